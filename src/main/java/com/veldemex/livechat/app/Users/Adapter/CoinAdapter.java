/*
 * Shows coin packages, one "grid_coin_item" row each, and reports taps on a row by position
 * through OnLevelClickListener. The adapter starts with no list and shows nothing until setList
 * supplies one and redraws all rows.
 */
package com.veldemex.livechat.app.Users.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.List;

public class CoinAdapter extends RecyclerView.Adapter<CoinAdapter.ViewHolder> {

    private Context context;
    private List<VipBean.DataBean.GoldGoodsBean> list;

    private OnLevelClickListener onLevelClickListener;
    private String level;


    public CoinAdapter(String level,Context context, OnLevelClickListener onLevelClickListener) {
        this.context = context;
        this.level = level;
        this.onLevelClickListener = onLevelClickListener;
    }

    public interface OnLevelClickListener {
        void onLevelClick(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceUtil.getLayoutId(context, "grid_coin_item"), parent, false);
        return new ViewHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // Both labels are filled from LangUtils keys on every bind, so they read the same in every
        // row.
        LangUtils.setText(holder.text_free_match,"Gigi_Free_Mach");
        LangUtils.setText(holder.text_free_chat,"Gigi_Free_Chat");


        // The coin string is parsed as an int and divided by 100 with integer division, e.g.
        // "1250" shows as "+12"; a non-numeric string throws NumberFormatException.
        holder.text_coin.setText("+"+Integer.parseInt(list.get(position).getCoin())/100);
        holder.btn_price.setText(list.get(position).getShow_price());

        holder.itemView.setTag(position);
        // A tap anywhere on the row reports the position captured at bind time.
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onLevelClickListener.onLevelClick(position);
            }
        });



    }


    @Override
    public int getItemCount() {

        // A null list, which is the state until setList is called, gives zero rows.
        if(list == null){
            return  0;

        }else {
            return list.size();
        }
    }

    public void setList(List<VipBean.DataBean.GoldGoodsBean> list) {

        this.list = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView text_coin;
        Button btn_price;
        TextView text_free_match,text_free_chat;


        public ViewHolder(View view) {
            super(view);


            text_coin = view.findViewById(ResourceUtil.getId(context, "text_coin"));
            btn_price = view.findViewById(ResourceUtil.getId(context, "btn_price"));
            text_free_match = view.findViewById(ResourceUtil.getId(context, "text_free_match"));
            text_free_chat = view.findViewById(ResourceUtil.getId(context, "text_free_chat"));


        }
    }
}

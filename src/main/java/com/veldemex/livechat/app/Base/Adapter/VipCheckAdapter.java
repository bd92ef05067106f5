/*
 * Renders a check-in calendar in which each row's stat and date set its look and whether a click
 * may proceed. A row is claimable only when stat is 1 and its date_format equals current_data, the
 * value passed at construction. onBindViewHolder uses that test to pick the label, opacity and
 * status icon. Both click listeners repeat the same test and pass the result as canShow, with the
 * position, to OnCheckItemClickListener. The list is held by reference: addList and remoAllLost
 * change it in place, and setList replaces it, each followed by a full rebind.
 */
package com.veldemex.livechat.app.Base.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Home.Bean.VipCheckBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.List;

/**
 * 签到
 */
public class VipCheckAdapter extends RecyclerView.Adapter<VipCheckAdapter.ViewHolder> {

    private Context context;
    private List<VipCheckBean.DataBean.ListBean> list;
    public final int TYPE_EMPTY = 0;
    public final int TYPE_NORMAL = 1;
    /**
     * Compared with each row's date_format; fixed after construction, since no setter exists.
     */
    private int current_data = 0;
    /**
     * Receives every click on a row or on its button, so it must be non-null once rows are
     * clickable.
     */
    private OnCheckItemClickListener onCheckItemClickListener;

    public VipCheckAdapter(Context context, List<VipCheckBean.DataBean.ListBean> list, int current_data, OnCheckItemClickListener onCheckItemClickListener) {
        this.context = context;
        this.list = list;
        this.current_data = current_data;
        this.onCheckItemClickListener = onCheckItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "mine_vip_check_item"), parent, false);
        return new ViewHolder(itemView);
    }

    private boolean isCheck = false;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // coin is divided by 100 before display; 500 gives +5.
        holder.text_coin.setText("+" + (list.get(position).getCoin() / 100));
        holder.text_day.setText(LangUtils.getText("Gigi_txt_day") + " " + list.get(position).getDay_num());
        // Made visible at the start of every bind because the claimable branch hides it and views
        // are recycled.
        holder.img_stauts.setVisibility(View.VISIBLE);
        if (1 == list.get(position).getStat()) {
            // Example: with current_data 5, a stat-1 row whose date_format is 5 shows the go label
            // at full opacity with no icon. The same row with date_format 6 shows the lock label
            // at 0.7 opacity with the lock icon.
            if (current_data == list.get(position).getDate_format()) {
                holder.btn.setAlpha(1f);
                holder.text_coin.setAlpha(1f);
                holder.btn.setText(LangUtils.getText("Gigi_Go"));
                holder.img_stauts.setVisibility(View.INVISIBLE);
            } else {
                holder.btn.setAlpha(0.7f);
                holder.text_coin.setAlpha(0.7f);
                holder.btn.setText(LangUtils.getText("Gigi_Lock"));
                holder.img_stauts.setImageResource(R.mipmap.vip_suo);
            }

        } else if (2 == list.get(position).getStat()) {//已领取
            holder.btn.setAlpha(0.7f);
            holder.text_coin.setAlpha(0.7f);
            holder.btn.setText(LangUtils.getText("Gigi_Get"));
            holder.img_stauts.setImageResource(R.mipmap.vip_qian);
        } else if (3 == list.get(position).getStat()) {//已错过
            holder.btn.setAlpha(0.7f);
            holder.text_coin.setAlpha(0.7f);
            holder.btn.setText(LangUtils.getText("Gigi_Miss"));
            holder.img_stauts.setImageResource(R.mipmap.vip_lou);
        }

        // The row and its button get identical listeners, so a tap on either reports the same
        // canShow for the same position. canShow is true only for the claimable row, and the
        // callback decides what to do with false.
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if (list.get(position).getDate_format() == current_data && list.get(position).getStat() == 1) {
                    onCheckItemClickListener.onClick(true, position);
                } else {
                    onCheckItemClickListener.onClick(false, position);
                }
            }
        });

        holder.btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if (list.get(position).getDate_format() == current_data && list.get(position).getStat() == 1) {
                    onCheckItemClickListener.onClick(true, position);
                } else {
                    onCheckItemClickListener.onClick(false, position);
                }
            }
        });

        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        if (null == list) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Appends in order to the held list, which must be non-null; the caller's list grows too,
     * since it is the same object.
     */
    public void addList(List<VipCheckBean.DataBean.ListBean> copy) {
        for (int i = 0; i < copy.size(); i++) {
            list.add(copy.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the list in place; a null list stays null, which gives zero rows.
     */
    public void remoAllLost() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    public void setList(List<VipCheckBean.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnCheckItemClickListener {
        /**
         * postion is the adapter position captured when the row was bound.
         */
        void onClick(boolean canShow, int postion);
    }

    /**
     * Views are looked up by name through ResourceUtil against the adapter's context.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            text_coin = itemView.findViewById(ResourceUtil.getId(context, "text_coin"));
            text_day = itemView.findViewById(ResourceUtil.getId(context, "text_day"));
            btn = itemView.findViewById(ResourceUtil.getId(context, "btn"));
            img_stauts = itemView.findViewById(ResourceUtil.getId(context, "img_stauts"));
        }

        TextView text_coin;
        TextView text_day;
        Button btn;
        ImageView img_stauts;
    }

}

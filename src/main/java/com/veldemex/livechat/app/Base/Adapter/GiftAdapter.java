/*
 * Shows a list of gifts with name, coin price and icon, and tracks one selected item. isClicks is
 * a parallel list of flags, built once in the constructor to match the list's size. A tap clears
 * every flag, sets the tapped one and redraws all rows. getPosition then reports the selected
 * index, or -1. The layout, the drawable and the view ids are looked up by name through
 * ResourceUtil.
 */
package com.veldemex.livechat.app.Base.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Message.Bean.GiftBean;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.ViewHolder> {
    /**
     * Per adapter, used for inflating, image loading and the view holder's id lookups.
     */
    private Context context;
    private List<GiftBean.DataBean.ListBean> list;
    /**
     * Holds one flag per gift, in list order. The bind reads isClicks.get(position), so this list
     * must stay the same size as list.
     */
    private List<Boolean> isClicks;


    public GiftAdapter(Context context, List<GiftBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
        this.isClicks = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            isClicks.add(false);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "gift_item"), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text_name.setText(list.get(position).getShowName());
        // Uses integer division, so a coin value of 250 shows as "2".
        holder.text_coin.setText(list.get(position).getCoin() / 100 + "");
        Glide.with(context).load(list.get(position).getIcon()).apply(new RequestOptions().circleCrop()).into(holder.img_icon);
        if (isClicks.get(position)) {
            holder.itemView.setBackgroundResource(ResourceUtil.getDrawableId(context, "gift_bottom_circle"));
        } else {
            holder.itemView.setBackground(null);
        }

        // The listener sets the index that was bound. notifyDataSetChanged then rebinds every row,
        // so the background of the previous selection clears.
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                for (int i = 0; i < isClicks.size(); i++) {
                    isClicks.set(i, false);
                }
                isClicks.set(position, true);
                notifyDataSetChanged();
            }
        });

    }

    private OnTextClickListener onTextClickListener;

    public void setOnTextClick(OnTextClickListener onTextClickListener) {
        this.onTextClickListener = onTextClickListener;
    }

    /**
     * Returns the first set flag. Since a tap leaves only one flag set, this is the selection, and
     * -1 means no row has been tapped yet.
     */
    public int getPosition() {
        for (int i = 0; i < isClicks.size(); i++) {
            if (isClicks.get(i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 点击事件回调接口
     */
    public interface OnTextClickListener {
        void onTextClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_icon;
        TextView text_name, text_coin;

        public ViewHolder(View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(ResourceUtil.getId(context, "img_icon"));
            text_name = itemView.findViewById(ResourceUtil.getId(context, "text_name"));
            text_coin = itemView.findViewById(ResourceUtil.getId(context, "text_coin"));
        }
    }
}

/*
 * Lists draw rewards, choosing each row's title, image and quantity from the entry's reward_type.
 * Types 1 and 2 show the reward number as is, under a localized title with its colons removed.
 * Type 3 shows the number divided by 100 under the coins title. Any other type sets no text or
 * image. Layout and view ids are looked up by name through ResourceUtil.
 */
package com.veldemex.livechat.app.Base.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.Bean.LuckyDrawBean;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.List;

public class LuckyRewardTenAdapter extends RecyclerView.Adapter<LuckyRewardTenAdapter.ViewHolder> {
    /**
     * Held per instance, so each adapter and its view holders use the context it was given.
     */
    private Context context;
    private List<LuckyDrawBean.DataBean.ListBean> list;


    public LuckyRewardTenAdapter(Context context, List<LuckyDrawBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "lucky_reward_ten_item"), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (1 == list.get(position).getReward_type()) {
            // Every ":" in the localized text is removed before it is shown.
            holder.text_title.setText(LangUtils.getText("Gigi_Chat").replace(":", ""));
            holder.img.setImageResource(R.mipmap.free_chat_icon);
            holder.text_coin.setText("X" + list.get(position).getReward_number());

        } else if (2 == list.get(position).getReward_type()) {
            holder.text_title.setText(LangUtils.getText("Gigi_Card").replace(":", ""));
            holder.img.setImageResource(R.mipmap.card_img);
            holder.text_coin.setText("X" + list.get(position).getReward_number());

        } else if (3 == list.get(position).getReward_type()) {
            holder.text_title.setText(LangUtils.getText("Gigi_coins"));
            holder.img.setImageResource(R.mipmap.home_coin);
            // Uses integer division, so 1000 shows as "X10" and 150 as "X1".
            holder.text_coin.setText("X" + list.get(position).getReward_number() / 100);
        }
        // Stores the bound position as the row view's tag.
        holder.itemView.setTag(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView text_title, text_coin;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(ResourceUtil.getId(context, "img"));
            text_title = itemView.findViewById(ResourceUtil.getId(context, "text_title"));
            text_coin = itemView.findViewById(ResourceUtil.getId(context, "text_coin"));
        }
    }
}

/*
 * Lists tasks, each with title, subtitle, reward coins divided by 100, and an action button whose
 * text and background follow getTask_status: 1 shows the claim text, 2 the claimed text and -1 the
 * go text. Each holder saves the button's layout background once so go rows can restore it after
 * the holder showed another state. Button clicks pass their row position to the listener supplied
 * at construction.
 */
package com.veldemex.livechat.app.Users.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Users.Bean.TaskBean;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.List;

public class TaskMoreAdapter extends RecyclerView.Adapter<TaskMoreAdapter.ViewHolder> {
    private List<TaskBean.DataBean.ListBean> list;
    private Context context;
    private OnLevelClickListener onLevelClickListener;

    public TaskMoreAdapter(Context context, List<TaskBean.DataBean.ListBean> list,
                           OnLevelClickListener onLevelClickListener) {
        this.context = context;
        // Held by reference; null gives zero rows and there is no empty-state row.
        this.list = list;
        this.onLevelClickListener = onLevelClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ViewHolder vh = null;
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "task_item"), parent, false);
        vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.text_title.setText(list.get(position).getTitle());
        holder.text_sub_title.setText(list.get(position).getSub_title());
        holder.text_coin.setText(list.get(position).getReward().getGold_num()/100 + "");

        // Status values other than 1, 2 and -1 set neither text nor background, so the button
        // keeps whatever the recycled holder last showed.
        if (1 == list.get(position).getTask_status()) {
            holder.btn_price.setText(LangUtils.getText("Gigi_Claim"));
            holder.btn_price.setBackgroundResource(ResourceUtil.getDrawableId(context, "shape_following_bg"));
        } else if (2 == list.get(position).getTask_status()) {
            holder.btn_price.setText(LangUtils.getText("Gigi_Claimed"));
            holder.btn_price.setClickable(false);
            holder.btn_price.setBackgroundResource(ResourceUtil.getDrawableId(context, "shape_task_item_btn_normal_bg"));
        } else if (-1 == list.get(position).getTask_status()) {
            holder.btn_price.setText(LangUtils.getText("Gigi_Go"));
            // Restores the layout's own background, which claim and claimed rows may have replaced
            // on this holder.
            holder.btn_price.setBackground(holder.btn_price_bg);
        }

        // Claimable and Go rows forward the click with its row position, so the listener must
        // check the task status itself; claimed rows are made unclickable below.
        holder.btn_price.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onLevelClickListener.onLevelClick(position);
            }
        });
        // Must come after setOnClickListener, which makes the view clickable again and so undoes
        // the setClickable(false) done in the claimed branch.
        if (2 == list.get(position).getTask_status()) {
            holder.btn_price.setClickable(false);
        }
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        if (null == list) {
            return 0;
        }
        return list.size();
    }

    /**
     * Holds the views of the single task row layout, looked up once per holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_title, text_sub_title, text_coin;
        Button btn_price;
        Drawable btn_price_bg;

        public ViewHolder(View view) {
            super(view);
            text_title =  view.findViewById(ResourceUtil.getId(context, "text_title"));
            btn_price =  view.findViewById(ResourceUtil.getId(context, "btn_price"));
            // Read right after the lookup, before any bind changes it, so it is the layout's
            // default background.
            btn_price_bg = btn_price.getBackground();
            text_coin =  view.findViewById(ResourceUtil.getId(context, "text_coin"));
            text_sub_title =  view.findViewById(ResourceUtil.getId(context, "text_sub_title"));
        }
    }

    public interface OnLevelClickListener {
        void onLevelClick(int potion);
    }
}

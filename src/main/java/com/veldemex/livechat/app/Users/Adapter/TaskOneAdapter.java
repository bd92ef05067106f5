/*
 * Binds a list of task entries to rows inflated from the "task_item" layout, showing a title, a
 * subtitle, a coin figure and an action button whose label and background follow each task's
 * status. The layout, view ids and drawables are all looked up by name through ResourceUtil. A tap
 * on the button is passed back by position to the OnLevelClickListener given at construction,
 * which decides what the tap does.
 */
package com.veldemex.livechat.app.Users.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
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

public class TaskOneAdapter extends RecyclerView.Adapter<TaskOneAdapter.ViewHolder> {

    private Context context;
    private List<TaskBean.DataBean.ListBean> list;
    private OnLevelClickListener onLevelClickListener;

    public TaskOneAdapter(Context context, List<TaskBean.DataBean.ListBean> list, OnLevelClickListener onLevelClickListener) {
        this.context = context;
        this.list = list;
        this.onLevelClickListener = onLevelClickListener;
    }

    @Override
    public TaskOneAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceUtil.getLayoutId(context, "task_item"), viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TaskOneAdapter.ViewHolder viewHolder, final int position) {

        viewHolder.text_title.setText(list.get(position).getTitle());
        viewHolder.text_sub_title.setText(list.get(position).getSub_title());
        // The coin figure is gold_num divided by 100, made into text by concatenating it with an
        // empty string.
        viewHolder.text_coin.setText(list.get(position).getReward().getGold_num() / 100 + "");
        // Status 1 shows "Claim", 2 shows "Claimed" and -1 shows "Go"; any other status leaves the
        // button's text and background as the layout or an earlier binding left them.
        if (1 == list.get(position).getTask_status()) {
            viewHolder.btn_price.setText(LangUtils.getText("Gigi_Claim"));
            viewHolder.btn_price.setBackgroundResource(ResourceUtil.getDrawableId(context, "shape_following_bg"));
        } else if (2 == list.get(position).getTask_status()) {
            viewHolder.btn_price.setText(LangUtils.getText("Gigi_Claimed"));
            viewHolder.btn_price.setClickable(false);
            viewHolder.btn_price.setBackgroundResource(ResourceUtil.getDrawableId(context, "shape_task_item_btn_normal_bg"));
        } else if (-1 == list.get(position).getTask_status()) {
            viewHolder.btn_price.setText(LangUtils.getText("Gigi_Go"));
            // Restores the background captured when the holder was created, because a recycled
            // holder may still carry the background set for another status.
            viewHolder.btn_price.setBackground(viewHolder.btn_price_bg);
        }
        viewHolder.btn_price.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                Log.e("devuser", "posi==" + position);
                onLevelClickListener.onLevelClick(position);
            }

        });
        // Calling setOnClickListener makes a view clickable again, so a claimed task must be
        // disabled after the listener is attached.
        if (2 == list.get(position).getTask_status()) {
            viewHolder.btn_price.setClickable(false);
        }

        viewHolder.itemView.setTag(position);

    }

    /**
     * Receives the position that was bound to the row whose button was tapped.
     */
    public interface OnLevelClickListener {
        void onLevelClick(int position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        if (list == null) {
            return 0;
        }
        return list.size();
    }


    /**
     * Not static, so it can use the adapter's context for id lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_title, text_coin, text_sub_title;
        Button btn_price;
        /**
         * Holds the button's background from the inflated layout, kept so a "Go" row can restore
         * it.
         */
        Drawable btn_price_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            text_title = itemView.findViewById(ResourceUtil.getId(context, "text_title"));
            btn_price = itemView.findViewById(ResourceUtil.getId(context, "btn_price"));
            btn_price_bg = btn_price.getBackground();
            text_coin = itemView.findViewById(ResourceUtil.getId(context, "text_coin"));
            text_sub_title = itemView.findViewById(ResourceUtil.getId(context, "text_sub_title"));

        }
    }
}

/*
 * Lays out a row of daily reward cards around the day marked as today. The constructor scans the
 * schedule once to record today's index. onBindViewHolder compares each position with that index
 * to choose connector colors, opacity and coin image, so days before today, today itself and later
 * days each look different. The list is fixed at construction: no method replaces it, and
 * today_position is never recomputed.
 */
package com.veldemex.livechat.app.Base.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.Bean.ToDayRewardBean;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.List;

/**
 * 今日奖励
 */
public class ToDayRewardAdapter extends RecyclerView.Adapter<ToDayRewardAdapter.ViewHolder> {

    private Context context;
    private List<ToDayRewardBean.DataBean.ScheduleBean> list;
    /**
     * Index of the last entry flagged is_today; stays 0 when no entry is flagged.
     */
    private int today_position = 0;

    public ToDayRewardAdapter(Context context, List<ToDayRewardBean.DataBean.ScheduleBean> list) {
        this.context = context;
        this.list = list;
        // Reads this.list.size(), so the list must be non-null; when two entries are flagged, the
        // later one wins.
        for (int i = 0; i < this.list.size(); i++) {
            if (this.list.get(i).isIs_today()) {
                today_position = i;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "today_reward_item"), parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Connector lines are hidden at both ends: position 0 has no left line and the last
        // position has no right line, so a one-item list hides both.
        holder.view_left.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.view_right.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        Log.e("奖励", "奖励今天是" + today_position);
        // Alpha and coin image are reset on each bind, because a recycled view may still carry the
        // dimmed look of a later-day row.
        holder.text_title.setAlpha(1f);
        holder.text_number.setAlpha(1f);
        holder.img_coin.setImageResource(R.mipmap.home_coin);
        // Example: seven days with today at index 2. Rows 0 and 1 get the first color on both
        // sides. Row 2 gets the first color on the left and the second on the right. Rows 3 to 6
        // drop to half opacity, with the gray coin and the second color on both sides.
        if (position < today_position) {
            holder.view_left.setBackgroundColor(Color.parseColor("#BC55F5"));
            holder.view_right.setBackgroundColor(Color.parseColor("#BC55F5"));
        } else if (today_position == position) {
            holder.view_left.setBackgroundColor(Color.parseColor("#BC55F5"));
            holder.view_right.setBackgroundColor(Color.parseColor("#D9D9D9"));
        } else {
            holder.text_title.setAlpha(0.5f);
            holder.text_number.setAlpha(0.5f);
            holder.img_coin.setImageResource(R.mipmap.huise_coin);
            holder.view_left.setBackgroundColor(Color.parseColor("#D9D9D9"));
            holder.view_right.setBackgroundColor(Color.parseColor("#D9D9D9"));
        }

        holder.text_title.setText(LangUtils.getText("Gigi_txt_day") + list.get(position).getDay());
        // coins is divided by 100 before it is shown after a plus sign; 500 gives 5.
        holder.text_coin.setText("+"+String.valueOf(list.get(position).getCoins()/100));
        holder.text_number.setText(LangUtils.getText("Gigi_Card")+list.get(position).getFree_card()+"\n"+LangUtils.getText("Gigi_Chat")+list.get(position).getFree_chat());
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

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Unlike the other holders, views here are found through generated R ids.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            text_title = itemView.findViewById(R.id.text_title);
            img_coin = itemView.findViewById(R.id.img_coin);
            view_left = itemView.findViewById(R.id.view_left);
            view_right = itemView.findViewById(R.id.view_right);
            text_coin = itemView.findViewById(R.id.text_coin);
            text_number = itemView.findViewById(R.id.text_number);
        }

        TextView text_title;
        ImageView img_coin;
        View view_left;
        View view_right;
        TextView text_coin;
        TextView text_number;
    }

}

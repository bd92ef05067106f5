/*
 * Shows level ranges as selectable rows, drawing the selected one at full opacity and the rest at
 * half. isClicks is a flag list parallel to the ranges, built once in the constructor from
 * selectPotion. A tap clears every flag, sets the tapped one, rebinds all rows and then reports
 * the position to the listener set through setOnLevelClick, which must be set before the first
 * tap.
 */
package com.veldemex.livechat.app.Users.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Home.Bean.UserConfigBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.ViewHolder> {
    private List<UserConfigBean.DataBean.LevelRangesBean> list;
    private Context context;
    private OnLevelClickListener onLevelClickListener;
    /**
     * One flag per range, sized from the list at construction; its length does not follow later
     * changes to the list.
     */
    private List<Boolean> isClicks;

    public LevelAdapter(int selectPotion, Context context, List<UserConfigBean.DataBean.LevelRangesBean> list) {
        this.context = context;
        this.list = list;
        isClicks = new ArrayList<>();
        // Only the index equal to selectPotion is flagged. Example: three ranges and selectPotion
        // 1 give false, true, false; a value outside 0 to size-1, such as -1, leaves every row
        // dimmed.
        for (int i = 0; i < list.size(); i++) {
            if (selectPotion == i) {
                isClicks.add(true);
            } else {
                isClicks.add(false);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ViewHolder vh = null;
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "level_item"), parent, false);
        vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Example: start 1 and end 10 display as "LV1~10".
        holder.text_level.setText("LV" + list.get(position).getLevel_start() + "~" + list.get(position).getLevel_end());
        if (isClicks.get(position)) {
            holder.itemView.setAlpha(1f);
        } else {
            holder.itemView.setAlpha(0.5f);
        }
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Flags are updated and rows rebound before the listener runs, so the highlight
                // already matches when the listener reacts.
                for (int i = 0; i < isClicks.size(); i++) {
                    isClicks.set(i, false);
                }
                isClicks.set(position, true);
                notifyDataSetChanged();
                onLevelClickListener.onLevelClick(position);
            }
        });
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        if (null == list) {
            return 0;
        }
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_level;
        public ViewHolder(View view) {
            super(view);
            text_level =  view.findViewById(ResourceUtil.getId(context, "text_level"));
        }
    }

    public void setOnLevelClick(OnLevelClickListener onLevelClickListener) {
        this.onLevelClickListener = onLevelClickListener;
    }


    public interface OnLevelClickListener {
        void onLevelClick(int potion);
    }
}

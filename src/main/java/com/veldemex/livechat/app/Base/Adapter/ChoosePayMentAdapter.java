/*
 * Shows each pay channel's name with a check box and keeps the chosen row in choosePosition, which
 * starts at 0. A tap on a row stores that row's index and redraws every row, so only that row's
 * box is checked. Callers read the choice through getChoosePosition, and setList swaps the
 * channels and resets the choice to 0.
 */
package com.veldemex.livechat.app.Base.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.databinding.ChoosePayItemBinding;

import java.util.List;

/**
 * 选择支付方式: one row per pay channel with a check box; exactly one row is chosen (the first
 * until the user picks another).
 */
public class ChoosePayMentAdapter extends RecyclerView.Adapter<ChoosePayMentAdapter.ViewHolder> {
    private Context context;
    private List<VipBean.DataBean.GoldGoodsBean.ChannelsBean> list;
    /**
     * Index into the current list, not a channel id; 0 until a row is tapped or setList is called.
     */
    private int choosePosition = 0;

    public ChoosePayMentAdapter(Context context, List<VipBean.DataBean.GoldGoodsBean.ChannelsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ChoosePayItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.textTitle.setText(list.get(position).getChannel());
        // Example: with three rows and choosePosition 0, only row 0 is checked.
        holder.binding.checkbox.setChecked(position == choosePosition);
        holder.binding.main.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Uses the position captured at bind time; after a tap on row 2, choosePosition
                // becomes 2.
                choosePosition = position;
                // A full redraw is needed so the previously checked row clears as well as the new
                // one being checked.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Valid only while the list it indexes is unchanged; an empty list still returns 0.
     */
    public int getChoosePosition() {
        return choosePosition;
    }

    /**
     * A new channel list starts again from its first row.
     */
    public void setList(List<VipBean.DataBean.GoldGoodsBean.ChannelsBean> list) {
        this.list = list;
        // Rows are redrawn only when the caller notifies the adapter after this call.
        choosePosition = 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Wraps the row views; the root is handed to the superclass so the list can show it.
         */
        ChoosePayItemBinding binding;

        public ViewHolder(@NonNull ChoosePayItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The box only shows the choice; taps on it go to the row.
            binding.checkbox.setClickable(false);
        }
    }
}

/*
 * Shows each string of a list as a tappable emoji cell in a RecyclerView and passes the tapped
 * string to an optional listener. setData swaps in a list and redraws every row. A list must be
 * set before the RecyclerView asks for rows, because getItemCount reads its size directly.
 */
package com.veldemex.livechat.app.Message.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.R;

import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.MyViewHolder> {
    private Context context;
    private List<String> mDataList;
    private EmojiAdapter.OnItemClickListener listener;

    public EmojiAdapter(Context context) {
        this.context = context;
    }

    // 定义接口
    public interface OnItemClickListener {
        void onItemClick(String tab);
    }

    // 设置监听器的方法
    public void setListener(EmojiAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Keeps the caller's list object rather than a copy, so later edits to that list appear only
     * after another notify call.
     */
    public void setData(List<String> list) {
        this.mDataList = list;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EmojiAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiAdapter.MyViewHolder holder, int position) {
        holder.tv_emoji.setText(mDataList.get(position));

        // The listener field is read at tap time, so a listener set after binding still gets taps;
        // with none set, a tap does nothing.
        holder.tv_emoji.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(mDataList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {


        TextView tv_emoji;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_emoji = itemView.findViewById(R.id.tv_emoji);
        }
    }
}

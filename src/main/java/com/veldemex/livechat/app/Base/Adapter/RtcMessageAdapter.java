/*
 * Shows the chat messages of a call as rows with a sender label and text. Rows whose sender id
 * matches the stored user id read Me: in blue, and all others carry the anchor name in pink. New
 * messages arrive one at a time through addList.
 */
package com.veldemex.livechat.app.Base.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

public class RtcMessageAdapter extends RecyclerView.Adapter<RtcMessageAdapter.MyViewHolder> {

    private List<Message> messageList;
    private Context context;
    private String anchor_name="";

    public RtcMessageAdapter(List<Message> messageList, Context context,String anchor_name) {
        this.messageList = messageList;
        this.context = context;
        this.anchor_name=anchor_name;
    }

    /**
     * Replaces the list without notifying, so the caller must trigger a redraw for the change to
     * appear.
     */
    public void setData(List<Message> messageList) {
        this.messageList = messageList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), ResourceUtil.getLayoutId(context, "rtc_message_item"), null);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Message message = messageList.get(position);
        // The stored user id, default 0, is turned into a string so it can be compared with the
        // message sender id.
        if (message.getSenderUserId().equals(""+ SPUtils.getInt("userid",0))) {
            holder.tv_rtc_message_name.setText("Me:");
            holder.tv_rtc_message_name.setTextColor(Color.parseColor("#6780FE"));
        }else {
            holder.tv_rtc_message_name.setText(anchor_name);
            holder.tv_rtc_message_name.setTextColor(Color.parseColor("#FE6784"));
        }

        // Only text messages fill the content view; other content types leave it as it was in the
        // recycled row.
        if (message.getContent() instanceof TextMessage) {
            holder.tv_rtc_message_content.setText(((TextMessage) message.getContent()).getContent());
        }

    }

    @Override
    public int getItemCount() {
        if (messageList != null) {
            return messageList.size();
        } else {
            return 0;
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_rtc_message_name;
        TextView tv_rtc_message_content;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_rtc_message_name=itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "tv_rtc_message_name"));
            tv_rtc_message_content=itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "tv_rtc_message_content"));
        }
    }

    /**
     * Appends to the held list and announces an insert at the last index, so existing rows are not
     * redrawn; the list must be non-null here.
     */
    public void addList(Message message){

        messageList.add(message);
        notifyItemInserted(messageList.size()-1);

    }
}

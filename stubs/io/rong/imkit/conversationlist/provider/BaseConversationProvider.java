// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.conversationlist.provider;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.message.TextMessage;

/**
 * Default conversation row: layout rc_conversationlist_item with rc_conversation_title, rc_conversation_content,
 * rc_conversation_date (time of the latest message) and the unread badge rc_conversation_unread (count, hidden at 0).
 */
public class BaseConversationProvider {

    public boolean isItemViewType(BaseUiConversation item) {
        return true;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int layout = context.getResources().getIdentifier("rc_conversationlist_item", "layout", context.getPackageName());
        return new ViewHolder(context, LayoutInflater.from(context).inflate(layout, parent, false));
    }

    public void bindViewHolder(ViewHolder holder, BaseUiConversation item, int position, List<BaseUiConversation> list,
                               IViewProviderListener<BaseUiConversation> listener) {
        TextView title = holder.getView(id(holder, "rc_conversation_title"));
        title.setText(item.mCore.getTargetId());
        TextView content = holder.getView(id(holder, "rc_conversation_content"));
        // Only a TextMessage gets text; other types leave the line empty, where the SDK shows a
        // summary such as an image or voice tag.
        content.setText(item.mCore.getLatestMessage() instanceof TextMessage ? ((TextMessage) item.mCore.getLatestMessage()).getContent() : "");
        TextView date = holder.getView(id(holder, "rc_conversation_date"));
        long sent = item.mCore.getMessage() == null ? 0 : item.mCore.getMessage().getSentTime();
        // Always HH:mm, so a message from another day shows only its time, where the SDK shows a
        // date.
        date.setText(sent == 0 ? "" : DateFormat.format("HH:mm", sent));
        int unread = item.mCore.getUnreadMessageCount();
        View badge = holder.getView(id(holder, "rc_conversation_unread"));
        badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        TextView count = holder.getView(id(holder, "rc_conversation_unread_count"));
        count.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }

    private static int id(ViewHolder holder, String name) {
        Context context = holder.getContext();
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}

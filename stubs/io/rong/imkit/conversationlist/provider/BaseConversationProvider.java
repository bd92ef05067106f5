// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.conversationlist.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.message.TextMessage;

/** Default conversation row: layout rc_conversationlist_item with rc_conversation_title and rc_conversation_content. */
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
        content.setText(item.mCore.getLatestMessage() instanceof TextMessage ? ((TextMessage) item.mCore.getLatestMessage()).getContent() : "");
    }

    private static int id(ViewHolder holder, String name) {
        Context context = holder.getContext();
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}

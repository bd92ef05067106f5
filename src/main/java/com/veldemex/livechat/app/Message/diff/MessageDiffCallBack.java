package com.veldemex.livechat.app.Message.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import io.rong.imlib.model.Message;

/**
 * Diff of two chat message lists: rows are the same message when their message ids match, and
 * unchanged while the send status and uid stay the same.
 */
public class MessageDiffCallBack extends DiffUtil.Callback {
    private final List<Message> oldList;
    private final List<Message> newList;

    public MessageDiffCallBack(List<Message> oldList, List<Message> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getMessageId() == newList.get(newItemPosition).getMessageId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Message oldMessage = oldList.get(oldItemPosition);
        Message newMessage = newList.get(newItemPosition);
        return oldMessage.getSentStatus() == newMessage.getSentStatus()
                && java.util.Objects.equals(oldMessage.getUId(), newMessage.getUId());
    }
}

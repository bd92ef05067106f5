// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Conversation implements Parcelable {
    private final ConversationType conversationType;
    private final String targetId;
    private boolean top;
    private int unreadMessageCount;
    private Message message;

    /**
     * This stub has only two conversation types, while the SDK's enum has more, such as group
     * chats.
     */
    public enum ConversationType { PRIVATE, SYSTEM }

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public MessageContent getLatestMessage() {
        return message == null ? null : message.getContent();
    }

    @Override
    public String toString() {
        return "Conversation{" + conversationType + "/" + targetId + ", top=" + top + ", unread=" + unreadMessageCount + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The last message is not written, so a copy read back from a parcel has getMessage()
        // null, while the SDK's parcel carries far more of the conversation.
        dest.writeString(conversationType.name());
        dest.writeString(targetId);
        dest.writeInt(top ? 1 : 0);
        dest.writeInt(unreadMessageCount);
    }

    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel in) {
            Conversation conversation = new Conversation(ConversationType.valueOf(in.readString()), in.readString());
            conversation.top = in.readInt() == 1;
            conversation.unreadMessageCount = in.readInt();
            return conversation;
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };
}

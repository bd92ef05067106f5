// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imlib.model;

public class Message {
    private int messageId;
    private String UId;
    private String targetId;
    private String senderUserId;
    private Conversation.ConversationType conversationType;
    private MessageContent content;
    private long sentTime;
    private SentStatus sentStatus;
    private MessageDirection messageDirection;
    private ReceivedStatus receivedStatus = new ReceivedStatus();

    public enum SentStatus { SENDING, SENT, FAILED }

    public enum MessageDirection { SEND, RECEIVE }

    /**
     * This stub keeps only a listened flag and has no getter for it, while the SDK's
     * ReceivedStatus also tracks read and download state and can report each flag.
     */
    public static class ReceivedStatus {
        private boolean listened;

        public void setListened() {
            listened = true;
        }

        @Override
        public String toString() {
            return "ReceivedStatus{listened=" + listened + "}";
        }
    }

    public static Message obtain(String targetId, Conversation.ConversationType conversationType, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = conversationType;
        message.content = content;
        return message;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getUId() {
        return UId;
    }

    public void setUId(String UId) {
        this.UId = UId;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public ReceivedStatus getReceivedStatus() {
        return receivedStatus;
    }

    public void setReceivedStatus(ReceivedStatus receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    @Override
    public String toString() {
        return "Message{messageId=" + messageId + ", UId=" + UId + ", conversationType=" + conversationType
                + ", targetId=" + targetId + ", senderUserId=" + senderUserId + ", direction=" + messageDirection
                + ", sentStatus=" + sentStatus + ", sentTime=" + sentTime + ", content=" + content + "}";
    }
}

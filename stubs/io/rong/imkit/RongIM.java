// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class RongIM {
    private static final RongIM instance = new RongIM();

    public static RongIM getInstance() {
        return instance;
    }

    public void setMessageReceivedStatus(int messageId, Conversation.ConversationType type, String targetId,
                                         Message.ReceivedStatus status, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setMessageReceivedStatus(messageId, type, targetId, status, callback);
    }
}

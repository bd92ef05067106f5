// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class IMCenter {
    private static final IMCenter instance = new IMCenter();

    public static IMCenter getInstance() {
        return instance;
    }

    public void setMessageSentStatus(Message message, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setMessageSentStatus(message, callback);
    }
}

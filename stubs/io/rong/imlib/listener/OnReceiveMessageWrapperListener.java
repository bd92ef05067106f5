// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public interface OnReceiveMessageWrapperListener {
    void onReceivedMessage(Message message, ReceivedProfile profile);
}

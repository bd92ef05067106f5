/*
 * Carries no data, so only its class type tells a receiver what happened.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class CanJumpToReceiverActEvent {
    public CanJumpToReceiverActEvent() {
    }
}

/*
 * A data-free marker whose class type is its only content.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class LoginSuccessEvent {
    public LoginSuccessEvent() {
    }
}

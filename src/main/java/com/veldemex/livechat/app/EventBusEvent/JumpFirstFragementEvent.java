/*
 * Carries no fields, so a receiver acts on its class type alone.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class JumpFirstFragementEvent {
    public JumpFirstFragementEvent(){

    }
}

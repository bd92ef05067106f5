/*
 * Holds nothing, so only the class type distinguishes it from other events.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class JumpDiscoverFragementEvent {
    public JumpDiscoverFragementEvent(){

    }
}

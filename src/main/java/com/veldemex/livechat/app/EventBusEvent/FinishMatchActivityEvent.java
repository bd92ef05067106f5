/*
 * Has no fields at all; its class type is the whole message.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class FinishMatchActivityEvent {
}

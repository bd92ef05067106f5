/*
 * An empty type with no state; receivers react to the class alone.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class GetBanlanceEvent {
}

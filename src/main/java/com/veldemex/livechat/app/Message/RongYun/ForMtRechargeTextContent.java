/*
 * Message content type that adds no fields or methods of its own to MessageContent.
 */
package com.veldemex.livechat.app.Message.RongYun;

import io.rong.imlib.model.MessageContent;

public class ForMtRechargeTextContent extends MessageContent {
}

// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imlib.model;

public abstract class MessageContent {
}

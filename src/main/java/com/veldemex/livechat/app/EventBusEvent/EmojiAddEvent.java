package com.veldemex.livechat.app.EventBusEvent;

import io.github.rockerhieu.emojicon.emoji.Emojicon;

/**
 * Posted with the emoji picked in the emoji panel, for the chat input to append.
 */
public class EmojiAddEvent {

    private Emojicon emojicon;

    public EmojiAddEvent(Emojicon emojicon) {
        this.emojicon = emojicon;
    }

    public Emojicon getEmojicon() {
        return emojicon;
    }

    public void setEmojicon(Emojicon emojicon) {
        this.emojicon = emojicon;
    }
}

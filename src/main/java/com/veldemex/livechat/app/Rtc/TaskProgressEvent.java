/*
 * Holds a styled title, styled content text and an int img_res together as one mutable event
 * object. It only stores and returns what its constructor or setters are given, without any
 * checks.
 */
package com.veldemex.livechat.app.Rtc;

import android.text.Spanned;

public class TaskProgressEvent {
    private Spanned title;
    private Spanned content;
    private int img_res;

    public TaskProgressEvent(Spanned title, Spanned content, int img_res) {
        this.title = title;
        this.content = content;
        this.img_res = img_res;
    }

    public Spanned getTitle() {
        return title;
    }

    public void setTitle(Spanned title) {
        this.title = title;
    }

    public Spanned getContent() {
        return content;
    }

    public void setContent(Spanned content) {
        this.content = content;
    }

    public int getImg_res() {
        return img_res;
    }

    public void setImg_res(int img_res) {
        this.img_res = img_res;
    }
}

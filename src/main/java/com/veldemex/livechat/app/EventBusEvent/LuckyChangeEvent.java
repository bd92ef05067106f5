/*
 * Pairs a task title with an int draw_number. Both are stored by the constructor without checks,
 * so zero or negative counts are accepted, and setters can overwrite either value later.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class LuckyChangeEvent {

    private String task_title;
    private int draw_number;

    public LuckyChangeEvent(String task_title, int draw_number) {
        this.task_title = task_title;
        this.draw_number = draw_number;
    }

    public String getTask_title() {
        return task_title;
    }

    public void setTask_title(String task_title) {
        this.task_title = task_title;
    }

    public int getDraw_number() {
        return draw_number;
    }

    public void setDraw_number(int draw_number) {
        this.draw_number = draw_number;
    }
}

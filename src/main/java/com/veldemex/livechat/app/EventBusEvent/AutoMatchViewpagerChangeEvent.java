/*
 * Records a move between two int positions, stored as given with no range check, so equal or
 * negative values pass through unchanged.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class AutoMatchViewpagerChangeEvent {
    private int old_position,new_position;

    public AutoMatchViewpagerChangeEvent(int old_position, int new_position) {
        this.old_position = old_position;
        this.new_position = new_position;
    }

    public int getOld_position() {
        return old_position;
    }

    public void setOld_position(int old_position) {
        this.old_position = old_position;
    }

    public int getNew_position() {
        return new_position;
    }

    public void setNew_position(int new_position) {
        this.new_position = new_position;
    }

    @Override
    public String toString() {
        // Prints both numbers unquoted: old 0 and new 2 give
        // AutoMatchViewpagerChangeEvent{old_position=0, new_position=2}.
        return "AutoMatchViewpagerChangeEvent{" +
                "old_position=" + old_position +
                ", new_position=" + new_position +
                '}';
    }
}

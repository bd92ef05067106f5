/*
 * Pairs a position with an id; only id has a getter, position is stored but not readable here.
 */
package com.veldemex.livechat.app.Home.Bean;

public class TagSelectBean {

    private int position;
    private int id;

    public TagSelectBean(int position, int id) {
        this.position = position;
        this.id = id;
    }

    public int getId() {
        return id;
    }
}

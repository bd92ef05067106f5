/*
 * Pairs an anchor id with showRelation, both Strings. The constructor comes after the accessors
 * but fills both fields the same way.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class RelationEvent{
    private  String anchor_id;
    /**
     * A String, not a boolean, so receivers compare its text rather than test a flag.
     */
    private  String showRelation;

    public String getAnchor_id() {
        return anchor_id;
    }

    public void setAnchor_id(String anchor_id) {
        this.anchor_id = anchor_id;
    }

    public String getShowRelation() {
        return showRelation;
    }

    public void setShowRelation(String showRelation) {
        this.showRelation = showRelation;
    }

    public RelationEvent(String anchor_id, String showRelation) {
        this.anchor_id = anchor_id;
        this.showRelation = showRelation;
    }
}

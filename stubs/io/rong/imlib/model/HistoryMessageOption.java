// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imlib.model;

public class HistoryMessageOption {
    private int count = 20;
    private PullOrder order = PullOrder.DESCEND;

    public enum PullOrder { DESCEND, ASCEND }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public PullOrder getOrder() {
        return order;
    }

    public void setOrder(PullOrder order) {
        this.order = order;
    }
}

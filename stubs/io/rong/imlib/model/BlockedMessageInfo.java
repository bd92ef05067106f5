// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imlib.model;

/**
 * This stub holds only the target id, the uid and extra, while the SDK's class carries more
 * fields, such as the conversation type and the kind of block.
 */
public class BlockedMessageInfo {
    private final String targetId;
    private final String blockMsgUId;
    private final String extra;

    public BlockedMessageInfo(String targetId, String blockMsgUId, String extra) {
        this.targetId = targetId;
        this.blockMsgUId = blockMsgUId;
        this.extra = extra;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getBlockMsgUId() {
        return blockMsgUId;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "BlockedMessageInfo{targetId=" + targetId + ", blockMsgUId=" + blockMsgUId + ", extra=" + extra + "}";
    }
}

/*
 * Groups package-private int codes for host categories; the codes skip 4, so they do not form a
 * contiguous range.
 */
package com.veldemex.livechat.app.NetWork;

/**
 * 域名
 */
public class HostType {

    /**
     * 用户与关联人
     */
    static final int USER_CORRELATION = 1;
    /**
     * 体征数据与关联人
     */
    static final int DATA_CORRELATION = 2;
    /**
     * 融云
     */
    static final int RONG_CLOUD = 3;

    static final int ARTICLE = 5;
    /**
     * 药箱 急救信息
     */
    static final int MEDICINE_BOX = 6;

    static final int TYPE_COUNT = 5;

}

/*
 * Generic single-method callback that hands one result object back.
 */
package com.veldemex.livechat.app.Message.idle;

public interface CallBack<T> {
    void onCallBack(T obj);
}

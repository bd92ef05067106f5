package com.veldemex.livechat.app.NetWork;

public interface CallBack<T> {

    /**
     * 成功
     *
     * @param data
     */
    void onSuccess(T data);

    /**
     * 失败
     *
     * @param errorMsg
     */
    void onFailure(String errorMsg);

    /**
     * 网络错误
     */
    void onNetError();
}

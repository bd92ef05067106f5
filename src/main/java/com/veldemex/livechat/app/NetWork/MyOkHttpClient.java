/*
 * Lazily creates one shared MyOkHttpClient and builds OkHttp clients from its timeout settings.
 */
package com.veldemex.livechat.app.NetWork;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MyOkHttpClient {

    private static final String TAG = "MyOkHttpClient";
    /**
     * Created on the first getInstance call and reused for every later call.
     */
    private static MyOkHttpClient myOkHttpClient;

    /**
     * 读取的超时时长
     */
    int READ_TIME_OUT = 30;
    /**
     * 连接的超时时长
     */
    int CONNECT_TIME_OUT = 30;
    /**
     * 写的超时时长
     */
    int WRITE_TIME_OUT = 30;

    /**
     * Passed as milliseconds, so OkHttp pings HTTP/2 and WebSocket connections every two seconds.
     */
    int HEART_TIME_OUT = 2000;

    /**
     * 创建MyOkHttpClient实例
     */
    public static MyOkHttpClient getInstance() {

        if (myOkHttpClient == null) {
            myOkHttpClient = new MyOkHttpClient();
        }
        return myOkHttpClient;
    }

    /**
     * Each call builds a new OkHttpClient, with read, write and connect timeouts of 30 seconds.
     */
    public OkHttpClient initMyOkHttpClient() {

        return new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .pingInterval(HEART_TIME_OUT, TimeUnit.MILLISECONDS)
                .build();

    }

}

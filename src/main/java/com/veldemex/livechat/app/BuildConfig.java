package com.veldemex.livechat.app;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.gigichat.live.app";
    public static final String BASE_URL = "https://app.videochat.example/api/v1/";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final boolean ENTER_DEBUG = true;
    public static final String PRIVATE_POLICY = "https://s3.videochat.example/h5/app/private_policy.html";
    public static final boolean RELEASE = true;
    public static final String TERMS_OF_USE = "https://s3.videochat.example/h5/app/terms_of_use.html";
    public static final int VERSION_CODE = 16;
    public static final String VERSION_NAME = "16.0";
    public static final String WEBSOCKET_BASE_URL = "wss://app.videochat.example/api/v1/socket/ws?";
}

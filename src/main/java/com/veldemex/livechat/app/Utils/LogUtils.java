/*
 * Wraps the Logger library with one-line static calls per log level; only the single-argument loge
 * also writes a timestamped copy of the message to the local log file through LogFileUtils.
 */
package com.veldemex.livechat.app.Utils;

import com.veldemex.livechat.app.MyApplication;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;

public class LogUtils {

    private static final String DEBUG_TAG = "xingzai_log";


    /**
     * Sets the tag xingzai_log, two method lines per entry and full log level for Logger output
     * from this call on.
     */
    public static void logInit() {
        Logger.init(DEBUG_TAG)
                .methodCount(2)                   // (可选) 方法链的长度
                .logLevel(LogLevel.FULL)       // (可选) 日志输出等级，若发布应用时使用  LogLevel.NONE
                .methodOffset(0);                 // (可选) 使用默认设置时方法链的偏离值
    }


    public static void logd(String message, Object... args) {
        Logger.d(message, args);
    }


    public static void logd(String tag, String message, Object... args) {
        Logger.t(tag).d(message, args);
    }


    public static void loge(String message) {
        Logger.e(message);
        // The file copy is skipped while MyApplication.sContext is null; each line is the time
        // from StringUtils, two dashes, then the message, as in time--message.
        if (MyApplication.sContext != null) {
            String time = StringUtils.getTimeBySecond(System.currentTimeMillis());
            LogFileUtils.WriteToLocalFile(MyApplication.sContext, time + "--" + message);
        }
    }

    /**
     * Unlike loge(String), the tagged form reaches Logger only and is never written to the file.
     */
    public static void loge(String tag, String message) {
        Logger.t(tag).e(message);
    }


    public static void loge(Throwable throwable, String message, Object... args) {
        Logger.e(throwable, message, args);
    }


    public static void logi(String message) {
        Logger.i(message);
    }

    public static void logi(String tag, String message) {
        Logger.t(tag).i(message);
    }

    public static void logv(String message) {
        Logger.v(message);
    }

    public static void logv(String tag, String message) {
        Logger.t(tag).v(message);
    }

    public static void logw(String message) {
        Logger.w(message);
    }

    public static void logw(String tag, String message) {
        Logger.t(tag).w(message);
    }


    public static void logwtf(String message) {
        Logger.wtf(message);
    }


    public static void logwtf(String tag, String message) {
        Logger.t(tag).wtf(message);
    }

    public static void logjson(String json) {
        Logger.json(json);
    }

    /**
     * 打印xml数据
     */
    public static void logxml(String xml) {
        Logger.xml(xml);
    }

}

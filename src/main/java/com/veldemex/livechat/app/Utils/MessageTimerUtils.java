/*
 * Keeps one process-wide timer that counts seconds on a single scheduled thread and, every
 * configured interval, reports the current anchor to p/user/upload-dispatch-info. startTimer,
 * stopTimer and the tick all lock the instance, so a tick in progress finishes before stopTimer
 * proceeds and later ticks return early. Stopping keeps the count, so a restart continues from it;
 * stopAndResetTimer also zeroes the count and the anchor. shutdown ends the executor for good.
 */
package com.veldemex.livechat.app.Utils;

import android.content.Context;
import android.util.Log;

import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 消息页上报的计时器单例类
 */
public class MessageTimerUtils {
    private static final String TAG = "MessageTimerUtils";
    private static MessageTimerUtils instance;

    /**
     * Created once in the constructor and never replaced, so after shutdown the executor rejects
     * any startTimer call.
     */
    private ScheduledExecutorService executorService;
    private ScheduledFuture<?> timerFuture;
    private int currentTime = 0;
    private boolean isTimerRunning = false;

    private int anchor_id;

    private MessageTimerUtils() {
        executorService = Executors.newSingleThreadScheduledExecutor();
    }

    public static synchronized MessageTimerUtils getInstance() {
        if (instance == null) {
            instance = new MessageTimerUtils();
        }
        return instance;
    }

    /**
     * 开始计时器
     * @param context 上下文对象，用于上报接口请求
     */
    public synchronized void startTimer(Context context) {
        Log.e(TAG,"开始计时");
        // A second start while running is ignored, so only one scheduled task exists at a time.
        if (isTimerRunning) {
            return;
        }

        isTimerRunning = true;

        // The first tick runs immediately and then every second, so with the default interval 10
        // reports fire at counts 10, 20, 30, about 9, 19 and 29 seconds after start.
        timerFuture = executorService.scheduleAtFixedRate(() -> {
                    synchronized (MessageTimerUtils.this) {
                        if (!isTimerRunning) {
                            return;
                        }
                        currentTime++;
                        Log.e(TAG,"计时时间" + currentTime);
                        int reportingInterval = 10;//默认值 正常是从配置接口获取的
                        // The interval from user config replaces 10 when present; zero or a
                        // negative value turns reporting off through the check below.
                        if (MyApplication.getInstance().getUserconfigBean()!=null){
                            reportingInterval=MyApplication.getInstance().getUserconfigBean().getChat_page_upload_interval();
                        }
                        if (reportingInterval>0&&currentTime % reportingInterval == 0) {
                            Log.e(TAG, "计时时间" + currentTime + "触发值了");
                            onTargetTimeReached(reportingInterval,context);
                        }
                    }
                }, 0, 1,
                TimeUnit.SECONDS);
    }


    //每到一个上报间隔之后上报接口
    private void onTargetTimeReached(int reportingInterval, Context context) {
        // Anchors 8888 and 10000 are never reported.
        if (anchor_id == 8888 || anchor_id == 10000) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The type and anchor saved by the previous report go out as the last_ values and are
        // overwritten before the request, so the next report sees these even if this one fails.
        int lastUploadType = SPUtils.getInt("last_upload_type", 0);
        params.put("dispatch_type", 2);
        params.put("last_dispatch_type", lastUploadType);
        params.put("anchor_id", anchor_id);
        params.put("last_anchor_id", SPUtils.getInt("last_upload_anchor", 0));
        params.put("media_id", 0);
        params.put("duration", reportingInterval);
        params.put("is_finish", false);
        LogUtils.loge("消息页上报数据"+params.toString());
        SPUtils.putInt("last_upload_type", 2);
        SPUtils.putInt("last_upload_anchor", anchor_id);
        ApiMethod.getInstance().post(context, "p/user/upload-dispatch-info", params, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean result) {
            }

            @Override
            public void onFailure(String code) {
            }

            @Override
            public void onNetError() {
            }
        });
    }

    /**
     * 停止计时器
     */
    public synchronized void stopTimer() {
        Log.e(TAG,"计时器停止了");
        if (timerFuture != null) {
            // cancel(false) does not interrupt a running tick; the isTimerRunning check inside the
            // tick stops any that start later.
            timerFuture.cancel(false);
            timerFuture = null;
        }
        isTimerRunning = false;
    }

    /**
     * 重置计时器
     */
    private void resetTimer() {
        Log.e(TAG,"计时器重置了");
        anchor_id = 0;
        currentTime = 0;
    }

    /**
     * 设置当前主播ID
     * @param anchor_id 主播ID
     */
    public void setAnchor_id(int anchor_id) {
        this.anchor_id = anchor_id;
    }

    /**
     * 停止计时器并重置
     */
    public synchronized void stopAndResetTimer() {
        stopTimer();
        resetTimer();
    }

    /**
     * 销毁资源
     */
    public void shutdown() {
        stopAndResetTimer();
        if (executorService != null && !executorService.isShutdown()) {
            executorService.shutdown();
            try {
                // Waits up to 5 seconds for queued work before forcing shutdownNow; an interrupt
                // also forces it and restores the thread's interrupt flag.
                if (!executorService.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS)) {
                    executorService.shutdownNow();
                }
            } catch (InterruptedException e) {
                executorService.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
    }
}

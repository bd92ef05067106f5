/*
 * Counts seconds while a discover-page video is watched and, at each reporting interval, posts a
 * watch report for the current anchor and media. startTimer schedules a once-a-second tick on one
 * background thread; stopTimer cancels it but keeps the count and ids, and stopAndResetTimer also
 * clears them. The instance lock guards the count, ids and running flag shared between the
 * caller's thread and the timer thread. Each report sends the type and anchor of the previous
 * report, read from preferences, and then records its own there.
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
 * 发现页视频观看上报的计时器单例类 (dispatch_type 1, media_id = the video's source id)
 */
public class DiscoverTimerUtils {
    private static final String TAG = "DiscoverTimerUtils";
    private static DiscoverTimerUtils instance;

    private ScheduledExecutorService executorService;
    private ScheduledFuture<?> timerFuture;
    /**
     * Seconds counted across start and stop cycles; only stopAndResetTimer sets it back to 0.
     */
    private int currentTime = 0;
    private boolean isTimerRunning = false;

    private int anchor_id;
    private int media_id;

    private DiscoverTimerUtils() {
        executorService = Executors.newSingleThreadScheduledExecutor();
    }

    public static synchronized DiscoverTimerUtils getInstance() {
        if (instance == null) {
            instance = new DiscoverTimerUtils();
        }
        return instance;
    }

    /**
     * 开始计时器. Ignored while already running, so the count is not restarted.
     */
    public synchronized void startTimer(Context context, int anchor_id, int media_id) {
        Log.e(TAG, "开始计时");
        if (isTimerRunning) {
            return;
        }
        this.anchor_id = anchor_id;
        this.media_id = media_id;
        isTimerRunning = true;

        // With initial delay 0 the first tick runs at once and counts as second 1.
        timerFuture = executorService.scheduleAtFixedRate(() -> {
                    synchronized (DiscoverTimerUtils.this) {
                        // A tick already waiting on the lock when stopTimer runs finds the flag
                        // cleared here and does not count.
                        if (!isTimerRunning) {
                            return;
                        }
                        currentTime++;
                        Log.e(TAG, "计时时间" + currentTime);
                        int reportingInterval = 10;//默认值 正常是从配置接口获取的
                        if (MyApplication.getInstance().getUserconfigBean() != null) {
                            reportingInterval = MyApplication.getInstance().getUserconfigBean().getVideo_show_upload_interval();
                        }
                        // With interval 10, reports fire at counts 10, 20, 30. A value of 0 or
                        // less turns reports off. Because the count survives stopTimer, watching
                        // 7s, stopping and watching 3s more reports at the tenth second overall.
                        if (reportingInterval > 0 && currentTime % reportingInterval == 0) {
                            onTargetTimeReached(reportingInterval, context);
                        }
                    }
                }, 0, 1,
                TimeUnit.SECONDS);
    }

    //每到一个上报间隔之后上报接口
    private void onTargetTimeReached(int reportingInterval, Context context) {
        HashMap<String, Object> params = new HashMap<>();
        // Read before the two puts below, so the report carries the previous upload's type and
        // anchor, not this one's.
        int lastUploadType = SPUtils.getInt("last_upload_type", 0);
        params.put("dispatch_type", 1);
        params.put("last_dispatch_type", lastUploadType);
        params.put("anchor_id", anchor_id);
        params.put("last_anchor_id", SPUtils.getInt("last_upload_anchor", 0));
        params.put("media_id", media_id);
        params.put("duration", reportingInterval);
        params.put("is_finish", false);
        LogUtils.loge("发现页上报数据" + params.toString());
        SPUtils.putInt("last_upload_type", 1);
        SPUtils.putInt("last_upload_anchor", anchor_id);
        // All three callbacks are empty, so a failed report is not retried and counting goes on.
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
     * 停止计时器 (keeps the count and ids, so a later start continues)
     */
    public synchronized void stopTimer() {
        Log.e(TAG, "计时器停止了");
        if (timerFuture != null) {
            // false lets a tick that is already running finish rather than interrupting it.
            timerFuture.cancel(false);
            timerFuture = null;
        }
        isTimerRunning = false;
    }

    /**
     * 停止计时器并重置
     */
    public synchronized void stopAndResetTimer() {
        stopTimer();
        anchor_id = 0;
        media_id = 0;
        currentTime = 0;
    }
}

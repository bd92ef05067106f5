/*
 * Shows the time remaining until an absolute end time as HH:MM:SS on a TextView, updating every
 * second, and calls the listener when the countdown finishes.
 */
package com.veldemex.livechat.app.Utils;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

public class CountdownUserTimerManager {

    private CountDownTimer countDownTimer;
    private long startTimeInMillis;
    private TextView hourTextView;
    private onRefreshListener onRefreshListener;

    public CountdownUserTimerManager(TextView hourTextView, long startTimeInMillis, CountdownUserTimerManager.onRefreshListener onRefreshListener) {
        this.hourTextView = hourTextView;
        this.startTimeInMillis = startTimeInMillis;
        this.onRefreshListener = onRefreshListener;
    }

    public void start() {
        long currentTime = System.currentTimeMillis();
        //结束时间和当前时间的差值
        long startTime = startTimeInMillis - currentTime;
        Log.e("任务时间", "startTimeInMillis=" + startTimeInMillis + "---currentTime==" + currentTime);
        // An end time in the past blanks the text and does not call the listener. The next branch
        // is reached only when the end time equals now exactly, which gives a difference of 0.
        if (currentTime > startTimeInMillis) {
            hourTextView.setText("");//已过结束时间,不显示倒计时
            return;
        }
        if (startTime <= 0) {
            // 如果时间已经到了，直接刷新
            hourTextView.setText("00:00:00");
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh();
            }
            return;
        }

        // 取消之前的定时器
        cancel();
        // 创建新的定时器
        countDownTimer = new CountDownTimer(startTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Worked example: 3,725,000 ms gives 1 hour. The remainder after whole hours,
                // 125,000 ms, gives 2 minutes, and the remainder after whole minutes, 5,000 ms,
                // gives 5 seconds, so the text is "01:02:05". Hours are not wrapped at 24, so 100
                // hours shows as "100".
                long hours = millisUntilFinished / (1000 * 60 * 60);
                long minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
                long seconds = (millisUntilFinished % (1000 * 60)) / 1000;

                hourTextView.setText(String.format("%02d", hours) + ":" +
                        String.format("%02d", minutes) + ":" +
                        String.format("%02d", seconds));
            }


            @Override
            public void onFinish() {
                onRefreshListener.onRefresh();
                hourTextView.setText("00:00:00");
            }
        }.start();


    }

    public void cancel() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    public interface onRefreshListener {
        void onRefresh();
    }
}

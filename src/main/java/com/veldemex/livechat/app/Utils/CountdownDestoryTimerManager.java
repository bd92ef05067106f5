/*
 * Counts a number of seconds down on a TextView, rewriting the remaining count on each one-second
 * tick and calling the listener when the count runs out.
 */
package com.veldemex.livechat.app.Utils;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

public class CountdownDestoryTimerManager {

    private CountDownTimer countDownTimer;
    private long startTimeInMillis;
    private TextView hourTextView;
    private onRefreshListener onRefreshListener;

    public CountdownDestoryTimerManager(TextView hourTextView, long startTimeInMillis, CountdownDestoryTimerManager.onRefreshListener onRefreshListener) {
        this.hourTextView = hourTextView;
        this.startTimeInMillis = startTimeInMillis;
        this.onRefreshListener = onRefreshListener;
        Log.e("预览","倒计时"+startTimeInMillis);
    }

    public void start() {
        //取消
        cancel();
        // startTimeInMillis holds seconds here, hence the multiplication by 1000. Each tick shows
        // the counter and then decrements the field. With 3, the text reads 3, then 2, then 1, and
        // onFinish writes 0. The field itself is consumed, so a later start() resumes from what is
        // left rather than the original value. onRefresh is called from onTick once the counter
        // drops below zero, and also from onFinish.
        countDownTimer = new CountDownTimer(startTimeInMillis * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("预览","执行倒计时"+startTimeInMillis);
                hourTextView.setText(""+startTimeInMillis--);
                if (startTimeInMillis < 0) {
                    onRefreshListener.onRefresh();
                }
            }


            @Override
            public void onFinish() {
                onRefreshListener.onRefresh();
                hourTextView.setText("0");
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

/*
 * Plays a looping local clip while an outgoing call waits for an answer. If the callee refuses or
 * does not answer, the screen asks for a new match. If the current call is accepted, it opens the
 * RTC screen. initData reads the call state from intent extras and starts a random cached clip.
 * callid, rtcToken, call_group_id and call_group_times are shared: a successful Match replaces
 * them, and refusals or no-answer timeouts read them. Once call_group_times reaches -1 or lower,
 * the screen finishes with result -1 instead of matching again.
 */
package com.veldemex.livechat.app.Match;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.veldemex.livechat.app.Base.AppManager;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.MyRtcActivity;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.EventBusEvent.AnavtorAcceptEvent;
import com.veldemex.livechat.app.EventBusEvent.AnavtorRefuseEvent;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Rtc.MyWebSocket;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.ToastUtils;
import com.veldemex.livechat.app.VideoCache;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallShowActivity extends BaseActivity {
    /**
     * The player is created only when the cache directory can be listed, so exoPlayer may stay
     * null. onDestroy checks for that.
     */
    private PlayerView playview; ExoPlayer exoPlayer;
    /**
     * Id of the call that is currently waiting. Accept and refuse events are compared with it as a
     * string, and each successful Match replaces it.
     */
    private int callid = 0;
    private String rtcToken = "";
    private ImageView img_hangup;
    private int call_group_id = 0;
    /**
     * Remaining re-match budget. Each successful Match lowers it by one. Starting at 0 allows one
     * re-match: the first refusal matches again and drops it to -1, and the next refusal ends the
     * screen.
     */
    private int call_group_times = 0;
    private int peerId = 0;
    private MyDialog myDialog;
    /**
     * Message 100 is posted five seconds after a 404 from Match. It applies the same budget check
     * as a refusal.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override //主线程
        public boolean handleMessage(Message msg) {
            if (msg.what == 100) {
                if (call_group_times <= -1) {
                    setResult(-1);//-1表示成功,0表示失败
                    finish();
                } else {
                    Match(call_group_id);
                }
            }
            return false;
        }
    });

    @Override
    protected int initLayout() {
        return ResourceUtil.getLayoutId(this, "activity_call_show");
    }

    @Override
    protected void initView() {
        playview = findViewById(ResourceUtil.getId(this, "playview"));
        img_hangup = findViewById(ResourceUtil.getId(this, "img_hangup"));
    }

    @Override
    protected void initData() {
        callid = getIntent().getIntExtra("callid", 0);
        rtcToken = getIntent().getStringExtra("rtcToken");
        call_group_id = getIntent().getIntExtra("call_group_id", 0);
        call_group_times = getIntent().getIntExtra("call_group_times", 0);
        peerId = getIntent().getIntExtra("peerId", 0);

        // Falls back to the shared external storage root when the app's external cache dir is
        // unavailable. If the path cannot be listed, listFiles returns null and video setup is
        // skipped entirely.
        String path = getExternalCacheDir() != null ? getExternalCacheDir().getAbsolutePath() : Environment.getExternalStorageDirectory().getPath();
        File[] fileList = new File(path).listFiles();
        if (fileList != null) {
            List<String> mp4FileList = new ArrayList<>();
            for (File file : fileList) {
                if (file.getName().startsWith("show2_")) {
                    Log.e("这是文件", file.getName());
                    mp4FileList.add(file.getName());
                }
            }
            Log.e("随机出来的来电秀", path);

            exoPlayer = new ExoPlayer.Builder(this).build();
            CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory();
            cacheDataSourceFactory.setCache(VideoCache.getInstance(this));
            cacheDataSourceFactory.setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory());

            // With no show2_ file, the player is still attached, prepared and played, just with
            // nothing queued.
            if (!mp4FileList.isEmpty()) {
                // nextInt(0, size) excludes the upper bound, so with three files it picks index 0,
                // 1 or 2.
                MediaItem mediaItem= MediaItem.fromUri(Uri.parse(path + "/" +mp4FileList.get( ThreadLocalRandom.current().nextInt(0,mp4FileList.size()))));
                exoPlayer.setMediaItem(mediaItem);
            }
            playview.setPlayer(exoPlayer);
            // Repeat-all loops the single clip for as long as the screen waits.
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
            exoPlayer.prepare();
            exoPlayer.play();
        }

        // Hang-up sends a cancel over the websocket, with peer and call id as strings, then closes
        // with result -1. The click filter keeps a quick double tap from sending two cancels.
        img_hangup.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                MyWebSocket.getInstance().call_invite_cancel(peerId + "", callid + "", "1");
                setResult(-1);//-1表示成功,0表示失败
                CallShowActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending re-match message so Match is not called after the activity is gone.
        if (handler != null) handler.removeMessages(100);
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
        }

    }

    /**
     * Back is swallowed; the screen only closes by hang-up, by acceptance, once re-matching is
     * used up, or on a network error while re-matching.
     */
    @Override
    public void onBackPressed() {

    }

    //主播接听
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AnavtorAcceptEvent data) {
        // Sticky events are delivered on registration even if they were posted earlier. Removing
        // this one stops it being delivered again.
        if (data != null) {
            EventBus.getDefault().removeStickyEvent(data);
            // The event is removed even when the call id differs, so an accept for another call is
            // dropped here.
            if (data.getCallid().equals(callid + "")) {
                Intent intent = new Intent(CallShowActivity.this, MyRtcActivity.class);
                intent.putExtra("peerUID", data.getPeerUID());
                intent.putExtra("callID", data.getCallid());
                intent.putExtra("rtcToken", rtcToken);
                intent.putExtra("isMatch", true);
                startActivity(intent);
                finish();
                // Also closes the matching screen held in MatchActivity.activity, not just this
                // one.
                AppManager.getInstance().finishActivity(MatchActivity.activity);
            }
        }
    }

    //用户匹配请求
    private void Match(int call_group_id) {
        // Match request body: call_type 5, plus the current group id only when it is non-zero.
        HashMap<String, Object> data = new HashMap<>();
        data.put("call_type", 5);
        if (call_group_id != 0) {
            data.put("call_group_od", call_group_id);
        }
        ApiMethod.getInstance().get(this, "user/match", data, MatchBean.class, new CallBack<MatchBean>() {
            @Override
            public void onFailure(String code) {

                // Code 1008 opens the quick coin recharge dialog. Both dialog callbacks are empty,
                // so nothing further happens here and no new match is requested.
                if ("1008".equals(code)) {//金币不足,充值面板
                    runOnUiThread(new Runnable() {
                        public void run() {
                            myDialog = new MyDialog(CallShowActivity.this);
                            myDialog.showFastRechargeCoinDialog("create_match", 0, new MyDialog.OnCoinDialogListerer() {
                                @Override
                                public void cancel(Object o) {

                                }

                                @Override
                                public void sendValue(Object o) {

                                }
                            });
                        }
                    });

                }

                // Code 1021 only shows an offline toast, and the screen stays open.
                if ("1021".equals(code)) {//主播不在线
                    runOnUiThread(new Runnable() {
                        public void run() {
                            ToastUtils.ShowShortToast(CallShowActivity.this, LangUtils.getText("Gigi_Anchor_Offline"));
                        }
                    });
                }


                // Code 404 schedules message 100 five seconds later, and the handler then
                // re-checks the budget.
                if ("404".equals(code)) {//主播无应答,重新拨打
                    handler.sendEmptyMessageDelayed(100, 5000);
                }

            }

            @Override
            public void onSuccess(MatchBean response) {
                // A successful match replaces the call id, token and group id used by the next
                // event check, and spends one unit of the re-match budget.
                CallShowActivity.this.call_group_id = response.getData().getCall_group_id();
                callid = response.getData().getCall_info().getCallID();
                CallShowActivity.this.call_group_id = response.getData().getCall_group_id();
                rtcToken = response.getData().getCall_info().getRtcToken();
                call_group_times--;
            }

            @Override
            public void onNetError() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        setResult(-1);//-1表示成功,0表示失败
                        finish();
                    }
                });
            }
        });


    }

    //主播拒绝
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AnavtorRefuseEvent data) {
        // A refusal of the waiting call either ends the screen, when call_group_times is -1 or
        // lower, or requests a new match. A refusal for another call id is consumed and ignored.
        if (data != null) {
            EventBus.getDefault().removeStickyEvent(data);
            if (data.getCallid().equals(callid + "")) {
                if (call_group_times <= -1) {
                    setResult(-1);//-1表示成功,0表示失败
                    finish();
                } else {
                    Match(call_group_id);
                }
            }
        }
    }
}

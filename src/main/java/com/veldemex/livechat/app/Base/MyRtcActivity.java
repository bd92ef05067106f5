/*
 * Drives the caller's side of a video call from setup to settlement. initData reads the call from
 * one of two intent shapes, and CheckPermission gates CurrentInit, which configures the shared RTC
 * engine, joins and starts the local preview. One Handler runs three chained one-second timers,
 * and EventBus callbacks move between them: our own join stops JOIN_TIME and starts WAIT_TIME, and
 * the remote join stops WAIT_TIME and starts COUNT_TIME. Every ending goes through finish, which
 * leaves the channel and clears the timers, while respontype keeps the last reason for the sticky
 * SettleDialogEvent posted in onDestroy.
 */
package com.veldemex.livechat.app.Base;

import android.Manifest;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.Bean.CallBean;
import com.veldemex.livechat.app.Base.Bean.CallResultBean;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.EventBusEvent.AnavtorRefuseEvent;
import com.veldemex.livechat.app.EventBusEvent.GetBanlanceEvent;
import com.veldemex.livechat.app.EventBusEvent.SettleDialogEvent;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Rtc.ConnectionStateChangedEvent;
import com.veldemex.livechat.app.Rtc.EngineErrorEvent;
import com.veldemex.livechat.app.Rtc.GloableRtcEngine;
import com.veldemex.livechat.app.Rtc.JoinChannelSuccessEvent;
import com.veldemex.livechat.app.Rtc.MyWebSocket;
import com.veldemex.livechat.app.Rtc.UserJoinSuccessEvent;
import com.veldemex.livechat.app.Rtc.UserOffLineEvent;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.NewVipUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.databinding.ActivityMyRtcBinding;
import com.permissionx.guolindev.PermissionX;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Live one-to-one call with a real anchor. It joins the channel named by the call id, waits for
 * the anchor to join (the anchor joining is the accept), then runs the call timer. Hang-up reasons
 * sent to the socket and passed on in SettleDialogEvent: 1 user, -1 peer left or kicked, 4 nobody
 * joined in time, 9 own join failed.
 */
public class MyRtcActivity extends BaseActivity {
    /**
     * True once the anchor has joined the current call. BaseActivity settles only then.
     */
    public static boolean isAccept = false;

    /**
     * Message codes for the one handler; they only have to differ from each other, since the same
     * handler carries all three timers.
     */
    private static final int JOIN_TIME = 141, WAIT_TIME = 142, COUNT_TIME = 140;
    private ActivityMyRtcBinding binding;
    private RtcEngine engine;
    private MyDialog myDialog;
    private CallBean callBean;
    /**
     * call_id names the channel and is sent with every socket message; peer_id is parsed as an int
     * for the follow, VIP and recharge requests. img_url and anchor_name stay empty unless a
     * CallBean was passed, and are handed to SettleDialogEvent.
     */
    private String peer_id = "", call_id = "", rtc_token = "", img_url = "", anchor_name = "";
    /**
     * Last hang-up reason set before finish; paths that do not set it, such as cancelling the
     * invitation, a refusal or denied permissions, keep whatever value it already had, "1" by
     * default.
     */
    private String respontype = "1";
    /**
     * isCalling turns true only after our own join succeeds, and from then on onResume and onPause
     * report foreground state.
     */
    private boolean isFree = false, isMatch = false, isCalling = false, isFollow = false, isOpenAvdio = true;
    /**
     * Both in seconds. wait_duration 0 means use the config value; join_channel_wait_time keeps 15
     * unless the server sends a positive value.
     */
    private int wait_duration = 0, join_channel_wait_time = 15;
    /**
     * time counts call seconds; wait_time and join_time count handler ticks since their phase
     * began.
     */
    private int time = 0, wait_time = 0, join_time = 0;

    /**
     * One-second ticks: JOIN_TIME until our own join succeeds, WAIT_TIME until the anchor joins,
     * COUNT_TIME for the call timer.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The first JOIN_TIME is sent at once, so with the default 15 the 15th tick, about 14
            // s after joinChannel, ends the call with reason 9. The check is ==, and join_time
            // grows by one per tick, so it fires once.
            if (msg.what == JOIN_TIME) {
                join_time++;
                if (join_time == join_channel_wait_time) {
                    LogUtils.loge("通话页面自己没有加入频道成功" + call_id);
                    MyWebSocket.getInstance().HangUp(call_id, "9", "", "");
                    respontype = "9";
                    finish();
                } else {
                    handler.sendEmptyMessageDelayed(JOIN_TIME, 1000);
                }
            } else if (msg.what == WAIT_TIME) {
                wait_time++;
                // The cancel button appears from the fifth tick, about 4 s after our join, and
                // stays until the anchor joins.
                if (wait_time >= 5) {
                    binding.imgHangup.setVisibility(View.VISIBLE);
                }
                String text = LangUtils.getText("Gigi_Connecting");
                // Dots cycle with the tick: 1 gives "..", 2 gives "...", 3 gives ".", then they
                // repeat.
                binding.textConnecting.setText(text + (wait_time % 3 == 0 ? "." : wait_time % 3 == 1 ? ".." : "..."));
                // Countdown clamped at zero: with wait_duration 30, tick 12 shows "18s", and the 5
                // s of grace all show "0s".
                binding.textDaojishi.setText(Math.max(0, wait_duration - wait_time) + "s");
                // Same allowance as the swipe-match screen: the wait time plus 5 s.
                if (wait_time > wait_duration + 5) {
                    LogUtils.loge("通话页面主播没有进来" + call_id);
                    // With wait_duration 30 this fires on tick 36, about 35 s after our join,
                    // since the first tick is immediate.
                    MyWebSocket.getInstance().HangUp(call_id, "4", "", "");
                    respontype = "4";
                    finish();
                } else {
                    handler.sendEmptyMessageDelayed(WAIT_TIME, 1000);
                }
            } else if (msg.what == COUNT_TIME) {
                // 75 s shows "1:15".
                binding.textTime.setText(time / 60 + ":" + String.format("%02d", time % 60));
                // The value is shown before it is incremented, so the first tick shows 0:00 at the
                // moment the anchor joins.
                time++;
                // Runs until finish or onDestroy removes the handler's messages; nothing else
                // stops the call timer.
                handler.sendEmptyMessageDelayed(COUNT_TIME, 1000);
            }
            return true;
        }
    });

    @Override
    protected int initLayout() {
        return ResourceUtil.getLayoutId(this, "activity_my_rtc");
    }

    @Override
    protected void initView() {
        // The root is found by the name "main" through ResourceUtil, so the layout named in
        // initLayout must contain a view with that id.
        binding = ActivityMyRtcBinding.bind(findViewById(ResourceUtil.getId(this, "main")));
        // Start in the waiting state: the profile panel is visible, while the call panel, cancel
        // button and timer stay hidden until their events arrive.
        binding.linWait.setVisibility(View.VISIBLE);
        binding.relContent.setVisibility(View.GONE);
        binding.imgHangup.setVisibility(View.GONE);
        binding.textTime.setVisibility(View.GONE);
        // Gift, report, chat and the recharge hint are not offered on this screen.
        binding.imgGift.setVisibility(View.GONE);
        binding.imgReport.setVisibility(View.GONE);
        binding.linBottom.setVisibility(View.GONE);
        binding.recycleview.setVisibility(View.GONE);
        binding.conRecharge.setVisibility(View.GONE);
        binding.imgRechargeFoeHey.setVisibility(View.GONE);
        binding.linWaitAnother.setVisibility(View.GONE);
    }

    /**
     * Two kinds of callers: call_bean + call_result_bean (+ isMatch), or peerUID, callID, rtcToken
     * with isFree or isMatch once the anchor has accepted.
     */
    @Override
    protected void initData() {
        // isAccept is static and shared by all instances, so it is cleared first; a true left from
        // an earlier call would otherwise mark this one accepted.
        isAccept = false;
        callBean = (CallBean) getIntent().getSerializableExtra("call_bean");
        CallResultBean callResultBean = (CallResultBean) getIntent().getSerializableExtra("call_result_bean");
        isMatch = getIntent().getBooleanExtra("isMatch", false);
        if (callResultBean != null) {
            call_id = String.valueOf(callResultBean.getData().getCallID());
            rtc_token = callResultBean.getData().getRtcToken();
            isFree = callResultBean.getData().isFree();
            wait_duration = callResultBean.getData().getWait_duration();
            // Only a positive server value replaces the default of 15 ticks.
            if (callResultBean.getData().getJoin_channel_wait_time() > 0) {
                join_channel_wait_time = callResultBean.getData().getJoin_channel_wait_time();
            }
        } else {
            // This path never sets wait_duration, so it falls back to the config value below.
            call_id = getIntent().getStringExtra("callID");
            rtc_token = getIntent().getStringExtra("rtcToken");
            isFree = getIntent().getBooleanExtra("isFree", false);
        }
        peer_id = callBean != null ? callBean.getId() : getIntent().getStringExtra("peerUID");
        // With no call id there is no channel to join, so the screen closes before touching the
        // socket or engine.
        if (TextUtils.isEmpty(call_id)) {
            finish();
            return;
        }
        if (wait_duration <= 0) {
            wait_duration = MyApplication.getInstance().getUser_2().getConfig().getUser_call_timeout_cancel_duration();
        }
        // Published for the socket layer while this screen lives; onDestroy clears it.
        MyWebSocket.current_call_id = call_id;
        // Without a CallBean the profile views keep their layout defaults and the settlement gets
        // an empty image and name.
        if (callBean != null) {
            setWaitView(callBean);
        }
        binding.imgFree.setVisibility(isFree ? View.VISIBLE : View.GONE);
        binding.imgWaitFree.setVisibility(isFree ? View.VISIBLE : View.GONE);
        setCoinText();
        setClick();
        // Called last, after views and listeners are ready, because a grant leads straight into
        // joining.
        CheckPermission();
    }

    private void setWaitView(CallBean bean) {
        img_url = bean.getImg_url();
        anchor_name = bean.getName();
        Glide.with(getApplicationContext()).load(img_url).into(binding.imgHead);
        Glide.with(getApplicationContext()).load(img_url).apply(new RequestOptions().circleCrop()).into(binding.imgWaitSmailHead);
        Glide.with(getApplicationContext()).load(img_url).apply(new RequestOptions().circleCrop()).into(binding.imgSmailHead);
        Glide.with(getApplicationContext()).load(bean.getIcon()).apply(new RequestOptions().circleCrop()).into(binding.imgWaitCountry);
        Glide.with(getApplicationContext()).load(bean.getIcon()).apply(new RequestOptions().circleCrop()).into(binding.imgCountry);
        binding.textWaitName.setText(anchor_name);
        binding.textName.setText(anchor_name);
        binding.textWaitCountry.setText(bean.getCode());
        binding.textCountry.setText(bean.getCode());
        binding.textWaitAge.setText(bean.getAge() + "");
        binding.textAge.setText(bean.getAge() + "");
        binding.textWaitLevel.setText(bean.getLevel());
        // Gender 2 selects the female icon; any other value, including 0, selects the male one.
        int sex = 2 == bean.getGender() ? R.drawable.baseline_female_24 : R.drawable.baseline_male_24;
        binding.imgWaitSex.setImageResource(sex);
        binding.imgSex.setImageResource(sex);
        // Prices are in hundredths; VIP users pay the discount price.
        if (SPUtils.getBoolea("isVip", false)) {
            binding.textPrice.setText(bean.getDiscount_price() / 100 + "/min");
        } else {
            binding.textPrice.setText(bean.getVideoCallPrice() / 100 + "/min");
        }
        // Relation "1" or "3" counts as already following; anything else, including null, does
        // not.
        isFollow = "1".equals(bean.getShowRelation()) || "3".equals(bean.getShowRelation());
        setFollowStauts(isFollow);
    }

    private void setClick() {
        // Before the anchor joins: cancel the invitation.
        binding.imgHangup.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Sends reason "1" on the invite cancel; respontype is not changed here.
                MyWebSocket.getInstance().call_invite_cancel(peer_id, call_id, "1");
                finish();
            }
        });
        // During the call: confirm, then hang up.
        binding.imgClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                myDialog = new MyDialog(MyRtcActivity.this);
                myDialog.showExitDialog(new MyDialog.OnValueGetListerer() {
                    @Override
                    public void sendValue(Object value) {
                        MyWebSocket.getInstance().HangUp(call_id, "1", "", "");
                        respontype = "1";
                        finish();
                    }

                    @Override
                    public void cancel(Object value) {

                    }
                });
            }
        });
        binding.imgAudio.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Flag, engine and icon change together, so the icon always matches the microphone
                // state.
                isOpenAvdio = !isOpenAvdio;
                engine.enableLocalAudio(isOpenAvdio);
                binding.imgAudio.setImageResource(isOpenAvdio ? R.mipmap.microphone_icon : R.mipmap.bimai_icon);
            }
        });
        binding.imgCamera.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Camera switching is a VIP feature; other users are sent to the VIP page tagged
                // "unlock_switch_camera" with the peer id.
                if (SPUtils.getBoolea("isVip", false)) {
                    engine.switchCamera();
                } else {
                    NewVipUtils.jumpToVip(MyRtcActivity.this, "unlock_switch_camera", Integer.parseInt(peer_id));
                }
            }
        });
        // One listener serves both the follow row and its check icon; the request type comes from
        // the current isFollow.
        OnMultiClickListener follow = new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                BlockAndFollow(isFollow ? "cancel_follow" : "follow");
            }
        };
        binding.linFollow.setOnClickListener(follow);
        binding.checkFollow.setOnClickListener(follow);
        binding.relTime.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                myDialog = new MyDialog(MyRtcActivity.this);
                myDialog.showFastRechargeCoinDialog("call", Integer.parseInt(peer_id), new MyDialog.OnCoinDialogListerer() {
                    @Override
                    public void cancel(Object value) {
                        // Cancelling the recharge dialog clears is_avail_popup, a flag inherited
                        // from BaseActivity.
                        is_avail_popup = false;
                    }

                    @Override
                    public void sendValue(Object value) {

                    }
                });
            }
        });
    }

    private void setFollowStauts(boolean isfollow) {
        binding.checkFollow.setImageResource(isfollow ? R.mipmap.rtc_followselect_icon : R.mipmap.rtc_follow_unselect_icon);
        binding.textFollowing.setText(LangUtils.getText(isfollow ? "Gigi_Following" : "Gigi_Follow"));
    }

    /**
     * type is placed into the path, giving user/relation/follow/op or
     * user/relation/cancel_follow/op.
     */
    private void BlockAndFollow(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("peerId", Integer.parseInt(peer_id));
        ApiMethod.getInstance().post(this, "user/relation/" + type + "/op", map, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean result) {
                // isFollow changes only when the server confirms; on failure or network error the
                // state and icon stay as they were.
                isFollow = "follow".equals(type);
                setFollowStauts(isFollow);
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * my_coin is read as a string and integer-divided, so "12345" shows 123.
     */
    private void setCoinText() {
        // my_coin is in hundredths.
        binding.textMycoin.setText(Integer.parseInt(SPUtils.getString("my_coin", "0")) / 100 + "");
    }

    /**
     * Joining starts only once camera and microphone are granted.
     */
    private void CheckPermission() {
        List<String> requestList = new ArrayList<>();
        // Storage write access is only requested below API 32 (S_V2).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
            requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        requestList.add(Manifest.permission.CAMERA);
        requestList.add(Manifest.permission.RECORD_AUDIO);
        // explainReasonBeforeRequest shows the reason dialog before the system prompt; a partial
        // grant counts as a denial and cancels the invitation with reason 1.
        PermissionX.init(this).permissions(requestList)
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, LangUtils.getText("Gigi_agree_permissions"), "Allow", "Deny"))
                .explainReasonBeforeRequest()
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        CurrentInit();
                    } else {
                        MyWebSocket.getInstance().call_invite_cancel(peer_id, call_id, "1");
                        finish();
                    }
                });
    }

    private void CurrentInit() {
        // The engine comes from a shared holder, using the app id stored under RtcappID; this
        // screen configures it each time before joining.
        engine = GloableRtcEngine.getInstance().getEngine(this, SPUtils.getString("RtcappID", ""));
        engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_1280x720, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30, 0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
        engine.enableVideo();
        engine.enableLocalVideo(true);
        engine.enableAudio();
        // The broadcaster role is what lets the microphone and camera tracks in options be
        // published.
        engine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        engine.setDefaultAudioRoutetoSpeakerphone(true);

        ChannelMediaOptions options = new ChannelMediaOptions();
        options.autoSubscribeAudio = true;
        options.autoSubscribeVideo = true;
        options.publishMicrophoneTrack = true;
        options.publishCameraTrack = true;

        // The same uid is used to join and to filter JoinChannelSuccessEvent, so both must read
        // the same preference.
        int uid = SPUtils.getInt("userid", 0);
        // The join timer starts before joinChannel, so a join that never completes still ends the
        // screen.
        handler.sendEmptyMessage(JOIN_TIME);
        // The channel is named by the call id.
        int state = engine.joinChannel(rtc_token, call_id, uid, options);

        SurfaceView surface = new SurfaceView(this);
        // Both z-order calls put the local surface above the remote one, which is added later.
        surface.setZOrderOnTop(true);
        surface.setZOrderMediaOverlay(true);
        binding.localVideoViewContainer2.addView(surface);
        engine.setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        engine.startPreview();
        // A non-zero result means the engine rejected the join at once; the preview set up above
        // is stopped again by finish.
        if (state != 0) {
            Toast.makeText(this, "room error", Toast.LENGTH_SHORT).show();
            MyWebSocket.getInstance().HangUp(call_id, "9", "", "");
            respontype = "9";
            finish();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void JoinChannelSuccessEvent(JoinChannelSuccessEvent event) {
        // Sticky, so a success posted before this screen subscribed still arrives; events for
        // another uid are ignored and left in place.
        if (event == null || event.getJoin_channel_success_uid() != SPUtils.getInt("userid", 0)) {
            return;
        }
        // Removing the sticky copy keeps it from reaching the next call screen.
        EventBus.getDefault().removeStickyEvent(event);
        // The socket server learns of the join before the wait for the anchor begins.
        MyWebSocket.getInstance().JoinRoom(call_id, event.getJoin_channel_success_uid());
        handler.removeMessages(JOIN_TIME);
        isCalling = true;
        handler.sendEmptyMessage(WAIT_TIME);
    }

    /**
     * The anchor joined: the call is accepted, the remote video shows and the timer starts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void UserJoinSuccessEvent(UserJoinSuccessEvent event) {
        if (event == null) {
            return;
        }
        EventBus.getDefault().removeStickyEvent(event);
        // Stopping WAIT_TIME first keeps the no-answer branch from hanging up with reason 4 after
        // the anchor is in.
        handler.removeMessages(WAIT_TIME);
        isAccept = true;
        binding.linWait.setVisibility(View.GONE);
        binding.imgHangup.setVisibility(View.GONE);
        binding.relContent.setVisibility(View.VISIBLE);
        SurfaceView surface = new SurfaceView(this);
        binding.remoteVideoViewContainer2.addView(surface);
        engine.setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, event.getUser_join_success_uid()));
        binding.textTime.setVisibility(View.VISIBLE);
        time = 0;
        handler.sendEmptyMessage(COUNT_TIME);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void UserOffLineEvent(UserOffLineEvent event) {
        if (event == null) {
            return;
        }
        EventBus.getDefault().removeStickyEvent(event);
        // The anchor went offline: reason -1 goes to the socket and to the settlement.
        MyWebSocket.getInstance().HangUp(call_id, "-1", "", "");
        respontype = "-1";
        finish();
    }

    /**
     * Only a server ban ends the call; other state changes are left alone.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ConnectionStateChangedEvent(ConnectionStateChangedEvent event) {
        // Other reasons return before removal, so their sticky event stays posted.
        if (event == null || event.getReason() != Constants.CONNECTION_CHANGED_BANNED_BY_SERVER) {
            return;
        }
        EventBus.getDefault().removeStickyEvent(event);
        MyWebSocket.getInstance().HangUp(call_id, "-1", "", "");
        respontype = "-1";
        finish();
    }

    /**
     * Non-sticky: only errors raised while this screen is registered are reported, and the call
     * keeps running.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void EngineErrorEvent(EngineErrorEvent event) {
        if (event != null) {
            MyWebSocket.getInstance().CallException(call_id, event.getEngine_err());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AnavtorRefuseEvent event) {
        if (event == null) {
            return;
        }
        EventBus.getDefault().removeStickyEvent(event);
        // The sticky event is removed whether or not it is for this call; only a matching call id
        // closes the screen.
        if (call_id.equals(event.getCallid())) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetBanlanceEvent event) {
        if (event != null) {
            // Re-reads my_coin from preferences; the event's own content is not used.
            setCoinText();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The socket server is told "2" while the call is in front and "1" while it is paused.
        if (isCalling) {
            MyWebSocket.getInstance().CallStatingUpdate(call_id, "2");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isCalling) {
            MyWebSocket.getInstance().CallStatingUpdate(call_id, "1");
        }
    }

    @Override
    public void finish() {
        // engine stays null if permissions were refused or initData closed early, so the RTC
        // cleanup is skipped then.
        if (engine != null) {
            engine.leaveChannel();
            engine.stopPreview();
        }
        // Clears all three timers, so no later tick can reach finish again.
        handler.removeCallbacksAndMessages(null);
        // finish runs from many paths; a second call returns here after the cleanup above, without
        // setting isFinishByCall again or finishing twice.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Home restarts auto-matching after a call that came from a match.
        if (isMatch) {
            isFinishByCall = true;
        }
        super.finish();
    }

    /**
     * Back is ignored; the call ends through the hang-up buttons or the engine and server events.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timers are cleared here too, covering destruction that does not pass through finish.
        handler.removeCallbacksAndMessages(null);
        // Cleared so the socket layer no longer sees a current call.
        MyWebSocket.current_call_id = "";
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Sticky, so the next screen shows the settlement; BaseActivity drops it unless accepted.
        EventBus.getDefault().postSticky(new SettleDialogEvent(call_id, respontype, img_url, anchor_name, false));
    }
}

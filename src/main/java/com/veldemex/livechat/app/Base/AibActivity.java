/*
 * Runs a timed video screen against an anchor: a waiting card with the anchor's details counts
 * down, then the video from the uri extra plays full screen while the device camera shows a local
 * RTC preview in a small draggable window. initData reads the intent extras and starts the wait
 * handler. When that handler's count reaches wait_time, setLocalView fills the header, loads chat
 * history and starts both the video and the per-second play timer, and CheckPermission leads to
 * CurrentInit, which opens the camera and wires the controls. The play timer ends the screen once
 * duration seconds have passed: it either finishes or, when the stored coin balance is below the
 * per-minute price, opens a recharge dialog. Chat runs through RongCoreClient private messages,
 * while follow, gifts, reports and the play record go to the app's HTTP API. EventBus carries
 * balance refreshes and incoming messages in, and a sticky rating event out on destroy.
 */
package com.veldemex.livechat.app.Base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.Adapter.RtcMessageAdapter;
import com.veldemex.livechat.app.Base.Bean.CallBean;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Base.Bean.TagListBean;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.EventBusEvent.FinishMatchActivityEvent;
import com.veldemex.livechat.app.EventBusEvent.GetBanlanceEvent;
import com.veldemex.livechat.app.EventBusEvent.MessageEvent;
import com.veldemex.livechat.app.EventBusEvent.RatinEvent;
import com.veldemex.livechat.app.Home.Bean.CallingReportBean;
import com.veldemex.livechat.app.Home.Bean.ReportAddBean;
import com.veldemex.livechat.app.Home.Bean.TagSelectBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Match.ExoPlayerPool;
import com.veldemex.livechat.app.Message.Bean.GiftBean;
import com.veldemex.livechat.app.Message.RongYun.SendTextContent;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Rtc.GloableRtcEngine;
import com.veldemex.livechat.app.Utils.CasheDataUtil;
import com.veldemex.livechat.app.Utils.CatchUtils;
import com.veldemex.livechat.app.Utils.DpToPxUtils;
import com.veldemex.livechat.app.Utils.KeyboardUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LevelUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.NewVipUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.Utils.ToastUtils;
import com.veldemex.livechat.app.View.VideoReportLayout;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;

import io.agora.rtc2.Constants;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Two handlers drive the screen and share state with the finish paths. create_time counts wait
 * ticks, and time counts played seconds, which are also reported in onDestroy. isNeedFinish marks
 * that the play time ran out with a low balance, so that dismissing a later recharge dialog closes
 * the screen.
 */
public class AibActivity extends BaseActivity {
    private ImageView img_smail_head;
    private TextView text_name;
    private ImageView img_country;
    private TextView text_country;
    private ImageView img_sex;
    private TextView text_age;
    private RecyclerView recycleview;
    private ImageView img_gift,img_camera,img_audio,img_close,img_report,check_follow;
    /**
     * Permission names gathered by CheckPermission; it is a field, so each call to CheckPermission
     * appends to the same list.
     */
    List requestList = new ArrayList<>();
    private RtcEngine engine;
    /**
     * Static, so the last measured screen size is shared by every instance; initView sets it and
     * the two drag listeners clamp against it.
     */
    private static int screenWith;
    private static int screenHeight;
    private MyDialog myDialog;
    private GiftBean giftBean;
    private RtcMessageAdapter adapter;
    /**
     * Time of the last ACTION_DOWN on either draggable view. Both touch listeners write it, but
     * only the gift icon's listener reads it, to tell a tap from a drag.
     */
    private long click_senced=0;
    private TextView text_time;
    /**
     * Starts true, matching the microphone icon; the audio button flips it and setAudioStauts
     * redraws the icon.
     */
    private boolean isOpenAvdio=true;
    private VideoReportLayout fl_local;
    private PlayerView playview ;
    private boolean isOpenDescTime=false;

    private CallBean callBean;

    private ImageView img_recharge_foe_hey,img_close_recharge,img_send;
    private ConstraintLayout con_recharge,rel_open_voice;
    private EditText edit_message;
    private LinearLayout lin_bottom,lin_top,lin_recharge_for_her, lin_follow,lin_coin;
    private Button btn_keep_recharge;
    private ImageView img_wait_smail_head;
    private TextView text_wait_name;
    private ImageView img_wait_country;
    private TextView text_wait_country;
    private ImageView img_wait_sex;
    private TextView text_wait_age;
    private TextView text_following;
    private TextView text_price;
    private TextView text_connecting;
    private Cache cache;

    /**
     * Built in initData and released in both finish and onDestroy; playVideo attaches it to the
     * view, while setLocalView plays through player, which start creates.
     */
    private ExoPlayer exoPlayer;

    private LinearLayout lin_wait;
    private ImageView img_head;
    private TextView text_open_title, text_mycoin;
    private ImageView img_voice_close;
    private TextView text_after_x;
    private LinearLayout lin_after;
    private TextView text_daojishi;
    private ImageView img_free;
    private TextView text_level;

    @Override
    protected int initLayout() {
        // The layout, like every view id below, is resolved by name at run time through
        // ResourceUtil.
        return ResourceUtil.getLayoutId(this,"activity_aib");
    }

    @Override
    protected void initView() {
        // Header views of the call screen; the wait-card views further down hold the same anchor
        // details and are filled first, by setWaitView.
        img_smail_head = findViewById(ResourceUtil.getId(this,"img_smail_head"));
        text_name = findViewById(ResourceUtil.getId(this,"text_name"));
        img_country = findViewById(ResourceUtil.getId(this,"img_country"));
        text_country = findViewById(ResourceUtil.getId(this,"text_country"));
        img_sex = findViewById(ResourceUtil.getId(this,"img_sex"));
        text_age = findViewById(ResourceUtil.getId(this,"text_age"));
        recycleview = findViewById(ResourceUtil.getId(this,"recycleview"));
        img_gift = findViewById(ResourceUtil.getId(this,"img_gift"));


        // Placeholder dialog object; each dialog shown later is built on a fresh MyDialog assigned
        // to this field.
        myDialog = new MyDialog(this);

        // Screen size in pixels, used as the drag bounds for the gift icon and the local preview
        // window.
        screenWith = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        //rtc按钮
        img_camera = findViewById(ResourceUtil.getId(this,"img_camera"));
        img_audio = findViewById(ResourceUtil.getId(this,"img_audio"));
        img_close = findViewById(ResourceUtil.getId(this,"img_close"));
        img_report = findViewById(ResourceUtil.getId(this,"img_report"));
        text_time = findViewById(ResourceUtil.getId(this,"text_time"));
        check_follow  = findViewById(ResourceUtil.getId(this,"check_follow"));
        text_daojishi = findViewById(ResourceUtil.getId(this,"text_daojishi"));
        text_mycoin = findViewById(ResourceUtil.getId(this,"text_mycoin"));

        //设置视频播放
        fl_local = findViewById(ResourceUtil.getId(this,"local"));

        playview = findViewById(ResourceUtil.getId(this,"playview"));


        img_recharge_foe_hey = findViewById(ResourceUtil.getId(this,"img_recharge_foe_hey"));
        con_recharge = findViewById(ResourceUtil.getId(this,"con_recharge"));
        img_close_recharge = findViewById(ResourceUtil.getId(this,"img_close_recharge"));


        img_send = findViewById(ResourceUtil.getId(this,"img_send"));
        edit_message= findViewById(ResourceUtil.getId(this,"edit_message"));
        edit_message.setHint(LangUtils.getText("Gigi_type_your_message"));

        lin_bottom = findViewById(ResourceUtil.getId(this,"lin_bottom"));
        lin_top= findViewById(ResourceUtil.getId(this,"lin_top"));
        lin_coin = findViewById(ResourceUtil.getId(this,"lin_coin"));

        lin_recharge_for_her = findViewById(ResourceUtil.getId(this,"lin_recharge_for_her"));
        btn_keep_recharge = findViewById(ResourceUtil.getId(this,"btn_keep_recharge"));

        rel_open_voice = findViewById(ResourceUtil.getId(this,"rel_open_voice"));
        text_open_title = findViewById(ResourceUtil.getId(this,"text_open_title"));
        lin_after = findViewById(ResourceUtil.getId(this,"lin_after"));
        text_after_x = findViewById(ResourceUtil.getId(this,"text_after_x"));
        img_voice_close = findViewById(ResourceUtil.getId(this,"img_voice_close"));

        // Labels come from LangUtils keys, so the shown text follows the app's language table.
        LangUtils.setText(text_open_title,"Gigi_Video_has_been_mute");
        LangUtils.setText(btn_keep_recharge,"Gigi_keep_caps");




        // The recharge-for-her strip starts hidden.
        lin_recharge_for_her.setVisibility(View.GONE);



        img_head = findViewById(ResourceUtil.getId(this,"img_head"));
        img_wait_smail_head = findViewById(ResourceUtil.getId(this,"img_wait_smail_head"));
        text_wait_name = findViewById(ResourceUtil.getId(this,"text_wait_name"));
        img_wait_country = findViewById(ResourceUtil.getId(this,"img_wait_country"));
        text_wait_country = findViewById(ResourceUtil.getId(this,"text_wait_country"));
        img_wait_sex = findViewById(ResourceUtil.getId(this,"img_wait_sex"));
        text_wait_age = findViewById(ResourceUtil.getId(this,"text_wait_age"));
        lin_follow = findViewById(ResourceUtil.getId(this,"lin_follow"));
        text_following = findViewById(ResourceUtil.getId(this,"text_following"));
        text_price = findViewById(ResourceUtil.getId(this,"text_price"));
        text_connecting = findViewById(ResourceUtil.getId(this,"text_connecting"));
        lin_wait = findViewById(ResourceUtil.getId(this,"lin_wait"));


        img_free = findViewById(ResourceUtil.getId(this,"img_free"));
        text_level = findViewById(ResourceUtil.getId(this,"text_level"));

        text  =LangUtils.getText("Gigi_Connecting");

        // wait_time counts wait-handler ticks and comes from the server config when user data is
        // loaded, otherwise 5. With 5, the card stays up about four seconds, because the first
        // tick is sent at once and already counts as 1.
        if (MyApplication.getInstance().getUser_2()!=null){
            wait_time = MyApplication.getInstance().getUser_2().getConfig().getAiv_wait_duration();
        }else {
            wait_time=5;
        }

    }


    /**SurfaceView 近端
     *
     *
     */
    private void StartCamera() {
        // The engine comes from a shared holder keyed by the app id stored under RtcappID. The
        // encoder is fixed at 1280x720, 30 fps, standard bitrate, portrait. Only a local preview
        // is set up here, and onDestroy stops it.
        engine = GloableRtcEngine.getInstance().getEngine(this, SPUtils.getString("RtcappID",""));
        VideoEncoderConfiguration videoEncoderConfiguration = new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_1280x720,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30, VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
        engine.setVideoEncoderConfiguration(videoEncoderConfiguration);

        engine.enableVideo();
        engine.enableLocalVideo(true);
        engine.enableAudio();
        // A new SurfaceView is created per call; setZOrderOnTop places its surface above the
        // window, so the small camera window stays visible over the player's video.
        SurfaceView view = new SurfaceView(this);
        view.setZOrderOnTop(true);
        fl_local.addView(view);

        // RENDER_MODE_HIDDEN fills the view and crops the overflow while keeping the aspect ratio.
        // The uid is the stored userid, 0 when none is stored, and the same value tags the view.
        engine.setupLocalVideo(new VideoCanvas(view, Constants.RENDER_MODE_HIDDEN, SPUtils.getInt("userid", 0)));
        view.setTag(SPUtils.getInt("userid", 0));
        engine.startPreview();
    }


    private void CurrentInit() {
        // Runs only after every requested permission is granted. It opens the camera first, then
        // sets the chat list layout and wires all the call-screen controls.
        StartCamera();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);

        // Lets the gift icon be dragged anywhere inside the screen, and counts a press shorter
        // than 500 ms as a tap that opens the gift dialog.
        img_gift.setOnTouchListener(new View.OnTouchListener() {

            private float initialX;
            private float initialY;
            private float dx;
            private float dy;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){

                    case MotionEvent.ACTION_DOWN:
                        // Stores the offset between the finger and the view's left/top, so the
                        // view keeps its grip point while moving instead of jumping its corner
                        // under the finger.
                        initialX = event.getRawX()-v.getX();
                        initialY = event.getRawY()-v.getY();
                        click_senced = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // dx/dy is the proposed new left/top, and each axis is clamped to the
                        // range 0 to screen size minus view size. Example: on a 1080-wide screen a
                        // 200-wide icon with dx 950 gives 950 + 200 > 1080, so x becomes 880.
                        dx = event.getRawX() - initialX;
                        dy = event.getRawY() - initialY;
                        //防止越界
                        if (dx <= 0) {
                            v.setX(0);
                        } else if (dx + img_gift.getWidth() > screenWith) {
                            v.setX(screenWith - img_gift.getWidth());
                        } else v.setX(dx);

                        if (dy<=0){
                            v.setY(0);
                        }else if (dy+img_gift.getHeight()>screenHeight){
                            v.setY(screenHeight-img_gift.getHeight());
                        }else v.setY(dy);

                        break;
                    case MotionEvent.ACTION_UP:
                        long click_end=System.currentTimeMillis();
                        // Timing starts at ACTION_DOWN, so a press held 500 ms or more is never a
                        // tap, however little it moves. A tap uses the cached gift list when one
                        // exists and fetches it otherwise.
                        if (click_end-click_senced<500){//点击事件
                            if (giftBean!=null){
                                showGiftDialog(giftBean);
                            }else getGift();

                            return true;
                        }

                        break;

                }
                // Every event is consumed, so the icon gets no ordinary click handling beyond the
                // tap test above.
                return true;
            }
        });



        // Same drag-and-clamp logic as the gift icon, sized by the preview window. There is no tap
        // branch, although ACTION_DOWN still overwrites the shared click_senced.
        fl_local.setOnTouchListener(new View.OnTouchListener() {

            private float initialX;
            private float initialY;
            private float dx;
            private float dy;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){

                    case MotionEvent.ACTION_DOWN:
                        initialX = event.getRawX()-v.getX();
                        initialY = event.getRawY()-v.getY();
                        click_senced = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        dx = event.getRawX() - initialX;
                        dy = event.getRawY() - initialY;
                        //防止越界
                        if (dx <= 0) {
                            v.setX(0);
                        } else if (dx + fl_local.getWidth() > screenWith) {
                            v.setX(screenWith - fl_local.getWidth());
                        } else v.setX(dx);

                        if (dy<=0){
                            v.setY(0);
                        }else if (dy+fl_local.getHeight()>screenHeight){
                            v.setY(screenHeight-fl_local.getHeight());
                        }else v.setY(dy);

                        break;
                }
                return true;
            }
        });

        //切换前后摄像头
        img_camera.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // VIP state is read again at click time, so a purchase made during the call
                // applies at once. Non-VIP users are sent to the VIP page with the
                // unlock_switch_camera source and the anchor id.
                isVip = SPUtils.getBoolea("isVip", false);
                if (isVip==false){
                    NewVipUtils.jumpToVip(AibActivity.this,"unlock_switch_camera",from_user_id);
                    return;
                }
                engine.switchCamera();
            }
        });
        //打开和关闭音频

        img_audio.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Flips the flag and updates the button image through setAudioStauts.
                isOpenAvdio=!isOpenAvdio;
                setAudioStauts(isOpenAvdio);

            }
        });

        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Skips building a dialog on an activity that is already closing.
                if (AibActivity.this.isFinishing()||AibActivity.this.isDestroyed()){
                    return;
                }
                myDialog = new MyDialog(AibActivity.this);
                // In the exit dialog, sendValue finishes only in a match, setting isFinishByCall
                // and isNeedMatch first; outside a match it leaves the user on the screen. cancel
                // always posts FinishMatchActivityEvent and finishes, clearing isFinishByCall
                // first when in a match.
                myDialog.showAivWanliuDialog(AibActivity.this, isMatch, new MyDialog.OnValueGetListerer() {
                    @Override
                    public void sendValue(Object value) {
                        if (isMatch){
                            isFinishByCall=true;
                            isNeedMatch=true;
                            finish();
                        }
                    }

                    @Override
                    public void cancel(Object value) {

                        EventBus.getDefault().post(new FinishMatchActivityEvent());
                        if (isMatch){
                            isFinishByCall=false;
                        }
                        finish();
                    }
                });
            }
        });

        // Hides the soft keyboard whenever the message box loses focus.
        edit_message.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });

        img_report.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getReportData();
            }
        });

        // Asks for the opposite of the current state; the icon and text change only after the
        // server call succeeds, inside BlockAndFollow.
        check_follow.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if (isFollow){
                    BlockAndFollow("cancel_follow");
                }else BlockAndFollow("follow");
            }
        });

        // Tapping the video hides or restores the whole overlay; setViewStauts applies the new
        // flag.
        playview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isGoneView=!isGoneView;
                setViewStauts(isGoneView);
            }
        });

        // Toggles the recharge panel between visible and gone.
        img_recharge_foe_hey.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (con_recharge.getVisibility()==View.VISIBLE){
                    con_recharge.setVisibility(View.GONE);
                }else con_recharge.setVisibility(View.VISIBLE);
            }
        });

        img_close_recharge.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                con_recharge.setVisibility(View.GONE);
            }
        });

        // Tapping the panel opens the coin recharge dialog under the recharge_for_anchor_call
        // source; dismissing it clears is_avail_popup.
        con_recharge.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                myDialog = new MyDialog(AibActivity.this);
                myDialog.showFastRechargeCoinDialog("recharge_for_anchor_call", from_user_id, new MyDialog.OnCoinDialogListerer() {
                    @Override
                    public void sendValue(Object value) {

                    }

                    @Override
                    public void cancel(Object value) {
                        is_avail_popup=false;
                    }
                });
            }
        });



        img_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if(AibActivity.this.isFinishing()||AibActivity.this.isDestroyed()){
                    return;
                }
                // VIP users send without a balance check. For others, the stored coin string
                // divided by 100 with integer division is compared to the configured message
                // price: "850" gives 8, so a price of 10 opens the recharge dialog and a price of
                // 8 sends.
                if (SPUtils.getBoolea("isVip",false)){
                    sendMessage();
                }else {

                   if (Integer.parseInt(SPUtils.getString("my_coin","0"))/100 < MyApplication.getInstance().getUser_2().getConfig().getSend_message_price()){
                       if(AibActivity.this.isFinishing()||AibActivity.this.isDestroyed()){
                           return;
                       }
                       myDialog = new MyDialog(AibActivity.this);
                       myDialog.showFastRechargeCoinDialog("im", from_user_id, new MyDialog.OnCoinDialogListerer() {
                           @Override
                           public void sendValue(Object value) {

                           }

                           @Override
                           public void cancel(Object value) {
                               Log.e("余额","发送消息取消");
                               is_avail_popup=false;
                               // isNeedFinish is set only after the play time ran out with a low
                               // balance, so dismissing the dialog at that point closes the
                               // screen.
                               if (isNeedFinish){
                                   finish();
                               }
                           }
                       });
                   }else sendMessage();

                }

            }
        });


        // Opens the VIP recharge dialog under the unlock_voice source. Both callbacks are empty,
        // and onResume later hides the mute notice if the user became VIP.
        btn_keep_recharge.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                myDialog = new MyDialog(AibActivity.this);
                myDialog.showFastRechargeVipDialog("unlock_voice", from_user_id, new MyDialog.OnValueGetListerer() {
                    @Override
                    public void sendValue(Object value) {

                    }

                    @Override
                    public void cancel(Object value) {

                    }
                });
            }
        });



    }

    /**
     * Sends the trimmed input as a private text message to the anchor id, and blank input sends
     * nothing. The message appears in the list only on success and only once getMessages has
     * created the adapter. The input is cleared in that same step, so a failed send keeps the
     * typed text.
     */
    private void sendMessage() {
        String targetId =""+from_user_id;
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        Log.e("AibLog","点击");
                String content = edit_message.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    Log.e("AibLog","开始发送");
                    io.rong.imlib.model.Message myMessage = io.rong.imlib.model.Message.obtain(targetId, conversationType, TextMessage.obtain(content));


                    RongCoreClient.getInstance().sendMessage(myMessage, null, null, new IRongCoreCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(io.rong.imlib.model.Message message) {
                            LogUtils.loge("onAttached" + message.toString());
                        }

                        @Override
                        public void onError(io.rong.imlib.model.Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                            LogUtils.loge("error" + coreErrorCode.getMessage());

                        }

                        @Override
                        public void onSuccess(io.rong.imlib.model.Message message) {
                            LogUtils.loge("发送成功"+from_user_id+"\t"+message.getContent().toString());
                            if (message!=null&&adapter!=null){
                                adapter.addList(message);
                                // Scrolls to the message just added at the end of the list.
                                recycleview.scrollToPosition(adapter.getItemCount()-1);
                                edit_message.setText("");
                            }
                        }
                    });

        }
    }

    /**
     * Reports how many seconds of the record were played. A failure reply re-sends the same
     * values, at most three times; a network error ends it. This uses the background post because
     * it runs from onDestroy.
     */
    private void AivRecord(int recodeid,int play_duration) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("record_id",recodeid);
        map.put("play_duration",play_duration);
        ApiMethod.getInstance().postInBack("user/aiv/record", map, CommonBean.class, new CallBack() {
            // The counter lives in this one callback object, which is passed back as this on every
            // re-send, so it accumulates across attempts. Failures at counts 0, 1 and 2 each post
            // again, giving up to four posts in all.
            private int retries = 0;

            @Override
            public void onSuccess(Object bean) {
            }

            @Override
            public void onFailure(String message) {
                if (retries++ < 3) {
                    ApiMethod.getInstance().postInBack("user/aiv/record", map, CommonBean.class, this);
                }
            }

            @Override
            public void onNetError() {
            }
        });
    }





    /**
     * Local follow state: seeded from showRelation "1" or "3", then flipped after each successful
     * follow or unfollow.
     */
    private boolean isFollow =false;

    /**
     * Posts peerId to user/relation/<name>/op. For follow and cancel_follow, success flips
     * isFollow instead of setting it from the name, so the state stays right because both follow
     * buttons always request the opposite of the current state. Failure and network error change
     * nothing.
     */
    private void BlockAndFollow(String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("peerId",from_user_id);
        ApiMethod.getInstance().post(this,"user/relation/"+name+"/op", map, CommonBean.class, new CallBack() {
            @Override
            public void onSuccess(Object bean) {
                if (name.equals("follow") || name.equals("cancel_follow")) {
                    isFollow=!isFollow;
                    setFollowStauts(isFollow);
                }
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Wait length in handler ticks; initView overwrites it from the server config.
     */
    int wait_time=5;

    private boolean isVip=false;

    private boolean isGoneView =false;
    /**
     * Set by the play timer when time runs out with too few coins; the gift, message and coin
     * recharge dialogs then finish the screen on dismiss.
     */
    private boolean isNeedFinish=false;
    private String text_After_x_seconds="";
    private String min="";
    /**
     * isFree strikes the price through on the wait card; isMatch changes how the close dialog and
     * the timer set isFinishByCall.
     */
    private boolean isFree=false;
    private boolean isMatch=false;
    @Override
    protected void initData() {
        // Templates read once for setAfterXText: one contains an X to replace with a number, and
        // min is appended after the coin price.
        text_After_x_seconds = LangUtils.getText("Gigi_After_x_seconds");
        min = LangUtils.getText("Gigi_min");
        my_List = new ArrayList<>();

        // Extra defaults: anchor_id and record_id 0, duration 30 seconds, open_voice false (which
        // keeps the video muted), isFree and isMatch false.
        if (getIntent()!=null){
            from_user_id = getIntent().getIntExtra("anchor_id",0);
            uri = getIntent().getStringExtra("uri");
            record_id = getIntent().getIntExtra("record_id",0);
            duration = getIntent().getIntExtra("duration",30);
            open_voice = getIntent().getBooleanExtra("open_voice",false);
            // setWaitView reads this bean directly, so the call_bean extra is needed for the
            // screen to start; the timer and onDestroy test it for null.
            callBean = (CallBean) getIntent().getSerializableExtra("call_bean");
            isFree= getIntent().getBooleanExtra("isFree",false);
            isMatch = getIntent().getBooleanExtra("isMatch",false);
            Log.e("视频类型"
                    ,""+isMatch);
            // Decoder fallback lets the player try another decoder when the first one fails to
            // initialise.
            exoPlayer = new ExoPlayer.Builder(this).setRenderersFactory(new
                    DefaultRenderersFactory(this).setEnableDecoderFallback(true)).build();
            // Fills the wait card and sends the first wait tick; playback, the timer and the
            // camera all follow from that handler.
            setWaitView(callBean);
            LogUtils.loge("aib页面 uri="+uri+"-时长="+duration+"-openvoice="+open_voice+"-record_id="+record_id);

        }
        KeyboardUtils.registerKeyboardHeightListener(this, new KeyboardUtils.KeyboardHeightListener() {
            @Override
            public void onKeyboardHeightChanged(int height) {
                // Posted to the view so the margin change runs on the UI thread after layout.
                lin_bottom.post(() -> {
                    RelativeLayout.LayoutParams layoutParams =(RelativeLayout.LayoutParams) lin_bottom.getLayoutParams();
                    // Keeps the input row 20 dp above the keyboard. Example: a 900 px keyboard on
                    // a density-3 screen gives 900 + 60 = 960 px of bottom margin. The cast
                    // requires the row's parent to be a RelativeLayout.
                    layoutParams.bottomMargin=height+ DpToPxUtils.dip2px(AibActivity.this,20);
                    lin_bottom.setLayoutParams(layoutParams);
                });
            }
        });


        // Opens the coin recharge dialog under the real_aib source; dismissing it clears
        // is_avail_popup and closes the screen only after a low-balance time-out.
        lin_coin.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if(AibActivity.this.isFinishing()||AibActivity.this.isDestroyed()){
                    return;
                }
                myDialog = new MyDialog(AibActivity.this);
                myDialog.showFastRechargeCoinDialog("real_aib", from_user_id, new MyDialog.OnCoinDialogListerer() {
                    @Override
                    public void sendValue(Object value) {

                    }

                    @Override
                    public void cancel(Object value) {
                        is_avail_popup =false;
                        if (isNeedFinish){
                            finish();
                        }
                    }
                });
            }
        });


        // Same follow toggle as check_follow, bound to the row in the wait card.
        lin_follow.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if (isFollow){
                    BlockAndFollow("cancel_follow");
                }else BlockAndFollow("follow");
            }
        });


        // Closes the mute notice that onKeyDown shows for volume keys.
        img_voice_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                rel_open_voice.setVisibility(View.GONE);
            }
        });



    }

    /**
     * Fills the wait card from the bean and starts the wait ticks. The follow state and the price
     * shown here also set up the call screen, since setLocalView does not redraw the follow
     * button.
     */
    private void setWaitView(CallBean bean) {
        if (isFree){
            img_free.setVisibility(View.VISIBLE);
           // OR-ing the flag keeps the existing paint flags and adds strike-through for free
           // calls.
           text_price.setPaintFlags(text_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            img_free.setVisibility(View.GONE);
        }
        // The first tick is sent with no delay, so create_time becomes 1 at once.
        handler.sendEmptyMessage(777);
        Glide.with(getApplicationContext()).load(bean.getImg_url()).into(img_head);
        Glide.with(getApplicationContext()).load(bean.getIcon()).apply(
                new RequestOptions().circleCrop()).into(img_wait_country);
        Glide.with(getApplicationContext()).load(bean.getImg_url()).apply(new RequestOptions().circleCrop()).into(img_wait_smail_head);
        text_wait_name.setText(bean.getName());
        text_wait_country.setText(bean.getCode());
        text_wait_age.setText(""+bean.getAge());

        LevelUtils.setText(LangUtils.getText("Gigi_Lv"),text_level,bean.getLevel());



        // Gender 2 shows the female icon, and every other value shows the male icon.
        if (2 == bean.getGender()){
            img_wait_sex.setImageResource(R.drawable.baseline_female_24);
        }else {
            img_wait_sex.setImageResource(R.drawable.baseline_male_24);
        }


        // showRelation "1" or "3" counts as following; any other value leaves isFollow at its
        // current value, false on a fresh screen.
        if ("1".equals(bean.getShowRelation()) || "3".equals(bean.getShowRelation())) {
            isFollow =true;
        }
        setFollowStauts(isFollow);


        // VIP users see discount_price, others videoCallPrice, each divided by 100 with integer
        // division: 800 shows "8/min", and 850 also shows 8.
        isVip = SPUtils.getBoolea("isVip",false);
        if (isVip){
            text_price.setText(bean.getDiscount_price()/100+"/min");
        }else  text_price.setText(bean.getVideoCallPrice()/100+"/min");


    }
    private int CREATE_TIME =102;
    int create_time=0;
    /**
     * Message code of the play-timer ticks, used for sending and removing them.
     */
    private int COUNT_TIME =130;
    /**
     * Seconds of playback counted so far; it is shown as m:ss and sent as play_duration when the
     * screen is destroyed.
     */
    int time=0;
    private int daojishi_startTime=0;
    /**
     * Anchor id from the intent; it serves as the chat target, gift recipient and follow peer.
     */
    private int from_user_id =0;
    private String uri="";
    private int record_id=0;
    private int duration =30;
    private boolean open_voice =false;
    /**
     * Coin balance as the stored string, divided by 100 for display and for the price check;
     * setCoinText refreshes it.
     */
    private String my_banlance ="0";
    String text="";

    /**
     * Play timer. Each COUNT_TIME message shows time as m:ss, increments it, queues the next tick
     * one second later, then checks whether the play time is over.
     */
    Handler time_handler = new Handler(new Handler.Callback() {
        @SuppressLint("SetTextI18n")
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == COUNT_TIME){

                    // Example: time 75 shows 1:15, and the first tick shows 0:00.
                    int s = time % 60;
                    int m = time / 60;
                    text_time.post(() -> text_time.setText(m+":"+String.format("%02d",s)));


                time++;
                // The next tick is queued before the end check. finish removes it in the finishing
                // branches, and removeMessages removes it in the low-balance branch.
                time_handler.sendEmptyMessageDelayed(COUNT_TIME ,1000);
                Log.e("AibLog","播放时长"+time+"--视频时长"+duration);
                LogUtils.loge("aib页面播放时长"+time+"--视频时长"+duration);

                // With duration 30, the end is reached on the tick that shows 0:29, when time
                // becomes 30, about 29 seconds after playback was requested.
                if (time >= duration){//时间到了
                    EventBus.getDefault().post(new FinishMatchActivityEvent());
                    // Detaches the player from the view before leaving or showing the dialog.
                    if (playview !=null)
                        playview.setPlayer(null);
                    // Without anchor data no price can be checked, so the screen just finishes.
                    if (callBean ==null){
                        LogUtils.loge("时间到了 但是主播信息还没有查询出来"+record_id);
                        finish();
                        return true;
                    }
                    // Both sides are divided by 100 with integer division. Example: balance "1500"
                    // gives 15 and price 1200 gives 12, so the anchor-offline toast shows and the
                    // screen finishes; balance "1150" gives 11, which opens the recharge dialog.
                    if (Integer.parseInt(my_banlance)/100 >= (isVip?callBean.getDiscount_price():callBean.getVideoCallPrice())/100){
                        LogUtils.loge("余额足够但是播放时长结束"+record_id);
                        ShouToast(LangUtils.getText("Gigi_Anchor_Offline"));
                        // In a match, ending on time counts as finished by the call.
                        if (isMatch){
                            isFinishByCall=true;
                        }
                        finish();
                    }else {//弹框
                        // Only the low-balance branch stops the timer here, because the activity
                        // stays open behind the recharge dialog. The other branch finishes, and
                        // finish removes the messages.
                        time_handler.removeMessages(COUNT_TIME);
                        LogUtils.loge("余额不足直接提示充值"+record_id);
                        // From here on, dismissing the recharge dialogs opened from the gift,
                        // message or coin buttons also closes the screen.
                        isNeedFinish=true;
                        if (AibActivity.this.isFinishing()||AibActivity.this.isDestroyed()){
                            return true;
                        }
                        myDialog = new MyDialog(AibActivity.this);
                        // This dialog uses the aiv source and finishes the screen on dismiss,
                        // whether or not the user recharged.
                        myDialog.showFastRechargeCoinDialog("aiv", from_user_id, new MyDialog.OnCoinDialogListerer() {
                            @Override
                            public void sendValue(Object value) {

                            }

                            @Override
                            public void cancel(Object value) {
                                is_avail_popup=false;
                                Log.e("取消","这时候是弹框消失的时候");
                                if (isMatch){
                                    isFinishByCall=true;
                                }
                                finish();
                            }
                        });

                    }
                }





            }
            return true;
        }
    });


    /**
     * Wait handler: each 777 tick increments create_time, queues the next tick, switches to the
     * call screen when the wait is over, and animates the connecting dots.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what==777){
                create_time++;
                handler.sendEmptyMessageDelayed(777,1000);
                // An equality test on a count that starts at 1, so the switch happens on the tick
                // where create_time reaches wait_time.
                if (create_time == wait_time){
                    LogUtils.loge("aib页面等待事件到了，开始播放");
                    lin_wait.setVisibility(View.GONE);
                    // setLocalView starts playback and the timer, and CheckPermission then opens
                    // the camera once access is granted. The tick already queued above is removed
                    // right after, so this branch runs once.
                    setLocalView(callBean);
                    CheckPermission();
                    handler.removeMessages(777);
                }
                String text = LangUtils.getText("Gigi_Connecting");

                // The dot count cycles with the tick: 1 gives "..", 2 gives "...", 3 gives "." and
                // so on.
                if (create_time %3==0){
                    text_connecting.setText(text +".");
                }else if (create_time %3==1){
                    text_connecting.setText(text +"..");
                }else if (create_time %3==2){
                    text_connecting.setText(text +"...");
                }


            }
            return true;
        }
    });


    /**
     * Backing list of the chat adapter: history from getMessages, then each message added through
     * the adapter.
     */
    List<io.rong.imlib.model.Message> my_List;

    /**
     * Set in setLocalView before getMessages runs, because the adapter built in its callback takes
     * the name.
     */
    private String anchor_name="";
    /**
     * Only redraws the follow icon and label; callers keep isFollow itself.
     */
    private void setFollowStauts(boolean followStauts) {
        Log.e("AibLog",""+followStauts);
        if (followStauts){
            check_follow.setImageResource(R.mipmap.rtc_followselect_icon);
            text_following.setText(LangUtils.getText("Gigi_Following"));
        }else {
            check_follow.setImageResource(R.mipmap.rtc_follow_unselect_icon);
            text_following.setText(LangUtils.getText("Gigi_Follow"));
        }
    }

    /**
     * 使用exoplayer播放
     */
    private void playVideo(String uri){
        // Plays uri on exoPlayer through a progressive source that reads from the CatchUtils
        // cache, with HTTP as the upstream for data not yet cached. The listener only logs error
        // codes.
        cache = CatchUtils.getCache(this);
        Log.e("缓存视频","进入到缓存视频工具类");
        LogUtils.loge("aib页面开始播放视频 "+uri);
        CacheDataSource.Factory factory = new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory());
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri));

        exoPlayer.setMediaSource(mediaSource);

        playview.setPlayer(exoPlayer);

        exoPlayer.setMediaSource(mediaSource);

        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);


        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Player.Listener.super.onPlayerError(error);
                LogUtils.loge("视频播放error=="+error.errorCode);
            }
        });
    }



private ExoPlayer player;
    /**
     * Creates the player on the first call only; later calls resume the same player.
     */
    private void playVideoNew(String uri)  {
        if(player==null){
            start(open_voice,uri);
        }
        player.play();
    }

    /**
     *
     * @param start   是否开启声音
     * @param url     视频url
     */
    private void start(boolean start,String url){
            // Builds a new player whose data comes through the CasheDataUtil cache with HTTP
            // upstream, using the same source for the media item. The volume is set to 0 unless
            // start is true, and start is open_voice when called from playVideoNew.
            Cache cache = CasheDataUtil.getCache(this);
            CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                    .setCache(cache)
                    .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory());

            player = new ExoPlayer.Builder(AibActivity.this)
                    .setMediaSourceFactory(
                            new DefaultMediaSourceFactory(AibActivity.this).setDataSourceFactory(cacheDataSourceFactory)
                    ).setRenderersFactory(new
                            DefaultRenderersFactory(AibActivity.this).setEnableDecoderFallback(true)).build();

            Uri videoUri = Uri.parse(url);
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(MediaItem.fromUri(videoUri));
            player.seekTo(1);



            player.setMediaSource(mediaSource);
            player.prepare();
            player.setPlayWhenReady(true); // 自动播放
            playview.setPlayer(player);
            if(!start){//静音
                player.setVolume(0);
            }
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Player.Listener.super.onPlayerError(error);
                LogUtils.loge("视频播放error=="+error.errorCode);
            }
        });
    }

    /**
     * Called once, by the wait handler when the wait ends. It fills the call-screen header, loads
     * chat history, starts the video and starts the play timer.
     */
    private void setLocalView(CallBean callBean) {


        Glide.with(getApplicationContext()).load(callBean.getImg_url()).apply(new RequestOptions().circleCrop()).into(img_smail_head);

        anchor_name = callBean.getName();

        text_name.setText(anchor_name);
        Glide.with(getApplicationContext()).load(callBean.getIcon()).apply(
                new RequestOptions().circleCrop()).into(img_country);
        text_country.setText(callBean.getCode());

        if (2 == callBean.getGender()){
            img_sex.setImageResource(R.drawable.baseline_female_24);
        }else {
            img_sex.setImageResource(R.drawable.baseline_male_24);
        }
        text_age.setText(""+callBean.getAge());

        // Marks following for "1" or "3"; any other value leaves the state that setWaitView set.
        if (callBean.getShowRelation()!=null){
            if ("1".equals(callBean.getShowRelation()) || "3".equals(callBean.getShowRelation())) {
                isFollow=true;
            }
        }
        // Runs after anchor_name is set, since the adapter created in its callback takes the name.
        getMessages(""+from_user_id);

        // The video and the timer start together, so time counts from the play request and not
        // from the first rendered frame.
        playVideoNew(uri);

        text_time.setVisibility(View.VISIBLE);
        time_handler.sendEmptyMessage(COUNT_TIME);
    }


    /**
     * 获取举报信息
     */
    private void getReportData() {
        // Fetches report tags grouped by score, keeps the groups with score 1, 2 or 3, and merges
        // their tags into one flat list for the dialog. Missing or empty data shows nothing.
        HashMap<String, Object> map = new HashMap<>();
        ApiMethod.getInstance().get(this, "user/call/tag_list", map, TagListBean.class, new CallBack<TagListBean>() {
            @Override
            public void onSuccess(TagListBean bean) {
                if (bean.getData()==null||bean.getData().size()<=0){
                    return;
                }
                List<TagListBean.DataBean.ListBean> list = new ArrayList<>();

                for (int i = 0; i < bean.getData().size(); i++) {
                    if (bean.getData().get(i).getScore()==1||bean.getData().get(i).getScore()==2||bean.getData().get(i).getScore()==3){
                        list.addAll(bean.getData().get(i).getList());
                    }
                }
                if (AibActivity.this.isFinishing()||AibActivity.this.isDestroyed()){
                    return;
                }
                myDialog = new MyDialog(AibActivity.this);
                myDialog.showCallingReportDialog(list, new MyDialog.OnSendCallingReportListListerer() {
                    @Override
                    public void sendValue(List<TagSelectBean> list) {
                        LogUtils.loge(""+list.size());
                        if (list.size()<=0)
                            return;
                        // A selection is sent as score 2 for this record, marked as incoming and
                        // virtual, with the ids of the chosen tags; an empty selection sends
                        // nothing.
                        CallingReportBean callingReportBean = new CallingReportBean();
                        callingReportBean.setScore(2);
                        callingReportBean.setCallId(String.valueOf(record_id));
                        callingReportBean.setCall_in(true);
                        callingReportBean.setVirtual(true);
                        List<Integer> tag_ids = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            tag_ids.add(list.get(i).getId());
                        }
                        callingReportBean.setTag_ids(tag_ids);

                        LogUtils.loge(callingReportBean.toString());

                            MarkScore(callingReportBean);

                    }
                });
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onNetError() {

            }
        });

    }



    /**
     * 发送举报信息
     *
     */
    private void ReportAdd(ReportAddBean reportAddBean) {
        // Posts the report bean to user/report/add and toasts the server's message; failures are
        // silent.
        ApiMethod.getInstance().post(this, "user/report/add", reportAddBean, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean bean) {
              ShouToast(bean.getMessage());
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onNetError() {

            }
        });
    }


    /**
     * 标记分数
     */
    private void MarkScore(CallingReportBean bean) {
        // Posts the score bean to user/call/mark_score and toasts the server's message; failures
        // are silent.
        ApiMethod.getInstance().post(this, "user/call/mark_score", bean, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean bean) {
                ShouToast(bean.getMessage());
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onNetError() {

            }
        });
    }



    /**
     * 获取礼物列表
     */
    private void getGift() {
        // Fetches the gift list. An empty list shows nothing and is not cached, so the next tap
        // fetches again; a non-empty list is kept in giftBean, so later taps open the dialog with
        // no request.
        HashMap<String, Object> map = new HashMap<>();
        ApiMethod.getInstance().get(this, "user/gift/list", map, GiftBean.class, new CallBack<GiftBean>() {
            @Override
            public void onSuccess(GiftBean bean) {
                LogUtils.loge("请求成功"+bean.toString());
                if (bean.getData().getList().size()<=0){
                    return;
                }
                giftBean = bean;
                showGiftDialog(giftBean);
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * 展示礼物对话框
     */
    private void showGiftDialog(GiftBean bean) {
        // Skips the dialog if the screen is closing, as when the reply arrives late.
        if (AibActivity.this.isFinishing()||AibActivity.this.isDestroyed()){
            return;
        }
        // Balance passed as the raw stored string.
        String my_coin = SPUtils.getString("my_coin", "0");
            myDialog = new MyDialog(AibActivity.this);
        myDialog.showGiftDialog(AibActivity.this, my_coin, bean, new MyDialog.OnValueGetListerer() {
                @Override
                public void sendValue(Object value) {
                    LogUtils.loge(""+value);
                        // A value of -1 from the dialog means no gift was chosen.
                        if (-1==Integer.parseInt(value.toString())){
                            return;
                        }
                        int resource_id=0;
                        // Finds the chosen gift's resource id. It stays 0 if no id matches, and a
                        // later match in the list overwrites an earlier one.
                        for (int i = 0; i < bean.getData().getList().size(); i++) {

                            if (Integer.parseInt(value.toString()) == bean.getData().getList().get(i).getId()){
                                resource_id = bean.getData().getList().get(i).getResource_id();
                            }
                        }
                        ClaimGift(Integer.parseInt(""+value),from_user_id,resource_id);
                }

                @Override
                public void cancel(Object value) {


                        // Cancelling the gift dialog leads to the coin recharge dialog under the
                        // call_send_gift source.
                        if(AibActivity.this.isFinishing()||AibActivity.this.isDestroyed()){
                            return;
                        }
                        myDialog = new MyDialog(AibActivity.this);
                        myDialog.showFastRechargeCoinDialog("call_send_gift", from_user_id, new MyDialog.OnCoinDialogListerer() {
                            @Override
                            public void sendValue(Object value) {

                            }

                            @Override
                            public void cancel(Object value) {
                                is_avail_popup=false;
                                if (isNeedFinish){
                                    finish();
                                }
                            }
                        });

                }
            });

    }


    /**
     * 赠送礼物
     *
     */
    private void ClaimGift(int gift_id, int anchor_id, int resource_id) {
        // Posts gift_id and anchor_id only; resource_id is not sent and only picks the effect
        // shown on success.
        HashMap<String, Object> map = new HashMap<>();
        map.put("gift_id", gift_id);
        map.put("anchor_id", anchor_id);

        ApiMethod.getInstance().post(this, "user/gift/send", map, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean bean) {
                ToastUtils.ShowShortToast(AibActivity.this, bean.getMessage());

                // The effect dialog is built on the UI thread and skipped if the screen is
                // closing.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(AibActivity.this.isFinishing()||AibActivity.this.isDestroyed()){
                            return;
                        }
                        myDialog = new MyDialog(AibActivity.this);
                        myDialog.showGiftResourceDialog(AibActivity.this,resource_id);
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                // Only the failure message "1008" is handled, by opening the coin recharge dialog;
                // any other failure is ignored.
                switch (message) {
                    case "1008":
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(AibActivity.this.isFinishing()||AibActivity.this.isDestroyed()){
                                    return;
                                }
                                myDialog = new MyDialog(AibActivity.this);
                                myDialog.showFastRechargeCoinDialog("call_send_gift", from_user_id, new MyDialog.OnCoinDialogListerer() {
                                    @Override
                                    public void sendValue(Object value) {

                                    }

                                    @Override
                                    public void cancel(Object value) {
                                        // Dismissing closes the screen only after the play time
                                        // has run out with a low balance.
                                        if (isNeedFinish){
                                            finish();
                                        }
                                    }
                                });
                            }
                        });

                        break;
                }
            }

            @Override
            public void onNetError() {

            }
        });
    }

    private void CheckPermission() {
        // On API 32 (S_V2) and above, only camera and microphone are requested; below that,
        // writing external storage is requested as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            requestList.add(Manifest.permission.CAMERA);
            requestList.add(Manifest.permission.RECORD_AUDIO);
        } else {
            requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            requestList.add(Manifest.permission.CAMERA);
            requestList.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!requestList.isEmpty()) {
            PermissionX.init(this)
                    .permissions(requestList)
                    .onExplainRequestReason(new ExplainReasonCallback() {
                        @Override
                        public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                            scope.showRequestReasonDialog(deniedList, LangUtils.getText("Gigi_agree_permissions"), "Allow", "Deny");
                        }
                    })
                    .explainReasonBeforeRequest()
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            // CurrentInit, which starts the camera preview and wires every
                            // control, runs only when all permissions are granted. Otherwise a
                            // toast lists the denied ones, and the video and timer keep running
                            // without those controls.
                            if (allGranted) {
                                CurrentInit();
                            } else {
                                ShouToast("您拒绝了如下权限：$deniedList" + deniedList.toString());
                            }
                        }
                    });
        }
    }

    /**
     * Queries up to 20 history messages, oldest first. Whatever the result, the adapter is created
     * on the UI thread over my_List, with any returned messages added, once the query returns.
     */
    private void getMessages(String targetId) {
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        HistoryMessageOption option = new HistoryMessageOption();
        option.setOrder(HistoryMessageOption.PullOrder.ASCEND);
        option.setCount(20);

        RongCoreClient.getInstance().getMessages(conversationType, targetId, option,
                new IRongCoreCallback.IGetMessageCallback() {
                    @Override
                    public void onComplete(List<io.rong.imlib.model.Message> list, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                        Log.e("tag", "list---" + (list == null ? 0 : list.size()));
                        // Posted to the UI thread because it touches the RecyclerView. Until this
                        // runs, sendMessage and onMessageEvent have no adapter and skip showing
                        // messages.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (list != null) {
                                    my_List.addAll(list);
                                }
                                adapter = new RtcMessageAdapter(my_List, AibActivity.this, anchor_name);
                                recycleview.setAdapter(adapter);
                            }
                        });

                    }
                });
    }



    /**
     * Refreshes the shown balance on the main thread whenever a GetBanlanceEvent arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetBanlanceEvent event) {
        if (event == null) return;
        setCoinText();
    }

    private void setCoinText() {
        // Reads the stored string and shows it divided by 100, so "2550" shows 25. The play timer
        // compares this same value against the price.
        my_banlance = SPUtils.getString("my_coin",  "0");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                text_mycoin.setText(""+Integer.parseInt(my_banlance)/100);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Reports the played seconds against record_id, 0 if the wait never ended. It then frees
        // both players and the shared player pool, stops the timer and the camera preview, and
        // unregisters from EventBus.
        super.onDestroy();
        AivRecord(record_id,time);
        ExoPlayerPool.getInstance(this).shutdown();
        if (exoPlayer!=null){
            exoPlayer.release();
        }
        if (player!=null){
            player.release();
        }
        if(time_handler !=null){
            time_handler.removeMessages(COUNT_TIME);
        }

        if (engine!=null)
            engine.stopPreview();

        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
            LogUtils.loge("Aib取消注册eventbus onDestroy "+getClass().getName());
        }
        if (callBean!=null){
            Log.e("评价","aib页面发的");
            // A sticky post, so a subscriber that registers later still receives the rating
            // request with the anchor's image, name and record id.
            EventBus.getDefault().postSticky(new RatinEvent(callBean.getImg_url(),callBean.getName(),String.valueOf(record_id),true));
        }


    }

    /**
     * Removes pending wait and timer ticks at finish time. Otherwise a queued wait tick could start
     * playback and the permission request, or a timer tick post the finish event again, after the
     * user has left.
     */
    @Override
    public void finish() {
        super.finish();
        // Also drops this activity from AppManager's list and releases exoPlayer when the screen
        // finishes, ahead of onDestroy.
        AppManager.getInstance().removeActivity(this);
        if(exoPlayer!=null){
            exoPlayer.release();
        }
        if (handler!=null){
            handler.removeMessages(777);
        }
        if (time_handler!=null){
            time_handler.removeMessages(COUNT_TIME);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // VIP state is read again on every resume, so a VIP bought in a dialog or on another
        // screen hides the mute notice on return.
        isVip = SPUtils.getBoolea("isVip",false);

        if (isVip){
            rel_open_voice.setVisibility(View.GONE);
        }
        setCoinText();
    }

    /**
     * INVISIBLE keeps each view's space in the layout, so showing the overlay again moves nothing.
     * Both branches post to the UI thread.
     */
    private void setViewStauts(boolean isGoneView) {
        if (isGoneView){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    lin_top.setVisibility(View.INVISIBLE);
                    text_time.setVisibility(View.INVISIBLE);
                    recycleview.setVisibility(View.INVISIBLE);
                    lin_bottom.setVisibility(View.INVISIBLE);
                    lin_coin.setVisibility(View.INVISIBLE);
                    img_gift.setVisibility(View.INVISIBLE);
                }
            });

        }else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    lin_top.setVisibility(View.VISIBLE);
                    text_time.setVisibility(View.VISIBLE);
                    recycleview.setVisibility(View.VISIBLE);
                    lin_bottom.setVisibility(View.VISIBLE);
                    lin_coin.setVisibility(View.VISIBLE);
                    img_gift.setVisibility(View.VISIBLE);
                }
            });

        }
    }

    /**
     * Sticky, so a message posted before this screen registered is still delivered. Removing it at
     * once keeps later registrations from receiving it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event);
            io.rong.imlib.model.Message message = event.getMessage();
            if (message==null){
                return;
            }

            // Only messages from the current anchor are handled; others are dropped here.
            if (message.getTargetId().equals(""+from_user_id)){
                Log.e("AibLog",message.getContent().toString());
                if (message.getContent() instanceof TextMessage) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Nothing is shown before getMessages has built the adapter.
                            if (adapter!=null){
                                adapter.addList(message);
                                adapter.notifyItemChanged(adapter.getItemCount()-1);
                                recycleview.scrollToPosition(adapter.getItemCount()-1);
                            }

                        }
                    });

                } else if (message.getContent() instanceof SendTextContent){
                    // A gift content opens the claim dialog with its icon. Accepting calls
                    // ClaimGift with the carried gift and resource ids, which posts to
                    // user/gift/send and shows the effect on success.
                    String img = ((SendTextContent) message.getContent()).getIcon();
                    int gift_id= ((SendTextContent) message.getContent()).getId();
                    int resource_id = ((SendTextContent) message.getContent()).getResource_id();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (AibActivity.this.isFinishing()||AibActivity.this.isDestroyed()){
                                return;
                            }
                            myDialog = new MyDialog(AibActivity.this);
                            myDialog.showClaimGiftDialog(img, 2, new MyDialog.OnValueGetListerer() {
                                @Override
                                public void sendValue(Object value) {
                                    ClaimGift(gift_id,from_user_id,resource_id);
                                }

                                @Override
                                public void cancel(Object value) {

                                }
                            });
                        }
                    });

                }
            }



        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        Log.e("按键",""+keyCode);
        // VIP state is read on each key press, so it reflects purchases made mid-call.
        boolean isVip_2 = SPUtils.getBoolea("isVip", false);
        // 非 VIP 且未开声音时，音量键只弹出静音提示
        if ((keyCode!=KeyEvent.KEYCODE_VOLUME_UP&&keyCode!=KeyEvent.KEYCODE_VOLUME_DOWN)||isVip_2 ||open_voice){
            rel_open_voice.setVisibility(View.GONE);
            // Any other key, or any key for a VIP user or when open_voice is set, hides the mute
            // notice and goes to default handling.
            return super.onKeyDown(keyCode, event);
        }else {
            rel_open_voice.setVisibility(View.VISIBLE);
            // Returning true swallows the volume key, so the volume does not change while the
            // video stays muted.
            return true;
        }
    }

    /**
     * Builds the "after X seconds" line: X is replaced by time and colored, a coin image follows,
     * then the per-minute price with min, where the price digits are colored too. A null callBean
     * hides the row.
     */
    private void setAfterXText(int time) {

        if (callBean==null){
            lin_after.setVisibility(View.GONE);
            return;
        }
        lin_after.setVisibility(View.VISIBLE);
        String coin;
        if (SPUtils.getBoolea("isVip",false)){
            coin = ""+ callBean.getDiscount_price()/100;
        }else   coin =""+callBean.getVideoCallPrice()/100;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The template must contain X, or start is -1. Example: template "After X s" with time 15
        // gives start 6 and end 8, which color "15".
        int start = text_After_x_seconds.indexOf("X");
        int end = start+String.valueOf(time).length();
        builder.append(text_After_x_seconds.replace("X", String.valueOf(time)));

        builder.setSpan(new ForegroundColorSpan(getColor(R.color.vip_choose_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Drawable drawable1 = ContextCompat.getDrawable(this, R.mipmap.user_coin);
        drawable1.setBounds(DpToPxUtils.dip2px(this,5), DpToPxUtils.dip2px(this,5), drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
        builder.append(" ", new ImageSpan(drawable1, ImageSpan.ALIGN_BASELINE), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(coin+min);

        // start1 is where min begins, and end1 backs up by the price length, so the span covers
        // just the digits: with coin "12", the span covers the "12" right before min.
        int start1 = builder.toString().indexOf(min);
        int end1 =builder.toString().indexOf(min)- coin.length();
        builder.setSpan(new ForegroundColorSpan(getColor(R.color.vip_choose_color)), end1, start1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text_after_x.setText(builder);
    }

    private void hideKeyboard(View view) {
        // Null-safe: a null view leaves the keyboard as it is.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Empty, so the back key never leaves the screen. Leaving goes through the close button's
     * dialog, the play timer or a recharge dialog.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * 设置音频按钮
     */
    private void setAudioStauts(boolean isOpenAvdio) {
        // Changes only the button image to match the flag.
        if (isOpenAvdio){
            img_audio.setImageResource(R.mipmap.microphone_icon);
        }else img_audio.setImageResource(R.mipmap.bimai_icon);
    }
}

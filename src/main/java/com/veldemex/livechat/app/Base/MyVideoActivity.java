/*
 * Runs the caller's side of a one-to-one video call. initData reads the peer and call details from
 * the intent and asks for camera and microphone permissions. Once they are granted, CurrentInit
 * configures the shared RTC engine and joins the channel with the server token, while a one-second
 * handler gives up if the local join does not succeed in time. Engine callbacks arrive as EventBus
 * events: the local join stops that timeout and reports stage 2, and the peer's join attaches the
 * remote view and starts a second handler that counts call seconds and reports stage 3 at two
 * seconds. Chat history, incoming texts and gift messages go through the IM client, while gifts,
 * follows and reports go through ApiMethod. Closing paths in this class call the overridden
 * finish(), which leaves the channel, stops both handlers and reports stage 4 with the elapsed
 * seconds.
 */
package com.veldemex.livechat.app.Base;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.Adapter.RtcMessageAdapter;
import com.veldemex.livechat.app.Base.Bean.CallBean;
import com.veldemex.livechat.app.Base.Bean.CallResultBean;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Base.Bean.TagListBean;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.EventBusEvent.AibSettleDialogEvent;
import com.veldemex.livechat.app.EventBusEvent.AnavtorRefuseEvent;
import com.veldemex.livechat.app.EventBusEvent.GetBanlanceEvent;
import com.veldemex.livechat.app.EventBusEvent.MessageEvent;
import com.veldemex.livechat.app.EventBusEvent.RatinEvent;
import com.veldemex.livechat.app.Home.Bean.CallingReportBean;
import com.veldemex.livechat.app.Home.Bean.ReportAddBean;
import com.veldemex.livechat.app.Home.Bean.TagSelectBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Message.Bean.GiftBean;
import com.veldemex.livechat.app.Message.RongYun.SendTextContent;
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
import com.veldemex.livechat.app.Utils.DpToPxUtils;
import com.veldemex.livechat.app.Utils.KeyboardUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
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

import io.agora.rtc2.ChannelMediaOptions;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyVideoActivity extends BaseActivity {
    /**
     * Shared engine from GloableRtcEngine. It stays null until permissions are granted and
     * CurrentInit runs, which is why finish() checks it for null before leaving the channel.
     */
    private RtcEngine engine;


    private ImageView img_smail_head, check_follow, img_send, img_gift, img_report, img_recharge_foe_hey, img_close_recharge, img_close, img_country, img_free, img_camera, img_sex, img_audio;


    private TextView text_name, text_country, text_age, text_time, text_mycoin;


    private EditText edit_message;


    private RelativeLayout rel_time, rel_content, rel_main, lin_local;


    private LinearLayout lin_wait, lin_bottom, lin_top;


    private ConstraintLayout con_recharge;


    private VideoReportLayout fl_local, fl_remote;


    private RecyclerView recycleview;


    private MyDialog myDialog;


    private RtcMessageAdapter adapter;


    private CallBean callBean;


    private CallResultBean callResultBean;
    /**
     * Backing list handed to the chat adapter. initData creates it empty and getMessages fills it
     * with history before the adapter is built.
     */
    List<io.rong.imlib.model.Message> my_List;


    /**
     * Peer id parsed from callBean.getId(). It is the IM conversation target, the peerId for
     * follow requests and the anchor_id for gifts.
     */
    private int from_user_id = 0;
    /**
     * call_id is the intent's record_id extra as text, or "0" when the extra is missing. It is
     * parsed back to int for VcProcess and compared as text with refuse events. channelName and
     * rtc_token come from the call result and are only used to join the channel.
     */
    private String call_id = "", channelName = "", rtc_token = "";
    /**
     * Raw list of permission names. CheckPermission appends to it and passes it to PermissionX.
     */
    List requestList = new ArrayList();
    private String img_url = "";
    private String anchor_name = "";
    /**
     * Screen size in pixels, set in initView. The two drag listeners use it to keep dragged views
     * inside the screen.
     */
    private static int screenHeight;
    private static int screenWith;

    /**
     * Time of the last ACTION_DOWN, written by both drag listeners. Only the gift icon reads it,
     * and it treats a release within 500 ms as a tap.
     */
    private long click_senced = 0;
    /**
     * Whether local audio is published. It starts true and is flipped by the microphone button,
     * which also swaps the icon.
     */
    private boolean isOpenAvdio = true;
    /**
     * Tick length for both handlers, so each join_time or time step is one second.
     */
    private final static long DELAY_MILLIS = 1000;
    /**
     * Message code for the call timer. It differs from JOIN_TIME, so each handler reacts only to
     * its own messages and each can be removed by code in finish().
     */
    private int COUNT_TIME = 140;
    /**
     * Elapsed call seconds, counted from the peer's join. It is reported as duration at stage 3
     * and on finish, then reset to 0.
     */
    int time = 0;
    /**
     * True while the overlay controls are hidden. A tap on the remote video flips it.
     */
    private boolean isGoneView = false;
    /**
     * Set once either the local or the remote join event arrives. It gates the foreground and
     * background status updates in onResume and onPause.
     */
    private boolean isCalling = false;
    /**
     * Decides whether img_free is shown when joinChannel sets up the local view.
     */
    private boolean isFree = false;
    private boolean isVip = false;
    /**
     * Set when the peer goes offline. The recharge dialogs then close the screen when they are
     * cancelled.
     */
    private boolean isNeedFinish = false;
    /**
     * From the isMatch extra. It chooses which sticky event onDestroy posts: RatinEvent when true,
     * AibSettleDialogEvent otherwise.
     */
    private boolean isMatch = false;


    /**
     * Follow state for the peer. setWaitView seeds it from showRelation, and the follow button
     * flips it before the request and BlockAndFollow restores it on failure.
     */
    private boolean isFollow = false;


    /**
     * Filled from the user config's call timeout value when it is not already positive.
     */
    private int wait_duration = 0;


    /**
     * Message code for the join timeout handler.
     */
    private int JOIN_TIME = 141;
    /**
     * Ticks counted by join1_handler since joinChannel started it.
     */
    int join_time = 0;


    /**
     * Number of one-second ticks allowed before giving up on joining. Defaults to 15 and is
     * replaced by a positive server value in initData().
     */
    private int join_channel_wait_time = 15;

    /**
     * Close reason passed on in AibSettleDialogEvent. It is empty by default, "1" when the user
     * confirms the exit dialog, and "-1" when the peer goes offline.
     */
    String respontype = "";


    /**
     * Each JOIN_TIME message adds one to join_time and re-posts itself one second later. When the
     * count reaches join_channel_wait_time it reports stage 1 and closes. joinChannel sends the
     * first message at once, so with a wait time of 15 the count goes 1 at 0 s, 2 at 1 s and so
     * on, and the close happens at about 14 s.
     */
    Handler join1_handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // The match uses ==, so the chain stops only on the exact tick, or earlier when the
            // join event removes the pending message.
            if (message.what == JOIN_TIME) {
                join_time++;
                if (join_time == join_channel_wait_time) {
                    LogUtils.loge("通话页面15秒自己还没加入频道成功");
                    VcProcess(1, Integer.parseInt(call_id), 0, "");
                    // Drops the pending tick before closing. finish() also clears this handler.
                    join1_handler.removeMessages(JOIN_TIME);
                    Log.e("通话页面15秒没加入", "111");
                    finish();
                } else {
                    join1_handler.sendEmptyMessageDelayed(JOIN_TIME, DELAY_MILLIS);
                }


            }
            return false;
        }
    });


    /**
     * Each COUNT_TIME message shows the elapsed time and re-posts itself after one second. The
     * first message is sent as soon as the peer joins, so the display starts at 0:00.
     */
    Handler time1_handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == COUNT_TIME) {
                Log.e("通话页面时间", "time==" + time);

                // Reports stage 3 once, when the counter reads 2, which is about two seconds after
                // the peer's video was attached.
                if (time == 2) {
                    VcProcess(3, Integer.parseInt(call_id), time, "");
                }
                // Splits the seconds for display, so time 75 gives min 1 and seconds 15, shown as
                // "1:15" with seconds padded to two digits.
                int seconds = (time % 60);
                int min = (time / 60);

                text_time.post(new Runnable() {
                    @Override
                    public void run() {
                        text_time.setText(min + ":" + String.format("%02d", seconds));
                    }
                });

                // Counts up only after showing, so the label lags the counter by one.
                time++;
                time1_handler.sendEmptyMessageDelayed(COUNT_TIME, DELAY_MILLIS);
            }
            return true;
        }
    });

    @Override
    protected int initLayout() {
        // The layout and every view id are resolved by name through ResourceUtil, not through R
        // fields.
        return ResourceUtil.getLayoutId(this, "activity_my_rtc");
    }

    @Override
    protected void initView() {
        fl_local = findViewById(ResourceUtil.getId(this, "local_video_view_container2"));
        fl_remote = findViewById(ResourceUtil.getId(this, "remote_video_view_container2"));

        img_smail_head = findViewById(ResourceUtil.getId(this, "img_smail_head"));

        text_name = findViewById(ResourceUtil.getId(this, "text_name"));
        img_country = findViewById(ResourceUtil.getId(this, "img_country"));
        text_country = findViewById(ResourceUtil.getId(this, "text_country"));
        img_sex = findViewById(ResourceUtil.getId(this, "img_sex"));
        text_age = findViewById(ResourceUtil.getId(this, "text_age"));

        recycleview = findViewById(ResourceUtil.getId(this, "recycleview"));
        img_gift = findViewById(ResourceUtil.getId(this, "img_gift"));

        // Placeholder dialog. Every dialog this screen shows builds a fresh MyDialog first and
        // stores it here.
        myDialog = new MyDialog(this);

        // Read once and kept in static fields. Both drag listeners clamp against these values.
        screenWith = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;


        img_camera = findViewById(ResourceUtil.getId(this, "img_camera"));
        img_audio = findViewById(ResourceUtil.getId(this, "img_audio"));
        img_close = findViewById(ResourceUtil.getId(this, "img_close"));
        img_report = findViewById(ResourceUtil.getId(this, "img_report"));
        text_time = findViewById(ResourceUtil.getId(this, "text_time"));
        check_follow = findViewById(ResourceUtil.getId(this, "check_follow"));
        text_mycoin = findViewById(ResourceUtil.getId(this, "text_mycoin"));

        rel_time = findViewById(ResourceUtil.getId(this, "rel_time"));
        lin_top = findViewById(ResourceUtil.getId(this, "lin_top"));
        lin_bottom = findViewById(ResourceUtil.getId(this, "lin_bottom"));

        img_free = findViewById(ResourceUtil.getId(this, "img_free"));


        img_send = findViewById(ResourceUtil.getId(this, "img_send"));
        edit_message = findViewById(ResourceUtil.getId(this, "edit_message"));
        edit_message.setHint(LangUtils.getText("Gigi_type_your_message"));
        img_recharge_foe_hey = findViewById(ResourceUtil.getId(this, "img_recharge_foe_hey"));
        con_recharge = findViewById(ResourceUtil.getId(this, "con_recharge"));
        img_close_recharge = findViewById(ResourceUtil.getId(this, "img_close_recharge"));


        lin_local = findViewById(ResourceUtil.getId(this, "lin_local"));

        rel_main = findViewById(ResourceUtil.getId(this, "main"));


        lin_wait = findViewById(ResourceUtil.getId(this, "lin_wait"));

        rel_content = findViewById(ResourceUtil.getId(this, "rel_content"));


        // The call view shows straight away and the wait layout stays hidden.
        lin_wait.setVisibility(View.GONE);
        rel_content.setVisibility(View.VISIBLE);


    }


    /**
     * Runs only from the permission callback when every permission is granted. engine must be
     * assigned here before joinChannel, which uses it at once. The 720p, 30 fps encoder set here
     * is replaced inside joinChannel by the values from global settings.
     */
    private void CurrentInit() {
        engine = GloableRtcEngine.getInstance().getEngine(this, SPUtils.getString("RtcappID", "YOUR_AGORA_APP_ID"));
        engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_1280x720, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30, 0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));

        engine.enableVideo();


        engine.enableLocalVideo(true);
        engine.enableAudio();

        //加入房间
        LogUtils.loge("通话页面加入房间channelName=" + call_id);
        // Starts the join timeout and the channel join in one step. A non-zero return from the
        // engine closes the screen inside joinChannel.
        joinChannel(channelName, rtc_token, this);


        // The adapter is attached later, in getMessages, once history has loaded.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(manager);


        // The gift icon can be dragged and also tapped. A release less than 500 ms after the press
        // opens the gift list, even if the finger moved.
        img_gift.setOnTouchListener(new View.OnTouchListener() {
            private float dx, dy, initialX, initialY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Stores the offset between the finger and the view's corner, so the view
                        // keeps that offset while it is dragged.
                        initialX = event.getRawX() - v.getX();
                        initialY = event.getRawY() - v.getY();
                        click_senced = System.currentTimeMillis();
                        break;


                    case MotionEvent.ACTION_MOVE:


                        final float rawX = event.getRawX();
                        final float rawY = event.getRawY();
                        // The new position is applied 16 ms later, using the raw finger position
                        // captured at this event.
                        v.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dx = rawX - initialX;
                                dy = rawY - initialY;

                                // 检查是否滑动到屏幕边缘
                                if (dx <= 0) {
                                    // 贴边左侧
                                    v.setX(0);
                                } else if (dx + img_gift.getWidth() > screenWith) {
                                    // 贴边右侧
                                    v.setX(screenWith - img_gift.getWidth());
                                } else {
                                    v.setX(dx);
                                }

                                if (dy <= 0) {
                                    // 贴边上侧
                                    v.setY(0);
                                } else if (dy + img_gift.getHeight() > screenHeight) {
                                    // 贴边下侧
                                    v.setY(screenHeight - img_gift.getHeight());
                                } else {
                                    v.setY(dy);
                                }

                            }
                        }, 16);
                        break;

                    case MotionEvent.ACTION_UP:
                        if (System.currentTimeMillis() - click_senced < 500) {
                            getGift();
                        }
                        break;

                }
                // Consuming every event keeps ordinary click handling away from the icon, so the
                // tap is detected only through ACTION_UP.
                return true;
            }
        });


        // Drag-only listener for the local preview box. It moves immediately on each ACTION_MOVE
        // with the same clamping and has no tap action.
        lin_local.setOnTouchListener(new View.OnTouchListener() {
            private float dx, dy, initialX, initialY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        initialX = event.getRawX() - v.getX();
                        initialY = event.getRawY() - v.getY();
                        click_senced = System.currentTimeMillis();
                        break;


                    case MotionEvent.ACTION_MOVE:

                        dx = event.getRawX() - initialX;
                        dy = event.getRawY() - initialY;

                        // 检查是否滑动到屏幕边缘
                        if (dx <= 0) {
                            // 贴边左侧
                            v.setX(0);
                        } else if (dx + lin_local.getWidth() > screenWith) {
                            // 贴边右侧
                            v.setX(screenWith - lin_local.getWidth());
                        } else {
                            v.setX(dx);
                        }

                        if (dy <= 0) {
                            // 贴边上侧
                            v.setY(0);
                        } else if (dy + lin_local.getHeight() > screenHeight) {
                            // 贴边下侧
                            v.setY(screenHeight - lin_local.getHeight());
                        } else {
                            v.setY(dy);
                        }

                        break;


                }
                return true;
            }
        });


        //前后置切换
        img_camera.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {

                // VIP status is read from preferences at click time, so an upgrade made elsewhere
                // takes effect without reopening. Non-VIP users are sent to the VIP page with the
                // "unlock_switch_camera" source.
                isVip = SPUtils.getBoolea("isVip", false);
                if (isVip) {
                    engine.switchCamera();
                } else {
                    NewVipUtils.jumpToVip(MyVideoActivity.this, "unlock_switch_camera", from_user_id);
                }
            }
        });


        //控制自己的音频
        img_audio.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {

                //开启关闭本地音频
                isOpenAvdio = !isOpenAvdio;
                // Stops or resumes sending the microphone track without leaving the channel. The
                // icon is then updated to match.
                engine.enableLocalAudio(isOpenAvdio);

                setAudioStauts(isOpenAvdio);

            }
        });


        //退出房间
        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // The back key is ignored, so this confirm dialog is the user's way out.
                // Confirming sets respontype to "1" before finish(), so the event posted in
                // onDestroy carries it. Cancelling does nothing.
                myDialog = new MyDialog(MyVideoActivity.this);
                myDialog.showExitDialog(new MyDialog.OnValueGetListerer() {
                    @Override
                    public void cancel(Object value) {

                    }

                    @Override
                    public void sendValue(Object value) {
                        respontype = "1";
                        Log.e("通话页面自己点乐关闭", "111");
                        finish();

                    }
                });

            }
        });


        //举报
        img_report.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                getReportData();
            }
        });


        //关注
        check_follow.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // The state is flipped before the request goes out. The icon changes only when the
                // request succeeds, and BlockAndFollow puts the flag back on failure.
                if (isFollow) {
                    isFollow = false;
                    BlockAndFollow("cancel_follow");
                } else {
                    isFollow = true;
                    BlockAndFollow("follow");

                }


            }
        });


        //控制自己的视图
        fl_remote.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {

                // A tap on the remote video hides or shows the overlay controls.
                isGoneView = !isGoneView;
                setViewStauts(isGoneView);


            }
        });


        img_recharge_foe_hey.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {

                // Tapping the recharge shortcut shows or hides the recharge panel.
                if (con_recharge.getVisibility() == View.VISIBLE) {
                    con_recharge.setVisibility(View.GONE);
                } else {
                    con_recharge.setVisibility(View.VISIBLE);
                }
            }
        });


        img_close_recharge.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                con_recharge.setVisibility(View.GONE);
            }
        });


        con_recharge.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {


                myDialog = new MyDialog(MyVideoActivity.this);
                // The panel opens the quick recharge dialog for this peer. Cancelling it clears
                // is_avail_popup.
                myDialog.showFastRechargeCoinDialog("recharge_for_anchor_call", from_user_id, new MyDialog.OnCoinDialogListerer() {
                    @Override
                    public void cancel(Object value) {
                        is_avail_popup = false;

                    }

                    @Override
                    public void sendValue(Object value) {
                    }
                });
            }
        });


        img_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // VIP users send directly. Others need their stored coin count divided by 100,
                // using integer division, to reach the configured message price. For example,
                // "450" gives 4, and with a price of 5 the recharge dialog opens instead of
                // sending.
                if (!isFinishing() && !isDestroyed()) {
                    if (SPUtils.getBoolea("isVip", false)) {
                        sendMessage();
                    } else {
                        int my_balance = Integer.parseInt(SPUtils.getString("my_coin", "0"));
                        if (my_balance / 100 < MyApplication.getInstance().getUser_2().getConfig().getSend_message_price()) {
                            myDialog = new MyDialog(MyVideoActivity.this);
                            myDialog.showFastRechargeCoinDialog("im", from_user_id, new MyDialog.OnCoinDialogListerer() {
                                @Override
                                public void cancel(Object value) {
                                    is_avail_popup = false;
                                    Log.e("余额", "发送消息取消");
                                    // When the peer has already gone offline, cancelling the
                                    // recharge dialog also closes the call screen.
                                    if (isNeedFinish) {
                                        Log.e("通话页面发送礼物消息弹框小时", "111");
                                        finish();
                                    }

                                }

                                @Override
                                public void sendValue(Object value) {

                                }
                            });
                        } else {
                            sendMessage();
                        }
                    }
                }
            }
        });


        //time
        rel_time.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {

                // Tapping the timer opens the call recharge dialog. Cancelling it closes the
                // screen if the peer is already gone.
                if (!isFinishing() && !isDestroyed()) {
                    myDialog = new MyDialog(MyVideoActivity.this);
                    myDialog.showFastRechargeCoinDialog("call", from_user_id, new MyDialog.OnCoinDialogListerer() {
                        @Override
                        public void cancel(Object value) {
                            is_avail_popup = false;
                            if (isNeedFinish) {
                                Log.e("通话页面点了时间", "111");
                                finish();
                            }
                        }

                        @Override
                        public void sendValue(Object value) {

                        }
                    });
                }

            }
        });


    }


    /**
     * Sends the trimmed input as a private text message to the peer. Empty input sends nothing. On
     * success the message is appended to the chat list on the UI thread, the list scrolls to it
     * and the input is cleared. Errors are only logged and the typed text is kept.
     */
    private void sendMessage() {

        //target id
        String targetId = "" + from_user_id;
        //conversation type of the notification (single chat, group chat, etc.)
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        //构建消息内容，传入相应消息类型的 MessageContent
        Log.e("xingzai", "点击");
        String content = edit_message.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }

        Log.e("xingzai", "开始发送");
        TextMessage textMessage = TextMessage.obtain(content);
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targetId, conversationType, textMessage);


        RongCoreClient.getInstance().sendMessage(message, null, null, new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

                LogUtils.loge("onAttached" + message.toString());
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {

                LogUtils.loge("发送成功" + from_user_id + "\t" + message.getContent().toString() + "--通话id=" + call_id);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The SDK callback may arrive off the main thread, so adapter and view
                        // changes are posted to the UI thread.
                        adapter.addList(message);

                        recycleview.scrollToPosition(adapter.getItemCount() - 1);
                        edit_message.setText("");
                    }
                });

            }

            @Override
            public void onError(io.rong.imlib.model.Message message, IRongCoreEnum.CoreErrorCode errorCode) {
                LogUtils.loge("error" + errorCode.getMessage());
            }
        });


    }


    //打开关闭音频
    private void setAudioStauts(boolean isOpenAvdio) {
        if (isOpenAvdio) {
            img_audio.setImageResource(R.mipmap.microphone_icon);
        } else {
            img_audio.setImageResource(R.mipmap.bimai_icon);

        }

    }


    //隐藏视图
    private void setViewStauts(boolean viewStauts) {
        // INVISIBLE rather than GONE keeps each hidden view's space, so the layout does not shift
        // when the controls come back.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (viewStauts) {
                    lin_top.setVisibility(View.INVISIBLE);
                    rel_time.setVisibility(View.INVISIBLE);
                    recycleview.setVisibility(View.INVISIBLE);
                    lin_bottom.setVisibility(View.INVISIBLE);
                    img_gift.setVisibility(View.INVISIBLE);
                } else {
                    lin_top.setVisibility(View.VISIBLE);
                    rel_time.setVisibility(View.VISIBLE);
                    recycleview.setVisibility(View.VISIBLE);
                    lin_bottom.setVisibility(View.VISIBLE);
                    img_gift.setVisibility(View.VISIBLE);
                }
            }
        });


    }


    //关注或取消关注
    private void BlockAndFollow(String name) {


        // Posts to user/relation/{name}/op with the peer id, where name is "follow" or
        // "cancel_follow". On success the icon is updated from isFollow. On failure or a network
        // error the flag goes back: false after a failed follow, true after a failed cancel, and
        // the icon, unchanged so far, stays as it was.
        Map parmars = new HashMap();
        parmars.put("peerId", from_user_id);

        ApiMethod.getInstance().post(this, "user/relation/" + name + "/op", parmars, CommonBean.class, new CallBack() {
            @Override
            public void onSuccess(Object response) {

                if (name.equals("follow")) {
                    isFollow = true;
                }
                setFollowStauts(isFollow);

            }

            @Override
            public void onFailure(String msg) {
                isFollow = !"follow".equals(name);
            }

            @Override
            public void onNetError() {
                isFollow = !"follow".equals(name);
            }
        });


    }


    @Override
    protected void initData() {


        // Both beans are required. Without either of them the screen closes before any engine or
        // network work starts.
        if (getIntent() == null) {
            return;
        }

        callBean = (CallBean) getIntent().getSerializableExtra("call_bean");
        callResultBean = (CallResultBean) getIntent().getSerializableExtra("call_result_bean");
        isMatch = getIntent().getBooleanExtra("isMatch", false);


        if (null == callBean || null == callResultBean) {
            Log.e("云播放器", "数据是空的");
            Log.e("通话页面数据是空的", "111");
            finish();
            return;
        }

        from_user_id = Integer.parseInt(callBean.getId());
        // A missing record_id gives call_id "0", which is then sent to the server as record 0.
        call_id = String.valueOf(getIntent().getIntExtra("record_id", 0));

        //channelName
        channelName = callResultBean.getData().getChannelName();

        //rtctoken
        rtc_token = callResultBean.getData().getRtcToken();

        // Publishes the active call id for MyWebSocket. onDestroy resets it to an empty string.
        MyWebSocket.current_call_id = call_id;
        //join_channel_wait_time
        if (callResultBean.getData().getJoin_channel_wait_time() > 0) {
            join_channel_wait_time = callResultBean.getData().getJoin_channel_wait_time();
        }

        my_List = new ArrayList<>();


        if (wait_duration <= 0) {
            wait_duration = MyApplication.getInstance().getUser_2().getConfig().getUser_call_timeout_cancel_duration();
        }


        setWaitView(callBean, callResultBean);

        setCoinText();


        //permission---first
        CheckPermission();


        //监听键盘弹出与关闭
        KeyboardUtils.registerKeyboardHeightListener(this, new KeyboardUtils.KeyboardHeightListener() {
            @Override
            public void onKeyboardHeightChanged(int height) {
                // 当键盘打开或关闭时调整底部栏的位置
                lin_bottom.post(new Runnable() {
                    @Override
                    public void run() {

                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lin_bottom.getLayoutParams();
                        layoutParams.bottomMargin = height + DpToPxUtils.dip2px(MyVideoActivity.this, 20);
                        lin_bottom.setLayoutParams(layoutParams);

                    }
                });
            }
        });


        //设置输入框监听
        edit_message.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // The keyboard is hidden only when the input loses focus.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // EditText失去焦点时隐藏软键盘
                    hideKeyboard(v);
                }
            }

        });


    }


    /**
     * Fills the header with the peer's photo, name, country, gender icon and age, then seeds the
     * follow state and starts the history load. Glide uses the application context, so these loads
     * follow the app's lifecycle rather than the activity's.
     */
    private void setWaitView(CallBean callBean, CallResultBean callResultBean) {
        anchor_name = callBean.getName();
        img_url = callBean.getImg_url();
        Glide.with(getApplicationContext()).load(img_url).apply(new RequestOptions().circleCrop()).into(img_smail_head);

        text_name.setText(anchor_name);
        Glide.with(getApplicationContext()).load(callBean.getIcon()).apply(new RequestOptions().circleCrop()).into(img_country);
        text_country.setText(callBean.getCode());

        // Gender 2 shows the female icon, and any other value shows the male icon.
        if (2 == callBean.getGender()) {
            img_sex.setImageResource(R.drawable.baseline_female_24);
        } else {

            img_sex.setImageResource(R.drawable.baseline_male_24);
        }
        text_age.setText(callBean.getAge() + "");


        // showRelation "1" or "3" counts as already followed, and any other value leaves isFollow
        // false.
        if ("1".equals(callBean.getShowRelation()) || "3".equals(callBean.getShowRelation())) {

            isFollow = true;
        }
        setFollowStauts(isFollow);
        // Loading history here is what creates the chat adapter, so incoming messages are dropped
        // until it finishes.
        getMessages("" + from_user_id);
    }


    /**
     * Fetches the call tag groups and merges the tags of groups with score 1, 2 or 3 into one list
     * for the report dialog. If the user picks at least one tag, it sends a mark with score 2,
     * this call's id and the chosen tag ids. An empty or missing group list, an empty selection or
     * a failed request does nothing.
     */
    private void getReportData() {
        HashMap<String, Object> param = new HashMap<>();

        ApiMethod.getInstance().get(this, "user/call/tag_list", param, TagListBean.class, new CallBack<TagListBean>() {
            @Override
            public void onSuccess(TagListBean result) {
                if (result.getData() != null && result.getData().size() > 0) {
                    List<TagListBean.DataBean.ListBean> list = new ArrayList<>();
                    for (int i = 0; i < result.getData().size(); i++) {
                        if (result.getData().get(i).getScore() == 1 || result.getData().get(i).getScore() == 2 || result.getData().get(i).getScore() == 3) {
                            list.addAll(result.getData().get(i).getList());
                        }

                    }

                    // The response can arrive after the screen has closed, so the dialog is shown
                    // only while the activity is alive.
                    if (!isFinishing() && !isDestroyed()) {
                        myDialog = new MyDialog(MyVideoActivity.this);
                        myDialog.showCallingReportDialog(list, new MyDialog.OnSendCallingReportListListerer() {
                            @Override
                            public void sendValue(List<TagSelectBean> list) {
                                LogUtils.loge(list.size() + list.toString());
                                if (list.size() > 0) {
                                    CallingReportBean callingReportBean = new CallingReportBean();
                                    callingReportBean.setScore(2);
                                    callingReportBean.setCallId(call_id);
                                    callingReportBean.setCall_in(true);
                                    callingReportBean.setVirtual(true);

                                    List<Integer> list1 = new ArrayList<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        list1.add(list.get(i).getId());
                                    }
                                    callingReportBean.setTag_ids(list1);
                                    LogUtils.loge(callingReportBean.toString());

                                    MarkScore(callingReportBean);


                                }
                            }
                        });
                    }
                }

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
     * Posts a report bean to user/report/add and shows the server's message as a toast. Failures
     * are silent.
     */
    private void ReportAdd(ReportAddBean beans) {


        ApiMethod.getInstance().post(this, "user/report/add", beans, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean result) {
                ShouToast(result.getMessage());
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
     * Posts the call rating with the chosen tags. On success it shows the server message and
     * records call_id in the shared isreport_map, if that map exists.
     */
    private void MarkScore(CallingReportBean callingReportBean) {


        ApiMethod.getInstance().post(this, "user/call/mark_score", callingReportBean, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean result) {
                ShouToast(result.getMessage());
                if (MyApplication.isreport_map != null) {
                    MyApplication.isreport_map.put(call_id, true);
                }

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
     * Loads the gift list and shows the gift dialog with the stored coin text. The dialog returns
     * the chosen gift id as text, and -1 means nothing was sent. The matching resource id is
     * looked up in the same list, left at 0 when no id matches, and passed to ClaimGift.
     * Cancelling the gift dialog opens the recharge dialog.
     */
    private void getGift() {
        HashMap<String, Object> param = new HashMap<>();

        ApiMethod.getInstance().get(this, "user/gift/list", param, GiftBean.class, new CallBack<GiftBean>() {
            @Override
            public void onSuccess(GiftBean result) {
                Log.e("礼物", "礼物请求结束");
                LogUtils.loge("请求成功" + result.toString());
                // An empty gift list shows no dialog.
                if (result.getData().getList().size() <= 0) {
                    return;
                }


                if (isFinishing() || isDestroyed()) {
                    Log.e("礼物", "礼物展示页面不存在");
                    return;
                }
                Log.e("礼物", "礼物准备展示");

                String my_coin = SPUtils.getString("my_coin", "0");


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        myDialog = new MyDialog(MyVideoActivity.this);
                        myDialog.showGiftDialog(MyVideoActivity.this, my_coin, result, new MyDialog.OnValueGetListerer() {
                            @Override
                            public void sendValue(Object value) {
                                LogUtils.loge("" + value);

                                if (-1 != Integer.parseInt(value.toString())) {


                                    int re = 0;

                                    // Linear search by gift id. If ids repeated, the last match
                                    // would win.
                                    for (int i = 0; i < result.getData().getList().size(); i++) {
                                        if (Integer.parseInt(value.toString()) == result.getData().getList().get(i).getId()) {
                                            re = result.getData().getList().get(i).getResource_id();

                                        }
                                    }

                                    ClaimGift(Integer.parseInt("" + value), from_user_id, re);
                                }


                            }

                            @Override
                            public void cancel(Object value) {

                                if (!isFinishing() && !isDestroyed()) {
                                    myDialog = new MyDialog(MyVideoActivity.this);
                                    myDialog.showFastRechargeCoinDialog("call_send_gift", from_user_id, new MyDialog.OnCoinDialogListerer() {
                                        @Override
                                        public void cancel(Object value) {
                                            is_avail_popup = false;
                                            // If the peer has already gone offline, cancelling the
                                            // recharge closes the screen.
                                            if (isNeedFinish) {
                                                Log.e("通话页面礼物没钱", "111");
                                                finish();
                                            }

                                        }

                                        @Override
                                        public void sendValue(Object value) {

                                        }
                                    });
                                }

                            }
                        });

                    }
                });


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
     * Posts the gift with the peer as anchor and this call's id. On success it shows the server
     * message and plays the animation for resource_id. Both the gift picker and the claim dialog
     * for incoming gift messages call it.
     */
    private void ClaimGift(int giftId, int anchor_id, int resource_id) {

        Map params = new HashMap();
        params.put("gift_id", giftId);
        params.put("anchor_id", anchor_id);
        params.put("call_id", call_id);

        ApiMethod.getInstance().post(this, "user/gift/send", params, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean response) {
                ToastUtils.ShowShortToast(MyVideoActivity.this, response.getMessage());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The animation is skipped when the activity is already closing.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        myDialog = new MyDialog(MyVideoActivity.this);
                        myDialog.showGiftResourceDialog(MyVideoActivity.this, resource_id);
                    }
                });


            }

            @Override
            public void onFailure(String msg) {

                // A failure message of "1008" shows the no-money toast and the recharge dialog.
                // Any other failure is silent.
                if ("1008".equals(msg)) {
                    ToastUtils.ShowShortToast(MyVideoActivity.this, LangUtils.getText("Gigi_No_money"));
                    if (!isFinishing() && !isDestroyed()) {
                        myDialog = new MyDialog(MyVideoActivity.this);
                        myDialog.showFastRechargeCoinDialog("call_send_gift", from_user_id, new MyDialog.OnCoinDialogListerer() {
                            @Override
                            public void cancel(Object value) {

                            }

                            @Override
                            public void sendValue(Object value) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onNetError() {

            }
        });

    }


    /**
     * Swaps the follow icon only. Callers keep isFollow in step themselves.
     */
    private void setFollowStauts(boolean isfollow) {

        if (isfollow) {
            check_follow.setImageResource(R.mipmap.rtc_followselect_icon);
        } else {
            check_follow.setImageResource(R.mipmap.rtc_follow_unselect_icon);
        }
    }


    /**
     * From API 32 (S_V2) only camera and microphone are requested. Older versions also ask for
     * external storage. If any permission is denied, CurrentInit() never runs and the screen
     * closes.
     */
    private void CheckPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {


            requestList.add(Manifest.permission.CAMERA);
            requestList.add(Manifest.permission.RECORD_AUDIO);


        } else {


            requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            requestList.add(Manifest.permission.CAMERA);
            requestList.add(Manifest.permission.RECORD_AUDIO);


        }


        // explainReasonBeforeRequest shows the reason dialog with Allow and Deny before the system
        // prompt, and again for permissions that were denied.
        if (!requestList.isEmpty()) {

            //如果有需要申请的权限
            PermissionX.init(this).permissions(requestList)
                    .onExplainRequestReason(new ExplainReasonCallback() {
                        @Override
                        public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                            String message = LangUtils.getText("Gigi_agree_permissions");
                            scope.showRequestReasonDialog(deniedList, message, "Allow", "Deny");
                        }
                    })


                    .explainReasonBeforeRequest()
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {

                            if (allGranted) {
                                CurrentInit();
                            } else {
                                finish();
                            }

                        }
                    });


        }

    }


    /**
     * Starts the join timeout, joins as broadcaster publishing camera and microphone with
     * auto-subscribe on, and then sets up the local preview. The uid is the stored userid, or 0
     * when none is stored. JoinChannelSuccessEvent compares against the same value to recognise
     * its own join.
     */
    private void joinChannel(String channelId, String token, Context context) {
        // The timeout starts before the join call, so a join that never reports success still ends
        // the screen after join_channel_wait_time ticks.
        join1_handler.sendEmptyMessage(JOIN_TIME);
        // The flag is always true, so the role is always broadcaster.
        Boolean broadcaster = true;
        engine.setClientRole(broadcaster ? Constants.CLIENT_ROLE_BROADCASTER : Constants.CLIENT_ROLE_AUDIENCE);
        // Replaces the encoder set in CurrentInit with dimension, frame rate and orientation named
        // in global settings. valueOf throws if a stored name does not match an enum constant.
        engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                MyApplication.getInstance().getGlobalSettings().getVideoEncodingDimensionObject(),
                VideoEncoderConfiguration.FRAME_RATE.valueOf(MyApplication.getInstance().getGlobalSettings().getVideoEncodingFrameRate()),
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.valueOf(MyApplication.getInstance().getGlobalSettings().getVideoEncodingOrientation())
        ));

        ChannelMediaOptions options = new ChannelMediaOptions();
        options.autoSubscribeAudio = true;
        options.autoSubscribeVideo = true;
        options.publishMicrophoneTrack = true;
        options.publishCameraTrack = true;


        // Call audio plays through the loudspeaker by default rather than the earpiece.
        engine.setDefaultAudioRoutetoSpeakerphone(true);

        Log.e("xingzai", "channelId=" + channelId + "\n" + "uid=" + SPUtils.getInt("userid", 0));

        int state = engine.joinChannel(token, channelId, SPUtils.getInt("userid", 0), options);

        SurfaceView surface = new SurfaceView(context);
        // Draws the local preview above the window, so it stays visible over the remote video
        // surface.
        surface.setZOrderOnTop(true);
        surface.setZOrderMediaOverlay(true);
        fl_local.addView(surface);
        if (isFree) {
            img_free.setVisibility(View.VISIBLE);

        } else {
            img_free.setVisibility(View.GONE);
        }

        // Local video is bound to the same uid the channel was joined with. The tag lets the
        // surface be matched to that uid later.
        engine.setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, SPUtils.getInt("userid", 0)));
        surface.setTag(SPUtils.getInt("userid", 0));
        Log.e("xingzai", "ssss===" + engine.startPreview());
        // The preview is set up first. A non-zero join result then shows "room error" and closes
        // the screen.
        if (state != 0) {
            Toast.makeText(this, "room error", Toast.LENGTH_SHORT).show();
            Log.e("xingzai", "" + state);
            Log.e("通话页面加入频道失败", "111");
            finish();
        }


    }


    /**
     * Pulls up to 20 private messages with the peer in ascending order. Whatever arrives is added
     * to my_List, and the chat adapter is created from it on the UI thread. The error code is not
     * checked, and a null list still produces an empty adapter, so chat always becomes usable
     * after this call.
     */
    private void getMessages(String target_id) {
        //target id
        String targetId = target_id;
        //conversation type of the notification (single chat, group chat, etc.)
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;


        //build the option object
        HistoryMessageOption option = new HistoryMessageOption();
        //set the pulling order-ascending
        option.setOrder(HistoryMessageOption.PullOrder.ASCEND);
        //Number of messages
        option.setCount(20);


        RongCoreClient.getInstance().getMessages(conversationType, targetId, option, new IRongCoreCallback.IGetMessageCallback() {
            @Override
            public void onComplete(List<io.rong.imlib.model.Message> list, IRongCoreEnum.CoreErrorCode errorCode) {

                Log.e("tag", "list---" + (list == null ? 0 : list.size()));

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (list != null) {
                            my_List.addAll(list);
                        }
                        // Each call builds a new adapter over the shared my_List, so messages
                        // loaded earlier stay in the list.
                        adapter = new RtcMessageAdapter(my_List, MyVideoActivity.this, anchor_name);
                        recycleview.setAdapter(adapter);
                    }
                });


            }
        });
    }


    /**
     * A balance change elsewhere refreshes the coin label.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(GetBanlanceEvent getBanlanceEvent) {

        if (getBanlanceEvent == null) {
            return;
        }

        setCoinText();
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AnavtorRefuseEvent anavtorRefuseEvent) {

        if (anavtorRefuseEvent == null) {
            return;
        }
        // The sticky event is removed before the call id check, so it is not delivered again even
        // when it belongs to another call.
        EventBus.getDefault().removeStickyEvent(anavtorRefuseEvent);
        if (anavtorRefuseEvent.getCallid().equals(call_id)) {
            Log.e("通话页面当前通话被拒绝", "111");
            finish();
        }
    }


    /**
     * Shows the stored coin count divided by 100 using integer division, so "1234" shows as 12.
     */
    private void setCoinText() {

        String my_banlance = SPUtils.getString("my_coin", "0");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                text_mycoin.setText(Integer.parseInt(my_banlance) / 100 + "");

            }
        });


    }


    /**
     * Can run several times, from the timeout, the peer going offline, a forced disconnect, a
     * denied permission or a dialog. Leaving the channel and stopping both handlers happen on
     * every call, and the null checks keep repeat calls harmless. The isFinishing guard makes the
     * stage 4 report and super.finish happen only on the first call.
     */
    @Override
    public void finish() {


        if (engine != null) {
            engine.leaveChannel();
        }


        if (join1_handler != null) {
            join1_handler.removeMessages(JOIN_TIME);
            join1_handler.removeCallbacksAndMessages(null);
            // Nulling the handlers stops later callbacks from re-arming them.
            // JoinChannelSuccessEvent and UserJoinSuccessEvent check for null before using them.
            join1_handler = null;
        }


        if (time1_handler != null) {
            time1_handler.removeMessages(COUNT_TIME);
            time1_handler.removeCallbacksAndMessages(null);
            time1_handler = null;
        }

        if (isFinishing()||isDestroyed()){
            return;
        }


        if (!TextUtils.isEmpty(call_id)) {
            // Reports stage 4 with the seconds counted since the peer joined, or 0 if the peer
            // never joined. The counter is reset afterwards.
            VcProcess(4, Integer.parseInt(call_id), time, "");
        }


        time = 0;


        AppManager.getInstance().removeActivity(this);
        super.finish();

    }

    @Override
    protected void onDestroy() {
        // Clears the shared call id and hands off to the follow-up screen. The event is posted as
        // sticky, so a subscriber that registers later still receives it.
        super.onDestroy();
        MyWebSocket.current_call_id = "";
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            LogUtils.loge("云播放器取消注册eventbus onDestroy " + this.getClass().getName());
        }

        // Matched calls get a rating event. Other calls get the settle dialog event, which carries
        // respontype.
        if (!isMatch) {
            EventBus.getDefault().postSticky(new AibSettleDialogEvent(call_id, respontype, img_url, anchor_name, true));
        } else {
            Log.e("评价", "云播放器页面发的");
            EventBus.getDefault().postSticky(new RatinEvent(img_url, anchor_name, call_id, true));
        }
    }


    /**
     * Left empty so the back key cannot leave the call.
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * Engine errors are forwarded over the websocket together with this call's id. The screen
     * stays open.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void EngineErrorEvent(EngineErrorEvent engineErrorEvent) {
        if (engineErrorEvent != null) {

            MyWebSocket.getInstance().CallException(call_id, engineErrorEvent.getEngine_err());

        }
    }

    /**
     * Sticky, so a join reported before this activity registered is still delivered. Only the
     * event for the local uid counts. It notifies the websocket, cancels the join timeout, marks
     * the call active and reports stage 2. The call timer does not start here; it waits for the
     * peer's join.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void JoinChannelSuccessEvent(JoinChannelSuccessEvent joinChannelSuccessEvent) {
        if (joinChannelSuccessEvent != null) {
            Log.e("通话页面加入成功", "");

            if (joinChannelSuccessEvent.getJoin_channel_success_uid() == SPUtils.getInt("userid", 0)) {
                MyWebSocket.getInstance().JoinRoom(call_id, joinChannelSuccessEvent.getJoin_channel_success_uid());
                if (join1_handler != null) {
                    join1_handler.removeMessages(JOIN_TIME);
                }
                EventBus.getDefault().removeStickyEvent(joinChannelSuccessEvent);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isCalling = true;

                        // Removing the sticky event again is harmless, because the first removal
                        // already cleared it.
                        EventBus.getDefault().removeStickyEvent(joinChannelSuccessEvent);

                        MyRtcActivity.isAccept = true;
                        text_time.setVisibility(View.VISIBLE);

                    }
                });

                VcProcess(2, Integer.parseInt(call_id), 0, "");

            }


        }
    }


    /**
     * The peer's arrival attaches a new SurfaceView to the remote container, binds the remote
     * stream for that uid and starts the call timer. The event's uid is not compared with
     * from_user_id, so any remote join triggers this.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void UserJoinSuccessEvent(UserJoinSuccessEvent userJoinSuccessEvent) {
        if (userJoinSuccessEvent != null) {
            Log.e("通话页面", "主播加入" + userJoinSuccessEvent.toString());

            MyVideoActivity context = this;


            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isCalling = true;

                    EventBus.getDefault().removeStickyEvent(userJoinSuccessEvent);
                    SurfaceView surface = new SurfaceView(context);
                    fl_remote.addView(surface);
                    engine.setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, userJoinSuccessEvent.getUser_join_success_uid()));
                    surface.setTag(userJoinSuccessEvent.getUser_join_success_uid());
                    Log.e("添加主播视图", "11");
                    MyRtcActivity.isAccept = true;
                    text_time.setVisibility(View.VISIBLE);

                    // The handler is null once finish() has run, so a late event cannot restart
                    // the timer.
                    if (time1_handler != null) {
                        time1_handler.sendEmptyMessage(COUNT_TIME);
                    }


                }
            });
        }
    }


    /**
     * When the peer leaves, the close reason is set to "-1" and isNeedFinish is set, and then the
     * screen closes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void UserOffLineEvent(UserOffLineEvent userOffLineEvent) {
        if (userOffLineEvent != null) {
            Log.e("通话页面离线", "");
            EventBus.getDefault().removeStickyEvent(userOffLineEvent);
            respontype = "-1";
            isNeedFinish = true;
            Log.e("通话页面离线", "111-" + userOffLineEvent.getUser_offline_uid());
            finish();


        }
    }


    /**
     * A reason code of 3 closes the screen. Other connection changes are only logged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ConnectionStateChangedEvent(ConnectionStateChangedEvent connectionStateChangedEvent) {
        if (connectionStateChangedEvent != null) {
            EventBus.getDefault().removeStickyEvent(connectionStateChangedEvent);
            Log.e("通话页面状态变更", connectionStateChangedEvent.toString());
            if (connectionStateChangedEvent.getReason() == 3) {
                Log.e("通话页面被踢", "111");
                finish();
            }
        }
    }


    /**
     * While a call is active, returning to the foreground sends status "2" over the websocket, and
     * onPause sends "1". VIP status and the coin label are also refreshed here, since both may
     * have changed on other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (isCalling) {
            MyWebSocket.getInstance().CallStatingUpdate(call_id, "2");
        }

        isVip = SPUtils.getBoolea("isVip", false);
        setCoinText();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isCalling) {
            MyWebSocket.getInstance().CallStatingUpdate(call_id, "1");
        }
    }

    /**
     * Handles IM messages in this peer's conversation only. Plain text is appended to the chat
     * list. A SendTextContent gift opens a claim dialog, and confirming it sends the gift through
     * ClaimGift with the gift's id and resource id. Any other content type is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent != null) {

            EventBus.getDefault().removeStickyEvent(messageEvent);


            io.rong.imlib.model.Message message = messageEvent.getMessage();
            if (message == null) {
                return;
            }

            if (message.getTargetId().equals("" + from_user_id)) {
                Log.e("xingzai", message.getContent().toString());


                if (message.getContent() instanceof TextMessage) {


                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            // Until getMessages has built the adapter, incoming texts are dropped.
                            if (adapter == null) {
                                return;
                            }
                            adapter.addList(message);
                            adapter.notifyItemChanged(adapter.getItemCount() - 1);

                            recycleview.scrollToPosition(adapter.getItemCount() - 1);
                        }

                    });


                } else if (message.getContent() instanceof com.veldemex.livechat.app.Message.RongYun.SendTextContent) {
                    String img = ((com.veldemex.livechat.app.Message.RongYun.SendTextContent) message.getContent()).getIcon();
                    int gift_id = ((SendTextContent) message.getContent()).getId();
                    int resource_id = ((SendTextContent) message.getContent()).getResource_id();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            if (!isFinishing() && !isDestroyed()) {
                                myDialog = new MyDialog(MyVideoActivity.this);
                                myDialog.showClaimGiftDialog(img, 2, new MyDialog.OnValueGetListerer() {
                                    @Override
                                    public void cancel(Object value) {

                                    }

                                    @Override
                                    public void sendValue(Object value) {
                                        ClaimGift(gift_id, from_user_id, resource_id);
                                    }
                                });
                            }


                        }
                    });

                }

            }


        }


    }


    /**
     * Reports a call stage to user/call/vc-process. Type 1 is the join timeout, 2 the local join,
     * 3 two seconds into the call and 4 the close, and duration carries the elapsed seconds.
     * Success and network errors are not handled.
     */
    private void VcProcess(int action_type, int record_id, int duration, String reason) {

        Map params = new HashMap();
        params.put("type", action_type);
        params.put("record_id", record_id);
        params.put("duration", duration);
        params.put("flag_msg", reason);
        Log.e("通话页面", params.toString());


        ApiMethod.getInstance().post(this, "user/call/vc-process", params, CommonBean.class, new CallBack<CommonBean>() {
            // The counter belongs to this callback object. Passing this on each repost keeps it
            // across attempts, so there are at most four posts in total.
            private int retries = 0;

            @Override
            public void onSuccess(CommonBean result) {


            }

            @Override
            public void onFailure(String msg) {

                // A failure response sends the same report again, at most three times. A network
                // error is not retried.
                if (retries++ < 3) {
                    ApiMethod.getInstance().post(MyVideoActivity.this, "user/call/vc-process", params, CommonBean.class, this);
                }
            }

            @Override
            public void onNetError() {

            }
        });
    }


    /**
     * A null view is skipped. Otherwise the soft keyboard for that view's window is hidden.
     */
    private void hideKeyboard(View v) {
        // 获取系统输入法管理器
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0); // 隐藏软键盘
        }
    }


}

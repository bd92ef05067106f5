/*
 * Runs a vertically paged auto-match screen in which each page shows one partner returned by
 * user/match: a virtual video (type 2), a live call (type 3) or a cloud-player stream (type 4).
 * match() cleans up and, after a delay, sends the request. callBack routes the result to match2,
 * match3 or match4. match3 and match4 join a channel on the shared RtcEngine, and two timers watch
 * the join and the remote user's arrival. The join and remote-join events start the call timer and
 * the chat. Refusal, leaving, a ban, a timeout or a time limit clears the call and scrolls on; the
 * scroll listener then calls change() and match() again, unless isShowDialog() reports a recharge
 * dialog or another screen in front.
 */
package com.veldemex.livechat.app.Match;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.Adapter.RtcMessageAdapter;
import com.veldemex.livechat.app.Base.AppManager;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Base.Bean.TagListBean;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.EventBusEvent.AnavtorRefuseEvent;
import com.veldemex.livechat.app.EventBusEvent.GetBanlanceEvent;
import com.veldemex.livechat.app.EventBusEvent.MessageEvent;
import com.veldemex.livechat.app.Home.Bean.CallingReportBean;
import com.veldemex.livechat.app.Home.Bean.ReportAddBean;
import com.veldemex.livechat.app.Home.Bean.TagSelectBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Match.Adapter.AutoMatchAdapter;
import com.veldemex.livechat.app.Match.AutoMatch.AutoMatchAdapterBean;
import com.veldemex.livechat.app.Match.AutoMatch.PagerLayoutManager;
import com.veldemex.livechat.app.Message.Bean.GiftBean;
import com.veldemex.livechat.app.Message.RongYun.SendTextContent;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Rtc.ConnectionStateChangedEvent;
import com.veldemex.livechat.app.Rtc.GloableRtcEngine;
import com.veldemex.livechat.app.Rtc.JoinChannelSuccessEvent;
import com.veldemex.livechat.app.Rtc.MyWebSocket;
import com.veldemex.livechat.app.Rtc.UserJoinSuccessEvent;
import com.veldemex.livechat.app.Rtc.UserOffLineEvent;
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
import com.veldemex.livechat.app.databinding.AutoMatchBinding;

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

public class AutoMatchActivity extends BaseActivity {


    /**
     * Last send time, in epoch milliseconds, for each vc-process request key. VcProcess reads and
     * writes it under cacheLock to drop repeats within DEDEP_WINDOWS_MS, and onDestroy empties it.
     */
    private Map<String, Long> requestCache;

    private RecyclerView recyclerView;
    private AutoMatchAdapter adapter;
    private RtcEngine engine;
    /**
     * Added to the match request only when it is non-zero.
     */
    private int call_group_id = 0;

    /**
     * The match now on screen. It is set from the launching intent, replaced by each match result
     * accepted in callBack, and set to null in finish(), so many readers null-check it first.
     */
    private MatchBean viewMatchBean;
    /**
     * Gate for match(). Paths that move to another page set it true; starting a request or
     * receiving a result sets it false. A match() call with a closed gate only cleans up.
     */
    private boolean isCanMatch = false;

    private ImageView img_close, img_send, img_camera, img_audio;


    private EditText edit_message;

    private MyDialog myDialog;

    private LinearLayout lin_bottom;
    private ImageView img_report;
    private List<io.rong.imlib.model.Message> my_List;
    private RecyclerView recycleview;
    private RtcMessageAdapter messageAdapter;

    private ImageView img_smail_head;
    private TextView text_name;
    private ImageView img_country;
    private TextView text_country;
    private ImageView img_sex;

    private TextView text_age;
    private ImageView check_follow;

    private TextView text_level;
    private int call_group_times = 0;

    private String call_id = "";
    private int from_user_id = 0;
    private String anchor_name = "";
    private String rtcToken = "";
    private String channelName = "";
    private boolean isFollow = false;
    private int WAITCREATE_TIME = 108;


    /**
     * Local microphone state. img_audio toggles it, the remote-join handler sets it from the
     * match, and setAudioStauts applies it to the icon and the engine.
     */
    private boolean isOpenAvdio = true;
    /**
     * isCalling turns true when our own channel join succeeds, and isAccept when the remote user
     * joins. change(), the close dialog and callBack read the pair to choose between hanging up,
     * cancelling an invite or ignoring a late result.
     */
    private boolean isCalling = false;
    private boolean isAccept = false;
    /**
     * Set for 500 ms after the scroll listener starts a page change, so the idle callback from
     * that smooth scroll does not start another one.
     */
    private boolean isScrolling = false;
    /**
     * The page the scroll listener treats as current. Next() updates it itself; the smooth-scroll
     * paths only move recycle_position, so when the scroll settles the listener sees a different
     * page and runs change() and match().
     */
    private int currentPage = 0;
    private boolean isChange = false;
    private boolean isScrolled = false;

    /**
     * Adapter position of the page being matched. Every advance increments it, and the adapter
     * beans are written at this index.
     */
    private int recycle_position = 0;

    private boolean isFinish = false;
    private AutoMatchBinding binding;
    private String my_banlance = "0";

    private TextView text_time;
    private LinearLayout lin_center;
    private LinearLayout lin_coin;
    /**
     * True while a recharge dialog opened here is showing. isShowDialog() then holds automatic
     * page changes until the dialog's cancel resets it.
     */
    private boolean isShowRechargeDialogOrIsonPause = false;
    /**
     * Set when a virtual video ends with too few coins. The recharge cancels in this screen call
     * Next() only while it is set.
     */
    private boolean isNeedNext = false;
    private TextView text_mycoin;
    private TextView text_open_title;
    private Button btn_keep_recharge;
    private LinearLayout lin_top;
    private ImageView img_voice_close;
    private ConstraintLayout rel_open_voice;
    private LinearLayout lin_price;
    private TextView text_price;
    private ImageView img_hangup;

    /**
     * isRequest covers a pending match request and isWaiting the wait before media or a remote
     * user appears. While either is true the touch listener swallows touches, so the list cannot
     * be swiped.
     */
    private boolean isRequest = false;
    private boolean isWaiting = false;
    /**
     * Localised per-minute suffix appended to the price label.
     */
    private String textMin="";

    @Override
    protected int initLayout() {

        return ResourceUtil.getLayoutId(this, "activity_auto_match");
    }

    @Override
    protected void initView() {

        // Views are looked up by resource name through ResourceUtil rather than by generated ids.
        recyclerView = findViewById(ResourceUtil.getId(this, "recyclerView"));
        img_close = findViewById(ResourceUtil.getId(this, "img_close"));
        lin_bottom = findViewById(ResourceUtil.getId(this, "lin_bottom"));
        edit_message = findViewById(ResourceUtil.getId(this, "edit_message"));
        img_send = findViewById(ResourceUtil.getId(this, "img_send"));
        img_camera = findViewById(ResourceUtil.getId(this, "img_camera"));
        img_audio = findViewById(ResourceUtil.getId(this, "img_audio"));
        recycleview = findViewById(ResourceUtil.getId(this, "recycleview"));


        lin_top = findViewById(ResourceUtil.getId(this, "lin_top"));
        img_smail_head = findViewById(ResourceUtil.getId(this, "img_smail_head"));
        text_name = findViewById(ResourceUtil.getId(this, "text_name"));
        img_country = findViewById(ResourceUtil.getId(this, "img_country"));
        text_country = findViewById(ResourceUtil.getId(this, "text_country"));
        img_sex = findViewById(ResourceUtil.getId(this, "img_sex"));
        text_age = findViewById(ResourceUtil.getId(this, "text_age"));
        check_follow = findViewById(ResourceUtil.getId(this, "check_follow"));
        img_report = findViewById(ResourceUtil.getId(this, "img_report"));
        text_level = findViewById(ResourceUtil.getId(this, "text_level"));
        lin_center = findViewById(ResourceUtil.getId(this, "lin_center"));
        text_time = findViewById(ResourceUtil.getId(this, "text_time"));
        lin_coin = findViewById(ResourceUtil.getId(this, "lin_coin"));
        text_mycoin = findViewById(ResourceUtil.getId(this, "text_mycoin"));
        text_open_title = findViewById(ResourceUtil.getId(this, "text_open_title"));
        btn_keep_recharge = findViewById(ResourceUtil.getId(this, "btn_keep_recharge"));
        img_voice_close = findViewById(ResourceUtil.getId(this, "img_voice_close"));
        rel_open_voice = findViewById(ResourceUtil.getId(this, "rel_open_voice"));

        lin_price = findViewById(ResourceUtil.getId(this, "lin_price"));
        text_price = findViewById(ResourceUtil.getId(this, "text_price"));
        img_hangup = findViewById(ResourceUtil.getId(this, "img_hangup"));
        textMin = LangUtils.getText("Gigi_min");
        LangUtils.setText(text_open_title,"Gigi_Video_has_been_mute");
        LangUtils.setText(btn_keep_recharge,"Gigi_keep_caps");
        // Created here, in initView, before initData can reach VcProcess.
        requestCache = new HashMap<>();

    }

    @Override
    protected void initData() {

        my_List = new ArrayList<>();


        // Without an intent there is no first match to show, so the screen closes at once.
        if (getIntent() == null) {
            finish();
            return;
        } else {
            viewMatchBean = (MatchBean) getIntent().getSerializableExtra("match_bean");

            // Shows the stored coin balance before any match loads.
            setCoinText();

            // The engine is shared through GloableRtcEngine and created with the app id stored
            // under RtcappID.
            engine = GloableRtcEngine.getInstance().getEngine(AutoMatchActivity.this, SPUtils.getString("RtcappID", "YOUR_AGORA_APP_ID"));
            // The adapter also gets the engine and the shared ExoPlayer, so pages render calls and
            // videos with the same instances this screen controls.
            adapter = new AutoMatchAdapter(AutoMatchActivity.this,
                    new AutoMatchAdapter.AdapterLayoutLintener() {
                        @Override
                        public void getRemoteAndLocalLayout(AutoMatchBinding adapterBinding) {

                            // The item binding holds the local and remote video containers and the
                            // player view. The join handlers and clear() write to it, so they
                            // depend on this callback having run.
                            binding = adapterBinding;

                        }

                        @Override
                        public void hangupClick(int position) {


                        }

                        @Override
                        public void giftClick(int position) {

                            // The gift list is fetched once and cached in giftBean; later taps
                            // reuse it.
                            if (giftBean == null) {
                                getGift();
                            } else {
                                showGiftDialog(giftBean);
                            }


                        }

                        // Called from the adapter, so the view changes are posted to the UI
                        // thread.
                        @Override
                        public void goneView(boolean isVirtual) {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // True hides the call overlay; false shows all of it,
                                    // including the timer, chat list and coin row.
                                    if (isVirtual) {
                                        closeView();
                                    } else {
                                        lin_top.setVisibility(View.VISIBLE);
                                        lin_bottom.setVisibility(View.VISIBLE);
                                        lin_center.setVisibility(View.VISIBLE);
                                        recycleview.setVisibility(View.VISIBLE);
                                        text_time.setVisibility(View.VISIBLE);
                                        lin_coin.setVisibility(View.VISIBLE);
                                    }

                                }
                            });

                        }
                    }, engine, ExoPlayerManager.getInstance().getExoPlayer());

            // Vertical paging layout: one match fills the screen and a swipe moves one page.
            PagerLayoutManager pagerSnapHelper = new PagerLayoutManager(this, OrientationHelper.VERTICAL);
            recyclerView.setLayoutManager(pagerSnapHelper);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    Log.e("自动匹配", "开始直行了");
                    // Acts only when scrolling settles and the 500 ms lock set below is not held,
                    // so one swipe yields one page change.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !isScrolling) {
                        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (lm == null) return;
                        int firstPos = lm.findFirstVisibleItemPosition();
                        Log.e("滑动", "firstPos=" + firstPos);
                        View fv = lm.findViewByPosition(firstPos);
                        if (fv == null) return;

                        // delta is the first visible view's top in pixels. With a negative top the
                        // second test also holds, because half the height is not negative, so any
                        // first view partly above the list top returns here and the page is kept.
                        int delta = fv.getTop();
                        // delta < 0 表示 firstView 顶在屏幕上方，且被上拉的量为 -delta
                        if (delta < 0 && (delta < (recyclerView.getHeight() / 2))) {
                            // 未超过半屏，保持在原页（不要跳页）
                            Log.e("滑动", "delta==" + delta + "---" + (recyclerView.getHeight() / 2));
                            return;
                        }

                        // 否则，按照当前滚动的比例来决定应该跳到哪一页
                        float ratio = (float) delta / recyclerView.getHeight();
                        // A non-negative top becomes a fraction of the list height. Height 2000
                        // and top 1200 give 0.6, which is above 0.5, so the page before firstPos
                        // is chosen. Top 400 gives 0.2, and firstPos is kept.
                        int targetPage = firstPos;         // 默认当前页
                        if (ratio > 0.5f) {
                            targetPage = firstPos - 1;
                        }

                        Log.e("滑动", "delta=" + delta + "targetPage=" + targetPage + "--ratio=" + ratio + "-recycle_position=" + recycle_position);
                        // 更新 currentPage 并真正平滑滚动
                        if (targetPage != currentPage) {
                            Log.e("滑动", "触发了滑动");
                            // recycle_position and currentPage move together here, so the settle
                            // after this smooth scroll does not count as a new page.
                            recycle_position = targetPage;
                            currentPage = targetPage;
                            isScrolling = true;
                            recyclerView.smoothScrollToPosition(recycle_position);
                            Log.e("测试", "滑动切换到下一个" + recycle_position);

                            // Releases the scroll lock after 500 ms.
                            recyclerView.postDelayed(() -> isScrolling = false, 500);
                            // The gate must be open before change() and match() run; otherwise
                            // match() would only clean up and return.
                            isCanMatch = true;


                            change();
                            Log.e("自动匹配", "这是列表加载的");

                            Log.e("自动匹配", "这是列表加载下一个的时候adapter里边数据" + adapter.getMatchBean().getType());
                            LogUtils.loge("滚动匹配页面 滑动到下一个");
                            // isChange records whether the adapter's current bean has type 1 or 2,
                            // read after change() has blanked the pages.
                            if (1 == adapter.getMatchBean().getType() || 2 == adapter.getMatchBean().getType()) {
                                isChange = true;

                            } else {
                                isChange = false;

                            }
                            Log.e("加载", "发生了变化");
                            // Starts a fresh match for the page the list settled on.
                            match(recycle_position);
                        }
                    }
                }


            });
            recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener () {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    Log.e("是否可以滑动","=="+isRequest+"---"+isWaiting);

                    // Returning true intercepts the whole gesture, so swipes do nothing while a
                    // match request or a wait is in progress.
                    if (isRequest||isWaiting) {
                        recyclerView.setNestedScrollingEnabled(false);
                        return true;
                    }

                    return false;
                }
                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {}
                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });


            // The first match comes from the launching screen. Its anchor id must be numeric, or
            // parseInt throws here.
            if (adapter != null && viewMatchBean != null) {

                from_user_id = Integer.parseInt(viewMatchBean.getData().getAnchor().getId());
                anchor_name = viewMatchBean.getData().getAnchor().getNickname();
                LogUtils.loge("自动匹配 第一条带过来的数据" + viewMatchBean.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Routes the first match the same way callBack.onSuccess routes later
                        // ones, without sending a request.
                        if (2 == viewMatchBean.getData().getType()) {//虚拟视频
                            match2(viewMatchBean);
                        } else if (3 == viewMatchBean.getData().getType()) {//真人电话
                            rtcToken = viewMatchBean.getData().getCall_info().getRtcToken();
                            match3(viewMatchBean);
                        } else if (4 == viewMatchBean.getData().getType()) {//云播放器
                            rtcToken = viewMatchBean.getData().getCall_info().getRtcToken();
                            match4(viewMatchBean);
                        }
                    }
                });

            } else {

                finish();
            }


        }

        // Opens an exit confirmation; nothing ends until the user confirms.
        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {

                // Closes the gate so no new match starts while the exit dialog is open or after
                // leaving.
                isCanMatch = false;

                if (viewMatchBean != null) {
                    LogUtils.loge("滚动通话页面 自己点击右上角按钮" + viewMatchBean.getData().getType() + "isCalling=" + isCalling + "isAccept=" + isAccept);
                }
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                myDialog = new MyDialog(AutoMatchActivity.this);
                myDialog.showExitDialog(new MyDialog.OnValueGetListerer() {
                    @Override
                    public void sendValue(Object object) {
                        isFinish = true;

                        // Ends whatever is in progress before finishing. A connected cloud-player
                        // session reports its elapsed time, a connected live call sends a hang-up,
                        // and an unanswered call cancels the invite.
                        if (isCalling) {// 通话中


                            if (isAccept) {// 接通
                                if (viewMatchBean != null) {
                                    if (4 == viewMatchBean.getData().getType()) {// 云播放器
                                        VcProcess(4, viewMatchBean.getData().getRecord_id(), time, "");
                                    } else if (3 == viewMatchBean.getData().getType()) {//真人电话
                                        LogUtils.loge("滚动通话页面 自己点击右上角按钮 主播接通过 发挂断");
                                        MyWebSocket.getInstance().HangUp(call_id, "1", "", "");

                                    }
                                }


                                Log.e("通话页面", "自己点击右上角下一个callid==" + call_id);

                            } else {// 打电话中 发取消

                                LogUtils.loge("滚动通话页面 自己点击右上角按钮 打电话中 发取消");
                                Log.e("通话页面", "自己点击右上角callid==" + call_id);
                                MyWebSocket.getInstance().call_invite_cancel(viewMatchBean.getData().getAnchor().getId(), call_id, "1");
                            }

                            finish();
                        } else {


                            // With no call running, a virtual video that has played at least one
                            // second reports its watched seconds.
                            if (viewMatchBean != null) {
                                if (2 == viewMatchBean.getData().getType() && time > 0) {
                                    AivRecord(viewMatchBean.getData().getRecord_id(), time);
                                }

                            }
                            LogUtils.loge("滚动通话页面 自己点击右上角按钮 直接关闭页面");
                            finish();
                        }


                        // These run after finish() has returned. A refusal report goes out with
                        // zero ids and dispatch type 4, and any pending user/match request is
                        // cancelled.
                        RefuseAiv(0, 0, 4, 0, 0);
                        ApiMethod.getInstance().cancelRequest("user/match");


                    }

                    @Override
                    public void cancel(Object object) {

                    }
                });
            }
        });

        KeyboardUtils.registerKeyboardHeightListener(this, new KeyboardUtils.KeyboardHeightListener() {
            @Override
            public void onKeyboardHeightChanged(int keyboardHeight) {
                // 关键：同步 lin_bottom 的 marginBottom
                lin_bottom.post(() -> {
                    // Keeps the input row above the keyboard. The bottom margin is the keyboard
                    // height plus 20 dp; for example, a 900 px keyboard on a screen where 20 dp is
                    // 60 px gives 960 px.
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) lin_bottom.getLayoutParams();

                    // 键盘弹出时，布局要比键盘高出 20dp
                    int extraMarginDp = 20;
                    int extraMarginPx = DpToPxUtils.dip2px(AutoMatchActivity.this, extraMarginDp);

                    // 设置marginBottom为键盘高度 + 20dp的额外空间
                    params.bottomMargin = keyboardHeight + extraMarginPx;
                    lin_bottom.setLayoutParams(params);
                });
            }
        });

        img_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {


                // Sending needs a loaded match with an anchor id.
                if (viewMatchBean == null || TextUtils.isEmpty(viewMatchBean.getData().getAnchor().getId())) {
                    return;
                }


                // VIP users send without a coin check.
                boolean isVip = SPUtils.getBoolea("isVip", false);

                if (isVip) {
                    sendmessage();
                } else {
                    String banlance = SPUtils.getString("my_coin", "0");
                    Log.e("发送消息", "vip=" + isVip + "--自己的钱" + banlance + "发消息需要的钱" + MyApplication.getInstance().getUser_2().getConfig().getSend_message_price());
                    // The stored balance is in hundredths: "1250" gives 12, which must reach
                    // send_message_price for the message to go out.
                    if ((Integer.parseInt(banlance) / 100) >= MyApplication.getInstance().getUser_2().getConfig().getSend_message_price()) {// 大于可以发送
                        sendmessage();
                    } else {

                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        myDialog = new MyDialog(AutoMatchActivity.this);
                        // Marks a recharge dialog as open, so isShowDialog() holds automatic page
                        // changes until it is cancelled.
                        isShowRechargeDialogOrIsonPause = true;
                        myDialog.showFastRechargeCoinDialog("im", Integer.parseInt(viewMatchBean.getData().getAnchor().getId()), new MyDialog.OnCoinDialogListerer() {
                            @Override
                            public void sendValue(Object object) {

                            }

                            @Override
                            public void cancel(Object object) {
                                Log.e("余额不足", "取消的时候" + isNeedNext);
                                is_avail_popup = false;
                                isShowRechargeDialogOrIsonPause = false;
                                // A virtual video that ended with too few coins left an advance
                                // pending; cancelling the dialog carries it out.
                                if (isNeedNext) {

                                    Next();


                                }
                            }

                        });
                    }
                }


            }
        });

        img_audio.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Flips the stored state first; setAudioStauts then applies it to both the icon
                // and the local audio track.
                isOpenAvdio = !isOpenAvdio;
                setAudioStauts(isOpenAvdio);
            }
        });

        img_camera.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Switching cameras is for VIP users only. Others go to the VIP screen with the
                // anchor id when a match is loaded, and 0 otherwise.
                boolean isVip = SPUtils.getBoolea("isVip", false);
                if (isVip) {
                    engine.switchCamera();
                } else {if(viewMatchBean!=null){
                    NewVipUtils.jumpToVip(AutoMatchActivity.this, "unlock_switch_camera",Integer.parseInt(viewMatchBean.getData().getAnchor().getId()));
                }else{
                    NewVipUtils.jumpToVip(AutoMatchActivity.this, "unlock_switch_camera", 0);
                }

                }

            }
        });

        check_follow.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // The endpoint is chosen from the current state, and BlockAndFollow flips isFollow
                // on success.
                if (isFollow) {
                    BlockAndFollow("cancel_follow");

                } else {
                    BlockAndFollow("follow");
                }
            }
        });

        img_report.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {

                getReportData();
            }
        });




        lin_coin.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {

                // No dialog is opened once the exit dialog has confirmed or the screen is
                // destroyed.
                if (isFinish || isDestroyed()) {
                    return;
                }

                myDialog = new MyDialog(AutoMatchActivity.this);
                int anchorId = 0;
                if (viewMatchBean != null) {
                    // The recharge dialog gets the anchor id when a match is loaded, and 0
                    // otherwise.
                    anchorId = viewMatchBean.getData().getAnchor_id();

                }
                isShowRechargeDialogOrIsonPause = true;
                myDialog.showFastRechargeCoinDialog("match_page", anchorId, new MyDialog.OnCoinDialogListerer() {
                    @Override
                    public void sendValue(Object object) {

                    }

                    @Override
                    public void cancel(Object object) {
                        is_avail_popup = false;
                        isShowRechargeDialogOrIsonPause = false;
                        if (isNeedNext) {

                            Next();
                        }
                    }

                });
            }
        });


        btn_keep_recharge.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // The VIP dialog needs the anchor id, so nothing happens without a match.
                if (viewMatchBean == null) return;
                if (isFinishing() || isDestroyed()) {
                    return;
                }


                myDialog = new MyDialog(AutoMatchActivity.this);
                myDialog.showFastRechargeVipDialog("unlock_voice", Integer.parseInt(viewMatchBean.getData().getAnchor().getId()), new MyDialog.OnValueGetListerer() {
                    @Override
                    public void sendValue(Object object) {

                    }

                    @Override
                    public void cancel(Object object) {

                    }
                });

            }
        });

        // Only hides the voice prompt; the audio state is not changed.
        img_voice_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {

                rel_open_voice.setVisibility(View.GONE);
            }
        });


        img_hangup.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {

                if (viewMatchBean == null) {
                    return;
                }

                if (2 == viewMatchBean.getData().getType()) {// 自己点击挂断键 挂断的是虚拟视频
                    Log.e("通话页面", "自己点击挂断按钮 挂断的是虚拟视频==");
                    LogUtils.loge("滚动通话页面 自己点击挂断按钮 挂断的是虚拟视频");

                } else {

                    LogUtils.loge("滚动通话页面 自己点击挂断按钮 挂断的是匹配通话" + call_id);
                    Log.e("通话页面", "自己点击挂断按钮挂断的是匹配到的通话callid==" + call_id);
                }


                LogUtils.loge("滚动通话页面 自己点击了挂断按钮 下一个");
                // The two branches differ only in their logging. The hang-up itself is done by
                // Next() through change().
                Next();
            }
        });

        edit_message.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the soft keyboard.
                if (!hasFocus) {

                    // 隐藏软键盘
                    hideKeyboard(v);
                }
            }
        });


    }

    /**
     * hideSoftInputFromWindow needs the window token of a view; a null view is skipped.
     */
    private void hideKeyboard(View v) {
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Sends the trimmed input as a private text message to the current anchor through the Rong IM
     * client, and sends nothing for empty input. On success the message is appended to the chat
     * list on the UI thread and the input is cleared; on error only a log line is written.
     */
    private void sendmessage() {
        if (viewMatchBean == null || TextUtils.isEmpty(viewMatchBean.getData().getAnchor().getId())) {
            return;
        }
        // The anchor id is the IM target id; the same id filters incoming messages in
        // onMessageEvent.
        String targetId = String.valueOf(viewMatchBean.getData().getAnchor().getId());
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;

        Log.e("xingzai", "点击");
        String messageContent = edit_message.getText().toString().trim();

        if (!TextUtils.isEmpty(messageContent)) {


            Log.e("xingzai", "开始发送");

            io.rong.imlib.model.Message myMessage = io.rong.imlib.model.Message.obtain(targetId, conversationType, TextMessage.obtain(messageContent));


            RongCoreClient.getInstance().sendMessage(myMessage, null, null, new IRongCoreCallback.ISendMessageCallback() {
                @Override
                public void onAttached(io.rong.imlib.model.Message message) {
                    LogUtils.loge("onAttached" + message.toString());
                }

                @Override
                public void onSuccess(io.rong.imlib.model.Message message) {
                    if (viewMatchBean != null) {
                        LogUtils.loge("发送成功" + viewMatchBean.getData().getAnchor().getId() + "\t" + message.getContent().toString() +
                                "--通话id=" + call_id);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recycleview.setVisibility(View.VISIBLE);
                            messageAdapter.addList(message);

                            // Scrolls to the last index (count minus 1), where the new message was
                            // appended.
                            recycleview.scrollToPosition(messageAdapter.getItemCount()-1);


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
    }


    /**
     * Tears down the page being left. It blanks the current page and both neighbours, leaves the
     * channel, stops the wait timer, ends any call according to isCalling and isAccept, reports
     * virtual-video watch time, and stops the call timer. The flags are cleared last because the
     * ending step reads them. The scroll listener and Next() call it before match().
     */
    private void change() {
        ExoPlayerManager.getInstance().stop();

        // Stops the shared player and blanks the current page first, so the old video stops
        // showing at once.
        adapter.setMatchBean(recycle_position, new AutoMatchAdapterBean(1, new MatchBean()));

        Log.e("快速滑动", "发生变化的时候");
        closeView();
        adapter.setMatchBean(recycle_position - 1, new AutoMatchAdapterBean(1, new MatchBean()));
        adapter.setMatchBean(recycle_position + 1, new AutoMatchAdapterBean(1, new MatchBean()));

        isScrolled = true;

        // Leaving the channel here comes before the server-side hang-up below.
        if (engine != null) {

            engine.stopPreview();
            engine.leaveChannel();
        }

        // Resetting the count and removing the queued tick stops the wait-for-remote timer.
        if (auto_create_handler != null) {

            auto_create_time = 0;
            auto_create_handler.removeMessages(AUTOCREATE_TIME);
        }


        // Same three-way ending as the exit dialog: connected cloud player, connected live call,
        // or an invite still ringing.
        if (isCalling) { // 通话中


            if (isAccept) {// 接通
                if (viewMatchBean != null) {
                    if (4 == viewMatchBean.getData().getType()) {// 云播放器
                        VcProcess(4, viewMatchBean.getData().getRecord_id(), time, "");
                    } else if (3 == viewMatchBean.getData().getType()) {//真人电话
                        MyWebSocket.getInstance().HangUp(call_id, "1", "", "");

                    }
                }


                Log.e("通话页面", "切换下一个callid==" + call_id);

            } else {// 打电话中 发取消

                Log.e("通话页面", "切换角callid==" + call_id);
                MyWebSocket.getInstance().call_invite_cancel(viewMatchBean.getData().getAnchor().getId(), call_id, "1");
            }

        }

        // Reads time before it is reset below; for example, 12 seconds watched posts play_duration
        // 12.
        if (viewMatchBean != null) {
            if (2 == viewMatchBean.getData().getType() && time > 0) {
                AivRecord(viewMatchBean.getData().getRecord_id(), time);
            }

        }

        // Stops the call timer and hides its label; its count restarts at 0 for the next call.
        if (auto_time_handler != null) {


            time = 0;

            Log.e("倒计时", "changr时候");
            auto_time_handler.removeMessages(COUNT_TIME);
            text_time.setVisibility(View.INVISIBLE);
        }


        // Cleared after the ending step, which needed the old values.
        isCalling = false;
        isAccept = false;
    }

    /**
     * Posts a refusal report to user/aiv/refuse with the given ids and type; the result is
     * ignored.
     */
    private void RefuseAiv(int id, int anchorId, int dispatch_type, int record_id, int reason_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("media_id", id);
        map.put("anchor_id", anchorId);
        map.put("dispatch_type", dispatch_type);
        map.put("record_id", record_id);
        map.put("reason_type", reason_type);


        ApiMethod.getInstance().post(this, "user/aiv/refuse", map, CommonBean.class, new CallBack() {
            @Override
            public void onSuccess(Object object) {

            }

            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Shows the gift picker with the stored balance. Nothing is shown for an empty list or a
     * closing screen. The dialog is posted to the UI thread because getGift also reaches this
     * method from its network callback.
     */
    private void showGiftDialog(GiftBean bean) {
        if (bean.getData().getList().size() <= 0) {
            return;
        }

        if (isFinishing() || isDestroyed()) {
            Log.e("礼物", "礼物展示页面不存在");
            return;
        }
        Log.e("礼物", "礼物准备展示");
        String myBanlance = SPUtils.getString("my_coin", "0");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                myDialog = new MyDialog(AutoMatchActivity.this);
                myDialog.showGiftDialog(AutoMatchActivity.this, myBanlance, bean, new MyDialog.OnValueGetListerer() {
                    @Override
                    public void sendValue(Object object) {

                        LogUtils.loge(object + "");


                        // -1 from the dialog means no gift was chosen; any other value is a gift
                        // id.
                        if (-1 != Integer.parseInt(object.toString())) {


                            int resourceId = 0;
                            // Finds the resource id of the chosen gift. If no id matches, 0 is
                            // sent; with duplicate ids the last match wins.
                            for (int x = 0; x < bean.getData().getList().size(); x++) {
                                if (Integer.parseInt(object.toString()) == bean.getData().getList().get(x).getId()) {
                                    resourceId = bean.getData().getList().get(x).getResource_id();
                                }
                            }


                            // The anchor id must be numeric; parseInt throws otherwise.
                            ClaimGift(Integer.parseInt(object + ""), Integer.parseInt(viewMatchBean.getData().getAnchor().getId()), resourceId);


                        }


                    }

                    @Override
                    public void cancel(Object object) {

                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // Cancelling the gift dialog opens the coin recharge dialog and holds
                        // automatic page changes while it shows.
                        isShowRechargeDialogOrIsonPause = true;
                        myDialog = new MyDialog(AutoMatchActivity.this);
                        myDialog.showFastRechargeCoinDialog("call_send_gift", Integer.parseInt(viewMatchBean.getData().getAnchor().getId()), new MyDialog.OnCoinDialogListerer() {
                            @Override
                            public void sendValue(Object object) {

                            }

                            @Override
                            public void cancel(Object object) {
                                is_avail_popup = false;
                                isShowRechargeDialogOrIsonPause = false;
                                if (isNeedNext) {

                                    Next();
                                }
                            }

                        });
                    }
                });
            }
        });


    }

    /**
     * Fetches the gift list, caches it in giftBean for later taps and shows it; failures do
     * nothing.
     */
    private void getGift() {
        HashMap<String, Object> hashMap = new HashMap<>();
        ApiMethod.getInstance().get(this, "user/gift/list", hashMap, GiftBean.class, new CallBack<GiftBean>() {
            @Override
            public void onSuccess(GiftBean object) {

                Log.e("礼物", "礼物请求结束");
                giftBean = object;


                LogUtils.loge("请求成功" + object.toString());
                showGiftDialog(giftBean);

            }

            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onNetError() {

            }
        });
    }


    /**
     * Sets the icon and local audio capture together so they match; enableLocalAudio(false) stops
     * capture from the microphone.
     */
    private void setAudioStauts(boolean open) {
        if (open) {
            img_audio.setImageResource(R.mipmap.microphone_icon);
            engine.enableLocalAudio(true);
        } else {
            img_audio.setImageResource(R.mipmap.bimai_icon);
            engine.enableLocalAudio(false);
        }
    }


    /**
     * Loads the report tags and keeps only the groups with score 1, 2 or 3. Nothing is shown when
     * the list is empty.
     */
    private void getReportData() {

        HashMap<String, Object> hashMap = new HashMap<>();


        ApiMethod.getInstance().get(this, "user/call/tag_list", hashMap, TagListBean.class, new CallBack<TagListBean>() {
            @Override
            public void onSuccess(TagListBean object) {

                if (object.getData() != null && object.getData().size() > 0) {

                    List<TagListBean.DataBean.ListBean> mylist = new ArrayList<>();

                    for (int x = 0; x < object.getData().size(); x++) {

                        if (object.getData().get(x).getScore() == 1 || object.getData().get(x).getScore() == 2 || object.getData().get(x).getScore() == 3) {

                            mylist.addAll(object.getData().get(x).getList());
                        }
                    }


                    if (isFinishing() || isDestroyed()) {
                        return;
                    }

                    myDialog = new MyDialog(AutoMatchActivity.this);
                    myDialog.showCallingReportDialog(mylist, new MyDialog.OnSendCallingReportListListerer() {
                        @Override
                        public void sendValue(List<TagSelectBean> thislist) {


                            LogUtils.loge(thislist.size() + "" + thislist.toString());
                            if (thislist.size() > 0) {

                                CallingReportBean reportBean = new CallingReportBean();

                                // The report has a fixed score of 2 and the current call_id. It is
                                // marked virtual unless the match is a live call (type 3).
                                reportBean.setScore(2);
                                reportBean.setCallId(call_id);
                                reportBean.setCall_in(true);

                                if (viewMatchBean != null && 3 == viewMatchBean.getData().getType()) {
                                    reportBean.setVirtual(false);
                                } else {
                                    reportBean.setVirtual(true);
                                }
                                // Only the ids of the selected tags are sent.
                                List<Integer> mytags = new ArrayList<>();

                                for (int x = 0; x < thislist.size(); x++) {
                                    mytags.add(thislist.get(x).getId());
                                }

                                reportBean.setTag_ids(mytags);
                                LogUtils.loge(reportBean.toString());
                                MarkScore(reportBean);
                            }

                        }
                    });


                }
            }

            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onNetError() {

            }
        });

    }

    /**
     * Posts a user report and toasts the server's message on success.
     */
    private void ReportAdd(ReportAddBean addBean) {

        ApiMethod.getInstance().post(this, "user/report/add", addBean, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean object) {

                ShouToast(object.getMessage());

            }

            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Posts the call rating built in getReportData and toasts the server's message.
     */
    private void MarkScore(CallingReportBean addBean) {

        ApiMethod.getInstance().post(this, "user/call/mark_score", addBean, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean object) {

                ShouToast(object.getMessage());

            }

            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Window in milliseconds in which an identical vc-process request is dropped.
     */
    private static final long DEDEP_WINDOWS_MS = 5000L;
    /**
     * Lock for requestCache, since network callbacks also remove entries.
     */
    private final Object cacheLock = new Object();
    private static final String TAG = "AutoMatchActivity";





    /**
     * Resets per-match state before each match request and on finish. It leaves the channel, hides
     * the overlay, forgets the caller and token, clears the call flags, detaches the player view,
     * starts a new chat list and stops all three timers.
     */
    private void clear() {
        Log.e("视频", "进入到清理");

        if (engine != null) {

            engine.stopPreview();
            engine.leaveChannel();

        }

        closeView();
        from_user_id = 0;
        rtcToken = "";

        isCalling = false;
        isAccept = false;


        isHaveUserJoined = false;
        isOpenAvdio = false;
        if (null != binding) {
            binding.playview.setPlayer(null);
        }
        // The next getMessages call fills this new list.
        my_List = new ArrayList<>();


        if (auto_time_handler != null) {


            time = 0;

            Log.e("倒计时", "清理的时候");
            text_time.setVisibility(View.GONE);
            auto_time_handler.removeMessages(COUNT_TIME);
        }

        if (auto_create_handler != null) {

            auto_create_time = 0;
            auto_create_handler.removeMessages(AUTOCREATE_TIME);
        }

        if (auto_join_handler != null) {

            auto_join_time = 0;
            auto_join_handler.removeMessages(AUTOJOIN_TIME);
        }



    }

    /**
     * Cleans up and, if the gate is open, requests the next match after a 3 s delay. call_type is
     * 5 on every request here and on the retries in callBack.
     */
    private void match(int position) {

        Log.e("加载", "通话页面当前给第" + position + "个加载数据当前下标是" + currentPage);
        LogUtils.loge("通话页面当前给第几个加载数据" + position);
        // Cleanup runs even when the gate is closed, so such a call still leaves a clean page.
        clear();// 点击下一个或者通话过程中点击返回 清理资源
        lin_price.setVisibility(View.GONE);

        if (!isCanMatch) {
            Log.e("加载", "不能匹配");
            return;
        }
        // isRequest blocks swipes until callBack reports back, and the gate is closed so the same
        // request is not sent twice.
        isRequest = true;
        isWaiting=false;
        isCanMatch = false;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("call_type", 5);
        if (0 != call_group_id) {
            hashMap.put("call_group_od", call_group_id);
        }

        Log.e("自动匹配", "进入自动匹配请求接口" + call_group_id);
        LogUtils.loge("进入自动匹配请求接口call_group_id=" + call_group_id);


        // The delay runs on a Handler on the main thread; a close or destroy during it skips the
        // request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (isFinish || isDestroyed()) {
                    return;
                }
                ApiMethod.getInstance().get(AutoMatchActivity.this, "user/match", hashMap, MatchBean.class, callBack);

            }
        }, 3000);





    }

    /**
     * Shared result handler for every user/match request, including retries. Success routes the
     * match by type; failure retries, asks for a recharge, advances or just reopens the gate.
     */
    private CallBack<MatchBean> callBack = new CallBack<MatchBean>() {
        @Override
        public void onSuccess(MatchBean object) {
            isRequest=false;
            isCanMatch = false;
            Log.e("加载", "第" + recycle_position + "加载到数据");

            // A result that arrives while a call is running is dropped, so it cannot replace the
            // live match.
            if (!isCalling && !isAccept) {

                viewMatchBean = object;
                LogUtils.loge("自动匹配页面第" + recycle_position + "次匹配到数据" + object.toString());
                // Relation values "1" and "3" set isFollow; any other value clears it.
                if ("1".equals(object.getData().getAnchor().getShowRelation()) || "3".equals(object.getData().getAnchor().getShowRelation())) {
                    isFollow = true;
                } else {
                    isFollow = false;
                }
                // Set before match3 or match4 joins, because the wait-for-remote timer compares
                // its count against this value.
                setWaitDuration(object.getData().getCall_info().getWait_duration());
                from_user_id = Integer.parseInt(object.getData().getAnchor().getId());
                anchor_name = object.getData().getAnchor().getNickname();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Type 2 plays a video; types 3 and 4 keep the token for the channel join.
                        if (object.getData().getType() == 2) {// 虚拟视频
                            Log.e("视频", "开始缓存视频" + object.getData().getUrl());

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    match2(object);
                                }
                            });


                        } else if (object.getData().getType() == 3) {// 真人电话

                            rtcToken = object.getData().getCall_info().getRtcToken();
                            match3(object);


                        } else if (object.getData().getType() == 4) {// 云播放器
                            rtcToken = object.getData().getCall_info().getRtcToken();
                            match4(object);

                        }
                    }
                });


            } else {

                LogUtils.loge("请求到数据的时候已经在通话中了，因此不需要处理");

            }


        }

        @Override
        public void onFailure(String e) {


            // These two results retry after 2 s with the same callback. isRequest stays true so
            // swipes stay blocked, and the retry has no count limit.
            if ("server failed".equals(e) || "400".equals(e)) {
                isRequest=true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(isFinish||isDestroyed()){
                            return;
                        }
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("call_type", 5);
                        if (0 != call_group_id) {
                            hashMap.put("call_group_od", call_group_id);
                        }

                        ApiMethod.getInstance().get(AutoMatchActivity.this, "user/match", hashMap, MatchBean.class, callBack);


                    }
                }, 2000);

                return;
            }
            // Other failures reopen the gate and release the swipe lock.
            isCanMatch = true;
            isRequest=false;

            // A failure that arrives during a call is ignored after releasing the locks.
            if (isCalling || isAccept) {

                LogUtils.loge("加载请求失败的时候处于另外一通电话通话中，因此直接不处理");
                return;
            }
            int PROCESS_TYPE = 0;

            // Maps result codes to actions: "1008" opens the coin recharge dialog, "1021" toasts
            // that the anchor is offline and advances, and "404" and all other codes do nothing
            // further.
            switch (e) {
                case "1008":
                    PROCESS_TYPE = 0;
                    break;
                case "1021":

                    PROCESS_TYPE = 1;

                    break;

                case "404":
                    PROCESS_TYPE = 2;
                    break;

                default:


                    PROCESS_TYPE = -1;


                    break;
            }


            switch (PROCESS_TYPE) {

                case 0:

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isShowRechargeDialogOrIsonPause = true;
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }

                            myDialog = new MyDialog(AutoMatchActivity.this);
                            myDialog.showFastRechargeCoinDialog("create_match", 0, new MyDialog.OnCoinDialogListerer() {
                                @Override
                                public void sendValue(Object object) {

                                }

                                @Override
                                public void cancel(Object object) {
                                    is_avail_popup = false;
                                    isShowRechargeDialogOrIsonPause = false;

                                    // Cancelling the recharge after this failure closes the screen
                                    // instead of advancing.
                                    finish();
                                }

                            });

                        }
                    });


                    break;


                case 1:

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.ShowShortToast(AutoMatchActivity.this, LangUtils.getText("Gigi_Anchor_Offline"));
                            Log.e("通话页面", "主播不在线下一个");
                            LogUtils.loge("滚动页面 匹配接口提示主播不在线 下一个");
                            Next();

                        }
                    });


                    break;


            }


        }

        // A network error only reopens the gate and the swipe lock; nothing retries, so the user
        // has to swipe.
        @Override
        public void onNetError() {
            isRequest=false;
            isCanMatch = true;

        }


    };



    /**
     * Reports that a virtual video started playing; the result is ignored.
     */
    private void StartAiv(int id, int anchorId, int recordId, int dispatch_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("media_id", id);
        map.put("anchor_id", anchorId);
        map.put("dispatch_type", dispatch_type);
        map.put("record_id", recordId);


        ApiMethod.getInstance().post(this, "user/aiv/start", map, CommonBean.class, new CallBack() {
            @Override
            public void onSuccess(Object object) {

            }

            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onNetError() {

            }
        });
    }



    /**
     * Turns on video and audio on the shared engine and joins the given channel with rtcToken, so
     * the caller must set rtcToken first.
     */
    private void CurrentInit(String call_id) {


        engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_1280x720, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30, 0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));

        engine.enableVideo();

        engine.enableLocalVideo(true);
        engine.enableAudio();

        LogUtils.loge("通话页面加入房间call_id=" + call_id);
        joinChannel(call_id, rtcToken, AutoMatchActivity.this);
    }

    private void joinChannel(String channelId, String token, Context context) {


        // The join timeout starts before joining; the join-success event stops it.
        auto_join_time = 0;
        auto_join_handler.sendEmptyMessage(AUTOJOIN_TIME);
        // Broadcaster role, so our camera and microphone are published.
        engine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER); // Effective only for interactive live streaming.
        engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                MyApplication.getInstance().getGlobalSettings().getVideoEncodingDimensionObject(),
                VideoEncoderConfiguration.FRAME_RATE.valueOf(MyApplication.getInstance().getGlobalSettings().getVideoEncodingFrameRate()),
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.valueOf(MyApplication.getInstance().getGlobalSettings().getVideoEncodingOrientation())
        ));
        // Publishes the local camera and microphone and subscribes to remote audio and video
        // automatically.
        ChannelMediaOptions option = new ChannelMediaOptions();

        option.autoSubscribeAudio = true;
        option.autoSubscribeVideo = true;
        option.publishMicrophoneTrack = true;
        option.publishCameraTrack = true;


        engine.setDefaultAudioRoutetoSpeakerphone(true);

        Log.e("xingzai", "channelId=" + channelId + "\nuid=" + SPUtils.getInt("userid", 0));

        // The local uid is the stored user id, or 0 if there is none, and the join-success handler
        // compares against the same value. A non-zero return means the join call failed, and the
        // screen closes.
        int ret = engine.joinChannel(token, channelId, SPUtils.getInt("userid", 0), option);
        if (ret != 0) {

            Toast.makeText(this, "room error", Toast.LENGTH_SHORT).show();

            finish();
            Log.e("xingzai", ret + "");
        }
    }


    /**
     * Handles our own channel join. Sticky delivery means an event posted before this screen
     * subscribed still arrives; it is removed below so it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void JoinChannelSuccessEvent(JoinChannelSuccessEvent eventBusBean) { // 加入频道成功

        if (eventBusBean == null) return;
        Log.e("通话页面加入成功", "");

        // Only our own uid counts; remote users arrive through UserJoinSuccessEvent.
        if (eventBusBean.getJoin_channel_success_uid() == SPUtils.getInt("userid", 0)) {

            // A live call also tells the signalling socket that we are in the room.
            if (3 == viewMatchBean.getData().getType()) {//通话
                MyWebSocket.getInstance().JoinRoom(call_id, eventBusBean.getJoin_channel_success_uid());
            }

            // Hands over from the join timeout to the wait-for-remote timer.
            auto_create_time = 0;
            auto_create_handler.sendEmptyMessage(AUTOCREATE_TIME);
            auto_join_handler.removeMessages(AUTOJOIN_TIME);
            EventBus.getDefault().removeStickyEvent(eventBusBean);
            isCalling = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    // The local preview draws on a new SurfaceView marked as a media overlay, so
                    // it sits above the remote video surface.
                    SurfaceView surface = new SurfaceView(AutoMatchActivity.this);
                    surface.setZOrderMediaOverlay(true);


                    binding.localView.addView(surface);

                    int set = engine.setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, SPUtils.getInt("userid", 0)));
                    int ret = engine.startPreview();
                    // The return codes of setup and preview are only logged.
                    lin_coin.setVisibility(View.VISIBLE);
                    Log.e("通话页面", "set==" + set + "--ret--" + ret);


                }
            });


            // For the cloud player the join is reported, and swipes stay blocked until the remote
            // user joins.
            if (viewMatchBean != null && 4 == viewMatchBean.getData().getType()) {//云播放器


                VcProcess(2, viewMatchBean.getData().getRecord_id(), 0, "");
                isWaiting = true;


            }
        }


    }

    /**
     * Reports the watched seconds of a virtual video to user/aiv/record; the result is ignored.
     */
    private void AivRecord(int recordId, int watchDuration) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("record_id", recordId);
        map.put("play_duration", watchDuration);


        ApiMethod.getInstance().post(this, "user/aiv/record", map, CommonBean.class, new CallBack() {
            @Override
            public void onSuccess(Object object) {

            }

            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Shown at 25 s of a live call. It shows the per-minute price (the discount price for VIP
     * users) and lets the user hang up and move on. Prices are in hundredths, so 4500 shows 45,
     * and a price of 0 shows no dialog.
     */
    private void ShowTalkOrChangeDialog() {


        if (isFinishing() || isDestroyed()) {
            return;
        }
        int myPrice = 0;

        if (SPUtils.getBoolea("isVip", false)) {
            myPrice = viewMatchBean.getData().getAnchor().getAnchor_level().getDiscount_price();
        } else {
            myPrice = viewMatchBean.getData().getAnchor().getAnchor_level().getCall_price();

        }

        int price = 0;
        if (0 != myPrice) {
            price = myPrice / 100;
        }


        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (viewMatchBean != null && myPrice > 0) {

            if (isFinishing() || isDestroyed()) {
                return;
            }
            myDialog = new MyDialog(this);
            myDialog.showTalkDialog(this, price, 5, new MyDialog.OnValueGetListerer() {
                @Override
                public void sendValue(Object object) {


                    // The hang-up is sent before local cleanup. The page then advances by smooth
                    // scroll, which lets the scroll listener run change() and match().
                    MyWebSocket.getInstance().HangUp(call_id, "1", "", "");
                    callClear();
                    isCanMatch = true;
                    // If a recharge dialog is open or another screen is in front, the page stays
                    // put and is blanked instead.
                    if (isShowDialog()) {


                        return;
                    }
                    recycle_position++;
                    recyclerView.smoothScrollToPosition(recycle_position);
                    Log.e("测试", "25秒的时候点击了下一个切换到下一个" + recycle_position);


                }

                @Override
                public void cancel(Object object) {


                }
            });


        }

    }

    /**
     * Offers to follow the anchor; confirming posts a follow.
     */
    private void ShowFollowDialog() {

        if (viewMatchBean != null) {

            if (isFinishing() || isDestroyed()) {
                return;
            }

            myDialog = new MyDialog(this);
            myDialog.showFollowDialog(this, new MyDialog.OnValueGetListerer() {
                @Override
                public void sendValue(Object object) {

                    BlockAndFollow("follow");
                }

                @Override
                public void cancel(Object object) {

                }
            });


        }


    }

    /**
     * Posts to user/relation/{type}/op, for example user/relation/follow/op, with the anchor id as
     * peerId.
     */
    private void BlockAndFollow(String type) {
        if (viewMatchBean == null || TextUtils.isEmpty(viewMatchBean.getData().getAnchor().getId())) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("peerId", Integer.parseInt(viewMatchBean.getData().getAnchor().getId()));


        ApiMethod.getInstance().post(this, "user/relation/" + type + "/op", hashMap, CommonBean.class, new CallBack() {
            @Override
            public void onSuccess(Object object) {


                // The state flips on any success, so callers must pick the endpoint that matches
                // the current state.
                isFollow = !isFollow;
                setFollow(isFollow);


            }

            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * True once the remote user has joined; the wait-for-remote timer gives up only while it is
     * false.
     */
    private boolean isHaveUserJoined = false;
    private GiftBean giftBean;
    /**
     * Message codes of the two timers and their tick counts; each count is reset when its timer
     * starts or stops.
     */
    private int AUTOCREATE_TIME = 150;
    int auto_create_time = 0;
    private int AUTOJOIN_TIME = 151;
    int auto_join_time = 0;

    /**
     * Handles the remote user joining. The call counts as connected, the wait timer stops, the
     * remote video is shown, the call timer starts and the chat history loads.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void UserJoinSuccessEvent(UserJoinSuccessEvent eventBusBean) {

        if (eventBusBean == null) return;
        Log.e("自动通话页面event", "主播加入" + eventBusBean.getUser_join_success_uid());
        LogUtils.loge("滚动通话页面 主播加入" + eventBusBean.getUser_join_success_uid());
        // The remote uid is kept so that UserOffLineEvent can match against it.
        from_user_id = eventBusBean.getUser_join_success_uid();
        isHaveUserJoined = true;// 主播加入即接通


        // The wait timer is stopped here and again on the UI thread, so no tick gives up after the
        // remote user has joined.
        auto_create_handler.removeMessages(AUTOCREATE_TIME);

        auto_create_time = 0;


        runOnUiThread(new Runnable() {
            @Override
            public void run() {


                isWaiting = false;

                // 显示关闭按钮
                img_close.setVisibility(View.VISIBLE);


                // Swaps the page background for the remote video and shows the gift button.
                binding.remote.setVisibility(View.VISIBLE);
                binding.imgBg.setVisibility(View.GONE);
                binding.imgGift.setVisibility(View.VISIBLE);


                lin_bottom.setVisibility(View.VISIBLE);
                lin_coin.setVisibility(View.VISIBLE);
                lin_center.setVisibility(View.VISIBLE);

                lin_price.setVisibility(View.GONE);

                SurfaceView sfv = new SurfaceView(AutoMatchActivity.this);
                // Remote video renders into a new SurfaceView bound to the remote uid, which is
                // also stored as the view's tag.
                binding.remote.addView(sfv);

                engine.setupRemoteVideo(
                        new VideoCanvas(sfv, VideoCanvas.RENDER_MODE_HIDDEN,
                                eventBusBean.getUser_join_success_uid())
                );
                sfv.setTag(eventBusBean.getUser_join_success_uid());


                // The microphone state follows the match's open_voice flag.
                isOpenAvdio = viewMatchBean.getData().isOpen_voice();

                setAudioStauts(isOpenAvdio);


                text_time.setVisibility(View.VISIBLE);
                isAccept = true;
                isWaiting = false;
                // time starts at 0 and the first tick runs at once, showing 0:00.
                time = 0;
                auto_time_handler.sendEmptyMessage(COUNT_TIME);
                if (auto_create_handler != null) {

                    auto_create_handler.removeMessages(AUTOCREATE_TIME);
                    auto_create_time = 0;
                }


            }


        });
        // History loads outside the UI Runnable; getMessages switches to the UI thread itself.
        getMessages(viewMatchBean.getData().getAnchor().getId(), anchor_name);
        EventBus.getDefault().removeStickyEvent(eventBusBean);


    }

    /**
     * Moves on at once. Unless isShowDialog() blocks it, it ends the current page with change(),
     * jumps to the next position without animation and starts a match. currentPage follows
     * recycle_position, so the scroll listener does not treat this move as a new page.
     */
    private void Next() {
        if (isShowDialog()) {
            LogUtils.loge("切换的时候有弹框或者不是当前页面");
            return;
        }
        isCanMatch = true;
        isNeedNext = false;
        Log.e("自动匹配", "下一个的时候adapter里边数据" + adapter.getMatchBean().getType());
        // Here only type 2 sets isChange, unlike the scroll listener, which also counts type 1.
        if (2 == adapter.getMatchBean().getType()) {
            isChange = true;
        } else {
            isChange = false;
        }
        change();
        Log.e("通话页面", "当前页面下标=" + recycle_position);
        recycle_position++;
        currentPage = recycle_position;
        Log.e("通话页面", "即将跳转到下一个页面下标是" + recycle_position);
        // Jumps without animation, unlike the event paths, which smooth-scroll and leave the match
        // to the scroll listener.
        recyclerView.scrollToPosition(recycle_position);
        Log.e("自动匹配", "这是切换到下一个的时候");
        match(recycle_position);
    }

    /**
     * Returns true when automatic advance must wait: a recharge dialog opened here is showing, or
     * AppManager reports another activity on top. In both cases the current page is blanked and
     * the overlay hidden first, so callers only need to return.
     */
    private boolean isShowDialog() {
        if (isShowRechargeDialogOrIsonPause) {

            // 如果充值弹框 或者ON_pause()生命周期方法相应
            adapter.setMatchBean(recycle_position, new AutoMatchAdapterBean(1, new MatchBean()));
            // 隐藏通话控件
            closeView();


            return true;
        } else if (!AppManager.getInstance().currentActivity().getClass().getName().equals(AutoMatchActivity.class.getName())) {

            adapter.setMatchBean(recycle_position, new AutoMatchAdapterBean(1, new MatchBean()));
            closeView();
            return true;
        }
        return false;
    }

    /**
     * Stops playback and finishes, then drops the match and resets the timer counts before
     * clear(); handlers that run later see a null viewMatchBean.
     */
    @Override
    public void finish() {
        ExoPlayerManager.getInstance().stop();
        super.finish();
        viewMatchBean = null;
        time = 0;
        auto_join_time = 0;
        auto_create_time = 0;
        clear();
    }

    /**
     * Sets up a virtual video. It shows the struck-through price, the anchor card and a waiting
     * page. After the config's aiv wait (3 s gives a 3000 ms delay) it reports the start and plays
     * the video with the call timer running.
     */
    private void match2(MatchBean o) {// 虚拟视频

        Log.e("匹配通话", "match2 标记开始");
        isWaiting = true;
        LogUtils.loge("匹配到虚拟视频" + o.getData().getRecord_id());

        Log.e("匹配通话", "match2 数据设置状态" + 2);
        // Prices are in hundredths: a call price of 3000 shows 30 plus the per-minute suffix.
        lin_price.setVisibility(View.VISIBLE);
        if (SPUtils.getBoolea("isVip", false)) {
            text_price.setText(String.valueOf((o.getData().getAnchor().getAnchor_level().getDiscount_price() / 100))+textMin);
        } else {
            text_price.setText(String.valueOf((o.getData().getAnchor().getAnchor_level().getCall_price() / 100))+textMin);
        }
        // Strike-through marks the price on virtual videos; match3 clears the same flag on this
        // label.
        text_price.setPaintFlags(text_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        setAudioStauts(o.getData().isOpen_voice());
        setView(o);
        // The close button is hidden until the wait ends.
        img_close.setVisibility(View.INVISIBLE);

        adapter.setMatchBean(recycle_position, new AutoMatchAdapterBean(2, o));
        int wait_time = MyApplication.getInstance().getUser_2().getConfig().getAiv_wait_duration();
        call_id = String.valueOf(o.getData().getRecord_id());
        // Position captured now. If a swipe or Next() moves recycle_position before the delay
        // ends, nothing plays.
        int video_position = recycle_position;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (video_position == recycle_position && !isFinish) {
                    img_close.setVisibility(View.VISIBLE);


                    Log.e("视频播放", "视频开始上传开始接口");
                    StartAiv(o.getData().getMedia_id(), o.getData().getAnchor_id(), o.getData().getRecord_id(), 1);// 上传开始接口


                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            lin_bottom.setVisibility(View.VISIBLE);
                            lin_coin.setVisibility(View.VISIBLE);
                            Log.e("匹配通话", "match2 等待时间到了 " + "wait_time=" + wait_time);
                            lin_price.setVisibility(View.GONE);

                            // Page type 5 is set when playback starts, replacing the type 2 set
                            // above.
                            adapter.setMatchBean(recycle_position, new AutoMatchAdapterBean(5, o));


                            img_hangup.setVisibility(View.GONE);
                            text_time.setVisibility(View.VISIBLE);
                            Log.e("匹配通话", "match2 计时器开始了");
                            auto_time_handler.sendEmptyMessage(COUNT_TIME);


                            Log.e("匹配通话", "match2 开始播放视频了");

                            isWaiting=false;
                            // The swipe lock is released just before playback starts.
                            ExoPlayerManager.getInstance().playMedia(o.getData().getUrl());


                        }
                    });

                } else {

                    LogUtils.loge("自动匹配的时候点击了关闭按钮或者是下标变了");
                }
            }
        }, wait_time * 1000);


        // For virtual videos the shared current call id is the record id.
        MyWebSocket.current_call_id = call_id;
        getMessages(o.getData().getAnchor().getId(), anchor_name);


    }

    /**
     * Sets up a live call: plain price, anchor card, then a join of the channel named by the call
     * id with the call's token. The join timer and the join events take over from there.
     */
    private void match3(MatchBean o) {// 真人电话

        LogUtils.loge("匹配到真实主播" + o.getData().getCall_info().getCallID());
        img_close.setVisibility(View.INVISIBLE);
       isWaiting=true;
        lin_price.setVisibility(View.VISIBLE);
        if (SPUtils.getBoolea("isVip", false)) {
            text_price.setText(String.valueOf((o.getData().getAnchor().getAnchor_level().getDiscount_price() / 100))+textMin);
        } else {
            text_price.setText(String.valueOf((o.getData().getAnchor().getAnchor_level().getCall_price() / 100))+textMin);
        }
        // Clears any strike-through a previous virtual video left on this reused label.
        text_price.setPaintFlags(text_price.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));


        adapter.setMatchBean(recycle_position, new AutoMatchAdapterBean(3, o));
        setView(o);


        setWaitDuration(o.getData().getCall_info().getWait_duration());
        
        // Token and call id must be set before CurrentInit, which joins with them.
        rtcToken = o.getData().getCall_info().getRtcToken();
        call_id = String.valueOf(o.getData().getCall_info().getCallID());


        CurrentInit(call_id);
        MyWebSocket.current_call_id = call_id;
        Log.e("加载", "通话页面当前给第几个设置数据" + recycle_position);


    }

    /**
     * Sets up a cloud-player session. call_id is the record id, but the channel joined is the call
     * info's channel name.
     */
    private void match4(MatchBean o) {// 云播放器

        LogUtils.loge("匹配到云播放器");
        img_close.setVisibility(View.INVISIBLE);

        call_id = String.valueOf(o.getData().getRecord_id());
        channelName = o.getData().getCall_info().getChannelName();
        setWaitDuration(o.getData().getCall_info().getWait_duration());
        CurrentInit(channelName);
        adapter.setMatchBean(recycle_position, new AutoMatchAdapterBean(4, o));
        MyWebSocket.current_call_id = call_id;
        setView(o);

    }

    /**
     * Loads up to 20 past private messages with the anchor, oldest first, appends them to my_List
     * and builds a new chat adapter on the UI thread.
     */
    private void getMessages(String targetId, String anchor_name) {

        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        HistoryMessageOption option = new HistoryMessageOption();
        option.setOrder(HistoryMessageOption.PullOrder.ASCEND); //升序
        option.setCount(20);          // 每页数量

        RongCoreClient.getInstance().getMessages(conversationType, targetId, option, new IRongCoreCallback.IGetMessageCallback() {
            @Override
            public void onComplete(List<io.rong.imlib.model.Message> list, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                Log.e("tag", "list---" + (list == null ? 0 : list.size()));


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A null result leaves my_List unchanged, but the adapter is still
                                // built, so sending and receiving work.
                                if (list != null) {
                                    my_List.addAll(list);
                                }
                                messageAdapter = new RtcMessageAdapter(my_List, AutoMatchActivity.this, anchor_name);
                                recycleview.setAdapter(messageAdapter);
                                LinearLayoutManager linear = new LinearLayoutManager(AutoMatchActivity.this);
                                recycleview.setLayoutManager(linear);

                            }
                        });
                    }
                });


            }
        });

    }

    /**
     * Clears the vc-process cache and the shared call id, then unregisters from EventBus if
     * registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        clearReauestCache();
        MyWebSocket.current_call_id = "";

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);

            LogUtils.loge("滚动匹配取消注册eventbus onDestroy " + this.getClass().getName());
        }
    }

    /**
     * Fills the anchor card with name, round avatar, flag, level, country code, gender icon and
     * age, and sets the follow state from the relation value.
     */
    private void setView(MatchBean o) {

        lin_top.setVisibility(View.VISIBLE);
        lin_center.setVisibility(View.VISIBLE);
        lin_coin.setVisibility(View.VISIBLE);
        text_name.setText(o.getData().getAnchor().getNickname());
        Glide.with(getApplicationContext()).load(o.getData().getAnchor().getAvatar()).apply(new RequestOptions().circleCrop()).into(img_smail_head);
        // The flag URL is the stored CDN prefix followed by the country's icon path.
        Glide.with(getApplicationContext()).load(SPUtils.getString("cdn", "") + o.getData().getAnchor().getCountry().getIcon()).apply(new RequestOptions().circleCrop()).into(img_country);
        LevelUtils.setText(LangUtils.getText("Gigi_Lv"),text_level,o.getData().getAnchor().getAnchor_level().getTitle());

        text_country.setText(o.getData().getAnchor().getCountry().getCode());
        // Gender 2 shows the female icon; any other value shows the male one.
        if (2 == o.getData().getAnchor().getGender()) {
            img_sex.setImageResource(R.drawable.baseline_female_24);
        } else {
            img_sex.setImageResource(R.drawable.baseline_male_24);
        }
        text_age.setText(String.valueOf(o.getData().getAnchor().getAge()));
        if ("1".equals(o.getData().getAnchor().getShowRelation()) || "3".equals(o.getData().getAnchor().getShowRelation())) {
            isFollow = true;
        } else {
            isFollow = false;
        }
        setFollow(isFollow);


    }

    /**
     * Hides the overlay with INVISIBLE, so the views keep their space in the layout.
     */
    private void closeView() {
        lin_top.setVisibility(View.INVISIBLE);
        lin_bottom.setVisibility(View.INVISIBLE);
        lin_center.setVisibility(View.INVISIBLE);
        recycleview.setVisibility(View.INVISIBLE);
        text_time.setVisibility(View.INVISIBLE);
        lin_coin.setVisibility(View.INVISIBLE);
    }

    private void setFollow(boolean isFollow) {
        if (isFollow) {
            check_follow.setImageResource(R.mipmap.rtc_followselect_icon);
        } else {
            check_follow.setImageResource(R.mipmap.rtc_follow_unselect_icon);
        }
    }


    /**
     * Builds a progressive source that reads through the cache from CatchUtils and fetches
     * uncached data over HTTP.
     */
    private void playVideo(String url) {
        Cache cache = CatchUtils.getCache(this);
        LogUtils.loge("自动匹配页面开始播放视频 " + url);
        ProgressiveMediaSource mSource = new ProgressiveMediaSource.Factory(new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory())).createMediaSource(MediaItem.fromUri(url));


        Log.e("视频播放", "neirong " + mSource.toString());

    }


    /**
     * Back does nothing; leaving goes through the close button's dialog.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回按钮
    }


    private void setCoinText() {

        my_banlance = SPUtils.getString("my_coin", "0");


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The balance is stored in hundredths, so "2599" shows 25.
                text_mycoin.setText((Integer.parseInt(my_banlance) / 100) + "");
            }
        });


    }


    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {

        Log.e("按键", keyCode + "");

        boolean isVip = SPUtils.getBoolea("isVip", false);

        // During a virtual video with voice off, volume keys from non-VIP users show the unlock
        // prompt and are consumed; other keys get the default handling.
        if (viewMatchBean != null && 2 == viewMatchBean.getData().getType() && (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) && !isVip && !viewMatchBean.getData().isOpen_voice()) {


            rel_open_voice.setVisibility(View.VISIBLE);

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A balance-change event refreshes the coin label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetBanlanceEvent event) {
        if (event == null) return;

        setCoinText();

    }

    /**
     * Refreshes the coin label on each resume, and hides the voice prompt for VIP users.
     */
    @Override
    protected void onResume() {
        super.onResume();

        boolean isVip = SPUtils.getBoolea("isVip", false);
        setCoinText();
        if (isVip) {

            rel_open_voice.setVisibility(View.GONE);
        }

    }

    private int COUNT_TIME = 101;
    int time = 0;
    /**
     * Call timer. Each COUNT_TIME tick handles the current second, shows m:ss, increments time and
     * queues the next tick 1 s later. The endings for each type return early without requeuing,
     * which stops the timer.
     */
    Handler auto_time_handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            if (msg.what == COUNT_TIME) {

                if (viewMatchBean != null && 4 == viewMatchBean.getData().getType()) {


                    // Cloud player: the report for second 2 is sent once. At 30 s the session is
                    // reported as ended, the call is cleared and the page advances.
                    if (2 == time) {
                        VcProcess(3, viewMatchBean.getData().getRecord_id(), time, "");
                    }
                    // time reaches 30 on the 31st tick, about 30 s after the first.
                    if (time >= 30) {

                        Log.e("倒计时", "超过30秒");
                        auto_time_handler.removeMessages(COUNT_TIME);
                        text_time.setVisibility(View.GONE);
                        VcProcess(4, viewMatchBean.getData().getRecord_id(), time, "");
                        isCanMatch = true;
                        callClear();

                        // Without a blocking dialog the smooth scroll lets the scroll listener run
                        // change() and match().
                        if (!isShowDialog()) {

                            recycle_position++;
                            recyclerView.smoothScrollToPosition(recycle_position);
                            Log.e("测试", "时间到了切换到下一个" + recycle_position);

                        }

                        return true;
                    }
                }
                if (viewMatchBean != null && 2 == viewMatchBean.getData().getType()) {
                    // A virtual video ends when time reaches the match's duration; a duration of
                    // 15 ends on the tick where time is 15.
                    if (time >= viewMatchBean.getData().getDuration()) {

                        // 虚拟视频结束
                        adapter.setMatchBean(recycle_position, new AutoMatchAdapterBean(1, new MatchBean()));
                        Log.e("快速滑动", "虚拟视频播放完毕的时候");
                        closeView();

                        Log.e("倒计时", "匹配时间到了");
                        auto_time_handler.removeMessages(COUNT_TIME);
                        text_time.setVisibility(View.INVISIBLE);
                        Log.e("匹配通话", "匹配的视频时间结束了");
                        LogUtils.loge("滚动页面 虚拟视频时长播放完毕 下一个");
                        //第一步获取用户充值情况 如果余额不足充值提示显示充值，点击取消下一个
                        my_banlance = SPUtils.getString("my_coin","0");

                        // Coins and prices are compared in whole units. "1250" gives 12 and a call
                        // price of 3000 gives 30; 12 is below 30, so the recharge dialog opens
                        // instead of advancing.
                        int money=Integer.parseInt(my_banlance)/100;
                        boolean is_vip = SPUtils.getBoolea("isVip", false);

                        int call_price=0;
                        if(is_vip){
                            call_price=viewMatchBean.getData().getAnchor().getAnchor_level().getDiscount_price()/100;
                        }else{
                            call_price=viewMatchBean.getData().getAnchor().getAnchor_level().getCall_price()/100;
                        }

                        if(money>=call_price){// 余额充足直接Next()
                            LogUtils.loge("余额足够但是播放时长结束");
                            if (!isShowDialog()) {

                                Next();

                            }else{
                                LogUtils.loge("虚拟视频播放完毕不在当前页面或者支付弹框显示中");
                            }

                        }else{// 余额不足直接提示充值
                            LogUtils.loge("余额不足直接提示充值");
                            // Marks the advance as pending, so the other recharge cancels in this
                            // screen carry it out too.
                            isNeedNext=true;
                            if(isFinishing()||isDestroyed()){
                                return true;
                            }
                            myDialog = new MyDialog(AutoMatchActivity.this);
                            isShowRechargeDialogOrIsonPause=true;
                            myDialog.showFastRechargeCoinDialog("aiv", viewMatchBean.getData().getAnchor_id(), new MyDialog.OnCoinDialogListerer() {
                                @Override
                                public void sendValue(Object object) {

                                }

                                @Override
                                public void cancel(Object object) {
                                    is_avail_popup = false;
                                    isShowRechargeDialogOrIsonPause=false;
                                    // The flag is cleared first, so isShowDialog() now blocks only
                                    // if another screen is in front.
                                    if (!isShowDialog()) {

                                        Next();

                                    }
                                    isNeedNext=false;
                                }

                            });
                        }

                        return true;

                    }
                }

                // Live call: the price dialog appears once, at 25 s.
                if (viewMatchBean != null && 3 == viewMatchBean.getData().getType()) { // 真人电话
                    if (25 == time) {
                        ShowTalkOrChangeDialog();
                    }
                }

                // At 120 s the follow offer appears if the anchor is not yet followed.
                if (120 == time) {

                    if (!isFollow) {
                        ShowFollowDialog();
                    }
                }


                // m:ss display: time 75 shows 1:15.
                int second = time % 60;
                int minute = time / 60;

                text_time.post(() -> text_time.setText(minute + ":" + String.format("%02d", second)));

                time++;
                auto_time_handler.sendEmptyMessageDelayed(COUNT_TIME, 1000);


            }
            return true;
        }
    });


    /**
     * Wait-for-remote timer, started when our own channel join succeeds. It counts one tick per
     * second. It gives up when the count passes wait_duration (the server's, or the config's when
     * the server sends 0 or less) plus 5 and nobody has joined.
     * Example: a wait duration of 20 gives up on tick 26.
     */
    Handler auto_create_handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == AUTOCREATE_TIME) {
                // Each tick counts one second since the join succeeded.
                auto_create_time++;
                Log.e("计时器", "create_time==" + auto_create_time);

                LogUtils.loge("滑动匹配页面等待时间" + auto_create_time);

                // The next tick is queued before the check, so the timeout branch has to remove it
                // to stop the timer.
                auto_create_handler.sendEmptyMessageDelayed(AUTOCREATE_TIME, 1000);
                if (null != viewMatchBean && (auto_create_time > (wait_duration+5)) && !isHaveUserJoined) {


                    Log.e("通话页面", "十秒没人进来主动切换下一个" + "create_time=" + auto_create_time + "要求时间" + viewMatchBean.getData().getCall_info().getWait_duration() + "是否有人" + isHaveUserJoined);

                    auto_create_handler.removeMessages(AUTOCREATE_TIME);
                    auto_create_time = 0;
                    // On timeout it sends a hang-up, clears the call and advances by smooth scroll
                    // unless blocked.
                    MyWebSocket.getInstance().HangUp(call_id, "4", "", "");

                    LogUtils.loge("滚动通话页面 十秒主播都还没进来下一个");
                    callClear();
                    isCanMatch = true;


                    if (!isShowDialog()) {

                        recycle_position++;
                        recyclerView.smoothScrollToPosition(recycle_position);
                        Log.e("测试", "十秒主播没进来切换到下一个" + recycle_position);
                    }else{
                        LogUtils.loge("10秒主播还没进来的时候不在当前页面或者支付弹框显示中");
                    }

                }


                return true;
            }
            return true;
        }
    });

    /**
     * Channel-join timeout, started just before joinChannel and stopped by the join-success event.
     * It fires when the count equals the configured wait; a wait below 1 falls back to 15 s, as
     * on the call screens.
     */
    Handler auto_join_handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == AUTOJOIN_TIME) {
                auto_join_time++;

                // Counts until the count equals the wait. The first tick is sent at once, so a
                // join wait of 8 fires on the 8th tick, about 7 s after joinChannel.
                int join_wait = viewMatchBean.getData().getCall_info().getJoin_channel_wait_time();
                if (auto_join_time == (join_wait > 0 ? join_wait : 15)) {


                    if (viewMatchBean != null) {

                        if (4 == viewMatchBean.getData().getType()) {
                            LogUtils.loge("通话页面15秒自己还没加入频道成功 云播放器" + auto_join_time);
                            VcProcess(1, viewMatchBean.getData().getRecord_id(), 0, "");


                        } else if (3 == viewMatchBean.getData().getType()) {
                            LogUtils.loge("通话页面15秒自己还没加入频道成功 匹配的是真人 下一个" + auto_join_time);
                            MyWebSocket.getInstance().HangUp(call_id, "9", "", "");
                        }


                    }
                    // On timeout a cloud player reports it and a live call hangs up; then the call
                    // is cleared and Next() advances at once.
                    auto_join_handler.removeMessages(AUTOJOIN_TIME);

                    callClear();


                    Next();


                } else {

                    auto_join_handler.sendEmptyMessageDelayed(AUTOJOIN_TIME, 1000);
                }


                // Returning false makes Handler also call its own handleMessage, which does
                // nothing by default.
                return false;
            }
            return false;
        }
    });

    /**
     * Posts a progress report for a cloud-player session to user/call/vc-process and drops an
     * identical request sent less than 5 s earlier. The entry is written before the post. A
     * failure or network error removes it so the report can be retried at once; a success keeps it
     * until the window passes.
     */
    private void VcProcess(int type, int record_id, int minute, String log_code) {// 不再主动管页面的跳转和挂断




        // The key joins all four fields: type 4, record 77, 30 and code "a" give "4@77@30@a", and
        // a null code becomes "null".
        String requestKey = generateRequestKey(type, record_id, minute, log_code);

        synchronized (cacheLock) {
            // 检查缓存
            long currentTime = System.currentTimeMillis();
            if (requestCache.containsKey(requestKey)) {


                Log.e("数据","requestCache="+requestCache.toString()+"requestKey="+requestKey);

                long lastRequestTime = requestCache.get(requestKey);
                // With the same key, a second call 3000 ms later is dropped, and one 6000 ms later
                // is sent.
                if (lastRequestTime != 0) { // 0不被视为要拦截
                    long timeSinceLastRequest = currentTime - lastRequestTime;
                    if (timeSinceLastRequest < DEDEP_WINDOWS_MS) {
                        Log.d(TAG, "重复请求拦截" + requestKey + "距离上次请求" + timeSinceLastRequest + "ms");
                        return;
                    }
                }
            }

            // 先标记为“正在处理（占位）”
            requestCache.put(requestKey, currentTime);
        }


        // The minute argument is sent as duration; callers pass the time counter or 0.
        Map map = new HashMap();
        map.put("type", type);
        map.put("record_id", record_id);
        map.put("duration", minute);
        map.put("flag_msg", log_code);
        Log.e("通话页面", map.toString());
        ApiMethod.getInstance().post(this, "user/call/vc-process", map, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean object) {

            }

            @Override
            public void onFailure(String e) {
                // Removing the key lets the same report go out again without waiting for the
                // window.
                removeFromCache(requestKey);
            }

            @Override
            public void onNetError() {
                removeFromCache(requestKey);
            }
        });


    }

    /**
     * Keys differ whenever any field differs, so the same type reported for another record or
     * second is not dropped.
     */
    private String generateRequestKey(int type, int record_id, int minute, String log_code) {
        return type + "@" + record_id + "@" + minute + "@" + (log_code != null ? log_code : "null");
    }


    private void removeFromCache(String requestKey) {
        synchronized (cacheLock) {
            if (requestCache != null) {
                requestCache.remove(requestKey);
            }
        }
    }


    private void clearReauestCache() {
        synchronized (cacheLock) {
            if (requestCache != null) {
                requestCache.clear();

            }
        }
    }


    /**
     * Resets only the call flags and leaves the channel; timers, chat and the page are left to the
     * caller.
     */
    private void callClear() {

        isCalling = false;
        isAccept = false;
        isHaveUserJoined = false;

        if (engine != null) {

            engine.leaveChannel();
            engine.stopPreview();

        }
    }

    /**
     * Handles a user leaving the channel. It acts only when the uid is the remote user of this
     * match.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void UserOffLineEvent(UserOffLineEvent eventBusBean) {
        if (eventBusBean == null) return;


        // The sticky event is removed before the uid check, so an event for another uid is not
        // delivered again either.
        EventBus.getDefault().removeStickyEvent(eventBusBean);
        Log.e("自动通话页面event", "主播离线下一个" + eventBusBean.getUser_offline_uid() + "-from_user_id=" + from_user_id);


        LogUtils.loge("滚动通话页面 主播离线了 下一个");

        if (eventBusBean.getUser_offline_uid() != from_user_id) {
            return;
        }



        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isWaiting = false;

                // Ends the session on the server by type, then stops the call timer, clears the
                // call and advances unless blocked.
                if (3 == viewMatchBean.getData().getType()) {
                    MyWebSocket.getInstance().HangUp(call_id, "-1", "", "");
                } else if (4 == viewMatchBean.getData().getType()) {
                    VcProcess(4, viewMatchBean.getData().getRecord_id(), time, "");
                }


                // 停止并重置通话计时器
                if (auto_time_handler != null) {

                    auto_time_handler.removeMessages(COUNT_TIME);
                    time = 0;
                    text_time.setVisibility(View.GONE);
                }

                callClear();

                isCanMatch = true;

                if (isShowDialog()) {


                    return;
                }

                recycle_position++;
                recyclerView.smoothScrollToPosition(recycle_position);
                Log.e("测试", "主播离线切换到下一个" + recycle_position);


            }
        });


    }

    /**
     * Seconds the wait-for-remote timer allows, plus 5, before it gives up.
     */
    private int wait_duration=0;

    /** Takes the server's wait duration, or the app config value when it is 0 or less. */
    private void setWaitDuration(int serverWaitDuration) {
        wait_duration = serverWaitDuration;
        if(wait_duration<=0){
            wait_duration=MyApplication.getInstance().getUser_2().getConfig().getUser_call_timeout_cancel_duration();
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ConnectionStateChangedEvent(ConnectionStateChangedEvent stateChangedDeviceInfo) {

        if (stateChangedDeviceInfo == null) return;
        Log.e("通话页面状态变更", stateChangedDeviceInfo.toString());
        // Only a server ban is handled; other connection changes are just logged.
        if (stateChangedDeviceInfo.getReason() == Constants.CONNECTION_CHANGED_BANNED_BY_SERVER) {

            isWaiting = false;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    EventBus.getDefault().removeStickyEvent(stateChangedDeviceInfo);
                    Log.e("通话页面", "被踢出去了下一个");
                    // Something is ended only if a join or call is active; otherwise the event is
                    // consumed without further action.
                    if (isCalling || isAccept) {
                        if (3 == viewMatchBean.getData().getType()) {
                            MyWebSocket.getInstance().HangUp(call_id, "-1", "", "");
                        } else if (4 == viewMatchBean.getData().getType()) {
                            VcProcess(4, viewMatchBean.getData().getRecord_id(), time, "");
                        }


                        // 停止并重置通话计时器
                        if (auto_time_handler != null) {

                            auto_time_handler.removeMessages(COUNT_TIME);
                            time = 0;
                            text_time.setVisibility(View.GONE);
                        }


                        callClear();

                        isCanMatch = true;
                        if (isShowDialog()) {

                            LogUtils.loge("用户通话中被踢的时候处于其他页面或者支付弹框显示");
                            closeView();
                            adapter.setMatchBean(recycle_position, new AutoMatchAdapterBean(1, new MatchBean()));
                            return;
                        }

                        recycle_position++;
                        recyclerView.smoothScrollToPosition(recycle_position);
                        Log.e("测试", "被服务端踢出去切换到下一个" + recycle_position);

                    }
                }
            });


        }


    }

    /**
     * Handles an anchor refusal; it applies only to the call whose id equals call_id.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AnavtorRefuseEvent anavtorRefuseEvent) {
        if (anavtorRefuseEvent == null) return;

        EventBus.getDefault().removeStickyEvent(anavtorRefuseEvent);

        LogUtils.loge("自动通话页面event主播拒绝de下一个" + " id=" + anavtorRefuseEvent.getCallid() + "当前通话id=" + call_id);


        // A refusal of an earlier call leaves the current one untouched.
        if (anavtorRefuseEvent.getCallid().equals(call_id)) {

            isWaiting = false;
            callClear();

            if (isShowDialog()) {
                LogUtils.loge("主播拒绝的时候不在当前页面或者是支付弹框显示中");
                return;
            }

            recycle_position++;
            recyclerView.smoothScrollToPosition(recycle_position);
            Log.e("测试", "主播拒绝切换到下一个" + recycle_position);

        }


    }

    /**
     * Handles incoming IM messages, keeping only those whose target is the current anchor. Text is
     * appended to the chat list; a SendTextContent opens a gift claim dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

        if (messageEvent == null) return;

        EventBus.getDefault().removeStickyEvent(messageEvent);


        io.rong.imlib.model.Message message = messageEvent.getMessage();

        if (message == null) {
            return;
        }

        if (viewMatchBean == null) {
            return;
        }

        if (!message.getTargetId().equals(viewMatchBean.getData().getAnchor().getId())) {
            return;
        }


        Log.e("xingzai", message.getContent().toString());


        if (message.getContent() instanceof TextMessage) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Incoming text is not shown before getMessages has built the adapter.
                    if (messageAdapter == null) {
                        return;
                    }
                    recycleview.setVisibility(View.VISIBLE);
                    {

                        messageAdapter.addList(message);


                        messageAdapter.notifyItemChanged(messageAdapter.getItemCount() - 1);//下标从零开始
                        recycleview.scrollToPosition(messageAdapter.getItemCount() - 1);
                    }

                }
            });
        } else if (message.getContent() instanceof SendTextContent) {
            // Fields are read before posting to the UI thread; the claim uses the gift id and
            // resource id from the message.
            String img = ((SendTextContent) message.getContent()).getIcon();
            int id = ((SendTextContent) message.getContent()).getId();
            int source_id = ((SendTextContent) message.getContent()).getResource_id();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    myDialog = new MyDialog(AutoMatchActivity.this);
                    myDialog.showClaimGiftDialog(img, 2, new MyDialog.OnValueGetListerer() {
                        @Override
                        public void sendValue(Object object) {
                            ClaimGift(id, Integer.parseInt(viewMatchBean.getData().getAnchor().getId()), source_id);
                        }

                        @Override
                        public void cancel(Object object) {

                        }
                    });


                }
            });
        }


    }

    /**
     * Sends a gift to the anchor within the current call_id. On success it toasts the server's
     * message and shows the gift's resource dialog; "1008" shows the no-money toast and the coin
     * recharge dialog.
     */
    private void ClaimGift(int id, int anchorId, int source_id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("gift_id", id);
        hashMap.put("anchor_id", anchorId);
        // call_id is the call id for live calls and the record id for virtual videos and the cloud
        // player.
        hashMap.put("call_id", call_id);


        ApiMethod.getInstance().post(this, "user/gift/send", hashMap, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean object) {


                ToastUtils.ShowShortToast(AutoMatchActivity.this, object.getMessage());

                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        myDialog = new MyDialog(AutoMatchActivity.this);
                        myDialog.showGiftResourceDialog(AutoMatchActivity.this, source_id);
                    }
                });


            }

            @Override
            public void onFailure(String result) {

                if ("1008".equals(result)) {//余额不足
                    ToastUtils.ShowShortToast(AutoMatchActivity.this, LangUtils.getText("Gigi_No_money"));
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    isShowRechargeDialogOrIsonPause = true;
                    myDialog = new MyDialog(AutoMatchActivity.this);
                    myDialog.showFastRechargeCoinDialog("call_send_gift", Integer.parseInt(viewMatchBean.getData().getAnchor().getId()), new MyDialog.OnCoinDialogListerer() {
                        @Override
                        public void sendValue(Object object) {

                        }

                        @Override
                        public void cancel(Object object) {
                            is_avail_popup = false;
                            isShowRechargeDialogOrIsonPause = false;
                            // A pending advance from an ended virtual video runs when this
                            // recharge is cancelled.
                            if (isNeedNext) {

                                Next();
                            }
                        }

                    });


                }

            }

            @Override
            public void onNetError() {

            }
        });

    }


}

/*
 * Runs a matching screen: four avatar images orbit a centre view while a GET to user/match looks
 * for a partner, and a one-second ticker adds dots after the matching text. A successful response
 * is passed to MatchJumpUtils, or, if the user has already closed the screen, refused through
 * user/aiv/refuse. Failures retry after five seconds, except the 1008 recharge case, which shows a
 * dialog instead, and network errors, which finish the screen. Matching starts five seconds after
 * init runs, which happens from onResume when isNeedMatch is set and from a matching refuse event;
 * the hang-up button also restarts it. The isCanMatch and isCloseView flags are shared by the
 * click handlers, network callback, handlers and EventBus subscribers, and they stop restarts once
 * matching ends.
 */
package com.veldemex.livechat.app.Match;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.AppManager;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.Bean.CallBean;
import com.veldemex.livechat.app.Base.Bean.CallResultBean;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Base.MyRtcActivity;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.EventBusEvent.AnavtorAcceptEvent;
import com.veldemex.livechat.app.EventBusEvent.AnavtorRefuseEvent;
import com.veldemex.livechat.app.EventBusEvent.FinishMatchActivityEvent;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Match.Adapter.MatchAdapter;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Rtc.MyWebSocket;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.MatchJumpUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 匹配弹窗
 */
public class MatchActivity extends BaseActivity {
    private static final String TAG = "MatchActivity";
    private ImageView img_close;
    private TextView text_matching;
    private ViewPager2 viewPager2;
    private MatchAdapter matchAdapter;
    private ImageView img_bg, img_hangup;
    private ImageView img1, img2, img3, img4;
    private View view;
    /**
     * Localized base label set in initView; the create_handler ticker writes it back with one to
     * three dots appended.
     */
    String text = "";
    private MyDialog myDialog;

    /**
     * Sent as call_group_od only when non-zero, both by Match and by the retry in callBack; it
     * starts at 0.
     */
    private int call_group_id = 0;

    private Runnable autoScroll;
    /**
     * Bound to the main looper; stopHandler clears every callback and message on it, not one
     * message code.
     */
    private Handler handle_auto = new Handler(Looper.getMainLooper());

    private CallBean jump_callbean;
    private CallResultBean callResultBean;
    /**
     * Seconds counted by the create_handler ticker; its value modulo 3 picks how many dots follow
     * the label.
     */
    int create_time = 0;
    /**
     * Declared here, so every unqualified use in this class means this instance flag, not the
     * static BaseActivity.isCanMatch written in callBack. startMatch sets it, and stopMatch, a
     * match response, a close or a finish event clears it. The dot ticker and the hang-up and
     * message-100 restarts check it.
     */
    private boolean isCanMatch = true;


    /**
     * Compared as a string with the callid of accept and refuse events; an event is acted on only
     * when the two are equal.
     */
    private int callid = 0;
    private String rtcToken = "";

    private static final int REQUEST_CODE = 1;

    /**
     * The message-100 restart in handler runs only while this is greater than zero.
     */
    private int call_group_times = 0;
    /**
     * Sent as the first argument of the hang-up cancel over MyWebSocket.
     */
    private int peerId = 0;//谁的id
    /**
     * Last response from user/match. RefuseAiv reads it, and it is set to null after a dispatch,
     * so a later RefuseAiv returns at once.
     */
    private MatchBean view_matchBean;
    /**
     * Seconds left in the call countdown; CallShow sets it from the call's wait_duration.
     */
    private int daojishi_time = 10;

    /**
     * Message code for the countdown; the handler ignores any other code.
     */
    private int DAOJISHI_TIME = 109;
    private List requestList = new ArrayList();
    /**
     * Holds at most one running animator per image; setupAnimation replaces and cancels the
     * previous one, and cancelAnimators empties the map.
     */
    private final HashMap<ImageView, ValueAnimator> animators = new HashMap<>();


    /**
     * 用来控制是否关闭
     */
    private boolean isCloseView = false;


    /**
     * Counts daojishi_time down by one per second by sending itself the same message again. When
     * the count is already 0 it removes any pending message and stops. For example, a
     * wait_duration of 3 logs 3, 2, 1 and 0 over about four seconds.
     */
    private Handler daojishi_handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == DAOJISHI_TIME) {
                Log.e("匹配", "匹配到人倒计时" + daojishi_time);
                if (daojishi_time == 0) {
                    daojishi_handler.removeMessages(DAOJISHI_TIME);
                } else {
                    daojishi_time--;
                    daojishi_handler.sendEmptyMessageDelayed(DAOJISHI_TIME, 1000);
                }
            }
            // Returning true marks the message as handled, so the Handler's own handleMessage is
            // not called.
            return true;
        }
    });

    @Override
    protected int initLayout() {
        // The layout and every view id are looked up by name at runtime through ResourceUtil, not
        // through generated R constants.
        return ResourceUtil.getLayoutId(this, "activity_match");
    }

    @Override
    protected void initView() {
        img_close = findViewById(ResourceUtil.getId(this, "img_close"));
        text_matching = findViewById(ResourceUtil.getId(this, "text_matching"));
        viewPager2 = findViewById(ResourceUtil.getId(this, "viewpager2"));
        img_bg = findViewById(ResourceUtil.getId(this, "img_bg"));
        img_hangup = findViewById(ResourceUtil.getId(this, "img_hangup"));
        text = LangUtils.getText("Gigi_matching");
        view = findViewById(ResourceUtil.getId(this, "view"));
        img1 = findViewById(ResourceUtil.getId(this, "img1"));
        img2 = findViewById(ResourceUtil.getId(this, "img2"));
        img3 = findViewById(ResourceUtil.getId(this, "img3"));
        img4 = findViewById(ResourceUtil.getId(this, "img4"));

    }

    private List<String> girl_list;

    @Override
    protected void initData() {
        girl_list = new ArrayList<>();
        // Uses the list held by MyApplication itself, so this screen sees any later changes to it.
        girl_list = MyApplication.getInstance().girl_list;
        LogUtils.loge("随机5个女孩头像" + girl_list.toString());
        Log.e(TAG,"进入");
        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // With no avatars to show, closing ends matching at once; otherwise the user must
                // confirm in the dialog, which is given the same list.
                if (girl_list.isEmpty()) {
                    // The close flag is set before finishing so that a user/match response still
                    // in flight goes to the refuse branch of callBack instead of being dispatched.
                    isCloseView = true;
                    stopMatch();
                    ApiMethod.getInstance().cancelRequest("user/match");
                    Log.e(TAG,"停止匹配，退出");
                    // Refuses the last match result if it is an AIV; this does nothing when no
                    // result is held.
                    RefuseAiv();
                    finish();
                } else {
                    myDialog = new MyDialog(MatchActivity.this);
                    myDialog.showMatchingCloseDialog(girl_list, new MyDialog.OnValueGetListerer() {
                        @Override
                        public void sendValue(Object value) {
                            stopMatch();
                            isCloseView = true;
                            ApiMethod.getInstance().cancelRequest("user/match");
                            Log.e(TAG,"停止匹配，弹框退出");
                            RefuseAiv();
                            finish();
                        }

                        // Dismissing the dialog leaves every flag unchanged, so matching keeps
                        // running.
                        @Override
                        public void cancel(Object position) {

                        }
                    });
                }
            }
        });
        img_hangup.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // 主动断开
                MyWebSocket.getInstance().call_invite_cancel("" + peerId, callid + "", "1");
                CloseCallShow();
                // Set before the delayed check, so a close or finish event in the next five
                // seconds clears it and blocks the restart.
                isCanMatch = true;
                // Waits five seconds after hanging up, then restarts matching only if the screen
                // is still alive and nothing has cleared isCanMatch.
                new Handler().postDelayed(() -> {
                    // 延迟后执行的代码
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        Log.e("匹配", "又开始匹配了");
                        if (isCanMatch) {
                            startMatch(call_group_id);
                        }
                    }
                }, 5000); // 延迟5秒钟
            }
        });

    }


    /**
     * Raises isCanMatch before the request so the dot ticker and restart paths treat matching as
     * active.
     */
    private void startMatch(int call_group_id) {
        isCanMatch = true;
        Match(call_group_id);
    }

    /**
     * Clearing the flag stops the create_handler ticker from scheduling its next tick and blocks
     * the hang-up and message-100 restarts.
     */
    private void stopMatch() {
        isCanMatch = false;
    }


    /**
     * Issues one GET to user/match with call_type 5; the shared callBack handles the result,
     * retries included.
     */
    private void Match(int call_group_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("call_type", 5);
        if (call_group_id != 0) {
            map.put("call_group_od", call_group_id);
        }
        Log.e(TAG,"匹配接口");
        // Every match request, first try and retries, uses this same callBack instance, so they
        // all share its state checks.
        ApiMethod.getInstance().get(MatchActivity.this, "user/match", map, MatchBean.class, callBack);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticker and restart messages are removed before the animators are cancelled, so
        // nothing posts into the destroyed screen.
        stopHandler();
        cancelAnimators();
        // Unregisters only if registered, so a second destroy path does not fail on an
        // unregistered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            LogUtils.loge("匹配页面取消注册eventbus onDestroy " + this.getClass().getName());
        }
    }

    private void stopHandler() {
        if (handler != null) {
            handler.removeMessages(100);
        }
        if (create_handler != null) {
            create_handler.removeMessages(CREATE_TIME);
        }
        if (handle_auto != null) {
            handle_auto.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Receives every user/match result. Success always ends matching. A failure either shows the
     * recharge dialog (1008) or schedules a retry five seconds later. A network error finishes the
     * screen.
     */
    private CallBack<MatchBean> callBack = new CallBack<MatchBean>() {
        @Override
        public void onSuccess(MatchBean matchBean) {
            view_matchBean = matchBean;
            // A result ends matching before either branch runs, so the ticker and the restart
            // paths stop.
            stopMatch();
            Log.e("首页", "首页匹配到数据 isCloseMatch=" + isCloseView);
            // The screen was closed while the request was pending: the result is not used, the
            // static app flags are reset so matching can start elsewhere, and an AIV result is
            // refused.
            if (isCloseView) {
                LogUtils.loge("匹配页面匹配到数据 但是已经被手动关闭过 isCloseMatch=" + isCloseView);
                MyApplication.isMatchOrRequestPermission = false;
                // This is the static field on BaseActivity, a different variable from this class's
                // isCanMatch.
                BaseActivity.isCanMatch = true;
                RefuseAiv();
            } else {
                // The result is handed to MatchJumpUtils with mode 2, which decides where to go
                // next.
                MatchJumpUtils.dispatchTo(MatchActivity.this, 2, view_matchBean);
                // Clearing the result makes a later RefuseAiv, for example from the close button,
                // return without refusing the call just dispatched.
                view_matchBean = null;
                Log.e(TAG,"接口成功跳转，退出");
            }
        }

        @Override
        public void onFailure(String errorMsg) {
            // Error 1008 opens the fast recharge dialog and returns, so no retry is scheduled;
            // only cancelling the dialog ends matching and closes the screen.
            if ("1008".equals(errorMsg)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        myDialog = new MyDialog(MatchActivity.this);
                        myDialog.showFastRechargeCoinDialog("create_match", 0, new MyDialog.OnCoinDialogListerer() {
                            @Override
                            public void sendValue(Object value) {
                            }

                            @Override
                            public void cancel(Object position) {
                                stopMatch();
                                finish();
                            }
                        });
                    }
                });
                return;
            } else if ("1021".equals(errorMsg)) {//主播离线
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.ShowShortToast(MatchActivity.this, LangUtils.getText("Gigi_Anchor_Offline"));
                    }
                });
            }
            // Retries the same request five seconds later with the same call_type and optional
            // call_group_od, through the same callBack.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A screen that finished during the wait sends no further requests.
                    if (MatchActivity.this.isFinishing() || MatchActivity.this.isDestroyed()) {
                        return;
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("call_type", 5);
                    if (call_group_id != 0) {
                        map.put("call_group_od", call_group_id);
                    }
                    ApiMethod.getInstance().get(MatchActivity.this, "user/match", map, MatchBean.class, callBack);
                }
            }, 5000);
        }

        @Override
        public void onNetError() {
            // A network-level error ends the screen with no retry.
            ToastUtils.ShowShortToast(MatchActivity.this, "Server error");
            Log.e(TAG,"停止匹配，接口失败退出");
            finish();
        }
    };

    /**
     * Lets other screens close this one through EventBus; matching is stopped first so any late
     * response or restart is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishMatchActivityEvent finishMatchActivityEvent) {
        if (finishMatchActivityEvent != null) {
            stopMatch();
            Log.e(TAG,"关闭页面，退出");
            finish();
        }
    }


    //发送请求，在text_matching显示匹配中的字眼，在网络连接成功后，跳转到webRtc页面
    private int CREATE_TIME = 102;
    /**
     * On message 100 it restarts matching only while matching is still allowed and
     * call_group_times is positive.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 100) {
                if (isCanMatch && call_group_times > 0) {
                    startMatch(call_group_id);
                }
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    /**
     * Dot ticker: each tick increments create_time, schedules the next tick in a second and
     * redraws the label. Example: ticks 1, 2 and 3 show two, three and one dot, then the cycle
     * repeats. Once isCanMatch is false, a tick neither reschedules nor redraws, so the loop ends.
     */
    private Handler create_handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == CREATE_TIME) {
                if (isCanMatch) {
                    create_time++;
                    Log.e("匹配时常", "create_time=" + create_time);
                    create_handler.sendEmptyMessageDelayed(CREATE_TIME, 1000);
                    if (create_time % 3 == 0) {
                        text_matching.setText(text + ".");
                    } else if (create_time % 3 == 1) {
                        text_matching.setText(text + "..");
                    } else if (create_time % 3 == 2) {
                        text_matching.setText(text + "...");
                    }
                }
            }
            return true;
        }
    });


    /**
     * 视频匹配
     *
     * @param matchBean
     */

    private void CallShow(MatchBean matchBean) {
        // Starts the countdown from the call's wait_duration, then swaps the avatar pager for the
        // call background and hang-up button.
        daojishi_time = matchBean.getData().getCall_info().getWait_duration();
        daojishi_handler.sendEmptyMessageDelayed(DAOJISHI_TIME, 1000);
        img_bg.setVisibility(View.VISIBLE);
        img_hangup.setVisibility(View.VISIBLE);
        // The pager is hidden and the background is loaded on the UI thread; Glide uses the
        // application context rather than the activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewPager2.setVisibility(View.GONE);
                Glide.with(getApplicationContext()).load(matchBean.getData().getCall_background()).into(img_bg);
            }
        });

    }


    /**
     * Reverses CallShow's view changes; the countdown in daojishi_handler is left running.
     */
    private void CloseCallShow() {
        img_bg.setVisibility(View.GONE);
        img_hangup.setVisibility(View.GONE);
        viewPager2.setVisibility(View.VISIBLE);

    }

    /**
     * Sticky, so an accept posted before this screen registered is still delivered; it is removed
     * at once so it is not delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(AnavtorAcceptEvent anavtorAcceptEvent) {
        if (anavtorAcceptEvent != null) {
            EventBus.getDefault().removeStickyEvent(anavtorAcceptEvent);
            // Only an accept for this screen's callid counts; others are ignored after being
            // removed.
            if (anavtorAcceptEvent.getCallid().equals(callid + "")) {
                if (AppManager.getInstance().currentActivity() != null) {
                    // Skips the launch when MyRtcActivity is already the current activity, so a
                    // second call screen is not opened.
                    if (!AppManager.getInstance().currentActivity().getClass().getName().equals(MyRtcActivity.class.getName())) {
                        Intent intent = new Intent(MatchActivity.this, MyRtcActivity.class);
                        intent.putExtra("isMatch", true);
                        intent.putExtra("call_bean", jump_callbean);
                        intent.putExtra("call_result_bean", callResultBean);
                        startActivity(intent);
                        // The screen is finished through AppManager and also directly, after
                        // starting the call screen with the call beans as extras.
                        AppManager.getInstance().finishActivity(MatchActivity.this);
                        Log.e(TAG,"主播拒绝，退出");
                        finish();
                    }
                }

            }
        }
    }

    /**
     * Sticky like the accept event; the refuse is consumed, and if it matches callid and no call
     * screen is showing, init restarts matching after its five-second delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(AnavtorRefuseEvent anavtorRefuseEvent) {
        if (anavtorRefuseEvent != null) {
            Log.e("匹配页面", "主播拒绝了");
            EventBus.getDefault().removeStickyEvent(anavtorRefuseEvent);
            Log.e("次数", "call_group_times=" + call_group_times + "callid==" + callid + "anavtorRefuseEvent.getCallid()==" + anavtorRefuseEvent.getCallid() + "view_matchBean.getData().getUrl()=" + (view_matchBean != null && view_matchBean.getData() != null ? view_matchBean.getData().getUrl() : null));
            if (anavtorRefuseEvent.getCallid().equals(callid + "")) {
                if (AppManager.getInstance().currentActivity() != null) {
                    if (!AppManager.getInstance().currentActivity().getClass().getName().equals(MyRtcActivity.class.getName())) {
                        init();
                    }
                }
            }
        }
    }


    /**
     * When isNeedMatch is set, init schedules matching. The avatars and orbit animations are set
     * up again on every resume because onStop cancels the animators.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedMatch) {
            init();
        }
        // A non-empty list is read at indices 0 through 3, so it needs at least four entries here.
        if (!girl_list.isEmpty()) {
            if (!(girl_list.isEmpty() || girl_list.size() <= 0)) {
                if (!TextUtils.isEmpty(girl_list.get(0))) {
                    Glide.with(MatchActivity.this).load(girl_list.get(0)).apply(new RequestOptions().circleCrop()).into(img1);
                }
                if (!TextUtils.isEmpty(girl_list.get(1))) {
                    Glide.with(MatchActivity.this).load(girl_list.get(1)).apply(new RequestOptions().circleCrop()).into(img2);
                }
                if (!TextUtils.isEmpty(girl_list.get(2))) {
                    Glide.with(MatchActivity.this).load(girl_list.get(2)).apply(new RequestOptions().circleCrop()).into(img3);
                }
                if (!TextUtils.isEmpty(girl_list.get(3))) {
                    Glide.with(MatchActivity.this).load(girl_list.get(3)).apply(new RequestOptions().circleCrop()).into(img4);
                }

            }
        }
        // Each orbit is started through post so that it runs on the UI thread after pending layout
        // work, when the sizes it reads are set; the four images get growing radii and periods.
        img1.post(new Runnable() {
            @Override
            public void run() {
                setupAnimation(img1, 250f, 3000);
            }
        });
        img2.post(new Runnable() {
            @Override
            public void run() {
                setupAnimation(img2, 350f, 4000);
            }
        });
        img3.post(new Runnable() {
            @Override
            public void run() {
                setupAnimation(img3, 400f, 5000);
            }
        });
        img4.post(new Runnable() {
            @Override
            public void run() {
                setupAnimation(img4, 450f, 6000);
            }
        });

    }

    /**
     * Schedules the match request and the dot ticker five seconds later, then loads the avatars
     * and starts the orbits at once. When onResume calls it, each image is animated twice, and
     * setupAnimation keeps only the newest animator.
     */
    private void init() {
        Log.e(TAG,"进入init");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Nothing starts if the user closed the screen or the activity is ending during
                // the delay.
                if (isCloseView || isFinishing() || isDestroyed()) {
                    return;
                }
                // 开始匹配，如果没有匹配到人，就走到handler
                Log.e(TAG,"开始匹配");
                startMatch(call_group_id);
                // The first tick is sent with no delay; it then reschedules itself every second
                // while matching is allowed.
                create_handler.sendEmptyMessage(CREATE_TIME);
            }
        }, 5000);
        if (!girl_list.isEmpty()) {
            if (!(girl_list.isEmpty() || girl_list.size() <= 0)) {
                if (!TextUtils.isEmpty(girl_list.get(0))) {
                    Glide.with(MatchActivity.this).load(girl_list.get(0)).apply(new RequestOptions().circleCrop()).into(img1);
                }
                if (!TextUtils.isEmpty(girl_list.get(1))) {
                    Glide.with(MatchActivity.this).load(girl_list.get(1)).apply(new RequestOptions().circleCrop()).into(img2);
                }
                if (!TextUtils.isEmpty(girl_list.get(2))) {
                    Glide.with(MatchActivity.this).load(girl_list.get(2)).apply(new RequestOptions().circleCrop()).into(img3);
                }
                if (!TextUtils.isEmpty(girl_list.get(3))) {
                    Glide.with(MatchActivity.this).load(girl_list.get(3)).apply(new RequestOptions().circleCrop()).into(img4);
                }

            }
        }
        img1.post(new Runnable() {
            @Override
            public void run() {
                setupAnimation(img1, 250f, 3000);
            }
        });
        img2.post(new Runnable() {
            @Override
            public void run() {
                setupAnimation(img2, 350f, 4000);
            }
        });
        img3.post(new Runnable() {
            @Override
            public void run() {
                setupAnimation(img3, 400f, 5000);
            }
        });
        img4.post(new Runnable() {
            @Override
            public void run() {
                setupAnimation(img4, 450f, 6000);
            }
        });

    }

    /**
     * Moves img around a circle centred on the middle of view, one full turn per duration with
     * linear timing, forever. Setting x and y directly means the image ignores its layout position
     * while animating.
     */
    private void setupAnimation(ImageView img, float radius, long duration) {
        // The centre is read once when the animator is made; later layout changes to view do not
        // move the orbit.
        float centerX = view.getX() + view.getWidth() / 2f;
        float centerY = view.getY() + view.getHeight() / 2f;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener(animation -> {
            float angle = (float) animation.getAnimatedValue();
            double radians = (float) Math.toRadians(angle);
            // Angle 90 with radius 250 gives newX = centerX and newY = centerY + 250, a point
            // below the centre, since screen y grows downward.
            float newX = centerX + (float) Math.cos(radians) * radius;
            float newY = centerY + radius * (float) Math.sin(radians);

            // 调整坐标使图片中心对齐圆点
            img.setX(newX - img.getWidth() / 2f);
            img.setY(newY - img.getHeight() / 2f);
        });

        // Replacing the map entry and cancelling the old animator keeps repeated calls for the
        // same image from stacking animators.
        ValueAnimator old = animators.put(img, animator);
        if (old != null) {
            old.cancel();
        }
        animator.start();
    }

    /**
     * Cancels all running orbits and empties the map, so the next setupAnimation calls start from
     * an empty map.
     */
    private void cancelAnimators() {
        for (ValueAnimator a : animators.values()) {
            a.cancel();
        }
        animators.clear();
    }

    /**
     * Posts the call details to user/aiv/start; all three callbacks are empty, so the result is
     * ignored.
     */
    private void StartAiv(int media_id, int anchor_id, int record_id, int dispatch_type) {
        HashMap map = new HashMap();
        map.put("media_id", media_id);
        map.put("anchor_id", anchor_id);
        map.put("dispatch_type", dispatch_type);
        map.put("record_id", record_id);
        ApiMethod.getInstance().post(MatchActivity.this, "user/aiv/start", map, CommonBean.class, new CallBack() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Refuses the held match result only when its data type is 2, posting its media, anchor and
     * record ids with dispatch_type 1 and reason_type 0; the response is ignored.
     */
    private void RefuseAiv() {
        if (view_matchBean == null) {
            return;
        }
        // 给aiv打标签拒绝
        if (2 == view_matchBean.getData().getType()) {//AIV
            HashMap map = new HashMap();
            map.put("media_id", view_matchBean.getData().getMedia_id());
            map.put("anchor_id", view_matchBean.getData().getAnchor_id());
            map.put("dispatch_type", 1);
            map.put("record_id", view_matchBean.getData().getRecord_id());
            map.put("reason_type", 0);
            ApiMethod.getInstance().post(MatchActivity.this, "user/aiv/refuse", map, CommonBean.class, new CallBack() {
                @Override
                public void onSuccess(Object o) {

                }

                @Override
                public void onFailure(String errorMsg) {

                }

                @Override
                public void onNetError() {

                }
            });
        }

    }

    /**
     * Stops view animations and every orbit animator while the screen is hidden; onResume starts
     * the orbits again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (img1.getAnimation() != null) {
            img1.getAnimation().cancel();
        }
        if (img2.getAnimation() != null) {
            img2.getAnimation().cancel();
        }

        if (img3.getAnimation() != null) {
            img3.getAnimation().cancel();
        }

        if (img4.getAnimation() != null) {
            img4.getAnimation().cancel();
        }
        // The orbits are ValueAnimators kept in the map, not view animations, so getAnimation does
        // not reach them; this call is what stops them.
        cancelAnimators();
    }

    // 返回键不做处理
    @Override
    public void onBackPressed() {
    }
}

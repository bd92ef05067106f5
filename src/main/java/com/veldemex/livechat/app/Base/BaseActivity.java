/*
 * Base screen for the app: it sets up a portrait, fullscreen, always-on, capture-blocked window,
 * then calls the subclass hooks initLayout, initView and initData in that order. The static
 * activity field tracks the screen that most recently ran onCreate, onStart or onResume, and
 * EventBus handlers and network callbacks use it to host dialogs and navigation. Dispatch
 * invitations arrive as RemoteNotifyEvent, are parsed in remoteNotify and enriched by a server
 * request. isCanJump then either opens ReceivedAviActivity or queues the invitation in DataCache
 * with a reason code. The queue is drained on resume of an allowed screen or on
 * CanJumpToReceiverActEvent, and other subscribers show rating, settlement, recharge and
 * lucky-wheel dialogs.
 */
package com.veldemex.livechat.app.Base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.veldemex.livechat.app.Base.Bean.AibMixBuildBean;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Base.Bean.TagListBean;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.EventBusEvent.AibSettleDialogEvent;
import com.veldemex.livechat.app.EventBusEvent.CanJumpToReceiverActEvent;
import com.veldemex.livechat.app.EventBusEvent.LuckyChangeEvent;
import com.veldemex.livechat.app.EventBusEvent.NoMoneyEvent;
import com.veldemex.livechat.app.EventBusEvent.RatinEvent;
import com.veldemex.livechat.app.EventBusEvent.RatinSuccessEvent;
import com.veldemex.livechat.app.EventBusEvent.RemoteNotifyEvent;
import com.veldemex.livechat.app.EventBusEvent.RemoteUserGuideEvaluateEvent;
import com.veldemex.livechat.app.EventBusEvent.SettleDialogEvent;
import com.veldemex.livechat.app.FirstActivity;
import com.veldemex.livechat.app.GuiDeActivity;
import com.veldemex.livechat.app.Home.Bean.AnchorInfoBean;
import com.veldemex.livechat.app.Home.Bean.CallingReportBean;
import com.veldemex.livechat.app.Home.UserDetailsActivity;
import com.veldemex.livechat.app.MainActivity;
import com.veldemex.livechat.app.Match.AutoMatchActivity;
import com.veldemex.livechat.app.Match.MatchActivity;
import com.veldemex.livechat.app.Message.ConversationActivity;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.PersonaInfomationActivity;
import com.veldemex.livechat.app.Rtc.MyWebSocket;
import com.veldemex.livechat.app.Rtc.TaskProgressEvent;
import com.veldemex.livechat.app.Services.MyRtcServices;
import com.veldemex.livechat.app.Users.CoinActivity;
import com.veldemex.livechat.app.Users.VipActivity;
import com.veldemex.livechat.app.Utils.CatchUtils;
import com.veldemex.livechat.app.Utils.DataCache;
import com.veldemex.livechat.app.Utils.DiscoverTimerUtils;
import com.veldemex.livechat.app.Utils.EvEntUpdateUtils;
import com.veldemex.livechat.app.Utils.GsonUtil;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.MessageTimerUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.ReviewUtils;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.Utils.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the layout and setup hooks. The static flags below are process-wide: every
 * subclass instance and other classes share one copy.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * While true, initWebSocketService starts nothing, and isCanJump queues every invitation with
     * reason code 6 before checking anything else.
     */
    public static boolean isBack = true;
    public static boolean isFinishByCall = false;
    private Context context;
    public static boolean isMatchHangup = false;
    /**
     * Set to true on every call of remoteNotify; nothing in this class reads it.
     */
    public static boolean isPauseByAiv = false;
    public static boolean isShowPingjiaDialog = false;
    /**
     * Recomputed on each onResume: false on excluded call, payment and match screens or while
     * MyApplication.isMatchOrRequestPermission is set, true otherwise. Only when true does
     * onResume drain a queued invitation.
     */
    public static boolean is_avail_popup = false;
    /**
     * Points at whichever screen last ran onCreate, onStart or onResume. Handlers use it instead
     * of this, so a still-registered background screen that receives an event puts the dialog on
     * the current screen.
     */
    public static Activity activity;
    public static Bundle savedInstanceState;
    public static boolean isNeedMatch = false;
    public static boolean isCanMatch = true;
    public static boolean isHotFragmentNeedRefresh = true;
    /**
     * Each handler overwrites this with a new dialog, so only the most recently created one is
     * referenced.
     */
    private MyDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering with AppManager lets finish() remove the screen again and gives isCanJump a
        // currentActivity() to check for an open pay dialog.
        AppManager.getInstance().addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = this;
        activity = this;

        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window's own LayoutParams are edited in place and then written back with
        // setAttributes so the cutout mode takes effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes(); //设置显示到刘海区域
        // The cutout mode field exists only from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);
        //隐藏导航栏并保持沉浸式
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The content view must exist before initView so subclasses can look up their views;
        // initData runs last, once views are ready.
        setContentView(initLayout());
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows a short toast through ToastUtils, using this screen as the context.
     */
    protected void ShouToast(CharSequence charSequence) {
        ToastUtils.ShowShortToast(this, charSequence);
    }


    /**
     * 存储页面数据
     */
    protected void putSp(String key, String values) {
        // An empty key or an empty value shows a localized toast and writes nothing, so this
        // method cannot store an empty string.
        if (TextUtils.isEmpty(key)) {
            ShouToast(this.getResources().getString(ResourceUtil.getStringId(this, "Gigi_key_null")));
        } else if (TextUtils.isEmpty(values)) {
            ShouToast(this.getResources().getString(ResourceUtil.getStringId(this, "Gigi_value_null")));
        } else {
            SPUtils.putString(key, values);
        }
    }

    /**
     * int 存储页面数据
     */
    protected void putIntSp(String key, int values) {
        // Only the key is validated; any int, including 0 or a negative value, is stored.
        if (TextUtils.isEmpty(key)) {
            ShouToast(this.getResources().getString(ResourceUtil.getStringId(this, "Gigi_key_null")));
        } else {
            SPUtils.putInt(key, values);
        }
    }


    /**
     * Returns the layout resource id that onCreate passes to setContentView.
     */
    protected abstract int initLayout();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Starts MyRtcServices only if a user with a non-empty id is cached, MyRtcServices.isLive is
     * false and isBack is false; in every other case it returns without effect.
     */
    public void initWebSocketService() {
        if (MyApplication.getInstance().getUser_2() != null) {//已有用户登录信息
            if (!TextUtils.isEmpty(MyApplication.getInstance().getUser_2().getUser().getId())) {//用户id不为空
                if (!MyRtcServices.isLive) {//服务不在运行
                    if (isBack) {
                        //当前应用后台了，暂时不直接启动websocket服务
                        return;
                    }
                    try {
                        Intent intent = new Intent(this, MyRtcServices.class);
                        startService(intent);
                    } catch (Exception e) {
                        MyRtcServices.isLive = false;
                    }
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // After the normal finish, the screen is also removed from AppManager's list.
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        activity = this;
        // The isRegistered guard matters because EventBus throws when the same subscriber
        // registers twice, and onStart runs again after every onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            LogUtils.loge("注册eventbus" + this.getClass().getName());

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Call, video, AIB and match screens stay registered while stopped, so they keep receiving
        // events in the background; every other screen stops receiving events until its next
        // onStart.
        if (this instanceof MyVideoActivity ||

                this instanceof MyRtcActivity ||
                this instanceof AibActivity ||
                this instanceof AutoMatchActivity ||
                this instanceof MatchActivity
        ) {
            Log.e("取消注册", this.getClass().getName() + "页面不取消");

            LogUtils.loge("onstop的时候不取消" + this.getClass().getName());
            return;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            LogUtils.loge("取消注册eventbus onStop" + this.getClass().getName());

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        activity = this;

        //粘性事件推送
        RemoteNotifyEvent remoteNotifyEvent = EventBus.getDefault().getStickyEvent(RemoteNotifyEvent.class);
        if (remoteNotifyEvent != null) {
            Log.e("事件", remoteNotifyEvent.toString());
            EventBus.getDefault().removeStickyEvent(remoteNotifyEvent);
            remoteNotify(remoteNotifyEvent.getStr_extent());
        }
        Log.e("调度", "onresume");
        LogUtils.loge("消息队列 大小=" + DataCache.getInstance().size() + "消息队列数据,当前打开页面" + activity.getClass().getName().toString());
        // in_dispatch_page is true only while UserDetailsActivity is resumed; onPause resets it.
        if (this instanceof UserDetailsActivity) {
            MyWebSocket.in_dispatch_page = true;
            Log.e("onresume详情页面", MyWebSocket.in_dispatch_page + "");
        }
        //当前处于不可调度页面
        if (activity instanceof MyRtcActivity ||
                activity instanceof AibActivity ||
                activity instanceof ReceivedAviActivity ||
                activity instanceof VipActivity ||
                activity instanceof CoinActivity ||
                activity instanceof ChoosePayMentActivity ||
                activity instanceof MatchActivity ||
                activity instanceof MyVideoActivity ||
                activity instanceof AutoMatchActivity
        ) {
            Log.e("调度", "处于特殊页面" + activity.getClass().getName().toString());
            is_avail_popup = false;
        } else {
            //当前处于可调度页面
            if (MyApplication.isMatchOrRequestPermission) {
                is_avail_popup = false;
            } else
                is_avail_popup = true;

            // Opens ReceivedAviActivity with one cached entry as the extend extra, so each resume
            // starts at most one popup.
            if (is_avail_popup && DataCache.getInstance().size() > 0) {
                Log.e("调度", "至少有一条数据");
                String extend = DataCache.getInstance().getData();
                Intent intent = new Intent(activity, ReceivedAviActivity.class);
                intent.putExtra("extend", extend);
                startActivity(intent);
            }
        }


        // Timers: MainActivity leaves both alone. Call, video and incoming screens stop the
        // discover timer without resetting it and leave the message timer running. All other
        // screens reset the discover timer, and ConversationActivity restarts the message timer
        // with anchor id 0 while the rest stop and reset it.
        if (!(this instanceof MainActivity)) {
            if (this instanceof ReceivedAviActivity || this instanceof AibActivity || this instanceof MyVideoActivity || this instanceof MyRtcActivity || this instanceof AutoMatchActivity) {
                DiscoverTimerUtils.getInstance().stopTimer();
            } else {
                DiscoverTimerUtils.getInstance().stopAndResetTimer();
                if (this instanceof ConversationActivity) {
                    MessageTimerUtils.getInstance().setAnchor_id(0);
                    MessageTimerUtils.getInstance().startTimer(this);
                } else {
                    MessageTimerUtils.getInstance().stopAndResetTimer();
                }
            }
        }

    }

    /**
     * Every registered screen receives this event and runs the same check. Unlike onResume, it
     * ignores is_avail_popup and the excluded-screen list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpReceiverActEvent(CanJumpToReceiverActEvent event) {
        if (event == null)
            return;
        if (DataCache.getInstance().size() > 0) {
            String extend = DataCache.getInstance().getData();
            Intent intent = new Intent(activity, ReceivedAviActivity.class);
            intent.putExtra("extend", extend);
            startActivity(intent);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        Log.e("屏幕", "状态");
        // Pairs with onResume so in_dispatch_page only covers the time UserDetailsActivity is in
        // front.
        if (this instanceof UserDetailsActivity) {
            MyWebSocket.in_dispatch_page = false;
            Log.e("onPause详情页面", MyWebSocket.in_dispatch_page + "");
        }
    }

    /**
     * Shows nothing if the current screen is closing or isShowPingjiaDialog is set. A callback
     * value of "2" opens the store page from the event. Any other value is treated as feedback
     * text and nested twice: "nice" becomes {"content":"nice"}, then
     * {"data":"{\"content\":\"nice\"}"}, which is sent as the evaluation event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RemoteUserGuideEvaluateEvent(RemoteUserGuideEvaluateEvent event) {
        if (event == null)
            return;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (isShowPingjiaDialog) {
            return;
        }
        myDialog = new MyDialog(activity);
        myDialog.showReviewialog(new MyDialog.OnValueGetListerer() {
            @Override
            public void sendValue(Object value) {
                if ("2".equals(value.toString())) {
//                    去评价
                    ReviewUtils.review(activity, event.getAppstore_url());

                } else {
//                    提交评价
                    HashMap<String, Object> map1 = new HashMap<>();
                    map1.put("content", value.toString());

                    String data = GsonUtil.parseMapToJson(map1);

                    HashMap<String, Object> map2 = new HashMap<>();
                    map2.put("data", data);

                    String parseMapToJson = GsonUtil.parseMapToJson(map2);

                    EvEntUpdateUtils.EventUpdate(activity, "event", "evaluation", parseMapToJson);
                }
            }

            @Override
            public void cancel(Object value) {
            }
        });
    }

    /**
     * Sticky, so a rating request posted before any screen registered is still delivered. Removing
     * it at once stops screens that register later from prompting again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void RatinEvent(RatinEvent event) {
        if (event == null)
            return;
        Log.e("页面收到", activity.getClass().getName().toString());
        EventBus.getDefault().removeStickyEvent(event);
        getTag_list(activity, event);

    }

    /**
     * Fetches the tag list first because the score dialog needs it. A failed or unreachable
     * request shows no dialog.
     */
    private void getTag_list(Context context, RatinEvent event) {
        Log.e("评价", "开始处理");
        HashMap<String, Object> map = new HashMap<>();
        ApiMethod.getInstance().get(context, "user/call/tag_list", map, TagListBean.class, new CallBack<TagListBean>() {
            @Override
            public void onSuccess(TagListBean bean) {
                // Dialog creation must happen on the main thread, so it goes through runOnUiThread
                // whatever thread the callback uses.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The screen may close while the request is in flight, so this is checked
                        // again here rather than only on entry.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        myDialog = new MyDialog(activity);
                        myDialog.showMarkScoreDialog(activity, event.getImg_url(), event.getName(), bean, event.getCallid(), event.isVirtual(), new MyDialog.onReportListener() {
                            @Override
                            public void sendReportBean(CallingReportBean bean) {
                                MarkScore(bean);
                            }
                        });

                    }
                });


            }

            @Override
            public void onFailure(String failure) {
            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Posts the score. On success it toasts the server message, removes the call's entry from
     * isreport_map only if that entry is TRUE, and posts RatinSuccessEvent with the call id.
     * Failures are ignored.
     */
    private void MarkScore(CallingReportBean callingReportBean) {
        ApiMethod.getInstance().post(activity, "user/call/mark_score", callingReportBean, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean bean) {
                ShouToast(bean.getMessage());
                if (MyApplication.isreport_map != null) {
                    if (MyApplication.isreport_map.size() > 0) {

                        Boolean aBoolean = MyApplication.isreport_map.get(callingReportBean.getCallId());
                        if (Boolean.TRUE.equals(aBoolean)) {
                            MyApplication.isreport_map.remove(callingReportBean.getCallId());
                        }
                    }
                }


                EventBus.getDefault().post(new RatinSuccessEvent(callingReportBean.getCallId()));

            }

            @Override
            public void onFailure(String failure) {

            }

            @Override
            public void onNetError() {

            }
        });
    }


    /**
     * Uses BaseActivity.this rather than the static activity, so each registered screen that
     * receives the event builds its own dialog. An empty target id shows nothing; otherwise the id
     * is parsed as an int.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoMoneyEvent(NoMoneyEvent event) {
        if (event == null)
            return;
//        充值二次营销

        if (TextUtils.isEmpty(event.getInfo_targetid())) {
            return;
        }
        myDialog = new MyDialog(BaseActivity.this);
        myDialog.showFastRechargeCoinDialog("im", Integer.parseInt(event.getInfo_targetid()), new MyDialog.OnCoinDialogListerer() {
            @Override
            public void sendValue(Object value) {

            }

            @Override
            public void cancel(Object value) {

            }
        });

    }



    /**
     * The sticky event is removed before the response-type and isAccept checks, so a skipped
     * settlement is dropped, not kept for later. Response type "4", or MyRtcActivity.isAccept
     * being false, shows nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void SettleDialogEvent(SettleDialogEvent event) {
        if (event == null)
            return;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        EventBus.getDefault().removeStickyEvent(event);
        if ("4".equals(event.getReapontype())) {
            return;
        }
//        只在通话中结算
        if (!MyRtcActivity.isAccept) {
            return;
        }
        Log.e("执行结算", "jiesuan" + event.toString());

        myDialog = new MyDialog(activity);
        // Passes 2 as the first argument where the AIB handler below passes 1; the call id string
        // must parse as an int.
        myDialog.showCallSettleDialog(2, Integer.parseInt(event.getCallid()), event.getReapontype(), activity, event.getImghead(), event.getNickname(), event.isVirtual());


    }

    /**
     * Unlike the handler above, it has no response-type or isAccept check, so it shows the dialog
     * whenever the screen is alive.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void AibSettleDialogEvent(AibSettleDialogEvent event) {
        if (event == null)
            return;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        EventBus.getDefault().removeStickyEvent(event);
        Log.e("执行结算", "jiesuan" + event.toString());

        myDialog = new MyDialog(activity);
        myDialog.showCallSettleDialog(1, Integer.parseInt(event.getCallid()), event.getReapontype(), activity, event.getImghead(), event.getNickname(), event.isVirtual());


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskProgressEvent(TaskProgressEvent event) {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // If AppManager reports no current activity, this screen is added back so
        // currentActivity() is non-null for isCanJump.
        if (AppManager.getInstance().currentActivity() == null) {
            AppManager.getInstance().addActivity(this);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (AppManager.getInstance().currentActivity() == null) {
            AppManager.getInstance().addActivity(this);
        }
    }

    /**
     * Asks the system for this process's importance and reports true only for
     * IMPORTANCE_FOREGROUND; visible or service levels count as false.
     */
    private boolean isAppInForeground() {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        return appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /**
     * Returns false only while the static activity is FirstActivity, PersonaInfomationActivity or
     * GuiDeActivity. A null activity fails every instanceof test and so returns true.
     */
    private boolean isAppInMain() {
        if (activity instanceof FirstActivity) {
            return false;
        }
        if (activity instanceof PersonaInfomationActivity) {
            return false;
        }
        if (activity instanceof GuiDeActivity) {
            return false;
        }
        return true;
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLuckyChangeEvent(LuckyChangeEvent event) {
        if (event == null) {
            return;

        }
        // On call, payment and match screens the sticky event is not removed, so the next screen
        // that registers receives it again.
        if (activity instanceof MyRtcActivity ||
                activity instanceof AibActivity ||
                activity instanceof ReceivedAviActivity ||
                activity instanceof MatchActivity ||
                activity instanceof ChoosePayMentActivity ||
                activity instanceof AutoMatchActivity ||
                activity instanceof MyVideoActivity
        ) {
            Log.e("任务", "不取消");

        } else {

            Log.e("任务", "取消");
            myDialog = new MyDialog(this);
            // A fresh MyDialog is created here only to ask whether a pay dialog is showing; if one
            // is, the event also stays sticky for later.
            if (!myDialog.getPayDialogIsShowing()) {
                Log.e("任务", "没显示弹框");
                if (MyApplication.isMatchOrRequestPermission) {
                    return;
                }
                if (isFinishing() || isDestroyed()) {
                    Log.e("任务", "没显示弹框 销毁了");

                    return;
                }
                // The event is consumed only once the dialog will really be shown, after the
                // matching and lifecycle checks. The dialog text is title and draw number joined
                // by "_", so "Daily" and 3 give "Daily_3".
                EventBus.getDefault().removeStickyEvent(event);
                myDialog = new MyDialog(this);
                myDialog.showNotHaveCountDialog(true, event.getTask_title() + "_" + event.getDraw_number(), new MyDialog.OnValueGetListerer() {
                    @Override
                    public void sendValue(Object value) {
                        // Confirming on the wheel screen does nothing, on its details screen it
                        // finishes that screen, and anywhere else it opens LuckyWheelActivity.
                        if (activity instanceof LuckyWheelActivity) {
                            return;
                        }
                        if (activity instanceof LuckyWheelDetailsActivity) {
                            activity.finish();
                            return;
                        }
                        Intent intent = new Intent(activity, LuckyWheelActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void cancel(Object value) {

                    }
                });

            }
        }


    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void RemoteNotifyEventEvent(RemoteNotifyEvent event) {
        if (event == null)
            return;
        Log.e("Baseactivity", "接收到aiv");

        if (activity != null) {
            LogUtils.loge("Baseactivity-" + activity.getClass().getName().toString() + "收到邀请" + event.getStr_extent());

        }
        // Every registered screen receives this, but only one in the RESUMED state consumes it.
        // Otherwise the event stays sticky and that screen's onResume handles it later.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            EventBus.getDefault().removeStickyEvent(event);

            remoteNotify(event.getStr_extent());
        } else {
            LogUtils.loge("当前页面没有执行onresume");


        }


    }


    /**
     * Payload type 1 is a call dispatch: call_type 7 goes to aib_mix_build, other call types fetch
     * the anchor by anchor_id. Type 2 caches the video at url, and other types are ignored. For
     * example {"type":1,"call_type":7} gives call_sub_type 0 because the key is absent. Malformed
     * JSON or a missing key is only logged.
     */
    private void remoteNotify(String extent) {
        isPauseByAiv = true;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(extent);
            int int1 = jsonObject.getInt("type");

            LogUtils.loge("当前页面---" + this.getClass().getName());
            if (1 == int1) {//业务
                int call_type = jsonObject.getInt("call_type");
                if (7 == call_type) {
                    int call_sub_type = 0;
                    if (jsonObject.has("call_sub_type")) {
                        call_sub_type = jsonObject.getInt("call_sub_type");
                    }
                    // Passes the static activity as the request context, while the branch below
                    // passes this screen.
                    aib_mix_build(activity, jsonObject, call_sub_type);


                } else {
                    getUserinfo(this, String.valueOf(jsonObject.getInt("anchor_id")), jsonObject, extent);
                }
            } else if (2 == int1) {//异步缓存
                String url = jsonObject.getString("url");
                Log.e("小李", "缓存视频" + url);
                LogUtils.loge("cmd缓存资源" + url);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
//                                cmd缓存资源 异步缓存
                        CatchUtils.downloadVideoNew(activity, url);

                    }
                });
            }

        } catch (JSONException e) {
            LogUtils.loge("baseactivity处理aiv异常" + e.getMessage());

            e.printStackTrace();
        }


    }

    /**
     * Asks the server to build the call with use_true_anchor false. anchor_id is sent only when a
     * non-zero cloud_aib_anchor_id is saved. Success goes through isCanJump with call type 7;
     * failure or a network error reports refusal reason 8.
     */
    private void aib_mix_build(Context context, JSONObject jsonObject, int call_sub_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_true_anchor", false);
        map.put("call_sub_type", call_sub_type);
        if (SPUtils.getInt("cloud_aib_anchor_id", 0) != 0) {
            map.put("anchor_id", SPUtils.getInt("cloud_aib_anchor_id", 0));
        }
        ApiMethod.getInstance().get(context, "user/call/aib-mix-build", map, AibMixBuildBean.class, new CallBack<AibMixBuildBean>() {
            @Override
            public void onSuccess(AibMixBuildBean bean) {

                if (isCanJump(7, jsonObject, bean)) {
                    Intent intent = new Intent(context, ReceivedAviActivity.class);
                    intent.putExtra("call_type", 7);
                    intent.putExtra("aibMixBuildBean", bean);
                    context.startActivity(intent);
                }


            }

            @Override
            public void onFailure(String failure) {
                RefuseRealAib(8);

            }

            @Override
            public void onNetError() {
                RefuseRealAib(8);
            }
        });
    }


    /**
     * Fetches the anchor's details and forwards the raw payload string unchanged as extend.
     * Failure or a network error refuses the invitation with reason 8.
     */
    private void getUserinfo(Context context, String id, JSONObject jsonObject, String extend) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("anchor_id", id);
        ApiMethod.getInstance().get(context, "user/anchor/detail", map, AnchorInfoBean.class, new CallBack<AnchorInfoBean>() {
            @Override
            public void onSuccess(AnchorInfoBean bean) {

                if (isCanJump(1, jsonObject, null)) {
                    Intent intent = new Intent(context, ReceivedAviActivity.class);
                    intent.putExtra("extend", extend);
                    intent.putExtra("anchorInfoBean", bean.getData());
                    context.startActivity(intent);
                }


            }

            @Override
            public void onFailure(String failure) {
                RefuseAiv(8, jsonObject);

            }

            @Override
            public void onNetError() {
                RefuseAiv(8, jsonObject);
            }
        });
    }


    /**
     * Checks run in order and the first match decides the DataCache reason code. Background gives
     * 6 and do-not-disturb gives 7. Call, video, AIB, match and calling screens, plus home
     * matching, give 3. Coin, payment-choice and VIP screens or an open pay dialog give 5. A
     * background app with do-not-disturb on is stored as 6 because isBack is checked first. True
     * means nothing matched and the caller navigates.
     */
    private boolean isCanJump(int call_type, JSONObject jsonObject, AibMixBuildBean aibMixBuildBean) {
//        缓存退出
        if (BaseActivity.isBack) {
            LogUtils.loge("接收到调度，但是当前处于后台因此直接关闭");
            DataCache.getInstance().addData(6, jsonObject.toString(), call_type, aibMixBuildBean);
            return false;
        }
//        如果打开了勿扰，直接缓存
        if (0 != MyApplication.getInstance().getUser_2().getUser().getDnd_expire()) {
            LogUtils.loge("接收到调度，但是当前勿扰模式因此直接关闭");
            DataCache.getInstance().addData(7, jsonObject.toString(), call_type, aibMixBuildBean);
            return false;
        }

        if (this instanceof MyRtcActivity) {
            LogUtils.loge("接收到调度，但是当前处于通话页面因此直接关闭");
            DataCache.getInstance().addData(3, jsonObject.toString(), call_type, aibMixBuildBean);
            return false;

        } else if (this instanceof ReceivedAviActivity) {
            LogUtils.loge("接收到调度，但是当前处于处理调度页面因此直接缓存");
            DataCache.getInstance().addData(3, jsonObject.toString(), call_type, aibMixBuildBean);
            return false;
        } else if (

                this instanceof CoinActivity) {
            LogUtils.loge("接收到调度，但是当前处于充值页面因此直接缓存");
            DataCache.getInstance().addData(5, jsonObject.toString(), call_type, aibMixBuildBean);
            return false;
        } else if (

                this instanceof MyVideoActivity) {
            LogUtils.loge("接收到调度，但是当前处于云播放器页面因此直接缓存");
            DataCache.getInstance().addData(3, jsonObject.toString(), call_type, aibMixBuildBean);
            return false;
        } else if (

                this instanceof AibActivity) {
            LogUtils.loge("接收到调度，但是当前处于处理AIB页面因此直接缓存");
            DataCache.getInstance().addData(3, jsonObject.toString(), call_type, aibMixBuildBean);
            return false;
        } else if (

                this instanceof ChoosePayMentActivity) {
            LogUtils.loge("接收到调度，但是当前处于选择支付方式页面因此直接缓存下来");
            DataCache.getInstance().addData(5, jsonObject.toString(), call_type, aibMixBuildBean);
            return false;
        } else if (

                this instanceof MatchActivity) {
            LogUtils.loge("接收到调度，但是当前处于匹配页面因此直接缓存下来");
            DataCache.getInstance().addData(3, jsonObject.toString(), call_type, aibMixBuildBean);
            return false;
        } else if (

                this instanceof VipActivity) {
            LogUtils.loge("接收到调度，但是当前处于VIP页面因此直接缓存下来");
            DataCache.getInstance().addData(5, jsonObject.toString(), call_type, aibMixBuildBean);
            return false;
        } else if (

                this instanceof CallingActivity) {
            LogUtils.loge("接收到调度，但是当前处于calling页面因此直接缓存下来");
            DataCache.getInstance().addData(3, jsonObject.toString(), call_type, aibMixBuildBean);
            return false;
        } else if (

                MyApplication.isMatchOrRequestPermission) {
            LogUtils.loge("接收到调度，但是当前处于首页自动匹配中因此直接缓存下来");
            DataCache.getInstance().addData(3, jsonObject.toString(), call_type, aibMixBuildBean);
            return false;
        } else if (

                this instanceof AutoMatchActivity) {
            LogUtils.loge("接收到调度，但是当前处于自动匹配中因此直接缓存下来");
            DataCache.getInstance().addData(3, jsonObject.toString(), call_type, aibMixBuildBean);
            return false;
        } else {
            // Queries pay-dialog state through a MyDialog built on AppManager's current activity,
            // which may not be this screen.
            if (new MyDialog(AppManager.getInstance().currentActivity()).getPayDialogIsShowing()) {
                LogUtils.loge("接收到调度，但是当前处于支付弹框因此直接缓存");
                DataCache.getInstance().addData(5, jsonObject.toString(), call_type, aibMixBuildBean);
                return false;
            } else {
                return true;
            }
        }

    }

    /**
     * dispatch_type comes from call_type: 1 maps to 2 and also reads media_id and record_id, 2
     * maps to 3, and anything else maps to 1. For call_type 2 and anchor 42 it sends dispatch_type
     * 3, media_id 0, anchor_id 42, record_id 0 and the reason. A missing field is rethrown as
     * RuntimeException, and the server reply is ignored.
     */
    private static void RefuseAiv(int type, JSONObject jsonObject) {
        LogUtils.loge("调度aiv 拒绝原因" + type);


        HashMap<String, Object> map = new HashMap<>();
        int anchor_id = 0;
        int media_id = 0;
        int record_id = 0;
        try {
            anchor_id = jsonObject.getInt("anchor_id");
            int media_type = jsonObject.getInt("call_type");
            if (1 == media_type) {
                map.put("dispatch_type", 2);
                media_id = jsonObject.getInt("media_id");
                record_id = jsonObject.getInt("record_id");
            } else if (2 == media_type) {
                map.put("dispatch_type", 3);
            } else {
                map.put("dispatch_type", 1);
            }
        } catch (JSONException e) {
            LogUtils.loge("RefuseAiv 解析json异常" + e.getMessage());
            throw new RuntimeException(e);
        }

        map.put("media_id", media_id);
        map.put("anchor_id", anchor_id);
        map.put("record_id", record_id);
        map.put("reason_type", type);

        // Static method, so it uses the static activity as the request context.
        ApiMethod.getInstance().post(activity, "user/aiv/refuse", map, CommonBean.class, new CallBack() {
            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public void onFailure(String failure) {

            }

            @Override
            public void onNetError() {

            }
        });

    }


    /**
     * A real-AIB refusal carries no ids: dispatch_type is fixed at 7 and media, anchor and record
     * are all 0, with only the reason varying. The reply is ignored.
     */
    private static void RefuseRealAib(int type) {
        LogUtils.loge("调度真aib 拒绝原因" + type);


        HashMap<String, Object> map = new HashMap<>();
        map.put("dispatch_type", 7);
        map.put("media_id", 0);
        map.put("anchor_id", 0);
        map.put("record_id", 0);
        map.put("reason_type", type);

        ApiMethod.getInstance().post(activity, "user/aiv/refuse", map, CommonBean.class, new CallBack() {
            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public void onFailure(String failure) {

            }

            @Override
            public void onNetError() {

            }
        });


    }


}

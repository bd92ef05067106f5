package com.veldemex.livechat.app.Dialog;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.Bean.CallSettleBean;
import com.veldemex.livechat.app.EventBusEvent.RatinEvent;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.Utils.StringUtils;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog helpers for the call and chat screens. The settle and exit dialogs are held in static
 * fields, so their already-showing checks apply across all instances. The talk and follow dialogs
 * are per instance.
 */
public class MyDialog {

    /**
     * Callback for the exit, talk and follow dialogs. sendValue means the user took the dialog's
     * main action; cancel means they declined or closed it. Every call here passes 1.
     */
    public interface OnValueGetListerer {
        void sendValue(Object obj);

        void cancel(Object obj);
    }

    /**
     * Read by showExitDialog and by the offer refresh in startCountdown, so it must be set to a
     * live Activity before either runs. A Dialog needs an activity window.
     */
    public static Context mContext;
    /**
     * Screen width in pixels. The exit, talk and follow dialogs take four fifths of it, e.g. 1080
     * gives 864. While it is unset the width is 0.
     */
    private static int screenWith;
    private static Dialog showCallSettleDialog;
    private CountDownTimer countDownTimer;
    private CountDownTimer countDownTimer_first_recharge;
    private boolean disturbClose = false;
    private static Dialog showExitDialog;
    private Dialog showTalkDialog;
    private Dialog showFollowDialog;


    /**
     * Shows the end-of-call summary and starts the settle request. Only one can be on screen, so a
     * second call while one is showing is ignored, including one for a different callid.
     */
    public void showCallSettleDialog(int aib_type, int callid, String reasonType, Context context, String img_url, String nickname, boolean virtual) {
        Log.e("xingzai", "显示结算弹框");
        if (showCallSettleDialog != null && showCallSettleDialog.isShowing()) {
            return;
        }
        View view = View.inflate(context, ResourceUtil.getLayoutId(context, "call_settle_dialog"), null);
        showCallSettleDialog = new Dialog(context, ResourceUtil.getStyleId(context, "commondialogstyle"));
        showCallSettleDialog.setContentView(view);
        // The stored balance is in hundredths and must be an integer string, or parseInt throws
        // before the dialog shows. Integer division drops the remainder, e.g. "12345" shows 123.
        String my_coin = SPUtils.getString("my_coin", "0");
        ImageView img_head = view.findViewById(ResourceUtil.getId(context, "img_head"));
        TextView text_name = view.findViewById(ResourceUtil.getId(context, "text_name"));
        TextView text_duration = view.findViewById(ResourceUtil.getId(context, "text_duration"));
        TextView text_call_income_title = view.findViewById(ResourceUtil.getId(context, "text_call_income_title"));
        LangUtils.setText(text_call_income_title, "Gigi_Call_Duration");
        TextView text_call_coins = view.findViewById(ResourceUtil.getId(context, "text_call_coins"));
        LangUtils.setText(text_call_coins, "Gigi_coins");
        TextView text_gift_coins = view.findViewById(ResourceUtil.getId(context, "text_gift_coins"));
        LangUtils.setText(text_gift_coins, "Gigi_coins");
        TextView text_all_coin = view.findViewById(ResourceUtil.getId(context, "text_all_coin"));
        text_all_coin.setText(Integer.parseInt(my_coin) / 100 + "");
        TextView text_extra_bonus_title = view.findViewById(ResourceUtil.getId(context, "text_extra_bonus_title"));
        LangUtils.setText(text_extra_bonus_title, "Gigi_Gift_Expense");
        TextView text_extra_bonus = view.findViewById(ResourceUtil.getId(context, "text_extra_bonus"));
        ImageView img_close = view.findViewById(ResourceUtil.getId(context, "img_close"));
        LinearLayout lin_content = view.findViewById(ResourceUtil.getId(context, "lin_content"));
        TextView text_settlting = view.findViewById(ResourceUtil.getId(context, "text_settlting"));
        // The summary stays hidden behind the "settling" text until SetSettleData gets a finished
        // status.
        lin_content.setVisibility(View.GONE);
        text_settlting.setVisibility(View.VISIBLE);
        TextView text_all_coin_title = view.findViewById(ResourceUtil.getId(context, "text_all_coin_title"));
        LangUtils.setText(text_all_coin_title, "Gigi_My_Balance");
        LangUtils.setText(text_settlting, "Gigi_Settleing");
        TextView text_gift = view.findViewById(ResourceUtil.getId(context, "text_gift"));
        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showCallSettleDialog.dismiss();
            }
        });
        WindowManager.LayoutParams params0 = showCallSettleDialog.getWindow().getAttributes();
        showCallSettleDialog.getWindow().setAttributes(params0);
        showCallSettleDialog.getWindow().setGravity(Gravity.CENTER);
        showCallSettleDialog.setCancelable(true);
        showCallSettleDialog.show();
        Log.e("xingzai", "显示结算弹框显示以后");
        // The first request is not forced; every retry from SetSettleData sends force_settle true.
        SetSettleData(aib_type, reasonType, callid, img_url, nickname, img_head, text_name, context, text_duration, lin_content, text_settlting, false, text_gift, text_extra_bonus);

        // Runs on every dismissal: close button, back press or outside cancel. A sticky rating
        // event is posted unless this callid is already in isreport_map. Being sticky, it also
        // reaches subscribers that register later. When the map is null the event is always
        // posted.
        showCallSettleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.e("xingzai", "结算框消失的时候");
                if(MyApplication.isreport_map!=null){
                    if (!MyApplication.isreport_map.containsKey(String.valueOf(callid))) {
                        LogUtils.loge("结算狂消失的时候需不需要评价 是否包含" + MyApplication.isreport_map.containsKey(String.valueOf(callid)));
                        Log.e("评价", "结算狂页面发的");
                        EventBus.getDefault().postSticky(new RatinEvent(img_url, nickname, String.valueOf(callid), virtual));
                    }
                }else{
                    LogUtils.loge("结算狂消失的时候需不需要评价 空的");
                    Log.e("评价", "结算狂2页面发的");
                    EventBus.getDefault().postSticky(new RatinEvent(img_url, nickname, String.valueOf(callid), virtual));
                }


            }
        });
    }

    /**
     * Requests settlement and fills the summary views. aib_type 1 uses the cmp endpoint and any
     * other value uses the call endpoint. reasonType must be a decimal integer string or parseInt
     * throws.
     */
    public void SetSettleData(int aib_type, String reasonType, int callid, String img_url, String nickname, ImageView img_head, TextView text_name, Context context, TextView text_duration, LinearLayout lin_content, TextView text_settlting, boolean force_settle, TextView text_gift, TextView text_extra_bonus) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("reasonType", Integer.parseInt(reasonType));
        map.put("callId", callid);
        map.put("force_settle", force_settle);
        Log.e("结算", "结算请求数据" + map.toString());
        String url = "";
        if (1 == aib_type) {
            url = "user/cmp/settle";
        } else {
            url = "user/call/settle";
        }
        ApiMethod.getInstance().post(context, url, map, CallSettleBean.class, new CallBack<CallSettleBean>() {
            @Override
            public void onSuccess(CallSettleBean callSettleBean) {
                // Statuses 0 and 2 are final and fill the summary. Any other status asks again
                // after 3000 ms. Failure and network errors do nothing, so the "settling" text
                // stays up.
                if (0 == callSettleBean.getData().getSettle_stat() || 2 == callSettleBean.getData().getSettle_stat()) {
                    lin_content.setVisibility(View.VISIBLE);
                    text_settlting.setVisibility(View.GONE);
                    Glide.with(context.getApplicationContext()).load(img_url).apply(new RequestOptions().circleCrop()).into(img_head);
                    text_name.setText(nickname);
                    // Coin amounts arrive in hundredths and are shown as whole coins, e.g. 2550
                    // becomes 25.
                    text_gift.setText(callSettleBean.getData().getCallCoin() / 100 + "");
                    text_extra_bonus.setText(callSettleBean.getData().getGiftCoin() / 100 + "");
                    // Duration is in seconds. Minutes are not padded or wrapped into hours, e.g.
                    // 125 gives "2:05" and 3725 gives "62:05".
                    text_duration.setText(callSettleBean.getData().getDuration() / 60 + ":" + String.format("%02d", callSettleBean.getData().getDuration() % 60));

                } else {
                    // Handler() binds to the calling thread's looper, so this callback must run on
                    // a looper thread such as the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SetSettleData(aib_type, reasonType, callid, img_url, nickname, img_head, text_name, context, text_duration, lin_content, text_settlting, true, text_gift, text_extra_bonus);

                        }
                    }, 3000);//多久执行一次去查结算状态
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
     * Counts down to futureTime, which is epoch milliseconds. Any earlier timer is cancelled
     * first, so only one updates text_guoqi_time.
     */
    private void startCountdown(long futureTime, TextView text_guoqi_time, RelativeLayout rel_shouchong, TextView text_vip_discount, LinearLayout lin_zhekou, Button btn_shouchong_price, TextView text_shouchong_coin) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // With disturbClose set, the countdown is a fixed 24 hours. If futureTime is already past,
        // the duration is zero or negative and CountDownTimer calls onFinish at once.
        long durationInMillis = disturbClose ? TimeUnit.HOURS.toMillis(24) : (futureTime - System.currentTimeMillis());

        countDownTimer = new CountDownTimer(durationInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 3,725,000 ms gives 01:02:05. Hours are not capped, so a long span can
                // show more than 24.
                long hours = millisUntilFinished / (1000 * 60 * 60);
                long minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
                long seconds = (millisUntilFinished % (1000 * 60)) / 1000;

                String timeFormatted = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                text_guoqi_time.setText(timeFormatted);
            }

            @Override
            public void onFinish() {
                // On expiry the offer list is fetched again, and the first unexpired type-3 item
                // restarts the countdown. The offer therefore keeps rolling over as long as the
                // server returns one.
                text_guoqi_time.setText("00:00:00");
                countDownTimer.cancel();
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("product_type", 3);
                map2.put("country_id", SPUtils.getInt("country_id", 0));

                ApiMethod.getInstance().get(mContext, "user/goods/gold/list", map2, VipBean.class, new CallBack<VipBean>() {
                    @Override
                    public void onSuccess(VipBean vipBean) {
                        Log.e("首充", vipBean.toString());
                        if (vipBean.getData().getGoldGoods() != null && vipBean.getData().getGoldGoods().size() > 0) {
                            long currentTime = System.currentTimeMillis();
                            for (int i = 0; i < vipBean.getData().getGoldGoods().size(); i++) {
                                if (3 == vipBean.getData().getGoldGoods().get(i).getProduct_type()) {
                                    // An expired item hides the panel, but a later valid item in
                                    // the list shows it again and ends the loop.
                                    if (vipBean.getData().getGoldGoods().get(i).getExpire() > currentTime) {
                                        rel_shouchong.setVisibility(View.VISIBLE);
                                        // Float.compare(1, d) > 0 means a discount below 1, shown
                                        // as a percentage, e.g. 0.8 gives "-80%". Exactly 1 hides
                                        // the discount row. Above 1 leaves those views as they
                                        // were.
                                        int result0 = Float.compare(1, vipBean.getData().getGoldGoods().get(i).getDiscount());
                                        Log.e("xingzai", "result0==" + result0);
                                        if (result0 > 0) {
                                            text_vip_discount.setVisibility(View.VISIBLE);
                                            text_vip_discount.setText("-" + (int) (vipBean.getData().getGoldGoods().get(i).getDiscount() * 100) + "%");

                                        } else if (0 == result0) {
                                            lin_zhekou.setVisibility(View.GONE);

                                        }
                                        // The coin string is in hundredths and must parse as an
                                        // integer, e.g. "50000" shows 500.
                                        text_shouchong_coin.setText(Integer.parseInt(vipBean.getData().getGoldGoods().get(i).getCoin()) / 100 + "");
                                        btn_shouchong_price.setText(vipBean.getData().getGoldGoods().get(i).getShow_price());
                                        // This is replaced by the first tick of the new countdown
                                        // below.
                                        text_guoqi_time.setText(StringUtils.getTimeBySecond(vipBean.getData().getGoldGoods().get(i).getExpire()));
                                        startCountdown(vipBean.getData().getGoldGoods().get(i).getExpire(), text_guoqi_time, rel_shouchong, text_vip_discount, lin_zhekou, btn_shouchong_price, text_shouchong_coin);
                                        break;
                                    } else {
                                        rel_shouchong.setVisibility(View.GONE);
                                    }

                                }

                            }
                        } else {
                            rel_shouchong.setVisibility(View.GONE);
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
        };
        countDownTimer.start();
    }

    /**
     * Shows the remaining time split into separate hour, minute and second fields, unpadded, e.g.
     * 5 minutes shows "5". The dialog is dismissed when time runs out, or at once if futureTime
     * has passed. An earlier timer in this field is not cancelled.
     */
    private void startFirstRechargeCountdown(long futureTime, TextView text_h, TextView text_m, TextView text_s, Dialog dialog) {
        long durationInMillis = futureTime - System.currentTimeMillis();
        countDownTimer_first_recharge = new CountDownTimer(durationInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long hours = millisUntilFinished / (1000 * 60 * 60);
                long minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
                long seconds = (millisUntilFinished % (1000 * 60)) / 1000;

                String timeFormatted = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                text_h.setText(hours + "");
                text_m.setText(minutes + "");
                text_s.setText(seconds + "");
            }

            @Override
            public void onFinish() {
                dialog.dismiss();
            }
        };
        countDownTimer_first_recharge.start();
    }

    /**
     * Leave confirmation built on mContext. The listener is called before the dialog is dismissed.
     * Close and "keep" both report cancel(1); only "leave" reports sendValue(1). A back press
     * dismisses it without calling the listener.
     */
    public void showExitDialog(OnValueGetListerer listenre) {
        if (showExitDialog != null && showExitDialog.isShowing()) {
            return;
        }
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "exit_dialog"), null);
        showExitDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        showExitDialog.setContentView(view);
        ImageView img_close = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        TextView text_content = view.findViewById(ResourceUtil.getId(mContext, "text_content"));
        text_content.setText(LangUtils.getText("Gigi_confirm_leave"));
        Button btn_yes = view.findViewById(ResourceUtil.getId(mContext, "btn_yes"));
        LangUtils.setText(btn_yes, "Gigi_leave_caps");
        Button btn_cancel = view.findViewById(ResourceUtil.getId(mContext, "btn_cancel"));
        LangUtils.setText(btn_cancel, "Gigi_keep_caps");
        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                listenre.cancel(1);
                showExitDialog.dismiss();
            }
        });
        btn_yes.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                listenre.sendValue(1);
                showExitDialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                listenre.cancel(1);
                showExitDialog.dismiss();
            }
        });
        WindowManager.LayoutParams params0 = showExitDialog.getWindow().getAttributes();
        params0.width = screenWith * 4 / 5;
        showExitDialog.getWindow().setAttributes(params0);
        showExitDialog.getWindow().setGravity(Gravity.CENTER);
        showExitDialog.setCancelable(true);
        showExitDialog.show();

    }

    /**
     * Offers to change partner. Close and "keep talking" report cancel(1), and "change another"
     * reports sendValue(1). It closes by itself after 5 seconds, and also when the activity stops.
     */
    public void showTalkDialog(Activity context, int min, int sec, OnValueGetListerer listenre) {
        if (showTalkDialog != null && showTalkDialog.isShowing()) {
            return;
        }


        try {
            // Lifecycle failures are only logged; the dialog is still shown.
            if (context instanceof LifecycleOwner) {
                // 绑定 lifecycle
                ((LifecycleOwner)context).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_STOP) {
                                LogUtils.loge("context STOP时关闭弹窗-->");
                                // The field is read when the event fires, so this dismisses
                                // whichever talk dialog is current at that moment.
                                showTalkDialog.dismiss();
                            }
                        }
                    });
            }

        }catch (Exception e){
            LogUtils.loge("lifecycle exception-->"+e);
        }

        View view = View.inflate(context, ResourceUtil.getLayoutId(context, "show_talk_dialog"), null);
        showTalkDialog = new Dialog(context, ResourceUtil.getStyleId(context, "commondialogstyle"));
        showTalkDialog.setContentView(view);
        ImageView img_close = view.findViewById(ResourceUtil.getId(context, "img_close"));
        TextView text_title = view.findViewById(ResourceUtil.getId(context, "text_title"));
        LangUtils.setText(text_title, "Gigi_do_you_want_her");
        TextView text_charge = view.findViewById(ResourceUtil.getId(context, "text_charge"));
        LangUtils.setText(text_charge, "Gigi_Charge");
        TextView text_after = view.findViewById(ResourceUtil.getId(context, "text_after"));
        LangUtils.setText(text_after, "Gigi_after");
        Button btn_keep_talking = view.findViewById(ResourceUtil.getId(context, "btn_keep_talking"));
        LangUtils.setText(btn_keep_talking, "Gigi_Keep_Talking");
        Button btn_change_another = view.findViewById(ResourceUtil.getId(context, "btn_change_another"));
        LangUtils.setText(btn_change_another, "Gigi_Change_Another");
        TextView text_coin = view.findViewById(ResourceUtil.getId(context, "text_coin"));
        // min is shown joined to the localized minute label; sec goes in its own field.
        text_coin.setText(min + "" + LangUtils.getText("Gigi_min"));
        TextView text_second = view.findViewById(ResourceUtil.getId(context, "text_second"));
        text_second.setText(sec + "");
        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                listenre.cancel(1);
                showTalkDialog.dismiss();
            }
        });
        btn_keep_talking.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                listenre.cancel(1);
                showTalkDialog.dismiss();
            }
        });
        btn_change_another.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                listenre.sendValue(1);
                showTalkDialog.dismiss();
            }
        });
        WindowManager.LayoutParams params0 = showTalkDialog.getWindow().getAttributes();
        params0.width = screenWith * 4 / 5;
        showTalkDialog.getWindow().setAttributes(params0);
        showTalkDialog.getWindow().setGravity(Gravity.CENTER);
        showTalkDialog.setCancelable(true);
        showTalkDialog.show();
        // Skipped once the activity is finishing or destroyed, since dismissing a dialog of a dead
        // window is then pointless. Like the observer, it reads the field when it runs, not when
        // it was posted.
        new Handler().postDelayed(() -> {
            // 检查上下文是否仍然有效
            if (context.isFinishing() || context.isDestroyed()) {
                return;
            }
            showTalkDialog.dismiss();
        }, 5000);
    }

    /**
     * Asks the user to follow. Follow reports sendValue(1) and close reports cancel(1). A back
     * press dismisses it without calling either, and it also closes when the activity stops.
     */
    public void showFollowDialog(Activity activity, OnValueGetListerer listenre) {
        if (showFollowDialog != null && showFollowDialog.isShowing()) {
            return;
        }

        try {
            if (activity instanceof LifecycleOwner) {
                // 绑定 lifecycle
                ((LifecycleOwner)activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_STOP) {
                            LogUtils.loge("context STOP时关闭弹窗-->");
                            showFollowDialog.dismiss();
                        }
                    }
                });
            }

        }catch (Exception e){
            LogUtils.loge("lifecycle exception-->"+e);
        }



        View view = View.inflate(activity, ResourceUtil.getLayoutId(activity, "show_follow_dialog"), null);
        showFollowDialog = new Dialog(activity, ResourceUtil.getStyleId(activity, "commondialogstyle"));
        showFollowDialog.setContentView(view);
        ImageView img_close = view.findViewById(ResourceUtil.getId(activity, "img_close"));
        TextView text_title = view.findViewById(ResourceUtil.getId(activity, "text_title"));
        LangUtils.setText(text_title, "Gigi_do_you_like_her_title");
        TextView text_desc = view.findViewById(ResourceUtil.getId(activity, "text_desc"));
        LangUtils.setText(text_desc, "Gigi_do_you_like_her_desc");
        Button btn_follow = view.findViewById(ResourceUtil.getId(activity, "btn_follow"));
        LangUtils.setText(btn_follow, "Gigi_Follow");

        btn_follow.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                listenre.sendValue(1);
                showFollowDialog.dismiss();
            }
        });
        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                listenre.cancel(1);
                showFollowDialog.dismiss();
            }
        });
        WindowManager.LayoutParams params0 = showFollowDialog.getWindow().getAttributes();
        params0.width = screenWith * 4 / 5;
        showFollowDialog.getWindow().setAttributes(params0);
        showFollowDialog.getWindow().setGravity(Gravity.CENTER);
        showFollowDialog.setCancelable(true);
        showFollowDialog.show();

    }

}

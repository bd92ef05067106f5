package com.veldemex.livechat.app.Dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;

/**
 * Keeps one Dialog field per kind. Each show method returns early while its dialog is already
 * showing, so repeated calls never stack copies. Apart from the paired dialog, everything inflates
 * against the static mContext.
 */
public class MyDialog {
    private Dialog showHavePairDialog;
    private Dialog showReviewialog;
    private Dialog showUpdateVersionDialog;
    private Dialog showGetCoinDialog;
    private Dialog showFirstRechargeDialog;
    private static Dialog showProgressDialog;
    private CountDownTimer countDownTimer_first_recharge;
    public static Context mContext;
    private static int screenWith;
    Handler handler;
    boolean isLikeUs = true;

    public interface OnValueGetListerer {
        void sendValue(Object result);

        void cancel(Object result);
    }

    int startTime = 0;

    /**
     * Shows the "already paired" dialog with a per-second countdown from left_time; at zero it
     * takes the same path as the leave button. Close and keep report cancel(1), leave and timeout
     * report sendValue(1). Expects left_time of at least 1, because the tick only stops on an
     * exact zero after decrementing.
     */
    public void showHavePairDialog(Activity activity, int left_time, OnValueGetListerer mOnValueGetListerer) {
        if (showHavePairDialog != null && showHavePairDialog.isShowing()) {
            return;
        }
        try {
            // Closes the dialog when the activity stops; if the observer cannot be added, the
            // failure is only logged and the dialog still shows.
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_STOP) {
                            LogUtils.loge("context STOP时关闭弹窗-->");
                            showHavePairDialog.dismiss();
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.loge("lifecycle exception-->" + e);
        }

        View view = View.inflate(activity, ResourceUtil.getLayoutId(activity, "show_have_pair_dialog"), null);
        showHavePairDialog = new Dialog(activity, ResourceUtil.getStyleId(activity, "commondialogstyle"));
        showHavePairDialog.setContentView(view);
        TextView text_title = view.findViewById(ResourceUtil.getId(activity, "text_title"));
        LangUtils.setText(text_title, "Gigi_you_have_paid");
        ImageView img_close = view.findViewById(ResourceUtil.getId(activity, "img_close"));
        Button btn_keep_talking = view.findViewById(ResourceUtil.getId(activity, "btn_keep_talking"));
        LangUtils.setText(btn_keep_talking, "Gigi_keep_caps");
        Button btn_change_another = view.findViewById(ResourceUtil.getId(activity, "btn_change_another"));
        LangUtils.setText(btn_change_another, "Gigi_leave_caps");
        TextView text_after = view.findViewById(ResourceUtil.getId(activity, "text_after"));
        LangUtils.setText(text_after, "Gigi_left_to_talk");
        TextView text_charge = view.findViewById(ResourceUtil.getId(activity, "text_charge"));
        text_charge.setText(String.valueOf(left_time));
        startTime = left_time;
        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                mOnValueGetListerer.cancel(1);
                showHavePairDialog.dismiss();
            }
        });
        btn_keep_talking.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                mOnValueGetListerer.cancel(1);
                showHavePairDialog.dismiss();
            }
        });
        btn_change_another.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                mOnValueGetListerer.sendValue(1);
                showHavePairDialog.dismiss();
            }
        });
        WindowManager.LayoutParams attributes = showHavePairDialog.getWindow().getAttributes();
        // Integer arithmetic on the static screen width: 1080 gives 864.
        attributes.width = screenWith * 4 / 5;
        showHavePairDialog.getWindow().setAttributes(attributes);
        showHavePairDialog.getWindow().setGravity(Gravity.CENTER);
        showHavePairDialog.setCancelable(true);
        showHavePairDialog.show();
        // 每秒倒计时，归零时自动离开
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Decrement before the check: with left_time 3 the label shows 3, then 2 after one
                // second, 1 after two, and the dialog leaves after three.
                startTime--;
                if (startTime == 0) {
                    mOnValueGetListerer.sendValue(1);
                    showHavePairDialog.dismiss();
                } else {
                    // The next tick is queued before the label update; the dismiss listener
                    // removes it, so no tick fires after the dialog closes.
                    handler.sendMessageDelayed(Message.obtain(handler, 0), 1000);
                    text_charge.setText(startTime + "");
                }
                return true;
            }
        });
        // The first tick is delayed a full second so the initial value stays visible for one
        // second.
        handler.sendMessageDelayed(Message.obtain(handler, 0), 1000);

        // Every dismissal clears all pending ticks, whether from a button, the timeout, back press
        // or ON_STOP.
        showHavePairDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //关闭页面，handler移除
                if (handler != null)
                    handler.removeCallbacksAndMessages(null);
            }
        });
    }

    /**
     * Two-step review dialog. "Yes" first sends 2; "No" switches to a feedback form where the same
     * button sends the trimmed text, or cancel(1) when it is empty.
     */
    public void showReviewialog(OnValueGetListerer mOnValueGetListerer) {
        if (showReviewialog != null && showReviewialog.isShowing()) {
            return;
        }
        // isLikeUs is a field, so it is reset on every show; otherwise a reopened dialog would
        // start in feedback mode.
        isLikeUs = true;
        // Stays true while the review dialog is visible and is cleared on dismiss.
        BaseActivity.isShowPingjiaDialog = true;
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_review_dialog"), null);
        showReviewialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        showReviewialog.setContentView(view);
        ImageView img_close = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        ImageView img = view.findViewById(ResourceUtil.getId(mContext, "img"));
        TextView text_title = view.findViewById(ResourceUtil.getId(mContext, "text_title"));
        LangUtils.setText(text_title, "Gigi_dou_you_like_us");
        Button btn_yes = view.findViewById(ResourceUtil.getId(mContext, "btn_yes"));
        LangUtils.setText(btn_yes, "Gigi_Yes");
        EditText edit_content = view.findViewById(ResourceUtil.getId(mContext, "edit_content"));
        edit_content.setHint(LangUtils.getText("Gigi_hint"));
        TextView text_no = view.findViewById(ResourceUtil.getId(mContext, "text_no"));
        LangUtils.setText(text_no, "Gigi_No");

        btn_yes.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if (isLikeUs) {
                    mOnValueGetListerer.sendValue(2);//1是取消,2去评分
                } else {
                    String content = edit_content.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        mOnValueGetListerer.cancel(1);
                    } else {
                        mOnValueGetListerer.sendValue(content);
                    }
                }
                showReviewialog.dismiss();
            }
        });

        text_no.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                img.setVisibility(View.GONE);
                edit_content.setVisibility(View.VISIBLE);
                text_no.setVisibility(View.GONE);
                LangUtils.setText(btn_yes, "Gigi_Allow");
                LangUtils.setText(text_title, "Gigi_Thanks_for_your_suggestions");
                isLikeUs = false;
            }
        });

        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                mOnValueGetListerer.cancel(1);
                showReviewialog.dismiss();
            }
        });
        WindowManager.LayoutParams attributes = showReviewialog.getWindow().getAttributes();
        attributes.width = screenWith * 4 / 5;
        showReviewialog.getWindow().setAttributes(attributes);

        showReviewialog.getWindow().setGravity(Gravity.CENTER);

        showReviewialog.setCancelable(true);

        showReviewialog.show();

        showReviewialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                BaseActivity.isShowPingjiaDialog = false;

            }
        });

    }

    public void showUpdateVersionDialog(String title, String content, int force, OnValueGetListerer mOnValueGetListerer) {
        if (showUpdateVersionDialog != null && showUpdateVersionDialog.isShowing()) {
            return;
        }
        isLikeUs = true;
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "update_dialog"), null);
        showUpdateVersionDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        showUpdateVersionDialog.setContentView(view);
        ImageView img_close = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        TextView textTitle = view.findViewById(ResourceUtil.getId(mContext, "text_title"));
        textTitle.setText(title);
        TextView text_content = view.findViewById(ResourceUtil.getId(mContext, "text_content"));
        text_content.setText(content);
        Button btn_update = view.findViewById(ResourceUtil.getId(mContext, "btn"));
        LangUtils.setText(btn_update, "Gigi_Update_now");
        TextView text_no = view.findViewById(ResourceUtil.getId(mContext, "text_no"));
        LangUtils.setText(text_no, "Gigi_No_thanks");
        // With force 2 both exits are hidden and the dialog is not cancelable, so only the update
        // button closes it.
        if (2 == force) {
            text_no.setVisibility(View.GONE);
            img_close.setVisibility(View.INVISIBLE);
        } else {
            text_no.setVisibility(View.VISIBLE);
            img_close.setVisibility(View.VISIBLE);
        }
        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                mOnValueGetListerer.cancel(1);
                showUpdateVersionDialog.dismiss();
            }
        });
        btn_update.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                mOnValueGetListerer.sendValue(1);
                showUpdateVersionDialog.dismiss();
            }
        });
        // "No thanks" closes without calling the listener, unlike the close icon, which reports
        // cancel(1).
        text_no.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showUpdateVersionDialog.dismiss();
            }
        });
        WindowManager.LayoutParams attributes = showUpdateVersionDialog.getWindow().getAttributes();
        attributes.width = screenWith * 4 / 5;
        showUpdateVersionDialog.getWindow().setAttributes(attributes);

        showUpdateVersionDialog.getWindow().setGravity(Gravity.CENTER);

        showUpdateVersionDialog.setCancelable(false);

        showUpdateVersionDialog.show();
    }

    /**
     * Plays the coin animation and closes itself when the animation ends. The amount row is shown
     * only for a positive show_coin.
     */
    public void showGetCoinDialog(int show_coin) {
        if (showGetCoinDialog != null && showGetCoinDialog.isShowing()) {
            return;
        }
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_get_coin_dialog"), null);
        showGetCoinDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "fullDialog"));
        LottieAnimationView animationView = view.findViewById(ResourceUtil.getId(mContext, "animView"));
        // 0 is a fully transparent color, so only the animation is drawn.
        animationView.setBackgroundColor(0);
        // Loads coin.json and its images from the "images" assets folder.
        animationView.setImageAssetsFolder("images");
        animationView.setAnimation("coin.json");
        animationView.playAnimation();
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showGetCoinDialog.dismiss();
            }
        });
        TextView text_coin = view.findViewById(ResourceUtil.getId(mContext, "text_coin"));
        LinearLayout lin_coin = view.findViewById(ResourceUtil.getId(mContext, "lin_coin"));
        if (show_coin > 0) {
            lin_coin.setVisibility(View.VISIBLE);
            // Integer division by 100, so 250 shows "+2".
            text_coin.setText("+" + String.valueOf(show_coin / 100));
        }
        showGetCoinDialog.setContentView(view);
        WindowManager.LayoutParams attributes = showGetCoinDialog.getWindow().getAttributes();

        showGetCoinDialog.getWindow().setAttributes(attributes);

        showGetCoinDialog.getWindow().setGravity(Gravity.CENTER);

        showGetCoinDialog.setCancelable(true);
        Log.e("xingzai", "show");
        showGetCoinDialog.show();
    }

    public void showFirstRechargeDialog(VipBean vipBean, OnValueGetListerer mOnValueGetListerer) {
        if (showFirstRechargeDialog != null && showFirstRechargeDialog.isShowing()) {
            return;
        }

        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_first_recharge_dialog"), null);
        showFirstRechargeDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "fullDialog"));
        showFirstRechargeDialog.setContentView(view);
        TextView text_title = view.findViewById(ResourceUtil.getId(mContext, "text_title"));
        LangUtils.setText(text_title, "Gigi_Limited_time_special_offer");
        ImageView img_close = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        Button btn = view.findViewById(ResourceUtil.getId(mContext, "btn"));
        // Only the first gold goods entry is used, so the list must not be empty.
        btn.setText(vipBean.getData().getGoldGoods().get(0).getShow_price());
        TextView text_old_price = view.findViewById(ResourceUtil.getId(mContext, "text_old_price"));
        // Adds strike-through while keeping the existing paint flags.
        text_old_price.setPaintFlags(text_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        text_old_price.setText(vipBean.getData().getGoldGoods().get(0).getShow_initial_price());
        TextView text_h = view.findViewById(ResourceUtil.getId(mContext, "text_h"));
        TextView text_m = view.findViewById(ResourceUtil.getId(mContext, "text_m"));
        TextView text_s = view.findViewById(ResourceUtil.getId(mContext, "text_s"));
        TextView text_coin = view.findViewById(ResourceUtil.getId(mContext, "text_coin"));
        // The coin value must be an integer string, or parseInt throws; integer division by 100
        // turns "1050" into 10.
        text_coin.setText(String.valueOf(Integer.parseInt(vipBean.getData().getGoldGoods().get(0).getCoin()) / 100));
        TextView text_zhekou = view.findViewById(ResourceUtil.getId(mContext, "text_zhekou"));
        ImageView img_star = view.findViewById(ResourceUtil.getId(mContext, "img_star"));
        // Float.compare is positive when the discount is below 1, so the badge shows only for a
        // real discount; 0.5 becomes "50%" (truncated, not rounded). A discount above 1 matches
        // neither branch, and the views keep their layout visibility.
        int result0 = Float.compare(1, vipBean.getData().getGoldGoods().get(0).getDiscount());
        Log.e("xingzai", "result0==" + result0);
        if (result0 > 0) {
            text_zhekou.setVisibility(View.VISIBLE);

            text_zhekou.setText((int) (100 * (vipBean.getData().getGoldGoods().get(0).getDiscount())) + "%");
        } else if (result0 == 0) {
            text_zhekou.setVisibility(View.GONE);
            img_star.setVisibility(View.GONE);
        }
        startFirstRechargeCountdown(vipBean.getData().getGoldGoods().get(0).getExpire(), text_h, text_m, text_s, showFirstRechargeDialog);

        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showFirstRechargeDialog.dismiss();

                mOnValueGetListerer.cancel(0);

            }
        });

        btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {

                showFirstRechargeDialog.dismiss();

                mOnValueGetListerer.sendValue(1);

            }
        });
        WindowManager.LayoutParams attributes = showFirstRechargeDialog.getWindow().getAttributes();

        showFirstRechargeDialog.getWindow().setAttributes(attributes);

        showFirstRechargeDialog.getWindow().setGravity(Gravity.CENTER);

        showFirstRechargeDialog.setCancelable(true);
        Log.e("xingzai", "show");
        showFirstRechargeDialog.show();
        // Stays false while this dialog is up; the dismiss listener sets it back to true.
        BaseActivity.is_avail_popup = false;

        // Also cancels the first-recharge countdown so it does not keep running after the dialog
        // is gone.
        showFirstRechargeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                BaseActivity.is_avail_popup = true;
                if (countDownTimer_first_recharge != null) {
                    countDownTimer_first_recharge.cancel();
                }
            }
        });
    }

    /**
     * Blocking progress dialog. It is static, so all instances share one, and it cannot be
     * cancelled by the user. It closes through cancleProgressDialog or when the given activity
     * stops.
     */
    public void showProgressDialog(Activity context) {
        if (showProgressDialog != null && showProgressDialog.isShowing()) {
            return;
        }

        try {
            if (context instanceof LifecycleOwner) {
                ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_STOP) {
                            showProgressDialog.dismiss();
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.loge("lifecycle exception-->" + e);
        }

        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_progress_dialog"), null);
        showProgressDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "fullDialog"));

        showProgressDialog.setContentView(view);

        WindowManager.LayoutParams attributes = showProgressDialog.getWindow().getAttributes();

        showProgressDialog.getWindow().setAttributes(attributes);

        showProgressDialog.getWindow().setGravity(Gravity.CENTER);

        showProgressDialog.setCancelable(false);

        showProgressDialog.show();
    }

    /**
     * Does nothing once the activity is finishing or destroyed, so the dialog is not dismissed
     * against a window that is going away.
     */
    public void cancleProgressDialog(Activity context) {
        if (context.isFinishing() || context.isDestroyed()) {
            return;
        }
        if (showProgressDialog != null && showProgressDialog.isShowing()) {
            showProgressDialog.dismiss();
        }
    }
}

package com.veldemex.livechat.app.Dialog;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.Utils.DpToPxUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.ToastUtils;
import java.util.HashMap;

/**
 * Each dialog kind has its own field, so each kind can only be shown once at a time per instance.
 * mContext and screenWith are static and must be set before these methods run; showAivWanliuDialog
 * is the one method that inflates with its own activity.
 */
public class MyDialog {
    public static Context mContext;
    private static int screenWith;
    private Dialog showAivWanliuDialog, showWaitFreeMatchDialog, showDeleteAccountDialog, showPayRetainDialog, showYouHaveFree;
    /**
     * Static, so the isShowing guard below spans every MyDialog instance: at most one network
     * error dialog is shown at a time.
     */
    private static Dialog showNetErrorDialog;

    /**
     * sendValue reports the chosen action and cancel reports a dismissal by the user; each dialog
     * picks its own values.
     */
    public interface OnValueGetListerer {//自定义接口
        void sendValue(Object value);

        void cancel(Object value);
    }

    /**
     * 注销账号弹窗
     */
    private boolean isConfim = false;

    public void showDeleteAccountDialog(String userid, OnValueGetListerer onValueGetListerer) {
        // A call made while this dialog is already showing is ignored, and its listener never
        // receives a callback.
        if (showDeleteAccountDialog != null && showDeleteAccountDialog.isShowing()) {
            return;
        }
        // Reset on every new showing so a reopened dialog starts at the account-entry step, not
        // the confirm step.
        isConfim = false;
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_delete_account_dialog"), null);
        showDeleteAccountDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        showDeleteAccountDialog.setContentView(view);
        ImageView closeImg = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        TextView text_title = view.findViewById(ResourceUtil.getId(mContext, "text_title"));
        LangUtils.setText(text_title, "Gigi_delete_account_title");
        ImageView img = view.findViewById(ResourceUtil.getId(mContext, "img"));
        TextView text_desc = view.findViewById(ResourceUtil.getId(mContext, "text_desc"));
        LangUtils.setText(text_desc, "Gigi_delete_account_desp");
        EditText edit_account = view.findViewById(ResourceUtil.getId(mContext, "edit_account"));
        edit_account.setHint(LangUtils.getText("Gigi_delete_account_edit_hint"));
        Button button = view.findViewById(ResourceUtil.getId(mContext, "btn"));
        LangUtils.setText(button, "Gigi_keep_caps");
        Button btn_delete = view.findViewById(ResourceUtil.getId(mContext, "btn_delete"));
        LangUtils.setText(btn_delete, "Gigi_delete");
        closeImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                onValueGetListerer.cancel(1);
                showDeleteAccountDialog.dismiss();
            }
        });
        button.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                onValueGetListerer.cancel(1);
                showDeleteAccountDialog.dismiss();
            }
        });
        btn_delete.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                // Two-step delete. The first valid press switches the dialog into its confirm
                // state, and only the second press reports sendValue(0).
                if (isConfim) {
                    onValueGetListerer.sendValue(0);
                    showDeleteAccountDialog.dismiss();
                    return;
                }
                String userId = edit_account.getText().toString().trim();
                if (TextUtils.isEmpty(userId)) {
                    ToastUtils.ShowShortToast(mContext, LangUtils.getText("Gigi_delete_account_edit_hint"));
                    return;
                }
                // Only the typed text is trimmed. userid must match it exactly, including case,
                // before the confirm step is offered.
                if (!userId.equals(userid)) {
                    ToastUtils.ShowShortToast(mContext, LangUtils.getText("Gigi_delete_account_edit_hint"));
                    return;
                }
                LangUtils.setText(text_title, "Gigi_delete_account_confim_title");
                img.setImageResource(R.mipmap.people_close_icon);
                edit_account.setVisibility(View.GONE);
                LangUtils.setText(text_desc, "Gigi_delete_account_confim_desp");
                LangUtils.setText(btn_delete, "Gigi_confirm");
                isConfim = true;
            }
        });
        WindowManager.LayoutParams attributes = showDeleteAccountDialog.getWindow().getAttributes();
        // Integer math at 80% of screen width, e.g. 1080 * 4 / 5 = 864 px.
        attributes.width = screenWith * 4 / 5;
        showDeleteAccountDialog.getWindow().setAttributes(attributes);
        showDeleteAccountDialog.getWindow().setGravity(Gravity.CENTER);
        showDeleteAccountDialog.setCancelable(true);
        showDeleteAccountDialog.show();
    }

    /**
     * 继续充值弹窗
     */
    public void showPayRetainDialog(OnValueGetListerer onValueGetListerer) {
        if (showPayRetainDialog != null && showPayRetainDialog.isShowing()) {
            return;
        }
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "pay_ration_dialog"), null);
        showPayRetainDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        showPayRetainDialog.setContentView(view);
        ImageView closeImg = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        TextView textView = view.findViewById(ResourceUtil.getId(mContext, "text_content"));
        textView.setText(LangUtils.getText("Gigi_pay_retain_title"));
        Button button = view.findViewById(ResourceUtil.getId(mContext, "btn_yes"));
        LangUtils.setText(button, "Gigi_re_pay");
        Button button1 = view.findViewById(ResourceUtil.getId(mContext, "btn_cancel"));
        LangUtils.setText(button1, "Gigi_successful");
        Button button2 = view.findViewById(ResourceUtil.getId(mContext, "btn_to"));
        LangUtils.setText(button2, "Gigi_click_to_server");
        closeImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                // cancel(1) is sent both for the close icon and for the "successful" button.
                onValueGetListerer.cancel(1);
                showPayRetainDialog.dismiss();
            }
        });
        button.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                // sendValue(1) means pay again; sendValue(2) means contact customer service.
                onValueGetListerer.sendValue(1);
                showPayRetainDialog.dismiss();
            }
        });
        button1.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                onValueGetListerer.cancel(1);
                showPayRetainDialog.dismiss();
            }
        });
        button2.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                onValueGetListerer.sendValue(2);
                showPayRetainDialog.dismiss();
            }
        });
        WindowManager.LayoutParams attributes = showPayRetainDialog.getWindow().getAttributes();
        attributes.width = screenWith * 4 / 5;
        showPayRetainDialog.getWindow().setAttributes(attributes);
        showPayRetainDialog.getWindow().setGravity(Gravity.CENTER);
        showPayRetainDialog.setCancelable(true);
        showPayRetainDialog.show();
    }


    /**
     * 等待免费匹配倒计时开始按钮
     */
    private CountDownTimer wait_free_countDownTimer;

    public void showWaitFreeMatchDialog(int seconds, OnValueGetListerer onValueGetListerer) {
        if (showWaitFreeMatchDialog != null && showWaitFreeMatchDialog.isShowing()) {
            return;
        }
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "wait_free_match_dialog"), null);
        TextView tv_title = view.findViewById(ResourceUtil.getId(mContext, "text_title"));
        LangUtils.setText(tv_title, "Gigi_wait_free_match_title");
        showWaitFreeMatchDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        showWaitFreeMatchDialog.setContentView(view);
        TextView tv_desc = view.findViewById(ResourceUtil.getId(mContext, "text_desc"));
        LangUtils.setText(tv_desc, "Gigi_wait_free_match_desp");
        Button button = view.findViewById(ResourceUtil.getId(mContext, "btn_yes"));
        LangUtils.setText(button, "Gigi_Recharge_Now");
        TextView tv_hour = view.findViewById(ResourceUtil.getId(mContext, "tv_hour"));
        TextView tv_minute = view.findViewById(ResourceUtil.getId(mContext, "tv_minute"));
        TextView tv_second = view.findViewById(ResourceUtil.getId(mContext, "tv_second"));
        // Built only once per MyDialog. Later calls restart this same timer, and its duration
        // stays at the first call's seconds. seconds * 1000 is int arithmetic, so seconds must
        // stay below 2,147,484 to avoid overflow.
        if (wait_free_countDownTimer == null) {
            wait_free_countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Worked example: 3,725,000 ms gives hour 1, minute 125,000 / 60,000 = 2 and
                    // second 5,000 / 1000 = 5, shown as 01:02:05. Hours do not wrap at 24, and
                    // %02d only pads, so 100+ hours show three digits.
                    long hour = millisUntilFinished / (60 * 60 * 1000);
                    long minute = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000);
                    long second = (millisUntilFinished % (60 * 1000)) / 1000;
                    tv_hour.setText(String.format("%02d", hour));
                    tv_minute.setText(String.format("%02d", minute));
                    tv_second.setText(String.format("%02d", second));
                }

                @Override
                public void onFinish() {
                    String hour_str = "00";
                    String minute_str = "00";
                    String second_str = "00";
                    tv_hour.setText(hour_str);
                    tv_minute.setText(minute_str);
                    tv_second.setText(second_str);
                }
            };
        }
        wait_free_countDownTimer.start();
        button.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                onValueGetListerer.sendValue(1);
                showWaitFreeMatchDialog.dismiss();
            }
        });
        WindowManager.LayoutParams attributes = showWaitFreeMatchDialog.getWindow().getAttributes();
        attributes.width = screenWith * 4 / 5;
        showWaitFreeMatchDialog.getWindow().setAttributes(attributes);
        showWaitFreeMatchDialog.getWindow().setGravity(Gravity.CENTER);
        showWaitFreeMatchDialog.setCancelable(true);
        showWaitFreeMatchDialog.show();
        // Any dismissal, whether by button, back or outside touch, cancels the timer so it stops
        // ticking after the dialog is gone.
        showWaitFreeMatchDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (wait_free_countDownTimer != null) {
                    wait_free_countDownTimer.cancel();
                }
            }
        });
    }

    /**
     * Network errors and server failures both arrive as getDataError, with no message attached.
     */
    private interface GetDataCallBack {
        void getDataSuccess(VipBean vipBean);

        void getDataError();
    }

    /**
     * 获取充值数据
     */
    private void getRechargeData(HashMap map, GetDataCallBack getDataCallBack) {
        // onNetError and onFailure are mapped alike, and the failure text is dropped.
        ApiMethod.getInstance().get(mContext, "user/goods/gold/list", map, VipBean.class, new CallBack<VipBean>() {
            @Override
            public void onNetError() {
                getDataCallBack.getDataError();
            }

            @Override
            public void onSuccess(VipBean vipBean) {
                getDataCallBack.getDataSuccess(vipBean);
            }

            @Override
            public void onFailure(String s) {
                getDataCallBack.getDataError();
            }
        });
    }

    /**
     * 直接取消通话或重新匹配弹窗
     */
    public void showAivWanliuDialog(Activity activity, boolean changeAnother, OnValueGetListerer onValueGetListerer) {
        if (showAivWanliuDialog != null && showAivWanliuDialog.isShowing()) {
            return;
        }
        try {
            // Dismisses the dialog when the host activity stops, so it does not linger over a
            // screen that is no longer visible. An activity that is not a LifecycleOwner gets no
            // automatic dismissal. Each call adds one more observer.
            if (activity instanceof LifecycleOwner) {
                Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
                lifecycle.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_STOP) {
                            LogUtils.loge("context STOP时关闭弹窗-->");
                            // Reads the field when the event fires, so it dismisses whichever
                            // dialog this method created last.
                            showAivWanliuDialog.dismiss();
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.loge("lifecycle exception-->" + e);
        }

        // Inflated with the passed activity instead of the static mContext, so this dialog is
        // bound to that activity's window.
        View view = View.inflate(activity, ResourceUtil.getLayoutId(activity, "show_aiv_wanliu_dialog"), null);
        showAivWanliuDialog = new Dialog(activity, ResourceUtil.getStyleId(activity, "commondialogstyle"));
        showAivWanliuDialog.setContentView(view);
        ImageView closeImg = view.findViewById(ResourceUtil.getId(activity, "img_close"));
        TextView tv_title = view.findViewById(ResourceUtil.getId(activity, "text_title"));
        LangUtils.setText(tv_title, "Gigi_This_is_free_call");
        Button button = view.findViewById(ResourceUtil.getId(activity, "btn_keep_talking"));
        if (changeAnother) {
            LangUtils.setText(button, "Gigi_Change_Another");
        } else {
            LangUtils.setText(button, "Gigi_keep_caps");
        }
        TextView textView = view.findViewById(ResourceUtil.getId(activity, "text_hangup"));
        LangUtils.setText(textView, "Gigi_hang_up");
        closeImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                // Closing from the icon notifies the listener of nothing.
                showAivWanliuDialog.dismiss();
            }
        });
        button.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                onValueGetListerer.sendValue(1);
                showAivWanliuDialog.dismiss();
            }
        });
        textView.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                // Passes the String "1", unlike the Integer used elsewhere. Receivers comparing
                // against Integer 1 will not match the hang-up case.
                onValueGetListerer.cancel("1");
                showAivWanliuDialog.dismiss();
            }
        });
        WindowManager.LayoutParams attributes = showAivWanliuDialog.getWindow().getAttributes();
        attributes.width = screenWith * 4 / 5;
        showAivWanliuDialog.getWindow().setAttributes(attributes);
        showAivWanliuDialog.getWindow().setGravity(Gravity.CENTER);
        showAivWanliuDialog.setCancelable(true);
        showAivWanliuDialog.show();
    }

    /**
     * 免费匹配弹窗
     */
    public void showYouHaveFree(int free_count, OnValueGetListerer onValueGetListerer) {
        if (showYouHaveFree != null && showYouHaveFree.isShowing()) {
            return;
        }
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_you_have_free"), null);
        TextView textView = view.findViewById(ResourceUtil.getId(mContext, "text_title"));
        String title = LangUtils.getText("Gigi_You_have_free");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The localized title must contain an X placeholder, or indexOf gives -1 and setSpan
        // throws. Colour starts at the first X and runs for the count's digits: with "You have X
        // free" and free_count 12, start is 9, stt_end is 11, and "12" is coloured.
        int start = title.indexOf("X");
        int freesize = String.valueOf(free_count).length();
        int stt_end = start + freesize;
        title = title.replace("X", String.valueOf(free_count));
        spannableStringBuilder.append(title);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.level_s)), start, stt_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置图片
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.card_img);
        // Left and top sit at 5dp, while right and bottom stay at the intrinsic size, so the drawn
        // area is 5dp smaller per side. For example, a 48px icon at 3x density gives bounds
        // 15..48, which is 33px.
        drawable.setBounds(DpToPxUtils.dip2px(mContext, 5f), DpToPxUtils.dip2px(mContext, 5f), drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The image replaces the one character right after the count, so the title needs at least
        // one character following the X. In the example above, that is the space at index 11.
        spannableStringBuilder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), stt_end, stt_end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
        showYouHaveFree = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        ImageView closeView = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        showYouHaveFree.setContentView(view);
        Button button = view.findViewById(ResourceUtil.getId(mContext, "btn"));
        LangUtils.setText(button, "Gigi_Free_Call");
        closeView.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                showYouHaveFree.dismiss();
            }
        });
        button.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                // Dismisses before notifying the listener, the reverse of the order used in the
                // other dialogs.
                showYouHaveFree.dismiss();
                onValueGetListerer.sendValue(1);
            }
        });
        // No width is set here, so this dialog keeps the style's width instead of the 4/5 screen
        // width used by the others.
        WindowManager.LayoutParams attributes = showYouHaveFree.getWindow().getAttributes();
        showYouHaveFree.getWindow().setAttributes(attributes);
        showYouHaveFree.getWindow().setGravity(Gravity.CENTER);
        showYouHaveFree.setCancelable(true);
        showYouHaveFree.show();
    }

    /**
     * 网络异常dialog
     */
    public void showNetErrorDialog(OnValueGetListerer onValueGetListerer) {
        if (showNetErrorDialog != null && showNetErrorDialog.isShowing()) {
            return;
        }
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_neterror_dialog"), null);
        showNetErrorDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        ImageView closeImg = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        showNetErrorDialog.setContentView(view);
        Button button = view.findViewById(ResourceUtil.getId(mContext, "btn_yes"));
        LangUtils.setText(button, "Gigi_Setting");
        closeImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                showNetErrorDialog.dismiss();
            }
        });
        button.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                showNetErrorDialog.dismiss();
                onValueGetListerer.sendValue(1);
            }
        });
        WindowManager.LayoutParams attributes = showNetErrorDialog.getWindow().getAttributes();
        showNetErrorDialog.getWindow().setAttributes(attributes);
        showNetErrorDialog.getWindow().setGravity(Gravity.CENTER);
        // Back and outside touches do not dismiss it; only the close icon or the settings button
        // can.
        showNetErrorDialog.setCancelable(false);
        showNetErrorDialog.show();
    }
}

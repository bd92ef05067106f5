/*
 * Builds and shows the app's pop-up dialogs: report and rating forms, image and video previews,
 * unlock and balance prompts, check-in and reward panels, recharge and VIP offers, call settlement
 * and confirmation prompts. Most show methods inflate a layout by name through ResourceUtil, wire
 * click handlers that dismiss the dialog and report the choice through a listener, size the window
 * from the screen size the constructor captured, and keep the Dialog in a field whose showing
 * state blocks a second copy. Most of those fields are static, so that block spans every MyDialog,
 * while the rest guard only one instance. mContext is static and replaced by each constructor, so
 * every instance builds on the last context passed in, unless a method takes its own Activity.
 * Several dialogs fill themselves from ApiMethod responses after showing, poll a settlement
 * endpoint, run CountDownTimers or a Handler tick, or observe application LiveData until they are
 * dismissed.
 */
package com.veldemex.livechat.app.Dialog;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.loper7.date_time_picker.DateTimePicker;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.veldemex.livechat.app.Base.Adapter.GiftAdapter;
import com.veldemex.livechat.app.Base.Adapter.LevelCheckAdapter;
import com.veldemex.livechat.app.Base.Adapter.LuckyRewardTenAdapter;
import com.veldemex.livechat.app.Base.Adapter.TagListAdapter;
import com.veldemex.livechat.app.Base.Adapter.ToDayRewardAdapter;
import com.veldemex.livechat.app.Base.Adapter.VipCheckAdapter;
import com.veldemex.livechat.app.Base.Adapter.VipDefaultAdapter;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.Bean.CallSettleBean;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Base.Bean.LuckyDrawBean;
import com.veldemex.livechat.app.Base.Bean.TagListBean;
import com.veldemex.livechat.app.Base.Bean.ToDayRewardBean;
import com.veldemex.livechat.app.Base.Bean.VipIsUseCheckBean;
import com.veldemex.livechat.app.Base.CallingActivity;
import com.veldemex.livechat.app.Base.ChoosePayMentActivity;
import com.veldemex.livechat.app.Base.FullyGridLayoutManager;
import com.veldemex.livechat.app.Base.GridSpacingItemDecoration;
import com.veldemex.livechat.app.EventBusEvent.CanJumpToReceiverActEvent;
import com.veldemex.livechat.app.EventBusEvent.RatinEvent;
import com.veldemex.livechat.app.EventBusEvent.StartMatchEvent;
import com.veldemex.livechat.app.Home.Adapter.CallingReportAdapter;
import com.veldemex.livechat.app.Home.Adapter.ReportAdapter;
import com.veldemex.livechat.app.Home.Bean.AnchorInfoBean;
import com.veldemex.livechat.app.Home.Bean.CallingReportBean;
import com.veldemex.livechat.app.Home.Bean.ReportBean;
import com.veldemex.livechat.app.Home.Bean.TagSelectBean;
import com.veldemex.livechat.app.Home.Bean.UserConfigBean;
import com.veldemex.livechat.app.Home.Bean.VipCheckBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Message.Bean.GiftBean;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Users.Adapter.CoinAdapter;
import com.veldemex.livechat.app.Users.Adapter.DialogVipAdapter;
import com.veldemex.livechat.app.Users.Adapter.LevelAdapter;
import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.Utils.CheckNotifyPermissionUtils;
import com.veldemex.livechat.app.Utils.CountdownDestoryTimerManager;
import com.veldemex.livechat.app.Utils.DataCache;
import com.veldemex.livechat.app.Utils.DpToPxUtils;
import com.veldemex.livechat.app.Utils.GoogleUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.NewVipUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.Utils.StringUtils;
import com.veldemex.livechat.app.Utils.ToastUtils;
import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;

public class MyDialog {
    /**
     * 24 × 3,600,000 ms = 86,400,000 ms, one day. The product is computed in int and still fits,
     * since it is below 2,147,483,647, before it is widened to long.
     */
    private static final long COUNT_DOWN_TIME = 24 * 3600000; // 24小时
    /**
     * One second in milliseconds, the same step the countdown timers in this class tick at.
     */
    private static final long DELAY_MILLIS = 1000;
    private static final String TAG = "MyDialog";
    /**
     * Must be set to a context that can host a window (an Activity) before any show method runs.
     */
    public static Context mContext;
    /**
     * Created by showHavePairDialog for its once-a-second countdown. Each call replaces it, and
     * that dialog's dismiss listener removes its pending messages so no tick runs after the dialog
     * closes.
     */
    Handler handler;

    /**
     * Coin package adapter for showFastRechargeCoinDialog. The country observer and the fresh
     * fetch each build a new one and attach it to the RecyclerView; before that, the old list is
     * cleared only when this is already non-null.
     */
    CoinAdapter adapter;
    /**
     * Captured from the display metrics in the constructor and used to size windows as fractions,
     * e.g. a width of 1080 px at 9/10 gives 972 px. Being static, the newest constructor's values
     * apply to every instance.
     */
    private static int screenWith;
    private static int screenHeight;
    /**
     * Static dialog references: a show call on any MyDialog returns early while another instance's
     * dialog of the same kind is showing. Each show call that passes the guard replaces the
     * reference with a new Dialog, and the click handlers always dismiss through the field, so
     * they act on the newest one.
     */
    private static Dialog showReportDialog;
    /**
     * Instance field, unlike most of its neighbours, so the showing guard in showPreviewDialog
     * only covers calls on this MyDialog.
     */
    private Dialog showPreviewDialog;
    private static Dialog showCheckOrderDialog;
    private static Dialog showDatePickerDialog;
    private static Dialog showVipCheckinDialog;
    private static Dialog showFastRechargeVipDialog;
    private static Dialog showGiftDialog;
    private static Dialog showCallDialog;
    private static Dialog showCallSettleDialog;
    private static Dialog showFastRechargeCoinDialog;//快充弹框
    /**
     * Static copy of the country observer made by the latest showFastRechargeCoinDialog. The
     * re-entry path in that method, which cannot reach the local variable of the earlier call,
     * removes the observer through this field when the dialog closes.
     */
    private static Observer<Integer> fastRechargeCountryObserver;
    private static Dialog showCheckinSuccessDialog;
    private static Dialog showCallingReportDialog;
    //必传mContext
    private static Dialog showisVipDialog;
    private static Dialog showOpenVipUnlockDialog;
    private static Dialog showWhatsappDialog;
    private static Dialog showMoreDialog;
    private static Dialog showNoMoneyDialog;
    private static Dialog unlockAlbumDialog;
    private static Dialog showGetCoinVipDialog;
    private static Dialog showNetErrorDialog;
    private Dialog showPayRetainDialog;
    private static Dialog showProgressDialog;
    private static Dialog showCountryDialog;
    private static Dialog showEditNameDialog;
    private static Dialog showGiftResourceDialog;
    private static Dialog showClaimGiftDialog;
    private static Dialog showTopDialog;
    private static Dialog showExitDialog;
    private static Dialog showMarkScoreDialog;
    private static Dialog showNotHaveCountDialog;
    private static Dialog showHomePopDialog;

    /**
     * Per-instance dialog references: two MyDialog objects can each show one of these at the same
     * time, since the guard only reads this object's field.
     */
    private Dialog showWaitFreeMatchDialog;
    private Dialog showReviewialog;
    private Dialog showGetCoinDialog;
    private Dialog showTalkDialog;
    private Dialog showHavePairDialog;
    private Dialog showFirstRechargeDialog;
    private Dialog showAivWanliuDialog;
    private Dialog showMatchingCloseDialog;
    private Dialog showDeleteAccountDialog;
    private Dialog showYouHaveFree;
    private Dialog showUnLockNewDialog;
    private Dialog showFollowDialog;
    private Dialog showUpdateVersionDialog;
    private Dialog showTodayRewardDialog;
    private Dialog showLevelCheckinDialog;
    private Dialog showLuckyRewardDialog;
    /**
     * Anchor detail for showCallDialog. It is cleared at the start of each call and filled by the
     * detail response; the call button does nothing while it is still null.
     */
    private AnchorInfoBean anchorInfoBean = null;
    /**
     * Countdown for the first-recharge offer row in the fast recharge dialog. startCountdown
     * cancels the previous timer before it starts a new one, so at most one of these ticks per
     * instance.
     */
    private CountDownTimer countDownTimer;
    /**
     * Drives the hour, minute and second views of showFirstRechargeDialog; that dialog's dismiss
     * listener cancels it.
     */
    private CountDownTimer countDownTimer_first_recharge;
    /**
     * 等待免费匹配倒计时开始按钮
     */
    private CountDownTimer wait_free_countDownTimer;
    /**
     * Player for the timed video preview. It is released and set to null both when the player view
     * is tapped and in the dismiss listener, and the null checks keep the two paths from releasing
     * it twice.
     */
    ExoPlayer player = null;
    private Dialog showDestoryPreviewDialog;
    /**
     * Countdown that closes the timed preview. A non-null value means one has been started; the
     * video path only starts one while this is null, and the dismiss listener cancels it and sets
     * it back to null.
     */
    CountdownDestoryTimerManager countdownDestoryTimerManager = null;
    /**
     * Score sent by the mark-score dialog: 3 until the radio group changes, then 2 for the bad
     * choice and 5 for the other. It is not reset when a new mark-score dialog opens, so a later
     * dialog on the same instance sends the last chosen score until the radio group changes again.
     */
    int position = 3;
    /**
     * Index of the level range that holds the user's level, 99 while none has matched.
     * showLevelCheckinDialog sets it back to 0 once it has trimmed the ranges, so 0 then means the
     * user's own range.
     */
    int current_position = 99;
    /**
     * Index of the level config whose exp range holds the user's exp; written by
     * showLevelCheckinDialog.
     */
    int current_level_position = 99;
    /**
     * User level found from exp, 10000 until a config matches. It keeps the last found value
     * across calls on the same instance, so a later call with no matching config reuses it.
     */
    int current_level = 10000;
    VipBean.DataBean.GoldGoodsBean vip_click_bean = new VipBean.DataBean.GoldGoodsBean();
    /**
     * First-recharge product picked by the fast recharge dialog: the first unexpired entry of
     * product_type 3. The offer row and its price button order this bean, so before any match they
     * act on an empty bean.
     */
    VipBean.DataBean.GoldGoodsBean first_recharge_bean = new VipBean.DataBean.GoldGoodsBean();
    /**
     * Selected VIP tier, 0 to 2, in showFastRechargeVipDialog. It is reset to 0 on each show, set
     * by the three tier rows, and used to pick the goods entry when the buy button is pressed.
     */
    int vip_position = 0;
    /**
     * Read by startCountdown: when true, the countdown runs a fixed 24 hours in place of the time
     * left until the product's expiry.
     */
    private boolean disturbClose = false;
    /**
     * Seconds left in showHavePairDialog; the handler lowers it by one on each tick and leaves
     * when it reaches 0.
     */
    int startTime = 0;
    /**
     * Review dialog mode: true while it asks whether the user likes the app, false once "No" has
     * switched it to the feedback box. The yes button reads it to decide what to report.
     */
    boolean isLikeUs = true;
    /**
     * 注销账号弹窗
     */
    private boolean isConfim = false;

    /**
     * Overwrites the shared statics each time, so creating a MyDialog for another screen redirects
     * later calls made on older instances too. Some methods cast mContext to Activity or
     * LifecycleOwner, and those casts throw for any other context.
     */
    public MyDialog(Context context) {
        screenWith = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        mContext = context;

    }

    /**
     * Receives the row positions the report adapter marked as selected.
     */
    public interface OnSendListListerer {
        void sendValue(List<Integer> list);
    }

    /**
     * General result callback: sendValue carries the main action and cancel the close or secondary
     * one. The payload differs by dialog: Integer codes, Strings, Booleans or the typed text, as
     * each method below shows.
     */
    public interface OnValueGetListerer {
        public void sendValue(Object object);
        public void cancel(Object object);
    }

    /**
     * Receives the selected rows of the calling-report list as position and id pairs.
     */
    public interface OnSendCallingReportListListerer {
        void sendValue(List<TagSelectBean> list);
    }

    /**
     * 举报
     */
    public void showReportDialog(List<ReportBean.DataBean> list, OnSendListListerer onSendListListerer) {
        // Guard on a static field, so a report dialog opened from any instance blocks this one.
        if (showReportDialog != null && showReportDialog.isShowing()) {
            return;
        }
        // Layouts, styles and view ids are looked up by name through ResourceUtil; this layout is
        // shared with showCallingReportDialog.
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "report_dialog"), null);
        showReportDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        ImageView img_close = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        RecyclerView recyclerView = view.findViewById(ResourceUtil.getId(mContext, "recyclerView"));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ReportAdapter adapter = new ReportAdapter(mContext, list);
        recyclerView.setAdapter(adapter);
        showReportDialog.setContentView(view);

        Button btn = view.findViewById(ResourceUtil.getId(mContext, "btn"));
        LangUtils.setText(btn,"Gigi_Report");

        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                showReportDialog.dismiss();
            }
        });

        btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                // Sends the adapter's selected positions as they are; the caller maps them back to
                // reasons.
                onSendListListerer.sendValue(adapter.getSelectedPosition());
                showReportDialog.dismiss();
            }
        });

        WindowManager.LayoutParams params = showReportDialog.getWindow().getAttributes();
        // 90% width and 60% height, e.g. a 1080 × 2400 screen gives a 972 × 1440 window.
        params.width = screenWith * 9 / 10;
        params.height = screenHeight * 3 / 5;

        showReportDialog.getWindow().setAttributes(params);
        showReportDialog.getWindow().setGravity(Gravity.CENTER);
        showReportDialog.setCancelable(true);
        showReportDialog.show();


    }
    /**
     * Same layout, guard style and sizing as showReportDialog, but the result is translated into
     * server ids before it leaves the dialog.
     */
    public void showCallingReportDialog(List<TagListBean.DataBean.ListBean> list, OnSendCallingReportListListerer onSendListListerer) {
        if (showCallingReportDialog != null && showCallingReportDialog.isShowing()) {
            return;
        }
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "report_dialog"), null);
        showCallingReportDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        ImageView img_close = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        RecyclerView recyclerView = view.findViewById(ResourceUtil.getId(mContext, "recyclerView"));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        CallingReportAdapter adapter = new CallingReportAdapter(mContext, list);
        recyclerView.setAdapter(adapter);
        showCallingReportDialog.setContentView(view);

        Button btn = view.findViewById(ResourceUtil.getId(mContext, "btn"));
        LangUtils.setText(btn,"Gigi_Report");

        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                showCallingReportDialog.dismiss();
            }
        });

        btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                List<TagSelectBean> tagSelectBeanList = new ArrayList<>();
                // Each selected position p becomes a TagSelectBean of p and the id of list item p,
                // e.g. selections [0, 2] over items with ids 7 and 9 give (0, 7) and (2, 9). With
                // nothing selected an empty list is sent.
                if (adapter.getSelectedPosition().size() != 0){
                    for (int a = 0 ; a < adapter.getSelectedPosition().size() ; a++){
                        int p = adapter.getSelectedPosition().get(a);
                        tagSelectBeanList.add(new TagSelectBean(p,list.get(p).getId()));
                    }
                }
                onSendListListerer.sendValue(tagSelectBeanList);
                showCallingReportDialog.dismiss();
            }
        });

        WindowManager.LayoutParams params = showCallingReportDialog.getWindow().getAttributes();
        params.width = screenWith * 9 / 10;
        params.height = screenHeight * 3 / 5;

        showCallingReportDialog.getWindow().setAttributes(params);
        showCallingReportDialog.getWindow().setGravity(Gravity.CENTER);
        showCallingReportDialog.setCancelable(true);
        showCallingReportDialog.show();
    }
    /**
     * 图片/视频放大
     *
     * @param url
     */
    public void showPreviewDialog(String url, OnValueGetListerer onValueGetListerer) {
        // Instance-level guard, so it blocks only a second preview on this MyDialog.
        if (showPreviewDialog != null && showPreviewDialog.isShowing()) {
            return;
        }
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_priview_dialog"), null);
        showPreviewDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));

        ProgressBar progress = view.findViewById(ResourceUtil.getId(mContext, "progress"));
        showPreviewDialog.setContentView(view);


        ImageView img = view.findViewById(ResourceUtil.getId(mContext, "img"));
        VideoView video = view.findViewById(ResourceUtil.getId(mContext, "video"));

        // An empty url returns after the dialog is built but before show(), so nothing appears and
        // the dismiss listener, which is set later, never reports cancel.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // The media type is chosen by suffix only: .png or .jpg goes to Glide, .mp4 to the
        // VideoView. Any other ending, such as .jpeg or a url with a query string, runs neither
        // branch, so nothing is loaded.
        if (url.endsWith(".png") || url.endsWith(".jpg")) {
            // Loads through the application context, so the request is not bound to the activity's
            // lifecycle.
            Glide.with(mContext.getApplicationContext()).load(url).apply(new RequestOptions().placeholder(R.drawable.loading_png)).into(img);
            video.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
        } else if (url.endsWith(".mp4")) {
            img.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
            video.setVideoURI(Uri.parse(url));
            // Playback starts only once the video is prepared; the progress bar covers the wait.
            video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(@NonNull MediaPlayer mp) {
                    progress.setVisibility(View.GONE);
                    video.start();
                }
            });

        }

        img.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                showPreviewDialog.dismiss();
            }
        });
        video.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                showPreviewDialog.dismiss();
                // Tapping the video both closes the dialog and stops playback, so audio does not
                // continue after the dialog is gone.
                video.stopPlayback();
            }
        });

        WindowManager.LayoutParams params = showPreviewDialog.getWindow().getAttributes();
        // The preview fills the screen.
        params.width = screenWith;
        params.height = screenHeight;

        showPreviewDialog.getWindow().setAttributes(params);
        showPreviewDialog.getWindow().setGravity(Gravity.CENTER);
        showPreviewDialog.setCancelable(true);
        showPreviewDialog.show();
        // Set after show(), but before any user input, so every way of closing it, a tap, back or
        // an outside touch, reports cancel(1).
        showPreviewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                onValueGetListerer.cancel(1);
            }
        });
    }

    /**
     * 图片/视频放大(定时销毁)
     *
     * @param url
     * @param value  视频销毁时间
     */
    public void showDestoryPreviewDialog(Activity context,String url,int value, OnValueGetListerer onValueGetListerer) {
        // Instance-level guard.
        if (showDestoryPreviewDialog != null && showDestoryPreviewDialog.isShowing()) {
            return;
        }

        try {
            // Closes the preview when the activity stops; that dismiss runs the listener below,
            // which also stops the countdown and releases the player. The observer reads the field
            // when the event fires, so it closes whichever preview is current, and a new observer
            // is added on each call.
            if (context instanceof LifecycleOwner) {
                LifecycleOwner owner = (LifecycleOwner) context;
                Lifecycle lifecycle = owner.getLifecycle();
                lifecycle.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_STOP) {
                            LogUtils.loge("context STOP时关闭弹窗-->");
                            showDestoryPreviewDialog.dismiss();
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.loge("lifecycle exception-->" + e);
        }

        Log.e("视频预览时长",value + "");
        // Built on mContext, while the player below uses the context argument.
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_destory_priview_dialog"), null);
        showDestoryPreviewDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));

        ProgressBar progress = view.findViewById(ResourceUtil.getId(mContext, "progress"));
        showDestoryPreviewDialog.setContentView(view);
        TextView text_time = view.findViewById(ResourceUtil.getId(mContext, "text_time"));
        ImageView img = view.findViewById(ResourceUtil.getId(mContext, "img"));
        PlayerView playerView = view.findViewById(ResourceUtil.getId(mContext, "playerView"));

        // An empty url returns before show(), after the lifecycle observer has already been added.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Cancels a countdown still held from an earlier preview; the dismiss listener has
        // normally cleared it already.
        if (countdownDestoryTimerManager != null){
            countdownDestoryTimerManager.cancel();
        }

        // Image path: the countdown starts only when Glide delivers the image, with a fixed 5 in
        // place of the value argument, so slow loading does not eat into the display time.
        // Returning false lets Glide still set the image into the view.
        if (url.endsWith(".png") || url.endsWith(".jpg")) {
            Glide.with(mContext.getApplicationContext()).load(url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    countdownDestoryTimerManager = new CountdownDestoryTimerManager(text_time,5,new CountdownDestoryTimerManager.onRefreshListener() {
                        @Override
                        public void onRefresh() {
                            showDestoryPreviewDialog.dismiss();
                        }
                    });
                    countdownDestoryTimerManager.start();
                    text_time.setVisibility(View.VISIBLE);
                    return false;
                }
            }).apply(new RequestOptions().placeholder(R.drawable.loading_png)).into(img);
            playerView.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
        } else if (url.endsWith(".mp4")) {
            // INVISIBLE keeps the image's layout space while the video plays.
            img.setVisibility(View.INVISIBLE);
            progress.setVisibility(View.VISIBLE);
            // 设置超时时长为3秒
            player = new ExoPlayer.Builder(context).build();
            playerView.setPlayer(player);
            // HTTP source with 3000 ms connect and read timeouts and redirects allowed between
            // http and https.
            DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory()
                    .setConnectTimeoutMs(3000) // 设置连接超时时长
                    .setReadTimeoutMs(3000)    // 设置读取数据超时时长
                    .setAllowCrossProtocolRedirects(true);
            MediaSource mediaSource = new DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            player.setMediaSource(mediaSource);
            player.prepare();
            // No playback controls; playWhenReady starts playback as soon as the player is ready.
            playerView.setUseController(false);
            player.setPlayWhenReady(true);

            player.addListener(new Player.Listener(){
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    Log.e("视频播放","状态" + playbackState);
                    switch (playbackState) {
                        case Player.STATE_IDLE:
                            // Player is idle, no media to play
                            break;
                        case Player.STATE_BUFFERING:
                            // Player is buffering, media is not yet ready to play
                            progress.setVisibility(View.VISIBLE);
                            break;
                        case Player.STATE_READY:
                            // Media is loaded and ready to play
                            progress.setVisibility(View.GONE);
                            // STATE_READY can arrive again after rebuffering; the null check
                            // starts the countdown, with the caller's value, only on the first
                            // time per preview.
                            if (countdownDestoryTimerManager == null){
                                countdownDestoryTimerManager = new CountdownDestoryTimerManager(text_time,value,new CountdownDestoryTimerManager.onRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        showDestoryPreviewDialog.dismiss();
                                    }
                                });
                                countdownDestoryTimerManager.start();
                                text_time.setVisibility(View.VISIBLE);
                            }


                            break;
                        case Player.STATE_ENDED:
                            // Playback has ended
                            progress.setVisibility(View.GONE);
                            break;
                    }
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    // Only passes the error on to the default handler; the dialog stays open.
                    Player.Listener.super.onPlayerError(error);
                }
            });
        }

        img.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                showDestoryPreviewDialog.dismiss();
            }
        });

        // Tapping the video closes the dialog and releases the player at once.
        playerView.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                showDestoryPreviewDialog.dismiss();
                if (player != null){
                    player.release();
                    player = null;
                }
            }
        });

        WindowManager.LayoutParams params = showDestoryPreviewDialog.getWindow().getAttributes();
        // The preview fills the screen.
        params.width = screenWith;
        params.height = screenHeight;

        showDestoryPreviewDialog.getWindow().setAttributes(params);
        showDestoryPreviewDialog.getWindow().setGravity(Gravity.CENTER);
        showDestoryPreviewDialog.setCancelable(true);
        showDestoryPreviewDialog.show();
        showDestoryPreviewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                 onValueGetListerer.cancel(1);
                // The manager is cancelled and cleared, so a later call's STATE_READY check starts
                // a new one.
                if (countdownDestoryTimerManager != null){
                    countdownDestoryTimerManager.cancel();
                    countdownDestoryTimerManager = null;
                }
                if (player != null){
                    player.release();
                    player = null;
                }
            }
        });
    }

    private static Dialog showPhotoPreviewDialog;

    //call单通话举报
    public interface onReportListener {
        void sendReportBean(CallingReportBean reportBean);
    }

    /**
     * Shows an avatar, a name and a coin price. The VIP button is hidden, so close and the coin
     * button are the reachable actions, and the coin button reports sendValue(1).
     */
    public void unlockAlbumDialog(String url, String name, String coins, OnValueGetListerer onValueGetListerer) {
        if (unlockAlbumDialog != null) {
            if (unlockAlbumDialog.isShowing()) return;
        }

        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "unlock_album"), null);
        unlockAlbumDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        unlockAlbumDialog.setContentView(view);

        ImageView img_head = view.findViewById(ResourceUtil.getId(mContext, "img_head"));
        ImageView img_close = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        TextView text_name = view.findViewById(ResourceUtil.getId(mContext, "text_name"));
        TextView text_title = view.findViewById(ResourceUtil.getId(mContext, "text_title"));
        Button btn = view.findViewById(ResourceUtil.getId(mContext, "btn"));
        Button btn_vip = view.findViewById(ResourceUtil.getId(mContext, "btn_vip"));

        btn_vip.setVisibility(View.GONE);

        // Circle-cropped avatar, cached in memory and on disk.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop();

        Glide.with(mContext).load(url).apply(options).into(img_head);
        text_name.setText(name);

        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                unlockAlbumDialog.dismiss();
            }
        });

        // Button label is the coins string followed by the localized suffix.
        btn.setText(coins + LangUtils.getText("Gigi_Coins_to_unlock"));
        btn_vip.setText(LangUtils.getText("Gigi_Open_VIP_for_free"));

        String text = LangUtils.getText("Gigi_You_need_to_spen");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The template must contain "XX": the span starts at its index and covers as many
        // characters as the coins string, which replaces it, e.g. "You need to spend XX coins"
        // with coins "30" colors positions 18 to 20, the digits. Without "XX", start is -1 and
        // setSpan throws.
        int start = text.indexOf("XX");
        int end = start + String.valueOf(coins).length();
        text = text.replace("XX", String.valueOf(coins));
        spannableStringBuilder.append(text);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.level_s)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text_title.setText(spannableStringBuilder);

        btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                unlockAlbumDialog.dismiss();
                onValueGetListerer.sendValue(1);
            }
        });

        btn_vip.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                unlockAlbumDialog.dismiss();
                onValueGetListerer.cancel(1);
            }
        });

        WindowManager.LayoutParams attributes = unlockAlbumDialog.getWindow().getAttributes();
        // 80% of the screen width; height comes from the layout.
        attributes.width = 4 * screenWith / 5;
        unlockAlbumDialog.getWindow().setAttributes(attributes);
        unlockAlbumDialog.getWindow().setGravity(Gravity.CENTER);
        unlockAlbumDialog.setCancelable(true);
        unlockAlbumDialog.show();
    }

    /**
     * Full-screen zoomable PhotoView of the given Uri; a tap closes it. Guarded by a static field.
     */
    public void showPhotoPreviewDialog(Uri uri) {
        if (showPhotoPreviewDialog != null) {
            if (showPhotoPreviewDialog.isShowing()) return;
        }

        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "photo_preview_dialog"), null);
        showPhotoPreviewDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));

        PhotoView photoView = view.findViewById(ResourceUtil.getId(mContext, "photoview"));
        Glide.with(mContext).load(uri).into(photoView);

        showPhotoPreviewDialog.setContentView(view);

        photoView.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showPhotoPreviewDialog.dismiss();
            }
        });

        WindowManager.LayoutParams attributes = showPhotoPreviewDialog.getWindow().getAttributes();
        attributes.width = screenWith;
        attributes.height = screenHeight;
        showPhotoPreviewDialog.getWindow().setAttributes(attributes);
        showPhotoPreviewDialog.getWindow().setGravity(Gravity.CENTER);
        showPhotoPreviewDialog.setCancelable(true);
        showPhotoPreviewDialog.show();
    }

    public void showNoMoneyDialog(OnValueGetListerer onValueGetListerer) {
        if (showNoMoneyDialog != null) {
            if (showNoMoneyDialog.isShowing()) return;
        }

        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "no_money_dialog"), null);
        showNoMoneyDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));

        ImageView img_close = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        TextView text_coin = view.findViewById(ResourceUtil.getId(mContext, "text_coin"));
        // The stored balance is a numeric string in hundredths, e.g. "12345" shows "123left". A
        // non-numeric value makes parseInt throw.
        text_coin.setText(Integer.parseInt(SPUtils.getString("my_coin", "0")) / 100 + "left");
        Button btn = view.findViewById(ResourceUtil.getId(mContext, "btn"));

        showNoMoneyDialog.setContentView(view);

        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showNoMoneyDialog.dismiss();
            }
        });

        btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // The main button reports sendValue("") and then closes.
                onValueGetListerer.sendValue("");
                showNoMoneyDialog.dismiss();
            }
        });

        // Attributes are written back unchanged, so the layout's own size applies.
        WindowManager.LayoutParams attributes = showNoMoneyDialog.getWindow().getAttributes();
        showNoMoneyDialog.getWindow().setAttributes(attributes);
        showNoMoneyDialog.getWindow().setGravity(Gravity.CENTER);
        showNoMoneyDialog.setCancelable(true);
        showNoMoneyDialog.show();
    }

    public void showCheckOrderDialog(String status, String id, OnValueGetListerer onValueGetListerer) {
        if (showCheckOrderDialog != null) {
            if (showCheckOrderDialog.isShowing()) return;
        }

        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "check_order_dialog"), null);
        showCheckOrderDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));

        ImageView img_close = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        ImageView img = view.findViewById(ResourceUtil.getId(mContext, "img"));
        TextView text_stauts = view.findViewById(ResourceUtil.getId(mContext, "text_stauts"));
        // Status "1" shows the recharging text, "2" the green success text and success image,
        // anything else, including null, the unfinished text. Comparing against the literal keeps
        // a null status from throwing.
        if ("1".equals(status)) {
            text_stauts.setText(LangUtils.getText("Gigi_Rechargeing"));
        } else if ("2".equals(status)) {
            text_stauts.setText(LangUtils.getText("Gigi_Success"));
            text_stauts.setTextColor(Color.parseColor("#1DDA39"));
            img.setImageResource(R.mipmap.success_img);
        } else {
            text_stauts.setText(LangUtils.getText("Gigi_Unfinished"));
        }

        TextView text_order_id = view.findViewById(ResourceUtil.getId(mContext, "text_order_id"));
        text_order_id.setText("Order ID: " + id);
        Button btn = view.findViewById(ResourceUtil.getId(mContext, "btn"));
        showCheckOrderDialog.setContentView(view);

        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showCheckOrderDialog.dismiss();
            }
        });

        btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // The main button reports sendValue("") and then closes.
                onValueGetListerer.sendValue("");
                showCheckOrderDialog.dismiss();
            }
        });

        WindowManager.LayoutParams attributes = showCheckOrderDialog.getWindow().getAttributes();
        showCheckOrderDialog.getWindow().setAttributes(attributes);
        showCheckOrderDialog.getWindow().setGravity(Gravity.CENTER);
        showCheckOrderDialog.setCancelable(true);
        showCheckOrderDialog.show();
    }

    public void showCheckinSuccessDialog(int coin) {
        if (showCheckinSuccessDialog != null) {
            if (showCheckinSuccessDialog.isShowing()) return;
        }

        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "check_in_success_dialog"), null);
        showCheckinSuccessDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));

        ImageView img_close = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        TextView text_coin = view.findViewById(ResourceUtil.getId(mContext, "text_coin"));
        LangUtils.setText((TextView) view.findViewById(ResourceUtil.getId(mContext, "text_title")), "Gigi_Check_in_success");
        // Coins arrive in hundredths, e.g. 500 shows "+5".
        text_coin.setText("+" + coin / 100);
        Button btn = view.findViewById(ResourceUtil.getId(mContext, "btn"));
        btn.setText(LangUtils.getText("Gigi_Tommorow_Remind_Me"));
        showCheckinSuccessDialog.setContentView(view);

        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showCheckinSuccessDialog.dismiss();
            }
        });

        btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showCheckinSuccessDialog.dismiss();
                // After closing, passes mContext to CheckNotifyPermissionUtils.tryJumpNotifyPage.
                CheckNotifyPermissionUtils.tryJumpNotifyPage(mContext);
            }
        });

        WindowManager.LayoutParams attributes = showCheckinSuccessDialog.getWindow().getAttributes();
        showCheckinSuccessDialog.getWindow().setAttributes(attributes);
        showCheckinSuccessDialog.getWindow().setGravity(Gravity.CENTER);
        showCheckinSuccessDialog.setCancelable(true);
        showCheckinSuccessDialog.show();
    }

    /**
     * Builds on the activity argument, not mContext. tagListBean must hold at least five tag
     * groups: 3 and 4 are shown at first and for the non-bad choice, 0 to 2 for the bad choice.
     */
    public void showMarkScoreDialog(Activity activity, String headUrl, String name, TagListBean tagListBean, String callId, boolean virtual, onReportListener onSendListListerer) {
        if (showMarkScoreDialog != null) {
            if (showMarkScoreDialog.isShowing()) return;
        }

        //生命绑定，隐藏评分窗
        try {

            // Ties the dialog to this activity: it is closed when the activity is destroyed.
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

                        if (event == Lifecycle.Event.ON_DESTROY) {
                            showMarkScoreDialog.dismiss();
                        }
                    }
                });
            }

        } catch (Exception e) {
            LogUtils.loge("lifecycle exception-->" + e);
        }


        View view = View.inflate(activity, ResourceUtil.getLayoutId(activity, "mark_score"), null);
        showMarkScoreDialog = new Dialog(activity, ResourceUtil.getStyleId(activity, "commondialogstyle"));

        ImageView img_close = view.findViewById(ResourceUtil.getId(activity, "img_close"));
        RecyclerView recyclerView = view.findViewById(ResourceUtil.getId(activity, "recyclerView"));
        TextView text_bad = view.findViewById(ResourceUtil.getId(activity, "text_bad"));
        TextView text_good = view.findViewById(ResourceUtil.getId(activity, "text_good"));
        ImageView img_head = view.findViewById(ResourceUtil.getId(activity, "img_head"));
        TextView text_name = view.findViewById(ResourceUtil.getId(activity, "text_name"));
        LangUtils.setText((TextView) view.findViewById(ResourceUtil.getId(activity, "text_desc")), "Gigi_mark_score");
        text_name.setText(name);
        Glide.with(activity).load(headUrl).apply(new RequestOptions().circleCrop()).placeholder(R.mipmap.cicle_loadimg_bg).into(img_head);

        LangUtils.setText(text_bad, "Gigi_Bad");
        LangUtils.setText(text_good, "Gigi_Good");
        RadioGroup radioGroup = view.findViewById(ResourceUtil.getId(activity, "rad_group"));

        // Starts with groups 3 and 4, the same tags the non-bad choice shows. This list object is
        // shared with the adapter and refilled in place when the choice changes.
        List<TagListBean.DataBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < tagListBean.getData().get(3).getList().size(); i++) {
            list.add(tagListBean.getData().get(3).getList().get(i));
        }
        for (int i = 0; i < tagListBean.getData().get(4).getList().size(); i++) {
            list.add(tagListBean.getData().get(4).getList().get(i));
        }
        TagListAdapter tagListAdapter = new TagListAdapter(activity, list);

        // Two rows scrolling sideways, with 5 dp on each side of every tag.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = DpToPxUtils.dip2px(activity, 5.0f);
                outRect.right = DpToPxUtils.dip2px(activity, 5.0f);
                outRect.top = DpToPxUtils.dip2px(activity, 5.0f);
                outRect.bottom = DpToPxUtils.dip2px(activity, 5.0f);
            }

        });

        recyclerView.setAdapter(tagListAdapter);

        showMarkScoreDialog.setContentView(view);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The bad radio sets score 2 and lists groups 0, 1 and 2; any other checked id
                // sets score 5 and lists groups 3 and 4. The adapter's setChoose runs after either
                // switch.
                if (i == R.id.rad_bad) {
                    MyDialog.this.position = 2;
                    list.clear();
                    for (int n = 0; n < tagListBean.getData().get(0).getList().size(); n++) {
                        list.add(tagListBean.getData().get(0).getList().get(n));
                    }
                    for (int n = 0; n < tagListBean.getData().get(1).getList().size(); n++) {
                        list.add(tagListBean.getData().get(1).getList().get(n));
                    }
                    for (int n = 0; n < tagListBean.getData().get(2).getList().size(); n++) {
                        list.add(tagListBean.getData().get(2).getList().get(n));
                    }
                    Log.e("评价数据", list.toString());
                    tagListAdapter.setList(list);
                    tagListAdapter.notifyDataSetChanged();
                } else {
                    MyDialog.this.position = 5;
                    list.clear();
                    for (int n = 0; n < tagListBean.getData().get(3).getList().size(); n++) {
                        list.add(tagListBean.getData().get(3).getList().get(n));
                    }
                    for (int n = 0; n < tagListBean.getData().get(4).getList().size(); n++) {
                        list.add(tagListBean.getData().get(4).getList().get(n));
                    }
                    Log.e("评价数据", list.toString());
                    tagListAdapter.setList(list);
                    tagListAdapter.notifyDataSetChanged();
                }
                tagListAdapter.setChoose();

            }
        });

        Button btn = view.findViewById(ResourceUtil.getId(activity, "btn"));
        LangUtils.setText(btn, "Gigi_Submit_Btn");

        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showMarkScoreDialog.dismiss();
            }
        });

        // Builds the rating from the score field, callId, call_in false, the virtual flag and the
        // adapter's tag ids, sends it, then closes.
        btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                Log.e("mark_score", "" + tagListAdapter.getChoose().toString());
                CallingReportBean bean = new CallingReportBean();
                bean.setScore(MyDialog.this.position);
                bean.setCallId(callId);
                bean.setCall_in(false);
                bean.setVirtual(virtual);
                List<Integer> positions = new ArrayList<>();
                Log.e("mark_score", "position----" + list.toString());

                bean.setTag_ids(tagListAdapter.getTagList());
                Log.e("mark_score", "数据=" + bean.toString());
                onSendListListerer.sendReportBean(bean);


                showMarkScoreDialog.dismiss();
            }
        });

        WindowManager.LayoutParams attributes = showMarkScoreDialog.getWindow().getAttributes();
        // 80% of the screen width.
        attributes.width = 4 * screenWith / 5;
        showMarkScoreDialog.getWindow().setAttributes(attributes);
        showMarkScoreDialog.getWindow().setGravity(Gravity.CENTER);
        showMarkScoreDialog.setCancelable(true);
        showMarkScoreDialog.show();
    }

    /**
     * Closes the shared more-menu if it is showing, and does nothing otherwise. The report item of
     * that menu sends its code without closing, so callers can close it here.
     */
    public void cancelMoreDialog() {
        if (showMoreDialog != null && showMoreDialog.isShowing()) {
            showMoreDialog.dismiss();
        }
    }


    /**
     * Bottom sheet of chat actions. Rows report sendValue 1 for the report label, 2 for block and
     * 3 for clear messages; block and clear also close, report leaves the sheet open, and cancel
     * only closes.
     */
    public void showMoreDialog(final OnValueGetListerer onValueGetListerer) {
        if (showMoreDialog != null && showMoreDialog.isShowing()) {
            return;
        }
        View contentDialog = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_more_dialog"), null);
        showMoreDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        showMoreDialog.setContentView(contentDialog);

        TextView text_report = contentDialog.findViewById(ResourceUtil.getId(mContext, "text_report"));
        TextView text_block = contentDialog.findViewById(ResourceUtil.getId(mContext, "text_block"));
        TextView text_clear = contentDialog.findViewById(ResourceUtil.getId(mContext, "text_clear"));
        TextView text_cancel = contentDialog.findViewById(ResourceUtil.getId(mContext, "text_cancel"));

        LangUtils.setText(text_report, "Gigi_Report");
        LangUtils.setText(text_block, "Gigi_Block");
        LangUtils.setText(text_clear, "Gigi_Clear_Messages");
        LangUtils.setText(text_cancel, "Gigi_Cancel");

        text_report.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onValueGetListerer.sendValue(1);
            }
        });
        text_block.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onValueGetListerer.sendValue(2);
                showMoreDialog.dismiss();
            }
        });
        text_clear.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onValueGetListerer.sendValue(3);
                showMoreDialog.dismiss();
            }
        });
        text_cancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showMoreDialog.dismiss();
            }
        });

        ////设置宽度充满屏幕
        WindowManager.LayoutParams attributes = showMoreDialog.getWindow().getAttributes();
        // Full width at the bottom.
        attributes.width = screenWith;
        showMoreDialog.getWindow().setAttributes(attributes);
        showMoreDialog.getWindow().setGravity(Gravity.BOTTOM);
        showMoreDialog.setCancelable(true);
        showMoreDialog.show();
    }

    /**
     * millisecond must not be null: it is unboxed for the comparison. Zero or a negative value
     * leaves the picker's own default.
     */
    public void showDatePickerDialog(Long millisecond, final OnValueGetListerer onValueGetListerer) {
        if (showDatePickerDialog != null && showDatePickerDialog.isShowing()) {
            return;
        }
        View contentDialog = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "data_birthday_dialog"), null);
        showDatePickerDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        showDatePickerDialog.setContentView(contentDialog);
        //DateTimePicker控件
        DateTimePicker dateTimePicker = contentDialog.findViewById(ResourceUtil.getId(mContext, "dateTimePicker"));
        TextView textTitle = contentDialog.findViewById(ResourceUtil.getId(mContext, "text_bir"));
        Button btn_cancel = contentDialog.findViewById(ResourceUtil.getId(mContext, "btn_cancel"));
        Button btn_yes = contentDialog.findViewById(ResourceUtil.getId(mContext, "btn_yes"));
        LangUtils.setText(textTitle, "Gigi_Birthday");
        LangUtils.setText(btn_cancel, "Gigi_Cancel");
        LangUtils.setText(btn_yes, "Gigi_Yes");
        Date carrentTime = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(carrentTime);
        // The latest selectable date is 18 years before now, e.g. if today is day D of year Y, day
        // D of year Y − 18.
        calendar.add(Calendar.YEAR, -18);
        //设置显示类型
        dateTimePicker.setDisplayType(new int[]{0, 1, 2});
        //设置是否显示后缀字符串
        dateTimePicker.showLabel(false);
        dateTimePicker.setMaxMillisecond(calendar.getTime().getTime());
        if (millisecond > 0) {
            dateTimePicker.setDefaultMillisecond(millisecond);
        }
        //取消事件
        btn_cancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onValueGetListerer.cancel(1);
                showDatePickerDialog.dismiss();
            }
        });
        //确定事件
        btn_yes.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Formats the picked instant as yyyy-MM-dd in the device's default time zone and
                // sends the string.
                long temp_l = dateTimePicker.getMillisecond();
                Date d = new Date(temp_l);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String dateNowStr = sdf.format(d);
                onValueGetListerer.sendValue(dateNowStr);
                showDatePickerDialog.dismiss();
            }
        });
        ////设置宽度为屏幕的4/5，高度为屏幕的2/5
        WindowManager.LayoutParams attributes = showDatePickerDialog.getWindow().getAttributes();
        // 80% width and 40% height, e.g. 864 × 960 on a 1080 × 2400 screen.
        attributes.width = screenWith * 4 / 5;
        attributes.height = screenHeight * 2 / 5;
        showDatePickerDialog.getWindow().setAttributes(attributes);
        showDatePickerDialog.getWindow().setGravity(Gravity.CENTER);
        showDatePickerDialog.setCancelable(true);
        showDatePickerDialog.show();
    }

    /**
     * Finds the user's level from exp, keeps the level ranges from the user's own range upward as
     * tabs, and shows the weekly bonus grid of the selected tab. The claim button appears only on
     * the first tab and only while today is not yet signed.
     */
    public void showLevelCheckinDialog(UserConfigBean configBean, final OnValueGetListerer onValueGetListerer) {
        if (showLevelCheckinDialog != null && showLevelCheckinDialog.isShowing()) {
            return;
        }
        View contentDialog = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "level_checkin_dialog"), null);
        showLevelCheckinDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        //关闭按钮
        ImageView imageClose = contentDialog.findViewById(ResourceUtil.getId(mContext, "img_close"));
        TextView text_title = contentDialog.findViewById(ResourceUtil.getId(mContext, "text_title"));
        LangUtils.setText(text_title, "Gigi_VipCheckinBonus");
        final Button btn_next = contentDialog.findViewById(ResourceUtil.getId(mContext, "btn"));
        RecyclerView recyclerView_top = contentDialog.findViewById(ResourceUtil.getId(mContext, "recyclerView_top"));


        //先读取当前等级
        for (int i = 0; i < configBean.getData().getConfigs().size(); i++) {
            if (configBean.getData().getExp() >= configBean.getData().getConfigs().get(i).getBegin() && configBean.getData().getExp() < configBean.getData().getConfigs().get(i).getEnd()) {
                configBean.getData().getExp();
                configBean.getData().getConfigs().get(i).getBegin();
                configBean.getData().getConfigs().get(i).getEnd();
                configBean.getData().getConfigs().get(i).getBegin();
                current_level = configBean.getData().getConfigs().get(i).getLevel();
                current_level_position = i;
            }
        }

        //根据当前等级找到范围等级，然后选中当前等级的范围分组
        for (int i = 0; i < configBean.getData().getLevel_ranges().size(); i++) {
            if (current_level >= configBean.getData().getLevel_ranges().get(i).getLevel_start() && current_level < configBean.getData().getLevel_ranges().get(i).getLevel_end()) {
                current_position = i;
                LogUtils.loge("current_position==" + current_position);
                LogUtils.loge(configBean.getData().getLevel_ranges().get(i).getPermissions().toString());
                for (int j = 0; j < configBean.getData().getLevel_ranges().get(i).getPermissions().size(); j++) {
                    if (LangUtils.getText("Gigi_weekly_bonus").equals(configBean.getData().getLevel_ranges().get(i).getPermissions().get(j).getPermission())) {
                        configBean.getData().getLevel_ranges().get(i).getPermissions().get(j).getStat();
                    } else if (LangUtils.getText("Gigi_recharge_bonus").equals(configBean.getData().getLevel_ranges().get(i).getPermissions().get(j).getPermission())){
                        configBean.getData().getLevel_ranges().get(i).getPermissions().get(j).getStat();

                    }
                }
            }
        }

        // Keeps the current range and every range after it, in config order, and drops the lower
        // ranges. With no matching range only the last one is kept.
        List<UserConfigBean.DataBean.LevelRangesBean> bb = new ArrayList<>();
        for(int i=0;i<configBean.getData().getLevel_ranges().size();i++){
            // Example: ranges 0 to 3 with current_position 1 keep 1, 2 and 3; with 99, min(99, 3)
            // = 3 keeps index 3 alone. level_ranges must not be empty, since bb.get(0) is read
            // below.
            if(Math.min(current_position, configBean.getData().getLevel_ranges().size() - 1)<=i){
                bb.add(configBean.getData().getLevel_ranges().get(i));
            }
        }

        // 显示的item个数
        final int spanCount = 4;
        // bb begins at the user's own range, so index 0 of bb is that range; resetting to 0
        // selects it.
        current_position = 0;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView_top.setLayoutManager(linearLayoutManager);
        LevelAdapter levelAdapter = new LevelAdapter(current_position, mContext, bb);
        recyclerView_top.setAdapter(levelAdapter);

        RecyclerView recyclerView = contentDialog.findViewById(ResourceUtil.getId(mContext, "recyclerView"));

        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(mContext, spanCount, GridLayoutManager.VERTICAL, false);
        // Four columns; item 6, the seventh, spans two, so a seven-day list fills two rows: items
        // 0 to 3, then 4 and 5 plus the wide 6.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //第七个占两格
                if (position == 6) {
                    return spanCount / 2;
                }
                //其余的占一个
                else {
                    return 1;
                }
            }
        });

        recyclerView.setLayoutManager(gridLayoutManager);

        // The grid starts with the bonus list of the user's range, today's sign flag, the streak
        // length and tab 0. A click in the grid reports its status and closes.
        LevelCheckAdapter adapter = new LevelCheckAdapter(mContext, bb.get(current_position).getWeekly_bonus_list(), configBean.getData().isToday_sign(), configBean.getData().getContinue_sign_days(), current_position, new LevelCheckAdapter.OnCheckItemClickListener() {
            @Override
            public void onClick(boolean status) {
                onValueGetListerer.sendValue(status);
                showLevelCheckinDialog.dismiss();

            }
        });

        // 8 dp gaps across four columns, none at the edges.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DpToPxUtils.dip2px(mContext, 8), false));
        recyclerView.setAdapter(adapter);

        //选择按钮
        levelAdapter.setOnLevelClick(new LevelAdapter.OnLevelClickListener() {
            @Override
            public void onLevelClick(int position) {
                adapter.setList(bb.get(position).getWeekly_bonus_list(), configBean.getData().isToday_sign(), configBean.getData().getContinue_sign_days(), position);
                if (position == 0 && !configBean.getData().isToday_sign()) {
                    btn_next.setText(LangUtils.getText("Gigi_Get_coins"));
                    btn_next.setVisibility(View.VISIBLE);

                } else {
                    btn_next.setVisibility(View.INVISIBLE);
                }
            }
        });

        //判断是否能够签到
        if (current_position == 0 && !configBean.getData().isToday_sign()) {
            btn_next.setText(LangUtils.getText("Gigi_Get_coins"));
            btn_next.setVisibility(View.VISIBLE);
        } else {
            btn_next.setVisibility(View.INVISIBLE);
        }

        showLevelCheckinDialog.setContentView(contentDialog);
        imageClose.setOnClickListener(new OnMultiClickListener() {

            @Override
            protected void onMultiClick(View v) {
                showLevelCheckinDialog.dismiss();
            }
        });
        // The claim button reports sendValue(true) and closes.
        btn_next.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onValueGetListerer.sendValue(true);
                showLevelCheckinDialog.dismiss();
            }
        });
        WindowManager.LayoutParams attributes = showLevelCheckinDialog.getWindow().getAttributes();
        showLevelCheckinDialog.getWindow().setAttributes(attributes);
        showLevelCheckinDialog.getWindow().setGravity(Gravity.CENTER);
        showLevelCheckinDialog.setCancelable(true);
        showLevelCheckinDialog.show();
    }

    /**
     * Two modes from checkBean: with a non-empty check-in list it is a check-in panel; with a null
     * or empty list it previews default_list and offers a subscription. The level-check area and
     * go button both report sendValue(99).
     */
    public void showVipCheckinDialog(VipCheckBean checkBean, final OnValueGetListerer onValueGetListerer) {
        if (showVipCheckinDialog != null && showVipCheckinDialog.isShowing()) {
            return;
        }
        View contentDialog = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "vip_checkin_dialog"), null);
        showVipCheckinDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        //关闭按钮
        ImageView imageClose = contentDialog.findViewById(ResourceUtil.getId(mContext, "img_close"));
        TextView text_title = contentDialog.findViewById(ResourceUtil.getId(mContext, "text_title"));
        LangUtils.setText(text_title, "Gigi_VipCheckinBonus");
        RecyclerView recyclerView = contentDialog.findViewById(ResourceUtil.getId(mContext, "recyclerView"));
        ConstraintLayout con_level_check = contentDialog.findViewById(ResourceUtil.getId(mContext, "con_level_check"));
        Button btn_go = contentDialog.findViewById(ResourceUtil.getId(mContext, "btn_go"));
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //第七个占两格
                if (position == 6) {
                    return 2;
                }
                //其余的占一个
                else {
                    return 1;
                }
            }
        });

        recyclerView.setLayoutManager(gridLayoutManager);
        Button btn = contentDialog.findViewById(ResourceUtil.getId(mContext, "btn"));

        if (checkBean.getData().getList() != null && checkBean.getData().getList().size() > 0) {
            // Item clicks do nothing in check-in mode; the button does the work.
            VipCheckAdapter adapter = new VipCheckAdapter(mContext, checkBean.getData().getList(), checkBean.getData().getCurrent_date_format(), new VipCheckAdapter.OnCheckItemClickListener() {
                @Override
                public void onClick(boolean status, int index) {

                }
            });

            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DpToPxUtils.dip2px(mContext, 8), false));
            recyclerView.setAdapter(adapter);
            LangUtils.setText(btn, "Gigi_Check_in");
            btn.setOnClickListener(new OnMultiClickListener() {
                @Override
                protected void onMultiClick(View v) {
                    int getstat = 0;
                    int record_id = 0;
                    int coin = 0;
                    // Finds the entry dated today; if several match, the last one wins. With no
                    // match getstat stays 0, so no request is sent.
                    for (int y = 0; y < checkBean.getData().getList().size(); y++) {
                        if (checkBean.getData().getCurrent_date_format() == checkBean.getData().getList().get(y).getDate_format()) {
                            record_id = checkBean.getData().getList().get(y).getRecord_id();
                            getstat = checkBean.getData().getList().get(y).getStat();
                            coin = checkBean.getData().getList().get(y).getCoin();
                        }
                    }
                    // Stat 1 claims the day through sign_draw; the dialog closes whether or not a
                    // claim was made.
                    if (1 == getstat) {
                        sign_draw(mContext, record_id, coin);
                    }
                    showVipCheckinDialog.dismiss();

                }
            });
        } else {
            // Default mode: a grid item click and the subscribe button both report sendValue(1)
            // and close.
            VipDefaultAdapter adapter = new VipDefaultAdapter(mContext, checkBean.getData().getDefault_list(), new VipDefaultAdapter.OnCheckItemClickListener() {
                @Override
                public void onClick() {
                    onValueGetListerer.sendValue(1);
                    showVipCheckinDialog.dismiss();
                }
            });

            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DpToPxUtils.dip2px(mContext, 8), false));
            recyclerView.setAdapter(adapter);
            LangUtils.setText(btn, "Gigi_Subscribe");
            btn.setOnClickListener(new OnMultiClickListener() {
                @Override
                protected void onMultiClick(View v) {
                    onValueGetListerer.sendValue(1);
                    showVipCheckinDialog.dismiss();
                }
            });
        }

        showVipCheckinDialog.setContentView(contentDialog);
        imageClose.setOnClickListener(new OnMultiClickListener() {

            @Override
            protected void onMultiClick(View v) {
                showVipCheckinDialog.dismiss();
            }
        });
        // The level-check area and the go button close and report sendValue(99).
        con_level_check.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showVipCheckinDialog.dismiss();
                onValueGetListerer.sendValue(99);
            }
        });
        btn_go.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showVipCheckinDialog.dismiss();
                onValueGetListerer.sendValue(99);
            }
        });
        WindowManager.LayoutParams attributes = showVipCheckinDialog.getWindow().getAttributes();
        showVipCheckinDialog.getWindow().setAttributes(attributes);
        showVipCheckinDialog.getWindow().setGravity(Gravity.CENTER);
        showVipCheckinDialog.setCancelable(true);
        showVipCheckinDialog.show();
    }

    /**
     * Posts record_id to user/sign/draw. On success it shows the check-in success dialog with the
     * coin passed in, not a value from the response; failure and network errors show nothing.
     */
    public void sign_draw(Context context, int record_id, int coin) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("record_id", record_id);
        ApiMethod.getInstance().post(context, "user/sign/draw", map, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean data) {
                showCheckinSuccessDialog(coin);
            }

            @Override
            public void onFailure(String errorMsg) {
            }

            @Override
            public void onNetError() {
            }
        });
    }

    public void showGiftResourceDialog(Activity activity, int resourceId) {
        Dialog dialog2 = showGiftResourceDialog;
        // Guard: a new gift animation starts only when none is showing.
        if (dialog2 == null || !dialog2.isShowing()) {
            try {
                // Closes the animation when the activity stops; a new observer is added on each
                // call.
                if (activity instanceof LifecycleOwner) {
                    ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_STOP) {
                                LogUtils.loge("context STOP时关闭弹窗-->");
                                showGiftResourceDialog.dismiss();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                LogUtils.loge("lifecycle exception-->" + e);
            }
            Log.e("demo_dev", "播放礼物特效" + resourceId);
            View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_gift_recource_dialog"), null);
            // Uses the full-screen style, unlike most dialogs here.
            showGiftResourceDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "fullDialog"));
            final AnimView animView = view.findViewById(ResourceUtil.getId(mContext, "animView"));
            // Transparent background, so only the animation covers the screen.
            animView.setBackgroundColor(0);
            showGiftResourceDialog.setContentView(view);
            animView.setAnimListener(new IAnimListener() {
                public boolean onVideoConfigReady(AnimConfig config) {
                    return true;
                }

                public void onVideoStart() {
                }

                public void onVideoRender(int frameIndex, AnimConfig config) {
                }

                // The dialog closes itself when the video finishes.
                public void onVideoComplete() {
                    showGiftResourceDialog.dismiss();
                }

                public void onVideoDestroy() {
                }

                public void onFailed(int errorType, String errorMsg) {
                }
            });
            // Looks for <dir>/resource<id>.mp4 in the app's external cache, or in the external
            // storage root when there is none, e.g. id 12 gives resource12.mp4. A missing file
            // returns before show(), with the observer already added.
            String dir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir().getAbsolutePath() : Environment.getExternalStorageDirectory().getPath();
            Log.e("demo_dev", "dir==" + dir);
            File file = new File(dir + "/resource" + resourceId + ".mp4");
            Log.e("demo_dev", "file==" + file.getPath());
            if (!file.exists()) {
                return;
            }
            animView.startPlay(file);
            WindowManager.LayoutParams attributes = showGiftResourceDialog.getWindow().getAttributes();
            // Fills the screen.
            attributes.width = screenWith;
            attributes.height = screenHeight;
            showGiftResourceDialog.getWindow().setAttributes(attributes);
            showGiftResourceDialog.getWindow().setGravity(Gravity.CENTER);
            showGiftResourceDialog.setCancelable(true);
            Log.e("demo_dev", "show");
            showGiftResourceDialog.show();
        }
    }

    /**
     * Bottom sheet of gifts with the live balance. Send reports the chosen gift's id as an
     * Integer, the add button reports cancel(1), and the balance view follows the application's
     * balance LiveData while it is open.
     */
    public void showGiftDialog(Activity activity, String OrderType, final GiftBean giftBean, final OnValueGetListerer listerer) {
        Log.e("礼物", "进入礼物展示弹框" + giftBean.toString());
        Dialog dialog = showGiftDialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        try {
            // This one closes on destroy rather than stop, so it survives the activity going to
            // the background.
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            LogUtils.loge("context STOP时关闭礼物弹窗-->");
                            showGiftDialog.dismiss();
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.loge("lifecycle exception-->" + e);
        }
        Log.e("礼物", "进入礼物展示弹框不是空的" + giftBean.toString());
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_gift_dialog"), null);
        showGiftDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        showGiftDialog.setContentView(view);
        final TextView my_coin = view.findViewById(ResourceUtil.getId(mContext, "my_coin"));
        // The balance is a numeric string in hundredths, e.g. "2500" shows 25; a non-numeric value
        // makes parseInt throw.
        String banlance = MyApplication.getInstance().getUser_2().getUser().getBalance();
        Log.e("用户金币", "banlance" + banlance);
        my_coin.setText("" + (Integer.parseInt(banlance) / 100));
        Button send_btn = view.findViewById(ResourceUtil.getId(mContext, "btn_send"));
        LangUtils.setText(send_btn, "Gigi_Send");
        RecyclerView recycle_gift = view.findViewById(ResourceUtil.getId(mContext, "recycleview"));
        ImageView img_add = view.findViewById(ResourceUtil.getId(mContext, "img_add"));
        recycle_gift.setLayoutManager(new FullyGridLayoutManager(mContext, 4, 1, false));
        // Turns off change animations so rebinding a row on selection does not cross-fade.
        RecyclerView.ItemAnimator animator = recycle_gift.getItemAnimator();
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        final GiftAdapter adapter = new GiftAdapter(mContext, giftBean.getData().getList());
        recycle_gift.setAdapter(adapter);
        // mContext must be a LifecycleOwner or this cast throws. Updates reach my_coin until the
        // dialog closes. The value uses the same hundredths rule.
        Observer<String> balanceObserver = new Observer<String>() {
            public void onChanged(String s) {
                Log.e("礼物弹框", "收到用户金币变化");
                my_coin.setText("" + (Integer.parseInt(s) / 100));
            }
        };
        MyApplication.getInstance().getBanlanceLiveData().observe((LifecycleOwner) mContext, balanceObserver);
        send_btn.setOnClickListener(new OnMultiClickListener() {
            protected void onMultiClick(View view) {
                // A negative adapter position means no gift is selected: the dialog just closes
                // with no callback.
                if (adapter.getPosition() < 0) {
                    showGiftDialog.dismiss();
                    return;
                }
                listerer.sendValue(Integer.valueOf(giftBean.getData().getList().get(adapter.getPosition()).getId()));
                showGiftDialog.dismiss();
            }
        });
        img_add.setOnClickListener(new OnMultiClickListener() {
            protected void onMultiClick(View view) {
                // The add button reports cancel(1) and closes.
                listerer.cancel(1);
                showGiftDialog.dismiss();
            }
        });
        WindowManager.LayoutParams attributes = showGiftDialog.getWindow().getAttributes();
        attributes.width = screenWith;
        // Full width and 3/7 of the height at the bottom, e.g. 2400 px gives 1028 px.
        attributes.height = (screenHeight * 3) / 7;
        showGiftDialog.getWindow().setAttributes(attributes);
        showGiftDialog.getWindow().setGravity(Gravity.BOTTOM);
        showGiftDialog.setCancelable(true);
        // Set before show(), so every way of closing ends the balance updates.
        showGiftDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                MyApplication.getInstance().getBanlanceLiveData().removeObserver(balanceObserver);
            }
        });
        showGiftDialog.show();
        Log.e("礼物", "礼物展示弹框结束" + giftBean.toString());
    }

    /**
     * type is only logged. Claiming reports sendValue(0); close reports nothing.
     */
    public void showClaimGiftDialog(String imgUrl, int type, final OnValueGetListerer listerer) {
        Log.e("礼物", "看看是哪里" + type);
        Dialog dialog = showClaimGiftDialog;
        if (dialog == null || !dialog.isShowing()) {
            View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_claim_gift_dialog"), null);
            showClaimGiftDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
            showClaimGiftDialog.setContentView(view);
            ImageView icon = view.findViewById(ResourceUtil.getId(mContext, "img_icon"));
            Glide.with(mContext).load(imgUrl).into(icon);
            Button claim_btn = view.findViewById(ResourceUtil.getId(mContext, "btn"));
            ((ImageView) view.findViewById(ResourceUtil.getId(mContext, "img_close"))).setOnClickListener(new OnMultiClickListener() {
                protected void onMultiClick(View view) {
                    showClaimGiftDialog.dismiss();
                }
            });
            claim_btn.setOnClickListener(new OnMultiClickListener() {
                protected void onMultiClick(View view) {
                    listerer.sendValue(0);
                    showClaimGiftDialog.dismiss();
                }
            });
            WindowManager.LayoutParams attributes = showClaimGiftDialog.getWindow().getAttributes();
            showClaimGiftDialog.getWindow().setAttributes(attributes);
            showClaimGiftDialog.getWindow().setGravity(Gravity.CENTER);
            showClaimGiftDialog.setCancelable(true);
            showClaimGiftDialog.show();
        }
    }

    public void showCountryDialog(String[] countrys, int indexNow, final OnValueGetListerer listerer) {
        Dialog dialog = showCountryDialog;
        if (dialog == null || !dialog.isShowing()) {
            View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "country_dialog"), null);
            showCountryDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
            showCountryDialog.setContentView(view);
            final NumberPicker picker = view.findViewById(ResourceUtil.getId(mContext, "numberPicker"));
            LangUtils.setText((TextView) view.findViewById(ResourceUtil.getId(mContext, "text_title")), "Gigi_Country");
            Button cancelbtn = view.findViewById(ResourceUtil.getId(mContext, "btn_cancel"));
            Button yes_btn = view.findViewById(ResourceUtil.getId(mContext, "btn_yes"));
            LangUtils.setText(cancelbtn, "Gigi_Cancel");
            LangUtils.setText(yes_btn, "Gigi_Yes");
            // Picker values run from 1 to countrys.length and show countrys[value − 1], so
            // indexNow and the value sent back are both 1-based, e.g. {A, B, C} with indexNow 2
            // shows B and Yes sends 2.
            picker.setMinValue(1);
            picker.setMaxValue(countrys.length);
            picker.setDisplayedValues(countrys);
            picker.setValue(indexNow);
            cancelbtn.setOnClickListener(new OnMultiClickListener() {
                protected void onMultiClick(View view) {
                    listerer.cancel(1);
                    showCountryDialog.dismiss();
                }
            });
            yes_btn.setOnClickListener(new OnMultiClickListener() {
                protected void onMultiClick(View view) {
                    listerer.sendValue(Integer.valueOf(picker.getValue()));
                    showCountryDialog.dismiss();
                }
            });
            WindowManager.LayoutParams attributes = showCountryDialog.getWindow().getAttributes();
            attributes.width = screenWith;
            // Full width and 40% of the height at the bottom.
            attributes.height = (screenHeight * 2) / 5;
            showCountryDialog.getWindow().setAttributes(attributes);
            showCountryDialog.getWindow().setGravity(Gravity.BOTTOM);
            showCountryDialog.setCancelable(true);
            showCountryDialog.show();
        }
    }

    public void showEditNameDialog(String nickname, final OnValueGetListerer listerer) {
        Dialog dialog = showEditNameDialog;
        if (dialog == null || !dialog.isShowing()) {
            View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "edit_name_dialog"), null);
            LangUtils.setText((TextView) view.findViewById(ResourceUtil.getId(mContext, "text_title")), "Gigi_ChangeName");
            showEditNameDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
            showEditNameDialog.setContentView(view);
            final EditText edit_name = view.findViewById(ResourceUtil.getId(mContext, "edit_name"));
            Button cancel_btn = view.findViewById(ResourceUtil.getId(mContext, "btn_cancel"));
            Button yes_btn = view.findViewById(ResourceUtil.getId(mContext, "btn_yes"));
            edit_name.setText(nickname);
            LangUtils.setText(cancel_btn, "Gigi_Cancel");
            LangUtils.setText(yes_btn, "Gigi_Yes");
            cancel_btn.setOnClickListener(new OnMultiClickListener() {
                protected void onMultiClick(View view) {
                    listerer.cancel(1);
                    showEditNameDialog.dismiss();
                }
            });
            yes_btn.setOnClickListener(new OnMultiClickListener() {
                protected void onMultiClick(View view) {
                    // Sends the trimmed text with no empty check, so a blank name reaches the
                    // caller as "".
                    listerer.sendValue(edit_name.getText().toString().trim());
                    showEditNameDialog.dismiss();
                }
            });
            WindowManager.LayoutParams attributes = showEditNameDialog.getWindow().getAttributes();
            attributes.width = (screenWith * 4) / 5;
            // 2/6 is one third of the screen height.
            attributes.height = (screenHeight * 2) / 6;
            showEditNameDialog.getWindow().setAttributes(attributes);
            showEditNameDialog.getWindow().setGravity(Gravity.CENTER);
            showEditNameDialog.setCancelable(true);
            showEditNameDialog.show();
        }
    }

    /**
     * All texts come from the caller. The one button reports sendValue(1); back or an outside
     * touch closes it with no callback.
     */
    public void showUnLockNewDialog(String title, String name, String buttonName, final OnValueGetListerer listerer) {
        Dialog dialog = showUnLockNewDialog;
        if (dialog == null || !dialog.isShowing()) {
            View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "unlock_new_dialog"), null);
            TextView text_title = view.findViewById(ResourceUtil.getId(mContext, "text_title"));
            showUnLockNewDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
            showUnLockNewDialog.setContentView(view);
            TextView text_name = view.findViewById(ResourceUtil.getId(mContext, "text_name"));
            Button yes_btn = view.findViewById(ResourceUtil.getId(mContext, "btn_yes"));
            text_title.setText(title);
            text_name.setText(name);
            yes_btn.setText(buttonName);
            yes_btn.setOnClickListener(new OnMultiClickListener() {
                protected void onMultiClick(View view) {
                    listerer.sendValue(1);
                    showUnLockNewDialog.dismiss();
                }
            });
            WindowManager.LayoutParams attributes = showUnLockNewDialog.getWindow().getAttributes();
            attributes.width = (screenWith * 4) / 5;
            attributes.height = (screenHeight * 2) / 6;
            showUnLockNewDialog.getWindow().setAttributes(attributes);
            showUnLockNewDialog.getWindow().setGravity(Gravity.CENTER);
            showUnLockNewDialog.setCancelable(true);
            showUnLockNewDialog.show();
        }
    }

    /**
     * Two modes from isLock. Locked shows a prompt and an unlock button that reports cancel("");
     * unlocked shows accountId and a copy button that reports sendValue(accountId). The dialog
     * closes before the callback runs.
     */
    public void showWhatsappDialog(final String accountId, final boolean isLock, final OnValueGetListerer listerer) {
        Dialog dialog = showWhatsappDialog;
        if (dialog == null || !dialog.isShowing()) {
            View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_whatsapp_dialog"), null);
            TextView text_title = view.findViewById(ResourceUtil.getId(mContext, "text_title"));
            showWhatsappDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
            ImageView img_close = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
            showWhatsappDialog.setContentView(view);
            Button yes_btn = view.findViewById(ResourceUtil.getId(mContext, "btn_yes"));
            if (isLock) {
                text_title.setText(LangUtils.getText("Gigi_Want_Her_whatsapp"));
                LangUtils.setText(yes_btn, "Gigi_Unlock_Now");
            } else {
                text_title.setText("" + accountId);
                LangUtils.setText(yes_btn, "Gigi_Copy");
            }
            img_close.setOnClickListener(new OnMultiClickListener() {
                protected void onMultiClick(View view) {
                    showWhatsappDialog.dismiss();
                }
            });
            yes_btn.setOnClickListener(new OnMultiClickListener() {
                protected void onMultiClick(View view) {
                    showWhatsappDialog.dismiss();
                    if (!isLock) {
                        listerer.sendValue(accountId);
                    } else {
                        listerer.cancel("");
                    }
                }
            });
            WindowManager.LayoutParams attributes = showWhatsappDialog.getWindow().getAttributes();
            showWhatsappDialog.getWindow().setAttributes(attributes);
            showWhatsappDialog.getWindow().setGravity(Gravity.CENTER);
            showWhatsappDialog.setCancelable(true);
            showWhatsappDialog.show();
        }
    }

    public void showTopDialog(boolean isTop,OnValueGetListerer onValueGetListerer) {
        if (showTopDialog != null && showTopDialog.isShowing()) {
            return;
        }
        View inflate = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "top_remove_dialog"), null);
        showTopDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        showTopDialog.setContentView(inflate);

        LinearLayout lin_top = inflate.findViewById(ResourceUtil.getId(mContext, "lin_top"));
        LinearLayout lin_delete = inflate.findViewById(ResourceUtil.getId(mContext, "lin_delete"));
        LinearLayout lin_cancel = inflate.findViewById(ResourceUtil.getId(mContext, "lin_cancel"));

        ImageView img_top = inflate.findViewById(ResourceUtil.getId(mContext, "img_top"));
        TextView text_top = inflate.findViewById(ResourceUtil.getId(mContext, "text_top"));
        TextView text_delete = inflate.findViewById(ResourceUtil.getId(mContext, "text_delete"));
        TextView text_cancel = inflate.findViewById(ResourceUtil.getId(mContext, "text_cancel"));
        LangUtils.setText(text_top,"Gigi_Pin_chat");
        LangUtils.setText(text_delete,"Gigi_delete");
        LangUtils.setText(text_cancel,"Gigi_Cancel");
       // isTop only picks the icon; the labels stay the same.
       if (isTop){
           img_top.setBackgroundResource(R.mipmap.un_pin_icon);
           
        }else {
           img_top.setBackgroundResource(R.mipmap.pin_chat);

        }

        // Pin row reports sendValue(1), delete row cancel(1), cancel row just closes.
        lin_top.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onValueGetListerer.sendValue(1);
                showTopDialog.dismiss();
            }
        });
        lin_cancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showTopDialog.dismiss();
            }
        });
        lin_delete.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onValueGetListerer.cancel(1);
                showTopDialog.dismiss();
            }
        });
        WindowManager.LayoutParams attributes = showTopDialog.getWindow().getAttributes();
        attributes.width = screenWith;
        showTopDialog.getWindow().setAttributes(attributes);
        // Full width at the bottom.
        showTopDialog.getWindow().setGravity(Gravity.BOTTOM);
        showTopDialog.setCancelable(true);
        showTopDialog.show();
    }


    /**
     * Shows the dialog at once and fills it from the anchor detail request; the call button opens
     * CallingActivity once the detail has arrived.
     */
    public void showCallDialog(String anchor_id,OnValueGetListerer onValueGetListerer) {

        if (showCallDialog != null && showCallDialog.isShowing()) {
            return;
        }
        Log.e("xingzai","给这个主播打电话" +anchor_id);
        View inflate = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_call_dialog"), null);
        showCallDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        showCallDialog.setContentView(inflate);

        ImageView img_head = inflate.findViewById(ResourceUtil.getId(mContext, "img_head"));
        TextView text_name = inflate.findViewById(ResourceUtil.getId(mContext, "text_name"));
        ImageView img_stauts = inflate.findViewById(ResourceUtil.getId(mContext, "img_stauts"));
        TextView text_stauts = inflate.findViewById(ResourceUtil.getId(mContext, "text_stauts"));
        ImageView img_country = inflate.findViewById(ResourceUtil.getId(mContext, "img_country"));
        TextView text_country = inflate.findViewById(ResourceUtil.getId(mContext, "text_country"));
        ImageView img_sex = inflate.findViewById(ResourceUtil.getId(mContext, "img_sex"));
        TextView text_age = inflate.findViewById(ResourceUtil.getId(mContext, "text_age"));
        TextView text_home_price = inflate.findViewById(ResourceUtil.getId(mContext, "text_home_price"));
        ImageView img_close = inflate.findViewById(ResourceUtil.getId(mContext, "img_close"));

        // Cleared first so the previous anchor's detail cannot reach CallingActivity while this
        // request is still pending.
        anchorInfoBean = null;
        HashMap<String, Object> params = new HashMap<>();
        params.put("anchor_id",anchor_id);
        // GET user/anchor/detail with anchor_id. Failures and network errors leave the layout's
        // placeholders and the call button inert.
        ApiMethod.getInstance().get(mContext, "user/anchor/detail", params, AnchorInfoBean.class, new CallBack<AnchorInfoBean>() {
            @Override
            public void onSuccess(AnchorInfoBean anchorInfoBean) {
                // Kept in a field because the call button below reads it when clicked. A click
                // before the response arrives is ignored.
                MyDialog.this.anchorInfoBean = anchorInfoBean;
                Glide.with(mContext).load(anchorInfoBean.getData().getAvatar()).apply(RequestOptions.circleCropTransform()).into(img_head);
                // The country icon url is the stored "cdn" prefix followed by the icon path.
                Glide.with(mContext).load(SPUtils.getString("cdn","")+ anchorInfoBean.getData().getCountry().getIcon()).apply(RequestOptions.circleCropTransform()).into(img_country);
                text_country.setText(anchorInfoBean.getData().getCountry().getCode());
                text_age.setText(anchorInfoBean.getData().getAge()+"");
                text_name.setText(anchorInfoBean.getData().getNickname());
                // Price in hundredths, e.g. 6000 shows 60.
                text_home_price.setText(anchorInfoBean.getData().getVideoCallPrice()/100+"");
                // Gender 2 shows the female icon; any other value the male one.
                if (2==anchorInfoBean.getData().getGender()){
                    img_sex.setImageResource(R.drawable.baseline_female_24);
                }else {
                    img_sex.setImageResource(R.drawable.baseline_male_24);
                }
                // Status strings "1" to "4" pick an icon and label; any other value leaves the
                // layout's defaults.
                switch (anchorInfoBean.getData().getStatus()){
                    case "1":
                        img_stauts.setImageResource(R.mipmap.on_line_icon);
                        text_stauts.setText(LangUtils.getText("Gigi_Online"));
                        break;
                    case "2":
                        img_stauts.setImageResource(R.mipmap.biz_line_icon);
                        text_stauts.setText(LangUtils.getText("Gigi_Calling"));
                        break;
                    case "3":
                        img_stauts.setImageResource(R.mipmap.unline_iconnline_icon);
                        text_stauts.setText(LangUtils.getText("Gigi_Offline"));
                        break;
                    case "4":
                        img_stauts.setImageResource(R.mipmap.biz_line_icon);
                        text_stauts.setText(LangUtils.getText("Gigi_Bizy"));
                        break;
                }

            }

            @Override
            public void  onFailure(String errorMsg) {

            }

            @Override
            public void onNetError() {

            }
        });

        LinearLayout lin_call = inflate.findViewById(ResourceUtil.getId(mContext, "lin_call"));

        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showCallDialog.dismiss();

            }
        });
        lin_call.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if (anchorInfoBean == null) {
                    return;
                }
                showCallDialog.dismiss();
                Intent intent = new Intent(mContext, CallingActivity.class);
                // The whole detail bean travels as the "call_bean" extra.
                intent.putExtra("call_bean",anchorInfoBean);
                mContext.startActivity(intent);
            }
        });

        WindowManager.LayoutParams attributes = showCallDialog.getWindow().getAttributes();
         showCallDialog.getWindow().setAttributes(attributes);
         showCallDialog.getWindow().setGravity(Gravity.CENTER);
        showCallDialog.setCancelable(true);
        showCallDialog.show();
    }


    /**
     * VIP button reports sendValue(1), get-coins button sendValue(2), close reports nothing; 80% ×
     * 60% of the screen.
     */
    public void showGetCoinVipDialog(OnValueGetListerer onValueGetListerer) {
        if (showGetCoinVipDialog != null && showGetCoinVipDialog.isShowing()) {
            return;
        }
        View inflate = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "getcoin_vip_dialog"), null);
        showGetCoinVipDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        ImageView img_close = inflate.findViewById(ResourceUtil.getId(mContext, "img_close"));
        TextView text_desc = inflate.findViewById(ResourceUtil.getId(mContext, "text_desc"));
        LangUtils.setText(text_desc,"Gigi_Get_coins_vip_desc");
        showGetCoinVipDialog.setContentView(inflate);
        Button btn_vip = inflate.findViewById(ResourceUtil.getId(mContext, "btn_vip"));
        Button btn_get_coins = inflate.findViewById(ResourceUtil.getId(mContext, "btn_get_coins"));
        LangUtils.setText(btn_vip,"Gigi_Become_VIP");
        LangUtils.setText(btn_get_coins,"Gigi_Get_coins");


        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showGetCoinVipDialog.dismiss();
            }
        });
        btn_vip.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onValueGetListerer.sendValue(1);
                showGetCoinVipDialog.dismiss();

            }
        });
        btn_get_coins.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onValueGetListerer.sendValue(2);
                showGetCoinVipDialog.dismiss();
            }
        });
        WindowManager.LayoutParams attributes = showGetCoinVipDialog.getWindow().getAttributes();
        attributes.width = screenWith * 4 / 5;
        attributes.height = screenHeight * 3 / 5;
        showGetCoinVipDialog.getWindow().setAttributes(attributes);
        showGetCoinVipDialog.getWindow().setGravity(Gravity.CENTER);
        showGetCoinVipDialog.setCancelable(true);
        showGetCoinVipDialog.show();
    }

    public void showOpenVipUnlockDialog(OnValueGetListerer onValueGetListerer) {
        if (showOpenVipUnlockDialog != null && showOpenVipUnlockDialog.isShowing()) {
            return;
        }
        View inflate = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "open_vip_unlock_dialog"), null);
        showOpenVipUnlockDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));

        TextView text_title = inflate.findViewById(ResourceUtil.getId(mContext, "text_title"));
       text_title.setText(LangUtils.getText("Gigi_OpenVipToUnlock"));
        TextView text_vipprivileges = inflate.findViewById(ResourceUtil.getId(mContext, "text_vipprivileges"));
        TextView text_additional = inflate.findViewById(ResourceUtil.getId(mContext, "text_additional"));
        //添加下划线
        String content = LangUtils.getText("Gigi_VipPrivileges");
        SpannableString spannableString = new SpannableString(content);
        // Underlines the whole string.
        spannableString.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        text_vipprivileges.setText(spannableString);//插入文本
        String content2 = LangUtils.getText("Gigi_Additional");
        SpannableString spannableString2 = new SpannableString(content2);
        spannableString2.setSpan(new UnderlineSpan(), 0, content2.length(), 0);
        text_additional.setText(spannableString2);//插入文本

        Button btn_vip = inflate.findViewById(ResourceUtil.getId(mContext, "btn_vip"));
        btn_vip.setText(LangUtils.getText("Gigi_Subscribe"));

        TextView text_vip_p_count = inflate.findViewById(ResourceUtil.getId(mContext, "text_vip_p_count"));
        LangUtils.setText(text_vip_p_count,"Gigi_vip_p_count");
        showOpenVipUnlockDialog.setContentView(inflate);
        // All three clickable views report sendValue(0) and close.
        text_additional.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onValueGetListerer.sendValue(0);
                showOpenVipUnlockDialog.dismiss();
            }
        });

        text_vipprivileges.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onValueGetListerer.sendValue(0);
                showOpenVipUnlockDialog.dismiss();
            }
        });
        btn_vip.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onValueGetListerer.sendValue(0);
                showOpenVipUnlockDialog.dismiss();

            }
        });


        WindowManager.LayoutParams attributes =  showOpenVipUnlockDialog.getWindow().getAttributes();
        attributes.width = screenWith * 4 / 5;
        attributes.height = screenHeight * 3 / 5;
        showOpenVipUnlockDialog.getWindow().setAttributes(attributes);
        showOpenVipUnlockDialog.getWindow().setGravity(Gravity.CENTER);
        showOpenVipUnlockDialog.setCancelable(true);
        showOpenVipUnlockDialog.show();
    }

    /**
     * Not cancelable, so only the close image or the button ends it; both store is_show_home_pop =
     * true.
     */
    public void showHomePopDialog() {
        if (showHomePopDialog != null && showHomePopDialog.isShowing()) {
            return;
        }
        View inflate = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_home_pop_dialog"), null);
        showHomePopDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        ImageView img_close = inflate.findViewById(ResourceUtil.getId(mContext, "img_close"));
        showHomePopDialog.setContentView(inflate);
        LangUtils.setText((TextView) inflate.findViewById(ResourceUtil.getId(mContext, "text_title")),
                "Gigi_Home_pop_title");

        LangUtils.setText((TextView) inflate.findViewById(ResourceUtil.getId(mContext, "text_desc1")),
               "Gigi_Home_pop_desc1");
        LangUtils.setText((TextView) inflate.findViewById(ResourceUtil.getId(mContext, "text_desc2")),
                "Gigi_Home_pop_desc2");
        LangUtils.setText((TextView) inflate.findViewById(ResourceUtil.getId(mContext, "text_desc3")),
                "Gigi_Home_pop_desc3");
        Button button = inflate.findViewById(ResourceUtil.getId(mContext, "btn"));
        LangUtils.setText(button, "Gigi_I_understand");
        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showHomePopDialog.dismiss();
                SPUtils.putBoolea("is_show_home_pop",true);
            }
        });

        button.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showHomePopDialog.dismiss();
                SPUtils.putBoolea("is_show_home_pop",true);
            }
        });

        WindowManager.LayoutParams attributes = showHomePopDialog.getWindow().getAttributes();

        showHomePopDialog.getWindow().setAttributes(attributes);
        showHomePopDialog.getWindow().setGravity(Gravity.CENTER);
        showHomePopDialog.setCancelable(false);
        showHomePopDialog.show();
    }


    /**
     * This uses an instance field, so only calls on the same MyDialog are blocked while it is
     * showing.
     */
    public void showMatchingCloseDialog(List<String> imgs ,OnValueGetListerer onValueGetListerer) {
        if (showMatchingCloseDialog != null && showMatchingCloseDialog.isShowing()) {
            return;
        }
        View inflate = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_matching_close_dialog"), null);
        showMatchingCloseDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        ImageView img_close = inflate.findViewById(ResourceUtil.getId(mContext, "img_close"));
        ImageView img_1 = inflate.findViewById(ResourceUtil.getId(mContext, "img_1"));
        ImageView img_2 = inflate.findViewById(ResourceUtil.getId(mContext, "img_2"));
        ImageView img_3 = inflate.findViewById(ResourceUtil.getId(mContext, "img_3"));
        ImageView img_4 = inflate.findViewById(ResourceUtil.getId(mContext, "img_4"));
       TextView text_connecting =  inflate.findViewById(ResourceUtil.getId(mContext, "text_connecting"));
       text_connecting.setText(LangUtils.getText("Gigi_girl_wait_for_you"));
        // imgs must hold at least four entries, since get(0) to get(3) are read; an empty entry
        // leaves that avatar as laid out.
        if (!TextUtils.isEmpty( imgs.get(0))){
            Glide.with(mContext).load(imgs.get(0)).apply(RequestOptions.circleCropTransform()).into(img_1);
        }

        if (!TextUtils.isEmpty( imgs.get(1))){
            Glide.with(mContext).load(imgs.get(1)).apply(RequestOptions.circleCropTransform()).into(img_2);
        }

        if (!TextUtils.isEmpty( imgs.get(2))){
            Glide.with(mContext).load(imgs.get(2)).apply(RequestOptions.circleCropTransform()).into(img_3);
        }

        if (!TextUtils.isEmpty( imgs.get(3))){
            Glide.with(mContext).load(imgs.get(3)).apply(RequestOptions.circleCropTransform()).into(img_4);
        }

        showMatchingCloseDialog.setContentView(inflate);
        Button button = inflate.findViewById(ResourceUtil.getId(mContext, "btn"));
       LangUtils.setText(button, "Gigi_keep_matching");

        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Close reports sendValue("ok"); the keep-matching button just closes.
                showMatchingCloseDialog.dismiss();
                onValueGetListerer.sendValue("ok");
            }
        });

        button.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showMatchingCloseDialog.dismiss();
            }
        });

        WindowManager.LayoutParams attributes = showMatchingCloseDialog.getWindow().getAttributes();

        showMatchingCloseDialog.getWindow().setAttributes(attributes);
        showMatchingCloseDialog.getWindow().setGravity(Gravity.CENTER);
        showMatchingCloseDialog.setCancelable(true);
        showMatchingCloseDialog.show();
    }

    /**
     * Closing here runs the dismiss listener: cancel(1), observer removal and popups allowed
     * again.
     */
    public void dismissFastRechargeCoinDialog(){
        if (showFastRechargeCoinDialog!=null&&showFastRechargeCoinDialog.isShowing()){
          showFastRechargeCoinDialog.dismiss();
        }
    }

    /**
     * Callback of the fast recharge dialog; in this class only cancel(1) is called, when the
     * dialog closes.
     */
    public interface OnCoinDialogListerer {
        void cancel(Object value);

        void sendValue(Object value);
    }


    /**
     * Bottom sheet of coin packages, an optional first-recharge offer with countdown, a VIP banner
     * for non-VIP users and a VIP check-in entry. The package list is built inside a country
     * observer, first from the cached coin bean and then from a fresh fetch, so it rebuilds
     * whenever the country LiveData emits. While it shows, BaseActivity.is_avail_popup is false.
     */
    public void showFastRechargeCoinDialog(String path,int anchor_id,OnCoinDialogListerer onDialogListerer) {
        // If the dialog is already showing, no second one is built. Its dismiss listener is
        // replaced, so on close this caller's cancel(1) runs in place of the first caller's, and
        // popups are re-allowed as below.
        if (showFastRechargeCoinDialog != null && showFastRechargeCoinDialog.isShowing()) {

            Log.e("弹框", "展示快充的时候弹框已经在显示中了");
            showFastRechargeCoinDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    onDialogListerer.cancel(1);
                    // The static copy here is still the showing dialog's observer, since a new one
                    // is only made after this guard.
                    MyApplication.getInstance().getCountryidLiveData().removeObserver(fastRechargeCountryObserver);
                    BaseActivity.is_avail_popup = true;
                    // When DataCache holds entries, posts CanJumpToReceiverActEvent once the sheet
                    // is gone.
                    if (DataCache.getInstance().size() > 0) EventBus.getDefault().post(new CanJumpToReceiverActEvent());
                }
            });
                return;
        }
        try {
            // Closing on destroy also runs the dismiss listener below.
            if(mContext instanceof LifecycleOwner){
                ((LifecycleOwner)(mContext)).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // 页面销毁时关闭弹框
                            showFastRechargeCoinDialog.dismiss();
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.loge("lifecycle exception-->"+e);
        }

        // Posts a sticky StartMatchEvent(false, 5) when MyApplication.isMatchOrRequestPermission
        // is set.
        if (MyApplication.isMatchOrRequestPermission) {
            LogUtils.loge("弹支付弹框 打断自动匹配 path="+path);
            EventBus.getDefault().postSticky(new StartMatchEvent(false, 5));
        }

        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext,"fast_recharge_coin_dialog"), null);
        int dialogStyle = ResourceUtil.getStyleId(mContext, "commondialogstyle");
        showFastRechargeCoinDialog = new Dialog(mContext, dialogStyle);
        RelativeLayout rel_shouchong = view.findViewById(ResourceUtil.getId(mContext,"rel_shouchong"));
        TextView text_vip_discount = view.findViewById(ResourceUtil.getId(mContext,"text_vip_discount"));
        TextView text_shouchong_coin = view.findViewById(ResourceUtil.getId(mContext,"text_shouchong_coin"));
        LinearLayout lin_zhekou = view.findViewById(ResourceUtil.getId(mContext,"lin_zhekou"));
        Button btn_shouchong_price = view.findViewById(ResourceUtil.getId(mContext,"btn_shouchong_price"));
        TextView text_guoqi_time = view.findViewById(ResourceUtil.getId(mContext,"text_guoqi_time"));
        RecyclerView recyclerView = view.findViewById(ResourceUtil.getId(mContext,"recyclerView"));
        TextView textMycoin = view.findViewById(ResourceUtil.getId(mContext,"text_mycoin"));
        showFastRechargeCoinDialog.setContentView(view);
        // Balance in hundredths, e.g. "12345" shows 123.
        textMycoin.setText(""+Integer.parseInt(SPUtils.getString("my_coin","0"))/100);
        TextView text_coin = view.findViewById(ResourceUtil.getId(mContext,"text_coin"));
        TextView text_title = view.findViewById(ResourceUtil.getId(mContext,"text_title"));
        LangUtils.setText(text_title,"Gigi_Available_coins");

        // Shared by every observer run and by the row clicks: a click's position indexes this
        // list.
        List<VipBean.DataBean.GoldGoodsBean> list = new ArrayList<>();

        // Captured once; later observer runs compare expiry against this moment, not against their
        // own time.
        long current_time = System.currentTimeMillis();

        TextView vip_coin = view.findViewById(ResourceUtil.getId(mContext,"vip_coin"));
        TextView vip_title = view.findViewById(ResourceUtil.getId(mContext,"vip_title"));
        TextView vip_old_coin = view.findViewById(ResourceUtil.getId(mContext,"vip_old_coin"));
        Button vip_btn = view.findViewById(ResourceUtil.getId(mContext,"vip_btn"));
        ConstraintLayout conVip = view.findViewById(ResourceUtil.getId(mContext,"con_vip"));


        TextView text_check_title = view.findViewById(ResourceUtil.getId(mContext,"text_check_title"));
        LangUtils.setText(text_check_title,"Gigi_VipCheckinBonus");
        Button btnCheck = view.findViewById(ResourceUtil.getId(mContext,"btn_check"));
        LangUtils.setText(btnCheck,"Gigi_Claim");
        RelativeLayout relCheck = view.findViewById(ResourceUtil.getId(mContext,"rel_check"));
        ImageView imgClose = view.findViewById(ResourceUtil.getId(mContext,"img_close"));

        // The VIP banner is hidden for users stored as VIP.
        if (SPUtils.getBoolea("isVip", false)) {
            conVip.setVisibility(View.GONE);
        } else {
            conVip.setVisibility(View.VISIBLE);
        }
        //vip领取签到
        relCheck.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Both check-in views cast mContext to Activity and open the VIP page with
                // "sign_vip" and 0.
                NewVipUtils.jumpToVip((Activity) mContext,"sign_vip",0);
            }
        });
        btnCheck.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                NewVipUtils.jumpToVip((Activity) mContext,"sign_vip",0);
            }
        });
        imgClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showFastRechargeCoinDialog.dismiss();
            }
        });

        // Stored in the local for this dialog's dismiss listener and in the static field for the
        // re-entry path.
        Observer<Integer> countryObserver = fastRechargeCountryObserver = new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    Log.e("监听到国家发生变化","这是变化"+integer);


                    // Country from the country_id preference, falling back to default_country_id
                    // parsed from its string, which itself falls back to "0".
                    int country_id = SPUtils.getInt("country_id",Integer.parseInt(SPUtils.getString("default_country_id","0")));

                    // The cached bean fills the list at once; the fetch below then replaces it
                    // with fresh data.
                    if (MyApplication.getInstance().getCoinBean()!=null) {
                        VipBean bean = MyApplication.getInstance().getCoinBean();

                        // The same list object is cleared and refilled, since row clicks hold on
                        // to it.
                        if (!list.isEmpty() && adapter != null) {
                            list.clear();
                            adapter.setList(list);
                        }

                        // Entries of product_type 1 become the package rows.
                        for (int i = 0; i < bean.getData().getGoldGoods().size(); i++) {
                            if (1 == bean.getData().getGoldGoods().get(i).getProduct_type()) {
                                list.add(bean.getData().getGoldGoods().get(i));
                            }
                        }


                        // The first unexpired product_type 3 entry shows the offer and stops the
                        // loop; each earlier non-matching entry hides the row, so with no match it
                        // ends hidden.
                        for (int i = 0; i < bean.getData().getGoldGoods().size(); i++) {
                            if (3 == bean.getData().getGoldGoods().get(i).getProduct_type()
                                    && bean.getData().getGoldGoods().get(i).getExpire() > current_time
                            ) {
                                rel_shouchong.setVisibility(View.VISIBLE);
                                // Float.compare(1, d) > 0 when d < 1, which shows "-" + (int)(d ×
                                // 100) + "%", e.g. 0.8 gives "-80%". d equal to 1 hides the
                                // discount block; above 1 leaves it as laid out.
                                int result0 = Float.compare(1f, bean.getData().getGoldGoods().get(i).getDiscount());
                                Log.e("xingzai", "result0==" + result0);
                                if (0 < result0) {
                                    text_vip_discount.setVisibility(View.VISIBLE);
                                    text_vip_discount.setText("-" + (int) (bean.getData().getGoldGoods().get(i).getDiscount() * 100) + "%");
                                } else if (0 == result0) {
                                    lin_zhekou.setVisibility(View.GONE);
                                }

                                // Coin string in hundredths, e.g. "50000" shows 500.
                                text_shouchong_coin.setText("" + Integer.parseInt(bean.getData().getGoldGoods().get(i).getCoin()) / 100);
                                btn_shouchong_price.setText(bean.getData().getGoldGoods().get(i).getShow_price());
                                // Shows the expiry, then startCountdown overwrites it with
                                // hh:mm:ss every second.
                                text_guoqi_time.setText(StringUtils.getTimeBySecond(bean.getData().getGoldGoods().get(i).getExpire()));
                                //开始倒计时
                                startCountdown(bean.getData().getGoldGoods().get(i).getExpire(), text_guoqi_time, rel_shouchong, text_vip_discount, lin_zhekou, btn_shouchong_price, text_shouchong_coin);

                                first_recharge_bean = bean.getData().getGoldGoods().get(i);
                                break;
                            } else {
                                rel_shouchong.setVisibility(View.GONE);
                            }
                        }

                        // A row click runs GoogleUtils.CreateOrder with the row's product id when
                        // the config check flag is set; otherwise it opens ChoosePayMentActivity
                        // with the row position, bean, path, anchor_id and pat_type 1.
                        adapter = new CoinAdapter("" + bean.getData().getLevel_config().getLevel(), mContext, new CoinAdapter.OnLevelClickListener() {
                            @Override
                            public void onLevelClick(int position) {
                                if (MyApplication.getInstance().getUser_2().getConfig().isIsCheck()) {
                                    GoogleUtils.CreateOrder((Activity) mContext, list.get(position).getProduct_id(), path, anchor_id, 1);
                                } else {
                                    Log.e("xingzai", "点击" + position);
                                    Intent intent = new Intent(mContext, ChoosePayMentActivity.class);
                                    intent.putExtra("click_position", position);
                                    intent.putExtra("bean", list.get(position));
                                    intent.putExtra("path", path);
                                    intent.putExtra("anchor_id", anchor_id);
                                    intent.putExtra("pat_type", 1);
                                    mContext.startActivity(intent);
                                }
                            }
                        });
                        adapter.setList(list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                        recyclerView.setAdapter(adapter);
                    }


                    // Requests product_type 1 for the current country.
                    HashMap map = new HashMap();
                    map.put("product_type", 1);
                    map.put("country_id",country_id);

                    getRechargeData(map, new GetDataCallBack() {
                        @Override
                        public void getDataSuccess(VipBean bean) {
                            // Caches the result in the application, so the next sheet starts from
                            // it.
                            MyApplication.getInstance().setCoinBean(bean);
                            if (!list.isEmpty() && adapter != null) {
                                list.clear();
                                adapter.setList(list);
                            }
                            for (int i = 0; i < bean.getData().getGoldGoods().size(); i++) {
                                if (1 == bean.getData().getGoldGoods().get(i).getProduct_type()) {
                                    list.add(bean.getData().getGoldGoods().get(i));
                                }
                            }

                            for (int i = 0; i < bean.getData().getGoldGoods().size(); i++) {
                                if (3 == bean.getData().getGoldGoods().get(i).getProduct_type()
                                        && bean.getData().getGoldGoods().get(i).getExpire() > current_time
                                ) {
                                    rel_shouchong.setVisibility(View.VISIBLE);
                                    int result0 = Float.compare(1f, bean.getData().getGoldGoods().get(i).getDiscount());
                                    Log.e("xingzai", "result0==" + result0);
                                    if (0 < result0) {
                                        text_vip_discount.setVisibility(View.VISIBLE);
                                        text_vip_discount.setText("-" + (int) (bean.getData().getGoldGoods().get(i).getDiscount() * 100) + "%");
                                    } else if (0 == result0) {
                                        lin_zhekou.setVisibility(View.GONE);
                                    }

                                    text_shouchong_coin.setText("" + Integer.parseInt(bean.getData().getGoldGoods().get(i).getCoin()) / 100);
                                    btn_shouchong_price.setText(bean.getData().getGoldGoods().get(i).getShow_price());
                                    text_guoqi_time.setText(StringUtils.getTimeBySecond(bean.getData().getGoldGoods().get(i).getExpire()));
                                    //开始倒计时
                                    startCountdown(bean.getData().getGoldGoods().get(i).getExpire(), text_guoqi_time, rel_shouchong, text_vip_discount, lin_zhekou, btn_shouchong_price, text_shouchong_coin);

                                    first_recharge_bean = bean.getData().getGoldGoods().get(i);
                                    break;
                                } else {
                                    rel_shouchong.setVisibility(View.GONE);
                                }
                            }


                            adapter = new CoinAdapter("" + bean.getData().getLevel_config().getLevel(), mContext, new CoinAdapter.OnLevelClickListener() {
                                @Override
                                public void onLevelClick(int position) {
                                    if (MyApplication.getInstance().getUser_2().getConfig().isIsCheck()) {
                                        GoogleUtils.CreateOrder((Activity) mContext, list.get(position).getProduct_id(), path, anchor_id, 1);
                                    } else {
                                        Log.e("xingzai", "点击" + position);
                                        Intent intent = new Intent(mContext, ChoosePayMentActivity.class);
                                        intent.putExtra("click_position", position);
                                        intent.putExtra("bean", list.get(position));
                                        intent.putExtra("path", path);
                                        intent.putExtra("anchor_id", anchor_id);
                                        intent.putExtra("pat_type", 1);
                                        mContext.startActivity(intent);
                                    }
                                }
                            });
                            adapter.setList(list);
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                            recyclerView.setAdapter(adapter);
                        }

                        @Override
                        public void getDataError() {

                        }
                    });

                    // Banner texts come from the cached VIP bean only when it holds exactly three
                    // goods; the "vip_3" sku supplies the struck-through initial price and the
                    // button price.
                    if(MyApplication.getInstance().getVipBean()!=null) {
                        VipBean bean = MyApplication.getInstance().getVipBean();
                        if (bean.getData().getGoldGoods()!=null&&bean.getData().getGoldGoods().size()==3) {
                            LangUtils.setText(vip_coin,"Gigi_vip_sign_bonus");
                            LangUtils.setText(vip_title,"Gigi_vip_show_level");
                            for (int i = 0; i < bean.getData().getGoldGoods().size(); i++) {
                                if ("vip_3".equals(bean.getData().getGoldGoods().get(i).getSku())) {
                                    vip_old_coin.setText(bean.getData().getGoldGoods().get(i).getShow_initial_price());
                                    vip_old_coin.setPaintFlags(vip_old_coin.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    vip_btn.setText(bean.getData().getGoldGoods().get(i).getShow_price());
                                }
                            }
                        }
                        LangUtils.setText(text_coin,"Gigi_vip_sign_bonus");
                    }
                    // Fetches product_type 2 and caches it with setVipBean before updating the
                    // banner.
                    HashMap map2 = new HashMap();
                    map2.put("product_type", 2);
                    map2.put("country_id", country_id);
                    getRechargeData(map2, new GetDataCallBack() {
                        @Override
                        public void getDataSuccess(VipBean bean2) {
                            MyApplication.getInstance().setVipBean(bean2);
                            if(bean2.getData().getGoldGoods()!=null&&bean2.getData().getGoldGoods().size()==3) {
                                LangUtils.setText(vip_coin,"Gigi_vip_sign_bonus");
                                LangUtils.setText(vip_title,"Gigi_vip_show_level");
                                for (int i = 0; i < bean2.getData().getGoldGoods().size(); i++) {
                                    if ("vip_3".equals(bean2.getData().getGoldGoods().get(i).getSku())) {
                                        vip_old_coin.setText(bean2.getData().getGoldGoods().get(i).getShow_initial_price());
                                        vip_old_coin.setPaintFlags(vip_old_coin.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        vip_btn.setText(bean2.getData().getGoldGoods().get(i).getShow_price());
                                    }
                                }
                            }
                            LangUtils.setText(text_coin,"Gigi_vip_sign_bonus");

                        }

                        @Override
                        public void getDataError() {

                        }

                    });

                }
            };
        try {
            // LiveData hands the observer its current value when it becomes active, which is what
            // fills the list the first time; with no value yet the list stays empty until one is
            // set. A failed cast is caught and logged, and then nothing fills.
            MyApplication.getInstance().getCountryidLiveData().observe((LifecycleOwner) mContext, countryObserver);
        }catch (Exception e){
            LogUtils.loge("QuickRechargeDialog添加监听支付国家变化失败");
        }



        // The offer row and its price button order first_recharge_bean the same way the package
        // rows order theirs.
        rel_shouchong.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                if (MyApplication.getInstance().getUser_2().getConfig().isIsCheck()) {
                    GoogleUtils.CreateOrder((Activity) mContext, first_recharge_bean.getProduct_id(), path, anchor_id, 1);

                } else {
                    Intent intent = new Intent(mContext, ChoosePayMentActivity.class);
                    intent.putExtra("bean", first_recharge_bean);
                    intent.putExtra("path", path);
                    intent.putExtra("anchor_id", anchor_id);
                    intent.putExtra("pat_type", 1);
                    mContext.startActivity(intent);
                }

            }
        });

        btn_shouchong_price.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                if (MyApplication.getInstance().getUser_2().getConfig().isIsCheck()) {
                    GoogleUtils.CreateOrder((Activity) mContext, first_recharge_bean.getProduct_id(), path, anchor_id, 1);

                } else {
                    Intent intent = new Intent(mContext, ChoosePayMentActivity.class);
                    intent.putExtra("bean", first_recharge_bean);
                    intent.putExtra("path", path);
                    intent.putExtra("anchor_id", anchor_id);
                    intent.putExtra("pat_type", 1);
                    mContext.startActivity(intent);
                }
            }
        });



        // The VIP banner and its button open the VIP page with this path and anchor.
        conVip.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                NewVipUtils.jumpToVip((Activity) mContext,path,anchor_id);
            }
        });

        vip_btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                NewVipUtils.jumpToVip((Activity) mContext,path,anchor_id);
            }
        });


        WindowManager.LayoutParams params = showFastRechargeCoinDialog.getWindow().getAttributes();
        // Full width at the bottom.
        params.width = screenWith;
        showFastRechargeCoinDialog.getWindow().setAttributes(params);
        showFastRechargeCoinDialog.getWindow().setGravity(Gravity.BOTTOM);
        showFastRechargeCoinDialog.setCancelable(true);

        // Set before show(), so every way of closing reports cancel(1) and restores
        // is_avail_popup.
        showFastRechargeCoinDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDialogListerer.cancel(1);
                MyApplication.getInstance().getCountryidLiveData().removeObserver(countryObserver);
                BaseActivity.is_avail_popup = true;
                Log.e("弹框", "setOnDismissListener");
                if (DataCache.getInstance().size() > 0) EventBus.getDefault().post(new CanJumpToReceiverActEvent());
            }
        });
        showFastRechargeCoinDialog.show();

        // Set after show(); the dismiss listener sets it back to true.
        BaseActivity.is_avail_popup = false;


    }


    /**
     * True only while the shared fast recharge dialog exists and is showing, whichever instance
     * opened it.
     */
    public boolean getPayDialogIsShowing () {
        if (showFastRechargeCoinDialog != null && showFastRechargeCoinDialog.isShowing()) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * The showing fast recharge dialog, or null when there is none.
     */
    public Dialog getPayDialog () {
        if (showFastRechargeCoinDialog != null && showFastRechargeCoinDialog.isShowing()){
            return showFastRechargeCoinDialog;
        }else {
            return null;
        }
    }
    public void showFastRechargeVipDialog(final String path,final int anchor_id, final OnValueGetListerer onValueGetListerer) {
        if (MyApplication.isMatchOrRequestPermission){
            LogUtils.loge("弹vip弹框 打断自动匹配 path="+path);
            EventBus.getDefault().postSticky(new StartMatchEvent(false,5));
        }
        // Opens the VIP page on every call, before any guard, even while the dialog is already
        // showing.
        NewVipUtils.jumpToVip((Activity) MyDialog.mContext,path,anchor_id);
        // With a path the VIP page has been opened instead, so no dialog is shown
        if (!TextUtils.isEmpty(path)){
            return;
        }
        if (showFastRechargeVipDialog != null && showFastRechargeVipDialog.isShowing()) {
            return;
        }
        // Each new dialog starts on the first tier.
        vip_position = 0;

        View contentView_ = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "fast_recharge_vip_dialog"), null);
        showFastRechargeVipDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        TextView text_vip_discount1 = contentView_.findViewById(ResourceUtil.getId(mContext, "text_vip_discount1"));
        TextView text_vip_discount2 = contentView_.findViewById(ResourceUtil.getId(mContext, "text_vip_discount2"));
        TextView text_vip_discount3 = contentView_.findViewById(ResourceUtil.getId(mContext, "text_vip_discount3"));
        TextView text_un_limit_message = contentView_.findViewById(ResourceUtil.getId(mContext, "text_un_limit_message"));
        TextView text_sub_title = contentView_.findViewById(ResourceUtil.getId(mContext, "text_sub_title"));
        TextView text_check_in_bonus = contentView_.findViewById(ResourceUtil.getId(mContext, "text_check_in_bonus"));
        TextView text_check_in_bonus_sub_title = contentView_.findViewById(ResourceUtil.getId(mContext, "text_check_in_bonus_sub_title"));
        TextView text_match_all_discount = contentView_.findViewById(ResourceUtil.getId(mContext, "text_match_all_discount"));
        TextView text_match_all_discount_sub_title = contentView_.findViewById(ResourceUtil.getId(mContext, "text_match_all_discount_sub_title"));
        TextView text_camera_switch = contentView_.findViewById(ResourceUtil.getId(mContext, "text_camera_switch"));
        TextView text_camera_switch_sub_title = contentView_.findViewById(ResourceUtil.getId(mContext, "text_camera_switch_sub_title"));
        TextView text_photo_voice_message = contentView_.findViewById(ResourceUtil.getId(mContext, "text_photo_voice_message"));
        TextView text_photo_voice_message_sub_title = contentView_.findViewById(ResourceUtil.getId(mContext, "text_photo_voice_message_sub_title"));
        TextView text_secret_images_video = contentView_.findViewById(ResourceUtil.getId(mContext, "text_secret_images_video"));
        TextView text_secret_images_video_sub_title = contentView_.findViewById(ResourceUtil.getId(mContext, "text_secret_images_video_sub_title"));
        TextView text_who_see_me_ = contentView_.findViewById(ResourceUtil.getId(mContext, "text_who_see_me_"));
        TextView text_who_see_me_sub_title = contentView_.findViewById(ResourceUtil.getId(mContext, "text_who_see_me_sub_title"));
        RelativeLayout rel_vip_1 = contentView_.findViewById(ResourceUtil.getId(mContext, "rel_vip_1"));
        RelativeLayout rel_vip_2 = contentView_.findViewById(ResourceUtil.getId(mContext, "rel_vip_2"));
        RelativeLayout rel_vip_3 = contentView_.findViewById(ResourceUtil.getId(mContext, "rel_vip_3"));
        TextView text_price = contentView_.findViewById(ResourceUtil.getId(mContext, "text_price"));
        TextView text_old_price = contentView_.findViewById(ResourceUtil.getId(mContext, "text_old_price"));
        TextView text_week = contentView_.findViewById(ResourceUtil.getId(mContext, "text_week"));
        TextView text_month = contentView_.findViewById(ResourceUtil.getId(mContext, "text_month"));
        TextView text_season = contentView_.findViewById(ResourceUtil.getId(mContext, "text_season"));
        LangUtils.setText(text_week,"Gigi_Week");
        LangUtils.setText(text_month,"Gigi_Month");
        LangUtils.setText(text_season,"Gigi_Season");
        Button button = contentView_.findViewById(ResourceUtil.getId(mContext, "btn_yes"));
        HashMap<String, Object> params = new HashMap<>();
        params.put("product_type", 2);
        // Country falls back to 0 here, not to default_country_id as the coin sheet does.
        params.put("country_id", SPUtils.getInt("country_id",0));

        // Fills the dialog after it has shown. It needs at least three goods, seven privileges (0
        // to 6), three key-value pairs on privilege 1 and one on privilege 2, or a get() throws.
        CallBack callBack = new CallBack<VipBean>() {


            @Override
            public void onSuccess(final VipBean bean) {
                if (bean.getData().getGoldGoods().size() >= 3) {

                    LogUtils.loge("---"+bean.getData().getGoldGoods().get(1).getDiscount());

                    // The price field gets show_initial_price and the struck-through field gets
                    // show_price; the struck one is made INVISIBLE when the two strings are equal.
                    text_price.setText(bean.getData().getGoldGoods().get(0).getShow_initial_price());

                    text_week.setText(bean.getData().getGoldGoods().get(0).getTitle());
                    text_month.setText(bean.getData().getGoldGoods().get(1).getTitle());
                    text_season.setText(bean.getData().getGoldGoods().get(2).getTitle());
                    if (bean.getData().getGoldGoods().get(0).getShow_price().equals(bean.getData().getGoldGoods().get(0).getShow_initial_price())) {
                        text_old_price.setVisibility(View.INVISIBLE);
                    } else {
                        text_old_price.setVisibility(View.VISIBLE);
                        text_old_price.setText(bean.getData().getGoldGoods().get(0).getShow_price());
                        text_old_price.setPaintFlags(text_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }


                    // A discount badge is shown only when the discount factor is below 1
                    if (Float.compare(1, bean.getData().getGoldGoods().get(1).getDiscount())>0){
                        LogUtils.loge("youzhekou ");
                        text_vip_discount2.setVisibility(View.VISIBLE);
                        // No minus sign here, e.g. 0.5 shows "50%".
                        text_vip_discount2.setText((int)(bean.getData().getGoldGoods().get(1).getDiscount()*100)+"%");
                    }else {
                        LogUtils.loge("没有折扣 ");
                        text_vip_discount2.setVisibility(View.GONE);
                    }
                    if (Float.compare(1, bean.getData().getGoldGoods().get(0).getDiscount())>0){
                        text_vip_discount1.setVisibility(View.VISIBLE);
                        text_vip_discount1.setText((int)(bean.getData().getGoldGoods().get(0).getDiscount()*100)+"%");
                    }else {
                        text_vip_discount1.setVisibility(View.GONE);
                    }
                    if (Float.compare(1, bean.getData().getGoldGoods().get(2).getDiscount())>0){
                        text_vip_discount3.setVisibility(View.VISIBLE);
                        text_vip_discount3.setText((int)(bean.getData().getGoldGoods().get(2).getDiscount()*100)+"%");
                    }else {
                        text_vip_discount3.setVisibility(View.GONE);
                    }
                    text_un_limit_message.setText(bean.getData().getVip_privileges().get(0).getTitle());
                    text_sub_title.setText(bean.getData().getVip_privileges().get(0).getSub_title());
                    text_check_in_bonus.setText(bean.getData().getVip_privileges().get(1).getTitle());

                    String sub_title1 = bean.getData().getVip_privileges().get(1).getSub_title();
                    // Replaces the key in the subtitle with the value divided by 100 in bold
                    // orange HTML, e.g. "1000" becomes 10, then renders it with Html.fromHtml.
                    String text_sub1 = sub_title1.replace(bean.getData().getVip_privileges().get(1).getKvs().get(0).getKey(),
                            "<b><font color='#F28B16'>"+Integer.parseInt(bean.getData().getVip_privileges().get(1).getKvs().get(0).getValue())/100+"</font></b>");
                    text_check_in_bonus_sub_title.setText(Html.fromHtml(text_sub1));
                    text_match_all_discount.setText(bean.getData().getVip_privileges().get(2).getTitle());

                    String sub_title2 = bean.getData().getVip_privileges().get(2).getSub_title();
                    // The second subtitle's value goes in as is, not divided.
                    String text_sub2 = sub_title2.replace(bean.getData().getVip_privileges().get(2).getKvs().get(0).getKey(),
                            "<b><font color='#F133E3'>"+bean.getData().getVip_privileges().get(2).getKvs().get(0).getValue()+"</font></b>");

                    text_match_all_discount_sub_title.setText(Html.fromHtml(text_sub2));
                    text_camera_switch.setText(bean.getData().getVip_privileges().get(3).getTitle());
                    text_camera_switch_sub_title.setText(bean.getData().getVip_privileges().get(3).getSub_title());
                    text_photo_voice_message.setText(bean.getData().getVip_privileges().get(4).getTitle());
                    text_photo_voice_message_sub_title.setText(bean.getData().getVip_privileges().get(4).getSub_title());
                    text_secret_images_video.setText(bean.getData().getVip_privileges().get(5).getTitle());
                    text_secret_images_video_sub_title.setText(bean.getData().getVip_privileges().get(5).getSub_title());
                    text_who_see_me_.setText(bean.getData().getVip_privileges().get(6).getTitle());
                    text_who_see_me_sub_title.setText(bean.getData().getVip_privileges().get(6).getSub_title());

                    // A tier click stores its index, highlights its background, rebuilds the
                    // check-in subtitle from the tier's key-value pair (0, 1 or 2) and shows that
                    // goods entry's price pair. It always starts from the untouched subtitle, so
                    // replacements do not pile up.
                    rel_vip_1.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        protected void onMultiClick(View v) {
                            vip_position = 0;
                            rel_vip_1.setBackgroundResource(R.mipmap.selbg_img);
                            rel_vip_2.setBackgroundResource(R.mipmap.norbg_img);
                            rel_vip_3.setBackgroundResource(R.mipmap.norbg_img);
                            String sub_title1 = bean.getData().getVip_privileges().get(1).getSub_title();
                            String text_sub1 = sub_title1.replace(bean.getData().getVip_privileges().get(1).getKvs().get(0).getKey(),
                                    "<b><font color='#F28B16'>"+Integer.parseInt(bean.getData().getVip_privileges().get(1).getKvs().get(0).getValue())/100+"</font></b>");
                            text_check_in_bonus_sub_title.setText(Html.fromHtml(text_sub1));
                            text_price.setText(bean.getData().getGoldGoods().get(0).getShow_initial_price());

                            if (bean.getData().getGoldGoods().get(0).getShow_price().equals(bean.getData().getGoldGoods().get(0).getShow_initial_price())) {
                                text_old_price.setVisibility(View.INVISIBLE);
                            } else {
                                text_old_price.setVisibility(View.VISIBLE);
                                text_old_price.setText(bean.getData().getGoldGoods().get(0).getShow_price());
                                text_old_price.setPaintFlags(text_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                        }
                    });
                    rel_vip_2.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        protected void onMultiClick(View v) {
                            vip_position = 1;
                            rel_vip_2.setBackgroundResource(R.mipmap.selbg_img);
                            rel_vip_1.setBackgroundResource(R.mipmap.norbg_img);
                            rel_vip_3.setBackgroundResource(R.mipmap.norbg_img);
                            String sub_title1 = bean.getData().getVip_privileges().get(1).getSub_title();
                            String text_sub1 = sub_title1.replace(bean.getData().getVip_privileges().get(1).getKvs().get(1).getKey(),
                                    "<b><font color='#F28B16'>"+Integer.parseInt(bean.getData().getVip_privileges().get(1).getKvs().get(1).getValue())/100+"</font></b>");
                            text_check_in_bonus_sub_title.setText(Html.fromHtml(text_sub1));
                            text_price.setText(bean.getData().getGoldGoods().get(1).getShow_initial_price());
                            if (bean.getData().getGoldGoods().get(1).getShow_price().equals(bean.getData().getGoldGoods().get(1).getShow_initial_price())) {
                                text_old_price.setVisibility(View.INVISIBLE);
                            } else {
                                text_old_price.setVisibility(View.VISIBLE);
                                text_old_price.setText(bean.getData().getGoldGoods().get(1).getShow_price());
                                text_old_price.setPaintFlags(text_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                        }
                    });
                    rel_vip_3.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        protected void onMultiClick(View v) {
                            vip_position = 2;
                            rel_vip_3.setBackgroundResource(R.mipmap.selbg_img);
                            rel_vip_1.setBackgroundResource(R.mipmap.norbg_img);
                            rel_vip_2.setBackgroundResource(R.mipmap.norbg_img);
                            String sub_title1 = bean.getData().getVip_privileges().get(1).getSub_title();
                            String text_sub1 = sub_title1.replace(bean.getData().getVip_privileges().get(1).getKvs().get(2).getKey(),
                                    "<b><font color='#F28B16'>"+Integer.parseInt(bean.getData().getVip_privileges().get(1).getKvs().get(2).getValue())/100+"</font></b>");
                            text_check_in_bonus_sub_title.setText(Html.fromHtml(text_sub1));
                            text_price.setText(bean.getData().getGoldGoods().get(2).getShow_initial_price());
                            if (bean.getData().getGoldGoods().get(2).getShow_price().equals(bean.getData().getGoldGoods().get(2).getShow_initial_price())) {
                                text_old_price.setVisibility(View.INVISIBLE);
                            } else {
                                text_old_price.setVisibility(View.VISIBLE);
                                text_old_price.setText(bean.getData().getGoldGoods().get(2).getShow_price());
                                text_old_price.setPaintFlags(text_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                        }
                    });


                    // With the config check flag set, it runs GoogleUtils.CreateOrder with type 2
                    // and the dialog stays open; otherwise it opens ChoosePayMentActivity with
                    // pat_type 2 and closes.
                    button.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        protected void onMultiClick(View v) {
                            if (MyApplication.getInstance().getUser_2().getConfig().isIsCheck()) {
                                GoogleUtils.CreateOrder((Activity) mContext, bean.getData().getGoldGoods().get(vip_position).getProduct_id(), path,anchor_id,2);
                            }else{
                            Intent intent = new Intent(mContext, ChoosePayMentActivity.class);
                            intent.putExtra("bean", (Serializable) bean.getData().getGoldGoods().get(vip_position));
                            intent.putExtra("path", path);
                            intent.putExtra("anchor_id",anchor_id);
                            intent.putExtra("pat_type", 2);

                            mContext.startActivity(intent);
                            showFastRechargeVipDialog.dismiss();
                        }
                        }
                    });
                }
            }

            @Override
            public void onNetError() {

            }

            @Override
            public void onFailure(String error) {

            }
        };

        // GET user/goods/gold/list; the dialog below shows the layout's defaults until this
        // answers.
        ApiMethod.getInstance().get(mContext, "user/goods/gold/list", params, VipBean.class, callBack);

        showFastRechargeVipDialog.setContentView(contentView_);
        WindowManager.LayoutParams lp = showFastRechargeVipDialog.getWindow().getAttributes();
        lp.width = screenWith;
        lp.height = screenHeight * 4 / 5;
        showFastRechargeVipDialog.getWindow().setAttributes(lp);
        showFastRechargeVipDialog.getWindow().setGravity(Gravity.BOTTOM);
        showFastRechargeVipDialog.setCancelable(true);
        showFastRechargeVipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Posts CanJumpToReceiverActEvent when DataCache holds entries; unlike the coin
                // sheet it leaves is_avail_popup alone.
                if (DataCache.getInstance().size() > 0){
                    EventBus.getDefault().post(new CanJumpToReceiverActEvent());
                }
            }
        });
        showFastRechargeVipDialog.show();

    }


    /**
     * Builds on the context argument. It shows a settling placeholder, then SetSettleData polls
     * until a final state fills in the result. On close it posts a sticky RatinEvent unless
     * isreport_map already holds this callId.
     */
    public void showCallSettleDialog(int aib_type, int callid, String reasonType, Context context, String img_url, String nickname, boolean virtual) {
        Log.e("xingzai", "显示结算弹框");
        if (showCallSettleDialog != null && showCallSettleDialog.isShowing()) {
            return;
        }
        View view = View.inflate(context, ResourceUtil.getLayoutId(context, "call_settle_dialog"), null);
        showCallSettleDialog = new Dialog(context, ResourceUtil.getStyleId(context, "commondialogstyle"));
        showCallSettleDialog.setContentView(view);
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
        // The balance as stored when the dialog opens, in hundredths.
        text_all_coin.setText(Integer.parseInt(my_coin) / 100 + "");
        TextView text_extra_bonus_title = view.findViewById(ResourceUtil.getId(context, "text_extra_bonus_title"));
        LangUtils.setText(text_extra_bonus_title, "Gigi_Gift_Expense");
        TextView text_extra_bonus = view.findViewById(ResourceUtil.getId(context, "text_extra_bonus"));
        ImageView img_close = view.findViewById(ResourceUtil.getId(context, "img_close"));
        LinearLayout lin_content = view.findViewById(ResourceUtil.getId(context, "lin_content"));
        TextView text_settlting = view.findViewById(ResourceUtil.getId(context, "text_settlting"));
        // The result block stays hidden behind the settling text until the response arrives.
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
        // The first request uses force_settle false; every retry uses true.
        SetSettleData(aib_type, reasonType, callid, img_url, nickname, img_head, text_name, context, text_duration, lin_content, text_settlting, false, text_gift, text_extra_bonus);

        showCallSettleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.e("xingzai", "结算框消失的时候");
                // A null map also posts the event, so rating is asked for unless the map exists
                // and holds the callId as a string key.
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
     * POSTs reasonType, which must be a numeric string, callId and force_settle, to
     * user/cmp/settle when aib_type is 1 and to user/call/settle otherwise.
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
                // Settle states 0 and 2 show the result. Any other state repeats the request with
                // force_settle true after 3000 ms, so it polls every 3 s until it gets 0 or 2 or a
                // failure callback, whether or not the dialog is still open.
                if (0 == callSettleBean.getData().getSettle_stat() || 2 == callSettleBean.getData().getSettle_stat()) {
                    lin_content.setVisibility(View.VISIBLE);
                    text_settlting.setVisibility(View.GONE);
                    Glide.with(context.getApplicationContext()).load(img_url).apply(new RequestOptions().circleCrop()).into(img_head);
                    text_name.setText(nickname);
                    // Call coins and gift coins in hundredths, e.g. 1500 shows 15.
                    text_gift.setText(callSettleBean.getData().getCallCoin() / 100 + "");
                    text_extra_bonus.setText(callSettleBean.getData().getGiftCoin() / 100 + "");
                    // Seconds as m:ss, e.g. 125 gives "2:05"; minutes are not padded or capped, so
                    // 3725 gives "62:05".
                    text_duration.setText(callSettleBean.getData().getDuration() / 60 + ":" + String.format("%02d", callSettleBean.getData().getDuration() % 60));

                } else {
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
     * Counts down to futureTime, an epoch time in milliseconds. When it ends it fetches
     * product_type 3 again and restarts for the next unexpired offer, or hides the offer row.
     */
    private void startCountdown(long futureTime, TextView text_guoqi_time, RelativeLayout rel_shouchong, TextView text_vip_discount, LinearLayout lin_zhekou, Button btn_shouchong_price, TextView text_shouchong_coin) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Example: an expiry 90,061,000 ms away first shows 25:01:01, since hours are not capped
        // at 24. A time already past gives a zero or negative span, for which CountDownTimer calls
        // onFinish at once.
        long durationInMillis = disturbClose ? TimeUnit.HOURS.toMillis(24) : (futureTime - System.currentTimeMillis());

        countDownTimer = new CountDownTimer(durationInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long hours = millisUntilFinished / (1000 * 60 * 60);
                long minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
                long seconds = (millisUntilFinished % (1000 * 60)) / 1000;

                String timeFormatted = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                text_guoqi_time.setText(timeFormatted);
            }

            @Override
            public void onFinish() {
                text_guoqi_time.setText("00:00:00");
                countDownTimer.cancel();
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("product_type", 3);
                map2.put("country_id", SPUtils.getInt("country_id", 0));

                // Requests product_type 3 for the stored country, falling back to 0.
                ApiMethod.getInstance().get(mContext, "user/goods/gold/list", map2, VipBean.class, new CallBack<VipBean>() {
                    @Override
                    public void onSuccess(VipBean vipBean) {
                        Log.e("首充", vipBean.toString());
                        if (vipBean.getData().getGoldGoods() != null && vipBean.getData().getGoldGoods().size() > 0) {
                            long currentTime = System.currentTimeMillis();
                            for (int i = 0; i < vipBean.getData().getGoldGoods().size(); i++) {
                                if (3 == vipBean.getData().getGoldGoods().get(i).getProduct_type()) {
                                    // The first unexpired entry restarts the countdown with its
                                    // own expiry; startCountdown cancels the finished timer before
                                    // it starts the new one.
                                    if (vipBean.getData().getGoldGoods().get(i).getExpire() > currentTime) {
                                        rel_shouchong.setVisibility(View.VISIBLE);
                                        int result0 = Float.compare(1, vipBean.getData().getGoldGoods().get(i).getDiscount());
                                        Log.e("xingzai", "result0==" + result0);
                                        if (result0 > 0) {
                                            text_vip_discount.setVisibility(View.VISIBLE);
                                            text_vip_discount.setText("-" + (int) (vipBean.getData().getGoldGoods().get(i).getDiscount() * 100) + "%");

                                        } else if (0 == result0) {
                                            lin_zhekou.setVisibility(View.GONE);

                                        }
                                        text_shouchong_coin.setText(Integer.parseInt(vipBean.getData().getGoldGoods().get(i).getCoin()) / 100 + "");
                                        btn_shouchong_price.setText(vipBean.getData().getGoldGoods().get(i).getShow_price());
                                        text_guoqi_time.setText(StringUtils.getTimeBySecond(vipBean.getData().getGoldGoods().get(i).getExpire()));
                                        startCountdown(vipBean.getData().getGoldGoods().get(i).getExpire(), text_guoqi_time, rel_shouchong, text_vip_discount, lin_zhekou, btn_shouchong_price, text_shouchong_coin);
                                        break;
                                    } else {
                                        rel_shouchong.setVisibility(View.GONE);
                                    }

                                }

                            }
                        } else {
                            // No goods, or a null list, hides the offer row.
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
     * Counts down to futureTime, an epoch time in milliseconds, into three unpadded views, e.g.
     * 3,723,000 ms shows 1, 2 and 3; at the end it closes the dialog passed in.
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
     * Close and keep report cancel(1); leave reports sendValue(1).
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
     * Shows the charge after min minutes and sec seconds. Close and keep-talking report cancel(1),
     * change-another sendValue(1); after 5 s it closes itself with no callback.
     */
    public void showTalkDialog(Activity context, int min, int sec, OnValueGetListerer listenre) {
        if (showTalkDialog != null && showTalkDialog.isShowing()) {
            return;
        }


        try {
            // Closes the dialog when the activity stops.
            if (context instanceof LifecycleOwner) {
                // 绑定 lifecycle
                ((LifecycleOwner)context).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_STOP) {
                                LogUtils.loge("context STOP时关闭弹窗-->");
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
        // Reads the field when it runs, so if a newer talk dialog was opened on this instance in
        // the meantime, that one is closed.
        new Handler().postDelayed(() -> {
            // 检查上下文是否仍然有效
            if (context.isFinishing() || context.isDestroyed()) {
                return;
            }
            showTalkDialog.dismiss();
        }, 5000);
    }

    /**
     * Follow reports sendValue(1), close cancel(1); the dialog closes when the activity stops.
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

    public void showHavePairDialog(Activity activity, int left_time, OnValueGetListerer mOnValueGetListerer) {
        if (showHavePairDialog != null && showHavePairDialog.isShowing()) {
            return;
        }
        try {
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
        // Example: left_time 3 shows 3, then 2 and 1 on the next ticks, and at the third tick
        // reaches 0, reports sendValue(1) and closes. left_time must be at least 1: from 0 the
        // first tick gives −1, which never equals 0.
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
        attributes.width = screenWith * 4 / 5;
        showHavePairDialog.getWindow().setAttributes(attributes);
        showHavePairDialog.getWindow().setGravity(Gravity.CENTER);
        showHavePairDialog.setCancelable(true);
        showHavePairDialog.show();
        // 每秒倒计时，归零时自动离开
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                startTime--;
                if (startTime == 0) {
                    mOnValueGetListerer.sendValue(1);
                    showHavePairDialog.dismiss();
                } else {
                    handler.sendMessageDelayed(Message.obtain(handler, 0), 1000);
                    text_charge.setText(startTime + "");
                }
                return true;
            }
        });
        handler.sendMessageDelayed(Message.obtain(handler, 0), 1000);

        // Removing the pending messages on every close, by button or otherwise, stops the
        // countdown.
        showHavePairDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //关闭页面，handler移除
                if (handler != null)
                    handler.removeCallbacksAndMessages(null);
            }
        });
    }

    public void showReviewialog(OnValueGetListerer mOnValueGetListerer) {
        if (showReviewialog != null && showReviewialog.isShowing()) {
            return;
        }
        // Each new dialog starts in the like-us mode.
        isLikeUs = true;
        // Raised while the dialog is open; the dismiss listener lowers it again.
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
                // In like-us mode Yes reports 2. In feedback mode an empty box reports cancel(1)
                // and typed text reports sendValue(text).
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
                // No switches to feedback mode: hides the image and the No text, shows the input
                // box and relabels the title and button.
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
                // Close reports cancel(1).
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
        // force 2 hides the no-thanks text and the close image, and the dialog is not cancelable,
        // so only the update button, reporting sendValue(1), closes it. Other values allow close,
        // which reports cancel(1), or no-thanks, which reports nothing.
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
     * Full-screen coin animation from coin.json, with its images in the images asset folder; it
     * closes itself when the animation ends. The amount row appears only for show_coin > 0, e.g.
     * 1500 shows "+15".
     */
    public void showGetCoinDialog(int show_coin) {
        if (showGetCoinDialog != null && showGetCoinDialog.isShowing()) {
            return;
        }
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_get_coin_dialog"), null);
        showGetCoinDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "fullDialog"));
        LottieAnimationView animationView = view.findViewById(ResourceUtil.getId(mContext, "animView"));
        animationView.setBackgroundColor(0);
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
        // Reads the first goods entry, so the list must not be empty.
        btn.setText(vipBean.getData().getGoldGoods().get(0).getShow_price());
        TextView text_old_price = view.findViewById(ResourceUtil.getId(mContext, "text_old_price"));
        text_old_price.setPaintFlags(text_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        text_old_price.setText(vipBean.getData().getGoldGoods().get(0).getShow_initial_price());
        TextView text_h = view.findViewById(ResourceUtil.getId(mContext, "text_h"));
        TextView text_m = view.findViewById(ResourceUtil.getId(mContext, "text_m"));
        TextView text_s = view.findViewById(ResourceUtil.getId(mContext, "text_s"));
        TextView text_coin = view.findViewById(ResourceUtil.getId(mContext, "text_coin"));
        // Coin string in hundredths, e.g. "30000" shows 300.
        text_coin.setText(String.valueOf(Integer.parseInt(vipBean.getData().getGoldGoods().get(0).getCoin()) / 100));
        TextView text_zhekou = view.findViewById(ResourceUtil.getId(mContext, "text_zhekou"));
        ImageView img_star = view.findViewById(ResourceUtil.getId(mContext, "img_star"));
        // A discount below 1 shows the badge, e.g. 0.6 gives "60%"; exactly 1 hides the badge and
        // the star.
        int result0 = Float.compare(1, vipBean.getData().getGoldGoods().get(0).getDiscount());
        Log.e("xingzai", "result0==" + result0);
        if (result0 > 0) {
            text_zhekou.setVisibility(View.VISIBLE);

            text_zhekou.setText((int) (100 * (vipBean.getData().getGoldGoods().get(0).getDiscount())) + "%");
        } else if (result0 == 0) {
            text_zhekou.setVisibility(View.GONE);
            img_star.setVisibility(View.GONE);
        }
        // When the offer expires, the countdown closes this dialog.
        startFirstRechargeCountdown(vipBean.getData().getGoldGoods().get(0).getExpire(), text_h, text_m, text_s, showFirstRechargeDialog);

        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Close reports cancel(0) after closing; the buy button reports sendValue(1).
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
        // Blocks other popups while shown; the dismiss listener lifts the block and stops the
        // countdown.
        BaseActivity.is_avail_popup = false;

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
     * Not cancelable, so it stays until cancleProgressDialog runs or the activity stops. The
     * layout uses mContext while the lifecycle comes from the context argument.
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
     * Skips the dismiss while the activity is finishing or destroyed; otherwise closes the shared
     * progress dialog if it is showing.
     */
    public void cancleProgressDialog(Activity context) {
        if (context.isFinishing() || context.isDestroyed()) {
            return;
        }
        if (showProgressDialog != null && showProgressDialog.isShowing()) {
            showProgressDialog.dismiss();
        }
    }

    public void showDeleteAccountDialog(String userid, OnValueGetListerer onValueGetListerer) {
        if (showDeleteAccountDialog != null && showDeleteAccountDialog.isShowing()) {
            return;
        }
        // Each new dialog starts at the id-entry stage.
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
        // Close and keep both report cancel(1).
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
                // Two steps: the first click checks the trimmed input against userid, and an empty
                // or different value shows the hint toast and stays. A match switches to the
                // confirm texts; the next click reports sendValue(0) and closes.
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
        // Close and the "successful" button report cancel(1); re-pay reports sendValue(1) and the
        // support button sendValue(2).
        closeImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                onValueGetListerer.cancel(1);
                showPayRetainDialog.dismiss();
            }
        });
        button.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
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
        // Rebuilt on every call, so it updates this dialog's views with this call's seconds.
        // seconds * 1000 is int arithmetic, so seconds must stay below 2,147,484 to avoid
        // overflow.
        if (wait_free_countDownTimer != null) {
            wait_free_countDownTimer.cancel();
            wait_free_countDownTimer = null;
        }
        if (wait_free_countDownTimer == null) {
            // The first tick shows the full time, e.g. 3725 seconds gives 01:02:05.
            wait_free_countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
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
        // The only button reports sendValue(1); back or an outside touch closes it with no
        // callback.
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
        // Closing stops the timer.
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
     * Narrows the ApiMethod callback: success passes the bean, and both failure and network error
     * become getDataError.
     */
    private interface GetDataCallBack {
        void getDataSuccess(VipBean vipBean);

        void getDataError();
    }

    /**
     * 获取充值数据
     */
    private void getRechargeData(HashMap map, GetDataCallBack getDataCallBack) {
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
            if (activity instanceof LifecycleOwner) {
                Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
                lifecycle.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_STOP) {
                            LogUtils.loge("context STOP时关闭弹窗-->");
                            showAivWanliuDialog.dismiss();
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.loge("lifecycle exception-->" + e);
        }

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
        // The template must contain "X"; every "X" is replaced by free_count and the span colors
        // the digits, e.g. "You have X free calls" with 12 colors positions 9 to 11.
        int start = title.indexOf("X");
        int freesize = String.valueOf(free_count).length();
        int stt_end = start + freesize;
        title = title.replace("X", String.valueOf(free_count));
        spannableStringBuilder.append(title);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.level_s)), start, stt_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置图片
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.card_img);
        // Left and top are 5 dp while right and bottom are the intrinsic size, so the drawn image
        // is 5 dp smaller than intrinsic on each axis.
        drawable.setBounds(DpToPxUtils.dip2px(mContext, 5f), DpToPxUtils.dip2px(mContext, 5f), drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The image takes the place of the one character right after the number, which must exist.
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
                // The button closes and reports sendValue(1); close reports nothing.
                showYouHaveFree.dismiss();
                onValueGetListerer.sendValue(1);
            }
        });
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
        // Not cancelable: close reports cancel(1), the settings button sendValue(1).
        closeImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                showNetErrorDialog.dismiss();
                onValueGetListerer.cancel(1);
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
        showNetErrorDialog.setCancelable(false);
        showNetErrorDialog.show();
    }




    //是否是VIP 的dialog
    public void showisVipDialog(final VipIsUseCheckBean vipIsUseCheckBean, final OnValueGetListerer onValueGetListerer) {
        if (showisVipDialog != null && showisVipDialog.isShowing()) return;
        Log.e("vip", "vip 弹框=");
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "isvip_dialog"), null);
        TextView textTitle = view.findViewById(ResourceUtil.getId(mContext, "text_title"));
        showisVipDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        showisVipDialog.setContentView(view);
        String vip = "";
        // Levels 11, 12 and 13 pick a localized tier name; any other leaves it empty, so "XXX"
        // becomes " VIP".
        if (11 == vipIsUseCheckBean.getData().getVip_level()) {
            vip = LangUtils.getText("Gigi_vip_1");
        } else if (12 == vipIsUseCheckBean.getData().getVip_level()) {
            vip = LangUtils.getText("Gigi_vip_2");
        } else if (13 == vipIsUseCheckBean.getData().getVip_level()) {
            vip = LangUtils.getText("Gigi_vip_3");
        }
        textTitle.setText(LangUtils.getText("Gigi_You_already_have_vip").replace("XXX",vip+" VIP"));
        //去充值吧

        LangUtils.setText((TextView) view.findViewById(R.id.text_title_desc),"Gigi_if_you_recharge_again");
        //会员记录
        LangUtils.setText((TextView) view.findViewById(R.id.text_vip_record),"Gigi_VIP_Purchase_Records");


        TextView endTime = view.findViewById(R.id.text_time);

        // The end time comes from the last entry of vip_list; with an empty list it comes from the
        // user's own VIP expiry.
        if (vipIsUseCheckBean.getData().getVip_list().size()>0){
            endTime.setText(StringUtils.getYearTimeBySecond(vipIsUseCheckBean.getData().getVip_list().get(vipIsUseCheckBean.getData().getVip_list().size()-1).getExpire_at()));
        }else {
            //用接口拿到的最终时间
            endTime.setText(StringUtils.getYearTimeBySecond(MyApplication.getInstance().getUser_2().getUser().getUser_vip().getExpire_at()));
        }


        RecyclerView recycler  = view.findViewById(R.id.recyclerView_vip);
        recycler.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        DialogVipAdapter dialogVipAdapter = new DialogVipAdapter(mContext,vipIsUseCheckBean.getData().getVip_list());
        recycler.setAdapter(dialogVipAdapter);

        ImageView imgClose = view.findViewById(R.id.img_close);
        imgClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showisVipDialog.dismiss();
            }
        });

        Button btn_yes = view.findViewById(R.id.btn_yes);
        btn_yes.setText(LangUtils.getText("Gigi_Recharge_again"));
        // Recharge-again reports sendValue(1); next-time reports cancel(1); close reports nothing.
        btn_yes.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showisVipDialog.dismiss();
                onValueGetListerer.sendValue(1);
            }
        });

        Button btn_cancle = view.findViewById(R.id.btn_cancle);
        btn_cancle.setText(LangUtils.getText("Gigi_Next_time"));
        btn_cancle.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showisVipDialog.dismiss();
                onValueGetListerer.cancel(1);
            }
        });


        android.view.WindowManager.LayoutParams lp = showisVipDialog.getWindow().getAttributes();
        // 5/6 of the screen width.
        lp.width = screenWith * 5 / 6;
        showisVipDialog.getWindow().setAttributes(lp);
        showisVipDialog.getWindow().setGravity(Gravity.CENTER);
        showisVipDialog.setCancelable(true);
        showisVipDialog.show();
    }


    //今日奖励
    public void showTodayRewardDialog(final ToDayRewardBean toDayRewardBean, final OnValueGetListerer onValueGetListerer) {
        if (showTodayRewardDialog != null && showTodayRewardDialog.isShowing()) return;
        Log.e("奖励", "vip 弹框=");
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "today_reward_dialog"), null);
        TextView textTitle = view.findViewById(ResourceUtil.getId(mContext, "text_title"));
        showTodayRewardDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        LangUtils.setText(textTitle,"Gigi_todays_vip_rewars");
        showTodayRewardDialog.setContentView(view);


        TextView text_day = view.findViewById(R.id.text_day);
        text_day.setText(LangUtils.getText("Gigi_txt_day")+toDayRewardBean.getData().getToday_schedule().getDay());

        TextView text_coin_title = view.findViewById(R.id.text_coin_title);
        text_coin_title.setText(LangUtils.getText("Gigi_coins"));
        TextView text_coin_number = view.findViewById(R.id.text_coin_number);
        // Coins in hundredths, e.g. 2000 shows 20.
        text_coin_number.setText(String.valueOf(toDayRewardBean.getData().getToday_schedule().getCoins()/100));

        TextView text_card_title = view.findViewById(R.id.text_card_title);
        text_card_title.setText(LangUtils.getText("Gigi_Free_Call"));
        TextView text_card_number = view.findViewById(R.id.text_card_number);
        text_card_number.setText(String.valueOf(toDayRewardBean.getData().getToday_schedule().getFree_card()));

        TextView text_free_chat_title = view.findViewById(R.id.text_free_chat_title);
        text_free_chat_title.setText(LangUtils.getText("Gigi_Free_Chat"));
        TextView text_free_chat_number = view.findViewById(R.id.text_free_chat_number);
        text_free_chat_number.setText(String.valueOf(toDayRewardBean.getData().getToday_schedule().getFree_chat()));

        TextView text_reward_desc = view.findViewById(R.id.text_reward_desc);
        text_reward_desc.setText(LangUtils.getText("Gigi_Log_in_again"));
        //领取奖励副标题
        TextView text_get_title = view.findViewById(R.id.text_get_title);
        text_get_title.setText(LangUtils.getText("Gigi_Get_schedule"));

        RecyclerView recycler  = view.findViewById(R.id.recyclerView);
        recycler.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));

        // Gives every item the full system screen width divided by the item count, e.g. 1080 px
        // over 7 items gives 154 px; the offsets themselves stay zero.
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                parent.getChildAdapterPosition(view);
                int itemCount = parent.getAdapter().getItemCount();
                // 计算每个 item 的宽度
                int itemWidth = Resources.getSystem().getDisplayMetrics().widthPixels / itemCount;
                // 设置每个 item 的宽度
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = itemWidth;
                view.setLayoutParams(layoutParams);
            }
        });
        ToDayRewardAdapter toDayRewardAdapter = new ToDayRewardAdapter(mContext,toDayRewardBean.getData().getSchedule());
        recycler.setAdapter(toDayRewardAdapter);

        ImageView imgClose = view.findViewById(R.id.img_close);
        imgClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showTodayRewardDialog.dismiss();

            }
        });

        Button btn_yes = view.findViewById(R.id.btn_ok);
        btn_yes.setText(LangUtils.getText("Gigi_ok"));
        // OK closes and reports sendValue(1); close reports nothing.
        btn_yes.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showTodayRewardDialog.dismiss();
                onValueGetListerer.sendValue(1);
            }
        });

        android.view.WindowManager.LayoutParams lp = showTodayRewardDialog.getWindow().getAttributes();
        lp.width = screenWith * 5 / 6;

        showTodayRewardDialog.getWindow().setAttributes(lp);
        showTodayRewardDialog.getWindow().setGravity(Gravity.CENTER);
        showTodayRewardDialog.setCancelable(true);
        showTodayRewardDialog.show();
        showTodayRewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showTodayRewardDialog.dismiss();
            }
        });
    }



    //幸运抽奖弹框
    public void showLuckyRewardDialog(final LuckyDrawBean luckyDrawBean, final OnValueGetListerer onValueGetListerer) {
        if (showLuckyRewardDialog != null && showLuckyRewardDialog.isShowing()) return;
        Log.e("奖励", "vip 弹框="+luckyDrawBean.toString());
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "lucky_reward_dialog"), null);
        TextView textTitle = view.findViewById(ResourceUtil.getId(mContext, "text_title"));
        showLuckyRewardDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        LangUtils.setText(textTitle,"Gigi_Congratulations");

        showLuckyRewardDialog.setContentView(view);

        ImageView img = view.findViewById(ResourceUtil.getId(mContext, "img"));
        TextView text_coin = view.findViewById(ResourceUtil.getId(mContext, "text_coin"));

        TextView text_you_win = view.findViewById(ResourceUtil.getId(mContext, "text_you_win"));
        LangUtils.setText(text_you_win,"Gigi_you_win");
        RecyclerView recycler  = view.findViewById(ResourceUtil.getId(mContext, "recyclerView"));



        ImageView imgClose = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        imgClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showLuckyRewardDialog.dismiss();

            }
        });


        // An empty result list leaves only the title and the close button.
        if (!luckyDrawBean.getData().getList().isEmpty()){

            // A single result shows one icon and amount: reward type 2 the card icon, 1 the chat
            // icon, 3 the coin icon with the amount divided by 100, e.g. 500 shows "+5"; other
            // types leave the view as laid out.
            if (luckyDrawBean.getData().getList().size() == 1) {
                //一次的
                Log.e("奖励","一次抽奖");
                recycler.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                text_coin.setVisibility(View.VISIBLE);
                text_you_win.setVisibility(View.VISIBLE);

                if (2 == luckyDrawBean.getData().getList().get(0).getReward_type()) {
                    //卡
                    img.setImageResource(R.mipmap.card_img);
                    text_coin.setText("+" +luckyDrawBean.getData().getList().get(0).getReward_number());
                } else if (1 == luckyDrawBean.getData().getList().get(0).getReward_type()) {
                    //聊天
                    img.setImageResource(R.mipmap.free_chat_icon);
                    text_coin.setText("+" +luckyDrawBean.getData().getList().get(0).getReward_number());
                }else if (3 == luckyDrawBean.getData().getList().get(0).getReward_type()) {
                    //钻石
                    img.setImageResource(R.mipmap.home_coin);
                    text_coin.setText("+" + luckyDrawBean.getData().getList().get(0).getReward_number()/100);
                }
            }else {
                //10次
                Log.e("奖励","十次抽奖");
                // More than one result switches to a three-column grid of all results.
                img.setVisibility(View.GONE);
                text_coin.setVisibility(View.GONE);
                text_you_win.setVisibility(View.GONE);
                recycler.setLayoutManager(new FullyGridLayoutManager(mContext,3, LinearLayoutManager.VERTICAL,false));
                recycler.setVisibility(View.VISIBLE);
                LuckyRewardTenAdapter luckyRewardTenAdapter = new LuckyRewardTenAdapter(mContext,luckyDrawBean.getData().getList());
                recycler.setAdapter(luckyRewardTenAdapter);
            }

        }



        android.view.WindowManager.LayoutParams lp = showLuckyRewardDialog.getWindow().getAttributes();
        lp.width = screenWith * 5 / 6;
        // 5/6 width and 3/5 height, e.g. 900 × 1440 on a 1080 × 2400 screen.
        lp.height = screenHeight*3 / 5;
        showLuckyRewardDialog.getWindow().setAttributes(lp);
        showLuckyRewardDialog.getWindow().setGravity(Gravity.CENTER);
        showLuckyRewardDialog.setCancelable(true);
        showLuckyRewardDialog.show();
    }

    //没有次数弹框
    public void showNotHaveCountDialog(boolean isFirst, String isLucky,final OnValueGetListerer onValueGetListerer) {
        if (showNotHaveCountDialog != null && showNotHaveCountDialog.isShowing()) return;
        Log.e("任务", "进入弹框");
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "no_have_count_dialog"), null);
        showNotHaveCountDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        ImageView imgClose = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        showNotHaveCountDialog.setContentView(view);

        TextView text_content = view.findViewById(ResourceUtil.getId(mContext, "text_content"));

        Button btn = view.findViewById(ResourceUtil.getId(mContext, "btn"));
        // With isFirst, isLucky is split on "_": the first part leads, and the second replaces "X"
        // in the spin text, e.g. "Tasks_3" gives "Tasks" followed by that text with 3. It must
        // have at least two parts or split[1] throws. Otherwise isLucky is shown as is.
        if (isFirst) {
            LangUtils.setText(btn,"Gigi_Go");
            String[] split = isLucky.split("_");
            text_content.setText(split[0]+LangUtils.getText("Gigi_Get_Spin").replace("X",split[1]));
        }else {
            LangUtils.setText(btn,"Gigi_iknow");
            text_content.setText(isLucky);
        }

        imgClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showNotHaveCountDialog.dismiss();
            }
        });

        // The button closes and reports sendValue(1); close reports nothing.
        btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showNotHaveCountDialog.dismiss();
                onValueGetListerer.sendValue(1);
            }
        });

        android.view.WindowManager.LayoutParams lp = showNotHaveCountDialog.getWindow().getAttributes();
        // 3/4 of the screen width.
        lp.width = screenWith * 3 / 4;
        showNotHaveCountDialog.getWindow().setAttributes(lp);
        showNotHaveCountDialog.getWindow().setGravity(Gravity.CENTER);
        showNotHaveCountDialog.setCancelable(true);
        showNotHaveCountDialog.show();
    }
}

package com.veldemex.livechat.app.Dialog;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.veldemex.livechat.app.Base.Bean.TagListBean;
import com.veldemex.livechat.app.Home.Adapter.CallingReportAdapter;
import com.veldemex.livechat.app.Home.Adapter.ReportAdapter;
import com.veldemex.livechat.app.Home.Bean.AnchorInfoBean;
import com.veldemex.livechat.app.Home.Bean.ReportBean;
import com.veldemex.livechat.app.Home.Bean.TagSelectBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Users.Adapter.CoinAdapter;
import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.Utils.CountdownDestoryTimerManager;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the app's pop-up dialogs. The static Dialog fields are shared by every instance, so a
 * method's isShowing guard also blocks a second copy requested through another MyDialog.
 */
public class MyDialog {
    /**
     * 24 × 3,600,000 ms = 86,400,000 ms, which fits in int arithmetic before widening to long.
     */
    private static final long COUNT_DOWN_TIME = 24 * 3600000; // 24小时
    private static final long DELAY_MILLIS = 1000;
    private static final String TAG = "MyDialog";
    public static Context mContext;
    Handler handler;

    CoinAdapter adapter;
    private static int screenWith;
    private static int screenHeight;
    private static Dialog showReportDialog;
    private Dialog showPreviewDialog;
    private static Dialog showCheckOrderDialog;
    private static Dialog showDatePickerDialog;
    private static Dialog showVipCheckinDialog;
    private static Dialog showFastRechargeVipDialog;
    private static Dialog showGiftDialog;
    private static Dialog showCallDialog;
    private static Dialog showCallSettleDialog;
    private static Dialog showFastRechargeCoinDialog;
    private static Dialog showCheckinSuccessDialog;
    private static Dialog showCallingReportDialog;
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
    private AnchorInfoBean anchorInfoBean = null;
    private CountDownTimer countDownTimer;
    private CountDownTimer countDownTimer_first_recharge;
    private CountDownTimer wait_free_countDownTimer;
    ExoPlayer player = null;
    private Dialog showDestoryPreviewDialog;
    CountdownDestoryTimerManager countdownDestoryTimerManager = null;
    int position = 3;
    int current_position = 99;
    int current_level_position = 99;
    int current_level = 10000;
    VipBean.DataBean.GoldGoodsBean vip_click_bean = new VipBean.DataBean.GoldGoodsBean();
    VipBean.DataBean.GoldGoodsBean first_recharge_bean = new VipBean.DataBean.GoldGoodsBean();
    int vip_position = 0;
    private boolean disturbClose = false;
    int startTime = 0;
    boolean isLikeUs = true;
    private boolean isConfim = false;

    /**
     * The static size and context fields are overwritten on every construction, so all instances
     * use the most recently passed context and display size.
     */
    public MyDialog(Context context) {
        screenWith = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        mContext = context;

    }

    public interface OnSendListListerer {
        void sendValue(List<Integer> list);
    }

    /**
     * In this file only cancel is called, always with 1, from the dismiss listeners of the preview
     * dialogs.
     */
    public interface OnValueGetListerer {
        public void sendValue(Object object);
        public void cancel(Object object);
    }

    public interface OnSendCallingReportListListerer {
        void sendValue(List<TagSelectBean> list);
    }

    /**
     * 举报
     */
    public void showReportDialog(List<ReportBean.DataBean> list, OnSendListListerer onSendListListerer) {
        // Returns without rebuilding while a report dialog is open, so repeated taps do not stack
        // dialogs or callbacks.
        if (showReportDialog != null && showReportDialog.isShowing()) {
            return;
        }
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "report_dialog"), null);
        showReportDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        ImageView img_close = (ImageView) view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ResourceUtil.getId(mContext, "recyclerView"));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ReportAdapter adapter = new ReportAdapter(mContext, list);
        recyclerView.setAdapter(adapter);
        showReportDialog.setContentView(view);

        Button btn = (Button) view.findViewById(ResourceUtil.getId(mContext, "btn"));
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
                // The callback runs before dismissal, so it still sees the adapter's selection.
                onSendListListerer.sendValue(adapter.getSelectedPosition());
                showReportDialog.dismiss();
            }
        });

        WindowManager.LayoutParams params = showReportDialog.getWindow().getAttributes();
        // The dialog is sized from the screen captured in the constructor: on a 1080×2340 screen
        // it is 972×1404 px.
        params.width = screenWith * 9 / 10;
        params.height = screenHeight * 3 / 5;

        showReportDialog.getWindow().setAttributes(params);
        showReportDialog.getWindow().setGravity(Gravity.CENTER);
        showReportDialog.setCancelable(true);
        showReportDialog.show();


    }
    public void showCallingReportDialog(List<TagListBean.DataBean.ListBean> list, OnSendCallingReportListListerer onSendListListerer) {
        if (showCallingReportDialog != null && showCallingReportDialog.isShowing()) {
            return;
        }
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "report_dialog"), null);
        showCallingReportDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        ImageView img_close = (ImageView) view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ResourceUtil.getId(mContext, "recyclerView"));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        CallingReportAdapter adapter = new CallingReportAdapter(mContext, list);
        recyclerView.setAdapter(adapter);
        showCallingReportDialog.setContentView(view);

        Button btn = (Button) view.findViewById(ResourceUtil.getId(mContext, "btn"));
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
                // With nothing selected the callback still runs, with an empty list.
                if (adapter.getSelectedPosition().size() != 0){
                    for (int a = 0 ; a < adapter.getSelectedPosition().size() ; a++){
                        tagSelectBeanList.add(new TagSelectBean(a,list.get(a).getId()));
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
        if (showPreviewDialog != null && showPreviewDialog.isShowing()) {
            return;
        }
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_priview_dialog"), null);
        showPreviewDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));

        ProgressBar progress = (ProgressBar) view.findViewById(ResourceUtil.getId(mContext, "progress"));
        showPreviewDialog.setContentView(view);


        ImageView img = (ImageView) view.findViewById(ResourceUtil.getId(mContext, "img"));
        VideoView video = (VideoView) view.findViewById(ResourceUtil.getId(mContext, "video"));

        // An empty url returns before show(), leaving the field holding a dialog that is not
        // showing, so the next call is not blocked by the guard.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Only the .png, .jpg and .mp4 suffixes are handled, and the match is case-sensitive. Any
        // other url shows the dialog with whatever the layout displays by default.
        if (url.endsWith(".png") || url.endsWith(".jpg")) {
            Glide.with(mContext.getApplicationContext()).load(url).apply(new RequestOptions().placeholder(R.drawable.loading_png)).into(img);
            video.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
        } else if (url.endsWith(".mp4")) {
            img.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
            video.setVideoURI(Uri.parse(url));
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
                video.stopPlayback();
            }
        });

        WindowManager.LayoutParams params = showPreviewDialog.getWindow().getAttributes();
        params.width = screenWith;
        params.height = screenHeight;

        showPreviewDialog.getWindow().setAttributes(params);
        showPreviewDialog.getWindow().setGravity(Gravity.CENTER);
        showPreviewDialog.setCancelable(true);
        showPreviewDialog.show();
        // Fires on every dismissal: close tap, back press or outside touch.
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
        if (showDestoryPreviewDialog != null && showDestoryPreviewDialog.isShowing()) {
            return;
        }

        try {
            // The observer reads the showDestoryPreviewDialog field when ON_STOP arrives, so it
            // dismisses whichever dialog was built most recently, not the one from this call. A
            // new observer is added on each call.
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
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_destory_priview_dialog"), null);
        showDestoryPreviewDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));

        ProgressBar progress = (ProgressBar) view.findViewById(ResourceUtil.getId(mContext, "progress"));
        showDestoryPreviewDialog.setContentView(view);
        TextView text_time = (TextView) view.findViewById(ResourceUtil.getId(mContext, "text_time"));
        ImageView img = (ImageView) view.findViewById(ResourceUtil.getId(mContext, "img"));
        PlayerView playerView = (PlayerView) view.findViewById(ResourceUtil.getId(mContext, "playerView"));

        // As in showPreviewDialog, an empty url returns before show(), so the guard above does not
        // block the next call.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Stops a countdown left from an earlier preview so it cannot dismiss this new dialog.
        if (countdownDestoryTimerManager != null){
            countdownDestoryTimerManager.cancel();
        }

        if (url.endsWith(".png") || url.endsWith(".jpg")) {
            Glide.with(mContext.getApplicationContext()).load(url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide go on and apply its own failure handling to the
                    // target. No countdown is started, so the image stays until the user closes
                    // it.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Images always use a count of 5. Only videos use the value argument.
                    countdownDestoryTimerManager = new CountdownDestoryTimerManager(text_time,5,new CountdownDestoryTimerManager.onRefreshListener() {
                        @Override
                        public void onRefresh() {
                            showDestoryPreviewDialog.dismiss();
                        }
                    });
                    countdownDestoryTimerManager.start();
                    text_time.setVisibility(View.VISIBLE);
                    // Returning false lets Glide still set the loaded drawable into img. The
                    // countdown starts only once the image has arrived, not while the placeholder
                    // shows.
                    return false;
                }
            }).apply(new RequestOptions().placeholder(R.drawable.loading_png)).into(img);
            playerView.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
        } else if (url.endsWith(".mp4")) {
            // INVISIBLE keeps the image's layout space, unlike the image branch, which removes the
            // player with GONE.
            img.setVisibility(View.INVISIBLE);
            progress.setVisibility(View.VISIBLE);
            // 设置超时时长为3秒
            player = new ExoPlayer.Builder(context).build();
            playerView.setPlayer(player);
            // Both connection and read time out after 3000 ms. Cross-protocol redirects allow an
            // http url to be redirected to https and back.
            DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory()
                    .setConnectTimeoutMs(3000) // 设置连接超时时长
                    .setReadTimeoutMs(3000)    // 设置读取数据超时时长
                    .setAllowCrossProtocolRedirects(true);
            MediaSource mediaSource = new DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            player.setMediaSource(mediaSource);
            player.prepare();
            playerView.setUseController(false);
            // Playback starts by itself once prepared, because the controller is hidden and
            // nothing else would start it.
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
                            // STATE_READY can be reported again after each rebuffer. The null
                            // check keeps the countdown from being recreated and restarted on
                            // every resume.
                            if (countdownDestoryTimerManager == null){
                                // Unlike the image branch, the video countdown starts only once
                                // the media can play, so buffering time does not count against
                                // value.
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
                    // Errors are only passed to the default handler. The spinner stays in whatever
                    // state the last playback change left it.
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

        // Whichever of the two release paths runs first nulls the player, and the null checks keep
        // the other from releasing it a second time.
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
        params.width = screenWith;
        params.height = screenHeight;

        showDestoryPreviewDialog.getWindow().setAttributes(params);
        showDestoryPreviewDialog.getWindow().setGravity(Gravity.CENTER);
        showDestoryPreviewDialog.setCancelable(true);
        showDestoryPreviewDialog.show();
        // Every dismissal goes through here, including the ON_STOP observer and the countdown's
        // onRefresh. That makes it the one place where the timer is cancelled and the player is
        // released.
        showDestoryPreviewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                 onValueGetListerer.cancel(1);
                // The manager is cancelled but left non-null, so a later call's STATE_READY check
                // sees the old instance.
                if (countdownDestoryTimerManager != null){
                    countdownDestoryTimerManager.cancel();
                }
                if (player != null){
                    player.release();
                    player = null;
                }
            }
        });
    }

}

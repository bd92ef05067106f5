/*
 * Shows the match home screen, with the coin balance, the match price, the free matches left today
 * and a live anchor count, and starts matching from it. Tapping the head image or the match area
 * runs checkPermission, which asks for camera and microphone (plus storage below API 32) and, only
 * once all are granted, calls Jump. Jump opens MatchActivity or a recharge dialog, based on free
 * matches and canMatch. Prices, VIP status and balance are read from SPUtils in onResume, and
 * EventBus handlers keep the counts and balance current while the fragment exists.
 */
package com.veldemex.livechat.app.Match;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.BaseFragment;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.EventBusEvent.AnchorCountEvent;
import com.veldemex.livechat.app.EventBusEvent.GetBanlanceEvent;
import com.veldemex.livechat.app.EventBusEvent.RemoteUserCleanMatchEvent;
import com.veldemex.livechat.app.EventBusEvent.StartMatchEvent;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.NewVipUtils;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.Utils.ToastUtils;
import com.veldemex.livechat.app.databinding.NavMatchBinding;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchFragement extends BaseFragment {
    /**
     * Inflated once in onCreate, so every onCreateView returns the same view tree, and the event
     * handlers can write to it before any view is attached.
     */
    private NavMatchBinding binding;
    /**
     * Raw coin string from SPUtils key "my_coin", re-read before each use instead of trusted from
     * earlier.
     */
    private String banlance = "";
    private int match_price = 0;
    private int vip_match_price = 0;
    private boolean isVip = false;
    /**
     * Set from RemoteUserCleanMatchEvent; the shown code does not read it back.
     */
    private int match_recover_duration = -1;
    /**
     * Free matches left, from SPUtils key "times" or from RemoteUserCleanMatchEvent; any value
     * above zero lets Jump skip the coin check.
     */
    private int match_times = 0;
    private MyDialog myDialog;
    private List requestList = new ArrayList<>();
    List<String> list;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NavMatchBinding.inflate(getLayoutInflater());
        list = new ArrayList<String>();
        // Registered here and unregistered in onDestroy, so the subscriber methods below can
        // receive events for the fragment's whole lifetime, not just while it is visible.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        click();
        return binding.getRoot();
    }

    private void click() {
        binding.imgVip.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // When the shared isMatchOrRequestPermission flag is set, a sticky StartMatchEvent
                // carrying false is posted first, so any subscriber registering later also
                // receives it, and only then does the VIP page open.
                if (MyApplication.isMatchOrRequestPermission) {
                    LogUtils.loge("匹配页面点击右上角vip 打断自动匹配");
                    EventBus.getDefault().postSticky(new StartMatchEvent(false, 5));
                }
                NewVipUtils.jumpToVip(getActivity(), "homepage", 0);
            }
        });

        String imageUrl = SPUtils.getString("user_img", "");
        // Glide's circleCrop renders the stored avatar URL as a circle; with an empty URL nothing
        // is loaded into the image.
        Glide.with(getContext()).load(imageUrl).apply(new RequestOptions().circleCrop())
                .into(binding.imgHead);
        binding.imgHead.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // The avatar and the match area share the same permission-then-match path.
                checkPermission();
            }
        });

        binding.conMatch.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                checkPermission();
            }
        });

        binding.conCoin.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if (MyApplication.isMatchOrRequestPermission) {
                    LogUtils.loge("匹配页面点击金币 打断自动匹配");
                    EventBus.getDefault().postSticky(new StartMatchEvent(false, 5));
                }

                // A new dialog is created on each tap and replaces the previous reference; its
                // callbacks are empty, so closing it does nothing here.
                myDialog = new MyDialog(getContext());
                myDialog.showFastRechargeCoinDialog("match_page", 0, new MyDialog.OnCoinDialogListerer() {
                    @Override
                    public void cancel(Object msg) {
                    }

                    @Override
                    public void sendValue(Object msg) {
                    }
                });
            }
        });
    }

    private void checkPermission() {
        Log.e("匹配页面", "首页匹配状态" + MyApplication.isMatchOrRequestPermission);
        // While a match or permission request is already in progress, a "Matching" toast is shown
        // and no new request starts.
        if (MyApplication.isMatchOrRequestPermission) {
            ToastUtils.ShowShortToast(getContext(), "Matching");
            return;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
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
                            String message = LangUtils.getText("Gigi_agree_permissions");
                            scope.showRequestReasonDialog(deniedList, message, "Allow",
                                    "Deny");
                        }
                    })
                    .explainReasonBeforeRequest()
                    .onForwardToSettings(new ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                            scope.showForwardToSettingsDialog(deniedList, "You need to  settings",
                                    "I Know", "cancel");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            // Only when every permission is granted does matching continue; a
                            // partial grant ends the flow silently.
                            if (allGranted) {
                                Jump();
                            }
                        }
                    });
        }
    }

    private void Jump() {
        match_times = SPUtils.getInt("times", 0);
        Log.e("匹配页面", "匹配次数" + match_times + "--" + canMatch());
        // Free matches take priority: with e.g. times = 2 the activity opens without checking the
        // balance at all.
        if (match_times > 0) {
            // isNeedMatch is set before MatchActivity starts so it is already true when that
            // activity runs.
            BaseActivity.isNeedMatch = true;
            Intent intent = new Intent(getContext(), MatchActivity.class);
            startActivity(intent);
        } else if (!canMatch()) {
            myDialog = new MyDialog(getContext());
            myDialog.showFastRechargeCoinDialog("match_page", 0, new MyDialog.OnCoinDialogListerer() {
                @Override
                public void cancel(Object msg) {
                }

                @Override
                public void sendValue(Object msg) {
                }
            });
        } else {
            Log.e("匹配页面", "跳转啊");
            BaseActivity.isNeedMatch = true;
            Intent intent = new Intent(getActivity(), MatchActivity.class);
            getActivity().startActivity(intent);
            Log.e("匹配页面", "跳转执行了");
        }
    }


    /**
     * Compares whole hundreds of balance and price, dropping remainders on both sides: balance
     * "250" gives 2, price 299 gives 2, so it returns true even though 250 < 299. The price is the
     * VIP one when isVip was true at the last onResume. Integer.parseInt throws
     * NumberFormatException if the stored balance is not an integer string.
     */
    public boolean canMatch() {
        banlance = SPUtils.getString("my_coin", "0");
        int match_coin = isVip ? vip_match_price : match_price;
        int i = Integer.parseInt(banlance) / 100;
        int j = match_coin / 100;
        return i >= j;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Moves view in an endless circle of animationRadius around imgHead's centre, one full turn
     * per duration ms at constant speed. The centre is read once at start, so later moves of
     * imgHead are not followed. At 90° the cosine is 0 and the sine is 1, putting view directly
     * below the centre, because screen y grows downward.
     */
    private void setupAnimation(ImageView view, float animationRadius, long duration) {
        float centerX = binding.imgHead.getX() + binding.imgHead.getWidth() / 2.0f;
        float centerY = binding.imgHead.getY() + binding.imgHead.getHeight() / 2.0f;

        ValueAnimator animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            float radian = (float) Math.toRadians(value);
            float newX = centerX + animationRadius * (float) Math.cos(radian);
            float newY = centerY + animationRadius * (float) Math.sin(radian);
            // Subtracting half the view's size places the view's centre, not its top-left corner,
            // on the circle.
            view.setX(newX - view.getWidth() / 2.0f);
            view.setY(newY - view.getHeight() / 2.0f);
        });
        animator.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Balance and prices are re-read on every resume, so changes made on other screens show up
        // here. Stored values are divided by 100 for display, e.g. 1500 shows as 15.
        banlance = SPUtils.getString("my_coin", "0");
        int m = Integer.parseInt(banlance) / 100;
        binding.textCoin.setText(String.valueOf(m));
        match_price = SPUtils.getInt("match_price", 0);
        vip_match_price = SPUtils.getInt("vip_match_price", 0);
        isVip = SPUtils.getBoolea("isVip", false);
        if (isVip) {
            binding.textPrice.setText(String.valueOf(vip_match_price / 100));
        } else {
            binding.textPrice.setText(String.valueOf(match_price / 100));
        }

        match_times = SPUtils.getInt("times", 0);
        // Refreshes the "free matches today" label from the stored count.
        setFreeMatchesToday(match_times);

        binding.textMatch.setText(LangUtils.getText("Gigi_match"));
    }


    /**
     * Runs on the main thread because it updates views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoteUserCleanMatchEvent(RemoteUserCleanMatchEvent event) {
        if (event == null)
            return;

        match_recover_duration = event.getMatch_recover_duration();
        match_times = event.getTimes();
        setFreeMatchesToday(match_times);
    }

    private void setFreeMatchesToday(int match_times) {
        // A count of zero hides the label entirely; any other count shows it, e.g. 3 followed by
        // the localized suffix.
        if (match_times == 0) {
            binding.textFreeMatchesToday.setVisibility(View.GONE);
        } else {
            binding.textFreeMatchesToday.setVisibility(View.VISIBLE);
            binding.textFreeMatchesToday.setText(match_times + LangUtils.getText("Gigi_free_matches_today"));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnchorCountEventEvent(AnchorCountEvent event) {
        if (event == null)
            return;

        // The anchor count arrives as a string; a non-numeric value makes parseInt throw before
        // any view changes.
        int count = Integer.parseInt(event.getAnchor_count());
        // The update is queued on the view's message queue instead of running inline, so it runs
        // after work already queued there.
        binding.textAnchorCount.post(new Runnable() {
            @Override
            public void run() {
                binding.textAnchorCount.setVisibility(View.VISIBLE);
                // Counts up to 9999 are shown in full; from 10000 up, the K format is used, e.g.
                // 15600 becomes "15.6K".
                if (count <= 9999) {
                    binding.textAnchorCount.setText(String.valueOf(count));
                } else {
                    binding.textAnchorCount.setText(formatNumberForSocialMedia(count));
                }
            }
        });
    }

    /**
     * Values of 1000 or more are divided by 1000 and shown with one decimal and a K suffix, e.g.
     * 1250 gives "1.3K". String.format uses the default locale, so the decimal separator can be a
     * comma.
     */
    public String formatNumberForSocialMedia(int number) {
        if (number >= 1000) {
            double k = number / 1000.0;
            return String.format("%.1fK", k);
        } else {
            return String.valueOf(number);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetBanlanceEvent event) {
        if (event == null)
            return;
        Log.e("余额", "匹配页面收到余额变化");
        // The event carries no amount; the balance is re-read from SPUtils, so whoever posts it
        // must save the new value there first.
        banlance = SPUtils.getString("my_coin", "0");
        int m = Integer.parseInt(banlance) / 100;
        binding.textCoin.setText(String.valueOf(m));
    }
}

/*
 * Drives the home screen: a tabbed pager built from a server tab list, floating entries for coins,
 * VIP, check-in and a first-recharge offer with a countdown, a notice banner, a "who saw me"
 * preview and a free-call matching loop. Matching starts from the free-call button, a sticky
 * StartMatchEvent or onResume. autoMatchOrMatch checks video permission and posts match_runable
 * after 5 s, and Match then calls user/match and either dispatches the result or retries. Progress
 * is shared through isCloseMatch, con_match visibility and static flags on BaseActivity and
 * MyApplication. Each interrupting click, and a stop StartMatchEvent, removes pending runnables,
 * resets flags via stopMatch and reports a refusal via RefuseAiv.
 */
package com.veldemex.livechat.app.Home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.BaseFragment;
import com.veldemex.livechat.app.Base.Bean.CallResultBean;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Base.ChoosePayMentActivity;
import com.veldemex.livechat.app.Base.LuckyWheelActivity;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.EventBusEvent.GetBanlanceEvent;
import com.veldemex.livechat.app.EventBusEvent.JumpDiscoverFragementEvent;
import com.veldemex.livechat.app.EventBusEvent.JumpFirstFragementEvent;
import com.veldemex.livechat.app.EventBusEvent.RemoteUserCleanMatchEvent;
import com.veldemex.livechat.app.EventBusEvent.StartMatchEvent;
import com.veldemex.livechat.app.Home.Adapter.HomePageAdapter;
import com.veldemex.livechat.app.Home.Bean.HotFragementBean;
import com.veldemex.livechat.app.Home.Bean.NoticeBean;
import com.veldemex.livechat.app.Home.Bean.TabBean;
import com.veldemex.livechat.app.Home.Bean.UserConfigBean;
import com.veldemex.livechat.app.Home.Bean.VipCheckBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Match.MatchBean;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.Users.LevelActivity;
import com.veldemex.livechat.app.Utils.BlurTransformation;
import com.veldemex.livechat.app.Utils.CheckNotifyPermissionUtils;
import com.veldemex.livechat.app.Utils.GoogleUtils;
import com.veldemex.livechat.app.Utils.JumpUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.MatchJumpUtils;
import com.veldemex.livechat.app.Utils.NetWorkUtils;
import com.veldemex.livechat.app.Utils.NewVipUtils;
import com.veldemex.livechat.app.Utils.PermissionUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.Utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subscribes to EventBus from onCreateView to onDestroy for tab jumps, balance changes, match-card
 * counts and match start/stop requests. Its layout and views are resolved by resource name through
 * ResourceUtil rather than generated ids.
 */
public class HomeFragement extends BaseFragment {

    private TabLayout tableLayout;
    private HomePageAdapter adapter;
    private LottieAnimationView lucky_wheel;

    private ImageView img_vipcheckin;
    private LinearLayout no_list;
    private ConstraintLayout con_notice;
    private TextView text_notice_text;
    private ImageView img_close;
    private MyDialog myDialog;
    /**
     * Target of the notice banner click. It is empty until getNotice receives a notice that is
     * shown, and after that it keeps the target of the last shown notice.
     */
    private String jump_url = "";
    private LinearLayout lin_who_see_me;
    private ImageView img_wsm_1;
    private RelativeLayout rel_vip;
    private RelativeLayout rel_first_recharge;

    private TextView text_h;
    private TextView text_m;
    private TextView text_s;

    /**
     * At most one countdown runs at a time: startCountdown cancels the previous timer before
     * creating a new one, and onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;
    private RelativeLayout lin_recharge_coin;
    private TextView text_float_coin;
    private TextView text_float_vip;
    private LottieAnimationView free_coin;
    private LottieAnimationView anima_coin;
    /**
     * Set by getFirstRechargeData only when the gold goods list is non-empty, so the
     * first-recharge click can read element 0. While it is null, that click only interrupts
     * matching.
     */
    private VipBean first_recharge_bean;
    private LottieAnimationView first_recharge;
    private LottieAnimationView animView_wse;
    private TextView text_wse_title;
    private TextView text_free_call;

    private ImageView imgfast_vip;
    private ImageView img_coin;
    private RelativeLayout rel_check;
    private ConstraintLayout con_free_call;
    private ConstraintLayout con_match;
    /**
     * Remaining free match cards. The value is read from the "times" preference in onResume and
     * replaced by RemoteUserCleanMatchEvent. A value of zero or below turns the free-call click
     * into a recharge prompt and blocks automatic matching in onResume.
     */
    private int match_times = 0;
    private TextView text_free_call_count;
    private TextView text_free_call_cards;
    private ImageView img_local_img;
    private ImageView img_hangup;
    private int call_group_times = 0;
    /**
     * match_runable passes this to Match, which adds it to the request only when it is non-zero.
     * stopMatch puts it back to 0.
     */
    private int call_group_id = 0;
    /**
     * True once the user or a stop event has ended matching. match_runable, Match's failure retry
     * and Match's permission callback all read it at run time, so setting it also stops work that
     * is already queued or in flight.
     */
    private boolean isCloseMatch = false;
    /**
     * Reset to false at the start of each Match and set when the match result has type 2.
     * Interruption handlers send the match ids to RefuseAiv only while it is true; otherwise they
     * send zeros.
     */
    private boolean isMatchVideo = false;
    private CallResultBean callResultBean;
    /**
     * Last match result. autoMatchOrMatch clears it before a new round so that a refusal cannot
     * carry ids from an older match.
     */
    private MatchBean view_matchBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout and view ids are looked up by name through ResourceUtil, so renaming a resource
        // also means changing the matching string here.
        View view = inflater.inflate(ResourceUtil.getLayoutId(getContext(), "nav_home"), container, false);
        viewPager = view.findViewById(ResourceUtil.getId(getContext(), "viewPager"));
        tableLayout = view.findViewById(ResourceUtil.getId(getContext(), "tabLayout"));
        img_vipcheckin = view.findViewById(ResourceUtil.getId(getContext(), "img_vipcheckin"));
        img_coin = view.findViewById(ResourceUtil.getId(getContext(), "img_coin"));
        imgfast_vip = view.findViewById(ResourceUtil.getId(getContext(), "imgfast_vip"));
        no_list = view.findViewById(ResourceUtil.getId(getContext(), "no_list"));
        con_notice = view.findViewById(ResourceUtil.getId(getContext(), "con_notice"));
        text_notice_text = view.findViewById(ResourceUtil.getId(getContext(), "text_notice_text"));
        img_close = view.findViewById(ResourceUtil.getId(getContext(), "img_close"));
        lin_who_see_me = view.findViewById(ResourceUtil.getId(getContext(), "lin_who_see_me"));
        img_wsm_1 = view.findViewById(ResourceUtil.getId(getContext(), "img_wsm_1"));
        rel_vip = view.findViewById(ResourceUtil.getId(getContext(), "rel_vip"));
        rel_first_recharge = view.findViewById(ResourceUtil.getId(getContext(), "rel_first_recharge"));
        text_h = view.findViewById(ResourceUtil.getId(getContext(), "text_h"));
        text_m = view.findViewById(ResourceUtil.getId(getContext(), "text_m"));
        text_s = view.findViewById(ResourceUtil.getId(getContext(), "text_s"));
        lin_recharge_coin = view.findViewById(ResourceUtil.getId(getContext(), "lin_recharge_coin"));
        text_float_coin = view.findViewById(ResourceUtil.getId(getContext(), "text_float_coin"));
        text_float_vip = view.findViewById(ResourceUtil.getId(getContext(), "text_float_vip"));
        free_coin = view.findViewById(ResourceUtil.getId(getContext(), "free_coin"));
        anima_coin = view.findViewById(ResourceUtil.getId(getContext(), "anima_coin"));
        first_recharge = view.findViewById(ResourceUtil.getId(getContext(), "first_recharge"));
        animView_wse = view.findViewById(ResourceUtil.getId(getContext(), "animView_wse"));
        text_wse_title = view.findViewById(ResourceUtil.getId(getContext(), "text_wse_title"));
        rel_check = view.findViewById(ResourceUtil.getId(getContext(), "rel_check"));
        con_free_call = view.findViewById(ResourceUtil.getId(getContext(), "con_free_call"));
        text_free_call = view.findViewById(ResourceUtil.getId(getContext(), "text_free_call"));
        text_free_call_count = view.findViewById(ResourceUtil.getId(getContext(), "text_free_call_count"));
        text_free_call_cards = view.findViewById(ResourceUtil.getId(getContext(), "text_free_call_cards"));
        img_local_img = view.findViewById(ResourceUtil.getId(getContext(), "img_local_img"));
        img_hangup = view.findViewById(ResourceUtil.getId(getContext(), "img_hangup"));
        con_match = view.findViewById(ResourceUtil.getId(getContext(), "con_match"));
        lucky_wheel = view.findViewById(ResourceUtil.getId(getContext(), "lucky_wheel"));
        // The image folder is set before setAnimation so the Lottie composition can resolve its
        // bitmap assets. wse.json below is given no folder.
        free_coin.setImageAssetsFolder("level_images");
        free_coin.setAnimation("level.json");
        free_coin.playAnimation();
        anima_coin.setImageAssetsFolder("home_coin_images");
        anima_coin.setAnimation("home_coin.json");
        anima_coin.playAnimation();
        animView_wse.setAnimation("wse.json");
        animView_wse.playAnimation();
        // Paired with the unregister in onDestroy. A recreated view finds it already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Tabs load asynchronously. The pager stays empty until user/tab answers, and it stays
        // empty on a network error.
        initBottomNav();
        // The wheel is shown when no user is loaded or when the config's isCheck flag is false.
        if (MyApplication.getInstance().getUser_2() != null && MyApplication.getInstance().getUser_2().getConfig().isCheck())
            lucky_wheel.setVisibility(View.GONE);
        else
            lucky_wheel.setVisibility(View.VISIBLE);
        lucky_wheel.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                Intent lucky_intent = new Intent(getContext(), LuckyWheelActivity.class);
                startActivity(lucky_intent);
            }
        });
        //获取vip签到奖励
        img_vipcheckin.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                getVipCheckin();
            }
        });
        // When a match is in progress, which is marked by con_match being visible, this click ends
        // it before opening LevelActivity. It sets isCloseMatch, swaps the panels back, drops both
        // pending runnables, resets the shared flags and reports the refusal with reason 5.
        rel_check.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                if (con_match.getVisibility() == View.VISIBLE) {
                    LogUtils.loge("首页点击了签到图标 打断自动匹配");
                    isCloseMatch = true;
                    con_match.setVisibility(View.GONE);
                    con_free_call.setVisibility(View.VISIBLE);
                    if (permission_handler != null)
                        permission_handler.removeCallbacks(permission_runable);
                    MyApplication.isMatchOrRequestPermission = false;
                    BaseActivity.is_avail_popup = true;
                    if (match_handler != null)
                        match_handler.removeCallbacks(match_runable);
                    stopMatch();
                    // Match ids are reported only for a held video result. In every other state
                    // the call sends zeros for media, anchor and record.
                    if (isMatchVideo && view_matchBean != null)
                        RefuseAiv(view_matchBean.getData().getMedia_id(), view_matchBean.getData().getAnchor_id(), 4, view_matchBean.getData().getRecord_id(), 5);
                    else
                        RefuseAiv(0, 0, 4, 0, 5);
                }
                Intent intent = new Intent(getContext(), LevelActivity.class);
                startActivity(intent);
            }
        });
        // Opens the coin recharge dialog without touching a running match, unlike
        // lin_recharge_coin below.
        img_coin.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                myDialog = new MyDialog(getActivity());
                // Both callbacks are empty. The coin label changes only through GetBanlanceEvent
                // or the next onResume.
                myDialog.showFastRechargeCoinDialog("homepage", 0, new MyDialog.OnCoinDialogListerer() {
                    @Override
                    public void cancel(Object cancel) {
                    }

                    @Override
                    public void sendValue(Object value) {
                    }
                });
            }
        });
        // Opens VIP with the homepage source and leaves a running match alone, unlike rel_vip.
        imgfast_vip.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                NewVipUtils.jumpToVip(getActivity(), "homepage", 0);
            }
        });
        // The home pop-up is shown on each view creation while the is_show_home_pop preference is
        // false. This class only reads that flag.
        boolean is_home_pop = SPUtils.getBoolea("is_show_home_pop", false);
        if (!is_home_pop) {
            myDialog = new MyDialog(getContext());
            myDialog.showHomePopDialog();
        }
        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                con_notice.setVisibility(View.GONE);
            }
        });
        // Hands the jump_url of the latest shown notice to JumpUtils with the homepage source.
        con_notice.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                JumpUtils.jump(getActivity(), jump_url, "homepage", 0);
            }
        });
        lin_who_see_me.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                Intent intent = new Intent(getContext(), WhoSeeMeActivity.class);
                startActivity(intent);
            }
        });
        // Runs the same interruption sequence as the check-in entry, then opens VIP with the
        // sign_vip source instead of homepage.
        rel_vip.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                if (con_match.getVisibility() == View.VISIBLE) {
                    LogUtils.loge("首页点击了vip图标 打断自动匹配");
                    isCloseMatch = true;
                    con_match.setVisibility(View.GONE);
                    con_free_call.setVisibility(View.VISIBLE);
                    if (permission_handler != null)
                        permission_handler.removeCallbacks(permission_runable);
                    MyApplication.isMatchOrRequestPermission = false;
                    BaseActivity.is_avail_popup = true;
                    if (match_handler != null)
                        match_handler.removeCallbacks(match_runable);
                    stopMatch();
                    if (isMatchVideo && view_matchBean != null)
                        RefuseAiv(view_matchBean.getData().getMedia_id(), view_matchBean.getData().getAnchor_id(), 4, view_matchBean.getData().getRecord_id(), 5);
                    else
                        RefuseAiv(0, 0, 4, 0, 5);
                }
                NewVipUtils.jumpToVip(getActivity(), "sign_vip", 0);
            }
        });
        // Runs the same interruption sequence as the check-in entry, then opens the first-recharge
        // dialog for the loaded offer.
        rel_first_recharge.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                if (con_match.getVisibility() == View.VISIBLE) {
                    LogUtils.loge("首页点击了首充 打断自动匹配");
                    isCloseMatch = true;
                    con_match.setVisibility(View.GONE);
                    con_free_call.setVisibility(View.VISIBLE);
                    if (permission_handler != null)
                        permission_handler.removeCallbacks(permission_runable);
                    MyApplication.isMatchOrRequestPermission = false;
                    BaseActivity.is_avail_popup = true;
                    if (match_handler != null)
                        match_handler.removeCallbacks(match_runable);
                    stopMatch();
                    if (isMatchVideo && view_matchBean != null)
                        RefuseAiv(view_matchBean.getData().getMedia_id(), view_matchBean.getData().getAnchor_id(), 4, view_matchBean.getData().getRecord_id(), 5);
                    else
                        RefuseAiv(0, 0, 4, 0, 5);
                }
                // When no offer has loaded yet, the click returns here, after the interruption has
                // already taken place.
                if (first_recharge_bean == null) return;
                myDialog = new MyDialog(getContext());
                myDialog.showFirstRechargeDialog(first_recharge_bean, new MyDialog.OnValueGetListerer() {
                    @Override
                    public void sendValue(Object value) {
                        // With isIsCheck set, the first gold product is bought directly through
                        // GoogleUtils. Otherwise that product goes to ChoosePayMentActivity with
                        // the floating path, anchor 0 and pat_type 3, the same values CreateOrder
                        // receives.
                        if (MyApplication.getInstance().getUser_2().getConfig().isIsCheck())
                            GoogleUtils.CreateOrder(
                                    getActivity(),
                                    first_recharge_bean.getData().getGoldGoods().get(0).getProduct_id(),
                                    "floating",
                                    0,
                                    3
                            );
                        else {
                            Intent intent = new Intent(getContext(), ChoosePayMentActivity.class);
                            intent.putExtra("bean", (Serializable) first_recharge_bean.getData().getGoldGoods().get(0));
                            intent.putExtra("path", "floating");
                            intent.putExtra("anchor_id", 0);
                            intent.putExtra("pat_type", 3);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void cancel(Object cancel) {

                    }
                });
            }
        });
        // Runs the same interruption sequence as the other entries before the recharge dialog
        // opens. Only the order of the removals and flag resets differs.
        lin_recharge_coin.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                if (con_match.getVisibility() == View.VISIBLE) {
                    LogUtils.loge("首页点击了充值金币 打断自动匹配");
                    isCloseMatch = true;
                    con_match.setVisibility(View.GONE);
                    if (permission_handler != null)
                        permission_handler.removeCallbacks(permission_runable);
                    con_free_call.setVisibility(View.VISIBLE);
                    if (match_handler != null)
                        match_handler.removeCallbacks(match_runable);
                    MyApplication.isMatchOrRequestPermission = false;
                    BaseActivity.is_avail_popup = true;
                    stopMatch();
                    if (isMatchVideo && view_matchBean != null)
                        RefuseAiv(view_matchBean.getData().getMedia_id(), view_matchBean.getData().getAnchor_id(), 4, view_matchBean.getData().getRecord_id(), 5);
                    else
                        RefuseAiv(0, 0, 4, 0, 5);
                }
                myDialog = new MyDialog(getActivity());
                myDialog.showFastRechargeCoinDialog("homepage", 0, new MyDialog.OnCoinDialogListerer() {
                    @Override
                    public void cancel(Object cancel) {
                    }

                    @Override
                    public void sendValue(Object value) {
                    }

                });
            }
        });
        // Manual start of matching. This is the only path a user can take to restart matching
        // after an interruption.
        con_free_call.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                Log.e("首页", "匹配次数" + match_times);
                LogUtils.loge("首页点击了自动匹配 次数还有" + match_times);
                // With no cards left, the click offers a coin recharge instead of matching, and no
                // match flag changes.
                if (match_times <= 0) {
                    myDialog = new MyDialog(getActivity());
                    myDialog.showFastRechargeCoinDialog("homepage", 0, new MyDialog.OnCoinDialogListerer() {
                        @Override
                        public void cancel(Object cancel) {
                        }

                        @Override
                        public void sendValue(Object value) {

                        }
                    });
                } else {
                    // Both flags have to be reset, because match_runable calls Match only when
                    // isCanMatch is true and isCloseMatch is false.
                    BaseActivity.isCanMatch = true;
                    isCloseMatch = false;
                    autoMatchOrMatch();
                }
            }
        });
        // Unlike the other exits, this one runs whether or not the matching panel is shown. It
        // always refuses with zeros and reason 0, even when a video result is held.
        img_hangup.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                LogUtils.loge("首页点击了自动匹配上边的挂断按钮 ");
                con_match.setVisibility(View.GONE);
                if (permission_handler != null)
                    permission_handler.removeCallbacks(permission_runable);
                con_free_call.setVisibility(View.VISIBLE);
                MyApplication.isMatchOrRequestPermission = false;
                BaseActivity.is_avail_popup = true;
                isCloseMatch = true;
                if (match_handler != null)
                    match_handler.removeCallbacks(match_runable);
                stopMatch();
                RefuseAiv(0, 0, 4, 0, 0);
            }
        });
        return view;
    }


    /**
     * Sends one matching request; the response path decides what follows. A success checks video
     * permission again and then dispatches or refuses the result. A failure retries or prompts a
     * recharge, and a network error ends matching. isMatchVideo is cleared first so that a stale
     * video flag cannot carry into this round.
     */
    private void Match(int call_id) {
        HashMap<String, Object> mp = new HashMap<>();
        isMatchVideo = false;
        mp.put("call_type", 5);
        if (call_id != 0) {
            mp.put("call_group_od", call_id);
        }
        ApiMethod.getInstance().get(getContext(), "user/match", mp, MatchBean.class, new CallBack<MatchBean>() {
            @Override
            public void onSuccess(MatchBean bean) {
                // The result is stored and stopMatch runs before the permission check. As a
                // result, isCanMatch is true and call_group_id is 0 again whatever happens next.
                view_matchBean = bean;
                stopMatch();
                // Continues only while the fragment is attached and not being removed, and its
                // activity is neither finishing nor destroyed. Otherwise the result stays in
                // view_matchBean and nothing is shown.
                if (isSafe()) {
                    // These flags are raised again for the permission request, after stopMatch
                    // lowered them.
                    MyApplication.isMatchOrRequestPermission = true;
                    BaseActivity.is_avail_popup = false;
                    PermissionUtils.CheckVideoPermission(HomeFragement.this, new PermissionUtils.OnPermissionCallBack() {
                        @Override
                        public void onSuccess() {
                            LogUtils.loge("首页请求权限成功");
                            //体现了用户手动关闭了本次匹配
                            Log.e("首页", "首页匹配到数据 isCloseMatch=" + isCloseMatch);
                            // A close that arrived while the request or the permission prompt was
                            // pending takes priority. The found match is refused with its own ids
                            // and reason 0, and the panels return to idle.
                            if (isCloseMatch) {
                                LogUtils.loge("首页匹配到数据 但是已经被手动关闭过 isCloseMatch=" + isCloseMatch);
                                con_match.setVisibility(View.GONE);
                                con_free_call.setVisibility(View.VISIBLE);
                                MyApplication.isMatchOrRequestPermission = false;
                                BaseActivity.is_avail_popup = true;
                                BaseActivity.isCanMatch = true;
                                RefuseAiv(bean.getData().getMedia_id(), bean.getData().getAnchor_id(), 4, bean.getData().getRecord_id(), 0);
                            } else {
                                con_match.setVisibility(View.GONE);
                                con_free_call.setVisibility(View.VISIBLE);
                                // Type 2 marks a video result, so later interruptions send its ids
                                // to RefuseAiv.
                                if (2 == bean.getData().getType()) {
                                    isMatchVideo = true;
                                    Log.e("devtag", "缓存视频" + bean.getData().getUrl());
                                }
                                // Attachment is checked again because time passes during the
                                // permission prompt. Dispatch type 1 is passed through to
                                // MatchJumpUtils unchanged.
                                if (isAdded() && view_matchBean != null) {
                                    MyApplication.isMatchOrRequestPermission = false;
                                    MatchJumpUtils.dispatchTo(getActivity(), 1, view_matchBean);
                                }
                            }
                        }

                        @Override
                        public void onFail() {
                            LogUtils.loge("首页权限请求失败");
                            // A denied permission hides the free-call button and refuses with
                            // reason 9, or with zeros and reason 5 when no result is held. It then
                            // schedules autoMatchOrMatch in 5 s through permission_runable, so the
                            // prompt repeats until permission is granted or an interruption
                            // removes that runnable.
                            con_free_call.setVisibility(View.GONE);
                            if (view_matchBean != null)
                                RefuseAiv(view_matchBean.getData().getMedia_id(), view_matchBean.getData().getAnchor_id(), 4, view_matchBean.getData().getRecord_id(), 9);
                            else
                                RefuseAiv(0, 0, 4, 0, 5);
                            MyApplication.isMatchOrRequestPermission = true;
                            BaseActivity.is_avail_popup = false;
                            permission_handler.postDelayed(permission_runable, 5000);
                        }
                    });
                }
            }

            @Override
            public void onFailure(String s) {
                // Failure codes arrive as strings. "1008" opens the coin recharge dialog on the UI
                // thread and ends the loop without a retry.
                if ("1008".equals(s)) {
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            myDialog = new MyDialog(getActivity());
                            myDialog.showFastRechargeCoinDialog("create_match", 0, new MyDialog.OnCoinDialogListerer() {
                                @Override
                                public void cancel(Object cancel) {
                                }

                                @Override
                                public void sendValue(Object value) {

                                }
                            });
                        }
                    });
                    return;
                } else if ("1021".equals(s) && getActivity() != null) {
                    // For "1021" a toast is shown on the UI thread, and the code then falls
                    // through to the same retry as any other failure.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.ShowShortToast(getContext(), LangUtils.getText("Gigi_Anchor_Offline"));
                        }
                    });
                }
                if (isCloseMatch) return;
                BaseActivity.isCanMatch = true;
                // Every failure except "1008" lands here and, unless matching was closed, retries
                // after 5 s. Matching therefore repeats until isCloseMatch is set or isCanMatch is
                // cleared. A network error ends matching instead.
                match_handler.postDelayed(match_runable, 5000);
            }

            @Override
            public void onNetError() {
                // A network error resets the panels and flags but posts nothing, so matching
                // resumes only through a new start.
                con_match.setVisibility(View.GONE);
                con_free_call.setVisibility(View.VISIBLE);
                stopMatch();
            }
        });
    }

    //停止匹配
    private void stopMatch() {
        // Resets only the shared flags and the group id. It neither changes views nor removes
        // queued runnables, so callers handle both themselves.
        BaseActivity.isCanMatch = true;
        this.call_group_id = 0;
        MyApplication.isMatchOrRequestPermission = false;
        BaseActivity.is_avail_popup = true;
        BaseActivity.isFinishByCall = false;
    }

    /**
     * Fetches the VIP sign-in list and shows it in a dialog; request failures are ignored.
     */
    private void getVipCheckin() {
        ApiMethod.getInstance().get(getContext(), "user/sign/vip/list", new HashMap<>(), VipCheckBean.class, new CallBack<VipCheckBean>() {
            @Override
            public void onSuccess(VipCheckBean bean) {
                myDialog = new MyDialog(getContext());
                myDialog.showVipCheckinDialog(bean, new MyDialog.OnValueGetListerer() {
                    @Override
                    public void sendValue(Object value) {
                        // The dialog value must be an integer string. A value of 99 moves on to
                        // the level check-in through getLevelDate, any other number opens the fast
                        // VIP recharge dialog, and a non-numeric value throws
                        // NumberFormatException.
                        if (99 == Integer.parseInt(value.toString())) {
                            getLevelDate();
                        } else {
                            myDialog = new MyDialog(getContext());
                            myDialog.showFastRechargeVipDialog("homepage", 0, new MyDialog.OnValueGetListerer() {
                                @Override
                                public void sendValue(Object value) {

                                }

                                @Override
                                public void cancel(Object cancel) {

                                }
                            });
                        }
                    }

                    @Override
                    public void cancel(Object cancel) {

                    }
                });
            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onNetError() {

            }
        });
    }


    /**
     * Loads the level configuration and shows the level check-in dialog only while the activity is
     * present, not finishing and not destroyed. Request failures are ignored.
     */
    private void getLevelDate() {
        ApiMethod.getInstance().get(getContext(), "user/level/configs", new HashMap<>(), UserConfigBean.class, new CallBack<UserConfigBean>() {
            @Override
            public void onSuccess(UserConfigBean bean) {
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    myDialog = new MyDialog(getContext());
                    myDialog.showLevelCheckinDialog(bean, new MyDialog.OnValueGetListerer() {
                        @Override
                        public void sendValue(Object value) {
                            Log.e("签到", value.toString());
                            // The value is read as a boolean string. "true", in any letter case,
                            // claims the sign-in reward through sign_draw; anything else opens VIP
                            // with the sign_vip source.
                            if (Boolean.parseBoolean(value.toString())) {
                                sign_draw(0);
                            } else {
                                NewVipUtils.jumpToVip(getActivity(), "sign_vip", 0);
                            }
                        }

                        @Override
                        public void cancel(Object cancel) {

                        }
                    });
                }
            }

            @Override
            public void onFailure(String s) {
            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Posts an empty body to claim the sign-in reward and toasts the server's message on success.
     * Failures are silent.
     */
    public void sign_draw(int type) {
        HashMap<String, Object> mp = new HashMap<>();
        ApiMethod.getInstance().post(getContext(), "user/level/sign/draw", mp, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean bean) {
                ToastUtils.ShowShortToast(getContext(), bean.getMessage());
            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Builds the pager from the user/tab list, or from a built-in Hot/Discover/New list when the
     * server answers with a failure. Both branches run the same setup, and only while the fragment
     * is attached.
     */
    private void initBottomNav() {
        List<TabBean> beans = new ArrayList<>();
        HashMap<String, Object> mp = new HashMap<>();
        ApiMethod.getInstance().get(getContext(), "user/tab", mp, TabBean.class, new CallBack<TabBean>() {
            @Override
            public void onSuccess(TabBean bean) {
                if (isAdded()) {
                    // tvTabs is filled before attach because, during attach, the mediator's lambda
                    // calls tabMenu once per position, and tabMenu reads its titles from tvTabs.
                    adapter = new HomePageAdapter(HomeFragement.this, bean.getData());
                    Log.e("首页", "获取tab" + bean.toString());
                    tvTabs = new String[bean.getData().getList().size()];
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        tvTabs[i] = bean.getData().getList().get(i).getContent();
                    }
                    // The mediator below is created with autoRefresh and smoothScroll both false.
                    // Tabs are therefore built once from this adapter, and tab clicks switch pages
                    // without animation.
                    viewPager.setAdapter(adapter);
                    //绑定TabLayout和ViewPager2
                    new TabLayoutMediator(tableLayout, viewPager, false, false, (tab, position) -> {
                        tab.setCustomView(tabMenu(position));
                        tab.setText(bean.getData().getList().get(position).getContent());
                    }).attach();
                    // 默认加载到第一个页面
                    viewPager.setCurrentItem(0);
                    // 添加监听事件
                    tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        // Selection changes restyle the tab to match tabMenu's initial look: 16 sp
                        // in base_color when selected, 14 sp in black otherwise.
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            //选中样式
                            if (tab.getCustomView() != null) {
                                TextView textView = tab.getCustomView().findViewById(ResourceUtil.getId(getContext(), "tvTab"));
                                textView.setTextColor(getResources().getColor(ResourceUtil.getColorId(getContext(), "base_color")));
                                textView.setTextSize(16);
                            }
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            //未选中样式
                            if (tab.getCustomView() != null) {
                                TextView textView = tab.getCustomView().findViewById(ResourceUtil.getId(getContext(), "tvTab"));
                                textView.setTextColor(getResources().getColor(ResourceUtil.getColorId(getContext(), "black")));
                                textView.setTextSize(14);
                            }
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                    // requireNonNull throws NullPointerException when the server returned an empty
                    // tab list.
                    Objects.requireNonNull(tableLayout.getTabAt(0)).select();
                }
            }

            @Override
            public void onFailure(String s) {
                if (isAdded()) {
                    // Fallback list used when the server answers with a failure. Discover sits at
                    // index 1, which is the page JumpDiscoverFragementEvent opens.
                    TabBean bean1 = new TabBean();
                    TabBean.DataBean data = new TabBean.DataBean();
                    TabBean.DataBean.ListBean listBean1 = new TabBean.DataBean.ListBean("Hot", 1, false, "", null);
                    TabBean.DataBean.ListBean listBean2 = new TabBean.DataBean.ListBean("Discover", 9, false, "", null);
                    TabBean.DataBean.ListBean listBean3 = new TabBean.DataBean.ListBean("New", 2, true, "", null);
                    List<TabBean.DataBean.ListBean> list = new ArrayList<>();
                    list.add(listBean1);
                    list.add(listBean2);
                    list.add(listBean3);
                    data.setList(list);
                    bean1.setData(data);
                    adapter = new HomePageAdapter(HomeFragement.this, bean1.getData());
                    Log.e("首页", "获取tab" + bean1.toString());
                    tvTabs = new String[bean1.getData().getList().size()];
                    for (int i = 0; i < bean1.getData().getList().size(); i++) {
                        tvTabs[i] = bean1.getData().getList().get(i).getContent();
                    }
                    viewPager.setAdapter(adapter);
                    //绑定TabLayout和ViewPager2
                    new TabLayoutMediator(tableLayout, viewPager, false, false, (tab, position) -> {
                        tab.setCustomView(tabMenu(position));
                        tab.setText(bean1.getData().getList().get(position).getContent());
                    }).attach();
                    // 默认加载到第一个页面
                    viewPager.setCurrentItem(0);
                    // 添加监听事件
                    tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            //选中样式
                            if (tab.getCustomView() != null) {
                                TextView textView = tab.getCustomView().findViewById(ResourceUtil.getId(getContext(), "tvTab"));
                                textView.setTextColor(getResources().getColor(ResourceUtil.getColorId(getContext(), "base_color")));
                                textView.setTextSize(16);
                            }
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            //未选中样式
                            if (tab.getCustomView() != null) {
                                TextView textView = tab.getCustomView().findViewById(ResourceUtil.getId(getContext(), "tvTab"));
                                textView.setTextColor(getResources().getColor(ResourceUtil.getColorId(getContext(), "black")));
                                textView.setTextSize(14);
                            }
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                    Objects.requireNonNull(tableLayout.getTabAt(0)).select();
                }
            }

            // A network error leaves the pager without an adapter or tabs until the view is
            // created again.
            @Override
            public void onNetError() {

            }
        });
    }

    ViewPager2 viewPager;

    String[] tvTabs;

    /**
     * Builds a tab's custom view, inflated without a parent, using the title from tvTabs. Position
     * 0 starts in the selected style and the rest start unselected, matching the listener in
     * initBottomNav.
     */
    private View tabMenu(int position) {
        //自定义Tab的View
        View view = LayoutInflater.from(getContext()).inflate(ResourceUtil.getLayoutId(getContext(), "home_tab_item"), null);
        TextView textView = view.findViewById(ResourceUtil.getId(getContext(), "tvTab"));
        if (tvTabs.length == 0 || tvTabs.length < position) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(tvTabs[position]);
        }
        if (position == 0) {
            //选中样式
            textView.setTextColor(getResources().getColor(ResourceUtil.getColorId(getContext(), "base_color")));
            textView.setTextSize(16);
        } else {
            //未选中样式
            textView.setTextColor(getResources().getColor(ResourceUtil.getColorId(getContext(), "black")));
            textView.setTextSize(14);
        }
        return view;
    }

    /**
     * Refreshes labels, the coin balance, the card count and server-side state each time the page
     * resumes, then decides whether to start matching.
     */
    @Override
    public void onResume() {
        super.onResume();
        LangUtils.setText(text_float_vip, "Gigi_free_coin");
        LangUtils.setText(text_free_call, "Gigi_Free_Call");
        text_free_call.setText(LangUtils.getText("Gigi_Free_Call") + "  >");
        LangUtils.setText(text_free_call_cards, "Gigi_Free_Call_Cards");
        // my_coin is stored as a numeric string and shown divided by 100 with integer division;
        // for example, "12345" shows 123. A non-numeric value throws NumberFormatException.
        text_float_coin.setText(String.valueOf(Integer.parseInt(SPUtils.getString("my_coin", "0")) / 100));
        boolean isOpenNotifyService = CheckNotifyPermissionUtils.checkNotifyPermission(getContext());
        //每天次数
        match_times = SPUtils.getInt("times", 0);
        // The avatar is loaded with the application context and circle-cropped. The load is
        // skipped when no user is loaded.
        if (MyApplication.getInstance().getUser_2() != null)
            Glide
                    .with(getContext().getApplicationContext())
                    .load(MyApplication.getInstance().getUser_2().getUser().getShowAvatar())
                    .apply(new RequestOptions().circleCrop())
                    .into(img_local_img);
        //设置剩余次数
        setFreeMatchesToday(match_times);
        //更新是否允许
        upDateUserNotify(isOpenNotifyService);
        // getNotice runs here, and runs again if the notification update sent just above succeeds.
        getNotice();
        getFirstRechargeData();
        // The push token is requested only when a network connection is reported. Otherwise a
        // toast appears, and the other requests still go out.
        if (!initNetWork()) {
            ToastUtils.ShowShortToast(getContext(), getContext().getString(ResourceUtil.getStringId(getContext(), "Gigi_toast_network_error")));
        } else {
            getFireBaseToken();
        }
        getWhoSeeMeData();
        // The requests above have already been sent. Only the matching decisions below need the
        // fragment attached.
        if (!isAdded()) {
            return;
        }
        // Automatic matching on the first resume after app start needs a loaded user, the
        // auto_match config and at least one card. The app-level flag is then cleared so that
        // later resumes do not repeat it.
        if (MyApplication.getInstance().getUser_2() != null && MyApplication.flagAppStartForWorkStatus && MyApplication.getInstance().getUser_2().getConfig().isAuto_match() && match_times > 0) {
            LogUtils.loge("首页第一次进来 接口里边是否自动匹配=" + MyApplication.getInstance().getUser_2().getConfig().isAuto_match() + "--匹配次数=" + match_times);
            MyApplication.flagAppStartForWorkStatus = false;
            BaseActivity.isCanMatch = true;
            autoMatchOrMatch();
        }
        Log.e("首页", "onresume的时候是不是从通话页面出来的" + BaseActivity.isFinishByCall + "匹配卡数量" + match_times);
        // Returning from a call restarts matching when cards remain. The flag is cleared only in
        // that case; with no cards, it stays set until stopMatch runs or a later resume has cards.
        if (BaseActivity.isFinishByCall) {
            LogUtils.loge("首页onresume的时候是不是从通话页面出来的" + BaseActivity.isFinishByCall + "匹配卡数量" + match_times);
            if (match_times > 0) {
                BaseActivity.isCanMatch = true;
                isCloseMatch = false;
                autoMatchOrMatch();
                BaseActivity.isFinishByCall = false;
            }
        }
    }

    /**
     * Asks Firebase for the current messaging token and sends it to the server only when it
     * differs from the firebase_token preference. A failed task is dropped. The listener runs
     * asynchronously, after onResume has returned.
     */
    public void getFireBaseToken() {
        Log.e("firebasetoken", "firebasetoken");
        FirebaseMessaging mFirebaseMessaging = FirebaseMessaging.getInstance();
        mFirebaseMessaging.getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        return;
                    }
                    // Get new FCM registration token
                    String token = task.getResult();
                    String firebase_token = SPUtils.getString("firebase_token", "");
                    if (TextUtils.isEmpty(firebase_token) || !firebase_token.equals(token)) {
                        upDateUserFireBaseToken(token);
                    }
                    LogUtils.loge("devtag12345", "firebase token received");
                });
    }

    public boolean initNetWork() {
        return NetWorkUtils.isNetConnected(getContext());
    }

    /**
     * updateType 1 marks a token update, while upDateUserNotify uses 2 on the same endpoint. The
     * response is ignored.
     */
    public void upDateUserFireBaseToken(String token) {
        HashMap<String, Object> mp = new HashMap<>();
        mp.put("firebase_token", token);
        mp.put("updateType", 1);
        ApiMethod.getInstance().post(getContext(), "user/update/info", mp, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean bean) {

            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Shows the top banner only when the server marks it as shown. It stores the banner's jump
     * target and shows the close button only when closing is allowed. A hidden notice hides the
     * banner, and failures leave the banner as it was.
     */
    private void getNotice() {
        ApiMethod.getInstance().get(getContext(), "user/page/top_notify/info", new HashMap<>(), NoticeBean.class, new CallBack<NoticeBean>() {
            @Override
            public void onSuccess(NoticeBean bean) {
                if (bean.getData().isShow()) {
                    con_notice.setVisibility(View.VISIBLE);
                    jump_url = bean.getData().getJump_url();
                    text_notice_text.setText(bean.getData().getContent());
                    if (bean.getData().isAvail_close()) {
                        img_close.setVisibility(View.VISIBLE);
                    } else {
                        img_close.setVisibility(View.GONE);
                    }
                } else {
                    con_notice.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Setting isCloseMatch and removing both runnables prevents a pending retry or a late Match
     * failure from starting another round after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        isCloseMatch = true;
        match_handler.removeCallbacks(match_runable);
        permission_handler.removeCallbacks(permission_runable);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Switches to the first page without animation, and skips the call when that page is already
     * current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JumpFirstFragementEvent event) {
        if (null == event)
            return;
        if (viewPager.getCurrentItem() != 0)
            viewPager.setCurrentItem(0, false);
    }

    /**
     * Selects page 1 without animation; in the fallback tab list that page is Discover.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JumpDiscoverFragementEvent event) {
        if (null == event)
            return;
        if (viewPager.getCurrentItem() != 1)
            viewPager.setCurrentItem(1, false);
    }

    /**
     * Sends whether notifications are enabled, with updateType 2, and reloads the notice when the
     * update succeeds.
     */
    public void upDateUserNotify(boolean enable_notify) {
        HashMap<String, Object> mp = new HashMap<>();
        mp.put("enable_notify", enable_notify);
        mp.put("updateType", 2);
        ApiMethod.getInstance().post(getContext(), "user/update/info", mp, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean bean) {
                getNotice();
            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Requests the homepage list with page type 8 and an empty cursor, and passes it to
     * setImg_who_see_me. On a failure the previous preview is kept.
     */
    public void getWhoSeeMeData() {
        HashMap<String, Object> mp = new HashMap<>();
        mp.put("cursor", "");
        mp.put("home_page_type", 8);
        ApiMethod.getInstance().get(getContext(), "user/homepage", mp, HotFragementBean.class, new CallBack<HotFragementBean>() {
            @Override
            public void onSuccess(HotFragementBean bean) {
                LogUtils.loge(bean.toString());
                setImg_who_see_me(bean);
            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Shows the entry only when the list has items, and loads the first item's avatar. The avatar
     * is clear when the isVip preference is true and blurred with radius 25 otherwise.
     */
    private void setImg_who_see_me(HotFragementBean bean) {
        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
            lin_who_see_me.setVisibility(View.VISIBLE);
            if (SPUtils.getBoolea("isVip", false)) {
                Glide
                        .with(getContext())
                        .load(bean.getData().getList().get(0).getAvatar())
                        .into(img_wsm_1);
            } else
                Glide
                        .with(getContext())
                        .load(bean.getData().getList().get(0).getAvatar())
                        .transform(new BlurTransformation(getContext(), 25))
                        .into(img_wsm_1);
        } else {
            lin_who_see_me.setVisibility(View.GONE);
        }
    }


    /**
     * Requests product type 3 goods for the stored country, using 0 when none is stored. The
     * first-recharge entry is shown for the first type-3 product whose expire time, in
     * milliseconds, is still ahead, and its countdown is started.
     */
    private void getFirstRechargeData() {
        if (!isAdded())
            return;
        HashMap<String, Object> mp = new HashMap<>();
        mp.put("product_type", 3);
        mp.put("country_id", SPUtils.getInt("country_id", 0));
        ApiMethod.getInstance().get(getContext(), "user/goods/gold/list", mp, VipBean.class, new CallBack<VipBean>() {
            @Override
            public void onSuccess(VipBean bean) {
                Log.e("首充", bean.toString());
                if (bean.getData().getGoldGoods() != null && bean.getData().getGoldGoods().size() > 0) {
                    first_recharge_bean = bean;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The loop hides the entry for each expired type-3 product it passes but stops
                    // at the first valid one, so a later valid product still shows it. When the
                    // list has no type-3 product, visibility is left unchanged.
                    for (int i = 0; i < bean.getData().getGoldGoods().size(); i++) {
                        if (3 == bean.getData().getGoldGoods().get(i).getProduct_type()) {
                            if (bean.getData().getGoldGoods().get(i).getExpire() > currentTimeMillis) {
                                rel_first_recharge.setVisibility(View.VISIBLE);
                                first_recharge.setImageAssetsFolder("home_recharge_images");
                                first_recharge.setAnimation("home_recharge.json");
                                first_recharge.playAnimation();
                                startCountdown(bean.getData().getGoldGoods().get(i).getExpire());
                                break;
                            } else {
                                rel_first_recharge.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    rel_first_recharge.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Remaining time is the expire time minus now. Each tick splits it into hours, minutes and
     * seconds: 3,725,000 ms gives 1, 2 and 5, shown as "1:", "2:" and "5" without zero padding.
     */
    private void startCountdown(long unixTimestamp) {
        // 距离过期的剩余毫秒数
        long countdownTimeMillis = unixTimestamp - System.currentTimeMillis();

        // 设置倒计时器
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every second. onFinish hides the entry and reloads the offer, which starts a new
        // countdown if another unexpired product exists.
        countDownTimer = new CountDownTimer(countdownTimeMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                long hours = millisUntilFinished / 3600000;
                long minutes = (millisUntilFinished % 3600000) / 60000;
                long seconds = (millisUntilFinished % 60000) / 1000;
                text_h.setText(hours + ":");
                text_m.setText(minutes + ":");
                text_s.setText("" + seconds);
            }

            public void onFinish() {
                rel_first_recharge.setVisibility(View.GONE);
                getFirstRechargeData();
            }
        }.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetBanlanceEvent event) {
        if (null == event)
            return;
        Log.e("余额", "首页收到余额变化");
        // Uses the same divide-by-100 scaling as onResume.
        int my_coin = Integer.parseInt(SPUtils.getString("my_coin", "0")) / 100;
        text_float_coin.setText(String.valueOf(my_coin));
    }

    /**
     * Falls back to the application when the fragment is detached. Every getContext call in this
     * class, including those in late network callbacks, then receives the application instead of
     * null.
     */
    @Override
    public Context getContext() {
        Context context = getActivity();
        if (context == null) {
            return MyApplication.getInstance();
        } else {
            return context;
        }
    }

    /**
     * Replaces the card count with the value from the event and updates the label; the "times"
     * preference read in onResume is not touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoteUserCleanMatchEvent(RemoteUserCleanMatchEvent event) {
        if (null == event)
            return;
        match_times = event.getTimes();
        setFreeMatchesToday(match_times);
    }

    /**
     * 设置剩余次数
     */
    private void setFreeMatchesToday(int times) {
        text_free_call_count.setText(String.valueOf(times));
    }

    /**
     * 自动匹配
     */
    private void autoMatchOrMatch() {
        // Switches to the matching panel, then returns early if the fragment is detached or has no
        // activity. Otherwise it checks video permission, and in both outcomes posts match_runable
        // 5 s later, so a match request follows either way.
        LogUtils.loge("首页开始请求权限+匹配次数还有" + match_times);
        con_free_call.setVisibility(View.GONE);
        con_match.setVisibility(View.VISIBLE);
        if (!isAdded() || getActivity() == null)
            return;
        // The previous result is dropped and the shared flags are raised before the permission
        // request starts.
        view_matchBean = null;
        MyApplication.isMatchOrRequestPermission = true;
        BaseActivity.is_avail_popup = false;
        LogUtils.loge("匹配之前检查权限");
        PermissionUtils.CheckVideoPermission(HomeFragement.this, new PermissionUtils.OnPermissionCallBack() {
            @Override
            public void onSuccess() {
                LogUtils.loge("匹配之前检查权限成功");
                match_handler.postDelayed(match_runable, 5000);
            }

            @Override
            public void onFail() {
                LogUtils.loge("匹配之前检查权限失败");
                match_handler.postDelayed(match_runable, 5000);
                if (view_matchBean != null) {
                    RefuseAiv(view_matchBean.getData().getMedia_id(), view_matchBean.getData().getAnchor_id(), 4, view_matchBean.getData().getRecord_id(), 9);
                }
            }
        });
    }

    /**
     * Posts the media, anchor, record and dispatch type to user/aiv/start and ignores the
     * response.
     */
    private void StartAiv(int media_id, int anchor_id, int record_id, int type) {
        HashMap<String, Object> mp = new HashMap<>();
        mp.put("media_id", media_id);
        mp.put("anchor_id", anchor_id);
        mp.put("dispatch_type", type);
        mp.put("record_id", record_id);
        ApiMethod.getInstance().post(getContext(), "user/aiv/start", mp, CommonBean.class, new CallBack() {
            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public void onFailure(String s) {
            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Reports a declined match to user/aiv/refuse with the given ids, dispatch type and reason,
     * logging the map first, and ignores the response. Callers in this class always pass dispatch
     * type 4, and pass zero ids when no video result is held.
     */
    private void RefuseAiv(int media_id, int anchor_id, int type, int record_id, int reason_type) {
        HashMap<String, Object> mp = new HashMap<>();
        mp.put("media_id", media_id);
        mp.put("anchor_id", anchor_id);
        mp.put("dispatch_type", type);
        mp.put("record_id", record_id);
        mp.put("reason_type", reason_type);
        LogUtils.loge("首页拒绝reason_type=" + mp.toString());
        ApiMethod.getInstance().post(getContext(), "user/aiv/refuse", mp, CommonBean.class, new CallBack() {
            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public void onFailure(String s) {
            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Sticky delivery means a start or stop posted before registration still arrives when
     * onCreateView registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStartMatchEvent(StartMatchEvent event) {
        if (null == event)
            return;
        // Removing the event at once keeps a later registration, such as a recreated view, from
        // replaying it.
        EventBus.getDefault().removeStickyEvent(event);
        if (event.isStart()) {
            BaseActivity.isCanMatch = true;
            isCloseMatch = false;
            autoMatchOrMatch();
        } else {
            // The stop path runs the same interruption sequence as the on-screen entries, but the
            // refusal carries the reason from the event.
            isCloseMatch = true;
            con_match.setVisibility(View.GONE);
            con_free_call.setVisibility(View.VISIBLE);
            if (permission_handler != null)
                permission_handler.removeCallbacks(permission_runable);
            MyApplication.isMatchOrRequestPermission = false;
            BaseActivity.is_avail_popup = true;
            if (match_handler != null)
                match_handler.removeCallbacks(match_runable);
            stopMatch();
            if (isMatchVideo && view_matchBean != null)
                RefuseAiv(view_matchBean.getData().getMedia_id(), view_matchBean.getData().getAnchor_id(), 4, view_matchBean.getData().getRecord_id(), event.getReason_type());
            else
                RefuseAiv(0, 0, 4, 0, event.getReason_type());
        }
    }


    /**
     * Message 100 restarts matching only while isCanMatch is true and call_group_times is
     * positive. Returning false lets the Handler's own handleMessage run as well.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 100) {
                if (BaseActivity.isCanMatch && call_group_times > 0)
                    autoMatchOrMatch();
            }
            return false;
        }
    });
    /**
     * A Handler built with no Looper argument binds to the looper of the constructing thread, and
     * the runnables run there. removeCallbacks on these two handlers is how every exit cancels
     * pending work.
     */
    private Handler match_handler = new Handler();
    private Runnable match_runable = new Runnable() {
        @Override
        public void run() {
            Log.e("首页", "开始匹配" + BaseActivity.isCanMatch + "--" + !isCloseMatch);
            // Both flags are read when the delay ends, not when the runnable is posted, so any
            // change made during the 5 s takes effect.
            if (BaseActivity.isCanMatch && !isCloseMatch)
                Match(call_group_id);
        }
    };
    private Handler permission_handler = new Handler();
    /**
     * Re-enters autoMatchOrMatch after a permission denial, which repeats the permission check.
     */
    private Runnable permission_runable = new Runnable() {
        @Override
        public void run() {
            autoMatchOrMatch();
        }
    };

    /**
     * Requires the fragment to be attached, not detached and not being removed, and its activity
     * to be present, not finishing and not destroyed.
     */
    private boolean isSafe() {
        return isAdded() && !isDetached() && !isRemoving() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed();
    }
}

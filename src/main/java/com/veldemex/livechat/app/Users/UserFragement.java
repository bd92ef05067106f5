/*
 * Builds and keeps current the user-centre screen: profile header, coin balance, level progress,
 * VIP card with daily check-in rewards, free card and chat counts, a "who saw me" avatar strip,
 * and links to other screens. On every resume it draws the cached user at once, then fires four
 * independent requests (user info, viewers, level configs and, for VIP users, the sign-in detail)
 * whose callbacks each fill their own part of the view. A successful user-info reply is stored in
 * the shared preferences and the application object before the header is redrawn from it. EventBus
 * events update the balance and match count between resumes, and several clicks post a sticky
 * StartMatchEvent to stop automatic matching before leaving the screen.
 */
package com.veldemex.livechat.app.Users;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.credentials.exceptions.GetCredentialException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.BaseFragment;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Base.Bean.LoginRespBean;
import com.veldemex.livechat.app.Base.Bean.ToDayRewardBean;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.EventBusEvent.GetBanlanceEvent;
import com.veldemex.livechat.app.EventBusEvent.RemoteUserCleanMatchEvent;
import com.veldemex.livechat.app.EventBusEvent.StartMatchEvent;
import com.veldemex.livechat.app.Home.Bean.HotFragementBean;
import com.veldemex.livechat.app.Home.Bean.UserConfigBean;
import com.veldemex.livechat.app.Home.WhoSeeMeActivity;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Message.CustomerServiceActivity;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.BlurTransformation;
import com.veldemex.livechat.app.Utils.CountdownUserTimerManager;
import com.veldemex.livechat.app.Utils.GoogleLoginUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.NewVipUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.Utils.StringUtils;
import com.veldemex.livechat.app.Utils.ToastUtils;
import com.veldemex.livechat.app.View.ColorTrackTextView;
import com.veldemex.livechat.app.View.MarqueeTextView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment whose view fields are all bound once in onCreateView and then rewritten by network
 * callbacks and EventBus handlers, so any callback that arrives after the view is rebuilt writes
 * into the fields that were last bound.
 */
public class UserFragement extends BaseFragment {

    private ImageView img_country, img_sex,img_head,img_copy, img_vip_bg,img_today_stauts,img_tomorrow_stauts,img_lock,img_vip_right;
    private ImageView img_1, img_2, img_3, img_4;
    private LinearLayout lin_user_info,lin_vip_check;
    private RelativeLayout rel_level, rel_coin, rel_task, rel_history, rel_setting, rel_customer_service, rel_become_host,rel_who_see_me,rel_sign_in,rel_free;
    private TextView text_name, text_age, text_id, text_country, text_level_title, text_Privilege, text_coin, text_rt, text_ch, text_cs, text_si, text_setting, text_bah,text_vip_check_title,view_nomar,text_hsm,text_vip_check_des,
            text_wsm_count,text_vip_title,text_vip_level,text_current_rewards,text_reward_coin,text_card_num,text_chat_num,text_today_coin,text_tomorrow_coin,text_today,text_tomorrow,
            text_get_schedule,text_total_unlock,text_today_unlock,text_tomorrow_unlock,text_free_title,text_free_card,text_free_call_count,text_free_chat,text_free_chat_count ;
    private ColorTrackTextView text_level;
    private ProgressBar progress;
    private TextView text_exp, text_coins;
    /**
     * Holds the last successful user/info reply; it stays null until that request succeeds, and
     * the VIP, coin and price clicks do nothing while it is null.
     */
    private LoginRespBean loginRespBean;
    /**
     * Starts empty and is set by setView from the user id, so the copy button stays inert until a
     * cached or fetched user has been drawn.
     */
    private String userid = "";
    private ConstraintLayout con_vip_bg,con_left,rel_vip,con_tomorrow,con_num;
    private MarqueeTextView text_vip_time,text_7day,text_auto,text_today_nums,text_tomorrow_nums;
    /**
     * At most one countdown is live: getTodayReward cancels the previous one before asking the
     * server again, and only its day-0 branch creates a new one.
     */
    private CountdownUserTimerManager countdownTimerManager;
    /**
     * Holds only the most recently created dialog; each click or reward reply replaces it with a
     * new MyDialog.
     */
    private MyDialog myDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout and view ids are looked up by name through ResourceUtil instead of R constants,
        // so a renamed layout id is not caught at compile time and shows up only when the view is
        // used.
        View view = inflater.inflate(ResourceUtil.getLayoutId(getContext(), "nav_user"), container, false);
        text_name = view.findViewById(ResourceUtil.getId(getContext(), "text_name"));
        text_id = view.findViewById(ResourceUtil.getId(getContext(), "text_id"));
        img_country = view.findViewById(ResourceUtil.getId(getContext(), "img_country"));
        text_country = view.findViewById(ResourceUtil.getId(getContext(), "text_country"));
        img_sex = view.findViewById(ResourceUtil.getId(getContext(), "img_sex"));
        text_age = view.findViewById(ResourceUtil.getId(getContext(), "text_age"));
        text_level = view.findViewById(ResourceUtil.getId(getContext(), "text_level"));
        progress = view.findViewById(ResourceUtil.getId(getContext(), "progress"));
        text_exp = view.findViewById(ResourceUtil.getId(getContext(), "text_exp"));
        text_coins = view.findViewById(ResourceUtil.getId(getContext(), "text_coins"));
        text_vip_time = view.findViewById(ResourceUtil.getId(getContext(), "text_vip_time"));
        text_vip_title=view.findViewById(ResourceUtil.getId(getContext(), "text_vip_title"));
        img_copy=view.findViewById(ResourceUtil.getId(getContext(), "img_copy"));
        img_head=view.findViewById(ResourceUtil.getId(getContext(), "img_head"));
        lin_user_info = view.findViewById(ResourceUtil.getId(getContext(), "lin_user_info"));
        rel_level = view.findViewById(ResourceUtil.getId(getContext(), "rel_level"));
        rel_vip = view.findViewById(ResourceUtil.getId(getContext(), "rel_vip"));
        rel_coin = view.findViewById(ResourceUtil.getId(getContext(), "rel_coin"));
        rel_task = view.findViewById(ResourceUtil.getId(getContext(), "rel_task"));
        rel_history = view.findViewById(ResourceUtil.getId(getContext(), "rel_history"));
        rel_setting = view.findViewById(ResourceUtil.getId(getContext(), "rel_setting"));
        rel_customer_service = view.findViewById(ResourceUtil.getId(getContext(), "rel_customer_service"));
        rel_become_host = view.findViewById(ResourceUtil.getId(getContext(), "rel_become_host"));
        text_level_title = view.findViewById(ResourceUtil.getId(getContext(), "text_level_title"));
        text_Privilege = view.findViewById(ResourceUtil.getId(getContext(), "text_Privilege"));
        text_coin = view.findViewById(ResourceUtil.getId(getContext(), "text_coin"));
        text_rt = view.findViewById(ResourceUtil.getId(getContext(), "text_rt"));
        text_ch = view.findViewById(ResourceUtil.getId(getContext(), "text_ch"));
        text_cs = view.findViewById(ResourceUtil.getId(getContext(), "text_cs"));
        text_si = view.findViewById(ResourceUtil.getId(getContext(), "text_si"));
        text_setting = view.findViewById(ResourceUtil.getId(getContext(), "text_setting"));
        text_bah = view.findViewById(ResourceUtil.getId(getContext(), "text_bah"));
        text_vip_check_title=view.findViewById(ResourceUtil.getId(getContext(), "view_nomar"));
        text_vip_check_des=view.findViewById(ResourceUtil.getId(getContext(), "text_vip_check_des"));
        text_hsm=view.findViewById(ResourceUtil.getId(getContext(), "text_hsm"));
        img_1=view.findViewById(ResourceUtil.getId(getContext(), "img_1"));
        img_2=view.findViewById(ResourceUtil.getId(getContext(), "img_2"));
        img_3=view.findViewById(ResourceUtil.getId(getContext(), "img_3"));
        img_4=view.findViewById(ResourceUtil.getId(getContext(), "img_4"));
        rel_who_see_me=view.findViewById(ResourceUtil.getId(getContext(), "rel_who_see_me"));
        text_wsm_count=view.findViewById(ResourceUtil.getId(getContext(), "text_wsm_count"));
        lin_vip_check=view.findViewById(ResourceUtil.getId(getContext(), "lin_vip_check"));
        rel_sign_in=view.findViewById(ResourceUtil.getId(getContext(), "rel_sign_in"));
        img_vip_bg=view.findViewById(ResourceUtil.getId(getContext(), "img_vip_bg"));
        text_vip_level=view.findViewById(ResourceUtil.getId(getContext(), "text_vip_level"));
        rel_free=view.findViewById(ResourceUtil.getId(getContext(), "rel_free"));
        text_free_title = view.findViewById(ResourceUtil.getId(getContext(), "text_free_title"));
        text_free_card = view.findViewById(ResourceUtil.getId(getContext(), "text_free_card"));
        text_free_call_count = view.findViewById(ResourceUtil.getId(getContext(), "text_free_call_count"));
        text_free_chat = view.findViewById(ResourceUtil.getId(getContext(), "text_free_chat"));
        text_free_chat_count = view.findViewById(ResourceUtil.getId(getContext(), "text_free_chat_count"));
        view_nomar = view.findViewById(ResourceUtil.getId(getContext(), "view_nomar"));
        text_7day=view.findViewById(ResourceUtil.getId(getContext(), "text_7day"));
        text_current_rewards=view.findViewById(ResourceUtil.getId(getContext(), "text_current_rewards"));
        text_reward_coin=view.findViewById(ResourceUtil.getId(getContext(), "text_reward_coin"));
        text_card_num=view.findViewById(ResourceUtil.getId(getContext(), "text_card_num"));
        text_chat_num=view.findViewById(ResourceUtil.getId(getContext(), "text_chat_num"));
        text_today_coin=view.findViewById(ResourceUtil.getId(getContext(), "text_today_coin"));
        text_tomorrow_coin=view.findViewById(ResourceUtil.getId(getContext(), "text_tomorrow_coin"));
        text_today=view.findViewById(ResourceUtil.getId(getContext(), "text_today"));
        text_tomorrow=view.findViewById(ResourceUtil.getId(getContext(), "text_tomorrow"));
        text_get_schedule=view.findViewById(ResourceUtil.getId(getContext(), "text_get_schedule"));
        text_auto=view.findViewById(ResourceUtil.getId(getContext(), "text_auto"));
        con_tomorrow=view.findViewById(ResourceUtil.getId(getContext(), "con_tomorrow"));
        text_today_nums=view.findViewById(ResourceUtil.getId(getContext(), "text_today_nums"));
        text_tomorrow_nums=view.findViewById(ResourceUtil.getId(getContext(), "text_tomorrow_nums"));
        con_vip_bg=view.findViewById(ResourceUtil.getId(getContext(), "con_vip_bg"));
        img_lock=view.findViewById(ResourceUtil.getId(getContext(), "img_lock"));
        text_total_unlock=view.findViewById(ResourceUtil.getId(getContext(), "text_total_unlock"));
        img_today_stauts=view.findViewById(ResourceUtil.getId(getContext(), "img_today_stauts"));
        text_today_unlock=view.findViewById(ResourceUtil.getId(getContext(), "text_today_unlock"));
        img_tomorrow_stauts=view.findViewById(ResourceUtil.getId(getContext(), "img_tomorrow_stauts"));
        text_tomorrow_unlock=view.findViewById(ResourceUtil.getId(getContext(), "text_tomorrow_unlock"));
        con_num=view.findViewById(ResourceUtil.getId(getContext(), "con_num"));
        img_vip_right=view.findViewById(ResourceUtil.getId(getContext(), "img_vip_right"));
        con_left=view.findViewById(ResourceUtil.getId(getContext(), "con_left"));



        // onCreateView can run again for the same fragment when its view is recreated, while
        // unregister happens only in onDestroy; without this check a second register call would
        // make EventBus throw because the subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        img_copy.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                       // userid is empty until setView has run at least once, so a tap before any
                       // user data is drawn copies nothing.
                       if(!TextUtils.isEmpty(userid)){
                           copy(userid);
                       }
            }
        });
        lin_user_info.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                Intent intent = new Intent(getContext(), UserInfoActivity.class);
                getContext().startActivity(intent);
            }
        });
        con_left.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // The VIP flag comes from the shared preference "isVip", not from loginRespBean,
                // so this click works even before user/info has answered.
                boolean isvip= SPUtils.getBoolea("isVip",false);
                // When matching or a permission request is in progress, a sticky StartMatchEvent
                // is posted first; being sticky, it also reaches a subscriber that registers after
                // this post. The VIP choice below runs either way.
                if (MyApplication.isMatchOrRequestPermission) {
                    LogUtils.loge("用户中心 点击vip 打断自动匹配");
                    EventBus.getDefault().postSticky(new StartMatchEvent(false,5));
                }
                // VIP users get the today-reward dialog from the sign-in detail; everyone else is
                // sent to the VIP purchase screen with the "user_center" source.
                if (isvip){
                 getLeftTodayReward();
                }else {
                    NewVipUtils.jumpToVip(getActivity(),"user_center",0);
                }

            }
        });
        rel_level.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                Intent intent = new Intent(getContext(), LevelActivity.class);
                getContext().startActivity(intent);
            }
        });
        rel_vip.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Unlike the other VIP entry points, this one checks loginRespBean before posting
                // the match-stop event, so with no user loaded the tap has no effect at all.
                if (null != loginRespBean) {
                    if (MyApplication.isMatchOrRequestPermission) {
                        LogUtils.loge("用户中心 点击vip 打断自动匹配");
                        EventBus.getDefault().postSticky(new StartMatchEvent(false,5));
                    }
                    NewVipUtils.jumpToVip(getActivity(),"user_center",0);
                }
            }
        });
        con_vip_bg.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Here the match-stop event is posted before the loginRespBean check, so matching
                // is interrupted even when no user is loaded and the VIP screen is not opened.
                if (MyApplication.isMatchOrRequestPermission) {
                    LogUtils.loge("用户中心点击view_nomar 打断自动匹配");
                    EventBus.getDefault().postSticky(new StartMatchEvent(false,5));
                }
                if (null != loginRespBean) {
                    NewVipUtils.jumpToVip(getActivity(),"user_center",0);
                }
            }
        });
        view_nomar.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if (MyApplication.isMatchOrRequestPermission) {
                    LogUtils.loge("用户中心点击view_nomar 打断自动匹配");
                    EventBus.getDefault().postSticky(new StartMatchEvent(false,5));
                }
                if (null != loginRespBean) {
                    NewVipUtils.jumpToVip(getActivity(),"user_center",0);
                }
            }
        });
        rel_coin.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if (MyApplication.isMatchOrRequestPermission) {
                    LogUtils.loge("用户中心点击金币 打断自动匹配");
                    EventBus.getDefault().postSticky(new StartMatchEvent(false,5));
                }
                // The current balance is passed to CoinActivity as the "coin" extra, taken from
                // the last user/info reply, so the button needs that reply to have arrived.
                if (null != loginRespBean) {
                    Intent intent = new Intent(getContext(), CoinActivity.class);
                    intent.putExtra("coin", loginRespBean.getData().getUser().getBalance());
                    getContext().startActivity(intent);
                }
            }
        });
        rel_task.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                Intent intent = new Intent(getContext(), TaskActivity.class);
                getContext().startActivity(intent);
            }
        });
        rel_history.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                Intent intent = new Intent(getContext(), CoinHistoryActivity.class);
                getContext().startActivity(intent);
            }
        });
        rel_setting.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                Intent intent = new Intent(getContext(), SettingActivity.class);
                getContext().startActivity(intent);
            }
        });
        rel_customer_service.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                Intent intent = new Intent(getContext(), CustomerServiceActivity.class);
                startActivity(intent);
            }
        });
        rel_become_host.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                Intent intent = new Intent(getContext(), VideoTestActivity.class);
                startActivity(intent);
            }
        });
        rel_who_see_me.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                Intent intent = new Intent(getContext(), WhoSeeMeActivity.class);
                startActivity(intent);
            }
        });
        lin_vip_check.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                Intent intent = new Intent(getContext(), LevelActivity.class);
                startActivity(intent);
            }
        });
        rel_sign_in.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // The credential pair from a successful Google sign-in is sent straight to the
                // bind request; cancel and error are ignored, so the user sees nothing when
                // sign-in fails.
                GoogleLoginUtils.GoogleLogin(getContext(), new GoogleLoginUtils.OnGoogleLoginCallBack() {
                    @Override
                    public void onSuccess(String authId, String authToken) {
                        BountGoogleAccount(authId,authToken);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(GetCredentialException e) {

                    }
                });

            }
        });
        rel_free.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Same match-stop step as the VIP entries; after it a fresh quick-recharge dialog
                // is created on every tap, and both its callbacks are empty.
                if (MyApplication.isMatchOrRequestPermission) {
                    LogUtils.loge("用户中心点击匹配卡以及聊天卡 打断自动匹配");
                    EventBus.getDefault().postSticky(new StartMatchEvent(false,5));
                }
                myDialog = new MyDialog(getContext());
                myDialog.showFastRechargeCoinDialog("user_center",0, new MyDialog.OnCoinDialogListerer() {
                    @Override
                    public void sendValue(Object pp) {

                    }

                    @Override
                    public void cancel(Object pp) {

                    }
                });
            }
        });
        return view;
    }

    /**
     * Posts the Google auth id and token as "auth_id" and "auth_token" to user/bind/google. All
     * three callbacks are empty, so neither success nor failure changes the screen and the result
     * is not stored.
     */
    private void BountGoogleAccount(String authId, String authToken) {
        Map<String, Object> map = new HashMap<>();
        map.put("auth_id", authId);
        map.put("auth_token", authToken);
        ApiMethod.getInstance().post(getContext(), "user/bind/google", map, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean o) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetError() {

            }
        });
    }


    private void copy(String text) {
        // The clipboard service is fetched from the fragment context, which must be attached; the
        // click that calls this can only fire while the view is shown.
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("copy", text));
        // The toast appears after setPrimaryClip returns, with no check that the copy took place.
        ToastUtils.ShowShortToast(getContext(), "copy success");
    }

    /**
     * Fetches the full user record; on success it first stores the reply in loginRespBean for the
     * click handlers, then redraws through setView with isLocal false, which persists the data
     * and, for VIP users, also loads the reward schedule.
     */
    private void getUserInfo() {
        ApiMethod.getInstance().get(getContext(), "user/info", new HashMap<String, Object>(), LoginRespBean.class, new CallBack<LoginRespBean>() {
            @Override
            public void onSuccess(LoginRespBean loginRespBean) {
                UserFragement.this.loginRespBean = loginRespBean;
                setView(loginRespBean.getData(),false);
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    @Override
    public void onResume() {
        // The order here matters: the three requests only start network calls, and setLocal then
        // draws the cached user at once; each reply arrives later and overwrites its part of the
        // view.
        super.onResume();
        getUserInfo();
        getWhoSeeMe();
        getUserLevelConfig();
        setLocal();
        // Labels are set again on every resume rather than once in onCreateView, so the strings
        // LangUtils returns at that moment are the ones shown.
        LangUtils.setText(text_level_title,"Gigi_Level");
        LangUtils.setText(text_Privilege,"Gigi_Privilege");
        LangUtils.setText(text_coin,"Gigi_Coin");
        LangUtils.setText(text_rt,"Gigi_Reward_Tasks");
        LangUtils.setText(text_ch,"Gigi_Coin_History");
        LangUtils.setText(text_cs,"Gigi_Customer_Service");
        LangUtils.setText(text_si,"Gigi_Sign_in");
        LangUtils.setText(text_setting,"Gigi_Setting");
        LangUtils.setText(text_bah,"Gigi_Become_a_host");
        LangUtils.setText(text_hsm,"Gigi_Who_see_me");
        LangUtils.setText(text_vip_check_title,"Gigi_VipCheckinBonus");
        LangUtils.setText(text_free_title,"Gigi_free_card");
        text_free_card.setText(LangUtils.getText("Gigi_Card")+"  ");
        text_free_chat.setText(LangUtils.getText("Gigi_Chat")+"  ");
        // The same lock text is used for the total, today and tomorrow lock labels, which
        // setVipView shows only for non-VIP users.
        String auto = LangUtils.getText("Gigi_Lock");
        text_total_unlock.setText(auto);
        text_today_unlock.setText(auto);
        text_tomorrow_unlock.setText(auto);
        String des= LangUtils.getText("Gigi_Up_to_coins");
        String flag=LangUtils.getText("Gigi_Up_to_coins_flag");
        // Each "***" in the bonus description template is replaced with the separate flag string
        // before the text is shown.
        text_vip_check_des.setText(des.replace("***",flag));
        LangUtils.setText(view_nomar,"Gigi_VipPrivileges");
        text_7day.setText(LangUtils.getText("Gigi_Distribution_completed_in_days"));
        text_7day.setMarqueeEnable(true);
        text_auto.setText(LangUtils.getText("Gigi_Automatic_deposit_at_every_day"));
        text_auto.setMarqueeEnable(true);
        text_get_schedule.setText(LangUtils.getText("Gigi_Get_schedule"));
        text_today_nums.setMarqueeEnable(true);
        text_tomorrow_nums.setMarqueeEnable(true);
        text_vip_time.setMarqueeEnable(true);



    }

    /**
     * Draws the cached user record, if there is one, with isLocal true, so the header appears
     * without waiting for the network and no reward request is made from the cache.
     */
    private void setLocal() {
        if (null != MyApplication.getInstance().getUser_2()) {
            setView(MyApplication.getInstance().getUser_2(),true);
        }
    }


    /**
     * Persists the user and draws every header field from it. isLocal is passed to setVipView
     * only, and there it decides whether the reward schedule is fetched. The cached and fetched
     * paths run the same persistence writes, so the cached record is written back too.
     */
    private void setView(LoginRespBean.DataBean dataBean,boolean isLocal) {
        // The application-wide user and the "user", "times", "user_img" and "my_coin" preferences
        // are refreshed before any view is touched; onEvent later reads "my_coin" back for the
        // balance label.
        MyApplication.getInstance().setUser(dataBean);//更新user
        SPUtils.putString("user", new Gson().toJson(dataBean));//更新user
        SPUtils.putInt("times", dataBean.getConfig().getMatch_times());//更新times
        SPUtils.putString("user_img", dataBean.getUser().getShowAvatar());//更新user_img
        SPUtils.putString("my_coin", dataBean.getUser().getBalance());

        text_name.setText(dataBean.getUser().getNickname());
        // The id label is the localized prefix followed directly by the user id, with no separator
        // added here.
        text_id.setText(LangUtils.getText("Gigi_Ids")+String.valueOf(dataBean.getUser().getId()));
        userid=dataBean.getUser().getId();
        Glide.with(getContext().getApplicationContext())
                .load(dataBean.getUser().getUserCountry().getIcon())
                .apply(new RequestOptions().circleCrop()).into(img_country);
        Glide.with(getContext().getApplicationContext())
                .load(dataBean.getUser().getShowAvatar())
                .apply(new RequestOptions().circleCrop()).into(img_head);
        text_country.setText(dataBean.getUser().getUserCountry().getCode());
        // Gender "2" selects the female icon; every other value, including null, shows the male
        // icon.
        if ("2".equals(dataBean.getUser().getGender())) {
            img_sex.setImageResource(R.drawable.baseline_female_24);
        } else {
            img_sex.setImageResource(R.drawable.baseline_male_24);
        }
        text_age.setText(dataBean.getUser().getAge() + "");

        text_level.setText(dataBean.getUser().getLevel_config().getLevel() + "");
        // The balance string is parsed as a whole number and divided by 100 with integer division,
        // so 1250 shows as "12" and the remainder is dropped.
        text_coins.setText(Integer.parseInt(dataBean.getUser().getBalance())/100 + "");
        // The free match count shown here is also the value saved as "times" above;
        // onRemoteUserCleanMatchEvent later updates only this label, not the preference.
        text_free_call_count.setText(String.valueOf(dataBean.getConfig().getMatch_times()));
        text_free_chat_count.setText(String.valueOf(dataBean.getConfig().getMessage_card_times()));

        // The reward panel's visibility is set before the VIP header below, and for a server reply
        // with a VIP user this also starts the sign-in detail request.
        setVipView(dataBean.getUser().getUser_vip().isIs_vip(),isLocal);

        if (dataBean.getUser().getUser_vip().isIs_vip()) {
            img_vip_bg.setVisibility(View.VISIBLE);
            // The expiry time from the VIP record is formatted by StringUtils.getYearTimeBySecond
            // and shown after the localized "Exp" word.
            text_vip_time.setText(LangUtils.getText("Gigi_Exp") + " " + (StringUtils.getYearTimeBySecond(dataBean.getUser().getUser_vip().getExpire_at())));
            text_vip_time.setTextSize(12);
            // Levels 1 to 3 set title, badge and level color but leave the card background as it
            // was; levels 11 to 13 also replace the card background. A level not listed leaves the
            // title, badge and colors from the previous draw.
            switch (dataBean.getUser().getUser_vip().getVip_level()) {
                case 1:
                    text_vip_title.setText(LangUtils.getText("Gigi_Weekly_Vip"));
                    img_vip_bg.setImageResource(R.mipmap.vip_1);
                    text_vip_level.setText(LangUtils.getText("Gigi_Weekly_Vip"));
                    text_vip_level.setTextColor(getResources().getColor(ResourceUtil.getColorId(getContext(),"vip_color_1")));
                    break;
                case 2:
                    text_vip_title.setText(LangUtils.getText("Gigi_Monthly_Vip"));
                    img_vip_bg.setImageResource(R.mipmap.vip_2);
                    text_vip_level.setText(LangUtils.getText("Gigi_Monthly_Vip"));
                    text_vip_level.setTextColor(getResources().getColor(ResourceUtil.getColorId(getContext(),"vip_color_2")));
                    break;
                case 3:
                    text_vip_title.setText(LangUtils.getText("Gigi_Quarterly_Vip"));
                    img_vip_bg.setImageResource(R.mipmap.vip_3);
                    text_vip_level.setText(LangUtils.getText("Gigi_Quarterly_Vip"));
                    text_vip_level.setTextColor(getResources().getColor(ResourceUtil.getColorId(getContext(),"vip_color_3")));
                    break;
                case 11:
                    con_vip_bg.setBackgroundResource(R.mipmap.mine_vip_check_bg);
                    text_vip_title.setText(LangUtils.getText("Gigi_vip_1"));
                    img_vip_bg.setImageResource(R.mipmap.vip_1);
                    text_vip_level.setText(LangUtils.getText("Gigi_vip_1"));
                    text_vip_level.setTextColor(getResources().getColor(ResourceUtil.getColorId(getContext(),"vip_color_3")));
                    break;
                case 12:
                    con_vip_bg.setBackgroundResource(R.mipmap.mine_vip_check_sliver_bg);
                    text_vip_title.setText(LangUtils.getText("Gigi_vip_2"));
                    img_vip_bg.setImageResource(R.mipmap.vip_2);
                    text_vip_level.setText(LangUtils.getText("Gigi_vip_2"));
                    text_vip_level.setTextColor(getResources().getColor(ResourceUtil.getColorId(getContext(),"vip_color_3")));
                    break;
                case 13:
                    con_vip_bg.setBackgroundResource(R.mipmap.mine_vip_check_gold_bg);
                    text_vip_title.setText(LangUtils.getText("Gigi_vip_3"));
                    img_vip_bg.setImageResource(R.mipmap.vip_3);
                    text_vip_level.setText(LangUtils.getText("Gigi_vip_3"));
                    text_vip_level.setTextColor(getResources().getColor(ResourceUtil.getColorId(getContext(),"vip_color_3")));
                    break;
            }
        }else{
            // INVISIBLE rather than GONE keeps the badge's space in the layout so the rest of the
            // header does not shift when VIP ends.
            img_vip_bg.setVisibility(View.INVISIBLE);
            text_vip_time.setText(LangUtils.getText("Gigi_Nonactivated"));
            text_vip_time.setMarqueeEnable(true);
        }
    }

    /**
     * Asks the homepage endpoint for the first page, using an empty cursor and page type 8, and
     * hands the list to setImg_who_see_me. Failures leave the strip as it was.
     */
    private void getWhoSeeMe() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cursor", "");
        params.put("home_page_type", 8);
        ApiMethod.getInstance().get(getContext(), "user/homepage", params, HotFragementBean.class, new CallBack<HotFragementBean>() {
            @Override
            public void onSuccess(HotFragementBean hotFragementBean) {
                LogUtils.loge(hotFragementBean.toString());
                setImg_who_see_me(hotFragementBean);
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
     * Finds the config band whose [begin, end) range holds the user's exp and turns the position
     * inside it into a 0–100 progress value. For exp 150 in a band from 100 to 200:
     * (150−100)/(200−100)×100 = 50, so the bar shows 50 and the label reads "50  " plus the
     * next-level text.
     */
    private void getUserLevelConfig() {
        HashMap<String, Object> params = new HashMap<>();
        ApiMethod.getInstance().get(getContext(), "user/level/configs", params, UserConfigBean.class, new CallBack<UserConfigBean>() {
            @Override
            public void onSuccess(UserConfigBean userConfigBean) {
                float f = 0;
                // Every band is checked without a break; with overlapping bands the last match
                // wins. If no band holds the exp, f stays 0 and the exp label keeps its old text.
                for (int i = 0; i < userConfigBean.getData().getConfigs().size(); i++) {
                    if (userConfigBean.getData().getExp() >= userConfigBean.getData().getConfigs().get(i).getBegin() && userConfigBean.getData().getExp() < userConfigBean.getData().getConfigs().get(i).getEnd()) {
                        // Multiplying by 1.0f before dividing makes the division use floats; plain
                        // int division would give 0 for every exp below the band end.
                        f = ((userConfigBean.getData().getExp() - userConfigBean.getData().getConfigs().get(i).getBegin()) * 1.0f / (userConfigBean.getData().getConfigs().get(i).getEnd() - userConfigBean.getData().getConfigs().get(i).getBegin()) * 100);
                        text_exp.setText(
                                userConfigBean.getData().getConfigs().get(i).getEnd() - userConfigBean.getData().getExp() + "  " + LangUtils.getText("Gigi_Next_Level")
                        );
                    }
                }
                // The cast to int drops the fractional part, so 49.9 becomes 49, which then
                // becomes the progress bar value.
                int exp = (int) f;
                LogUtils.loge("exp==" + exp);
                progress.setProgress(exp);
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
     * Shows up to four viewer avatars in img_1 to img_4, sharp for users whose "isVip" preference
     * is true and blurred by BlurTransformation for the rest. A null or empty list hides the whole
     * row.
     */
    private void setImg_who_see_me(HotFragementBean hotFragementBean) {
        if (null != hotFragementBean.getData().getList() && hotFragementBean.getData().getList().size() > 0) {
            rel_who_see_me.setVisibility(View.VISIBLE);
            boolean isVip = SPUtils.getBoolea("isVip", false);
            if (isVip) {
                // Each slot is filled only when the list is long enough, so with two viewers img_3
                // and img_4 keep the images they had from an earlier load.
                if (hotFragementBean.getData().getList().size() >= 1) {
                    Glide.with(getContext()).load(hotFragementBean.getData().getList().get(0).getAvatar()
                    ).into(img_1);
                }
                if (hotFragementBean.getData().getList().size() >= 2) {
                    Glide.with(getContext()).load(hotFragementBean.getData().getList().get(1).getAvatar()
                    ).into(img_2);
                }
                if (hotFragementBean.getData().getList().size() >= 3) {
                    Glide.with(getContext()).load(hotFragementBean.getData().getList().get(2).getAvatar()
                    ).into(img_3);
                }
                if (hotFragementBean.getData().getList().size() >= 4) {
                    Glide.with(getContext()).load(hotFragementBean.getData().getList().get(3).getAvatar()
                    ).into(img_4);
                }
            } else {
                if (hotFragementBean.getData().getList().size() >= 1) {
                    Glide.with(getContext()).load(hotFragementBean.getData().getList().get(0).getAvatar())
                            .transform(new BlurTransformation(getContext(), 25))
                            .into(img_1);
                }
                if (hotFragementBean.getData().getList().size() >= 2) {
                    Glide.with(getContext()).load(hotFragementBean.getData().getList().get(1).getAvatar()
                    )
                            .transform(new BlurTransformation(getContext(), 25))
                            .into(img_2);
                }
                if (hotFragementBean.getData().getList().size() >= 3) {
                    Glide.with(getContext()).load(hotFragementBean.getData().getList().get(2).getAvatar()
                    )
                            .transform(new BlurTransformation(getContext(), 25))
                            .into(img_3);
                }
                if (hotFragementBean.getData().getList().size() >= 4) {
                    Glide.with(getContext()).load(hotFragementBean.getData().getList().get(3).getAvatar()
                    )
                            .transform(new BlurTransformation(getContext(), 25))
                            .into(img_4);
                }
            }
        } else {
            rel_who_see_me.setVisibility(View.GONE);
        }
    }

    /**
     * 获取余额实时更新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetBanlanceEvent event) {
        if (event == null) {
            return;
        }
        Log.e("余额","个人中心收到余额变化");
        text_coins.setText(Integer.parseInt(SPUtils.getString("my_coin","0"))/100 + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistration is tied to onDestroy, not onDestroyView, so events can still reach the
        // handlers while the view is torn down and before it is rebuilt.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 匹配剩余次数更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoteUserCleanMatchEvent(RemoteUserCleanMatchEvent event) {
        if (event == null) {
            return;
        }
        // Only the label changes; loginRespBean and the "times" preference keep the older count
        // until the next user/info reply.
        text_free_call_count.setText(String.valueOf(event.getTimes()));

    }

    /**
     * Switches the reward panel between the VIP layout (reward amounts, today and tomorrow
     * columns) and the locked layout (lock icon and lock labels). Only a VIP draw from server data
     * (isLocal false) also fetches the reward schedule, so the cached draw does not add a second
     * request.
     */
    private void setVipView(boolean isVip,boolean isLocal) {
        if (isVip){
            text_current_rewards.setVisibility(View.VISIBLE);
            text_reward_coin.setVisibility(View.VISIBLE);
            con_num.setVisibility(View.VISIBLE);
            img_today_stauts.setVisibility(View.VISIBLE);
            text_today.setVisibility(View.VISIBLE);
            text_today_coin.setVisibility(View.VISIBLE);
            text_tomorrow.setVisibility(View.VISIBLE);
            text_tomorrow_coin.setVisibility(View.VISIBLE);

            text_today_unlock.setVisibility(View.GONE);
            img_lock.setVisibility(View.GONE);
            text_total_unlock.setVisibility(View.GONE);
            text_tomorrow_unlock.setVisibility(View.GONE);
            img_tomorrow_stauts.setVisibility(View.VISIBLE);
            // The icon next to the VIP card is swapped with the state, so the locked look returns
            // if a later reply reports the user as non-VIP.
            img_vip_right.setImageResource(R.mipmap.vip_right_icon);

            if(!isLocal){
                getTodayReward();
            }
        }else{
            text_current_rewards.setVisibility(View.GONE);
            text_reward_coin.setVisibility(View.GONE);
            con_num.setVisibility(View.GONE);
            img_today_stauts.setVisibility(View.GONE);
            text_today.setVisibility(View.GONE);
            text_today_coin.setVisibility(View.GONE);
            text_tomorrow.setVisibility(View.GONE);
            text_tomorrow_coin.setVisibility(View.GONE);

            text_today_unlock.setVisibility(View.VISIBLE);
            img_lock.setVisibility(View.VISIBLE);
            text_total_unlock.setVisibility(View.VISIBLE);
            text_tomorrow_unlock.setVisibility(View.VISIBLE);
            img_tomorrow_stauts.setVisibility(View.GONE);
            img_vip_right.setImageResource(R.mipmap.vip_norma_icon);
        }
    }

    /**
     * 获取签到详情并弹出今日奖励弹窗
     */
    private void getLeftTodayReward(){

        HashMap<String, Object> params = new HashMap<>();
        ApiMethod.getInstance().get(getContext(), "user/vip/sign/detail", params, ToDayRewardBean.class, new CallBack<ToDayRewardBean>() {
            @Override
            public void onSuccess(ToDayRewardBean data) {
                Log.e("奖励", "");
                // The reply can arrive after the user has left the screen, so the dialog is
                // skipped while the activity is finishing or destroyed; showing it then would fail
                // with no window to attach to.
                if (getActivity().isFinishing() || getActivity().isDestroyed()) {
                    //界面已经销毁，不弹窗
                } else {
                    myDialog = new MyDialog(getContext());
                    myDialog.showTodayRewardDialog(data, new MyDialog.OnValueGetListerer() {
                        @Override
                        public void sendValue(Object pp) {
                            SPUtils.putString("todayData",StringUtils.getToday());
                        }

                        @Override
                        public void cancel(Object pp) {

                        }
                    });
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
     * Loads the VIP sign-in detail and fills the today and tomorrow reward columns. Coin amounts
     * are divided by 100 with integer division, so 2500 shows as "+25". The tomorrow column
     * depends on today's schedule day: 0, 7, or anything else.
     */
    private void getTodayReward(){
        // Cancelling first keeps a single countdown alive, since this method is also called again
        // from the countdown's own refresh callback.
        if (countdownTimerManager!=null){
            countdownTimerManager.cancel();
        }
        HashMap<String, Object> params = new HashMap<>();
        ApiMethod.getInstance().get(getContext(), "user/vip/sign/detail", params, ToDayRewardBean.class, new CallBack<ToDayRewardBean>() {
            @Override
            public void onSuccess(ToDayRewardBean data) {
                text_reward_coin.setText("+"+String.valueOf(data.getData().getCoins()/100));
                text_card_num.setText("X"+data.getData().getFree_card());
                text_chat_num.setText("X"+data.getData().getFree_chat());
                text_current_rewards.setText(LangUtils.getText("Gigi_Rewards"));
                text_today.setText(LangUtils.getText("Gigi_Today"));
                text_today_coin.setText("+"+String.valueOf(data.getData().getToday_schedule().getCoins()/100));
                int day=data.getData().getToday_schedule().getDay();
                text_today_nums.setText(LangUtils.getText("Gigi_Chat")+data.getData().getToday_schedule().getFree_chat()+" "+LangUtils.getText("Gigi_Card")+data.getData().getToday_schedule().getFree_card());
                text_today_nums.setMarqueeEnable(true);
                // Day 0 turns the tomorrow title into a countdown to StringUtils.getToday24();
                // when it fires, this method runs again so the column is redrawn from fresh server
                // data.
                if(0==day){
                    if(!data.getData().getSchedule().isEmpty()){
                        con_tomorrow.setVisibility(View.VISIBLE);
                        countdownTimerManager = new CountdownUserTimerManager(text_tomorrow, StringUtils.getToday24(), new CountdownUserTimerManager.onRefreshListener() {
                            @Override
                            public void onRefresh() {
                                getTodayReward();
                            }
                        });
                        countdownTimerManager.start();
                        // In this branch tomorrow is found by its day value, not its position: the
                        // first schedule entry whose day equals 1 fills the column. If none
                        // matches, the coin and count labels keep their previous text.
                        for (int i=0;i<data.getData().getSchedule().size();i++){
                            if(day+1==data.getData().getSchedule().get(i).getDay()){
                                text_tomorrow_coin.setText("+"+String.valueOf(data.getData().getSchedule().get(i).getCoins()/100));
                                text_tomorrow_nums.setText(LangUtils.getText("Gigi_Chat")+data.getData().getSchedule().get(i).getFree_chat()+" "+LangUtils.getText("Gigi_Card")+data.getData().getSchedule().get(i).getFree_card());
                                text_tomorrow_nums.setMarqueeEnable(true);
                                break;
                            }
                        }
                    }else
                        con_tomorrow.setVisibility(View.GONE);
                }else if(7==day){
                    con_tomorrow.setVisibility(View.GONE);
                }else {
                    // Other days read the schedule by list index equal to today's day, so day 3
                    // uses the entry at index 3. When day is not below the list size, the column's
                    // visibility and labels are left as they were.
                    if(day<data.getData().getSchedule().size()){
                        con_tomorrow.setVisibility(View.VISIBLE);
                        // This branch restores the plain "Tomorrow" title, which replaces any
                        // countdown text left in the label by the day-0 branch.
                        text_tomorrow.setText(LangUtils.getText("Gigi_Tomorrow"));
                        text_tomorrow_coin.setText("+"+String.valueOf(data.getData().getSchedule().get(day).getCoins()/100));
                        text_tomorrow_nums.setText(LangUtils.getText("Gigi_Chat")+data.getData().getSchedule().get(day).getFree_chat()+" "+LangUtils.getText("Gigi_Card")+data.getData().getSchedule().get(day).getFree_card());
                        text_tomorrow_nums.setMarqueeEnable(true);
                    }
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

}

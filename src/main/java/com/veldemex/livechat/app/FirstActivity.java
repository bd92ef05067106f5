/*
 * Acts as the launch screen that decides where a returning user lands. initData raises the
 * app-start flag and calls getUserInfo. If no user is held, getUserInfo sends no request and opens
 * GuiDeActivity; otherwise it requests user/info. A successful reply is copied into MyApplication
 * and preferences, starts a separate user/config request, and routes by register_update. A failure
 * reply routes by the locally held user instead. A network error shows a dialog whose settings
 * button sets a flag that onResume consumes to retry.
 */
package com.veldemex.livechat.app;

import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.widget.TextView;

import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.Bean.LoginRespBean;
import com.veldemex.livechat.app.Base.Bean.UserConfigBean;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Utils.Contents;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.google.gson.Gson;

import java.util.HashMap;

public class FirstActivity extends BaseActivity {

    /**
     * Created anew each time a network error is reported; only the most recent dialog is
     * referenced here.
     */
    private MyDialog myDialog;

    /**
     * Set when the user leaves for system settings from the error dialog; onResume clears it and
     * repeats getUserInfo once.
     */
    private boolean retryUserInfoOnResume;

    private TextView text_welcome_to;

    @Override
    protected int initLayout() {
        return ResourceUtil.getLayoutId(this, "activity_first");
    }

    @Override
    protected void initView() {
        //Gigi_Welcome_to
        text_welcome_to = findViewById(ResourceUtil.getId(this, "text_welcome_to"));
        LangUtils.setText(text_welcome_to,"Gigi_Welcome_to");
        // Replaces the text set on the line above with the same localized phrase followed by the
        // app name string resource.
        text_welcome_to.setText(LangUtils.getText("Gigi_Welcome_to") + getResources().getString(R.string.Gigi_app_name));
    }

    @Override
    protected void initData() {
        // Static flag on MyApplication, raised before any request so it is already true whichever
        // screen this activity routes to.
        MyApplication.flagAppStartForWorkStatus = true;
        //首先判断用户是否登录
        getUserInfo();
    }

    /**
     * UserConfig
     */
    private void getUserConfig() {
        // Both failure callbacks are empty, so a failed config request changes neither
        // MyApplication nor preferences and does not affect navigation.
        ApiMethod.getInstance().get(this, "user/config",
                new HashMap<>(),
                UserConfigBean.class,
                new CallBack<UserConfigBean>() {
                    @Override
                    public void onSuccess(UserConfigBean bean) {
                        MyApplication.getInstance().setUserconfigBean(bean.getData());
                        // The config is kept both in memory and as JSON in preferences, and two of
                        // its integers are also stored under their own keys.
                        SPUtils.putString("userConfig", new Gson().toJson(bean.getData()));
                        putIntSp("anchor_detail_stay_duration_for_aib", bean.getData().getAnchor_detail_stay_duration_for_aib());
                        putIntSp("video_show_upload_interval", bean.getData().getVideo_show_upload_interval());
                    }

                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onNetError() {

                    }
                });
    }

    private void getUserInfo() {
        // Without a held user there is nothing to refresh, so no request is sent and the user goes
        // straight to the guide screen.
        if (MyApplication.getInstance().getUser_2() == null) {
            startActivity(new Intent(this, GuiDeActivity.class));
            finish();
            return;
        }
        Log.e("AppDebug","时间戳"+System.currentTimeMillis());
        ApiMethod.getInstance().get(this, "user/info",
                new HashMap<>(),
                LoginRespBean.class,
                new CallBack<LoginRespBean>() {
                    @Override
                    public void onFailure(String msg) {
                        // The server answered with an error, so routing falls back to the user
                        // already held in MyApplication: register_update 2 opens MainActivity,
                        // while any other value, or no user at all, opens GuiDeActivity.
                        if (MyApplication.getInstance().getUser_2() != null) {
                            if (2 == MyApplication.getInstance().getUser_2().getUser().getRegister_update()) {
                                //直接跳转MainActivity
                                GoToMainActivity();
                            } else {
                                //跳转GuideActivity
                                Intent intent = new Intent(FirstActivity.this, GuiDeActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            //跳转GuideActivity
                            Intent intent = new Intent(FirstActivity.this, GuiDeActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onNetError() {
                        // The callback can arrive after the activity is finishing or destroyed. In
                        // that case no dialog is shown, and no retry is scheduled either.
                        if (!isFinishing() && !isDestroyed()) {
                            myDialog = new MyDialog(FirstActivity.this);
                            myDialog.showNetErrorDialog(new MyDialog.OnValueGetListerer() {
                                @Override
                                public void sendValue(Object o) {
                                    // Opens system settings so the user can fix the connection.
                                    // The request is sent again when this screen resumes.
                                    retryUserInfoOnResume = true;
                                    Intent intent2 = new Intent(Settings.ACTION_SETTINGS);
                                    startActivity(intent2);
                                }

                                @Override
                                public void cancel(Object o) {
                                    // The cancel action retries at once; each further network
                                    // error builds and shows a new dialog.
                                    getUserInfo();
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuccess(LoginRespBean bean) {
                        // The config request is started before the user fields below are stored.
                        // It runs as an independent call and writes different keys.
                        getUserConfig();
                        MyApplication.getInstance().setUser(bean.getData());
                        SPUtils.putString("user", new Gson().toJson(bean.getData()));
                        putSp(Contents.accessToken, bean.getData().getAccessToken());
                        putSp("rongcloudAppID", bean.getData().getUser().getRongcloudAppID());
                        putSp("rongcloudToken", bean.getData().getUser().getRongcloudToken());
                        putSp("RtcappID", bean.getData().getConfig().getAgoraConfig().getAppID());
                        // The server id is a string; Integer.parseInt throws NumberFormatException
                        // on a non-numeric value, which would stop the remaining writes and the
                        // navigation below.
                        putIntSp("userid", Integer.parseInt(bean.getData().getUser().getId()));
                        putIntSp(Contents.appID, bean.getData().getUser().getApp_id());
                        putSp("cdn", bean.getData().getConfig().getCdn());
                        SPUtils.putString("user_img", bean.getData().getUser().getShowAvatar());
                        putSp("my_coin", bean.getData().getUser().getBalance());
                        SPUtils.putBoolea("isVip", bean.getData().getUser().isIs_vip());
                        putIntSp("times", bean.getData().getConfig().getMatch_times());
                        putSp("list_param", bean.getData().getConfig().getList_param());
                        putSp("detail_photo_param", bean.getData().getConfig().getDetail_photo_param());
                        putSp("thumb_param", bean.getData().getConfig().getThumb_param());
                        putIntSp("match_price", bean.getData().getConfig().getMatch_price());
                        putIntSp("vip_match_price", bean.getData().getConfig().getVip_match_price());
                        putIntSp("user_call_timeout_refuse_duration", bean.getData().getConfig().getUser_call_timeout_refuse_duration());
                        putIntSp("ai_delay_queue", bean.getData().getConfig().getAi_delay_queue());
                        putSp("default_country_id", bean.getData().getUser().getUserCountry().getId());
                        SPUtils.putString("firebase_token", bean.getData().getUser().getFirebase_token());
                        // Same routing rule as the failure path, but driven by the fresh server
                        // data: 2 opens MainActivity, and any other value, for example 0 or 1,
                        // sends the user to GuiDeActivity.
                        if (2 == bean.getData().getUser().getRegister_update()) {
                            //直接跳转MainActivity
                            GoToMainActivity();
                        } else {
                            //跳转GuideActivity
                            Intent intent = new Intent(FirstActivity.this, GuiDeActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    //跳转主页
    private void GoToMainActivity() {

        // finish removes the launch screen, so Back from MainActivity does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before retrying, so later resumes, such as after another app switch,
        // do not resend the request.
        if (retryUserInfoOnResume) {
            retryUserInfoOnResume = false;
            getUserInfo();
        }
    }

}

/*
 * Presents the sign-in screen: a required consent checkbox, guest login, credential-based Google
 * login, and links to the terms and privacy pages. Both login buttons end in Login, which posts
 * user/login with an auth type: 1 for a guest, using the device id, or 4 with the Google id and
 * token. Login stores the returned user in MyApplication and preferences, fetches user config and
 * routes by register_update. While a Google attempt runs, a Handler ticks once per second to
 * animate the button text and blocks new attempts for up to ten ticks.
 */
package com.veldemex.livechat.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.credentials.exceptions.GetCredentialException;

import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.Bean.LoginRespBean;
import com.veldemex.livechat.app.Base.Bean.UserConfigBean;
import com.veldemex.livechat.app.EventBusEvent.LoginSuccessEvent;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Users.PrivateProlicyActivity;
import com.veldemex.livechat.app.Utils.Contents;
import com.veldemex.livechat.app.Utils.GoogleLoginUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.Utils.StringUtils;
import com.google.gson.Gson;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuiDeActivity extends BaseActivity {
    private TextView text_sing_in;
    private TextView text_terms;
    private TextView text_privacy;
    private CheckBox checkBox;
    private LinearLayout lin_google;
    private TextView text_google_account;
    private TextView text_agree;
    private TextView text_and;
    /**
     * Cleared by the Handler while the loading animation runs. It is set back on success, on
     * error, or after ten ticks, so an attempt that never reports back still unlocks the button.
     */
    private boolean isCanGoogleClick=true;

    @Override
    protected int initLayout() {
        return ResourceUtil.getLayoutId(this, "activity_gui_de");
    }

    @Override
    protected void initView() {
        text_sing_in = findViewById(ResourceUtil.getId(this, "text_sing_in"));
        text_terms = findViewById(ResourceUtil.getId(this, "text_terms"));
        text_privacy = findViewById(ResourceUtil.getId(this, "text_privacy"));
        lin_google = findViewById(ResourceUtil.getId(this, "lin_google"));
        checkBox = findViewById(ResourceUtil.getId(this, "checkbox"));

        // Underlines the two link labels through their Paint so they read as links.
        text_terms.getPaint().setUnderlineText(true);
        text_privacy.getPaint().setUnderlineText(true);
        //狗革
        text_google_account = findViewById(ResourceUtil.getId(this, "text_google_account"));
        LangUtils.setText(text_google_account, "Gigi_Google");
        //我同意
        text_agree = findViewById(ResourceUtil.getId(this, "text_agree"));
        LangUtils.setText(text_agree, "Gigi_Agree");
        //Sign in as guest
        LangUtils.setText(text_sing_in, "Gigi_Sign_in_as_guest");
        //terms of use
        LangUtils.setText(text_terms, "Gigi_terms_of_use");
        //和
        text_and = findViewById(ResourceUtil.getId(this, "text_and"));
        LangUtils.setText(text_and, "Gigi_And");
        //private policy
        LangUtils.setText(text_privacy, "Gigi_Private_Policy");

        // The consent check runs first, so with the box unticked only a toast is shown and no
        // sign-in starts.
        lin_google.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                //判断是否勾选了观念
                if (!checkBox.isChecked()) {
                    ShouToast(LangUtils.getText("Gigi_AgreePolicies"));
                    return;
                }
                // sendEmptyMessage only queues the first animation tick; that tick, not this line,
                // is what clears isCanGoogleClick.
                if (isCanGoogleClick) {
                    handler.sendEmptyMessage(CREATE_TIME);
                    GoogleLoginUtils.GoogleLogin(GuiDeActivity.this, new GoogleLoginUtils.OnGoogleLoginCallBack() {
                        @Override
                        public void onSuccess(String id, String token) {
                            // Stops the animation and restores the label before calling Login;
                            // runOnUiThread keeps the text change on the main thread whatever
                            // thread delivers the callback.
                            if (handler != null) {
                                isCanGoogleClick = true;
                                create_time = 0;
                                handler.removeMessages(CREATE_TIME);
                                //恢复文字
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        LangUtils.setText(text_google_account, "Gigi_Google");

                                    }
                                });
                            }
                            // Auth type 4 sends the id and token taken from the credential result.
                            Login(id, token, 4);
                        }

                        @Override
                        public void onError(GetCredentialException e) {
                            // Same reset as on success: unlock the button, zero the tick count,
                            // drop the pending tick and restore the label; the error is then only
                            // logged, and no toast is shown.
                            isCanGoogleClick = true;
                            create_time = 0;
                            handler.removeMessages(CREATE_TIME);
                            //恢复文字
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LangUtils.setText(text_google_account, "Gigi_Google");

                                }
                            });
                            LogUtils.loge("error" + e.getErrorMessage());
                            LogUtils.loge("error=" + e.toString());
                            e.printStackTrace();
                        }

                        // Cancelling resets nothing here; the Handler's ten-tick limit later
                        // restores the label and re-enables the button.
                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Counts animation ticks since the Google attempt began; it is reset to 0 whenever the attempt
     * ends or times out.
     */
    int create_time = 0;

    /**
     * Message code for the loading-animation tick, used both to send and to remove the pending
     * message.
     */
    private int CREATE_TIME = 102;

    /**
     * Each CREATE_TIME message schedules the next one a second later, then either animates or
     * stops. Worked trace: ticks with create_time 0, 1 and 2 show one, two and three dots, and 3
     * shows one dot again. When create_time reaches 10, about ten seconds in, the label is
     * restored, the flag is reset and the tick just scheduled is removed.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == CREATE_TIME) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The next tick is queued before the check, so the stop branch must remove
                        // this pending message or the loop would keep running.
                        handler.sendEmptyMessageDelayed(CREATE_TIME, 1000);
                        if (create_time >= 10) {
                            isCanGoogleClick = true;
                            LangUtils.setText(text_google_account, "Gigi_Google");
                            create_time = 0;
                            handler.removeMessages(CREATE_TIME);
                        } else {
                            isCanGoogleClick = false;
                            String loading_dian = LangUtils.getText("Gigi_Logining");
                            // create_time % 3 picks how many dots follow the localized text; for
                            // example, 7 % 3 = 1 gives two dots.
                            if (create_time % 3 == 0) {
                                text_google_account.setText(loading_dian + ".");
                            } else if (create_time % 3 == 1) {
                                text_google_account.setText(loading_dian + "..");
                            } else if (create_time % 3 == 2) {
                                text_google_account.setText(loading_dian + "...");
                            }
                            create_time++;
                        }
                    }
                });
            }
            return true;
        }
    });

    @Override
    protected void initData() {

        text_sing_in.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                Log.e("AppDebug", checkBox.isChecked() + "");
                if (!checkBox.isChecked()) {
                    //提示Tost
                    ShouToast(LangUtils.getText("Gigi_AgreePolicies"));
                    return;
                }
                // Blocks a second guest login while one is in flight. The call below uses auth
                // type 1 with the device id and an empty token.
                if (isRequest) {
                    return;
                }
                //游客模式
                Login(StringUtils.getDeviceid(GuiDeActivity.this), "", 1);
            }
        });

        text_terms.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                //TERMS_OF_USE
                Intent intPrivate = new Intent(GuiDeActivity.this, PrivateProlicyActivity.class);
                // Both links reuse PrivateProlicyActivity, passing the page URL from BuildConfig
                // and a localized title as extras.
                intPrivate.putExtra("jump_url", BuildConfig.TERMS_OF_USE);
                intPrivate.putExtra("title", LangUtils.getText("Gigi_terms_of_use"));
                startActivity(intPrivate);
            }
        });
        text_privacy.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                //PRIVATE_POLICY
                Intent intPrivate = new Intent(GuiDeActivity.this, PrivateProlicyActivity.class);
                intPrivate.putExtra("jump_url", BuildConfig.PRIVATE_POLICY);
                intPrivate.putExtra("title", LangUtils.getText("Gigi_Private_Policy"));
                startActivity(intPrivate);
            }
        });
    }

    /**
     * Set by Login before the request and cleared in each of its three callbacks; only the guest
     * button checks it.
     */
    private boolean isRequest = false;

    /**
     * The map is untyped so it can carry the integer auth_type alongside the string id and token.
     */
    private void Login(String id, String accesstoken, int type) {
        HashMap map = new HashMap<>();
        map.put("auth_token", accesstoken);
        map.put("auth_id", id);
        map.put("auth_type", type);
        isRequest = true;
        ApiMethod.getInstance().post(GuiDeActivity.this, "user/login",
                map,
                LoginRespBean.class,
                new CallBack<LoginRespBean>() {
                    @Override
                    public void onFailure(String msg) {
                        // Server errors are shown as a toast; network errors only unlock the guest
                        // button.
                        isRequest = false;
                        ShouToast(msg);
                    }

                    @Override
                    public void onNetError() {
                        isRequest = false;
                    }

                    @Override
                    public void onSuccess(LoginRespBean bean) {
                        isRequest = false;
                        MyApplication.getInstance().setUser(bean.getData());
                        SPUtils.putString("user", new Gson().toJson(bean.getData()));
                        // Same preference keys and order as FirstActivity writes on startup, so
                        // either path leaves the same stored session.
                        putSp(Contents.accessToken, bean.getData().getAccessToken());
                        putSp("rongcloudAppID", bean.getData().getUser().getRongcloudAppID());
                        putSp("rongcloudToken", bean.getData().getUser().getRongcloudToken());
                        putSp("RtcappID", bean.getData().getConfig().getAgoraConfig().getAppID());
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
                        // Raises the same static start flag that FirstActivity sets, so later
                        // screens see it whichever screen performed the login.
                        MyApplication.flagAppStartForWorkStatus = true;
                        getUserConfig();

                        // register_update 1 opens PersonaInfomationActivity without finishing, so
                        // this screen stays below it; any other value opens MainActivity and
                        // finishes.
                        if (1 == bean.getData().getUser().getRegister_update()) {
                            Intent intent2 = new Intent(GuiDeActivity.this, PersonaInfomationActivity.class);
                            startActivity(intent2);
                        } else {
                            Intent intent = new Intent(GuiDeActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    /**
     * 监听广播
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvnet(LoginSuccessEvent event) {
        // Closes this screen when a LoginSuccessEvent is delivered on the main thread; the profile
        // path above leaves the screen open, so this event is one way it is closed.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * User Config
     */
    private void getUserConfig() {
        // Same request and storage as FirstActivity's config fetch, plus a log of the result; both
        // failure callbacks are empty.
        ApiMethod.getInstance().get(this, "user/config",
                new HashMap<>(),
                UserConfigBean.class,
                new CallBack<UserConfigBean>() {
                    @Override
                    public void onSuccess(UserConfigBean bean) {
                        Log.e("用户config", "请求结果" + bean.toString());
                        MyApplication.getInstance().setUserconfigBean(bean.getData());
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
}

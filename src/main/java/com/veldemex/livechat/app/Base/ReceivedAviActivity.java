package com.veldemex.livechat.app.Base;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.Bean.AibMixBuildBean;
import com.veldemex.livechat.app.Base.Bean.CallBean;
import com.veldemex.livechat.app.Base.Bean.CallResultBean;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.Home.Bean.AnchorInfoBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.CallUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LevelUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.Utils.VibratorUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Full-screen incoming-call screen for call types 1, 2, 3 and 7. It vibrates and counts down until
 * the user accepts, refuses or the timeout fires. Every way out reports to the server through
 * StartAiv or RefuseAiv.
 */
public class ReceivedAviActivity extends BaseActivity {

    private ShapeableImageView img_head;
    private ImageView img_smail_head;
    private TextView text_name;
    private ImageView img_country;
    private TextView text_country;
    private ImageView img_sex;
    private TextView text_age;
    private LinearLayout lin_follow;
    private TextView text_following;
    private TextView text_price;
    private ImageView img_back;
    private ImageView img_hangup;
    private ImageView img_accept;

    private boolean isFollow = false;
    private int anchor_id = 0;
    private int call_type = 0;
    private String extend = "";
    private int media_id = 0;
    private int record_id = 0;
    private boolean open_voice = false;
    private int duration = 30;
    private int dispatch_type = 0;
    private String uri = "";

    private int cancel_time = 0;
    private ImageView img_free;
    private TextView text_level;
    private AnchorInfoBean.DataBean anchorInfoBean;
    private TextView text_vip_price;

    private MyDialog myDialog;
    private boolean isVip = false;
    /**
     * Message id for the countdown. finish() and the buttons remove messages by this id to stop
     * the countdown.
     */
    private int HANDLER_TIME = 1001;
    private static final long DELAY_MILLIS = 1000;
    private boolean aibXiang;
    private int call_sub_type = 0;

    private AibMixBuildBean aibMixBuildBean;
    /**
     * This list is a field and is never cleared. Each accept press appends the same permissions
     * again.
     */
    private List requestList = new ArrayList<>();

    /**
     * The countdown runs on the looper of the thread that builds the activity, which is the main
     * thread, so it can touch views and fields directly. Each tick reposts itself one second later
     * until the counter hits zero.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == HANDLER_TIME) {
                // The first message is sent with no delay, so the first decrement happens at once.
                // With the default of 25, the timeout fires about 24 seconds after the screen
                // opens, not 25.
                cancel_time--;
                LogUtils.loge("收到调度开始倒计时" + cancel_time);
                // The timeout only fires when the counter lands exactly on zero. A stored timeout
                // of 1 ends the call on the first, immediate tick.
                if (cancel_time == 0) {
                    LogUtils.loge("调度 倒计时结束");
                    handler.removeMessages(HANDLER_TIME);
                    // For call type 7, dispatch_type is only known once the user or the timeout
                    // acts. A refusal reports 1 for a true_man match and 7 otherwise. This must be
                    // set before RefuseAiv, which reads the field.
                    if (7 == call_type){
                        if(aibMixBuildBean.getData().isTrue_man()){
                            dispatch_type =1;
                        }else {
                            dispatch_type = 7;
                        }
                    }
                    // Reason 1 marks a timeout. The other reasons used here are 0 for back or
                    // hang-up, 8 for a missing anchor and 9 for denied permissions.
                    RefuseAiv(1);
                    VibratorUtil.StopVibrate(ReceivedAviActivity.this);
                    finish();
                } else {
                    handler.sendEmptyMessageDelayed(HANDLER_TIME, DELAY_MILLIS);
                }
            }
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing for a plain Handler.
            return false;
        }
    });

    @Override
    protected int initLayout() {
        return ResourceUtil.getLayoutId(this, "activity_received_avi");
    }

    @Override
    protected void initView() {
        img_head = findViewById(ResourceUtil.getId(this, "img_head"));
        img_smail_head = findViewById(ResourceUtil.getId(this, "img_smail_head"));
        text_name = findViewById(ResourceUtil.getId(this, "text_name"));
        img_country = findViewById(ResourceUtil.getId(this, "img_country"));
        text_country = findViewById(ResourceUtil.getId(this, "text_country"));
        img_sex = findViewById(ResourceUtil.getId(this, "img_sex"));
        text_age = findViewById(ResourceUtil.getId(this, "text_age"));
        lin_follow = findViewById(ResourceUtil.getId(this, "lin_follow"));
        text_following = findViewById(ResourceUtil.getId(this, "text_following"));
        text_price = findViewById(ResourceUtil.getId(this, "text_price"));
        img_back = findViewById(ResourceUtil.getId(this, "img_back"));
        img_hangup = findViewById(ResourceUtil.getId(this, "img_hangup"));
        img_accept = findViewById(ResourceUtil.getId(this, "img_accept"));
        img_free = findViewById(ResourceUtil.getId(this, "img_free"));

        text_level = findViewById(ResourceUtil.getId(this, "text_level"));
        text_vip_price = findViewById(ResourceUtil.getId(this, "text_vip_price"));
    }

    @Override
    protected void initData() {
        // The timeout in seconds comes from stored settings, with 25 if none is stored.
        cancel_time = SPUtils.getInt("user_call_timeout_refuse_duration", 25);

        Log.e("倒计时", "倒计时要求时间" + cancel_time);
        extend = getIntent().getStringExtra("extend");
        aibXiang = getIntent().getBooleanExtra("aibXiang", false);
        call_type = getIntent().getIntExtra("call_type", 0);

        LogUtils.loge("receiver页面数据" + extend);

        // Starts the countdown immediately and vibrates at the same time. Both are stopped in
        // finish().
        handler.sendEmptyMessage(HANDLER_TIME);
        VibratorUtil.vibrate(ReceivedAviActivity.this);
        // For type 7, all ids and the anchor come from the serialized match bean. No JSON is
        // parsed, and dispatch_type stays 0 until a button or the timeout sets it.
        if (7 == call_type) {
            aibMixBuildBean = (AibMixBuildBean) getIntent().getSerializableExtra("aibMixBuildBean");
            anchorInfoBean = aibMixBuildBean.getData().getAnchor();
            media_id = aibMixBuildBean.getData().getMedia_id();
            record_id = aibMixBuildBean.getData().getRecord_id();
            anchor_id = aibMixBuildBean.getData().getAnchor_id();

            setView(anchorInfoBean);
        } else {
            try {
                anchorInfoBean = (AnchorInfoBean.DataBean) getIntent().getSerializableExtra("anchorInfoBean");

                // A JSONException here finishes the screen. A missing key or a null-free but
                // malformed extend ends the call before any listener can act on it.
                JSONObject jsonObject = new JSONObject(extend);
                anchor_id = jsonObject.getInt("anchor_id");
                // This replaces the call_type read from the intent. From here on, the value in
                // extend decides the branches below and in setView.
                call_type = jsonObject.getInt("call_type");
                if (jsonObject.has("record_id")) {
                    record_id = jsonObject.getInt("record_id");
                }
                // setView runs after call_type is reread, so its price layout follows the JSON
                // type.
                setView(anchorInfoBean);
                // 获取存储在JSON对象中的URL

                String imageUrl = jsonObject.getString("anchor_avatar");
                // This loads after setView, so the anchor_avatar from extend replaces the avatar
                // setView loaded into the same two views.
                Glide.with(getApplicationContext()).load(imageUrl).into(img_head);
                Glide.with(getApplicationContext()).load(imageUrl).apply(RequestOptions.circleCropTransform()).into(img_smail_head);

                // Type 1 maps to dispatch_type 2, type 2 to 3, and type 3 to 1. Any other value
                // leaves dispatch_type at 0.
                if (1 == call_type) {
                    //aiv 图片通话
                    dispatch_type = 2;
                    uri = jsonObject.getString("url");
                    media_id = jsonObject.getInt("media_id");
                    duration = jsonObject.getInt("duration");
                    open_voice = jsonObject.getBoolean("open_voice");

                    img_free.setVisibility(View.VISIBLE);
                    // Type 1 is shown as free, so the normal price is struck through whether or
                    // not the user is VIP.
                    text_price.setPaintFlags(text_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else if (2 == call_type) {
                    //真人-真人匹配
                    dispatch_type = 3;
                } else if (3 == call_type) {
                    //真人-aib匹配
                    dispatch_type = 1;
                }
                // call_sub_type is optional and stays 0 when absent. It is only passed on for type
                // 3 calls when aibXiang is false.
                if (jsonObject.has("call_sub_type")) {
                    call_sub_type = jsonObject.getInt("call_sub_type");
                }

            } catch (JSONException e) {
                e.printStackTrace();
                finish();
                Log.e("调度", "异常" + e.getMessage());
            }
        }


        // Follow is ignored until anchor data exists. The isFollow flag flips only when the server
        // call succeeds.
        lin_follow.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                if (anchorInfoBean == null) {
                    return;
                }
                if (isFollow) {
                    BlockAndFollow("cancel_follow");
                } else {
                    BlockAndFollow("follow");
                }
            }
        });

        // Back and hang-up behave the same. They stop the countdown, close the screen and report
        // reason 0.
        img_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                handler.removeMessages(HANDLER_TIME);
                finish();
                // This runs after finish(), which only stops vibration and the countdown. The
                // field is still set before RefuseAiv posts it.
                if (7 == call_type){
                    if(aibMixBuildBean.getData().isTrue_man()){
                        dispatch_type =1;
                    }else {
                        dispatch_type = 7;
                    }
                }
                RefuseAiv(0);
                VibratorUtil.StopVibrate(ReceivedAviActivity.this);
            }
        });

        img_hangup.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                handler.removeMessages(HANDLER_TIME);
                finish();
                if (7 == call_type){
                    if(aibMixBuildBean.getData().isTrue_man()){
                        dispatch_type =1;
                    }else {
                        dispatch_type = 7;
                    }
                }
                RefuseAiv(0);
                VibratorUtil.StopVibrate(ReceivedAviActivity.this);
            }
        });

        // Accepting stops vibration and the countdown first, so the timeout cannot refuse a call
        // that is already being accepted.
        img_accept.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {

                VibratorUtil.StopVibrate(ReceivedAviActivity.this);
                if (handler != null) {
                    handler.removeMessages(HANDLER_TIME);
                }
                // An accept for type 7 reports dispatch_type 4 for a true_man match and 7
                // otherwise. A refusal uses 1 instead of 4.
                if (7 == call_type){
                    if(aibMixBuildBean.getData().isTrue_man()){
                        dispatch_type =4;
                    }else {
                        dispatch_type = 7;
                    }
                }

                if (1 == call_type) {
                    //aiv图片通话
                    if(anchorInfoBean == null){
                        // With no anchor data the call is refused with reason 8 and the screen
                        // stays open. It is not finished here.
                        RefuseAiv(8);
                        return;
                    }
                    // On API 32 and above, only camera and microphone are requested. Older
                    // versions also ask for external storage.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                        requestList.add(Manifest.permission.CAMERA);
                        requestList.add(Manifest.permission.RECORD_AUDIO);
                    } else {
                        requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        requestList.add(Manifest.permission.CAMERA);
                        requestList.add(Manifest.permission.RECORD_AUDIO);
                    }

                    // This is always true here, since entries were just appended.
                    if (!requestList.isEmpty()) {
                        PermissionX.init(ReceivedAviActivity.this)
                                .permissions(requestList)
                                .onExplainRequestReason(new ExplainReasonCallback() {
                                    @Override
                                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                                        scope.showRequestReasonDialog(deniedList, LangUtils.getText("Gigi_agree_permissions"), "Allow", "Deny");
                                    }
                                })
                                .explainReasonBeforeRequest()
                                .onForwardToSettings(new ForwardToSettingsCallback() {
                                    @Override
                                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {

                                        scope.showForwardToSettingsDialog(deniedList, "You need to  settings", "I Know", "cancel");
                                    }
                                })
                                .request(new RequestCallback() {
                                    @Override
                                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {

                                        // Every permission must be granted. A partial grant is
                                        // treated like a denial and refused with reason 9.
                                        if (allGranted) {
                                            StartAiv();
                                            Log.e("星仔", "传递时长" + duration);
                                            CallBean callBean = new CallBean();
                                            CallBean result = callBean;
                                            result.setId(anchorInfoBean.getId());
                                            result.setImg_url(anchorInfoBean.getAvatar());
                                            result.setName(anchorInfoBean.getNickname());
                                            result.setStatus(anchorInfoBean.getStatus());
                                            result.setIcon(SPUtils.getString("cdn", "") + anchorInfoBean.getCountry().getIcon());
                                            result.setCode(anchorInfoBean.getCountry().getCode());
                                            result.setGender(anchorInfoBean.getGender());
                                            result.setAge(anchorInfoBean.getAge());
                                            result.setPrice(anchorInfoBean.getVideoCallPrice());
                                            if (isFollow) {
                                                result.setShowRelation("1");
                                            } else {
                                                result.setShowRelation("0");
                                            }
                                            result.setVideoCallPrice(anchorInfoBean.getVideoCallPrice());
                                            result.setDiscount_price(anchorInfoBean.getAnchor_level().getDiscount_price());
                                            result.setLevel(anchorInfoBean.getAnchor_level().getTitle());
                                            callBean = result;

                                            Intent intent = new Intent(ReceivedAviActivity.this, AibActivity.class);
                                            //传递整个对象过去
                                            intent.putExtra("call_bean", callBean);
                                            intent.putExtra("anchor_id", anchor_id);
                                            intent.putExtra("uri", uri);
                                            intent.putExtra("record_id", record_id);
                                            intent.putExtra("duration", duration);
                                            // Type 1 calls always open AibActivity as free, with
                                            // the url, duration and voice flag taken from extend.
                                            intent.putExtra("isFree", true);
                                            intent.putExtra("open_voice", open_voice);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            //拒绝接听
                                            RefuseAiv(9);
                                            finish();
                                        }
                                    }
                                });
                    }

                } else if (2 == call_type) {
                    // 真人接听

                    StartAiv();
                    //弹窗充值
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Type 2 reports the start and then always offers a recharge, without
                            // checking the balance. runOnUiThread runs at once because click
                            // callbacks already run on the UI thread.
                            myDialog = new MyDialog(ReceivedAviActivity.this);
                            myDialog.showFastRechargeCoinDialog("fake_aib", anchor_id, new MyDialog.OnCoinDialogListerer() {
                                @Override
                                public void sendValue(Object value) {

                                }

                                @Override
                                public void cancel(Object cancel) {
                                    // Dismissing the recharge dialog closes the incoming screen.
                                    // sendValue does nothing, so the screen stays until the dialog
                                    // is cancelled.
                                    finish();
                                }
                            });
                        }
                    });

                } else if (3 == call_type) {
                    //aib聊天
                    if(anchorInfoBean == null ){
                        // Same as type 1: a missing anchor refuses with reason 8 without closing
                        // the screen.
                        RefuseAiv(8);
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                        requestList.add(Manifest.permission.CAMERA);
                        requestList.add(Manifest.permission.RECORD_AUDIO);
                    } else {
                        requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        requestList.add(Manifest.permission.CAMERA);
                        requestList.add(Manifest.permission.RECORD_AUDIO);
                    }

                    if (!requestList.isEmpty()) {
                        PermissionX.init(ReceivedAviActivity.this)
                                .permissions(requestList)
                                .onExplainRequestReason(new ExplainReasonCallback() {
                                    @Override
                                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                                        scope.showRequestReasonDialog(deniedList, LangUtils.getText("Gigi_agree_permissions"), "Allow", "Deny");
                                    }
                                })
                                .explainReasonBeforeRequest()
                                .onForwardToSettings(new ForwardToSettingsCallback() {
                                    @Override
                                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {

                                        scope.showForwardToSettingsDialog(deniedList, "You need to  settings", "I Know", "cancel");
                                    }
                                })
                                .request(new RequestCallback() {
                                    @Override
                                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {

                                        if (allGranted) {
                                            StartAiv();
                                            String my_coin = SPUtils.getString("my_coin", "0");
                                            Log.e("匹配", "自己做的aib余额" + my_coin);
                                            // The charge check reads VIP status from the logged-in
                                            // user. setView reads the stored isVip flag, so the
                                            // shown price and the checked price can come from
                                            // different sources.
                                            isVip = MyApplication.getInstance().getUser_2().getUser().isIs_vip();
                                            int money = 0;
                                            if (isVip) {
                                                //取vip价格
                                                money = anchorInfoBean.getAnchor_level().getDiscount_price() / 100;
                                            } else {
                                                //非vip价格
                                                money = anchorInfoBean.getAnchor_level().getCall_price() / 100;

                                            }
                                            // Prices and balance are both stored in hundredths and
                                            // truncated to whole units before comparing. For
                                            // example, a balance of 1520 against a price of 1590
                                            // compares as 15 < 15, which is false, so the call
                                            // proceeds. A non-numeric stored balance throws here.
                                            if (Integer.parseInt(my_coin) / 100 < money) {
                                                //钱不够，弹窗充值
                                                myDialog = new MyDialog(ReceivedAviActivity.this);
                                                myDialog.showFastRechargeCoinDialog("fake_aib", anchor_id, new MyDialog.OnCoinDialogListerer() {
                                                    @Override
                                                    public void sendValue(Object value) {

                                                    }

                                                    @Override
                                                    public void cancel(Object cancel) {
                                                        finish();
                                                    }
                                                });

                                            } else {
                                                CallBean callBean = new CallBean();
                                                CallBean result = callBean;
                                                result.setId(anchorInfoBean.getId());
                                                result.setImg_url(anchorInfoBean.getAvatar());
                                                result.setName(anchorInfoBean.getNickname());
                                                result.setStatus(anchorInfoBean.getStatus());
                                                result.setIcon(SPUtils.getString("cdn", "") + anchorInfoBean.getCountry().getIcon());
                                                result.setCode(anchorInfoBean.getCountry().getCode());
                                                result.setGender(anchorInfoBean.getGender());
                                                result.setAge(anchorInfoBean.getAge());
                                                result.setPrice(anchorInfoBean.getVideoCallPrice());
                                                if (isFollow) {
                                                    result.setShowRelation("1");
                                                } else {
                                                    result.setShowRelation("0");
                                                }
                                                result.setVideoCallPrice(anchorInfoBean.getVideoCallPrice());
                                                result.setDiscount_price(anchorInfoBean.getAnchor_level().getDiscount_price());
                                                result.setLevel(anchorInfoBean.getAnchor_level().getTitle());
                                                callBean = result;

                                                // aibXiang forces sub type 2. Otherwise the
                                                // call_sub_type from extend is passed, defaulting to
                                                // 0.
                                                if (aibXiang) {
                                                    //跳转aib书版本
                                                    CallUtils.call(ReceivedAviActivity.this, anchor_id, callBean, 3, 2);
                                                } else {
                                                    CallUtils.call(ReceivedAviActivity.this, anchor_id, callBean, 3, call_sub_type);
                                                }
                                                // The activity is removed from AppManager's tracking
                                                // and then finished through the override below.
                                                AppManager.getInstance().finishActivity(ReceivedAviActivity.this);
                                                finish();
                                            }


                                        } else {
                                            //拒绝接听
                                            RefuseAiv(9);
                                            finish();


                                        }
                                    }
                                });
                    }

                }else if (7 == call_type){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                        requestList.add(Manifest.permission.CAMERA);
                        requestList.add(Manifest.permission.RECORD_AUDIO);
                    } else {
                        requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        requestList.add(Manifest.permission.CAMERA);
                        requestList.add(Manifest.permission.RECORD_AUDIO);
                    }
                    if (!requestList.isEmpty()) {
                        PermissionX.init(ReceivedAviActivity.this)
                                .permissions(requestList)
                                .onExplainRequestReason(new ExplainReasonCallback() {
                                    @Override
                                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                                        scope.showRequestReasonDialog(deniedList, LangUtils.getText("Gigi_agree_permissions"), "Allow", "Deny");
                                    }
                                })
                                .explainReasonBeforeRequest()
                                .onForwardToSettings(new ForwardToSettingsCallback() {
                                    @Override
                                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {

                                        scope.showForwardToSettingsDialog(deniedList, "You need to  settings", "I Know", "cancel");
                                    }
                                })
                                .request(new RequestCallback() {
                                    @Override
                                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {

                                        if (allGranted) {
                                            StartAiv();
                                            //判断是不是vip，判断是不是真人
                                            boolean is_vip = MyApplication.getInstance().getUser_2().getUser().isIs_vip();

                                            String my_coin = SPUtils.getString("my_coin", "0");

                                            int money = 0;
                                            // A true_man match is priced from its anchor's level.
                                            // A plain match uses the prices on the match data
                                            // itself. The VIP price is the discount price in both
                                            // cases.
                                            if (aibMixBuildBean.getData().isTrue_man()) {
                                                if (is_vip) {
                                                    //取vip价格
                                                    money = aibMixBuildBean.getData().getAnchor().getAnchor_level().getDiscount_price() / 100;
                                                } else {
                                                    //非vip价格
                                                    money = aibMixBuildBean.getData().getAnchor().getAnchor_level().getCall_price() / 100;
                                                }
                                            } else {
                                                if (is_vip) {
                                                    //取vip价格
                                                    money = aibMixBuildBean.getData().getDiscount_price() / 100;
                                                } else {
                                                    //非vip价格
                                                    money = aibMixBuildBean.getData().getCall_price() / 100;
                                                }
                                            }
                                            Log.e("接听calltype==7", "自己的余额" + my_coin + "aib价格" + money);
                                            // Same truncated comparison as for type 3. For
                                            // example, a balance of "899" gives 8, so a price of 9
                                            // opens recharge.
                                            if (Integer.parseInt(my_coin) / 100 < money) {
                                                //钱不够，弹窗充值
                                                myDialog = new MyDialog(ReceivedAviActivity.this);
                                                myDialog.showFastRechargeCoinDialog("fake_aib", anchor_id, new MyDialog.OnCoinDialogListerer() {
                                                    @Override
                                                    public void sendValue(Object value) {

                                                    }

                                                    @Override
                                                    public void cancel(Object cancel) {
                                                        finish();
                                                    }
                                                });

                                            } else {
                                                // A true_man match goes through CallUtils like a
                                                // type 3 call, with sub type 0, or 2 when aibXiang
                                                // is set. Unlike types 1 and 3, there is no null
                                                // check on the anchor before use.
                                                if (aibMixBuildBean.getData().isTrue_man()) {
                                                    CallBean callBean = new CallBean();
                                                    CallBean result = callBean;
                                                    result.setId(anchorInfoBean.getId());
                                                    result.setImg_url(anchorInfoBean.getAvatar());
                                                    result.setName(anchorInfoBean.getNickname());
                                                    result.setStatus(anchorInfoBean.getStatus());
                                                    result.setIcon(SPUtils.getString("cdn", "") + anchorInfoBean.getCountry().getIcon());
                                                    result.setCode(anchorInfoBean.getCountry().getCode());
                                                    result.setGender(anchorInfoBean.getGender());
                                                    result.setAge(anchorInfoBean.getAge());
                                                    result.setPrice(anchorInfoBean.getVideoCallPrice());
                                                    if (isFollow) {
                                                        result.setShowRelation("1");
                                                    } else {
                                                        result.setShowRelation("0");
                                                    }
                                                    result.setVideoCallPrice(anchorInfoBean.getVideoCallPrice());
                                                    result.setDiscount_price(anchorInfoBean.getAnchor_level().getDiscount_price());
                                                    result.setLevel(anchorInfoBean.getAnchor_level().getTitle());
                                                    callBean = result;
                                                    if (aibXiang) {
                                                        //跳转aib书版本
                                                        CallUtils.call(ReceivedAviActivity.this, anchor_id, callBean, 3, 2);
                                                    } else {
                                                        CallUtils.call(ReceivedAviActivity.this, anchor_id, callBean, 3, 0);
                                                    }
                                                } else {
                                                CallBean callBean = new CallBean();
                                                CallBean result = callBean;
                                                result.setId(anchorInfoBean.getId());
                                                result.setImg_url(anchorInfoBean.getAvatar());
                                                result.setName(anchorInfoBean.getNickname());
                                                result.setStatus(anchorInfoBean.getStatus());
                                                result.setIcon(SPUtils.getString("cdn", "") + anchorInfoBean.getCountry().getIcon());
                                                result.setCode(anchorInfoBean.getCountry().getCode());
                                                result.setGender(anchorInfoBean.getGender());
                                                result.setAge(anchorInfoBean.getAge());
                                                result.setPrice(anchorInfoBean.getVideoCallPrice());
                                                if (isFollow) {
                                                    result.setShowRelation("1");
                                                } else {
                                                    result.setShowRelation("0");
                                                }
                                                result.setVideoCallPrice(anchorInfoBean.getVideoCallPrice());
                                                result.setDiscount_price(anchorInfoBean.getAnchor_level().getDiscount_price());
                                                result.setLevel(anchorInfoBean.getAnchor_level().getTitle());
                                                callBean = result;

                                                    // A plain match already carries its call session in
                                                    // call_info, so the result bean is filled from it
                                                    // and MyVideoActivity opens directly without a new
                                                    // call request.
                                                    CallResultBean resuleResultBean = new CallResultBean();

                                                    CallResultBean.DataBean data = new CallResultBean.DataBean();
                                                    CallResultBean.DataBean dataBean = data;
                                                    dataBean.setCallID(aibMixBuildBean.getData().getCall_info().getCallID());
                                                    dataBean.setChannelName(aibMixBuildBean.getData().getCall_info().getChannelName());
                                                    dataBean.setRtcToken(aibMixBuildBean.getData().getCall_info().getRtcToken());
                                                    dataBean.setCallDuration(aibMixBuildBean.getData().getCall_info().getCallDuration());
                                                    dataBean.setWait_reward(aibMixBuildBean.getData().getCall_info().isWait_reward());
                                                    dataBean.setWait_duration(aibMixBuildBean.getData().getCall_info().getWait_duration());
                                                    dataBean.setFree(aibMixBuildBean.getData().getCall_info().isFree());
                                                    dataBean.setJoin_channel_wait_time(aibMixBuildBean.getData().getCall_info().getJoin_channel_wait_time());


                                                    data = dataBean;
                                                    resuleResultBean.setData(data);

                                                    Intent intent = new Intent(ReceivedAviActivity.this, MyVideoActivity.class);
                                                    intent.putExtra("record_id",aibMixBuildBean.getData().getRecord_id());
                                                    intent.putExtra("call_bean", callBean);
                                                    intent.putExtra("call_result_bean", resuleResultBean);
                                                    Log.e("云播放器","call_bean"+callBean.toString());
                                                    Log.e("云播放器","callResultBean"+resuleResultBean.toString());
                                                    startActivity(intent);
                                                }


                                                AppManager.getInstance().finishActivity(ReceivedAviActivity.this);
                                                finish();

                                            }


                                        } else {
                                            //拒绝接听
                                            RefuseAiv(9);
                                            finish();


                                        }
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * Draws the anchor card and prices. For type 7 it reads aibMixBuildBean, which is only set on
     * the type 7 path. Prices are in hundredths: a discount_price of 1500 shows as 15 followed by
     * the per-minute text, and 1550 also shows 15.
     */
    private void setView(AnchorInfoBean.DataBean anchorInfoBean) {
        Glide.with(getApplicationContext()).load(anchorInfoBean.getAvatar()).into(img_head);
        Glide.with(getApplicationContext()).load(anchorInfoBean.getAvatar()).apply(RequestOptions.circleCropTransform()).into(img_smail_head);
        Glide.with(getApplicationContext()).load(SPUtils.getString("cdn", "") + anchorInfoBean.getCountry().getIcon()).apply(RequestOptions.circleCropTransform()).into(img_country);
        text_name.setText(anchorInfoBean.getNickname());
        //设置vip显示，要显示vip价格,如果1v1不是vip就显示原价,判断是是不是vip，是vip显示vip价格和原价，不是就显示普通价格
        isVip = SPUtils.getBoolea("isVip", false);
        Log.e("云播放器", "isVip" + isVip + "call_type=" + call_type);
        if (isVip) {
            // A VIP sees the normal price struck through, next to the VIP price.
            text_price.setPaintFlags(text_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            text_vip_price.setText(anchorInfoBean.getAnchor_level().getDiscount_price() / 100 + LangUtils.getText("Gigi_min"));//vip
            // For VIP type 1 calls the main price shows the discount value and the separate VIP
            // line is hidden, so only one price remains visible.
            if (1 == call_type) {
                //1v1 调度
                text_price.setText(anchorInfoBean.getAnchor_level().getDiscount_price() / 100 + LangUtils.getText("Gigi_min"));//vip
                text_vip_price.setVisibility(View.GONE);
            } else if (7 == call_type) {
                //aib 调度
                if (aibMixBuildBean.getData().isTrue_man()) {
                    //真人aib+
                    text_price.setText(aibMixBuildBean.getData().getAnchor().getAnchor_level().getCall_price() / 100 + LangUtils.getText("Gigi_min"));

                    text_vip_price.setText(aibMixBuildBean.getData().getAnchor().getAnchor_level().getDiscount_price() / 100 + LangUtils.getText("Gigi_min"));//vip
                    text_vip_price.setVisibility(View.VISIBLE);
                } else {
                    //aib
                    text_vip_price.setVisibility(View.VISIBLE);
                    text_vip_price.setText(aibMixBuildBean.getData().getDiscount_price() / 100 + LangUtils.getText("Gigi_min"));//vip
                    text_price.setText(aibMixBuildBean.getData().getCall_price() / 100 + LangUtils.getText("Gigi_min"));
                }
            } else {
                //其他是aib聊天调度
                text_price.setText(anchorInfoBean.getAnchor_level().getCall_price() / 100 + LangUtils.getText("Gigi_min"));
                text_vip_price.setVisibility(View.VISIBLE);
            }
        } else {
            if (7 == call_type) {

                //aib 调度
                if (aibMixBuildBean.getData().isTrue_man()) {
                    //真人aib+
                    text_price.setText(aibMixBuildBean.getData().getAnchor().getAnchor_level().getCall_price() / 100 + LangUtils.getText("Gigi_min"));
                } else {
                    //aib
                    text_price.setText(aibMixBuildBean.getData().getCall_price() / 100 + LangUtils.getText("Gigi_min"));
                }

            } else {
                //非vip直接显示原价
                text_price.setText(anchorInfoBean.getAnchor_level().getCall_price() / 100 + LangUtils.getText("Gigi_min"));
            }
            text_vip_price.setVisibility(View.GONE);
        }
        // The level title is shown with the localized Lv prefix through LevelUtils.
        LevelUtils.setText(LangUtils.getText("Gigi_Lv"), text_level, anchorInfoBean.getAnchor_level().getTitle());
        text_country.setText(anchorInfoBean.getCountry().getCode());
        // Gender 2 shows the female icon. Every other value, including 0, shows the male icon.
        if (2 == anchorInfoBean.getGender()) {
            img_sex.setImageResource(R.drawable.baseline_female_24);
        } else {
            img_sex.setImageResource(R.drawable.baseline_male_24);
        }
        // The age is concatenated to a String so setText does not treat the int as a resource id.
        text_age.setText("" + anchorInfoBean.getAge());
        // A relation of 1 or 3 counts as following. isFollow only changes to true here and
        // otherwise keeps its current value.
        if ("1".equals(anchorInfoBean.getShowRelation()) || "3".equals(anchorInfoBean.getShowRelation())) {
            setFollowStauts(true);
            isFollow = true;
        } else {
            setFollowStauts(false);

        }
    }

    /**
     * Reports a refusal with the numeric reason. It posts the current media_id, anchor_id,
     * dispatch_type and record_id, so callers must set dispatch_type first. The result is ignored
     * on every outcome.
     */
    private void RefuseAiv(int type) {

        LogUtils.loge("调度aiv 拒绝原因" + type);
        HashMap map = new HashMap<>();
        map.put("media_id", media_id);
        map.put("anchor_id", anchor_id);
        map.put("dispatch_type", dispatch_type);
        map.put("record_id", record_id);
        map.put("reason_type", type);
        ApiMethod.getInstance().post(ReceivedAviActivity.this, "user/aiv/refuse", map, CommonBean.class, new CallBack() {
            @Override
            public void onSuccess(Object data) {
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
     * Reports an accepted call with the same four fields as RefuseAiv, minus the reason. It is
     * sent before navigation and its result is ignored, so a failed post does not stop the call
     * from opening.
     */
    private void StartAiv() {
        HashMap map = new HashMap<>();
        map.put("media_id", media_id);
        map.put("anchor_id", anchor_id);
        map.put("dispatch_type", dispatch_type);
        map.put("record_id", record_id);
        ApiMethod.getInstance().post(ReceivedAviActivity.this, "user/aiv/start", map, CommonBean.class, new CallBack() {
            @Override
            public void onSuccess(Object data) {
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
     * Both states use white text. Only the label and background drawable differ.
     */
    private void setFollowStauts(boolean b) {
        if (b) {
            text_following.setText(LangUtils.getText("Gigi_Following"));
            lin_follow.setBackground(getResources().getDrawable(ResourceUtil.getDrawableId(this, "shape_following_bg")));
            text_following.setTextColor(getResources().getColor(ResourceUtil.getColorId(this, "white")));
        } else {
            text_following.setText(LangUtils.getText("Gigi_Follow"));
            text_following.setTextColor(getResources().getColor(ResourceUtil.getColorId(this, "white")));
            lin_follow.setBackground(getResources().getDrawable(ResourceUtil.getDrawableId(this, "shape_nofollowing_bg")));
        }

    }

    /**
     * op is either "follow" or "cancel_follow" and becomes part of the endpoint path. The anchor
     * is sent as peerId.
     */
    private void BlockAndFollow(String op) {
        HashMap map = new HashMap<>();
        map.put("peerId", anchor_id);
        ApiMethod.getInstance().post(ReceivedAviActivity.this, "user/relation/" + op + "/op", map, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean data) {
                ShouToast(data.getMessage());
                // The state flips only after the server answers successfully. Failures leave both
                // the flag and the button unchanged.
                isFollow = !isFollow;
                setFollowStauts(isFollow);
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
     * Every exit path goes through here. Stopping vibration and removing pending ticks after
     * super.finish() keeps a queued tick from refusing a call that has already ended.
     */
    @Override
    public void finish() {
        super.finish();

        VibratorUtil.StopVibrate(ReceivedAviActivity.this);
        if(handler!=null){
            handler.removeMessages(HANDLER_TIME);
        }

    }

    /**
     * Only the isVip field is refreshed. setView is not rerun, so on-screen prices do not change
     * when resuming.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //设置vip显示，要显示vip价格,如果1v1不是vip就显示原价
        isVip = SPUtils.getBoolea("isVip",false);
        Log.e("vip","是不是vip"+isVip);

    }

    /**
     * The system back action is swallowed. The screen can only be left through the back or hang-up
     * buttons, accepting, or the timeout.
     */
    @Override
    public void onBackPressed() {
    }

}

/*
 * Shows a "connecting" screen for an outgoing video call to the profile passed in the intent, then
 * hands off to AibActivity after a wait. initData reads the extras, fills the profile views, picks
 * the per-minute price by VIP flag, wires the follow, back and hang-up buttons, and starts a
 * one-second handler tick. Each tick animates the trailing dots, reveals hang-up from the fifth
 * tick, and on tick wait_time forwards the call extras to AibActivity and finishes. finish and
 * onDestroy remove pending ticks so the loop ends with the screen.
 */
package com.veldemex.livechat.app.Base;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.Bean.CallBean;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LevelUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;

import java.util.HashMap;

public class VideoCallingActivity extends BaseActivity {

    private ImageView img_head;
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
    private TextView text_connecting;
    private ImageView img_hangup;
    private ImageView img_free;
    private TextView text_level;

    /**
     * Callee profile from extra "call_bean"; read by initData and BlockAndFollow and passed on to
     * AibActivity.
     */
    private CallBean callBean;
    /**
     * Chooses the discounted or regular price in initData; re-read in onResume.
     */
    private boolean isVip = false;
    /**
     * Tick on which the hand-off happens; taken from the user config when present, else 5.
     */
    private int wait_time = 5;
    private int anchor_id = 0;
    private int record_id = 0;
    /**
     * The 30 default is replaced in initData by the extra, which falls back to 0 when absent.
     */
    private int duration = 30;
    private String uri = "";
    /**
     * When set, the free badge shows and the price text is struck through rather than hidden.
     */
    private boolean isFree = false;
    private boolean open_voice = false;
    /**
     * Current follow state; flipped after each successful follow or unfollow request.
     */
    private boolean isFollow = false;


    @Override
    protected int initLayout() {
        return ResourceUtil.getLayoutId(this, "activity_calling");
    }

    /**
     * Swallowing back means the screen can only be left by the back image, hang-up, or the
     * hand-off.
     */
    @Override
    public void onBackPressed() {
        //禁用返回键
    }

    @Override
    protected void initView() {
        // Views are looked up by resource name through ResourceUtil.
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
        text_connecting = findViewById(ResourceUtil.getId(this, "text_connecting"));
        img_hangup = findViewById(ResourceUtil.getId(this, "img_hangup"));
        img_free = findViewById(ResourceUtil.getId(this, "img_free"));
        text_level = findViewById(ResourceUtil.getId(this, "text_level"));
    }

    @Override
    protected void initData() {


        if (getIntent() != null) {
            callBean = (CallBean) getIntent().getSerializableExtra("call_bean");
            anchor_id = getIntent().getIntExtra("anchor_id", 0);
            record_id = getIntent().getIntExtra("record_id", 0);
            duration = getIntent().getIntExtra("duration", 0);
            uri = getIntent().getStringExtra("uri");
            isFree = getIntent().getBooleanExtra("isFree", false);
            open_voice = getIntent().getBooleanExtra("open_voice", false);
        }
        if (isFree) {
            img_free.setVisibility(View.VISIBLE);
            // OR-ing the strike flag into the existing flags keeps the price's other paint
            // settings.
            text_price.setPaintFlags(text_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            img_free.setVisibility(View.GONE);
        }

        if (MyApplication.getInstance().getUser_2() != null) {
            wait_time = MyApplication.getInstance().getUser_2().getConfig().getAiv_wait_duration();
        } else {
            wait_time = 5;
        }

        // The first tick runs at once and sets create_time to 1; each tick then schedules the next
        // one second later.
        handler.sendEmptyMessage(CREATE_TIME);
        Glide.with(getApplicationContext()).load(callBean.getImg_url()).into(img_head);
        Glide.with(getApplicationContext()).load(callBean.getIcon()).apply(new RequestOptions().circleCrop()).into(img_country);
        Glide.with(getApplicationContext()).load(callBean.getImg_url()).apply(new RequestOptions().circleCrop()).into(img_smail_head);
        text_name.setText(callBean.getName());
        text_country.setText(callBean.getCode());
        text_age.setText(callBean.getAge() + "");
        LevelUtils.setText(LangUtils.getText("Gigi_Lv"), text_level, callBean.getLevel());

        // Gender 2 gets the female icon; any other value gets the male icon.
        if (2 == callBean.getGender()) {
            img_sex.setImageResource(R.drawable.baseline_female_24);
        } else {
            img_sex.setImageResource(R.drawable.baseline_male_24);
        }

        // ShowRelation "1" or "3" counts as already followed; other values show the follow label.
        if ("1".equals(callBean.getShowRelation()) || "3".equals(callBean.getShowRelation())) {
            isFollow = true;
            setFollowStauts(true);
        } else {
            setFollowStauts(false);
        }

        // The assignment stores the flag and branches on it in one step; both prices are divided
        // by 100 before display.
        if (isVip = SPUtils.getBoolea("isVip", false)) {
            text_price.setText((callBean.getDiscount_price() / 100) + "/min");

        } else {
            text_price.setText((callBean.getVideoCallPrice() / 100) + "/min");
        }


        // Sends the opposite operation to the current state: cancel_follow when following, follow
        // otherwise.
        lin_follow.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if (isFollow) {
                    BlockAndFollow("cancel_follow");

                } else {
                    BlockAndFollow("follow");
                }
            }
        });

        img_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                finish();
            }
        });

        img_hangup.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                finish();
            }
        });
    }


    /**
     * Ticks handled so far; drives the dots, the hang-up reveal and the hand-off.
     */
    int create_time = 0;
    /**
     * Message code of the tick, the only message the handler reacts to.
     */
    private int CREATE_TIME = 160;
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == CREATE_TIME) {
                create_time++;
                // Rescheduling before the checks keeps the loop running until finish or onDestroy
                // removes it.
                handler.sendEmptyMessageDelayed(CREATE_TIME, 1000);//重新发消息
                // Tick 1 fires immediately, so tick 5 and the hang-up button arrive about four
                // seconds later.
                if (create_time >= 5) {
                    img_hangup.setVisibility(View.VISIBLE);

                }
                // Equality makes the hand-off fire once, on exactly tick wait_time.
                if (create_time == wait_time) {
                    jumpToAib();
                }
                String connect = LangUtils.getText("Gigi_Connecting");
                // Dot count cycles with the tick: tick 1 gives "..", tick 2 "...", tick 3 ".".
                if (create_time % 3 == 0) {
                    text_connecting.setText(connect + ".");
                } else if (create_time % 3 == 1) {
                    text_connecting.setText(connect + "..");

                } else if (create_time % 3 == 2) {
                    text_connecting.setText(connect + "...");
                }


            }
            return true;
        }
    });

    /**
     * Only updates the label; callers keep the isFollow field in step.
     */
    private void setFollowStauts(boolean isFollow) {
        Log.e("FollowStatus", "" + isFollow);
        if (isFollow) {
            text_following.setText(LangUtils.getText("Gigi_Following"));
        } else {
            text_following.setText(LangUtils.getText("Gigi_Follow"));
        }
    }

    /**
     * The name forms the path "user/relation/<name>/op" and peerId is the callee id parsed as an
     * int. Failures and network errors do nothing, so the state changes only after the server
     * replies with success.
     */
    private void BlockAndFollow(String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("peerId", Integer.parseInt(callBean.getId()));
        ApiMethod.getInstance().post(this, "user/relation/" + name + "/op", map, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onFailure(String err) {

            }

            @Override
            public void onNetError() {

            }

            @Override
            public void onSuccess(CommonBean entity) {
                ShouToast(entity.getMessage());
                // Only the two follow operations flip the state.
                if (name.equals("follow") || name.equals("cancel_follow")) {
                    isFollow = !isFollow;
                    setFollowStauts(isFollow);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeMessages(CREATE_TIME);
    }

    @Override
    public void finish() {
        // Clearing ticks here stops a pending tick from firing after finish.
        super.finish();
        if (handler != null) {
            handler.removeMessages(CREATE_TIME);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the flag when the screen returns to the front; the price text from initData is
        // not redrawn.
        isVip = SPUtils.getBoolea("isVip", false);
        Log.e("vip", "calling页面" + isVip);
    }

    /**
     * Passes the call extras and callee profile to AibActivity, then finishes so this screen is
     * not returned to and its ticks stop.
     */
    private void jumpToAib() {
        Log.e("匹配", "跳转的时候主播id" + anchor_id);

        Intent intent = new Intent(this, AibActivity.class);
        intent.putExtra("anchor_id", anchor_id);
        intent.putExtra("uri", uri);
        intent.putExtra("record_id", record_id);
        intent.putExtra("duration", duration);
        intent.putExtra("open_voice", open_voice);
        intent.putExtra("call_bean", callBean);
        startActivity(intent);
        finish();
    }
}

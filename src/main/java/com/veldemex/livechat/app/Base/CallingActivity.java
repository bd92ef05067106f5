/*
 * Shows an outgoing video-call waiting screen for the peer described by the CallBean passed in the
 * intent, with an animated connecting label, a follow toggle and a per-minute price. A one-second
 * Handler tick drives the label and later reveals the hang-up button. Back, hang-up, refuse and
 * accept all end in finish(), which stops the tick. When a CallResultBean is present, its call ID
 * is what the back and hang-up buttons cancel over MyWebSocket, and what sticky EventBus refuse
 * and accept events must match. On a matching accept, the call details are passed to
 * MyRtcActivity.
 */
package com.veldemex.livechat.app.Base;

import android.content.Intent;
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
import com.veldemex.livechat.app.Base.Bean.CallResultBean;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.EventBusEvent.AnavtorAcceptEvent;
import com.veldemex.livechat.app.EventBusEvent.AnavtorRefuseEvent;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Rtc.MyWebSocket;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallingActivity extends BaseActivity {
    private CallBean callBean;
    private CallResultBean callResultBean;
    private ImageView img_back,img_hangup,img_head,img_country,img_sex,img_smail_head;
    private TextView text_name,text_country,text_age,text_following,text_connecting,text_price;
    private LinearLayout lin_follow;
    private boolean isVip = false,isFollow = false;
    /**
     * Ticks counted since the first CREATE_TIME message; incremented once per message and never
     * reset.
     */
    int create_time = 0;
    /**
     * Message code for the connecting tick, and the only code the handler acts on.
     */
    private int CREATE_TIME = 102;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what==CREATE_TIME){
                create_time++;
                // Reschedules itself before updating views, so the tick repeats every second until
                // finish() or onDestroy() removes pending CREATE_TIME messages.
                handler.sendEmptyMessageDelayed(CREATE_TIME,1000);
                // The first tick runs at once from initData, so create_time reaches 5 about four
                // seconds later; the hang-up button then appears and stays visible.
                if (create_time>=5){
                    img_hangup.setVisibility(View.VISIBLE);
                }
                String text = LangUtils.getText("Gigi_Connecting");
                // Dot count cycles with create_time: 3 gives one dot, 4 gives two, 5 gives three,
                // and 6 gives one again.
                if (create_time%3==0){
                    text_connecting.setText(text+".");
                }else if (create_time%3==1){
                    text_connecting.setText(text+"..");
                }else if (create_time%3==2){
                    text_connecting.setText(text+"...");
                }
            }
            return true;
        }
    });
    @Override
    protected int initLayout() {
        // The layout is looked up by resource name at runtime rather than through a generated R
        // constant.
        return ResourceUtil.getLayoutId(this,"activity_calling");
    }

    @Override
    protected void initView() {
        img_head = findViewById(ResourceUtil.getId(this,"img_head"));
        img_smail_head = findViewById(ResourceUtil.getId(this,"img_smail_head"));
        text_name = findViewById(ResourceUtil.getId(this,"text_name"));
        img_country = findViewById(ResourceUtil.getId(this,"img_country"));
        text_country = findViewById(ResourceUtil.getId(this,"text_country"));
        img_sex = findViewById(ResourceUtil.getId(this,"img_sex"));
        text_age = findViewById(ResourceUtil.getId(this,"text_age"));
        lin_follow = findViewById(ResourceUtil.getId(this,"lin_follow"));
        text_following = findViewById(ResourceUtil.getId(this,"text_following"));
        text_price = findViewById(ResourceUtil.getId(this,"text_price"));
        img_back = findViewById(ResourceUtil.getId(this,"img_back"));
        text_connecting= findViewById(ResourceUtil.getId(this,"text_connecting"));
        img_hangup = findViewById(ResourceUtil.getId(this,"img_hangup"));
    }

    @Override
    protected void initData() {
        // Both beans arrive as Serializable extras; callResultBean may stay null, but a missing
        // callBean closes the screen before any tick starts.
        if (getIntent()!=null){
            callBean = (CallBean) getIntent().getSerializableExtra("call_bean");
            callResultBean=(CallResultBean)getIntent().getSerializableExtra("call_result_bean");
        }
        if (callBean==null){
            finish();
            return;
        }
        handler.sendEmptyMessage(CREATE_TIME);

        Glide.with(getApplicationContext()).load(callBean.getImg_url()).into(img_head);
        Glide.with(getApplicationContext()).load(callBean.getIcon()).apply(new RequestOptions().circleCrop()).into(img_country);
        Glide.with(getApplicationContext()).load(callBean.getImg_url()).apply(new RequestOptions().circleCrop()).into(img_smail_head);

        text_name.setText(callBean.getName());
        text_country.setText(callBean.getCode());
        text_age.setText(""+callBean.getAge());

        // Gender 2 selects the female icon; every other value, including unknown ones, shows the
        // male icon.
        if (2==callBean.getGender()){
            img_sex.setImageResource(R.drawable.baseline_female_24);
        }else {
            img_sex.setImageResource(R.drawable.baseline_male_24);
        }

        // Relation values 1 and 3 count as already followed; isFollow is set here so that the
        // first click sends cancel_follow.
        if ("1".equals(callBean.getShowRelation())||"3".equals(callBean.getShowRelation())){
            isFollow = true;
            setFollowStauts(true);
        }else {
            setFollowStauts(false);
        }

        // VIP status comes from shared preferences, and the chosen stored price is divided by 100
        // before it is shown per minute.
        isVip = SPUtils.getBoolea("isVip",false);
        if (isVip){
            text_price.setText(callBean.getDiscount_price()/100+"/min");
        }else {
            text_price.setText(callBean.getVideoCallPrice()/100+"/min");
        }

        lin_follow.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                if (isFollow){
                    BlockAndFollow("cancel_follow");
                }else {
                    BlockAndFollow("follow");
                }
            }
        });

        img_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Without a call result there is no call ID, so the screen closes without
                // notifying the socket.
                if (callResultBean!=null){
                    MyWebSocket.getInstance().call_invite_cancel(callBean.getId(),callResultBean.getData().getCallID()+"","1");
                }
                finish();
            }
        });

        img_hangup.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                if (callResultBean!=null){
                    // Same cancel-then-close sequence as the back button.
                    MyWebSocket.getInstance().call_invite_cancel(callBean.getId(),callResultBean.getData().getCallID()+"","1");
                }
                finish();
            }
        });
    }

    private void setFollowStauts(boolean isFollow){
        Log.e("xingzai",""+isFollow);
        if (isFollow){
            text_following.setText(LangUtils.getText("Gigi_Following"));
        }else {
            text_following.setText(LangUtils.getText("Gigi_Follow"));
        }
    }

    /**
     * Builds the endpoint from type (follow or cancel_follow) and posts the peer ID, which
     * Integer.parseInt requires to be a decimal integer string. On success the local flag is
     * flipped rather than read back from the response. Failures and network errors leave both the
     * flag and the label unchanged.
     */
    private void BlockAndFollow(String type){
        HashMap<String,Object> map=new HashMap<>();
        map.put("peerId",Integer.parseInt(callBean.getId()));

        ApiMethod.getInstance().post(this, "user/relation/" + type + "/op", map, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean result) {
                ShouToast(result.getMessage());
                isFollow = !isFollow;
                setFollowStauts(isFollow);
            }

            @Override
            public void onFailure(String errorCode) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    private void Call(int peer_id){//主播id
        HashMap<String, Object> param = new HashMap<>();
        param.put("peer_id", peer_id);
        param.put("chat_type", 2);
        param.put("call_type", 1);
        // On success the tick is posted again and the result is stored, which is what enables the
        // cancel calls and the matching of accept and refuse events.
        ApiMethod.getInstance().post(this, "user/call/create", param, CallResultBean.class, new CallBack<CallResultBean>() {
            @Override
            public void onSuccess(CallResultBean result) {
                handler.sendEmptyMessage(CREATE_TIME);
                callResultBean = result;
            }

            @Override
            public void onFailure(String errorCode) {
                // Codes 1004 and 1012 share the busy message. After any failure code, listed or
                // not, the screen closes, while a network error leaves it open.
                if ("1021".equals(errorCode)){
                    ShouToast(LangUtils.getText("Gigi_Anchor_Offline"));
                }
                if ("1004".equals(errorCode)){
                    ShouToast(LangUtils.getText("Gigi_Anchor_Biz"));
                }
                if ("1012".equals(errorCode)){
                    ShouToast(LangUtils.getText("Gigi_Anchor_Biz"));
                }
                if ("1008".equals(errorCode)){
                    ShouToast(LangUtils.getText("Gigi_No_money"));
                }
                finish();
            }

            @Override
            public void onNetError() {
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are cleared so the handler no longer touches views of the destroyed
        // activity.
        handler.removeMessages(CREATE_TIME);
    }

    /**
     * Left empty so the system back action does nothing; only img_back or img_hangup leave this
     * screen, and both cancel the call first when a call ID exists.
     */
    @Override
    public void onBackPressed() {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//订阅后的事件执行在主线程
    public void onEvent(AnavtorRefuseEvent event) {//事件的参数类型必须和订阅的一致。
        if (event != null) {
            // Removing the sticky event stops it from being delivered again to later subscribers.
            EventBus.getDefault().removeStickyEvent(event);
            // Without a call result there is no call ID to match, so the event is ignored.
            if (callResultBean!=null && event.getCallid().equals(callResultBean.getData().getCallID()+"")){
                finish();
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//订阅后的事件执行在主线程
    public void onEvent(AnavtorAcceptEvent event) {//事件的参数类型必须和订阅的一致。
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event);
            if (callResultBean!=null && event.getCallid().equals(callResultBean.getData().getCallID()+"")){
                //收到同意,跳转拨号界面
                Intent intent = new Intent(this,MyRtcActivity.class);
                // The extras carry the peer ID, the call ID as a string, the RTC token and the
                // free flag from the call result.
                intent.putExtra("peerUID",callBean.getId());
                intent.putExtra("callID",callResultBean.getData().getCallID()+"");
                intent.putExtra("rtcToken",callResultBean.getData().getRtcToken());
                intent.putExtra("isFree",callResultBean.getData().isFree());
                startActivity(intent);
                // The activity is removed through AppManager as well as finished directly.
                AppManager.getInstance().finishActivity(this);
                finish();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing ticks here stops the animation as soon as finish() is called, before onDestroy
        // runs.
        if (handler!=null){
            handler.removeMessages(CREATE_TIME);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the flag is refreshed; the price text set in initData is not redrawn here.
        isVip = SPUtils.getBoolea("isVip",false);
        Log.e("vip","calling页面"+isVip);
    }
}

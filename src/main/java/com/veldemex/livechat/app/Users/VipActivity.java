/*
 * Shows a three-tier membership purchase screen. onResume loads the tier data, first from the
 * VipBean cached on the application and then from the gold goods list request, and select(int)
 * redraws every tier card, price, privilege row and reward grid for the chosen index. The chosen
 * index lives in current_position. Taps on the three cards, horizontal swipes over the header and
 * scroll area, and a main-thread handler that advances the selection every 10 seconds all change
 * it. The subscribe button reads the goods entry at current_position and either starts a store
 * order through GoogleUtils or opens ChoosePayMentActivity, depending on a config flag of the
 * current user.
 */
package com.veldemex.livechat.app.Users;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.Adapter.NewVipAdapter;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.ChoosePayMentActivity;
import com.veldemex.livechat.app.Base.FullyGridLayoutManager;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Listener.SwipeTouchListener;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.Utils.GoogleUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.View.ColorTrackTextView;

import java.io.Serializable;
import java.util.HashMap;

/**
 *vip中心
 */
public class VipActivity extends BaseActivity {
    private ScrollView scrollView;
    private RecyclerView recyclerView;
    private NewVipAdapter adapter ;
    /**
     * The three tier cards: index 0, 1 and 2 in select() map to con_vip1, con_vip2 and con_vip3 in
     * that order.
     */
    private ConstraintLayout con_vip1,con_vip2,con_vip3;
    private TextView text_vip1_title,text_vip1_bouns,text_vip1_coins,text_vip1_zhekou;
    private TextView text_vip2_title,text_vip2_bouns,text_vip2_coins,text_vip2_zhekou;
    private TextView text_vip3_title,text_vip3_bouns,text_vip3_coins,text_vip3_zhekou;
    /**
     * Each tier has an indicator pair. select() shows the _y view and hides the _n view for the
     * chosen tier, and does the reverse for the other two.
     */
    private View view1_y,view2_y,view3_y;
    private View view1_n,view2_n,view3_n;
    private TextView text_pri_title,text_pri_desc,text_free_chat_title,text_free_card_title,text_video_call_discount,text_match_call_discount;
    private ColorTrackTextView text_free_card_number,text_free_chat_number,text_video_call_number,text_match_call_number;
    private TextView text_wsm,text_sc,text_cs,text_pvm,text_get_title,text_get_desc;
    private TextView text_price,text_old_price;
    private Button btn_sub;

    /**
     * This index of the selected tier is only ever set to 0, 1 or 2. It indexes both the goods
     * list and the kvs lists of the privileges, so those lists need at least three entries.
     */
    private int current_position = 0;
    private TextView text_restore_title,text_restore_desc;
    /**
     * Stays null until data arrives. select() and the subscribe button do nothing while it is
     * null.
     */
    private VipBean vipBean;
    private ImageView img_back,img_recode;
    /**
     * Passed unchanged to the order call or to the payment screen. An incoming "path" extra
     * replaces this default.
     */
    private String path = "user_center";
    private int anchor_id = 0;
    /**
     * Bound to the main looper, so the rotation runnable runs on the UI thread and can touch views
     * directly.
     */
    private Handler handle_auto = new Handler(Looper.getMainLooper());
    /**
     * Rebuilt on every select() call. The newest instance is the one posted to handle_auto.
     */
    private Runnable autoScroll;
    private LinearLayout lin_top;
    @Override
    protected int initLayout() {
        // The layout is looked up by name at run time through ResourceUtil, not through a
        // generated R.layout constant.
        return ResourceUtil.getLayoutId(this,"activity_vip_new");
    }

    @Override
    protected void initView() {
        // Every view is resolved by its resource name through ResourceUtil, so each name here must
        // match an id in the activity_vip_new layout.
        img_back = findViewById(ResourceUtil.getId(this,"img_back"));
        img_recode = findViewById(ResourceUtil.getId(this,"img_recode"));
        lin_top = findViewById(ResourceUtil.getId(this,"lin_top"));
        con_vip1 = findViewById(ResourceUtil.getId(this,"con_vip1"));
        con_vip2 = findViewById(ResourceUtil.getId(this,"con_vip2"));
        con_vip3 = findViewById(ResourceUtil.getId(this,"con_vip3"));
        text_vip1_title = findViewById(ResourceUtil.getId(this,"text_vip1_title"));
        text_vip1_bouns = findViewById(ResourceUtil.getId(this,"text_vip1_bouns"));
        text_vip1_coins = findViewById(ResourceUtil.getId(this,"text_vip1_coins"));
        text_vip1_zhekou = findViewById(ResourceUtil.getId(this,"text_vip1_zhekou"));
        text_vip2_title = findViewById(ResourceUtil.getId(this,"text_vip2_title"));
        text_vip2_bouns = findViewById(ResourceUtil.getId(this,"text_vip2_bouns"));
        text_vip2_coins = findViewById(ResourceUtil.getId(this,"text_vip2_coins"));
        text_vip2_zhekou = findViewById(ResourceUtil.getId(this,"text_vip2_zhekou"));
        text_vip3_title = findViewById(ResourceUtil.getId(this,"text_vip3_title"));
        text_vip3_bouns = findViewById(ResourceUtil.getId(this,"text_vip3_bouns"));
        text_vip3_coins = findViewById(ResourceUtil.getId(this,"text_vip3_coins"));
        text_vip3_zhekou = findViewById(ResourceUtil.getId(this,"text_vip3_zhekou"));
        view1_y = findViewById(ResourceUtil.getId(this,"view1_y"));
        view1_n = findViewById(ResourceUtil.getId(this,"view1_n"));
        view2_y = findViewById(ResourceUtil.getId(this,"view2_y"));
        view2_n = findViewById(ResourceUtil.getId(this,"view2_n"));
        view3_y = findViewById(ResourceUtil.getId(this,"view3_y"));
        view3_n = findViewById(ResourceUtil.getId(this,"view3_n"));
        text_pri_title = findViewById(ResourceUtil.getId(this,"text_pri_title"));
        text_pri_desc = findViewById(ResourceUtil.getId(this,"text_pri_desc"));
        text_free_card_title = findViewById(ResourceUtil.getId(this,"text_free_card_title"));
        text_free_chat_title = findViewById(ResourceUtil.getId(this,"text_free_chat_title"));
        text_free_card_number = findViewById(ResourceUtil.getId(this,"text_free_card_number"));
        text_free_chat_number = findViewById(ResourceUtil.getId(this,"text_free_chat_number"));
        text_video_call_number = findViewById(ResourceUtil.getId(this,"text_video_call_number"));
        text_match_call_number = findViewById(ResourceUtil.getId(this,"text_match_call_number"));
        text_video_call_discount = findViewById(ResourceUtil.getId(this,"text_video_call_discount"));
        text_match_call_discount = findViewById(ResourceUtil.getId(this,"text_match_call_discount"));
        text_wsm = findViewById(ResourceUtil.getId(this,"text_wsm"));
        text_sc = findViewById(ResourceUtil.getId(this,"text_sc"));
        text_cs = findViewById(ResourceUtil.getId(this,"text_cs"));
        text_pvm = findViewById(ResourceUtil.getId(this,"text_pvm"));
        text_price = findViewById(ResourceUtil.getId(this,"text_price"));
        text_old_price = findViewById(ResourceUtil.getId(this,"text_old_price"));
        btn_sub = findViewById(ResourceUtil.getId(this,"btn_sub"));
        text_restore_title = findViewById(ResourceUtil.getId(this,"text_restore_title"));
        text_restore_desc = findViewById(ResourceUtil.getId(this,"text_restore_desc"));

        scrollView = findViewById(ResourceUtil.getId(this,"scrollView"));
        recyclerView = findViewById(ResourceUtil.getId(this,"recyclerView"));
        text_get_title = findViewById(ResourceUtil.getId(this,"text_get_title"));
        text_get_desc = findViewById(ResourceUtil.getId(this,"text_get_desc"));
    }

    @Override
    protected void initData() {
        if(getIntent()!=null){
            // Only intent extras replace the defaults. If "path" is absent, "user_center" is
            // kept. A missing anchor_id stays 0.
            String extraPath = getIntent().getStringExtra("path");
            if(extraPath!=null)path = extraPath;
            anchor_id = getIntent().getIntExtra("anchor_id",0);
        }
        btn_sub.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Ignores taps before the first data load, because the goods entry at
                // current_position is read below.
                if(vipBean==null)return;
                // The user's config flag chooses the payment route. When isIsCheck() is true, the
                // product id of the selected goods entry goes straight to GoogleUtils.CreateOrder.
                // Otherwise the whole entry is handed to ChoosePayMentActivity.
                if(MyApplication.getInstance().getUser_2().getConfig().isIsCheck()){
                    //内购支付
                    GoogleUtils.CreateOrder(VipActivity.this,vipBean.getData().getGoldGoods().get(current_position).getProduct_id(),path,anchor_id, 2);
                }else{
                    //外部支付
                    Intent intent = new Intent(VipActivity.this, ChoosePayMentActivity.class);
                    // The goods entry is cast to Serializable for the extra, so its class must
                    // implement Serializable or the cast throws ClassCastException.
                    intent.putExtra("bean",(Serializable) vipBean.getData().getGoldGoods().get(current_position));
                    intent.putExtra("path",path);
                    intent.putExtra("anchor_id",anchor_id);
                    // The key is spelled "pat_type", and its value 2 matches the last argument of
                    // the CreateOrder call above. Any reader of these extras must use these exact
                    // key names.
                    intent.putExtra("pat_type",2);
                    startActivity(intent);
                }
            }
        });
        img_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                finish();
            }
        });

        img_recode.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Opens the purchase record list. No extras are passed to it.
                startActivity(new Intent(VipActivity.this,VipRecordActivity.class));
            }
        });

        //滑动
        lin_top.setOnTouchListener(new SwipeTouchListener(){
            // Swiping left over the header moves one tier forward (0→1, 1→2) and stops at tier 2.
            // Unlike the timer, it does not wrap back to 0.
            @Override
            public void onSwipeLeft(View v) {
                super.onSwipeLeft(v);
                Log.e("VIP","左滑");
                switch (current_position){
                    case 0:
                        select(1);
                        break;
                    case 1:
                        select(2);
                        break;
                    case 2:

                        break;
                }
            }
            // Swiping right moves one tier back (2→1, 1→0) and stops at tier 0.
            @Override
            public void onSwipeRight(View v) {
                super.onSwipeRight(v);
                switch (current_position){
                    case 0:

                        break;
                    case 1:
                        select(0);
                        break;
                    case 2:
                        select(1);
                        break;
                }
            }
        });

        //滑动
        scrollView.setOnTouchListener(new SwipeTouchListener(){
            // Same swipe handling as the header, so that gestures over the scrolling content also
            // change the tier.
            @Override
            public void onSwipeLeft(View v) {
                super.onSwipeLeft(v);
                Log.e("VIP","左滑");
                switch (current_position){
                    case 0:
                        select(1);
                        break;
                    case 1:
                        select(2);
                        break;
                    case 2:

                        break;
                }
            }
            @Override
            public void onSwipeRight(View v) {
                super.onSwipeRight(v);
                Log.e("VIP","右滑");
                switch (current_position){
                    case 0:

                        break;
                    case 1:
                        select(0);
                        break;
                    case 2:
                        select(1);
                        break;
                }
            }
        });

        // A tap on a card selects that tier. select() also restarts the 10 second rotation
        // countdown, so the user's choice is held for a full interval.
        con_vip1.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                select(0);
            }
        });
        con_vip2.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                select(1);
            }
        });

        con_vip3.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                select(2);
            }
        });

    }


    /**
     * Applies a tier index to the whole screen. It returns early while no data is loaded, so a
     * swipe or tap before the first load changes nothing, not even current_position. The grid is
     * rebuilt first because adapter is created in initrecycleview() and used further down. Card
     * styles, titles, prices, discount badges and privilege rows follow, and the method ends by
     * restarting the rotation timer.
     */
    private void select(int position){
        if(vipBean==null)return;
        this.current_position = position;
        initrecycleview();
        Log.e("vip","position="+position);
        // Each case gives the chosen card the selected background and white texts, and resets the
        // other two cards to the unselected background and colours. No earlier state needs to be
        // known.
        switch (position){
            case 0:
                con_vip1.setBackgroundResource(R.mipmap.vip_selbg);
                text_vip1_bouns.setTextColor(getResources().getColor(R.color.white));
                text_vip1_coins.setTextColor(getResources().getColor(R.color.white));
                view1_y.setVisibility(View.VISIBLE);
                view1_n.setVisibility(View.GONE);
                view2_y.setVisibility(View.GONE);
                view2_n.setVisibility(View.VISIBLE);
                view3_y.setVisibility(View.GONE);
                view3_n.setVisibility(View.VISIBLE);
                con_vip2.setBackgroundResource(R.mipmap.vip_noselect_bg);
                text_vip2_bouns.setTextColor(getResources().getColor(R.color.level_nomor));
                text_vip2_coins.setTextColor(getResources().getColor(R.color.coin_yellow));
                con_vip3.setBackgroundResource(R.mipmap.vip_noselect_bg);
                text_vip3_bouns.setTextColor(getResources().getColor(R.color.level_nomor));
                text_vip3_coins.setTextColor(getResources().getColor(R.color.coin_yellow));
                break;
            case 1:
                con_vip2.setBackgroundResource(R.mipmap.vip_selbg);
                text_vip2_bouns.setTextColor(getResources().getColor(R.color.white));
                text_vip2_coins.setTextColor(getResources().getColor(R.color.white));
                view1_y.setVisibility(View.GONE);
                view1_n.setVisibility(View.VISIBLE);
                view2_y.setVisibility(View.VISIBLE);
                view2_n.setVisibility(View.GONE);
                view3_y.setVisibility(View.GONE);
                view3_n.setVisibility(View.VISIBLE);
                con_vip1.setBackgroundResource(R.mipmap.vip_noselect_bg);
                text_vip1_bouns.setTextColor(getResources().getColor(R.color.level_nomor));
                text_vip1_coins.setTextColor(getResources().getColor(R.color.coin_yellow));
                con_vip3.setBackgroundResource(R.mipmap.vip_noselect_bg);
                text_vip3_bouns.setTextColor(getResources().getColor(R.color.level_nomor));
                text_vip3_coins.setTextColor(getResources().getColor(R.color.coin_yellow));
                break;
            case 2:
                con_vip3.setBackgroundResource(R.mipmap.vip_selbg);
                text_vip3_bouns.setTextColor(getResources().getColor(R.color.white));
                text_vip3_coins.setTextColor(getResources().getColor(R.color.white));
                view1_y.setVisibility(View.GONE);
                view1_n.setVisibility(View.VISIBLE);
                view2_y.setVisibility(View.GONE);
                view2_n.setVisibility(View.VISIBLE);
                view3_y.setVisibility(View.VISIBLE);
                view3_n.setVisibility(View.GONE);
                con_vip1.setBackgroundResource(R.mipmap.vip_noselect_bg);
                text_vip1_bouns.setTextColor(getResources().getColor(R.color.level_nomor));
                text_vip1_coins.setTextColor(getResources().getColor(R.color.coin_yellow));
                con_vip2.setBackgroundResource(R.mipmap.vip_noselect_bg);
                text_vip2_bouns.setTextColor(getResources().getColor(R.color.level_nomor));
                text_vip2_coins.setTextColor(getResources().getColor(R.color.coin_yellow));
                break;
        }

        // Titles are read at the fixed indices 0, 1 and 2, so a goods list with fewer than three
        // entries throws IndexOutOfBoundsException here.
        text_vip1_title.setText(vipBean.getData().getGoldGoods().get(0).getTitle());
        text_vip2_title.setText(vipBean.getData().getGoldGoods().get(1).getTitle());
        text_vip3_title.setText(vipBean.getData().getGoldGoods().get(2).getTitle());

        // The price and the original price both come from the selected entry.
        text_price.setText(vipBean.getData().getGoldGoods().get(current_position).getShow_price());
        text_old_price.setText(vipBean.getData().getGoldGoods().get(current_position).getShow_initial_price());
        // The strike-through flag is OR-ed into the current paint flags. This keeps any other
        // flags, and repeating it changes nothing.
        text_old_price.setPaintFlags(text_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        // Runs after initrecycleview() within this method, so adapter is the newly created
        // instance.
        adapter.setBean(vipBean.getData().getVip_reward_schedule(),current_position);
        // Float.compare(1, d) > 0 holds only when the discount is below 1. A discount of 0.8 shows
        // the badge as (int)(0.8 * 100) + "%" = "80%", while a value of 1.0 or more hides the
        // badge.
        float zhekou1 = vipBean.getData().getGoldGoods().get(0).getDiscount();
        if(Float.compare(1, zhekou1) > 0) {
            text_vip1_zhekou.setVisibility(View.VISIBLE);
            text_vip1_zhekou.setText((int)(zhekou1*100)+"%");
        }else{
            text_vip1_zhekou.setVisibility(View.GONE);
        }

        float zhekou2 = vipBean.getData().getGoldGoods().get(1).getDiscount();
        if(Float.compare(1, zhekou2) > 0) {
            text_vip2_zhekou.setVisibility(View.VISIBLE);
            text_vip2_zhekou.setText((int)(zhekou2*100)+"%");
        }else{
            text_vip2_zhekou.setVisibility(View.GONE);
        }

        float zhekou3 = vipBean.getData().getGoldGoods().get(2).getDiscount();
        if(Float.compare(1, zhekou3) > 0) {
            text_vip3_zhekou.setVisibility(View.VISIBLE);
            text_vip3_zhekou.setText((int)(zhekou3*100)+"%");
        }else{
            text_vip3_zhekou.setVisibility(View.GONE);
        }

        // Each privilege is matched by its permission string. One that matches no branch is
        // skipped, and its views keep their earlier text. The branches that read per-tier kvs use
        // current_position, so each of those kvs lists needs at least three entries.
        for(int i = 0; i < vipBean.getData().getVip_privileges().size(); i++){
            if("un_limit_message".equals(vipBean.getData().getVip_privileges().get(i).getPermission())){
                //免费提聊天次
                text_free_chat_number.setText("X"+vipBean.getData().getVip_privileges().get(i).getKvs().get(current_position).getValue());
            }else if("match_all_discount".equals(vipBean.getData().getVip_privileges().get(i).getPermission())){
                //预约通话权益
                text_match_call_discount.setText(vipBean.getData().getVip_privileges().get(i).getTitle().replace(vipBean.getData().getVip_privileges().get(i).getKvs().get(current_position).getKey(),""));
                // The line above builds the label by removing every occurrence of the selected
                // tier's key from the title. If the key isn't in the title, the label is the whole
                // title.
                text_match_call_number.setText(vipBean.getData().getVip_privileges().get(i).getKvs().get(current_position).getValue());
            }else if("who_see_me_".equals(vipBean.getData().getVip_privileges().get(i).getPermission())){
                //谁看过我
                text_wsm.setText(vipBean.getData().getVip_privileges().get(i).getTitle());
            }else if("secret_images_video".equals(vipBean.getData().getVip_privileges().get(i).getPermission())){
                //私藏图片
                text_sc.setText(vipBean.getData().getVip_privileges().get(i).getTitle());
            }else if("camera_switch".equals(vipBean.getData().getVip_privileges().get(i).getPermission())){
                //摄像头切换
                text_cs.setText(vipBean.getData().getVip_privileges().get(i).getTitle());
            }else if("check_in_bonus".equals(vipBean.getData().getVip_privileges().get(i).getPermission())){
                //每日奖励
                text_vip1_coins.setText("+"+String.valueOf(Integer.parseInt(vipBean.getData().getVip_privileges().get(i).getKvs().get(0).getValue())/100));
                // Daily bonus values are parsed as ints and divided by 100 with integer division,
                // so "550" shows as "+5". All three cards are filled whatever the selection, and a
                // non-numeric value throws NumberFormatException.
                text_vip2_coins.setText("+"+String.valueOf(Integer.parseInt(vipBean.getData().getVip_privileges().get(i).getKvs().get(1).getValue())/100));
                text_vip3_coins.setText("+"+String.valueOf(Integer.parseInt(vipBean.getData().getVip_privileges().get(i).getKvs().get(2).getValue())/100));
            }else if("free_card".equals(vipBean.getData().getVip_privileges().get(i).getPermission())){
                //免费提换卡次数
                text_free_card_number.setText(vipBean.getData().getVip_privileges().get(i).getKvs().get(current_position).getValue());
            }else if("call_all_discount".equals(vipBean.getData().getVip_privileges().get(i).getPermission())){
                //视频通话权益
                text_video_call_number.setText(vipBean.getData().getVip_privileges().get(i).getKvs().get(current_position).getValue());
                // Same title-minus-key derivation as for the matched call discount, applied here
                // to video calls.
                text_video_call_discount.setText(vipBean.getData().getVip_privileges().get(i).getTitle().replace(vipBean.getData().getVip_privileges().get(i).getKvs().get(current_position).getKey(),""));
            }else if("photo_voice_message".equals(vipBean.getData().getVip_privileges().get(i).getPermission())){
                //语音留言
                text_pvm.setText(vipBean.getData().getVip_privileges().get(i).getTitle());
            }
        }

        // Removes every pending callback, including an earlier rotation runnable, before a new one
        // is created and posted. Each selection therefore restarts the 10 second countdown.
        if(handle_auto!=null)handle_auto.removeCallbacksAndMessages(null);
        // 创建自动轮播任务
         autoScroll = new Runnable() {
            @Override
            public void run() {
                // The timer cycles through the tiers 0→1→2→0, unlike the swipes, which stop at the
                // ends.
                switch (current_position){
                    case 0:
                        select(1);
                        break;
                    case 1:
                        select(2);
                        break;
                    case 2:
                        select(0);
                        break;
                }
                handle_auto.postDelayed(this,10000);
            }
        };
        // 延迟 10000 ms后执行定时任务
        handle_auto.postDelayed(autoScroll, 10000);

    }

    /**
     * Shows cached data at once when the application holds a VipBean, then requests fresh data in
     * every case. On success the new bean replaces the old one and the screen is redrawn at the
     * current tier.
     */
    private void getProductData(){
        if(MyApplication.getInstance().getVipBean()!=null){
            vipBean = MyApplication.getInstance().getVipBean();
            select(current_position);

        }
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("product_type", 2);
        // country_id comes from the stored int preference. Its fallback is the stored
        // "default_country_id" string parsed as an int, or "0" when that is missing too. The
        // fallback is parsed even when country_id is stored, so a non-numeric string there throws
        // before the request is sent.
        hashMap.put("country_id", SPUtils.getInt("country_id",Integer.parseInt(SPUtils.getString("default_country_id","0"))));
        ApiMethod.getInstance().get(this, "user/goods/gold/list", hashMap, VipBean.class, new CallBack<VipBean>() {
            @Override
            public void onSuccess(VipBean bean) {
                // The bean is stored at once, but the redraw goes through runOnUiThread, which
                // posts the work to the UI thread, or runs it immediately if already on that
                // thread.
                vipBean = bean;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        select(current_position);
                    }
                });


            }

            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Data is reloaded on every resume, so coming back from another screen refreshes prices
        // and privileges.
        getProductData();

        // One shared localized string labels the bonus on all three cards.
        String bouns = LangUtils.getText("Gigi_bouns");
        text_vip1_bouns.setText(bouns);
        text_vip2_bouns.setText(bouns);
        text_vip3_bouns.setText(bouns);
        btn_sub.setText(LangUtils.getText("Gigi_Subscribe"));
        text_restore_title.setText(LangUtils.getText("Gigi_Restore_purchase"));
        text_pri_title.setText(LangUtils.getText("Gigi_VipPrivileges"));
        text_get_title.setText(LangUtils.getText("Gigi_Get_schedule"));
        text_get_desc.setText(LangUtils.getText("Gigi_Distribution_completed"));
        //设置协议
        String sale_agreement = LangUtils.getText("Gigi_purchase_new");
        text_pri_desc.setText(LangUtils.getText("Gigi_are_you_not_vip"));
        String terms_of_use = LangUtils.getText("Gigi_terms_of_use");
        String Private_Policy = LangUtils.getText("Gigi_Private_Policy");

        //权益

        text_free_chat_title.setText(LangUtils.getText("Gigi_Free_Chat"));
        text_free_card_title.setText(LangUtils.getText("Gigi_Free_Call"));



        //设置协议
        String text_desc = sale_agreement.replace("XXX",terms_of_use).replace("YYY",Private_Policy);
        // The XXX and YYY markers in the template are replaced with the two localized document
        // names. If either name is then missing from the text, the sentence is shown plain with no
        // links, and returning here skips all the span setup below.
        if(!text_desc.contains(terms_of_use)|| !text_desc.contains(Private_Policy)){
            //不同时包含两个名词 就设置固定文案
            text_restore_desc.setText(text_desc);
            return;
        }
        SpannableString spannableString = new SpannableString(text_desc);
        // 为不同的文本部分设置不同的点击事件和颜色
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // 点击事件1逻辑
                // 处理点击事件
                Log.e("点击","点击team");
                // Opens the in-app page viewer with the terms URL and the localized terms title.
                Intent intent = new Intent(VipActivity.this,PrivateProlicyActivity.class);
                intent.putExtra("jump_url","https://docs.example/h5/app/terms_of_use.html");
                intent.putExtra("title", LangUtils.getText("Gigi_terms_of_use"));//跳转标题
                startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // After the default link styling from super, the link text is recoloured with
                // base_color and kept underlined.
                super.updateDrawState(ds);
                // 自定义点击后的样式
                ds.setColor(getResources().getColor(R.color.base_color)); // 设置文本颜色
                ds.setUnderlineText(true); // 设置下划线
            }
        };




        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // 点击事件2逻辑
                // 处理点击事件
                Log.e("点击","点击privacy");
                // Same viewer as the terms link, with the policy URL and the localized policy
                // title.
                Intent intent = new Intent(VipActivity.this,PrivateProlicyActivity.class);
                intent.putExtra("jump_url","https://docs.example/h5/app/private_policy.html");
                intent.putExtra("title",LangUtils.getText("Gigi_Private_Policy"));//跳转标题
                startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // 自定义点击后的样式
                ds.setColor(getResources().getColor(R.color.base_color)); // 设置文本颜色
                ds.setUnderlineText(true); // 设置下划线
            }
        };
        // 获取子字符串的起始和结束位置
        int clickableRangeStart1 = text_desc.indexOf(terms_of_use);
        int clickableRangeEnd1 = clickableRangeStart1 + terms_of_use.length();

        int clickableRangeStart2 = text_desc.indexOf(Private_Policy);
        int clickableRangeEnd2 = clickableRangeStart2 + Private_Policy.length();

        // 设置点击事件
        spannableString.setSpan(clickableSpan1, clickableRangeStart1, clickableRangeEnd1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, clickableRangeStart2, clickableRangeEnd2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置TextView的文本并启用点击效果
        text_restore_desc.setText(spannableString);
        // LinkMovementMethod delivers taps to the ClickableSpans. Without it the links are drawn
        // but do not respond.
        text_restore_desc.setMovementMethod(LinkMovementMethod.getInstance());

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This removes every pending rotation runnable. Pending handler messages are tied to
        // the handler, so they are cleared here before the activity is gone.
        if (handle_auto!=null)handle_auto.removeCallbacksAndMessages(null);

    }

    /**
     * Builds a fresh 4-column grid and a new NewVipAdapter for the current tier on every call.
     * select() relies on this so that adapter is set before it calls setBean.
     */
    private void initrecycleview() {
        //创建4列的网格LayoutManager
        FullyGridLayoutManager staggeredGridLayoutManager = new FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        staggeredGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Item 6 spans 2 of the 4 columns and every other item spans 1. With items 0–3 on
                // the first row, items 4, 5 and 6 fill the second row exactly (1 + 1 + 2 = 4).
                if(position==6){
                    return 2;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new NewVipAdapter(this,current_position);
        //将创建的Adapter设置到RecyclerView中
        recyclerView.setAdapter(adapter);

    }
}

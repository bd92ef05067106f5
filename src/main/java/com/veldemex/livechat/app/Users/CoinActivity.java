/*
 * Shows the user's coin balance, a list of coin packages, a time-limited first-recharge offer with
 * a countdown, and a VIP upsell card. Each onResume calls getProductData and getVipData. Each of
 * them first draws from the copy cached on MyApplication, then requests "user/goods/gold/list"
 * with product_type 1 or 2, caches the reply and draws again. setView keeps the type-1 goods for
 * the list, and setFirstData picks the first unexpired type-3 offer, which drives the countdown
 * and the first-recharge buttons. Purchase taps either start a Google order directly or open
 * ChoosePayMentActivity, depending on the user config check flag.
 */
package com.veldemex.livechat.app.Users;

import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.ChoosePayMentActivity;
import com.veldemex.livechat.app.EventBusEvent.GetBanlanceEvent;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Users.Adapter.CoinAdapter;
import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.Utils.GoogleUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.NewVipUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.Utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoinActivity extends BaseActivity {

    private RecyclerView recyclerView;
    /**
     * Holds only the goods with product_type 1 and is rebuilt on each setView; the adapter click
     * callback reads list.get(position), so adapter positions must follow this list's order.
     */
    private List<VipBean.DataBean.GoldGoodsBean> list;
    /**
     * The balance is stored as an integer string under "my_coin" and shown divided by 100 with
     * integer division, so "12345" shows as 123.
     */
    private String coin = "";
    private TextView text_mycoin, text_vip_discount, text_shouchong_coin, text_guoqi_time;
    private ImageView img_back, img_record;
    private Button btn_shouchong_price;
    private CoinAdapter adapter;
    private LinearLayout lin_zhekou;
    private CountDownTimer countDownTimer;
    /**
     * When true, startCountdown ignores the offer's expiry and runs the full COUNT_DOWN_TIME
     * instead.
     */
    private boolean disturbClose = false;
    private TextView text_dengji_title, text_check_title, btn_check, vip_coin, vip_title;
    private RelativeLayout rel_shouchong, rel_check;
    private ConstraintLayout con_vip;
    private Button vip_btn;
    private TextView vip_old_coin;

    /**
     * Receives the VIP good whose sku is "vip_3" once getVipData finds it; until then it is an
     * empty bean.
     */
    VipBean.DataBean.GoldGoodsBean vip_click_bean = new VipBean.DataBean.GoldGoodsBean();
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, which is small enough for the int multiplication not to
     * overflow before widening to long.
     */
    private static final long COUNT_DOWN_TIME = 24 * 60 * 60 * 1000;//最大的倒计时时间为24小时

    @Override
    protected int initLayout() {
        // Layouts and view ids are looked up by name at runtime through ResourceUtil rather than
        // through generated R constants.
        return ResourceUtil.getLayoutId(this, "activity_coin");
    }

    @Override
    protected void initView() {
        // The listeners and network callbacks below use these fields, so they must be bound before
        // initData or any data arrives.
        recyclerView = findViewById(ResourceUtil.getId(this, "recyclerView"));
        text_mycoin = findViewById(ResourceUtil.getId(this, "text_mycoin"));
        rel_shouchong = findViewById(ResourceUtil.getId(this, "rel_shouchong"));
        text_vip_discount = findViewById(ResourceUtil.getId(this, "text_vip_discount"));
        text_shouchong_coin = findViewById(ResourceUtil.getId(this, "text_shouchong_coin"));
        btn_shouchong_price = findViewById(ResourceUtil.getId(this, "btn_shouchong_price"));
        text_guoqi_time = findViewById(ResourceUtil.getId(this, "text_guoqi_time"));
        img_back = findViewById(ResourceUtil.getId(this, "img_back"));
        lin_zhekou = findViewById(ResourceUtil.getId(this, "lin_zhekou"));
        img_record = findViewById(ResourceUtil.getId(this, "img_record"));

        text_dengji_title = findViewById(ResourceUtil.getId(this, "text_dengji_title"));
        rel_check = findViewById(ResourceUtil.getId(this, "rel_check"));
        text_check_title = findViewById(ResourceUtil.getId(this, "text_check_title"));
        btn_check = findViewById(ResourceUtil.getId(this, "btn_check"));
        vip_coin = findViewById(ResourceUtil.getId(this, "vip_coin"));
        vip_title = findViewById(ResourceUtil.getId(this, "vip_title"));
        vip_btn = findViewById(ResourceUtil.getId(this, "vip_btn"));
        con_vip = findViewById(ResourceUtil.getId(this, "con_vip"));
        vip_old_coin = findViewById(ResourceUtil.getId(this, "vip_old_coin"));

    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        // Integer.parseInt throws on a non-numeric stored value; with nothing stored, the "0"
        // default shows 0.
        coin = SPUtils.getString("my_coin", "0");
        text_mycoin.setText(Integer.parseInt(coin) / 100 + "");
        img_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                CoinActivity.this.finish();
            }
        });
        img_record.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                Intent intent = new Intent(CoinActivity.this, CoinRecordActivity.class);
                startActivity(intent);
            }
        });
        // Both first-recharge views act on first_recharge_bean, which stays a freshly built empty
        // bean until setFirstData finds a live offer.
        btn_shouchong_price.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {

                // With the config check flag set, the Google order starts at once with the product
                // id; otherwise the payment chooser gets the whole bean plus the same source,
                // anchor id 0 and type 1 as extras.
                if (MyApplication.getInstance().getUser_2().getConfig().isIsCheck()) {
                    GoogleUtils.CreateOrder(CoinActivity.this,
                            first_recharge_bean.getProduct_id(), "user_center", 0, 1);
                } else {
                    Intent intent = new Intent(CoinActivity.this, ChoosePayMentActivity.class);
                    intent.putExtra("bean", first_recharge_bean);
                    intent.putExtra("path", "user_center");
                    intent.putExtra("anchor_id", 0);
                    intent.putExtra("pat_type", 1);
                    startActivity(intent);
                }

            }
        });
        rel_shouchong.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if (MyApplication.getInstance().getUser_2().getConfig().isIsCheck()) {
                    GoogleUtils.CreateOrder(CoinActivity.this,
                            first_recharge_bean.getProduct_id(), "user_center", 0, 1);
                } else {
                    Intent intent = new Intent(CoinActivity.this, ChoosePayMentActivity.class);
                    intent.putExtra("bean", first_recharge_bean);
                    intent.putExtra("path", "user_center");
                    intent.putExtra("anchor_id", 0);
                    intent.putExtra("pat_type", 1);
                    startActivity(intent);
                }
            }
        });
        // All four VIP views open the same VIP screen, with source "user_center" and 0 as the last
        // argument.
        rel_check.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                NewVipUtils.jumpToVip(CoinActivity.this, "user_center", 0);
            }
        });
        btn_check.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                NewVipUtils.jumpToVip(CoinActivity.this, "user_center", 0);
            }
        });
        con_vip.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                NewVipUtils.jumpToVip(CoinActivity.this, "user_center", 0);
            }
        });
        vip_btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                NewVipUtils.jumpToVip(CoinActivity.this, "user_center", 0);
            }
        });

    }

    private void vibrate() {
        // 获取Vibrator服务
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            // 震动模式：等待1秒，震动0.5秒，等待1秒
            long[] pattern = {1000, 500, 1000};

            // 从下标1开始重复该模式
            vibrator.vibrate(pattern, 1);
        }
    }

    /**
     * Can run twice per resume, once from the cache and once from the network reply. Each call
     * rebuilds the filtered list, refreshes the offer, and builds a new adapter and layout
     * manager, so nothing from the previous draw is kept.
     */
    private void setView(VipBean vipbean) {
        list.clear();
        for (int i = 0; i < vipbean.getData().getGoldGoods().size(); i++) {
            if (1 == vipbean.getData().getGoldGoods().get(i).getProduct_type()) {
                list.add(vipbean.getData().getGoldGoods().get(i));
            }
        }
        setFirstData(vipbean);

        // The user's level is turned into a string by concatenation before it is handed to the
        // adapter.
        adapter = new CoinAdapter("" + vipbean.getData().getLevel_config().getLevel(),
                CoinActivity.this, new CoinAdapter.OnLevelClickListener() {
            @Override
            public void onLevelClick(int position) {
                Log.e("xingzai", "点击" + position);
                if (MyApplication.getInstance().getUser_2().getConfig().isIsCheck()) {
                    GoogleUtils.CreateOrder(CoinActivity.this,
                            list.get(position).getProduct_id(), "user_center", 0, 1);
                } else {
                    Intent intent = new Intent(CoinActivity.this, ChoosePayMentActivity.class);
                    intent.putExtra("bean", list.get(position));
                    intent.putExtra("path", "user_center");
                    intent.putExtra("anchor_id", 0);
                    intent.putExtra("pat_type", 1);
                    startActivity(intent);
                }
            }
        });
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(CoinActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The cached products are drawn first so the screen is not empty while the request is in
     * flight; the reply then redraws over them.
     */
    private void getProductData() {
        if (MyApplication.getInstance().getCoinBean() != null) {
            setView(MyApplication.getInstance().getCoinBean());
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("product_type", 1);
        // The fallback argument is evaluated on every call, so "default_country_id" is parsed even
        // when "country_id" is stored; a missing default becomes 0.
        map.put("country_id", SPUtils.getInt("country_id",
                Integer.parseInt(SPUtils.getString("default_country_id", "0"))));
        ApiMethod.getInstance().get(this, "user/goods/gold/list", map, VipBean.class, new CallBack<VipBean>() {
            @Override
            public void onSuccess(VipBean model) {
                // The reply is cached before drawing so that the next resume can show it
                // immediately.
                MyApplication.getInstance().setCoinBean(model);
                setView(model);

            }

            // Failures and network errors leave whatever the cached draw put on screen.
            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onNetError() {

            }
        });

    }

    VipBean.DataBean.GoldGoodsBean first_recharge_bean = new VipBean.DataBean.GoldGoodsBean();

    /**
     * Goods are scanned in order, and the first type-3 good whose expire (epoch milliseconds,
     * compared with currentTimeMillis) is still in the future wins. Each non-matching good before
     * it hides the offer section, so a list with no live offer hides it. An empty goods list
     * leaves the section's visibility unchanged.
     */
    private void setFirstData(VipBean vipbean) {
        long currenttime = System.currentTimeMillis();
        for (int i = 0; i < vipbean.getData().getGoldGoods().size(); i++) {
            if (3 == vipbean.getData().getGoldGoods().get(i).getProduct_type() &&
                    vipbean.getData().getGoldGoods().get(i).getExpire() > currenttime) {
                rel_shouchong.setVisibility(View.VISIBLE);
                // Float.compare(1, discount) is positive when the discount is below 1: a discount
                // of 0.5 shows "-50%". Exactly 1 hides the discount block. Above 1, neither view
                // is changed.
                int result0 = Float.compare(1, vipbean.getData().getGoldGoods().get(i).getDiscount());
                Log.e("xingzai", "result0==" + result0);
                if (result0 > 0) {
                    text_vip_discount.setVisibility(View.VISIBLE);
                    text_vip_discount.setText("-" + (int) (vipbean.getData().getGoldGoods().get(i).getDiscount() * 100) + "%");
                } else if (result0 == 0) {
                    lin_zhekou.setVisibility(View.GONE);
                }
                // The coin amount is a string in hundredths, like the balance, so "50000" shows as
                // "+500".
                text_shouchong_coin.setText("+" + Integer.parseInt(vipbean.getData().getGoldGoods().get(i).getCoin()) / 100);
                btn_shouchong_price.setText(vipbean.getData().getGoldGoods().get(i).getShow_price());
                // This text only lasts until the countdown's ticks overwrite it with an hh:mm:ss
                // value.
                text_guoqi_time.setText(StringUtils.getTimeBySecond(vipbean.getData().getGoldGoods().get(i).getExpire()));
                startCountdown(vipbean.getData().getGoldGoods().get(i).getExpire());

                // The break keeps later offers from overriding the first live one.
                first_recharge_bean = vipbean.getData().getGoldGoods().get(i);
                break;
            } else {
                rel_shouchong.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Same cache-then-fetch pattern as getProductData, but for product_type 2; the VIP card is
     * filled only when exactly three goods come back, otherwise its texts are left as they are.
     */
    private void getVipData() {
        if (MyApplication.getInstance().getVipBean() != null) {
            VipBean bean = MyApplication.getInstance().getVipBean();
            if (bean.getData().getGoldGoods() != null && bean.getData().getGoldGoods().size() == 3) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LangUtils.setText(vip_coin, "Gigi_vip_sign_bonus");
                        LangUtils.setText(vip_title, "Gigi_vip_show_level");
                        for (int i = 0; i < bean.getData().getGoldGoods().size(); i++) {
                            // Every good is checked, so if more than one has the sku "vip_3", the
                            // last one sets the texts and vip_click_bean.
                            if ("vip_3".equals(bean.getData().getGoldGoods().get(i).getSku())) {
                                vip_btn.setText(bean.getData().getGoldGoods().get(i).getShow_price());
                                vip_old_coin.setText(bean.getData().getGoldGoods().get(i).getShow_initial_price());
                                // ORing in the strike-through flag keeps the existing paint flags,
                                // and repeating it on the second draw changes nothing.
                                vip_old_coin.setPaintFlags(vip_old_coin.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                vip_click_bean = bean.getData().getGoldGoods().get(i);
                            }
                        }
                    }
                });
            }
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("product_type", 2);
        map.put("country_id", SPUtils.getInt("country_id",
                Integer.parseInt(SPUtils.getString("default_country_id", "0"))));
        ApiMethod.getInstance().get(this, "user/goods/gold/list", map, VipBean.class, new CallBack<VipBean>() {
            @Override
            public void onSuccess(VipBean bean) {
                MyApplication.getInstance().setVipBean(bean);
                if (bean.getData().getGoldGoods() != null && bean.getData().getGoldGoods().size() == 3) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LangUtils.setText(vip_coin, "Gigi_vip_sign_bonus");
                            LangUtils.setText(vip_title, "Gigi_vip_show_level");
                            for (int i = 0; i < bean.getData().getGoldGoods().size(); i++) {
                                if ("vip_3".equals(bean.getData().getGoldGoods().get(i).getSku())) {
                                    vip_btn.setText(bean.getData().getGoldGoods().get(i).getShow_price());
                                    vip_old_coin.setText(bean.getData().getGoldGoods().get(i).getShow_initial_price());
                                    vip_old_coin.setPaintFlags(vip_old_coin.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    vip_click_bean = bean.getData().getGoldGoods().get(i);
                                }
                            }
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
     * Cancelling first keeps a single timer writing to text_guoqi_time. The remaining time is the
     * expiry minus now: an expiry 90,061,000 ms away gives 25 h, 1 min and 1 s and shows
     * "25:01:01", because hours are not wrapped at 24.
     */
    private void startCountdown(long par_done) {

        if (countDownTimer != null) {
            countDownTimer.cancel(); // 取消之前的定时器
        }
        long countdown_time = par_done - System.currentTimeMillis();
        if (disturbClose) {
            countdown_time = COUNT_DOWN_TIME;
        }
        // Ticks come once a second, and each one recomputes hours, minutes and seconds from the
        // milliseconds left.
        countDownTimer = new CountDownTimer(countdown_time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long hours = millisUntilFinished / 3600000;
                long minutes = (millisUntilFinished % 3600000) / 60000;
                long seconds = (millisUntilFinished % 60000) / 1000;

                String time = String.format("%02d:%02d:%02d", hours, minutes, seconds);

                text_guoqi_time.setText(time);
            }

            // Reloading the products when time runs out makes setFirstData judge the offers again
            // against the new current time.
            @Override
            public void onFinish() {
                text_guoqi_time.setText("00:00:00");
                getProductData();
            }
        };

        countDownTimer.start();
    }

    /**
     * The event carries no amount; the new balance is read again from SPUtils, which must already
     * hold it when the event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final GetBanlanceEvent event) {
        if (event == null) return;
        Log.e("余额", "金币页面收到余额变化");
        coin = SPUtils.getString("my_coin", "0");
        text_mycoin.setText(Integer.parseInt(coin) / 100 + "");
    }

    /**
     * Both product lists are fetched on every resume, so balances and offers changed on other
     * screens show up on return. The VIP card's visibility follows the stored "isVip" flag.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getProductData();
        getVipData();
        boolean isVip = SPUtils.getBoolea("isVip", false);
        LangUtils.setText(text_check_title, "Gigi_VipCheckinBonus");
        LangUtils.setText(btn_check, "Gigi_Claim");
        if (isVip) {
            con_vip.setVisibility(View.GONE);
        } else {
            con_vip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the offer countdown while the screen is hidden; onResume reloads the products and
     * starts it again when a live offer is present.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}

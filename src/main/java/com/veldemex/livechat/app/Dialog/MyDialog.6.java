package com.veldemex.livechat.app.Dialog;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.ChoosePayMentActivity;
import com.veldemex.livechat.app.EventBusEvent.CanJumpToReceiverActEvent;
import com.veldemex.livechat.app.EventBusEvent.StartMatchEvent;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.Users.Adapter.CoinAdapter;
import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.Utils.DataCache;
import com.veldemex.livechat.app.Utils.GoogleUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.NewVipUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.Utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds the bottom-sheet fast-recharge dialog. Only one such dialog is tracked at a time, through
 * the static field. The static mContext must be set before use and must be an Activity, since
 * click handlers cast it to Activity.
 */
public class MyDialog {
    public static Context mContext;
    static private Dialog showFastRechargeCoinDialog;//快充弹框
    private static int screenWith;

    private interface GetDataCallBack {
        void getDataSuccess(VipBean bean);

        void getDataError();
    }

    public interface OnCoinDialogListerer {
        void cancel(Object value);

        void sendValue(Object value);
    }

    CoinAdapter adapter;

    /**
     * Starts as an empty bean so the first-recharge click handlers always have a non-null object,
     * even before any type-3 product has been found.
     */
    VipBean.DataBean.GoldGoodsBean first_recharge_bean = new VipBean.DataBean.GoldGoodsBean();


    /**
     * Shows the coin list (product_type 1), at most one unexpired first-recharge offer
     * (product_type 3) and a VIP entry. Every close reports cancel(1) to the caller.
     */
    public void showFastRechargeCoinDialog(String path,int anchor_id,OnCoinDialogListerer onDialogListerer) {
        // If the dialog is already showing, no second one is built. Its dismiss listener is
        // replaced, so on close only this caller's cancel(1) runs, not the listener installed
        // further below.
        if (showFastRechargeCoinDialog != null && showFastRechargeCoinDialog.isShowing()) {

            Log.e("弹框", "展示快充的时候弹框已经在显示中了");
            showFastRechargeCoinDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    onDialogListerer.cancel(1);

                }
            });
                return;
        }
        try {
            // The dialog is dismissed when the owning screen is destroyed. A context that is not a
            // LifecycleOwner skips this, and any exception only gets logged.
            if(mContext instanceof LifecycleOwner){
                ((LifecycleOwner)(mContext)).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // 页面销毁时关闭弹框
                            showFastRechargeCoinDialog.dismiss();
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.loge("lifecycle exception-->"+e);
        }

        // Opening the payment dialog interrupts automatic matching. The event is sticky, so
        // subscribers that register later still receive it.
        if (MyApplication.isMatchOrRequestPermission) {
            LogUtils.loge("弹支付弹框 打断自动匹配 path="+path);
            EventBus.getDefault().postSticky(new StartMatchEvent(false, 5));
        }

        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext,"fast_recharge_coin_dialog"), null);
        int dialogStyle = ResourceUtil.getStyleId(mContext, "commondialogstyle");
        // The new dialog replaces the static reference before any listener that uses it is
        // attached.
        showFastRechargeCoinDialog = new Dialog(mContext, dialogStyle);
        RelativeLayout rel_shouchong = view.findViewById(ResourceUtil.getId(mContext,"rel_shouchong"));
        TextView text_vip_discount = view.findViewById(ResourceUtil.getId(mContext,"text_vip_discount"));
        TextView text_shouchong_coin = view.findViewById(ResourceUtil.getId(mContext,"text_shouchong_coin"));
        LinearLayout lin_zhekou = view.findViewById(ResourceUtil.getId(mContext,"lin_zhekou"));
        Button btn_shouchong_price = view.findViewById(ResourceUtil.getId(mContext,"btn_shouchong_price"));
        TextView text_guoqi_time = view.findViewById(ResourceUtil.getId(mContext,"text_guoqi_time"));
        RecyclerView recyclerView = view.findViewById(ResourceUtil.getId(mContext,"recyclerView"));
        TextView textMycoin = view.findViewById(ResourceUtil.getId(mContext,"text_mycoin"));
        showFastRechargeCoinDialog.setContentView(view);
        // Stored balances are in hundredths and shown as whole coins with integer division, so
        // "12345" shows 123. A non-numeric stored value throws NumberFormatException here.
        textMycoin.setText(""+Integer.parseInt(SPUtils.getString("my_coin","0"))/100);
        TextView text_coin = view.findViewById(ResourceUtil.getId(mContext,"text_coin"));
        TextView text_title = view.findViewById(ResourceUtil.getId(mContext,"text_title"));
        LangUtils.setText(text_title,"Gigi_Available_coins");

        List<VipBean.DataBean.GoldGoodsBean> list = new ArrayList<>();

        // Captured once when the dialog is built. Offer expiry is compared against this value, not
        // the time the data arrives.
        long current_time = System.currentTimeMillis();

        TextView vip_coin = view.findViewById(ResourceUtil.getId(mContext,"vip_coin"));
        TextView vip_title = view.findViewById(ResourceUtil.getId(mContext,"vip_title"));
        TextView vip_old_coin = view.findViewById(ResourceUtil.getId(mContext,"vip_old_coin"));
        Button vip_btn = view.findViewById(ResourceUtil.getId(mContext,"vip_btn"));
        ConstraintLayout conVip = view.findViewById(ResourceUtil.getId(mContext,"con_vip"));


        TextView text_check_title = view.findViewById(ResourceUtil.getId(mContext,"text_check_title"));
        LangUtils.setText(text_check_title,"Gigi_VipCheckinBonus");
        Button btnCheck = view.findViewById(ResourceUtil.getId(mContext,"btn_check"));
        LangUtils.setText(btnCheck,"Gigi_Claim");
        RelativeLayout relCheck = view.findViewById(ResourceUtil.getId(mContext,"rel_check"));
        ImageView imgClose = view.findViewById(ResourceUtil.getId(mContext,"img_close"));

        // The VIP upsell block is hidden for users already flagged as VIP.
        if (SPUtils.getBoolea("isVip", false)) {
            conVip.setVisibility(View.GONE);
        } else {
            conVip.setVisibility(View.VISIBLE);
        }
        //vip领取签到
        relCheck.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                NewVipUtils.jumpToVip((Activity) mContext,"sign_vip",0);
            }
        });
        btnCheck.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                NewVipUtils.jumpToVip((Activity) mContext,"sign_vip",0);
            }
        });
        imgClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showFastRechargeCoinDialog.dismiss();
            }
        });

        try {
            // The cast fails for a context that is not a LifecycleOwner. The catch below then logs
            // it, and no products are loaded at all. LiveData delivers its current value once the
            // owner is active, so the first fill happens without a country change.
            MyApplication.getInstance().getCountryidLiveData().observe((LifecycleOwner) mContext, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    Log.e("监听到国家发生变化","这是变化"+integer);


                    // The saved country_id wins. Otherwise default_country_id is parsed, with "0"
                    // when neither is set.
                    int country_id = SPUtils.getInt("country_id",Integer.parseInt(SPUtils.getString("default_country_id","0")));

                    // Cached products are drawn at once. The network request below then redraws
                    // with fresh data.
                    if (MyApplication.getInstance().getCoinBean()!=null) {
                        VipBean bean = MyApplication.getInstance().getCoinBean();

                        // The list is emptied before refilling, so a repeated country change does
                        // not duplicate entries.
                        if (!list.isEmpty() && adapter != null) {
                            list.clear();
                            adapter.setList(list);
                        }

                        for (int i = 0; i < bean.getData().getGoldGoods().size(); i++) {
                            if (1 == bean.getData().getGoldGoods().get(i).getProduct_type()) {
                                list.add(bean.getData().getGoldGoods().get(i));
                            }
                        }


                        // Only the first type-3 product whose expiry is still ahead is shown, then
                        // the loop stops. Items before it hide the panel. With no match the panel
                        // stays hidden, and an empty goods list leaves it as inflated.
                        for (int i = 0; i < bean.getData().getGoldGoods().size(); i++) {
                            if (3 == bean.getData().getGoldGoods().get(i).getProduct_type()
                                    && bean.getData().getGoldGoods().get(i).getExpire() > current_time
                            ) {
                                rel_shouchong.setVisibility(View.VISIBLE);
                                // result0 > 0 means the discount is below 1, shown as a
                                // percentage: 0.8 becomes "-80%". Exactly 1 hides the discount
                                // row. Values above 1 change neither view.
                                int result0 = Float.compare(1f, bean.getData().getGoldGoods().get(i).getDiscount());
                                Log.e("xingzai", "result0==" + result0);
                                if (0 < result0) {
                                    text_vip_discount.setVisibility(View.VISIBLE);
                                    text_vip_discount.setText("-" + (int) (bean.getData().getGoldGoods().get(i).getDiscount() * 100) + "%");
                                } else if (0 == result0) {
                                    lin_zhekou.setVisibility(View.GONE);
                                }

                                text_shouchong_coin.setText("" + Integer.parseInt(bean.getData().getGoldGoods().get(i).getCoin()) / 100);
                                btn_shouchong_price.setText(bean.getData().getGoldGoods().get(i).getShow_price());
                                text_guoqi_time.setText(StringUtils.getTimeBySecond(bean.getData().getGoldGoods().get(i).getExpire()));
                                //开始倒计时
                                startCountdown(bean.getData().getGoldGoods().get(i).getExpire(), text_guoqi_time, rel_shouchong, text_vip_discount, lin_zhekou, btn_shouchong_price, text_shouchong_coin);

                                // Kept so the panel and price button below order this same
                                // product.
                                first_recharge_bean = bean.getData().getGoldGoods().get(i);
                                break;
                            } else {
                                rel_shouchong.setVisibility(View.GONE);
                            }
                        }

                        // Each data load makes a new adapter. Click positions index into list,
                        // which must stay in the order the adapter was given.
                        adapter = new CoinAdapter("" + bean.getData().getLevel_config().getLevel(), mContext, new CoinAdapter.OnLevelClickListener() {
                            @Override
                            public void onLevelClick(int position) {
                                // isIsCheck selects a direct GoogleUtils order. Otherwise the
                                // choice goes through ChoosePayMentActivity with the product bean
                                // and the caller's path and anchor_id.
                                if (MyApplication.getInstance().getUser_2().getConfig().isIsCheck()) {
                                    GoogleUtils.CreateOrder((Activity) mContext, list.get(position).getProduct_id(), path, anchor_id, 1);
                                } else {
                                    Log.e("xingzai", "点击" + position);
                                    Intent intent = new Intent(mContext, ChoosePayMentActivity.class);
                                    intent.putExtra("click_position", position);
                                    intent.putExtra("bean", list.get(position));
                                    intent.putExtra("path", path);
                                    intent.putExtra("anchor_id", anchor_id);
                                    intent.putExtra("pat_type", 1);
                                    mContext.startActivity(intent);
                                }
                            }
                        });
                        adapter.setList(list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                        recyclerView.setAdapter(adapter);
                    }


                    // Refetches coin products for the current country and caches them in the
                    // application before redrawing. A failure leaves the cached view as it is.
                    HashMap map = new HashMap();
                    map.put("product_type", 1);
                    map.put("country_id",country_id);

                    getRechargeData(map, new GetDataCallBack() {
                        @Override
                        public void getDataSuccess(VipBean bean) {
                            MyApplication.getInstance().setCoinBean(bean);
                            if (!list.isEmpty() && adapter != null) {
                                list.clear();
                                adapter.setList(list);
                            }
                            for (int i = 0; i < bean.getData().getGoldGoods().size(); i++) {
                                if (1 == bean.getData().getGoldGoods().get(i).getProduct_type()) {
                                    list.add(bean.getData().getGoldGoods().get(i));
                                }
                            }

                            for (int i = 0; i < bean.getData().getGoldGoods().size(); i++) {
                                if (3 == bean.getData().getGoldGoods().get(i).getProduct_type()
                                        && bean.getData().getGoldGoods().get(i).getExpire() > current_time
                                ) {
                                    rel_shouchong.setVisibility(View.VISIBLE);
                                    int result0 = Float.compare(1f, bean.getData().getGoldGoods().get(i).getDiscount());
                                    Log.e("xingzai", "result0==" + result0);
                                    if (0 < result0) {
                                        text_vip_discount.setVisibility(View.VISIBLE);
                                        text_vip_discount.setText("-" + (int) (bean.getData().getGoldGoods().get(i).getDiscount() * 100) + "%");
                                    } else if (0 == result0) {
                                        lin_zhekou.setVisibility(View.GONE);
                                    }

                                    text_shouchong_coin.setText("" + Integer.parseInt(bean.getData().getGoldGoods().get(i).getCoin()) / 100);
                                    btn_shouchong_price.setText(bean.getData().getGoldGoods().get(i).getShow_price());
                                    text_guoqi_time.setText(StringUtils.getTimeBySecond(bean.getData().getGoldGoods().get(i).getExpire()));
                                    //开始倒计时
                                    startCountdown(bean.getData().getGoldGoods().get(i).getExpire(), text_guoqi_time, rel_shouchong, text_vip_discount, lin_zhekou, btn_shouchong_price, text_shouchong_coin);

                                    first_recharge_bean = bean.getData().getGoldGoods().get(i);
                                    break;
                                } else {
                                    rel_shouchong.setVisibility(View.GONE);
                                }
                            }


                            adapter = new CoinAdapter("" + bean.getData().getLevel_config().getLevel(), mContext, new CoinAdapter.OnLevelClickListener() {
                                @Override
                                public void onLevelClick(int position) {
                                    if (MyApplication.getInstance().getUser_2().getConfig().isIsCheck()) {
                                        GoogleUtils.CreateOrder((Activity) mContext, list.get(position).getProduct_id(), path, anchor_id, 1);
                                    } else {
                                        Log.e("xingzai", "点击" + position);
                                        Intent intent = new Intent(mContext, ChoosePayMentActivity.class);
                                        intent.putExtra("click_position", position);
                                        intent.putExtra("bean", list.get(position));
                                        intent.putExtra("path", path);
                                        intent.putExtra("anchor_id", anchor_id);
                                        intent.putExtra("pat_type", 1);
                                        mContext.startActivity(intent);
                                    }
                                }
                            });
                            adapter.setList(list);
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                            recyclerView.setAdapter(adapter);
                        }

                        @Override
                        public void getDataError() {

                        }
                    });

                    // The VIP block is filled only when exactly three VIP products exist. The
                    // "vip_3" entry supplies the struck-through original price and the button
                    // price.
                    if(MyApplication.getInstance().getVipBean()!=null) {
                        VipBean bean = MyApplication.getInstance().getVipBean();
                        if (bean.getData().getGoldGoods()!=null&&bean.getData().getGoldGoods().size()==3) {
                            LangUtils.setText(vip_coin,"Gigi_vip_sign_bonus");
                            LangUtils.setText(vip_title,"Gigi_vip_show_level");
                            for (int i = 0; i < bean.getData().getGoldGoods().size(); i++) {
                                if ("vip_3".equals(bean.getData().getGoldGoods().get(i).getSku())) {
                                    vip_old_coin.setText(bean.getData().getGoldGoods().get(i).getShow_initial_price());
                                    vip_old_coin.setPaintFlags(vip_old_coin.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    vip_btn.setText(bean.getData().getGoldGoods().get(i).getShow_price());
                                }
                            }
                        }
                        LangUtils.setText(text_coin,"Gigi_vip_sign_bonus");
                    }
                    // Same cache-then-refresh pattern for VIP products (product_type 2), stored
                    // separately from the coin cache.
                    HashMap map2 = new HashMap();
                    map2.put("product_type", 2);
                    map2.put("country_id", country_id);
                    getRechargeData(map2, new GetDataCallBack() {
                        @Override
                        public void getDataSuccess(VipBean bean2) {
                            MyApplication.getInstance().setVipBean(bean2);
                            if(bean2.getData().getGoldGoods()!=null&&bean2.getData().getGoldGoods().size()==3) {
                                LangUtils.setText(vip_coin,"Gigi_vip_sign_bonus");
                                LangUtils.setText(vip_title,"Gigi_vip_show_level");
                                for (int i = 0; i < bean2.getData().getGoldGoods().size(); i++) {
                                    if ("vip_3".equals(bean2.getData().getGoldGoods().get(i).getSku())) {
                                        vip_old_coin.setText(bean2.getData().getGoldGoods().get(i).getShow_initial_price());
                                        vip_old_coin.setPaintFlags(vip_old_coin.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        vip_btn.setText(bean2.getData().getGoldGoods().get(i).getShow_price());
                                    }
                                }
                            }
                            LangUtils.setText(text_coin,"Gigi_vip_sign_bonus");

                        }

                        @Override
                        public void getDataError() {

                        }

                    });

                }
            });
        }catch (Exception e){
            LogUtils.loge("QuickRechargeDialog添加监听支付国家变化失败");
        }



        // The whole first-recharge panel and its price button both order first_recharge_bean.
        // Before a type-3 product is found, that is the empty bean.
        rel_shouchong.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                if (MyApplication.getInstance().getUser_2().getConfig().isIsCheck()) {
                    GoogleUtils.CreateOrder((Activity) mContext, first_recharge_bean.getProduct_id(), path, anchor_id, 1);

                } else {
                    Intent intent = new Intent(mContext, ChoosePayMentActivity.class);
                    intent.putExtra("bean", first_recharge_bean);
                    intent.putExtra("path", path);
                    intent.putExtra("anchor_id", anchor_id);
                    intent.putExtra("pat_type", 1);
                    mContext.startActivity(intent);
                }

            }
        });

        btn_shouchong_price.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                if (MyApplication.getInstance().getUser_2().getConfig().isIsCheck()) {
                    GoogleUtils.CreateOrder((Activity) mContext, first_recharge_bean.getProduct_id(), path, anchor_id, 1);

                } else {
                    Intent intent = new Intent(mContext, ChoosePayMentActivity.class);
                    intent.putExtra("bean", first_recharge_bean);
                    intent.putExtra("path", path);
                    intent.putExtra("anchor_id", anchor_id);
                    intent.putExtra("pat_type", 1);
                    mContext.startActivity(intent);
                }
            }
        });



        // VIP entry points pass the caller's path and anchor_id. The check-in bonus entries above
        // pass "sign_vip" and 0 instead.
        conVip.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                NewVipUtils.jumpToVip((Activity) mContext,path,anchor_id);
            }
        });

        vip_btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                NewVipUtils.jumpToVip((Activity) mContext,path,anchor_id);
            }
        });


        // Width comes from the static screenWith, and the dialog is pinned to the bottom of the
        // screen.
        WindowManager.LayoutParams params = showFastRechargeCoinDialog.getWindow().getAttributes();
        params.width = screenWith;
        showFastRechargeCoinDialog.getWindow().setAttributes(params);
        showFastRechargeCoinDialog.getWindow().setGravity(Gravity.BOTTOM);
        showFastRechargeCoinDialog.setCancelable(true);

        // Closing in any way (close icon, back, outside tap, lifecycle dismiss) reports cancel(1)
        // and re-allows popups. If DataCache still holds entries, it signals that the receiver
        // screen may now open.
        showFastRechargeCoinDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDialogListerer.cancel(1);
                BaseActivity.is_avail_popup = true;
                Log.e("弹框", "setOnDismissListener");
                if (DataCache.getInstance().size() > 0) EventBus.getDefault().post(new CanJumpToReceiverActEvent());
            }
        });
        showFastRechargeCoinDialog.show();

        // Set after show() so other popups are held back while this dialog is open. The dismiss
        // listener sets it back to true.
        BaseActivity.is_avail_popup = false;


    }


}

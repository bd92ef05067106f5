/*
 * Shows the payment channels for one gold product passed in the launching intent, lets the user
 * switch country to reload that product's channels, and creates and verifies a top-up order on the
 * server. initData reads the intent extras and reports the visit. In check mode it hides the
 * picker and calls createOrder(9999) at once; otherwise it loads the country list and fills the
 * adapter with the product's channels, and the pay button creates an order for the chosen row.
 * createOrder then starts Google billing, which leads to CheckV2, or opens an external browser or
 * in-app web page, and onResume calls CheckV2 for non-Google orders when the user comes back. The
 * fields bean, list, orderBean, purchase and myDialog are shared and reassigned across these calls
 * and their callbacks.
 */
package com.veldemex.livechat.app.Base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.Adapter.ChoosePayMentAdapter;
import com.veldemex.livechat.app.Base.Bean.CheckOrderV2Bean;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Base.Bean.CountryBean;
import com.veldemex.livechat.app.Base.Bean.OrderBean;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.EventBusEvent.GetBanlanceEvent;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Message.ConversationActivity;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Rtc.MyWebSocket;
import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.Users.PrivateProlicyActivity;
import com.veldemex.livechat.app.Utils.EvEntUpdateUtils;
import com.veldemex.livechat.app.Utils.GooglePayUtils;
import com.veldemex.livechat.app.Utils.GsonUtil;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoosePayMentActivity extends BaseActivity {
    private ImageView img_back;
    private Button btn;
    private TextView my_coin, text_choose_pay_method;
    private RecyclerView recyclerView;
    /**
     * Channels shown by the adapter; it starts as the intent product's channel list and is
     * replaced after each country reload.
     */
    private List<VipBean.DataBean.GoldGoodsBean.ChannelsBean> list;
    private ChoosePayMentAdapter adapter;
    /**
     * Product being paid for; it comes from the intent and is replaced by getProductData, and
     * createOrder reads its product id.
     */
    private VipBean.DataBean.GoldGoodsBean bean;
    /**
     * Last created order, set in createOrder's success callback; onResume uses it to decide
     * whether to run CheckV2.
     */
    private OrderBean orderBean;
    /**
     * Single slot reused for progress, country, retain and result dialogs, so each new dialog
     * overwrites the reference to the previous one.
     */
    private MyDialog myDialog;
    private RelativeLayout rel_country;
    private TextView text_country;
    private ImageView img_country;
    /**
     * Country list last applied by setCountryView; the country row ignores clicks while it is
     * null.
     */
    private CountryBean getCountryBean;
    /**
     * Purchase from the latest Google billing success; onResume passes it to CheckV2.
     */
    private Purchase purchase;
    private String path = "";
    /**
     * pat_type decides which GooglePay flag is used and becomes the product_type sent on country
     * reload.
     */
    private int anchor_id = 0, pat_type = 0;
    /**
     * Country titles in list order, indexed from zero, while the country dialog works with
     * one-based positions.
     */
    private String[] country_data = null;
    private int default_country = 0;
    private int country_id = 0;
    /**
     * Index of the product within the gold goods list, used to pick the same product again after a
     * country reload.
     */
    private int click_position = 0;

    @Override
    protected int initLayout() {
        // Layout and view ids are resolved by name at runtime through ResourceUtil rather than
        // through R constants.
        return ResourceUtil.getLayoutId(this, "activity_choose_pay_ment");
    }

    @Override
    protected void initView() {
        img_back = findViewById(ResourceUtil.getId(this, "img_back"));
        recyclerView = findViewById(ResourceUtil.getId(this, "recyclerView"));
        btn = findViewById(ResourceUtil.getId(this, "btn"));
        my_coin = findViewById(ResourceUtil.getId(this, "my_coin"));
        text_choose_pay_method = findViewById(ResourceUtil.getId(this, "text_choose_pay_method"));
        text_country = findViewById(ResourceUtil.getId(this, "text_country"));
        rel_country = findViewById(ResourceUtil.getId(this, "rel_country"));
        LangUtils.setText(text_choose_pay_method, "Gigi_Choose_payment_method");
        img_country = findViewById(ResourceUtil.getId(this, "img_country"));

    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        if (getIntent() != null) {
            // bean stays null if the extra is missing; the non-check branch below then finishes
            // the activity.
            bean = (VipBean.DataBean.GoldGoodsBean) getIntent().getSerializableExtra("bean");
            path = getIntent().getStringExtra("path");
            anchor_id = getIntent().getIntExtra("anchor_id", 0);
            pat_type = getIntent().getIntExtra("pat_type", 0);
            click_position = getIntent().getIntExtra("click_position", 0);
        }
        String balance = SPUtils.getString("my_coin", "0");
        // The stored balance string is integer-divided by 100 for display, so "250" shows as 2; a
        // non-numeric stored value makes parseInt throw.
        my_coin.setText(Integer.parseInt(balance) / 100 + "");
        // 进入充值页上报
        MyWebSocket.getInstance().UserPaying();

        if (bean != null) {
            // The product view is reported only when a product was passed in.
            uploadpay(bean.getProduct_id(), path);
        }
        // 返回键
        img_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // The back arrow shows the retain dialog instead of closing the screen directly.
                showPayRationDialog();

            }
        });
        Log.e("是不是审核", MyApplication.getInstance().getUser_2().getConfig().isIsCheck() + "");

        // In check mode the picker UI is hidden and an order is created at once with position
        // 9999, which createOrder maps to the Google channel with pay_type 1; that call still
        // reads bean's product id.
        if (MyApplication.getInstance().getUser_2().getConfig().isIsCheck()) {
            text_choose_pay_method.setVisibility(View.GONE);
            btn.setVisibility(View.GONE);
            rel_country.setVisibility(View.GONE);
            createOrder(9999);
        } else {
            getCountry();
            // With no product or no channels there is nothing to pay with, so the activity
            // finishes and the return skips attaching the click listeners below.
            if (bean == null || bean.getChannels().isEmpty()) {
                finish();
                return;
            }
            // list and the adapter now share the product's own channel list object.
            list = bean.getChannels();
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new ChoosePayMentAdapter(this, list);
            recyclerView.setAdapter(adapter);
        }
//       创建订单
        btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // The adapter's selected row indexes into list to pick pay_type and channel.
                createOrder(adapter.getChoosePosition());
            }
        });
//      选择国家
        rel_country.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if (getCountryBean == null) {
                    return;
                }
                // Current country is the saved int "country_id", falling back to the string
                // "default_country_id" parsed as an int, and to 0 when neither is stored.
                int cId = SPUtils.getInt("country_id", Integer.parseInt(SPUtils.getString("default_country_id", "0")));
                int defaultCountry = 0;
                for (int i = 0; i < getCountryBean.getData().getCountry_list().size(); i++) {
                    if (cId == getCountryBean.getData().getCountry_list().get(i).getId()) {
                        // Stores a one-based position, with 0 meaning no match; for ids [5, 7] and
                        // cId 7 the result is 2.
                        defaultCountry = i + 1;
                    }
                }
                myDialog = new MyDialog(ChoosePayMentActivity.this);
                // The dialog gets the titles and the preselected one-based position and returns
                // the picked one-based position as its value.
                myDialog.showCountryDialog(country_data, defaultCountry, new MyDialog.OnValueGetListerer() {
                    @Override
                    public void sendValue(Object value) {
                        // Cached coin and VIP product data are cleared because they depend on the
                        // country about to be chosen.
                        MyApplication.getInstance().setCoinBean(null);
                        MyApplication.getInstance().setVipBean(null);
                        LogUtils.loge("" + country_data[Integer.parseInt(value + "") - 1]);
                        // The value is turned into a string and parsed, then reduced by one; a
                        // value of 3 shows country_data[2].
                        text_country.setText(country_data[Integer.parseInt(value + "") - 1] + "");
                        for (int i = 0; i < getCountryBean.getData().getCountry_list().size(); i++) {
                            // Countries are matched by title and the loop does not break, so with
                            // duplicate titles the last match sets default_country, country_id and
                            // the icon.
                            if ((country_data[Integer.parseInt(value + "") - 1] + "").equals(getCountryBean.getData().getCountry_list().get(i).getTitle())) {
                                default_country = i + 1;
                                country_id = getCountryBean.getData().getCountry_list().get(i).getId();
                                Glide.with(getApplicationContext()).load(getCountryBean.getData().getCountry_list().get(i).getIcon()).apply(
                                        new RequestOptions()
                                                .circleCrop()
                                ).into(img_country);
                            }
                        }
                        Log.e("国家", country_id + "");
                        // productType copies pat_type when it is 1, 2 or 3 and is 0 for any other
                        // value, so pat_type 5 sends 0.
                        int productType = 0;
                        if (1 == pat_type) {
                            productType = 1;
                        } else if (2 == pat_type) {
                            productType = 2;
                        } else if (3 == pat_type) {
                            productType = 3;
                        }
                        // The new country is saved only when the product reload succeeds.
                        getProductData(country_id, productType);
                    }

                    @Override
                    public void cancel(Object value) {

                    }
                });
            }
        });
    }

    /**
     * pos is either an index into list or the 9999 sentinel that forces the Google channel;
     * anchor_id is sent only when non-zero, and the progress dialog is dismissed in all three
     * callbacks.
     */
    private void createOrder(int pos) {
        Map<String, Object> map = new HashMap<>();
        map.put("product_id", bean.getProduct_id());
        if (9999 == pos) {
            map.put("pay_type", 1);
            map.put("channel", "Google");
        } else {
            map.put("pay_type", list.get(pos).getPayType());
            map.put("channel", list.get(pos).getChannel());
        }
        map.put("path", path);
        if (0 != anchor_id) {
            map.put("anchor_id", anchor_id);
        }
        map.put("country_id", SPUtils.getInt("country_id", Integer.parseInt(SPUtils.getString("default_country_id", "0"))));
        myDialog = new MyDialog(this);
        myDialog.showProgressDialog(this);
        ApiMethod.getInstance().post(this, "pay/order/top_up/create", map, OrderBean.class, new CallBack<OrderBean>() {
            @Override
            public void onSuccess(OrderBean orderBean) {
                if (myDialog != null) {
                    myDialog.cancleProgressDialog(ChoosePayMentActivity.this);
                }
                // Kept so onResume can check orders paid outside Google billing when the user
                // returns.
                ChoosePayMentActivity.this.orderBean = orderBean;
                if ("Google".equals(orderBean.getData().getChannel())) {
                    // pat_type 1 or 3 starts billing with the flag false, and 2 with the flag
                    // true; any other pat_type launches no billing for a Google order.
                    if (1 == pat_type || 3 == pat_type) {
                        GooglePayUtils.getInstance().GooglePay(ChoosePayMentActivity.this, orderBean.getData().getPay_record().getSku(), new GooglePayUtils.OnPayCallBack() {
                            @Override
                            public void onSuccess(Purchase purchase) {

                                ChoosePayMentActivity.this.purchase = purchase;
                                // A completed Google purchase is immediately sent to the server
                                // for verification.
                                CheckV2(ChoosePayMentActivity.this.purchase, orderBean);
                            }

                        }, false, orderBean.getData().getPayOrderId());
                    } else {
                        if (2 == pat_type) {
                            GooglePayUtils.getInstance().GooglePay(ChoosePayMentActivity.this, orderBean.getData().getPay_record().getSku(), new GooglePayUtils.OnPayCallBack() {
                                @Override
                                public void onSuccess(Purchase purchase) {
                                    ChoosePayMentActivity.this.purchase = purchase;
                                    CheckV2(ChoosePayMentActivity.this.purchase, orderBean);
                                }

                            }, true, orderBean.getData().getPayOrderId());
                        }
                    }
                } else {
                    // External orders open the order URL in a browser through ACTION_VIEW; other
                    // non-Google orders open it inside PrivateProlicyActivity.
                    if (orderBean.getData().isExternal()) {
                        try {
                            String url = orderBean.getData().getUrl();//打开外部浏览器的方法
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);

                            Map<String, Object> hashMap = new HashMap<>();
                            hashMap.put("pay_order_id", orderBean.getData().getPayOrderId());
                            String values = GsonUtil.parseMapToJson(hashMap);
                            // The pay_pull event is sent only after startActivity returns; if no
                            // activity can handle the URL, the exception skips it and its message
                            // is shown instead.
                            EvEntUpdateUtils.EventUpdate(activity, "event", "pay_pull", values);
                        } catch (ActivityNotFoundException e) {
                            ShouToast(e.getMessage());
                        }
                    } else {
                        Map<String, Object> hashMap = new HashMap<>();
                        hashMap.put("pay_order_id", orderBean.getData().getPayOrderId());
                        String values = GsonUtil.parseMapToJson(hashMap);
                        // Here the pay_pull event is sent before the in-app page opens.
                        EvEntUpdateUtils.EventUpdate(activity, "event", "pay_pull", values);

                        Intent intent = new Intent(ChoosePayMentActivity.this, PrivateProlicyActivity.class);
                        intent.putExtra("jump_url", orderBean.getData().getUrl());
                        intent.putExtra("title", "");
                        startActivity(intent);


                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (myDialog != null) {
                    myDialog.cancleProgressDialog(ChoosePayMentActivity.this);
                }
            }

            @Override
            public void onNetError() {
                if (myDialog != null) {
                    myDialog.cancleProgressDialog(ChoosePayMentActivity.this);
                }
            }
        });
    }


    /**
     * Builds the verification body from the purchase for Google orders, leaving out the purchase
     * fields when purchase is null, and from the order's own ids for other channels; payType from
     * the order's pay record is always added.
     */
    private void CheckV2(Purchase purchase, OrderBean orderBean) {
        Map<String, Object> map = new HashMap<>();
        if ("Google".equals(orderBean.getData().getChannel())) {
            if (null != purchase) {
                map.put("jsonPurchaseInfo", new Gson().toJson(purchase));
                map.put("receiptData", purchase.getPurchaseToken());
                map.put("out_order_id", purchase.getOrderId());
                // Only the first product id of the purchase is sent as sku.
                map.put("sku", purchase.getProducts().get(0));
            }
        } else {
            map.put("payOrderId", orderBean.getData().getPayOrderId());
            map.put("out_order_id", orderBean.getData().getOutOrderId());
        }
        map.put("payType", orderBean.getData().getPay_record().getPayType());
        ApiMethod.getInstance().post(ChoosePayMentActivity.this, "pay/order/top_up/check_v2", map, CheckOrderV2Bean.class, new CallBack<CheckOrderV2Bean>() {
            @Override
            public void onSuccess(CheckOrderV2Bean checkOrderV2Bean) {

                // The result dialog is posted to the UI thread, so it does not rely on the thread
                // the callback runs on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // No dialog is shown once the activity is finishing or destroyed, since a
                        // window cannot be attached then.
                        if (!isFinishing() && !isDestroyed()) {
                            myDialog = new MyDialog(ChoosePayMentActivity.this);
                            myDialog.showCheckOrderDialog(checkOrderV2Bean.getData().getPayStatus(), checkOrderV2Bean.getData().getPayOrderId(), new MyDialog.OnValueGetListerer() {
                                @Override
                                public void sendValue(Object value) {

                                }

                                @Override
                                public void cancel(Object value) {

                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                // On failure or network error the purchase passed to CheckV2 is handed to
                // GooglePayUtils.removeItem.
                GooglePayUtils.getInstance().removeItem(purchase);
            }

            @Override
            public void onNetError() {
                GooglePayUtils.getInstance().removeItem(purchase);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The button label is set again on every resume.
        LangUtils.setText(btn, "Gigi_Pay_Now");
        // Returning from the browser or web page resumes this activity, so non-Google orders are
        // checked on each resume while orderBean is set.
        if (orderBean != null) {
            if (!"Google".equals(orderBean.getData().getChannel())) {
                // 检测订单
                CheckV2(purchase, orderBean);
            }

        }
    }

    /**
     * 获取国家列表
     */
    private void getCountry() {
        // A cached country list is shown at once, then the network result replaces it on screen
        // and in the cache.
        if (MyApplication.getInstance().getCountryBean() != null) {
            setCountryView(MyApplication.getInstance().getCountryBean());
        }
        HashMap<String, Object> params = new HashMap<>();
        ApiMethod.getInstance().get(ChoosePayMentActivity.this, "common/login/country/list", params, CountryBean.class, new CallBack<CountryBean>() {
            @Override
            public void onSuccess(CountryBean countryBean) {
                setCountryView(countryBean);
                MyApplication.getInstance().setCountryBean(countryBean);
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Fills country_data from the list and shows the title and round-cropped icon of the country
     * whose id matches the saved or default id.
     */
    private void setCountryView(CountryBean countryBean) {
        getCountryBean = countryBean;
        country_data = new String[countryBean.getData().getCountry_list().size()];
        // Same saved-then-default lookup as the country row click uses.
        int cId = SPUtils.getInt("country_id", Integer.parseInt(SPUtils.getString("default_country_id", "0")));
        for (int i = 0; i < countryBean.getData().getCountry_list().size(); i++) {
            country_data[i] = countryBean.getData().getCountry_list().get(i).getTitle();
            if (cId == countryBean.getData().getCountry_list().get(i).getId()) {
                default_country = i + 1;
                text_country.setText(countryBean.getData().getCountry_list().get(i).getTitle());
                Glide.with(getApplicationContext()).load(countryBean.getData().getCountry_list().get(i).getIcon()).apply(
                        new RequestOptions()
                                .circleCrop()
                ).into(img_country);
            }
        }
    }

    /**
     * Reloads the gold goods for the given country and product type and rebuilds the channel list
     * for the product at click_position.
     */
    private void getProductData(int country_id, int productType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("country_id", country_id);
        map.put("product_type", productType);
        if (!ChoosePayMentActivity.this.isFinishing() && !ChoosePayMentActivity.this.isDestroyed()) {
            // An existing dialog object is reused for the progress indicator, so it may be the
            // instance that just showed the country list.
            if (myDialog == null) {
                myDialog = new MyDialog(this);
            }
            myDialog.showProgressDialog(ChoosePayMentActivity.this);
        }
        ApiMethod.getInstance().get(this, "user/goods/gold/list", map, VipBean.class, new CallBack<VipBean>() {
            @Override
            public void onSuccess(VipBean vipBean) {
                // The chosen country is saved and published only after the server returns products
                // for it.
                SPUtils.putInt("country_id", country_id);
                MyApplication.getInstance().setCountryidLiveData(country_id);
                if (!ChoosePayMentActivity.this.isFinishing() && !ChoosePayMentActivity.this.isDestroyed()) {
                    myDialog.cancleProgressDialog(ChoosePayMentActivity.this);
                }
                // 选择国家后重新获取产品列表
                if (click_position > vipBean.getData().getGoldGoods().size() - 1) {
                    bean = vipBean.getData().getGoldGoods().get(0);
                } else {
                    bean = vipBean.getData().getGoldGoods().get(click_position);
                }
                list.clear();
                // The adapter receives the new product's channel list and redraws all rows.
                list = bean.getChannels();
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message) {
                if (!ChoosePayMentActivity.this.isFinishing() && !ChoosePayMentActivity.this.isDestroyed()) {
                    myDialog.cancleProgressDialog(ChoosePayMentActivity.this);
                }

            }

            @Override
            public void onNetError() {
                if (!ChoosePayMentActivity.this.isFinishing() && !ChoosePayMentActivity.this.isDestroyed()) {
                    myDialog.cancleProgressDialog(ChoosePayMentActivity.this);
                }

            }
        });
    }

    /**
     * 余额更新
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetBanlanceEvent messageEvent) {
        // A null event is ignored; otherwise the balance is reread from storage rather than taken
        // from the event.
        if (null == messageEvent) {
            return;
        } else {
            Log.e("余额", "选择支付页面收到余额变化");
            // Uses the same divide-by-100 display as initData.
            my_coin.setText(String.valueOf(Integer.parseInt(SPUtils.getString("my_coin", "0")) / 100));

        }

    }

    @Override
    public void onBackPressed() {
        // In check mode back closes the screen directly; otherwise the retain dialog is shown
        // first.
        if (MyApplication.getInstance().getUser_2().getConfig().isIsCheck()) {
            finish();
        } else {
            showPayRationDialog();
        }
    }

    /**
     * The dialog value "2" opens a conversation with a fixed target id and leaves this screen
     * open, other values do nothing, and cancel finishes the activity.
     */
    private void showPayRationDialog() {
        if (!ChoosePayMentActivity.this.isFinishing() && !ChoosePayMentActivity.this.isDestroyed()) {
            myDialog = new MyDialog(this);
            myDialog.showPayRetainDialog(new MyDialog.OnValueGetListerer() {
                @Override
                public void sendValue(Object value) {
                    if (value.toString().equals("2")) {
                        Intent intent = new Intent(ChoosePayMentActivity.this, ConversationActivity.class);
                        intent.putExtra("target_id", "8888");
                        startActivity(intent);
                    }
                }

                @Override
                public void cancel(Object value) {
                    finish();
                }
            });
        }
    }

    /**
     * Posts the product id and entry path to the server; every callback is empty, so the result
     * does not affect this screen.
     */
    private void uploadpay(int product_id, String path) {
        Map<String, Object> map = new HashMap<>();
        map.put("product_id", product_id);
        map.put("path", path);
        ApiMethod.getInstance().post(this, "p/user/upload-pay-info", map, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean commonBean) {
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onNetError() {
            }
        });
    }

}

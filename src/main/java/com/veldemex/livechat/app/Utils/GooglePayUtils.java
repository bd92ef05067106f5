/*
 * Drives Google Play Billing purchases and the recovery of unfinished ones (补单). A lazily created
 * singleton holds one BillingClient: GooglePay reuses it when ready or builds and connects a new
 * one, then QuerySkuDetails fetches the one product and LaunchBilling opens the purchase sheet
 * tagged with the server order id and the user id. Purchase results come back through the
 * PurchasesUpdatedListener built in initBillingClient; PURCHASED ones go to the caller's
 * OnPayCallBack, while ITEM_NOT_OWNED and ITEM_ALREADY_OWNED start QueryPurchases. QueryPurchases
 * lists subscription and one-time purchases and hands each unacknowledged one to processPurchases,
 * which sends it to the server through CheckV2Utils and consumes it once the server accepts.
 * checkList remembers purchases already sent so repeated queries don't resend them.
 */
package com.veldemex.livechat.app.Utils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.veldemex.livechat.app.MyApplication;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GooglePayUtils {

    /**
     * Null until the first initBillingClient and again after disConnection; each initBillingClient
     * replaces it, so callers test isReady before reusing it.
     */
    private BillingClient billingClient;//定义核心支付操作

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static GooglePayUtils googlePayUtils;

    /**
     * Held in memory only, so it empties when the process restarts. A purchase is added as soon as
     * its server check is started, whatever the outcome, so a purchase whose check failed is not
     * sent again by later queries until removeItem drops it or the process restarts.
     */
    private List<Purchase> checkList = new ArrayList<>();//存放谷歌用户补单订单信息

    private static final String TAG = "GooglePayUtils";

    /**
     * Lets a caller forget a purchase so the next QueryPurchases sends it to the server again;
     * null or absent purchases change nothing.
     */
    public void removeItem(Purchase mPurchase) {
        if (mPurchase != null && checkList != null) {
            checkList.remove(mPurchase);
        }
    }


    private GooglePayUtils() {

    }

    public static GooglePayUtils getInstance() {
        if (googlePayUtils == null) {
            googlePayUtils = new GooglePayUtils();
        }
        return googlePayUtils;
    }

    /**
     * Builds a new client but does not connect it; StartConnection or startConnection must succeed
     * before any query or launch. The listener keeps this call's callBack and mContext, so
     * whichever call built the current client decides who receives purchase updates. mContext must
     * be an Activity, because two response codes cast it to start recovery.
     */
    public void initBillingClient(Context mContext, GooglePayUtils.OnPayCallBack callBack) {

        // Enabling pending one-time purchases lets payments that finish later, such as cash
        // payments, arrive as PENDING purchases instead of failing.
        PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();

        billingClient = BillingClient.newBuilder(mContext)
                .enablePendingPurchases(pendingPurchasesParams)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {

                        LogUtils.loge(TAG + "debugmessage==" + billingResult.getDebugMessage());

                        // With no purchases only the response code matters; every code is only
                        // logged except ITEM_NOT_OWNED and ITEM_ALREADY_OWNED, which start
                        // recovery. OK with an empty list matches no case and does nothing.
                        if ((purchases == null || purchases.isEmpty())) {
                            LogUtils.loge(TAG + "list  is  null and  resp code==" + billingResult.getResponseCode());
                            switch (billingResult.getResponseCode()) {
                                case BillingClient.BillingResponseCode.USER_CANCELED: // 用户取消
                                    LogUtils.loge(TAG + "用户取消");
                                    break;
                                case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED: // 当前设备支持此功能
                                    LogUtils.loge(TAG + "当前设备支持此功能");
                                    break;
                                case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED: // 服务未连接
                                    LogUtils.loge(TAG + "服务未连接");
                                    break;
                                case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE://商品不可用
                                    LogUtils.loge(TAG + "商品不可用");
                                    break;
                                case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE: // 服务不可用
                                    LogUtils.loge(TAG + "服务不可用");
                                    break;
                                case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE: // 不可购买
                                    LogUtils.loge(TAG + "购买不可用");
                                    break;
                                case BillingClient.BillingResponseCode.ITEM_NOT_OWNED: // 商品不可购买
                                    LogUtils.loge(TAG + "商品不可购买");
                                    //查询订单补单消耗了
                                    QueryPurchases((Activity) mContext);
                                    break;
                                case BillingClient.BillingResponseCode.SERVICE_TIMEOUT://连接超时
                                    LogUtils.loge(TAG + "连接超时");
                                    break;
                                case BillingClient.BillingResponseCode.ERROR:
                                    LogUtils.loge(TAG + "错误");
                                    break;
                                // Play refuses to sell a one-time product again while an earlier
                                // purchase of it is still unconsumed; QueryPurchases finds that
                                // purchase, sends it to the server and consumes it so the product
                                // can be bought again.
                                case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:// 还未消耗
                                    LogUtils.loge(TAG + "还未消耗");
                                    QueryPurchases((Activity) mContext);
                                    break;
                                case BillingClient.BillingResponseCode.DEVELOPER_ERROR://参数无效
                                    LogUtils.loge(TAG + "参数无效");
                                    break;
                            }
                        } else {

                            LogUtils.loge(TAG + "list  is not   null and  resp code==" + billingResult.getResponseCode());

                            // When purchases are present, only OK is processed; any other code is
                            // just logged.
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                                for (int i = 0; i < purchases.size(); i++) {

                                    if (purchases.get(i) != null) {

                                        LogUtils.loge(TAG + "list==" + "orderid" + purchases.get(i).getOrderId());
                                        LogUtils.loge(TAG + "list==" + "token" + purchases.get(i).getPurchaseToken());
                                        LogUtils.loge(TAG + "list==" + "state" + purchases.get(i).getPurchaseState());


                                        // These are the values LaunchBilling set: the account id
                                        // is the logged-in user id and the profile id is the
                                        // server order id, which ties the Play purchase back to
                                        // the order.
                                        if (purchases.get(i).getAccountIdentifiers() != null) {
                                            String uid = purchases.get(i).getAccountIdentifiers().getObfuscatedAccountId();
                                            String orderid = purchases.get(i).getAccountIdentifiers().getObfuscatedProfileId();

                                            LogUtils.loge(TAG + "list libian uid=" + uid);
                                            LogUtils.loge(TAG + "list libian orderid=" + orderid);
                                        }


                                        // Only PURCHASED purchases reach the callback; PENDING
                                        // ones are only logged here. This listener neither
                                        // acknowledges nor consumes anything itself.
                                        if (purchases.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                            LogUtils.loge(TAG + "通知消耗");

                                            if (callBack != null) {
                                                callBack.onSuccess(purchases.get(i));
                                            }

                                        }
                                    } else {
                                        LogUtils.loge(TAG + "list.get(i) is null");
                                    }


                                }
                            }
                        }
                    }
                })
                .build();
    }


    /**
     * synchronized covers only the check and the client rebuild; the connection, product query and
     * launch finish later on billing callbacks. When the client is already ready, the callBack
     * argument is not used and updates keep going to the callback given when the client was built.
     */
    public synchronized void GooglePay(Activity activity, String productid, GooglePayUtils.OnPayCallBack callBack, boolean isSub, String orderid) {//商品id，是不是订阅商品

        LogUtils.loge(TAG + "pay--productid=" + productid + "--isSub==" + isSub + "--orderid==" + orderid);

        //购买的时候，检测是否需要重新连接

        if (billingClient != null && billingClient.isReady()) {
            LogUtils.loge(TAG + "连接已经建立并且准备好可以直接支付");
            QuerySkuDetails(activity, productid, isSub, orderid);
        } else {
            initBillingClient(activity, callBack);
            // QuerySkuDetails runs only after a setup result of OK; any other setup code ends the
            // purchase attempt with nothing shown to the user.
            StartConnection(new OnConnectionCallBack() {
                @Override
                public void onSuccess() {
                    QuerySkuDetails(activity, productid, isSub, orderid);
                }
            });

            if (billingClient == null) {
                LogUtils.loge(TAG + "连接还是空的" + billingClient.isReady());
                return;
            }

        }


    }

    /**
     * Asks Play for exactly one product. The type must match how the product is set up in Play
     * (SUBS when isSub, otherwise INAPP), or the list comes back empty. An empty list, whether the
     * product is unknown or the query failed, shows the localized item error toast; otherwise only
     * the first entry is used.
     */
    public void QuerySkuDetails(Activity activity, String productId, boolean isSub, String orderid) {

        LogUtils.loge(TAG + "查询上坪信息");

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(
                        ImmutableList.of(
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(productId)
                                        .setProductType(isSub ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP)
                                        .build()))
                .build();
        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {


                        LogUtils.loge(TAG + "查询信息" + productDetailsList.toString());

                        for (int i = 0; i < productDetailsList.size(); i++) {
                            LogUtils.loge(TAG + "item==" + productDetailsList.get(i).toString());
                        }

                        if (productDetailsList.isEmpty()) {
                            LogUtils.loge(TAG + "商品是空的");
                            String error_txt = LangUtils.getText("Gigi_ItemError");
                            ToastUtils.ShowShortToast(activity, error_txt);
                        } else {
                            ProductDetails mLocalProductDetails = productDetailsList.get(0);
                            LaunchBilling(activity, mLocalProductDetails, isSub, orderid);
                        }
                    }
                });

    }

    /**
     * Subscriptions need an offer token, and the first offer of the product is chosen; one-time
     * products get none. The pay_pull event is sent only when the purchase sheet opened (OK); the
     * payment outcome arrives later through the listener built in initBillingClient.
     */
    public void LaunchBilling(Activity activity, ProductDetails productDetails, boolean isSub, String orderid) {

        LogUtils.loge(TAG + "开始支付");

        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails);

        if (isSub && productDetails.getSubscriptionOfferDetails() != null) {
            LogUtils.loge(TAG + "订阅商品" + productDetails.getSubscriptionOfferDetails().get(0).getOfferToken());
            builder.setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken());
        } else {
            LogUtils.loge(TAG + "普通商品");
        }

        ImmutableList productDetailsParamsList = ImmutableList.of(
                builder.build()
        );

        // The profile id carries the server order id and the account id the current user's id;
        // both come back on the Purchase, so a logged-in user must exist in MyApplication before
        // launching.
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedProfileId(orderid)
                .setObfuscatedAccountId(MyApplication.getInstance().getUser_2().getUser().getId())
                .build();

        BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            LogUtils.loge(TAG + "拉起成功咯");

            HashMap<String, Object> params = new HashMap<>();
            params.put("pay_order_id", orderid);
            EvEntUpdateUtils.EventUpdate(activity, "event", "pay_pull", GsonUtil.parseMapToJson(params));

        }
    }


    /**
     * Two paths. With a ready client it queries subscriptions and one-time purchases directly and
     * passes each result to processPurchases. Otherwise it builds a new client whose update
     * listener sends each PURCHASED update to the server and consumes it, connects, and on OK runs
     * the same two queries. The two queries run independently and both read and add to checkList.
     */
    public synchronized void QueryPurchases(Activity activity) {
        LogUtils.loge(TAG + "补单咯");
        if (billingClient != null && billingClient.isReady()) {//判断连接是否存在
            LogUtils.loge(TAG + "连接建立了，直接补单");
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    , (billingResult, purchasesResult) -> processPurchases(activity, billingResult, purchasesResult, true));
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build(), (billingResult, purchasesResult) -> processPurchases(activity, billingResult, purchasesResult, false));

        } else {
            //判断是否有连接
            initBillingClient(activity, purchase -> {
                // This callback becomes the new client's purchase listener target, so later
                // PURCHASED updates on this client are handled here instead of reaching a
                // GooglePay caller.
                LogUtils.loge(TAG + "未消耗订单" + purchase.toString());

                if (checkList == null) {
                    checkList = new ArrayList<>();
                }

                // Skips purchases already sent in this process, so an update and a query result
                // for the same purchase are not sent twice.
                if (checkList.contains(purchase)) {
                    LogUtils.loge(TAG + "订单已经处理过");
                    return;
                }

                String jsonResult = new Gson().toJson(purchase);//转换json
                // Server verification payload: the full purchase as JSON, the purchase token as
                // receipt, the Play order id, the first product id only, and a fixed payType of 1.
                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                stringObjectHashMap.put("jsonPurchaseInfo", jsonResult);// 详情
                stringObjectHashMap.put("receiptData", purchase.getPurchaseToken());//token
                stringObjectHashMap.put("out_order_id", purchase.getOrderId());//订单编号
                stringObjectHashMap.put("sku", purchase.getProducts().get(0));//商品id
                stringObjectHashMap.put("payType", 1);//类型

                // Consumption waits for the server to accept the order; if it does not, the
                // purchase stays unconsumed but is still recorded in checkList.
                CheckV2Utils.CheckOrderV2(activity, stringObjectHashMap, purchase, () -> {

                    //消耗商品
                    ConsumeParams consumeParams = ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

                    billingClient.consumeAsync(consumeParams, (billingResult, s) -> {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            LogUtils.loge("GooglePay" + "消费成功");
                        } else {
                            LogUtils.loge("GooglePay" + "消费失败" + " error = " + billingResult.getDebugMessage());
                        }
                    });
                });

                checkList.add(purchase);
            });

            //开启连接
            if (billingClient != null) {
                // On disconnect it reconnects with the same listener, retrying until disConnection
                // sets the client to null.
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingServiceDisconnected() {

                        if (billingClient != null) {
                            billingClient.startConnection(this);
                        }
                    }

                    @Override
                    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                        LogUtils.loge(TAG + "谷歌初始化好了可以直接补单" + " code==" + billingResult.getResponseCode());
                        // Any setup code other than OK ends this recovery attempt without
                        // querying.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            billingClient.queryPurchasesAsync(
                                    QueryPurchasesParams.newBuilder()
                                            .setProductType(BillingClient.ProductType.SUBS)
                                            .build()
                                    , new PurchasesResponseListener() {
                                        @Override
                                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                                            processPurchases(activity, billingResult, list, true);
                                        }
                                    });
                            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                                    .setProductType(BillingClient.ProductType.INAPP)
                                    .build(), new PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                                    processPurchases(activity, billingResult, list, false);
                                }
                            });
                        }
                    }
                });
            } else {
                LogUtils.loge(TAG + "谷歌初始化失败，不能补单");
            }


        }
    }


    /**
     * Skips everything unless the query returned OK with at least one purchase. Each
     * unacknowledged purchase not yet in checkList is recorded and sent to the server;
     * acknowledged ones are only logged. For example, results [A acknowledged, B PURCHASED, C
     * PENDING] log A, send B and consume it after the server accepts, and send C without consuming
     * it.
     */
    public void processPurchases(Activity activity, BillingResult billingResult, List<Purchase> purchasesResult, boolean isSubs) {
        LogUtils.loge(TAG + "补单上坪类型=" + (isSubs ? "订阅商品" : "一次性商品"));
        LogUtils.loge(TAG + "补单上坪code=" + billingResult.getResponseCode());

        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }

        if (purchasesResult.isEmpty()) {
            LogUtils.loge(TAG + "purchasesResult 是空的");
            return;
        }

        for (int i = 0; i < purchasesResult.size(); i++) {

            if (!purchasesResult.get(i).isAcknowledged()) {//判断是否已经消耗了

                if (checkList == null) {
                    checkList = new ArrayList<>();
                }

                if (checkList.contains(purchasesResult.get(i))) {
                    LogUtils.loge(TAG + "已经消耗了" + purchasesResult.get(i).toString());

                    continue;
                }

                String jsonResult = new Gson().toJson(purchasesResult.get(i));//转换json
                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                stringObjectHashMap.put("jsonPurchaseInfo", jsonResult);// 详情
                stringObjectHashMap.put("receiptData", purchasesResult.get(i).getPurchaseToken());//token
                stringObjectHashMap.put("out_order_id", purchasesResult.get(i).getOrderId());//订单编号
                stringObjectHashMap.put("sku", purchasesResult.get(i).getProducts().get(0));//商品id
                stringObjectHashMap.put("payType", 1);//类型

                Purchase finalPurchase = purchasesResult.get(i);
                ConsumeParams consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchasesResult.get(i).getPurchaseToken())
                        .build();//创建消耗参数

                // Recorded before the server answers, so a purchase that later fails verification,
                // or a PENDING one that later completes, is not sent again by queries in this
                // process.
                checkList.add(purchasesResult.get(i));

                if (purchasesResult.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {


                    CheckV2Utils.CheckOrderV2(activity, stringObjectHashMap, finalPurchase, new CheckV2Utils.OnReqestCallBack() {
                        @Override
                        public void onSuccess() {


                            //补单并且消耗了操作
                            billingClient.consumeAsync(consumeParams, (billingResult, s) -> {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    LogUtils.loge("GooglePay" + "消费成功");
                                } else {
                                    LogUtils.loge("GooglePay" + "消费失败" + " error = " + billingResult.getDebugMessage());
                                }
                            });

                        }
                    });


                } else {
                    // Purchases not in PURCHASED state are still reported to the server, but
                    // nothing is consumed afterwards.
                    CheckV2Utils.CheckOrderV2(activity, stringObjectHashMap, finalPurchase, new CheckV2Utils.OnReqestCallBack() {
                        @Override
                        public void onSuccess() {
                        }
                    });
                }
            } else {

                LogUtils.loge(TAG + "已经消耗了" + purchasesResult.get(i).toString());

            }


        }
    }

    /**
     * Receives each PURCHASED purchase from the update listener on the billing callback thread.
     */
    public interface OnPayCallBack {

        void onSuccess(Purchase purchase);

    }

    /**
     * Needs a client already built by initBillingClient. It reconnects at once on every
     * disconnect, and calls onSuccess only when setup returns OK.
     */
    public void StartConnection(OnConnectionCallBack callBack) {

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                LogUtils.loge(TAG + "连接失败重新连接中");
                billingClient.startConnection(this);
            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                LogUtils.loge(TAG + "连接成功" + " code==" + billingResult.getResponseCode());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    callBack.onSuccess();
                }
            }
        });
    }

    /**
     * 断开连接客户端
     */
    public void disConnection() {

        if (billingClient != null) {

            billingClient.endConnection();

            // Clearing the field makes later isReady checks fail, so the next GooglePay or
            // QueryPurchases builds and connects a fresh client; it also stops the reconnect loop
            // in QueryPurchases' listener, which checks for null.
            billingClient = null;

        }

    }

    public interface OnConnectionCallBack {
        void onSuccess();
    }

}

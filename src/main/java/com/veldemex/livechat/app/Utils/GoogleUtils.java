/*
 * Creates a top-up order on the app server and then starts the Google Play purchase for the SKU
 * the server returns. CreateOrder sends the product, a fixed pay type and channel, the source
 * path, an optional anchor id and the country id, and shows a progress dialog while the request
 * runs. On success it passes the returned SKU and pay order id to GooglePayUtils.GooglePay, which
 * tags the Play purchase with that order id.
 */
package com.veldemex.livechat.app.Utils;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.veldemex.livechat.app.Base.Bean.OrderBean;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;

import java.util.HashMap;

public class GoogleUtils {

    /**
     * Static and replaced on each call that shows a dialog; dismissal uses whichever instance is
     * current when the response arrives.
     */
    private static MyDialog myDialog;

    /**
     * pat_type picks the product kind: 2 is a subscription, 1 or 3 a one-time product; any other
     * value creates the order but launches no purchase.
     */
    public static void CreateOrder(Activity context, int product_id, String path, int anchor_id, int pat_type) {
        HashMap<String, Object> map = new HashMap<>();
        //商品id
        map.put("product_id", product_id);
        //支付方式
        map.put("pay_type", 1);
        //来源渠道 通道
        map.put("channel", "Google");
        //充值来源 弹窗或者充值页面
        map.put("path", path);

        //所属主播ID选填
        if (anchor_id != 0) {
            // An anchor id of 0 means none and the field is left out of the request.
            map.put("anchor_id", anchor_id);
        }

        // Uses the stored int country_id, or else the stored default_country_id string parsed as
        // an int, or else 0; for example, no country_id and a default of "12" sends 12. The
        // default string must be numeric or parseInt throws.
        map.put("country_id", SPUtils.getInt("country_id", Integer.parseInt(SPUtils.getString("default_country_id", "0"))));

        // The dialog is shown only for a live activity; otherwise myDialog keeps any earlier
        // instance.
        if (!context.isFinishing() && !context.isDestroyed()) {
            myDialog = new MyDialog(context);//加载等待圈
            myDialog.showProgressDialog(context);
        }


        ApiMethod.getInstance().post(context, "pay/order/top_up/create", map, OrderBean.class, new CallBack<OrderBean>() {
            @Override
            public void onSuccess(OrderBean data) {

                if (myDialog != null) {
                    myDialog.cancleProgressDialog(context);
                }

                // 2 为订阅商品，1 和 3 为一次性商品
                if (pat_type == 2) {


                    // true makes GooglePayUtils query a SUBS product and attach its first offer
                    // token.
                    GooglePayUtils.getInstance().GooglePay(
                            context,
                            data.getData().getPay_record().getSku(),
                            new GooglePayUtils.OnPayCallBack() {
                                @Override
                                public void onSuccess(Purchase mPurchase) {

                                }
                            },
                            true,
                            data.getData().getPayOrderId()


                    );

                } else if (pat_type == 1 || pat_type == 3) {
                    GooglePayUtils.getInstance().GooglePay(
                            context,
                            data.getData().getPay_record().getSku(),
                            new GooglePayUtils.OnPayCallBack() {
                                @Override
                                public void onSuccess(Purchase mPurchase) {

                                }
                            },
                            false,
                            data.getData().getPayOrderId()
                    );
                }


            }

            // Both failure paths only close the dialog; no message is shown here and no purchase
            // starts.
            @Override
            public void onFailure(String msg) {


                if (myDialog != null) {
                    myDialog.cancleProgressDialog(context);
                }

            }

            @Override
            public void onNetError() {

                if (myDialog != null) {
                    myDialog.cancleProgressDialog(context);
                }

            }
        });

    }
}

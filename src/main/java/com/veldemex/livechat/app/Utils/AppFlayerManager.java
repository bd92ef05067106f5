/*
 * Starts attribution tracking at app launch and reports the first conversion data to the server.
 * init registers a conversion listener, sets the device id as the customer user id, stores the
 * attribution UID in af_id and starts the SDK. When conversion data arrives, the listener
 * publishes it as JSON through params_json and settles a deep link value for non-organic first
 * launches. It then hands the map to updateAf, which posts it to common/report/af together with
 * af_id, callback_param and the install referrer.
 */
package com.veldemex.livechat.app.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AppFlayerManager {
    private static final String TAG="AppFlayerManager";
    private static String app_key = "YOUR_APPSFLYER_DEV_KEY";
    public static String af_id="";
    /**
     * postValue works from any thread, and observers may see only the latest of several quick
     * posts.
     */
    public static MutableLiveData<String>params_json =  new MutableLiveData<>();
    /**
     * Stays empty unless a non-organic first launch carries both fruit_name and deep_link_value.
     */
    public static String callback_param="";
    public static void init(final Context context) {
        Log.e("AF","初始化");
        AppsFlyerLib.getInstance().init(app_key, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
                params_json.postValue(GsonUtil.parseMapToJson(map));
                Log.e("AF", "获取到数据" +params_json);
                Log.e("我看看","我看看这是哪里上传的");
                // af_status must be in the map, and for non-organic data is_first_launch must be
                // too; requireNonNull throws NullPointerException when one is missing, and then no
                // report is sent.
                if (Objects.requireNonNull(map.get("af_status")).toString().equals("Non-organic")) {
                    if (Objects.requireNonNull(map.get("is_first_launch")).toString().equals("true")) {
                        if (map.containsKey("fruit_name")) {
                            if (map.containsKey("deep_link_value")) {
                                callback_param = (String) map.get("deep_link_value");
                            } else {
                                // Without deep_link_value, fruit_name is copied into the map under
                                // that key, so the reported JSON carries it while callback_param
                                // keeps its previous value.
                                map.put("deep_link_value",map.get("fruit_name"));
                            }
                        }
                    }
                }
                // Reported once the deep link value is settled in callback_param and the map.
                updateAf(GsonUtil.parseMapToJson(map), context);
            }

            @Override
            public void onConversionDataFail(String s) {

            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {
            }

            @Override
            public void onAttributionFailure(String s) {

            }
        }, context);
        AppsFlyerLib.getInstance().setCustomerUserId(StringUtils.getDeviceid(context));
        // Read once here; updateAf sends this value with every report.
        af_id = AppsFlyerLib.getInstance().getAppsFlyerUID(context);
        AppsFlyerLib.getInstance().setDebugLog(true);
        AppsFlyerLib.getInstance().start(context);
        AppsFlyerLib.getInstance().getAttributionId(context);
    }
    private static void updateAf(String params_json, Context context) {
        Log.e("AF", "上传数据" + params_json);
        // An empty JSON string skips the report entirely.
        if (!TextUtils.isEmpty(params_json)) {
            String refer = "";
            try {
                // Any exception while reading the referrer is printed and swallowed, and
                // google_referer is then sent as an empty string.
                if (RefererUtils.get(context).getInstallReferrer() != null) {
                    refer = GsonUtil.parseObjToJson(RefererUtils.get(context).getInstallReferrer());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Map<String, Object> param = new HashMap<>();
            param.put("af_id", af_id);
            param.put("af_params_json", params_json);
            param.put("callback_param", callback_param);
            param.put("google_referer", refer);
            // Only success is logged; failures and network errors are ignored, so a lost report is
            // not retried.
            ApiMethod.getInstance().post(context, "common/report/af", param, CommonBean.class, new CallBack<CommonBean>() {
                @Override
                public void onSuccess(CommonBean data) {
                    Log.e("AF", "上传数据成功");
                }

                @Override
                public void onFailure(String code) {

                }

                @Override
                public void onNetError() {

                }
            });
        }
    }
}

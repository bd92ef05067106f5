/*
 * Process-wide application object holding the app's shared state: static flags and counters, the
 * current user and config, VIP, coin and country beans, and LiveData for country id and coin
 * balance that is mirrored into SPUtils. onCreate sets the static references first, then SPUtils,
 * because later setup steps read stored values. It then starts the video cache, RongCloud, the
 * file downloader, Crashlytics and the referrer client, and fires two startup requests. A
 * lifecycle callback counts started activities to tell foreground from background.
 */
package com.veldemex.livechat.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.veldemex.livechat.app.Base.AppManager;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.Bean.CountryBean;
import com.veldemex.livechat.app.Base.Bean.DiscoverBean;
import com.veldemex.livechat.app.Base.Bean.GoogleRefererBean;
import com.veldemex.livechat.app.Base.Bean.LoginRespBean;
import com.veldemex.livechat.app.Base.Bean.UserConfigBean;
import com.veldemex.livechat.app.Base.GlobalSettings;
import com.veldemex.livechat.app.Match.ExoPlayerManager;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.NetWork.LangBean;
import com.veldemex.livechat.app.RongYun.RongYunManager;
import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.Utils.AppFlayerManager;
import com.veldemex.livechat.app.Utils.GsonUtil;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.RefererUtils;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.Utils.StringUtils;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyApplication extends Application {
    private GlobalSettings globalSettings;

    private static final String TAG = "MyApplication";
    /**
     * Static, so it is null until onCreate creates it.
     */
    public static Map<String, Boolean> isreport_map;//是否举报过
    public static Context sContext;
    public static MyApplication app;
    public static boolean flagAppStartForWorkStatus = false;
    public static boolean isMatchOrRequestPermission;
    /**
     * Counts activities that have started and not yet stopped; any value above 0 means the app is
     * in the foreground.
     */
    public static int activity_count = 0;//activity 堆积数量
    public static LangBean.DataBean lang = null;//语言包
    public List<String> girl_list;//点赞女主播
    public List<DiscoverBean.DataBean.ListBean> list_discover;//发现页数据

    public LoginRespBean.DataBean user;
    public UserConfigBean.DataBean userconfigBean;

    public VipBean getVipBean() {
        return vipBean;
    }

    public void setVipBean(VipBean vipBean) {
        this.vipBean = vipBean;
    }

    public VipBean vipBean;

    public VipBean getCoinBean() {
        return coinBean;
    }

    public void setCoinBean(VipBean coinBean) {
        this.coinBean = coinBean;
    }

    public VipBean coinBean;
    public CountryBean getCountryBean() {
        return countryBean;
    }

    public void setCountryBean(CountryBean countryBean) {
        this.countryBean = countryBean;
    }

    public CountryBean countryBean;

    /**
     * Setters post the new value and also persist it, so the getters can seed a fresh process from
     * storage.
     */
    private MutableLiveData<Integer> countryid = new MutableLiveData<>();
    private MutableLiveData<String> banlance = new MutableLiveData<>();
    public String deviceid = "";


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so getInstance and sContext work for anything onCreate calls later.
        app = this;
        sContext = getApplicationContext();
        girl_list = new ArrayList<>();
        isreport_map = new HashMap<>();
        // Must come before any SPUtils read, such as the RongCloud key lookup and the values read
        // by the startup requests.
        SPUtils.init(this);
        list_discover = new ArrayList<>();

        //初始化exoplayer缓存
        ExoPlayerManager.getInstance().init(this);


        // The RongCloud key comes from stored prefs, with the literal used when nothing is stored.
        String rongcloudAppID = (String) SPUtils.getString("rongcloudAppID", "YOUR_RONGCLOUD_APP_KEY");
        RongYunManager.getInstance().initRongCore(rongcloudAppID);


        // Downloads use 15-second connect and read timeouts and at most two concurrent network
        // threads.
        FileDownloader.setupOnApplicationOnCreate(this)
                .connectionCreator(new FileDownloadUrlConnection
                        .Creator(new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15_000) // set connection timeout.
                        .readTimeout(15_000) // set read timeout.
                ))
                .maxNetworkThreadCount(2)  // set 2 thread to download the files concurrency.
                .commit();

        //crash

        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);



        // Must be initialised before updateAf, which reads the install referrer through
        // RefererUtils.get.
        RefererUtils.init(this);
        // Both requests run asynchronously; onCreate does not wait for either result.
        updateAf(getApplicationContext());
        getAppLangInfo();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // For example, starting A gives 1 and starting B gives 2; stopping A gives 1 and
                // stopping B gives 0, which marks the app as backgrounded.
                MyApplication.activity_count++;
                if (MyApplication.activity_count > 0) {//在前台
                    BaseActivity.isBack = false;
                    BaseActivity.is_avail_popup = true;
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                Log.e("星仔",  "当前" + activity.getClass().getName());
                // Every resume of an activity is handed to AppManager.
                AppManager.getInstance().addActivity(activity);
                LogUtils.loge("当前页面 onActivityResumed" + activity.getClass().getName());


            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                MyApplication.activity_count--;
                LogUtils.loge("当前关闭页面" + activity.getClass().getName());
                Log.e("当前页面 onActivityStopped", activity.getClass().getName());
                // Becoming 0 means the last visible activity has stopped, so the app goes into
                // background mode and popups are disabled.
                if (MyApplication.activity_count <= 0) {//退到后台
                    BaseActivity.isBack = true;
                    BaseActivity.is_avail_popup = false;
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }//oncreate


    /**
     * Lazily parses the "user" JSON from SPUtils on the first call and returns the cached field
     * after that, until setUser or removeUser replaces it.
     */
    public LoginRespBean.DataBean getUser_2() {
        if (user == null) {
            String userStr = SPUtils.getString("user", "");
            user = new Gson().fromJson(userStr, LoginRespBean.DataBean.class);
        }
        return user;
    }

    public void setUser(LoginRespBean.DataBean user) {
        this.user = user;
    }

    public UserConfigBean.DataBean getUserconfigBean() {
        // Same lazy pattern as getUser_2, reading the "userConfig" JSON once and caching the
        // result.
        if (userconfigBean == null) {
            String userconfig = SPUtils.getString("userConfig", "");
            userconfigBean = new Gson().fromJson(userconfig, UserConfigBean.DataBean.class);
        }
        return userconfigBean;
    }

    public void setUserconfigBean(UserConfigBean.DataBean userconfigBean) {
        this.userconfigBean = userconfigBean;
    }

    public static MyApplication getInstance() {
        return app;
    }

    public GlobalSettings getGlobalSettings() {
        // Created on first request and reused after that.
        if (globalSettings == null) {
            globalSettings = new GlobalSettings();
        }
        return globalSettings;
    }

    /**
     * Get a folder to store logs
     *
     * @return The folder, or null if it could not be acquired.
     */
    public File getExternalLogsDir() {
        return getExternalCacheDir();
    }

    /**
     * posts the value to observers and stores it as "country_id".
     */
    public void setCountryidLiveData(int value) {
        countryid.postValue(value);
        SPUtils.putInt("country_id", value);
    }

    public MutableLiveData<Integer> getCountryidLiveData() {
        // With no value posted yet, the LiveData is seeded from "country_id" (default 0). The same
        // instance is kept, so every observer gets later updates.
        if (!countryid.isInitialized()) {
            countryid.postValue(SPUtils.getInt("country_id", 0));
        }
        return countryid;
    }

    /**
     * The balance is kept as a string and persisted under "my_coin"; the getter defaults to "0".
     */
    public void setBanlanceLiveData(String value) {
        banlance.postValue(value);
        SPUtils.putString("my_coin", value);
    }

    public MutableLiveData<String> getBanlanceLiveData() {
        if (!banlance.isInitialized()) {
            banlance.postValue(SPUtils.getString("my_coin", "0"));
        }
        return banlance;
    }

    /**
     * @方法说明:获取app设置的语言信息
     */
    private void getAppLangInfo() {
        // Request parameters describe the device and app, plus the stored "lang_md5" (empty when
        // absent).
        HashMap map = new HashMap<>();
        map.put("deviceID", StringUtils.getDeviceid(this));
        map.put("deviceModel", StringUtils.getDeviceModel());
        map.put("lang", StringUtils.getAppLang());
        map.put("osType", "1");
        map.put("md5", SPUtils.getString("lang_md5", ""));
        map.put("osVersion", StringUtils.getDeviceVersion());
        map.put("packageName", StringUtils.getPackagenName(this));
        // The uid falls back to "0" when no stored user can be loaded.
        map.put("uid", getUser_2() != null ? getUser_2().getUser().getId() : "0");
        map.put("version", StringUtils.getVersionCode() + "");
        map.put("timezone", StringUtils.getTimeZone());
        Log.e("xingzai", "请求语言参数" + map.toString());
        // The callbacks only log success and ignore failure and network errors; this method does
        // not assign the static lang field.
        ApiMethod.getInstance().getLangInfo(MyApplication.this, "common/lang/info", map, new CallBack() {
            @Override
            public void onFailure(String str) {

            }

            @Override
            public void onSuccess(Object object) {
                Log.e("xingzai", "语言请求成功lang=" + object);
            }

            @Override
            public void onNetError() {

            }
        });
    }


    /**
     * @方法说明:更新af 上报af,
     */
    private static void updateAf(Context context) {
        Log.e("AF", "上报接口");
        // Stays empty when there is no install referrer or when reading or serialising it throws,
        // and the report is still sent.
        String google_referer = "";//google_referer
        try {
            if (RefererUtils.get(context).getInstallReferrer() != null) {
                google_referer = GsonUtil.parseObjToJson(RefererUtils.get(context).getInstallReferrer());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, String> params = new HashMap<>();
        params.put("google_referer", google_referer);
        Log.e("AF", "google_referer=" + google_referer);
        // AppFlayerManager is initialised on failure, on network error and on success with is_ad
        // false, so only a success that reports is_ad true skips it.
        ApiMethod.getInstance()
                .post(context, "common/report/referer", params, GoogleRefererBean.class, new CallBack<GoogleRefererBean>() {
                    @Override
                    public void onFailure(String str) {
                        AppFlayerManager.init(context);
                    }

                    @Override
                    public void onSuccess(GoogleRefererBean object) {
                        if (!object.getData().isIs_ad()) {
                            AppFlayerManager.init(context);
                        }

                    }

                    @Override
                    public void onNetError() {
                        AppFlayerManager.init(context);
                    }
                });

    }

    /**
     * Clears both the cached user and the stored "user" JSON, so a later getUser_2 call re-reads
     * the cleared value.
     */
    public void removeUser() {
        setUser(null);
        SPUtils.putString("user", "");
    }
}

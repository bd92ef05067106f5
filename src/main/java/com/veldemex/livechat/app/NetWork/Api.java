package com.veldemex.livechat.app.NetWork;

import android.os.Handler;
import android.os.Looper;

import com.veldemex.livechat.app.Utils.Contents;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds one Retrofit ApiService per host type on Contents.BASE_URL and caches it. Bodies are sent
 * as JSON through Gson, and callbacks arrive on the main thread.
 */
public class Api {
    private static final Map<Integer, ApiService> sRetrofitManager = new HashMap<>(HostType.TYPE_COUNT);

    public static synchronized ApiService getDefault(int hostType) {
        ApiService apiService = sRetrofitManager.get(hostType);
        if (apiService == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            apiService = new Retrofit.Builder()
                    .client(MyOkHttpClient.getInstance().initMyOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(handler::post)
                    .baseUrl(Contents.BASE_URL)
                    .build()
                    .create(ApiService.class);
            sRetrofitManager.put(hostType, apiService);
        }
        return apiService;
    }
}

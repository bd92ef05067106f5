/*
 * Sends the app's HTTP GET and POST requests through the Retrofit service returned by
 * Api.getDefault(2) and turns the JSON reply's "code" field into CallBack events. A url such as
 * "user/video/show" is split on "/" and its segments go to the matching get or post overload. get,
 * post and their InBack variants add device, locale, version and user query parameters, and keep
 * each Call in ongoingCalls under its url until a reply or failure arrives, so cancelRequest can
 * stop it. Code "0" parses the body into the given bean class; a "401" in get, post or getLangInfo
 * clears local session state and restarts at GuiDeActivity. getLangInfo instead refreshes a cached
 * language bundle by md5, and the InBack variants need no Context and have no logout step.
 */
package com.veldemex.livechat.app.NetWork;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.veldemex.livechat.app.Base.AppManager;
import com.veldemex.livechat.app.GuiDeActivity;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.Rtc.GloableRtcEngine;
import com.veldemex.livechat.app.Services.ServiceUtils;
import com.veldemex.livechat.app.Utils.Contents;
import com.veldemex.livechat.app.Utils.GooglePayUtils;
import com.veldemex.livechat.app.Utils.GsonUtil;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.Utils.StringUtils;
import com.veldemex.livechat.app.Utils.ToastUtils;
import com.google.gson.Gson;

import io.rong.imlib.RongCoreClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * APi接口基类
 **/

public class ApiMethod {
    /**
     * Shared instance, set on the first getInstance call; the constructor is public, so other
     * instances can exist, each with its own ongoingCalls map.
     */
    private static ApiMethod apiMethod = null;
    /**
     * In-flight calls keyed by the exact url string. Entries are put when a request is sent and
     * removed in onResponse, onFailure or cancelRequest. Sending the same url twice keeps only the
     * latest call, so cancelRequest can reach only that one.
     */
    private Map<String, Call<?>> ongoingCalls;

    /**
     * Returns the shared instance, creating it lazily on first use.
     */
    public static ApiMethod getInstance() {
        if (apiMethod == null) {
            apiMethod = new ApiMethod();
        }
        return apiMethod;
    }

    public ApiMethod() {
        super();
        ongoingCalls = new HashMap<>();
    }

    /**
     * 网络连接检查，当前始终返回 true
     */
    public boolean initNetWork() {

        return true;
    }


    /**
     * Handler() with no Looper argument binds to the looper of the thread that constructs
     * ApiMethod, so toasts are shown on that thread.
     */
    private Handler mHandler = new Handler();

    private void showToast(final String msg) {
        // When already on the handler's thread, the toast is shown at once; any other thread posts
        // it to that looper instead.
        if (Looper.myLooper() == mHandler.getLooper()) {
            ToastUtils.ShowLongToast(MyApplication.sContext, msg);
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.ShowLongToast(MyApplication.sContext, msg);
                }
            });
        }
    }

    /**
     * 网络抽象Get-方法
     *
     * @param url      接口链接
     * @param map      请求参数
     * @param callBack 数据回调
     */
    public void get(final Context context, final String url, HashMap<String, Object> map, final Class bean, final CallBack callBack) {
        if (!initNetWork()) {
            showToast(context.getResources().getString(ResourceUtil.getStringId(context, "Gigi_toast_network_error")));
            callBack.onNetError();
        }
        // Splits the relative path into segments; for example, "user/video/show" gives three parts
        // and uses the three-segment get overload.
        String end[] = url.split("/");
        Call<ResponseBody> call = null;
        // The caller's map is filled in place, so the caller sees the added keys afterwards.
        // Without a Context, the device id comes from MyApplication and the package name is a
        // fixed string; with one, both come from StringUtils.
        if (context == null) {
            map.put("deviceID", MyApplication.getInstance().deviceid);
            map.put("packageName", "com.gigichat.live.app");
        } else {
            map.put("deviceID", StringUtils.getDeviceid(context));
            map.put("packageName", StringUtils.getPackagenName(context));
        }
        // These defaults are sent when no user is stored; once getUser_2() is non-null, the user's
        // app id and id replace them.
        String app_id = "12";
        String uid = "0";
        if (MyApplication.getInstance().getUser_2() != null) {
            app_id = String.valueOf(MyApplication.getInstance().getUser_2().getUser().getApp_id());
            uid = MyApplication.getInstance().getUser_2().getUser().getId();
        }
        map.put("deviceModel", StringUtils.getDeviceModel());
        map.put("lang", StringUtils.getAppLang());
        map.put("osType", "1");
        map.put("osVersion", StringUtils.getDeviceVersion());
        map.put("uid", uid);
        map.put("version", StringUtils.getVersionCode() + "");
        // Adds a page size of 20 to every GET except "user/video/show", overwriting any "size" the
        // caller supplied.
        if (!url.equals("user/video/show")) {
            map.put("size", "20");
        }
        map.put("timezone", StringUtils.getTimeZone());
        map.put(Contents.appID, app_id);
        LogUtils.loge("GET请求路径" + Contents.BASE_URL + url);
        LogUtils.loge("GET请求参数" + map.toString());

        // Only urls with two, three or four segments are mapped to an overload.
        if (end.length == 2) {
            call = Api.getDefault(2).get(end[0], end[1], map);
        } else if (end.length == 4) {
            call = Api.getDefault(2).get(end[0], end[1], end[2], end[3], map);
        } else if (end.length == 3) {
            call = Api.getDefault(2).get(end[0], end[1], end[2], map);
        }

        // Recorded so cancelRequest can find this call by its url.
        if (ongoingCalls != null) {
            ongoingCalls.put(url, call);
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Log.e("请求", "code==" + response.code());
                    // The entry is dropped first, so a later cancelRequest for this url no longer
                    // finds a finished call.
                    if (ongoingCalls != null) {
                        ongoingCalls.remove(url);
                    }
                    // An HTTP 500 is reported as onNetError without reading the body.
                    if (500 == response.code()) {
                        callBack.onNetError();
                        return;
                    }
                    // Retrofit's body() is null for non-2xx responses, so this line throws
                    // NullPointerException for them. For example, an HTTP 401 lands in the
                    // NullPointerException handler below rather than in the switch.
                    String body = response.body().string();
                    // code and message are read as strings from the JSON body; a switch on a null
                    // String throws NullPointerException, which the handler below reports as
                    // "server error".
                    String code = GsonUtil.getCodeField(body, "code");
                    String message = GsonUtil.getCodeField(body, "message");
                    LogUtils.loge("url=" + url + "--trace=" + response.headers().get("traceparent"));
                    LogUtils.loge("请求结果" + url + "\n" + body);
                    switch (code) {
                        // Success parses the whole body into the caller's bean class and hands it
                        // over as a plain Object, which the caller must cast.
                        case "0": {
                            Object object = GsonUtil.parseJsonToBean(body, bean);
                            callBack.onSuccess(object);
                            break;
                        }
                        // For the listed codes, the code string itself goes to onFailure so
                        // callers can branch on it; any unlisted code falls to default and passes
                        // the server's message instead.
                        case "1001":
                            callBack.onFailure(code);
                            break;
                        // "1014" ends the response with neither onSuccess nor onFailure being
                        // called.
                        case "1014":
                            break;
                        // Logs out when the JSON code is "401": it destroys the RTC engine,
                        // disconnects Rong, stops the service, clears preferences and finishes all
                        // activities. It then starts GuiDeActivity with FLAG_ACTIVITY_NEW_TASK,
                        // which a non-Activity context needs. This path does not call removeUser,
                        // while the HTTP 401 path below does.
                        case "401":
                            GloableRtcEngine.getInstance().DestoryEngine();
                            RongCoreClient.getInstance().disconnect();
                            ServiceUtils.stopMyService(context);
                            SPUtils.clear();
                            AppManager.getInstance().finishAllActivity();
                            Intent intent3 = new Intent(context, GuiDeActivity.class);
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent3);
                            break;
                        case "400":
                            callBack.onFailure(code);
                            break;
                        case "404":
                            callBack.onFailure(code);
                            break;
                        case "1004":
                            callBack.onFailure(code);
                            break;
                        case "1008":
                            callBack.onFailure(code);
                            break;
                        case "1012":
                            callBack.onFailure(code);
                            break;
                        case "1021":
                            callBack.onFailure(code);
                            break;
                        default:
                            callBack.onFailure(message);
                            break;
                    }
                } catch (NullPointerException e) {
                    callBack.onFailure("server error");
                    LogUtils.loge("" + response.code());
                    LogUtils.loge("" + response.toString());
                    if (401 == response.code()) {
                        GloableRtcEngine.getInstance().DestoryEngine();
                        RongCoreClient.getInstance().disconnect();
                        ServiceUtils.stopMyService(context);
                        SPUtils.clear();
                        AppManager.getInstance().finishAllActivity();
                        MyApplication.getInstance().removeUser();
                        Intent intent3 = new Intent(context, GuiDeActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent3);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    callBack.onFailure("server error");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                callBack.onFailure(e.getMessage());
                if (ongoingCalls != null) {
                    ongoingCalls.remove(url);
                }
                Log.e("请求", "timeout" + e.getMessage());
                LogUtils.logd(e.toString());
            }
        });
    }

    /**
     * POST variant: the same common parameters go in a new query map, while requestBody is sent
     * separately as the body. No "size" is added. requestBody must be non-null because it is
     * logged with toString().
     */
    public void post(final Context context, final String url, Object requestBody, final Class bean, final CallBack callBack) {
        if (!initNetWork()) {
            showToast(context.getResources().getString(ResourceUtil.getStringId(context, "Gigi_toast_network_error")));
            callBack.onNetError();
        }
        String app_id = "12";
        String uid = "0";
        // The query map is built here, so callers pass only the body object and cannot add query
        // parameters.
        HashMap<String, Object> map = new HashMap<>();
        if (MyApplication.getInstance().getUser_2() != null) {
            app_id = String.valueOf(MyApplication.getInstance().getUser_2().getUser().getApp_id());
            uid = MyApplication.getInstance().getUser_2().getUser().getId();
        }
        map.put(Contents.appID, app_id);
        if (context == null) {
            map.put("deviceID", MyApplication.getInstance().deviceid);
            map.put("packageName", "com.gigichat.live.app");
        } else {
            map.put("deviceID", StringUtils.getDeviceid(context));
            map.put("packageName", StringUtils.getPackagenName(context));
        }
        map.put("deviceModel", StringUtils.getDeviceModel());
        map.put("lang", StringUtils.getAppLang());
        map.put("osType", "1");
        map.put("osVersion", StringUtils.getDeviceVersion());
        map.put("uid", uid);
        map.put("version", StringUtils.getVersionCode() + "");
        map.put("timezone", StringUtils.getTimeZone());
        LogUtils.loge("post请求路径" + Contents.BASE_URL + url);
        LogUtils.loge("post请求原子参数" + map.toString());
        LogUtils.loge("post请求body参数" + requestBody.toString());
        String end[] = url.split("/");
        Call<ResponseBody> call = null;
        // Same segment rule as in get: only two, three or four parts produce a call.
        if (end.length == 3) {
            call = Api.getDefault(2).post(requestBody, end[0], end[1], end[2], map);
        } else if (end.length == 2) {
            call = Api.getDefault(2).post(requestBody, end[0], end[1], map);
        } else if (end.length == 4) {
            call = Api.getDefault(2).post(requestBody, end[0], end[1], end[2], end[3], map);
        }
        if (ongoingCalls != null) {
            ongoingCalls.put(url, call);
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (ongoingCalls != null) {
                        ongoingCalls.remove(url);
                    }
                    // Same 500 handling as get: onNetError, body not read.
                    if (500 == response.code()) {
                        callBack.onNetError();
                        return;
                    }
                    String body = response.body().string();
                    String code = GsonUtil.getCodeField(body, "code");
                    String message = GsonUtil.getCodeField(body, "message");
                    LogUtils.loge("url=" + url + "-trace=" + response.headers().get("traceparent"));
                    LogUtils.loge("请求结果" + url + "\n" + body);
                    switch (code) {
                        case "0": {
                            Object object = GsonUtil.parseJsonToBean(body, bean);
                            callBack.onSuccess(object);
                            break;
                        }
                        // Unlike get, "1001" and "404" are not listed here, so they reach default
                        // and the caller gets the server message, not the code. "1014" again
                        // produces no callback.
                        case "1014":
                            break;
                        // Same logout steps as in get, but GuiDeActivity is started before the
                        // existing activities are finished.
                        case "401":
                            GloableRtcEngine.getInstance().DestoryEngine();
                            RongCoreClient.getInstance().disconnect();
                            ServiceUtils.stopMyService(context);
                            SPUtils.clear();
                            Intent intent3 = new Intent(context, GuiDeActivity.class);
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent3);
                            AppManager.getInstance().finishAllActivity();
                            break;
                        case "400":
                            callBack.onFailure(code);
                            break;
                        case "1004":
                            callBack.onFailure(code);
                            break;
                        case "1008":
                            callBack.onFailure(code);
                            break;
                        case "1012":
                            callBack.onFailure(code);
                            break;
                        case "1021":
                            callBack.onFailure(code);
                            break;
                        default:
                            callBack.onFailure(message);
                            break;
                    }
                } catch (NullPointerException e) {
                    if (401 == response.code()) {
                        GloableRtcEngine.getInstance().DestoryEngine();
                        RongCoreClient.getInstance().disconnect();
                        ServiceUtils.stopMyService(context);
                        SPUtils.clear();
                        MyApplication.getInstance().removeUser();
                        AppManager.getInstance().finishAllActivity();
                        Intent intent3 = new Intent(context, GuiDeActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent3);
                    } else {
                        callBack.onFailure("server error");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    callBack.onFailure("server error");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                callBack.onFailure("server failed");
                Log.e("请求", "timeout" + e.getMessage());
                LogUtils.loge("接口请求异常了" + url + e.getMessage());
                if (ongoingCalls != null) {
                    ongoingCalls.remove(url);
                }
                LogUtils.logd(e.toString());
            }
        });
    }

    /**
     * Fetches the language bundle. It sends the caller's map unchanged, with none of the common
     * parameters, and does not register the call in ongoingCalls, so cancelRequest cannot stop it.
     * Success reports an empty string, not a bean.
     */
    public void getLangInfo(final Context context, final String url, HashMap<String, Object> map, final CallBack callBack) {
        if (!initNetWork()) {
            showToast(context.getResources().getString(ResourceUtil.getStringId(context, "Gigi_toast_network_error")));
            callBack.onNetError();
        }
        // Same segment split as get: two, three or four parts select the overload.
        Call<ResponseBody> call = null;
        String end[] = url.split("/");
        if (end.length == 2) {
            call = Api.getDefault(2).get(end[0], end[1], map);
        } else if (end.length == 4) {
            call = Api.getDefault(2).get(end[0], end[1], end[2], end[3], map);
        } else if (end.length == 3) {
            call = Api.getDefault(2).get(end[0], end[1], end[2], map);
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.e("语言", "语言接口请求成功");
                try {
                    String body = response.body().string();
                    LogUtils.loge("请求语言数据" + body);
                    String code = GsonUtil.getCodeField(body, "code");
                    String message = GsonUtil.getCodeField(body, "message");
                    switch (code) {
                        case "0": {
                            LangBean bean = GsonUtil.parseJsonToBean(body, LangBean.class);
                            // A reply without data still reaches onSuccess, but the cache is left
                            // as it is.
                            if (bean.getData() != null) {
                                String lang_md5 = SPUtils.getString("lang_md5", "");
                                // Rewrites the cache only when the md5 changes. On first run the
                                // stored md5 defaults to "", so any non-empty md5 triggers the
                                // write; a matching md5 keeps the existing localLang and
                                // MyApplication.lang.
                                if (!lang_md5.equals(bean.getData().getMd5())) {
                                    String lang_info = new Gson().toJson(bean.getData());
                                    SPUtils.putString("localLang", lang_info);
                                    SPUtils.putString("lang_md5", bean.getData().getMd5());
                                    MyApplication.lang = bean.getData();
                                }
                            }
                            callBack.onSuccess("");
                            break;
                        }
                        // Same logout sequence as in post's "401" case.
                        case "401":
                            GloableRtcEngine.getInstance().DestoryEngine();
                            RongCoreClient.getInstance().disconnect();
                            ServiceUtils.stopMyService(context);
                            SPUtils.clear();
                            Intent intent3 = new Intent(context, GuiDeActivity.class);
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent3);
                            AppManager.getInstance().finishAllActivity();
                            break;
                        case "400":
                            callBack.onFailure(code);
                            break;
                        default:
                            callBack.onFailure(message);
                            break;
                    }
                } catch (NullPointerException e) {
                    callBack.onFailure("server error");
                    LogUtils.loge("" + response.code());
                    LogUtils.loge("" + response.toString());
                    if (401 == response.code()) {
                        GooglePayUtils.getInstance().disConnection();
                        RongCoreClient.getInstance().disconnect();
                        SPUtils.clear();
                        AppManager.getInstance().finishAllActivity();
                        Intent intent3 = new Intent(context, GuiDeActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent3);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                // Network failure reports the fixed text "server failed".
                callBack.onFailure("server failed");
                LogUtils.logd(e.toString());
            }
        });
    }

    /**
     * 取消当前网络请求
     *
     * @param method 请求路径
     */
    public void cancelRequest(String method) {
        Log.e("取消请求", "" + method);
        // method must be the exact url string passed to the request method. The call is cancelled
        // only if it is not already cancelled, and the entry is removed either way. Retrofit then
        // delivers onFailure for the cancelled call.
        if (ongoingCalls != null && ongoingCalls.containsKey(method)) {
            Log.e("取消请求", "包含" + method);
            Call<?> call = ongoingCalls.get(method);
            if (!call.isCanceled()) {
                call.cancel();
            }
            ongoingCalls.remove(method);
        }
    }


    /**
     * 网络抽象Get-方法
     *
     * @param url      接口链接
     * @param map      请求参数
     * @param callBack 数据回调
     */
    public void getInBack(final String url, HashMap<String, Object> map, final Class bean, final CallBack callBack) {
        // Same request building as get, but with no Context: the device id always comes from
        // MyApplication and the package name is the fixed string. Only "0" and "400" are handled
        // apart from default, and there is no logout on 401.
        String end[] = url.split("/");
        Call<ResponseBody> call = null;
        map.put("deviceID", MyApplication.getInstance().deviceid);
        map.put("packageName", "com.gigichat.live.app");
        String app_id = "12";
        String uid = "0";
        if (MyApplication.getInstance().getUser_2() != null) {
            app_id = String.valueOf(MyApplication.getInstance().getUser_2().getUser().getApp_id());
            uid = MyApplication.getInstance().getUser_2().getUser().getId();
        }
        map.put("deviceModel", StringUtils.getDeviceModel());
        map.put("lang", StringUtils.getAppLang());
        map.put("osType", "1");
        map.put("osVersion", StringUtils.getDeviceVersion());
        map.put("uid", uid);
        map.put("version", StringUtils.getVersionCode() + "");
        // Same rule as get: page size 20 for every url except "user/video/show".
        if (!url.equals("user/video/show")) {
            map.put("size", "20");
        }
        map.put("timezone", StringUtils.getTimeZone());
        map.put(Contents.appID, app_id);
        LogUtils.loge("GET请求路径" + Contents.BASE_URL + url);
        LogUtils.loge("GET请求参数" + map.toString());
        // Segment count selects the overload as in get.
        if (end.length == 2) {
            call = Api.getDefault(2).get(end[0], end[1], map);
        } else if (end.length == 4) {
            call = Api.getDefault(2).get(end[0], end[1], end[2], end[3], map);
        } else if (end.length == 3) {
            call = Api.getDefault(2).get(end[0], end[1], end[2], map);
        }

        if (ongoingCalls != null) {
            ongoingCalls.put(url, call);
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Log.e("请求", "code==" + response.code());
                    if (ongoingCalls != null) {
                        ongoingCalls.remove(url);
                    }
                    // HTTP 500 goes to onNetError before the body is read.
                    if (500 == response.code()) {
                        callBack.onNetError();
                        return;
                    }
                    String body = response.body().string();
                    String code = GsonUtil.getCodeField(body, "code");
                    String message = GsonUtil.getCodeField(body, "message");
                    LogUtils.loge("url=" + url + "--trace=" + response.headers().get("traceparent"));
                    LogUtils.loge("请求结果" + url + "\n" + body);
                    switch (code) {
                        case "0": {
                            Object object = GsonUtil.parseJsonToBean(body, bean);
                            callBack.onSuccess(object);
                            break;
                        }
                        // Every code other than "0" and "400", including "401" and "1014", reaches
                        // default and passes the server message.
                        case "400":
                            callBack.onFailure(code);
                            break;
                        default:
                            callBack.onFailure(message);
                            break;
                    }
                } catch (NullPointerException e) {
                    callBack.onFailure("server error");
                    LogUtils.loge("" + response.code());
                    LogUtils.loge("" + response.toString());

                } catch (IOException e) {
                    e.printStackTrace();
                    callBack.onFailure("server error");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                // Reports the fixed text "server failed" and drops the tracked entry.
                callBack.onFailure("server failed");
                if (ongoingCalls != null) {
                    ongoingCalls.remove(url);
                }
                Log.e("请求", "timeout" + e.getMessage());
                LogUtils.loge("请求timeout");
            }
        });
    }


    /**
     * POST variant without a Context. The common parameters use MyApplication's device id and the
     * fixed package name, and requestBody is sent as the body. Replies are mapped as in getInBack:
     * "0" to bean, "400" to the code, anything else to the message.
     */
    public void postInBack(final String url, Object requestBody, final Class bean, final CallBack callBack) {
        String app_id = "12";
        String uid = "0";
        HashMap<String, Object> map = new HashMap<>();
        if (MyApplication.getInstance().getUser_2() != null) {
            app_id = String.valueOf(MyApplication.getInstance().getUser_2().getUser().getApp_id());
            uid = MyApplication.getInstance().getUser_2().getUser().getId();
        }
        map.put(Contents.appID, app_id);
        map.put("deviceID", MyApplication.getInstance().deviceid);
        map.put("packageName", "com.gigichat.live.app");
        map.put("deviceModel", StringUtils.getDeviceModel());
        map.put("lang", StringUtils.getAppLang());
        map.put("osType", "1");
        map.put("osVersion", StringUtils.getDeviceVersion());
        map.put("uid", uid);
        map.put("version", StringUtils.getVersionCode() + "");
        map.put("timezone", StringUtils.getTimeZone());
        LogUtils.loge("post请求路径" + Contents.BASE_URL + url);
        LogUtils.loge("post请求原子参数" + map.toString());
        LogUtils.loge("post请求body参数" + requestBody.toString());
        String end[] = url.split("/");
        Call<ResponseBody> call = null;
        // Three-, two- and four-segment urls map to their post overloads; any other count is not
        // handled.
        if (end.length == 3) {
            call = Api.getDefault(2).post(requestBody, end[0], end[1], end[2], map);
        } else if (end.length == 2) {
            call = Api.getDefault(2).post(requestBody, end[0], end[1], map);
        } else if (end.length == 4) {
            call = Api.getDefault(2).post(requestBody, end[0], end[1], end[2], end[3], map);
        }
        if (ongoingCalls != null) {
            ongoingCalls.put(url, call);
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (ongoingCalls != null) {
                        ongoingCalls.remove(url);
                    }
                    if (500 == response.code()) {
                        callBack.onNetError();
                        return;
                    }
                    String body = response.body().string();
                    String code = GsonUtil.getCodeField(body, "code");
                    String message = GsonUtil.getCodeField(body, "message");
                    LogUtils.loge("url=" + url + "-trace=" + response.headers().get("traceparent"));
                    LogUtils.loge("请求结果" + url + "\n" + body);
                    // The switch has no logout branch, so a "401" code reaches default like any
                    // other unlisted code.
                    switch (code) {
                        case "0": {
                            Object object = GsonUtil.parseJsonToBean(body, bean);
                            callBack.onSuccess(object);
                            break;
                        }
                        case "400":
                            callBack.onFailure(code);
                            break;
                        default:
                            callBack.onFailure(message);
                            break;
                    }
                } catch (NullPointerException e) {
                    callBack.onFailure("server error");
                } catch (IOException e) {
                    e.printStackTrace();
                    callBack.onFailure("server error");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                // Same failure handling as post: fixed message, then the tracked entry is removed.
                callBack.onFailure("server failed");
                Log.e("请求", "timeout" + e.getMessage());
                LogUtils.loge("接口请求异常了" + url + e.getMessage());
                if (ongoingCalls != null) {
                    ongoingCalls.remove(url);
                }
                LogUtils.logd(e.toString());
            }
        });
    }
}

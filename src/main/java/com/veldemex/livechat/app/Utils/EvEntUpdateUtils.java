/*
 * Posts one user event, made of a type, a name and a caller-built values string, to the event
 * upload endpoint, logging the parameters first.
 */
package com.veldemex.livechat.app.Utils;

import android.content.Context;

import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;

import java.util.HashMap;

/**
 * 上报事件 (user/event/upload). values is a JSON string built by the caller.
 */
public class EvEntUpdateUtils {

    public static void EventUpdate(Context context, String type, String name, String values) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("name", name);
        map.put("values", values);
        LogUtils.loge("事件上报" + map.toString());
        // All callbacks are empty, so the caller never learns whether the upload succeeded and a
        // failure is not retried.
        ApiMethod.getInstance().post(context, Contents.user_event_upload, map, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean data) {
            }

            @Override
            public void onFailure(String errorMsg) {
            }

            @Override
            public void onNetError() {
            }
        });
    }
}

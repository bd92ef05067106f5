package com.veldemex.livechat.app.Utils;

import com.veldemex.livechat.app.Base.Bean.AibMixBuildBean;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Queue of call dispatches that arrived while they could not be shown. Each entry keeps the refuse
 * reason it was queued with, so the dispatches that are never shown can still be refused.
 */
public class DataCache {
    private static DataCache instance;
    private final List<Entry> list = new ArrayList<>();

    private static class Entry {
        int reason;
        String extend;
        int call_type;
        AibMixBuildBean aibMixBuildBean;
    }

    private DataCache() {
    }

    public static synchronized DataCache getInstance() {
        if (instance == null) {
            instance = new DataCache();
        }
        return instance;
    }

    public synchronized void addData(int reason, String extend, int call_type, AibMixBuildBean aibMixBuildBean) {
        Entry entry = new Entry();
        entry.reason = reason;
        entry.extend = extend;
        entry.call_type = call_type;
        entry.aibMixBuildBean = aibMixBuildBean;
        list.add(entry);
        LogUtils.loge("调度缓存 reason=" + reason + " size=" + list.size());
    }

    public synchronized int size() {
        return list.size();
    }

    /**
     * Takes the newest dispatch out of the queue and returns its payload. Only one ringing screen
     * can be shown, so every older queued dispatch is refused with its own reason and dropped.
     * Returns null when the queue is empty.
     */
    public synchronized String getData() {
        if (list.isEmpty()) {
            return null;
        }
        Entry last = list.remove(list.size() - 1);
        for (Entry entry : list) {
            refuse(entry);
        }
        list.clear();
        return last.extend;
    }

    /**
     * Same body as CmdMessagingProgress.RefuseAiv: type 7 takes its ids from the build bean, other
     * types from the payload, with call_type 1 -> dispatch_type 2, 2 -> 3, anything else -> 1.
     */
    private void refuse(Entry entry) {
        HashMap<String, Object> map = new HashMap<>();
        int media_id = 0;
        int anchor_id = 0;
        int record_id = 0;
        try {
            if (7 == entry.call_type) {
                if (entry.aibMixBuildBean != null) {
                    map.put("dispatch_type", entry.aibMixBuildBean.getData().isTrue_man() ? 1 : 7);
                    media_id = entry.aibMixBuildBean.getData().getMedia_id();
                    anchor_id = entry.aibMixBuildBean.getData().getAnchor_id();
                    record_id = entry.aibMixBuildBean.getData().getRecord_id();
                }
            } else {
                JSONObject msg = new JSONObject(entry.extend);
                anchor_id = msg.getInt("anchor_id");
                int type = msg.getInt("call_type");
                if (msg.has("media_id")) {
                    media_id = msg.getInt("media_id");
                }
                if (msg.has("record_id")) {
                    record_id = msg.getInt("record_id");
                }
                if (1 == type) {
                    map.put("dispatch_type", 2);
                } else if (2 == type) {
                    map.put("dispatch_type", 3);
                } else {
                    map.put("dispatch_type", 1);
                }
            }
        } catch (JSONException e) {
            LogUtils.loge("缓存调度拒绝解析json异常" + e.getMessage());
        }
        map.put("media_id", media_id);
        map.put("anchor_id", anchor_id);
        map.put("record_id", record_id);
        map.put("reason_type", entry.reason);
        ApiMethod.getInstance().postInBack("user/aiv/refuse", map, CommonBean.class, new CallBack() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onNetError() {
            }

            @Override
            public void onSuccess(Object data) {
            }
        });
    }
}

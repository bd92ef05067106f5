package com.veldemex.livechat.app.Utils;

import com.veldemex.livechat.app.Base.Bean.AibMixBuildBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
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

    /** Refused as CmdMessagingProgress refuses a dispatch it can't show; type 7 reads its ids from the build bean. */
    private void refuse(Entry entry) {
        try {
            CmdMessagingProgress.RefuseAiv(entry.reason, 7 == entry.call_type ? null : new JSONObject(entry.extend), entry.call_type, entry.aibMixBuildBean);
        } catch (JSONException e) {
            LogUtils.loge("缓存调度拒绝解析json异常" + e.getMessage());
        }
    }
}

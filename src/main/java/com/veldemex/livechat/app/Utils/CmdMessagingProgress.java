/*
 * Routes server command messages, each a command name, a sequence number and a JSON payload, into
 * preference writes, app-wide state updates and EventBus posts. Several commands are handled only
 * once: the incoming seq is compared with the last seq stored in SPUtils under a key for that
 * command, and anything not newer is dropped. An invitation that arrives while the app is in the
 * background is declined. aib_mix_build or getUserinfo first makes a background request, and its
 * callbacks then call RefuseAiv or RefuseRealAib, which post to "user/aiv/refuse" with reason 6
 * after a successful fetch or 8 after a failed one. Exceptions thrown inside the switch are caught
 * and logged, so the caller is never interrupted.
 */
package com.veldemex.livechat.app.Utils;

import android.util.Log;

import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.Bean.AibMixBuildBean;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.EventBusEvent.AnavtorAcceptEvent;
import com.veldemex.livechat.app.EventBusEvent.AnavtorRefuseEvent;
import com.veldemex.livechat.app.EventBusEvent.AnavtorStautsChangeEvent;
import com.veldemex.livechat.app.EventBusEvent.AnchorCountEvent;
import com.veldemex.livechat.app.EventBusEvent.GetBanlanceEvent;
import com.veldemex.livechat.app.EventBusEvent.LuckyChangeEvent;
import com.veldemex.livechat.app.EventBusEvent.RefreshEvent;
import com.veldemex.livechat.app.EventBusEvent.RemoteNotifyEvent;
import com.veldemex.livechat.app.EventBusEvent.RemoteUserCleanMatchEvent;
import com.veldemex.livechat.app.EventBusEvent.RemoteUserGuideEvaluateEvent;
import com.veldemex.livechat.app.Home.Bean.AnchorInfoBean;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Rtc.MyWebSocket;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CmdMessagingProgress {
    /**
     * For the commands that check for duplicates, seq must parse as a long; a
     * NumberFormatException lands in the catch below and the message is dropped. Unknown commands
     * fall through to default and do nothing.
     */
    public static void cmdMessagingProgress(String cmd, String seq, String extend) {
        Log.e("cmd里边处理消息", cmd + "\n" + "seq=" + seq + "\n" + "extend=" + extend);
        try {
            switch (cmd) {
                // peerUID is optional and defaults to an empty string. status is required, and if
                // it is missing the JSONException ends handling before anything is posted.
                case "remote_socket_status_change":
                    //主播在线状态变化
                    JSONObject remote_socket_status_change = new JSONObject(extend);
                    String peerUIDsocket = "";
                    if (remote_socket_status_change.has("peerUID")) {
                        peerUIDsocket = remote_socket_status_change.getString("peerUID");
                    }
                    String statussocket = remote_socket_status_change.getString("status");
                    EventBus.getDefault().post(new AnavtorStautsChangeEvent(peerUIDsocket, statussocket));
                    break;
                case "remote_call_refuse":
                    //被主播直接拒绝通话
                    LogUtils.loge("cmd里边处理消息 主播拒绝通话 " + cmd + "\n" + "seq=" + seq + "\n" + "extend=" + extend);
                    // Duplicate guard: a seq at or below the stored one has already been handled.
                    // With a stored 120, an incoming 120 or 119 returns and 121 goes on.
                    long refusebAccptSeq = (long) SPUtils.getLong("anchor_refrese_seq", 0);
                    if (Long.parseLong(seq) <= refusebAccptSeq) {
                        return;
                    } else {
                        Log.e("处理拒绝", "只处理一次");
                    }
                    JSONObject remote_call_refuse = new JSONObject(extend);
                    String callId = "";
                    String peerUID = "";
                    if (remote_call_refuse.has("callID")) {
                        callId = remote_call_refuse.getString("callID");
                    }
                    if (remote_call_refuse.has("peerUID")) {
                        peerUID = remote_call_refuse.getString("peerUID");
                    }
                    // The seq is saved only after extend has parsed, so a payload that fails to
                    // parse is not marked as handled and a resend with the same seq is processed
                    // again.
                    SPUtils.putLong("anchor_refrese_seq", Long.parseLong(seq));
                    // A sticky post keeps the latest refusal for subscribers that register after
                    // it arrives, such as a call screen that opens late.
                    EventBus.getDefault().postSticky(new AnavtorRefuseEvent(peerUID, callId));

                    break;
                case "remote_call_accept":
                    //主播接受通话
                    LogUtils.loge("cmd里边处理消息 主播接收通话 " + cmd + "\n" + "seq=" + seq + "\n" + "extend=" + extend);
                    // Accept has its own stored key, so accept and refuse sequences are tracked
                    // separately and one does not block the other.
                    long acceptSeq = (long) SPUtils.getLong("anchor_accept_seq", 0);
                    if (Long.parseLong(seq) <= acceptSeq) {
                        return;
                    } else {
                        Log.e("处理接受", "只处理一次");
                    }
                    String accept_callId = "";
                    String accept_peerUID = "";
                    JSONObject remote_call_accept = new JSONObject(extend);
                    if (remote_call_accept.has("callID")) {
                        accept_callId = remote_call_accept.getString("callID");
                    }
                    if (remote_call_accept.has("peerUID")) {
                        accept_peerUID = remote_call_accept.getString("peerUID");
                    }
                    SPUtils.putLong("anchor_accept_seq", Long.parseLong(seq));
                    EventBus.getDefault().postSticky(new AnavtorAcceptEvent(accept_peerUID, accept_callId));
                    break;

                case "remote_notify_window":
                    //IM消息发送邀请弹窗
                    LogUtils.loge("接收到 aiv " + cmd + "\n" + "seq=" + seq + "\n" + "extend=" + extend);
                    long remote_notify_window_seq = (long) SPUtils.getLong("remote_notify_window_seq", 0);
                    Log.e("接收到 aiv", "remote_notify_window_seq=" + remote_notify_window_seq);
                    Log.e("接收到 aiv", "seq=" + seq);
                    if (Long.parseLong(seq) <= remote_notify_window_seq) {
                        LogUtils.loge("收到调度已经处理过一次");
                        return;
                    } else {
                        // Unlike refuse and accept, the seq is stored before the payload is
                        // parsed, so even a malformed invitation counts as handled and is never
                        // retried.
                        SPUtils.putLong("remote_notify_window_seq", Long.parseLong(seq));
                        Log.e("接收到 aiv", "独占处理");
                    }
                    // In the background only payloads with type 1 are acted on. call_type 7 goes
                    // to aib_mix_build with call_sub_type defaulting to 0, and any other call_type
                    // goes to getUserinfo keyed by anchor_id. Both paths end in a refusal request,
                    // and nothing is shown to the user.
                    if (BaseActivity.isBack) {
                        //在后台
                        LogUtils.loge("收到邀请，但是app在后台");
                        try {
                            JSONObject object = new JSONObject(extend);
                            if (1 == object.getInt("type")) {
                                if (7 == object.getInt("call_type")) {
                                    //AIB
                                    int call_sub_type = 0;
                                    if (object.has("call_sub_type")) {
                                        call_sub_type = object.getInt("call_sub_type");
                                    }
                                    aib_mix_build(object, call_sub_type);
                                } else {
                                    getUserinfo(String.valueOf(object.getInt("anchor_id")), object, extend);
                                }
                            }
                        } catch (JSONException e) {
                            LogUtils.loge("收到邀请，解析数据异常" + e.getMessage());
                            e.printStackTrace();
                        }
                        return;
                    } else {

                        //在前台
                        LogUtils.loge("收到邀请，app在前台");
                        // In the foreground the raw extend string is handed to the page unparsed,
                        // as a sticky event, and no refusal is sent.
                        EventBus.getDefault().postSticky(new RemoteNotifyEvent(extend));
                        LogUtils.loge("收到邀请，app在前台发送事件到页面");

                    }
                    break;
                case "remote_user_vip_change":
                    //用户vip变化通知
                    JSONObject remote_user_vip_change = new JSONObject(extend);
                    long expire_at = remote_user_vip_change.getLong("expire_at");
                    LogUtils.loge("cmd里边处理消息 用户vip变化通知 " + expire_at);
                    // expire_at is compared with System.currentTimeMillis, so it is read as epoch
                    // milliseconds. A value equal to now counts as not VIP.
                    if (expire_at > System.currentTimeMillis()) {
                        //是vip
                        SPUtils.putBoolea("isVip", true);
                    } else {
                        //取消vip
                        SPUtils.putBoolea("isVip", false);
                    }
                    break;
                case "remote_user_guide_evaluate":
                    //引导评价app
                    JSONObject remote_user_guide_evaluate = new JSONObject(extend);
                    LogUtils.loge("cmd里边处理消息 需要引导评价app ");
                    long remote_user_guide_evaluate_seq = (long) SPUtils.getLong("remote_user_guide_evaluate_seq", 0);
                    // Only a strictly newer seq is handled. The seq is stored before appstore_url
                    // is read, so a payload without the url is marked as handled and posts
                    // nothing.
                    if (Long.parseLong(seq) > remote_user_guide_evaluate_seq) {
                        SPUtils.putLong("remote_user_guide_evaluate_seq", Long.parseLong(seq));
                        //需要引导评价app
                        String appurl = remote_user_guide_evaluate.getString("appstore_url");
                        //发送通知
                        EventBus.getDefault().post(new RemoteUserGuideEvaluateEvent(appurl));
                    }
                    break;
                case "remote_pull_log":
                    //拉取日志
                    long pull_log_seq = (long) SPUtils.getLong("pull_log_seq", 0);
                    Log.e("日志", "拉去日志");
                    LogUtils.loge("cmd里边处理消息 收到拉去日志");
                    // The log upload runs once per seq. The file is log.log inside the
                    // application's external logs directory.
                    if (Long.parseLong(seq) > pull_log_seq) {
                        SPUtils.putLong("pull_log_seq", Long.parseLong(seq));
                        File file = new File(MyApplication.getInstance().getExternalLogsDir(), "log.log");
                        Log.e("logdev", file.getPath());
                        LogUtils.loge("application里边上传日志路径是：" + file.getPath());
                        LogFileUtils.updateFile(file);
                    }
                    break;
                case "heartbeat":
                    //心跳
                    JSONObject heartbeatObj = new JSONObject(extend);
                    //连接时间
                    if (heartbeatObj.has("connection")) {
                        // The value goes into a static field on MyWebSocket. A heartbeat without
                        // "connection" leaves the previous value in place.
                        MyWebSocket.socket_connection = heartbeatObj.getString("connection");
                    }
                    break;
                case "remote_user_gold_change":
                    //用户金币变化
                    JSONObject remote_user_gold_change = new JSONObject(extend);
                    // The balance stays a string and is written to the my_coin preference, the
                    // balance live data and the cached user object, in that order.
                    // GetBanlanceEvent carries no value, so subscribers read one of these copies.
                    // If getUser_2() returns null, the exception is caught below after the first
                    // two writes have already happened.
                    String behindGold = remote_user_gold_change.getString("behindGold");
                    //存到本地
                    SPUtils.putString("my_coin", behindGold);
                    MyApplication.getInstance().setBanlanceLiveData(behindGold);
                    MyApplication.getInstance().getUser_2().getUser().setBalance(behindGold);
                    LogUtils.loge("cmd里边处理消息 用户金币变更 余额是" + behindGold);
                    //发送事件
                    EventBus.getDefault().post(new GetBanlanceEvent());
                    break;
                case "remote_user_recharge_success":
                    //充值成功后刷新
                    EventBus.getDefault().post(new RefreshEvent());
                    break;
                case "remote_user_clean_match":
                    //用户匹配次数变更
                    JSONObject remote_user_clean_match = new JSONObject(extend);
                    // times is stored before match_recover_duration is read, so a payload missing
                    // the duration still updates times but posts no event.
                    int times = remote_user_clean_match.getInt("times");
                    SPUtils.putInt("times", times);
                    int recover = remote_user_clean_match.getInt("match_recover_duration");
                    LogUtils.loge("cmd里边处理消息 用户匹配次数变更 " + times);
                    int matchrecover = recover;
                    //匹配恢复时长
                    SPUtils.putInt("match_recover_duration", matchrecover);
                    EventBus.getDefault().post(new RemoteUserCleanMatchEvent(times, matchrecover));
                    break;
                case "remote_match_anchor_change":
                    //匹配池变化通知
                    JSONObject remote_match_anchor_change = new JSONObject(extend);
                    // anchor_count is passed on as the raw string, without parsing.
                    String anchor_count = remote_match_anchor_change.getString("anchor_count");
                    //发送事件
                    EventBus.getDefault().post(new AnchorCountEvent(anchor_count));
                    break;
                case "remote_user_lucky_wheel_change":
                    // While the config's isCheck flag is set, the wheel change is ignored. When no
                    // user object is loaded, the check is skipped and the event is still posted.
                    if (MyApplication.getInstance().getUser_2() != null) {
                        if (MyApplication.getInstance().getUser_2().getConfig().isCheck()) {
                            //审核中
                            return;
                        }
                    }
                    JSONObject remote_user_lucky_wheel_change = new JSONObject(extend);
                    String task_title = remote_user_lucky_wheel_change.getString("task_title");
                    int draw_number = remote_user_lucky_wheel_change.getInt("draw_number");
                    //发送事件
                    EventBus.getDefault().postSticky(new LuckyChangeEvent(task_title, draw_number));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.loge("cmd里边处理解析json异常" + e.getMessage());
        }
    }

    /**
     * Builds and sends one refusal. With type 7 the ids come from aibMixBuildBean, and
     * dispatch_type is 1 for a true_man result and 7 otherwise; a null bean leaves every id at 0
     * and sets no dispatch_type. With any other type the ids come from msg, where anchor_id and
     * call_type are required and media_id and record_id default to 0. call_type 1 maps to
     * dispatch_type 2, call_type 2 to 3, and anything else to 1. On a JSONException the values
     * read so far are kept and the request is still sent. The response is ignored.
     */
    static void RefuseAiv(int reason, JSONObject msg, int type, AibMixBuildBean aibMixBuildBean) {
        LogUtils.loge("调度aiv 拒绝原因" + reason);
        int media_id = 0;
        int anchor_id = 0;
        int record_id = 0;
        HashMap<String, Object> map = new HashMap<>();
        try {
            if (7 == type) {
                //aib
                if (null != aibMixBuildBean) {
                    if (aibMixBuildBean.getData().isTrue_man()) {
                        map.put("dispatch_type", 1);
                    } else {
                        map.put("dispatch_type", 7);
                    }
                    media_id = aibMixBuildBean.getData().getMedia_id();
                    anchor_id = aibMixBuildBean.getData().getAnchor_id();
                    record_id = aibMixBuildBean.getData().getRecord_id();
                }
            } else {
                //其他调度类型
                anchor_id = msg.getInt("anchor_id");
                int type1 = msg.getInt("call_type");
                if (msg.has("media_id")) {
                    media_id = msg.getInt("media_id");
                }
                if (msg.has("record_id")) {
                    record_id = msg.getInt("record_id");
                }
                if (1 == type1) {
                    map.put("dispatch_type", 2);
                } else if (2 == type1) {
                    map.put("dispatch_type", 3);
                } else {
                    map.put("dispatch_type", 1);
                }
            }

        } catch (JSONException e) {
            LogUtils.loge("拒绝的时候解析json异常" + e.getMessage());
        }
        map.put("media_id", media_id);
        map.put("anchor_id", anchor_id);
        map.put("record_id", record_id);
        map.put("reason_type", reason);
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

    /**
     * Used when the AIB build request fails, so there is no build data. It sends dispatch_type 7
     * with media_id, anchor_id and record_id all 0.
     */
    private static void RefuseRealAib(int reason) {
        LogUtils.loge("调度真aib 拒绝原因" + reason);
        int media_id = 0;
        int anchor_id = 0;
        int record_id = 0;
        int dispatch_type = 7;
        HashMap<String, Object> map = new HashMap<>();
        map.put("dispatch_type", dispatch_type);
        map.put("media_id", media_id);
        map.put("anchor_id", anchor_id);
        map.put("record_id", record_id);
        map.put("reason_type", reason);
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

    /**
     * Asks the server to build an AIB call with use_true_anchor false. anchor_id is added only
     * when the stored cloud_aib_anchor_id is non-zero. On success the result is passed to
     * RefuseAiv as reason 6 and type 7; on failure or a network error RefuseRealAib is sent with
     * reason 8.
     */
    private static void aib_mix_build(JSONObject msg, int call_sub_type) {
        //走aib调度
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_true_anchor", false);
        map.put("call_sub_type", call_sub_type);
        if (0 != SPUtils.getInt("cloud_aib_anchor_id", 0)) {
            map.put("anchor_id", SPUtils.getInt("cloud_aib_anchor_id", 0));
        }
        ApiMethod.getInstance().getInBack("user/call/aib-mix-build", map, AibMixBuildBean.class, new CallBack<AibMixBuildBean>() {
            @Override
            public void onFailure(String error) {
                RefuseRealAib(8);
            }

            @Override
            public void onNetError() {
                RefuseRealAib(8);
            }

            @Override
            public void onSuccess(AibMixBuildBean data) {
                RefuseAiv(6, msg, 7, data);
            }
        });
    }

    /**
     * The anchor detail itself is not read. Only whether the request succeeded decides the reason
     * code, 6 or 8. Type 1 sends RefuseAiv down its msg-based branch.
     */
    private static void getUserinfo(String anchor_id, JSONObject msg, String extend) {
        //获取主播信息
        HashMap<String, Object> map = new HashMap<>();
        map.put("anchor_id", anchor_id);
        ApiMethod.getInstance().getInBack("user/anchor/detail", map, AnchorInfoBean.class, new CallBack<AnchorInfoBean>() {
            @Override
            public void onFailure(String error) {
                RefuseAiv(8, msg, 1, null);
            }

            @Override
            public void onNetError() {
                RefuseAiv(8, msg, 1, null);

            }

            @Override
            public void onSuccess(AnchorInfoBean data) {
                RefuseAiv(6, msg, 1, null);
            }
        });
    }

}

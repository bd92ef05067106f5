/*
 * Keeps one app-wide WebSocket to the chat server, tagged by a per-attempt connection id, and uses
 * it to send JSON commands and to receive server commands. initWebSocket builds the URL and
 * headers from the device and the signed-in user, opens the socket and installs a listener. onOpen
 * starts a main-thread heartbeat every 15 s and a 20 s watchdog that reconnects if no server frame
 * arrived in the window. Failures reconnect through create_handler, while a 401 reply logs the
 * user out and stops reconnecting. Every outgoing command goes through send, which drops it while
 * no socket has been opened.
 */
package com.veldemex.livechat.app.Rtc;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.veldemex.livechat.app.Base.AibActivity;
import com.veldemex.livechat.app.Base.AppManager;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.MyRtcActivity;
import com.veldemex.livechat.app.Base.MyVideoActivity;
import com.veldemex.livechat.app.GuiDeActivity;
import com.veldemex.livechat.app.Match.AutoMatchActivity;
import com.veldemex.livechat.app.Match.MatchActivity;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.MyOkHttpClient;
import com.veldemex.livechat.app.Rtc.Bean.WebSocketHeartBeatReqBean;
import com.veldemex.livechat.app.Services.ServiceUtils;
import com.veldemex.livechat.app.Utils.CmdMessagingProgress;
import com.veldemex.livechat.app.Utils.Contents;
import com.veldemex.livechat.app.Utils.GooglePayUtils;
import com.veldemex.livechat.app.Utils.GsonUtil;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.Utils.StringUtils;

import io.rong.imlib.RongCoreClient;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class MyWebSocket {

    /**
     * Static so other classes can reach the socket; it is replaced on every initWebSocket call and
     * is not cleared by CloseWebSocket.
     */
    public static WebSocket webSocket;

    /**
     * Only read here, to be included in the failure log.
     */
    public static String socket_connection = "";

    /**
     * Read by heartBeat: an empty value is sent as callID 0; otherwise it must be a decimal int,
     * because Integer.parseInt throws on anything else.
     */
    public static String current_call_id = "";

    /**
     * heartBeatTime spaces outgoing heartbeats; sendheartBeatTime spaces the watchdog checks,
     * which expect at least one server frame within each window.
     */
    private static final long heartBeatTime = 15 * 1000;
    private static final long sendheartBeatTime = 20 * 1000;
    private static final int HEART_BEAT = 0x111;
    private static final int RECEIVED_HEART_BEAT = 0x112;
    private static MyWebSocket myWebSocket;
    /**
     * Set on a 401 reply so onFailure stops scheduling reconnects; it is cleared again at the
     * start of initWebSocket.
     */
    private  boolean isTokenFaile=false;
    private int CREATE_TIME = 0x66;

    private static Request request;


    /**
     * Set by any non-401 frame and consumed by the RECEIVED_HEART_BEAT check; it records that the
     * server spoke since the last check.
     */
    private boolean isReceivedSocket = false;

    /**
     * Set true in onOpen; nothing here sets it back to false.
     */
    public static boolean socketServicesIsOpen;

    /**
     * 两次连接事件标记
     */
    private String X_Connection_Id = "";


    /**
     * Reported unchanged in each heartbeat's extend.
     */
    public static boolean in_dispatch_page=false;

    /**
     * Creates the single instance on the first call and returns it on every later call.
     */
    public static MyWebSocket getInstance() {
        if (myWebSocket == null) {
            myWebSocket = new MyWebSocket();
        }
        return myWebSocket;
    }

    private String content = "";

    /**
     * Reconnect scheduler: every message it handles is logged as a failure, but only CREATE_TIME
     * clears the heartbeat handler and calls initWebSocket. Returning true marks the message as
     * fully handled.
     */
    Handler create_handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Log.e("socket", "socket连接失败了");
            if (msg.what == CREATE_TIME) {
                handler.removeMessages(HEART_BEAT);
                handler.removeMessages(RECEIVED_HEART_BEAT);
                handler.removeCallbacksAndMessages(null);
                initWebSocket();
            }
            return true;
        }
    });

    public void initWebSocket() {
        isTokenFaile=false;
        // Drops any heartbeat or watchdog left over from the previous socket before a new one
        // starts.
        handler.removeCallbacksAndMessages(null);
        // Without a signed-in user the URL carries uid=0 and the Authorization header is empty.
        String uid="0";
        if (MyApplication.getInstance().getUser_2()!=null){
            uid=MyApplication.getInstance().getUser_2().getUser().getId();
        }
        String socketUrl = Contents.WEBSOCKET_BASE_URL+"osType=1&deviceID=" + StringUtils.getDeviceid(MyApplication.sContext) + "&deviceModel=" + StringUtils.getDeviceModel() + "&osVersion=" + StringUtils.getDeviceVersion() +
                "&packageName=" + StringUtils.getPackagenName(MyApplication.sContext) + "&version=" + StringUtils.getVersionCode() + "&lang=" + StringUtils.getAppLang() + "&uid=" + uid;
        // A fresh id for each attempt; the listener captures it as connectionId, so callbacks from
        // an older socket can tell they are stale.
        X_Connection_Id = String.valueOf(System.currentTimeMillis());
        LogUtils.loge("长连接X_Connection_Id=" + X_Connection_Id);
        LogUtils.loge(socketUrl);
        String token="";
        if(MyApplication.getInstance().getUser_2()!=null){
            token=MyApplication.getInstance().getUser_2().getAccessToken();
        }
        request = new
                Request.Builder().header("Authorization", token).header("X-Connection-Id", X_Connection_Id).url(socketUrl).build();

        final String connectionId = X_Connection_Id;
        // newWebSocket connects asynchronously; results arrive through the listener callbacks, not
        // on this thread.
        webSocket = MyOkHttpClient.getInstance().initMyOkHttpClient().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                LogUtils.loge("关闭的时候");
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                LogUtils.loge("关闭连接");
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                LogUtils.loge("连接失败时的处理"+socket_connection+"-"+t.getMessage());
                // A socket that has already been replaced must not touch the current one.
                if (!connectionId.equals(X_Connection_Id)) return;
                // Clears all pending heartbeat, watchdog and reconnect messages before choosing a
                // new reconnect, so at most one CREATE_TIME is queued afterwards.
                CloseWebSocket();
                if(handler!=null){
                    handler.removeMessages(HEART_BEAT);
                    handler.removeMessages(RECEIVED_HEART_BEAT);
                    handler.removeCallbacksAndMessages(null);
                }
                if(create_handler!=null){
                    create_handler.removeMessages(CREATE_TIME);
                }
                // After a 401 the user is being logged out, so no reconnect is scheduled.
                if(isTokenFaile)return;
                // A failure with a real message, for example "timeout", waits 5 s before
                // reconnecting; a null, empty or literal "null" message reconnects at once.
                if(!(TextUtils.isEmpty(t.getMessage()) || "null".equals(t.getMessage()) || t.getMessage()==null)){
                    create_handler.sendEmptyMessageDelayed(CREATE_TIME,5*1000);
                }else{
                    create_handler.sendEmptyMessage(CREATE_TIME);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                // Every text frame is parsed into the same bean type, and its code picks the
                // branch.
                final WebSocketHeartBeatReqBean bean = GsonUtil.parseJsonToBean(text, WebSocketHeartBeatReqBean.class);
                Log.e("长连接", "接收到消息" + bean.toString());
                // Code 401 ends the session: it closes the socket, disconnects the RongCoreClient
                // and GooglePayUtils connections, stops the timers, clears stored preferences,
                // stops the service and restarts at GuiDeActivity.
                if (401 == bean.getCode()) {
                    //重新登录
                    LogUtils.loge("token 过期");
                    CloseWebSocket();
                    RongCoreClient.getInstance().disconnect();
                    GooglePayUtils.getInstance().disConnection();
                    handler.removeMessages(HEART_BEAT);
                    handler.removeMessages(RECEIVED_HEART_BEAT);
                    handler.removeCallbacksAndMessages(null);
                    // Set so that any later onFailure for this socket skips reconnecting.
                    isTokenFaile=true;
                    SPUtils.clear();
                    ServiceUtils.stopMyService(MyApplication.sContext);
                    AppManager.getInstance().finishAllActivity();
                    Intent intent=new Intent(MyApplication.sContext, GuiDeActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from an
                    // application context rather than from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.sContext.startActivity(intent);
                    RongCoreClient.getInstance().disconnect();
                } else {
                    // Any non-401 frame, even one with an unknown code, counts as proof of life
                    // for the watchdog.
                    isReceivedSocket = true;
                    if (bean.getCode() == 0) {
                        // remote_socket_status_change frames are not logged here, but every code-0
                        // frame is still handed to CmdMessagingProgress with its cmd, seq and
                        // extend.
                        if(!bean.getData().getCmd().equals("remote_socket_status_change")){
                            LogUtils.loge("接收到消息的处理" + bean.toString());
                        }
                        CmdMessagingProgress.cmdMessagingProgress(bean.getData().getCmd(), bean.getData().getSeq(), bean.getData().getExtend());
                    } else
                        LogUtils.loge("长连接收到未知code信息不予处理"+bean.getCode());
                }

            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                LogUtils.loge("连接成功时的处理");

                // Cancels any pending reconnect, then resets the heartbeat handler before starting
                // fresh timers.
                if(create_handler!=null){
                    create_handler.removeMessages(CREATE_TIME);
                    create_handler.removeCallbacksAndMessages(null);
                }

                if(handler!=null){
                    handler.removeMessages(HEART_BEAT);
                    handler.removeMessages(RECEIVED_HEART_BEAT);
                    handler.removeCallbacksAndMessages(null);
                }
                socketServicesIsOpen = true;
                // The first heartbeat goes out now and the first watchdog check follows 20 s
                // later. Example: opening at 0 s gives heartbeats at 0, 15 and 30 s and checks at
                // 20 and 40 s.
                handler.sendEmptyMessage(HEART_BEAT);
                handler.sendEmptyMessageDelayed(RECEIVED_HEART_BEAT, sendheartBeatTime);

            }
        });
    }

    /**
     * 关闭WebSocket
     */
    public void CloseWebSocket() {
        // Does nothing when no socket was ever created. Code 1000 is the normal-closure status,
        // and the field keeps the closed socket.
        if (webSocket != null) {
            if(handler!=null){
                handler.removeMessages(HEART_BEAT);
                handler.removeMessages(RECEIVED_HEART_BEAT);
                handler.removeCallbacksAndMessages(null);
            }
            webSocket.close(1000, "");
        }
    }

    /**
     * Builds one heartbeat frame and queues the next call after heartBeatTime, so once onOpen
     * starts it, it repeats every 15 s until the handler is cleared.
     */
    public void heartBeat() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "heartbeat");
        // owner and token fall back to 0 and empty when no user is signed in; otherwise owner is
        // the user id parsed as an int.
        if (MyApplication.getInstance().getUser_2() == null) {
            map.put("owner", 0);
            map.put("token", "");
        } else {
            map.put("owner", Integer.parseInt(MyApplication.getInstance().getUser_2().getUser().getId()));
            map.put("token", MyApplication.getInstance().getUser_2().getAccessToken());
        }
        // seq is the send time in milliseconds, as a string.
        map.put("seq",String.valueOf(System.currentTimeMillis()));
        Map<String,Object> extend=new HashMap<>();
        if(TextUtils.isEmpty(current_call_id)){
            extend.put("callID",0);
        }else {
            extend.put("callID",Integer.parseInt(current_call_id));
        }
        // page_name is the current activity's class name; on the matching and call pages
        // avail_popup is forced to false before it is reported.
        if(AppManager.getInstance().currentActivity()!=null){
            extend.put("page_name",AppManager.getInstance().currentActivity().getClass().getName());
            //筛查所在页面
            if(AppManager.getInstance().currentActivity() instanceof AutoMatchActivity
                    || AppManager.getInstance().currentActivity()instanceof AibActivity
                    || AppManager.getInstance().currentActivity()instanceof MatchActivity
                    || AppManager.getInstance().currentActivity()instanceof MyVideoActivity
                    || AppManager.getInstance().currentActivity()instanceof MyRtcActivity){
                BaseActivity.is_avail_popup=false;
            }
        }
        extend.put("avail_popup",BaseActivity.is_avail_popup);
        extend.put("in_app",!BaseActivity.isBack);
        extend.put("in_dispatch_page",in_dispatch_page);
        // extend is serialized to its own JSON string first, so it travels as a string value
        // inside the outer frame.
        map.put("extend",GsonUtil.parseMapToJson(extend));
        send(GsonUtil.parseMapToJson(map));
        handler.sendEmptyMessageDelayed(HEART_BEAT,heartBeatTime);
    }

    /**
     * Runs on the main looper, so heartbeats and watchdog checks happen on the UI thread.
     * Returning false lets Handler.handleMessage run after the callback.
     */
    Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == HEART_BEAT) {
                    heartBeat();
            }
            if (msg.what == RECEIVED_HEART_BEAT) {
                // The check passes only if a server frame arrived since the previous check; it
                // then clears the flag and rearms. Otherwise it closes the socket and opens a new
                // one, whose new connection id makes the old socket's callbacks stale.
                if (isReceivedSocket) {
                    isReceivedSocket = false;
                    handler.sendEmptyMessageDelayed(RECEIVED_HEART_BEAT, sendheartBeatTime);
                } else {
                    LogUtils.loge("没有检测到来自服务端的心跳，手动关闭连接");
                    CloseWebSocket();
                    initWebSocket();
                }
            }
            return false;
        }
    });

    /**
     * cmd:购买了
     */
    public void UserPaying(){
        // Uses the same owner, token and seq envelope as the heartbeat, with no extend.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "user_paying");
        if (MyApplication.getInstance().getUser_2() == null) {
            map.put("owner", 0);
            map.put("token", "");
        } else {
            map.put("owner", Integer.parseInt(MyApplication.getInstance().getUser_2().getUser().getId()));
            map.put("token", MyApplication.getInstance().getUser_2().getAccessToken());
        }
        map.put("seq",String.valueOf(System.currentTimeMillis()));
        send(GsonUtil.parseMapToJson(map));
    }

    /**
     * cmd:挂断电话
     */
    public void HangUp(String callID,String reasonType,String currentDuration,String totalDuration){
        // Only callID and reasonType are put into extend, both as strings.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "call_hang_up");
        if (MyApplication.getInstance().getUser_2() == null) {
            map.put("owner", 0);
            map.put("token", "");
        } else {
            map.put("owner", Integer.parseInt(MyApplication.getInstance().getUser_2().getUser().getId()));
            map.put("token", MyApplication.getInstance().getUser_2().getAccessToken());
        }
        map.put("seq",String.valueOf(System.currentTimeMillis()));
        Map<String,Object> map_extend=new HashMap<>();
        map_extend.put("callID",callID);
        map_extend.put("reasonType",reasonType);
        map.put("extend",GsonUtil.parseMapToJson(map_extend));
        send(GsonUtil.parseMapToJson(map));
    }

    /**
     * cmd:主动加入房间
     */
    public void JoinRoom(String callID,int toUid){
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "call_join_room");
        // Unlike the other commands, owner here is the given toUid rather than the signed-in
        // user's id, so only the token needs a fallback.
        map.put("owner", toUid);
        if (MyApplication.getInstance().getUser_2() == null) {
            map.put("token", "");
        } else {
            map.put("token", MyApplication.getInstance().getUser_2().getAccessToken());
        }
        map.put("seq",String.valueOf(System.currentTimeMillis()));
        Map<String,Object> map_extend=new HashMap<>();
        map_extend.put("callID",callID);
        map.put("extend",GsonUtil.parseMapToJson(map_extend));
        send(GsonUtil.parseMapToJson(map));

    }

    /**
     * The token is masked only in the logged copy; the socket gets the original text. Nothing is
     * sent while no socket exists.
     */
    public void send(String msg) {
        if (webSocket != null) {
            // 日志中隐藏token
            String logMsg = msg.replaceAll("\"token\"\\s*:\\s*\"[^\"]*\"", "\"token\":\"***\"");
            LogUtils.loge("WS发送消息：" + logMsg);
            Log.e("长连接", "发送消息" + logMsg);
            webSocket.send(msg);
        }
    }

    /**
     * 主动取消通话邀请
     */
    public void call_invite_cancel(String peerUid,String callID,String reasonType){
        Map<String,Object> map=new HashMap<>();
        map.put("cmd","call_invite_cancel");
        if (MyApplication.getInstance().getUser_2() == null) {
            map.put("owner", 0);
            map.put("token", "");
        } else {
            map.put("owner", Integer.parseInt(MyApplication.getInstance().getUser_2().getUser().getId()));
            map.put("token", MyApplication.getInstance().getUser_2().getAccessToken());
        }
        map.put("seq",String.valueOf(System.currentTimeMillis()));
        Map<String,Object> extend=new HashMap<>();
        // peerUid must be a decimal int string, because Integer.parseInt throws otherwise.
        extend.put("peerUID",Integer.parseInt(peerUid));
        extend.put("callID",callID);
        extend.put("reasonType",reasonType);
        map.put("extend",GsonUtil.parseMapToJson(extend));
        send(GsonUtil.parseMapToJson(map));
    }

    /**
     * 向服务器发出通话异常信号
     */
    public void CallException(String callID,int code){
        Map<String,Object> map=new HashMap<>();
        map.put("cmd","calling_exception");
        if (MyApplication.getInstance().getUser_2() == null) {
            map.put("owner", 0);
            map.put("token", "");
        } else {
            map.put("owner", Integer.parseInt(MyApplication.getInstance().getUser_2().getUser().getId()));
            map.put("token", MyApplication.getInstance().getUser_2().getAccessToken());
        }
        map.put("seq",String.valueOf(System.currentTimeMillis()));
        Map<String,Object> map_extend=new HashMap<>();
        map_extend.put("callID",callID);
        // The int code is sent as a string under the key errMsg.
        map_extend.put("errMsg",code+"");
        map.put("extend",GsonUtil.parseMapToJson(map_extend));
        send(GsonUtil.parseMapToJson(map));
    }

    /**
     * 通话中状态发生变化
     */
    public void CallStatingUpdate(String callID,String stateType){
        Map<String,Object> map=new HashMap<>();
        map.put("cmd","call_stating_update");
        if (MyApplication.getInstance().getUser_2() == null) {
            map.put("owner", 0);
            map.put("token", "");
        } else {
            map.put("owner", Integer.parseInt(MyApplication.getInstance().getUser_2().getUser().getId()));
            map.put("token", MyApplication.getInstance().getUser_2().getAccessToken());
        }
        map.put("seq",String.valueOf(System.currentTimeMillis()));
        Map<String,Object> map_extend=new HashMap<>();
        map_extend.put("callID",callID);
        // The state goes out under the key statType.
        map_extend.put("statType",stateType);
        map.put("extend",GsonUtil.parseMapToJson(map_extend));
        send(GsonUtil.parseMapToJson(map));
    }



}

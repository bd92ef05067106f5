/*
 * Holds one Agora RtcEngine for the app and turns its callbacks into EventBus events for the call
 * screens. createEngine builds the engine with the shared handler below. getEngine creates it only
 * when none is held. DestoryEngine destroys it on a background thread and clears the field, so the
 * next getEngine builds a new one. Errors are posted as plain events, while join, user-joined,
 * user-offline and connection-state events are posted sticky, so a screen that registers later
 * still gets the latest of each.
 */
package com.veldemex.livechat.app.Rtc;

import android.content.Context;
import android.util.Log;

import com.veldemex.livechat.app.Utils.LogUtils;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;

import org.greenrobot.eventbus.EventBus;

public class GloableRtcEngine {
    /**
     * Null until createEngine succeeds, and null again after DestoryEngine.
     */
    private RtcEngine engine;

    private static GloableRtcEngine gloableRtcEngine;

    public static GloableRtcEngine getInstance(){
        if(gloableRtcEngine==null){
            gloableRtcEngine=new GloableRtcEngine();
        }
        return gloableRtcEngine;
    }

    /**
     * One handler instance is passed to every engine this class creates, so callbacks from any of
     * them reach the same EventBus posts.
     */
    private  IRtcEngineEventHandler iRtcEngineEventHandler= new IRtcEngineEventHandler() {

        @Override
        public void onError(int err) {
            super.onError(err);
            Log.e("通话页面", "err==" + err);
            EventBus.getDefault().post(new EngineErrorEvent(err));
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            LogUtils.loge("通话页面onJoinChannelSuccess uid=" + uid);
            // postSticky keeps only the latest event of each class, so a new join replaces the
            // previous uid and channel for late subscribers.
            EventBus.getDefault().postSticky(new JoinChannelSuccessEvent(uid, channel));
        }

        // Leave-channel and local-video changes are only logged or passed to the superclass; no
        // event is posted for them.
        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);
        }

        @Override
        public void onUserJoined(final int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            Log.e("xingzai", "onUserJoined->" + uid);
            LogUtils.loge("通话页面有人加入" + uid);
            EventBus.getDefault().postSticky(new UserJoinSuccessEvent(uid));
        }


        @Override
        public void onUserOffline(final int uid, final int reason) {
            super.onUserOffline(uid, reason);
            Log.e("xingzai", String.format("user %d offline! reason:%d", uid, reason));
            LogUtils.loge("通话页面有人离开" + uid + "reason=" + reason);
            EventBus.getDefault().postSticky(new UserOffLineEvent(uid));
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            Log.e("xingzai", "通话页面state==" + state + "--reason==" + reason);
            EventBus.getDefault().postSticky(new ConnectionStateChangedEvent(state, reason));
        }

        @Override
        public void onLocalVideoStateChanged(Constants.VideoSourceType source, int state, int error) {
            super.onLocalVideoStateChanged(source, state, error);
            Log.e("切换", "state==" + state + "--reason" + error);
        }
    };

    /**
     * 创建引擎
     */
    public boolean createEngine(Context mContext,String mAppId){
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = mContext;
        config.mAppId = mAppId;
        config.mEventHandler = iRtcEngineEventHandler;
        // Stays false when RtcEngine.create returns null without throwing.
        boolean createRt=false;
        try {
            // If create throws, the assignment never happens, so engine keeps whatever it held
            // before and false is returned.
            engine = RtcEngine.create(config);
        }catch (Exception e){
            LogUtils.loge("创建引擎异常"+e.getMessage());
            return false;
        }
        if (engine != null) {
            LogUtils.loge("创建引擎正常"+mAppId);
            createRt= true;
        }
        return createRt;
    }

    /**
     * Creates an engine only when none is held, so appId is ignored until DestoryEngine clears it.
     * Returns null if creation failed.
     */
    public RtcEngine getEngine(Context context,String appId){
        if(engine==null){
            createEngine(context,appId);
        }
        return engine;
    }


    /**
     * 销毁引擎
     */
    public void DestoryEngine(){
        if(engine!=null){
            // The static RtcEngine.destroy runs on a new thread, so the caller does not wait for
            // it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    RtcEngine.destroy();
                }
            }).start();
            // Cleared at once, before the background destroy finishes, so a getEngine call right
            // after starts creating a new engine.
            engine = null;
        }
    }


}

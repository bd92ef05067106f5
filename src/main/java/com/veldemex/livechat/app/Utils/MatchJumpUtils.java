/*
 * Turns a match result into a CallBean describing the anchor and opens the screen that fits the
 * result's type: 3 opens MyRtcActivity, 4 opens MyVideoActivity, and 2 reports the start to
 * user/aiv/start, downloads the video and opens AibActivity. For types 3 and 4 the details from
 * getCall_info are copied into a CallResultBean passed along with the CallBean. Each opened screen
 * gets isMatch set to true. Any other type builds the CallBean and opens nothing.
 */
package com.veldemex.livechat.app.Utils;

import android.app.Activity;
import android.content.Intent;

import com.veldemex.livechat.app.Base.AibActivity;
import com.veldemex.livechat.app.Base.Bean.CallBean;
import com.veldemex.livechat.app.Base.Bean.CallResultBean;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Base.MyRtcActivity;
import com.veldemex.livechat.app.Base.MyVideoActivity;
import com.veldemex.livechat.app.Match.MatchBean;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;

import java.util.HashMap;

/**
 * 快速匹配成功的跳转入口
 */
public class MatchJumpUtils {


    /**
     * value matters only for type 4, where 2 also finishes the calling activity; result must carry
     * non-null anchor, country and anchor_level objects, since each is dereferenced.
     */
    public static void  dispatchTo(Activity activity, int value, MatchBean result) {
        CallBean callBean = new CallBean();
        callBean.setId(result.getData().getAnchor_id() + "");
        callBean.setImg_url(result.getData().getAnchor().getAvatar());
        callBean.setName(result.getData().getAnchor().getNickname());
        callBean.setStatus(result.getData().getAnchor().getStatus());
        // The country icon is the stored cdn prefix, empty if unset, joined to the icon path.
        callBean.setIcon(SPUtils.getString("cdn","")+result.getData().getAnchor().getCountry().getIcon());
        callBean.setCode(result.getData().getAnchor().getCountry().getCode());
        callBean.setGender(result.getData().getAnchor().getGender());
        callBean.setAge(result.getData().getAnchor().getAge());
        // Both price and videoCallPrice take the anchor's video call price.
        callBean.setPrice(result.getData().getAnchor().getVideoCallPrice());
        callBean.setShowRelation(result.getData().getAnchor().getShowRelation());
        callBean.setVideoCallPrice(result.getData().getAnchor().getVideoCallPrice());
        callBean.setDiscount_price(result.getData().getAnchor().getAnchor_level().getDiscount_price());
        callBean.setLevel(result.getData().getAnchor().getAnchor_level().getTitle());


        CallResultBean callResultBean = new CallResultBean();
        CallResultBean.DataBean data = new CallResultBean.DataBean();

        switch (result.getData().getType()) {
            case 3:
                // Type 3 copies the call fields except the channel name, which only the type-4
                // branch sets.
                data.setCallID(result.getData().getCall_info().getCallID());
                data.setFree(result.getData().getCall_info().isFree());
                data.setJoin_channel_wait_time(result.getData().getCall_info().getJoin_channel_wait_time());
                data.setWait_duration(result.getData().getCall_info().getWait_duration());
                data.setRtcToken(result.getData().getCall_info().getRtcToken());
                data.setWait_reward(result.getData().getCall_info().isWait_reward());
                data.setCallDuration(result.getData().getCall_info().getCallDuration());
                callResultBean.setData(data);
                Intent intent = new Intent(activity, MyRtcActivity.class);
                intent.putExtra("call_bean",  callBean);
                intent.putExtra("call_result_bean",  callResultBean);
                intent.putExtra("isMatch", true);
                activity.startActivity(intent);
                break;
            case 4:
                //视频
                data.setCallID(result.getData().getCall_info().getCallID());
                data.setChannelName(result.getData().getCall_info().getChannelName());
                data.setRtcToken(result.getData().getCall_info().getRtcToken());
                data.setCallDuration(result.getData().getCall_info().getCallDuration());
                data.setWait_reward(result.getData().getCall_info().isWait_reward());
                data.setWait_duration(result.getData().getCall_info().getWait_duration());
                data.setFree(result.getData().getCall_info().isFree());
                data.setJoin_channel_wait_time(result.getData().getCall_info().getJoin_channel_wait_time());
                callResultBean.setData(data);
                Intent intent1 = new Intent(activity, MyVideoActivity.class);
                // Unlike type 3, the video screen also receives record_id.
                intent1.putExtra("record_id", result.getData().getRecord_id());
                intent1.putExtra("call_bean", callBean);
                intent1.putExtra("call_result_bean", callResultBean);
                intent1.putExtra("isMatch", true);
                activity.startActivity(intent1);
                // The calling activity is finished only after the video screen is launched; type 3
                // never finishes it whatever value is.
                if (2 == value) {
                    activity.finish();
                }
                break;
            case 2:
                //视频
                StartAiv(result.getData().getMedia_id(), result.getData().getAnchor_id(), 1, result.getData().getRecord_id());
                // runOnUiThread runs the download at once when already on the UI thread and
                // otherwise queues it there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CatchUtils.downloadVideoNew(activity, result.getData().getUrl());
                    }
                });

                Intent intent2 = new Intent(activity, AibActivity.class);
                intent2.putExtra("call_bean", callBean);
                intent2.putExtra("anchor_id", result.getData().getAnchor_id());
                intent2.putExtra("uri", result.getData().getUrl());
                intent2.putExtra("record_id", result.getData().getRecord_id());
                intent2.putExtra("duration", result.getData().getDuration());
                // isFree is always true on this path, whereas types 3 and 4 take it from
                // call_info.
                intent2.putExtra("isFree", true);
                intent2.putExtra("isMatch", true);
                intent2.putExtra("open_voice",result.getData().isOpen_voice());
                activity.startActivity(intent2);
                break;
        }
    }


    /**
     * Sends media_id, anchor_id, dispatch_type and record_id to user/aiv/start and discards the
     * CommonBean reply and any failure.
     */
    private static void StartAiv(int media_id, int anchor_id1, int dispatch_type, int record_id) {
        HashMap<String, Object> value2 = new HashMap<>();
        value2.put("media_id", media_id);
        value2.put("anchor_id", anchor_id1);
        value2.put("dispatch_type", dispatch_type);
        value2.put("record_id", record_id);
        ApiMethod.getInstance().postInBack("user/aiv/start", value2, CommonBean.class,new CallBack() {
            @Override
            public void onSuccess(Object result1) {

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

/*
 * A base fragment that, on each resume and pause, sets the shared message and discover timers, the
 * stored "cloud_aib_anchor_id" and the static MyWebSocket.in_dispatch_page flag from the
 * fragment's concrete type. onResume picks one branch by instanceof in a fixed order, so a class
 * matching several checks takes the first one. onPause always clears in_dispatch_page, so the flag
 * is true only while a ConversationFragment, DiscoverFragment or BannerFragment is resumed.
 */
package com.veldemex.livechat.app.Base;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.veldemex.livechat.app.Home.BannerFragment;
import com.veldemex.livechat.app.Home.HomeFragement;
import com.veldemex.livechat.app.Message.ConversationFragment;
import com.veldemex.livechat.app.Message.MyConversationFragment;
import com.veldemex.livechat.app.Rtc.MyWebSocket;
import com.veldemex.livechat.app.Utils.DiscoverTimerUtils;
import com.veldemex.livechat.app.Utils.MessageTimerUtils;
import com.veldemex.livechat.app.Utils.SPUtils;

public class BaseFragment extends Fragment {
    private static final String TAG = "BaseFragment";


    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "这是哪个fragment 显示" + this.getClass().getName().toString());
        // This branch only logs and leaves the timers, the stored anchor id and the flag as they
        // are.
        if (this instanceof MyConversationFragment) {//消息页面
            Log.e(TAG, "MyConversationFragment 真正被点击显示了开始计时");
        } else if (this instanceof ConversationFragment) {//选择对象聊天页面
            MyWebSocket.in_dispatch_page = true;
            DiscoverTimerUtils.getInstance().stopAndResetTimer();
            MessageTimerUtils.getInstance().setAnchor_id(0);
            MessageTimerUtils.getInstance().startTimer(getContext());

        } else if (this instanceof DiscoverFragment) {//发现
            MyWebSocket.in_dispatch_page = true;
            MessageTimerUtils.getInstance().stopAndResetTimer();
        } else {//其他页面，消息结束计时
            // Every other fragment clears the stored anchor id and resets the message timer.
            SPUtils.putInt("cloud_aib_anchor_id", 0);
            // HomeFragement is the one fragment in this branch that leaves the discover timer
            // running.
            if (!(this instanceof HomeFragement)) {
                Log.e("发现base", "结束了");
                DiscoverTimerUtils.getInstance().stopAndResetTimer();
            }
            if (this instanceof BannerFragment){
                MyWebSocket.in_dispatch_page = true;
            }else {
                MyWebSocket.in_dispatch_page = false;
            }
            Log.e("onresume详情页面3", "" + MyWebSocket.in_dispatch_page);
            MessageTimerUtils.getInstance().stopAndResetTimer();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "这是哪个fragment 隐藏" + this.getClass().getName().toString());
        // Here the message timer is only stopped, not reset, unlike the resets done in onResume.
        if (this instanceof MyConversationFragment||this instanceof ConversationFragment) {//消息Fragment页面隐藏,结束计时
            MessageTimerUtils.getInstance().stopTimer();
            SPUtils.putInt("cloud_aib_anchor_id", 0);

        }
        MyWebSocket.in_dispatch_page = false;
        Log.e("onresume详情页面2", "" + MyWebSocket.in_dispatch_page);
    }


}

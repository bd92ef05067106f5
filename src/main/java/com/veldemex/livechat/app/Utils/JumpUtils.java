/*
 * Routes a jump type to its screen: the three VIP types open the VIP flow with the source values,
 * recharge_result opens the coin page and notification opens the notification permission page. An
 * empty or null type does nothing, and unknown types only stop matching.
 */
package com.veldemex.livechat.app.Utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.veldemex.livechat.app.EventBusEvent.StartMatchEvent;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.Users.CoinActivity;

import org.greenrobot.eventbus.EventBus;

public class JumpUtils {

    /**
     * jump to CoinActivity, the VIP page or the notification settings page
     */
    public static void jump(Activity context, String jump_type, String for_source, int for_source_id) {
        if (!TextUtils.isEmpty(jump_type)) {
            // auto match to Stop
            if (MyApplication.isMatchOrRequestPermission) {
                LogUtils.loge("跳转工具类 打断自动匹配"+for_source);
                // Posted sticky, so subscribers that register after this call still receive the
                // stop request; it is sent before the switch, even for types the switch does not
                // handle.
                EventBus.getDefault().postSticky(new StartMatchEvent(false, 5));
            }
            switch (jump_type) {
                case "activateVIP":
                    NewVipUtils.jumpToVip(context, for_source, for_source_id);
                    break;
                case "expiration_vip":
                    NewVipUtils.jumpToVip(context, for_source, for_source_id);
                    break;
                case "subscription_vip":
                    NewVipUtils.jumpToVip(context, for_source, for_source_id);
                    break;
                case "recharge_result":
                    Intent coinIntent = new Intent(context, CoinActivity.class);
                    context.startActivity(coinIntent);
                    break;
                case "notification":
                    CheckNotifyPermissionUtils.tryJumpNotifyPage(context);
                    break;
            }


        }
    }


}

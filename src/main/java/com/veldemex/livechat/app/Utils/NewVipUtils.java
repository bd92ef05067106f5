/*
 * Sends the user to the VIP page after asking the server whether they already hold VIP. jumpToVip
 * saves its arguments in static fields and sends a GET with no parameters. On success it opens
 * VipActivity at once when there is no VIP; otherwise it first shows a dialog built from the
 * response and opens the page only when the user confirms. On failure or network error the user
 * stays where they are.
 */
package com.veldemex.livechat.app.Utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.veldemex.livechat.app.Base.Bean.VipIsUseCheckBean;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Users.VipActivity;

import java.util.HashMap;

public class NewVipUtils {
    /**
     * These fields are shared by every call, and jumpActivity reads them only when the response
     * arrives. If jumpToVip runs again before then, the later call's activity, path and anchor_id
     * are used.
     */
    private static String path ="";
    private static int anchor_id;
    private static Activity activity;
    private static MyDialog myDialog;
    public static void jumpToVip(Activity ac, String path, int anchor_id){
        NewVipUtils.path = path;
        NewVipUtils.anchor_id = anchor_id;
        NewVipUtils.activity = ac;
        ApiMethod.getInstance().get(activity,"p/user/vip-recharge-check",new HashMap<>(), VipIsUseCheckBean.class, new CallBack<VipIsUseCheckBean>() {
            @Override
            public void onSuccess(VipIsUseCheckBean vipIsUseCheckBean) {
                boolean isvip = vipIsUseCheckBean.getData().isHas_vip();
                Log.e("vip","isvip="+isvip);
                if (isvip){
                    // A dialog needs a live window, so a finishing or destroyed activity gets
                    // nothing, not even the page jump.
                    if (activity.isFinishing() || activity.isDestroyed())
                    {
                        return;
                    }
                    Log.e("vip","页面存在="+isvip);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("vip","ui县城="+isvip);
                            myDialog = new MyDialog(activity);
                            myDialog.showisVipDialog(vipIsUseCheckBean, new MyDialog.OnValueGetListerer() {
                                @Override
                                public void sendValue(Object value) {
                                    jumpActivity();
                                }

                                @Override
                                public void cancel(Object value) {

                                }
                            });
                        }
                    });

                }else {
                    jumpActivity();
                }


            }

            @Override
            public void onFailure(String err) {

            }

            @Override
            public void onNetError() {

            }
        });
    }
    /**
     * Passes path and anchor_id to VipActivity as extras under those same keys.
     */
    private static void jumpActivity(){
        Intent intent = new Intent(activity, VipActivity.class);
        intent.putExtra("path",path);
        intent.putExtra("anchor_id",anchor_id);
        activity.startActivity(intent);
    }
}

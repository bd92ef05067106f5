/*
 * Requests camera and microphone access for video through PermissionX from a fragment and reports
 * the outcome through OnPermissionCallBack. A reason dialog comes before the system prompt.
 * Permissions that were denied for good lead to a dialog that sends the user to settings. The
 * request callback then calls either onSuccess or onFail.
 */
package com.veldemex.livechat.app.Utils;

import android.Manifest;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /**
     * One list is shared by all calls, so CheckVideoPermission clears it first to keep an earlier
     * request's entries from carrying over.
     */
    private static List requestList = new ArrayList<String>();

    public interface OnPermissionCallBack{
        void onSuccess();
        void onFail();
    }

    public static void CheckVideoPermission(Fragment fragment, OnPermissionCallBack callBack){
        requestList.clear();
        // From API 32 (S_V2) onward only camera and microphone are requested; older versions also
        // request external-storage write access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2){
            requestList.add(Manifest.permission.CAMERA);
            requestList.add(Manifest.permission.RECORD_AUDIO);
        }else {
            requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            requestList.add(Manifest.permission.CAMERA);
            requestList.add(Manifest.permission.RECORD_AUDIO);
        }

        if (!requestList.isEmpty()){
            PermissionX.init(fragment).permissions(requestList)
                    .onExplainRequestReason(new ExplainReasonCallback() {
                        @Override
                        public void onExplainReason(ExplainScope explainScope, List<String> list) {
                            explainScope.showRequestReasonDialog(list, LangUtils.getText("Gigi_agree_permissions"), "Allow", "Deny");

                        }
                    })
                    .explainReasonBeforeRequest()
                    .onForwardToSettings(new ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(ForwardScope forwardScope, List<String> list) {
                            forwardScope.showForwardToSettingsDialog(list, "You need to  settings", "I Know", "cancel");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean b, List<String> list, List<String> list1) {
                            // b is true only when every requested permission was granted, so a
                            // partial grant counts as failure.
                            if (b){
                                callBack.onSuccess();
                            }else {
                                callBack.onFail();
                            }
                        }
                    });
        }
    }
}

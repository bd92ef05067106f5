/*
 * Starts an outgoing call. call asks the server to create a call with the peer and call type, and
 * on success opens MyRtcActivity carrying the caller's CallBean and the server's CallResultBean as
 * extras. Known failure codes become toasts, and the out-of-coins code also opens a quick recharge
 * dialog. Network errors and unlisted codes produce no feedback.
 */
package com.veldemex.livechat.app.Utils;

import android.app.Activity;
import android.content.Intent;

import com.veldemex.livechat.app.Base.Bean.CallBean;
import com.veldemex.livechat.app.Base.Bean.CallResultBean;
import com.veldemex.livechat.app.Base.MyRtcActivity;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;

import java.util.HashMap;

public class CallUtils
{
	/**
	 * Static holder for the latest recharge dialog; each out-of-coins failure replaces it.
	 */
	private static MyDialog myDialog;
	public static void call(Activity activity, int peer_id, CallBean callBean, int call_type, int call_sub_type)
	{
		LogUtils.loge("打电话工具类" + callBean.toString());
		HashMap<String, Object> param = new HashMap<>();
		param.put("peer_id", peer_id);
		// chat_type is always 2 here; only call_type and call_sub_type vary by caller.
		param.put("chat_type", 2);
		param.put("call_type", call_type);
		param.put("call_sub_type", call_sub_type);
		ApiMethod.getInstance().post(activity, "user/call/create", param, CallResultBean.class, new CallBack<CallResultBean>()
		{
			@Override
			public void onSuccess(CallResultBean data)
			{
				Intent intent = new Intent(activity, MyRtcActivity.class);
				intent.putExtra("call_bean", callBean);
				intent.putExtra("call_result_bean",data);
				activity.startActivity(intent);
			}

			@Override
			public void onFailure(String code)
			{
				if ("1021".equals(code))
				{
					ToastUtils.ShowShortToast(activity, LangUtils.getText("Gigi_Anchor_Offline"));
				}
				if ("1004".equals(code))
				{
					ToastUtils.ShowShortToast(activity, LangUtils.getText("Gigi_Anchor_Biz"));
				}
				if ("1012".equals(code))
				{
					ToastUtils.ShowShortToast(activity, LangUtils.getText("Gigi_Anchor_Biz"));
				}
				if ("1008".equals(code))
				{
					ToastUtils.ShowShortToast(activity, LangUtils.getText("Gigi_No_money"));

					// The dialog is skipped when the activity is finishing or destroyed, since a
					// window cannot be shown on it; the toast above has already been shown.
					if(activity.isFinishing() || activity.isDestroyed()){
						return;
					}

					myDialog = new MyDialog(activity);
					// Both listener methods are empty, so callbacks from the dialog do nothing
					// here and the call is not retried.
					myDialog.showFastRechargeCoinDialog("create_call", peer_id, new MyDialog.OnCoinDialogListerer()
					{
						@Override
						public void cancel(Object bean)
						{
						}

						@Override
						public void sendValue(Object value)
						{
						}
					});


				}
			}

			@Override
			public void onNetError()
			{

			}
		});
	}
}

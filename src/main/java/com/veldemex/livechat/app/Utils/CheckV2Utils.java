/*
 * Sends a purchase check to the server and always reports completion to the caller. A server
 * failure code or a network error first removes the purchase through GooglePayUtils, and then
 * onSuccess fires just as it does on success. The caller therefore cannot tell these outcomes
 * apart.
 */
package com.veldemex.livechat.app.Utils;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;

import java.util.HashMap;

public class CheckV2Utils
{

	public static void CheckOrderV2(Context context, HashMap param, Purchase purchase, OnReqestCallBack onReqestCallBack)
	{
		ApiMethod.getInstance().post(context, "pay/order/top_up/check_v2", param, CommonBean.class, new CallBack<CommonBean>()
		{
			@Override
			public void onSuccess(CommonBean data)
			{
				onReqestCallBack.onSuccess();
			}

			@Override
			public void onFailure(String code)
			{
				GooglePayUtils.getInstance().removeItem(purchase);
				onReqestCallBack.onSuccess();
			}

			@Override
			public void onNetError()
			{
				GooglePayUtils.getInstance().removeItem(purchase);
				onReqestCallBack.onSuccess();
			}
		});
	}

	/**
	 * Called once the order check has finished, whatever its result.
	 */
	public interface OnReqestCallBack
	{
		void onSuccess();
	}

	;
}

// Stand-in for iapppay's billing SDK: takes no money, answers every order unpaid.
package com.iapppay.sdk.main;

import android.app.Activity;
import android.util.Log;

import com.iapppay.interfaces.callback.IPayResultCallback;

public class IAppPay {
	public static void init(Activity act, int orientation, String appid, String channel) {
		Log.d("IAppPay", "init appid=" + appid + " channel=" + channel);
	}

	public static void startPay(Activity act, String transdata, IPayResultCallback callback) {
		Log.d("IAppPay", "startPay " + transdata);
		callback.onPayResult(1, null, "unpaid: billing stand-in");
	}
}

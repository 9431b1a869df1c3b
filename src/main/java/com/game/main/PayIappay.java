/*
 * Sells an in-game item through the IAppPay SDK and reports the outcome. init() parses settings
 * from the activity and starts the SDK with the app ID and channel. action() builds an order for
 * the item, signs it with the private key from IappayConfig and opens the payment screen. The
 * SDK's callback passes the result to the caller's ICall and to the Umeng analytics agents. Prices
 * come from the inherited pays table in cents: getPriceL gives yuan for the order, and getPrice
 * gives cents for reporting.
 */
package com.game.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.IAppPay;
import com.iapppay.sdk.main.IAppPayOrderUtils;
import com.play.sdk.Configure;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.zl.properties.ICall;

public class PayIappay extends IPay {
	/**
	 * Activity used for SDK calls, toasts and config lookups.
	 */
	Activity act;
	private int mPayType = 0;
	
	public PayIappay(Activity act) {
		this.act = act;
	}
	
	private void payByType(final int actionType, int payType, final ICall call) {
		// 定义本地订单号
		String orderId = "lieyou_" + System.currentTimeMillis();
		// 获取应用传递过来的订单参数
		IAppPayOrderUtils orderUtils = new IAppPayOrderUtils();
		// 应用ID
		String appId = IappayConfig.appid;
		//计费代码, 商品代码
		int waresid = 1;
		// 应用侧订单号, 应用支付和支付接口查询订单所依赖的参数, 开发者需要根据这个参数确认订单是否成功
        String cporderid = orderId;
        String appuserid = "test123";
        // 订单金额, 单位为：人民币，元
        Double  price = getPriceL(actionType); 
        String waresname = getPayName(actionType);
        String cpprivateinfo = "cpprivateinfo123456";
        // The notify URL comes from the remote config key "pay_callback_url".
        String notifyurl = Configure.getConfigParams(act, "pay_callback_url");
        orderUtils.setAppid(appId) ;
        orderUtils.setWaresid(waresid);
        orderUtils.setCporderid(cporderid);
        orderUtils.setAppuserid(appuserid);
        orderUtils.setPrice(price);
        orderUtils.setWaresname(waresname);
        orderUtils.setCpprivateinfo(cpprivateinfo);
        orderUtils.setNotifyurl(notifyurl);
		// Amount in cents; the callback reports it with integer division, so 599 is reported as 5.
		final int price100 = getPrice(actionType);
        // The signed transdata is built from the fields set above, so every setter must run before
        // this call.
        String transdata = orderUtils.getTransdata(IappayConfig.privateKey);
        IAppPay.startPay(act,transdata,new IPayResultCallback() {
			
			@Override
			public void onPayResult(int resultCode, String signvalue, String resultInfo) {
				// Code 0 is the success path; any other code is treated as a failure.
				switch (resultCode) {
                case 0 :
                    //验证签名
                    boolean payState = IAppPayOrderUtils.checkPayResult(signvalue,IappayConfig.publicKey);
                    if(payState){
                        Toast.makeText(act, "支付成功", Toast.LENGTH_LONG).show();
                        call.call(act, true, "100", price100/100, "","", "", "aibei_success");
                        UMGameAgent.pay(price100/100, 100, getSimCode(act));
                        MobclickAgent.onEvent(act, "action_success_"+actionType);
                    }else{
                        Toast.makeText(act, "支付成功", Toast.LENGTH_LONG).show();
                        Log.d("GoodsActivity","支付成功但验证签失败");
                        call.call(act, true, "100", price100/100, "","", "", "aibei_success");
                        UMGameAgent.pay(price100/100, 100,  getSimCode(act));
                        MobclickAgent.onEvent(act, "action_success_"+actionType);
                    }
                    break;
                default:
                    Toast.makeText(act, resultInfo, Toast.LENGTH_LONG).show();
                    // Failures report false, with "action_<type>" labels and the "aibei_fail" tag.
                    call.call(act, false, "", price100/100, "action_"+actionType,"action_"+actionType,"","aibei_fail");
                    // Logs "unkown error" when the SDK gives an empty message.
                    Log.d("GoodsActivity", "payfail:[resultCode:"+resultCode+","+
                    (TextUtils.isEmpty(resultInfo)? "unkown error" : resultInfo)+ "]");
                    break;
				}
				// Runs after both branches, so every result is logged.
				Log.d("GoodsActivity", "requestCode:"+resultCode+",signvalue:"+signvalue+",resultInfo:"+resultInfo);
			}
		});
	}

	@Override
	@SuppressLint("NewApi")
	public void action(int actionType, ICall call) {
		mPayType = 0;
		payByType(actionType, mPayType, call);
	}

	@Override
	public void exit(final ExitListener listener) {
		// The parent exit runs first, then the listener, if one is given.
		super.exit(listener);
		if (listener != null)
			listener.exit();
	}
	
	@Override
	public String getPayCode(int actionType) {
		// Pay code is the action type as a decimal string, so 3 gives "3".
		return actionType+"";
	}

	@Override
	public int getPayType() {
		return 4;
	}
	
	public double getPriceL(int actionType){
		// Divides cents by 100f in float, so 599 gives about 5.99. Float rounding carries into the
		// returned double.
		return pays.get(actionType).getPrice()/100f;
	}

	@Override
	public void init() {
		// Parses settings from the activity before the SDK starts.
		super.parse(act);
		// 1: screen orientation passed to the SDK
		IAppPay.init(act, 1, IappayConfig.appid, Configure.getChannel(act));
	}
}

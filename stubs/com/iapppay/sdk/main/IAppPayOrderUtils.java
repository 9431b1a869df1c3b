// Stand-in for iapppay's SDK: the order, given as text; it signs and checks no sign.
package com.iapppay.sdk.main;

import java.util.LinkedHashMap;
import java.util.Map;

public class IAppPayOrderUtils {
	private final Map<String, Object> order = new LinkedHashMap<>();

	public void setAppid(String v) { order.put("appid", v); }
	public void setWaresid(int v) { order.put("waresid", v); }
	public void setCporderid(String v) { order.put("cporderid", v); }
	public void setAppuserid(String v) { order.put("appuserid", v); }
	public void setPrice(Double v) { order.put("price", v); }
	public void setWaresname(String v) { order.put("waresname", v); }
	public void setCpprivateinfo(String v) { order.put("cpprivateinfo", v); }
	public void setNotifyurl(String v) { order.put("notifyurl", v); }

	/**
	 * privateKey is ignored. The unsigned entries come back in the order they were set, e.g.
	 * "{price=10.0, waresname=礼包}".
	 */
	public String getTransdata(String privateKey) {
		return order.toString();
	}

	public static boolean checkPayResult(String signvalue, String publicKey) {
		return false;
	}
}

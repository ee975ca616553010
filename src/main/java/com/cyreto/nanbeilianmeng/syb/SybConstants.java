/*
 * Fixed app id, customer id, app key and unit-order endpoint URL for the payment API.
 */
package com.cyreto.nanbeilianmeng.syb;

public class SybConstants {
	
	public static final String SYB_APPID = "00000000";
	public static final String SYB_CUSID = "YOUR_SYB_CUSID";
	public static final String SYB_APPKEY = "YOUR_SYB_APPKEY";

	public static final String SYB_APIURL= "https://vsp.allinpay.com/apiweb/unitorder";//正式地址
}

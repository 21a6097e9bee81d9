/*
 * Accepts account and role events but only logs each call under the tag LoginAccount; the
 * arguments are not used.
 */
package com.evdetix.fblx;

import android.util.Log;

public class TalkingDataCpa {
	public static void TDCInit(String appId, String channelId)
	{
		Log.v("LoginAccount", "android call " + "TDCInit");
	}

	public static void TDCRegisterAccount(String account)
	{
		Log.v("LoginAccount", "android call " + "TDCRegisterAccount");
	}

	public static void TDCLoginAccount(String account)
	{
		Log.v("LoginAccount", "android call " + "TDCLoginAccount");
	}

	public static void TDCCreateRole(String roleName)
	{
		Log.v("LoginAccount", "android call " + "TDCCreateRole");
	}
}

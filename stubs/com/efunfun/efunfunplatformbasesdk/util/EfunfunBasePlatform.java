package com.efunfun.efunfunplatformbasesdk.util;

import android.app.Activity;
import android.util.Log;

import com.efunfun.efunfunplatformbasesdk.dto.EfunfunServerInfo;
import com.efunfun.efunfunplatformbasesdk.dto.EfunfunUser;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunBindListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunChangeServiceListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunCheckVersionListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunLoginListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunPayListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunShareListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunUserServiceListener;

/**
 * Stand-in for the platform SDK, a sign-in and billing service: no server and no UI. It answers at
 * once from the static fields below, which a test or the start example sets, and logs what each
 * call was given under the tag "EfunfunBasePlatform". Billing answers unpaid unless a test sets
 * paid.
 */
public class EfunfunBasePlatform {
	public static final String TAG = "EfunfunBasePlatform";
	/** The version check's status. */
	public static int versionStatus = 200;
	/** The user and server that sign-in answers; the server also answers a service login and a server change. */
	public static EfunfunUser user;
	public static EfunfunServerInfo server;
	/** The game-server login's status. */
	public static int serviceStatus = 0;
	/** Only a test's own call sets this. */
	public static boolean paid = false;

	private static final EfunfunBasePlatform instance = new EfunfunBasePlatform();

	public static EfunfunBasePlatform getInstance() {
		return instance;
	}

	public static void initPlatform(Activity activity, Object params, EfunfunCheckVersionListener listener) {
		listener.onCheckVersionResult(versionStatus, false);
	}

	public void efunfunLogin(Activity activity, EfunfunLoginListener listener) {
		listener.onLoginResult(user, server);
	}

	public void efunfunUserServiceLogin(Activity activity, EfunfunUser user, String serverid, EfunfunUserServiceListener listener) {
		Log.i(TAG, "userServiceLogin " + user + " " + serverid);
		listener.onUserServiceResult(serviceStatus, "status " + serviceStatus, server);
	}

	public void efunfunSwitchAccount(Activity activity) {
		Log.i(TAG, "switchAccount");
	}

	public void efunfunBindGuestUser(Activity activity, EfunfunBindListener listener, EfunfunUser guest) {
		Log.i(TAG, "bindGuestUser " + guest);
		listener.onBindResult(guest);
	}

	public void efunfunChangeService(Activity activity, EfunfunUser user, EfunfunChangeServiceListener listener) {
		Log.i(TAG, "changeService " + user);
		listener.changeSuccess(server);
	}

	public void efunfunPay(Activity activity, EfunfunUser user, EfunfunServerInfo server, String roleName, String roleId,
			EfunfunBindListener bindListener, EfunfunPayListener payListener) {
		Log.i(TAG, "pay " + user + " " + server + " " + roleName + " " + roleId);
		if (paid) {
			payListener.onPaySuccess(1);
		}
	}

	public void efunfunCSCenter(Activity activity, EfunfunUser user, EfunfunServerInfo server, String roleName,
			EfunfunBindListener bindListener) {
		Log.i(TAG, "csCenter " + user + " " + server + " " + roleName);
	}

	public void efunfunFbShare(Activity activity, String name, String caption, String description, String link,
			String picture, EfunfunShareListener listener) {
		Log.i(TAG, "fbShare " + name + " " + caption + " " + description + " " + link + " " + picture);
		listener.onShareResult(false);
	}
}

/*
 * Fills GlobalVariables at startup and registers the application with GameApplication.
 */
package com.evdetix.fblx.common;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class GlobalVariablesUtils{

	/**
	 * Uses GameApplication's class name, so log lines from here appear under that tag.
	 */
	private static String TAG = GameApplication.class.getSimpleName();

	public static void Init(Application app) {
		// Registering first lets GameApplication.getInstance pass its non-null assertion from here
		// on.
		GameApplication.SetInstance(app);
		GlobalVariables.application = app;

		GlobalVariables.applicationPid = android.os.Process.myPid();
		TDLog.v(TAG, "Application PID : " + GlobalVariables.applicationPid);

		// Each system lookup has its own try, so a failure is logged and the remaining lookups
		// still run, leaving only that field null.
		try {
			GlobalVariables.packageInfo = app.getPackageManager()
					.getPackageInfo(app.getPackageName(), 0);
		} catch (Exception e) {
			TDLog.w(app.toString(), e.getMessage());
			e.printStackTrace();
		}
		try {
			GlobalVariables.activityManager = (ActivityManager) app
					.getSystemService(Context.ACTIVITY_SERVICE);
		} catch (Exception e) {
			TDLog.w(app.toString(), e.getMessage());
			e.printStackTrace();
		}
		try {
			GlobalVariables.applicationInfo = app.getPackageManager()
					.getApplicationInfo(app.getPackageName(),
							PackageManager.GET_META_DATA);
		} catch (Exception e) {
			e.printStackTrace();
		}
		GlobalVariables.metaData = GlobalVariables.applicationInfo.metaData;

		// If packageInfo is null, the exception is caught and the version strings stay null.
		try {
			GlobalVariables.packageName = GlobalVariables.application.getPackageName();
			GlobalVariables.versionName = GlobalVariables.packageInfo.versionName;
			// Concatenating with "" turns the int into text, such as 42 becoming "42".
			GlobalVariables.versionCode = GlobalVariables.packageInfo.versionCode + "";
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private boolean isDebuggable(Context ctx) {
		boolean debuggable = false;

		PackageManager pm = ctx.getPackageManager();
		try {
			ApplicationInfo appinfo = pm.getApplicationInfo(
					ctx.getPackageName(), 0);
			// True only if the FLAG_DEBUGGABLE bit is set in the flags; an unknown package leaves
			// it false.
			debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
		} catch (PackageManager.NameNotFoundException e) {
			/* debuggable variable will remain false */
		}

		return debuggable;
	}
}

/*
 * Process-wide static holders for the application, its PID, package and application info, manifest
 * meta-data and version strings, which GlobalVariablesUtils.Init fills in once at startup.
 */
package com.evdetix.fblx.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

public class GlobalVariables {

	public static Application application = null;
	public static int applicationPid = 0;
	public static PackageInfo packageInfo = null;
	public static ActivityManager activityManager = null;
	public static ApplicationInfo applicationInfo = null;
	public static Bundle metaData = null;
	public static String packageName = null;
	public static String versionName = null;
	/**
	 * Kept as a String, such as "42" for version code 42.
	 */
	public static String versionCode = null;
	/**
	 * Init does not assign this field.
	 */
	public static Activity mainActivity = null;

}

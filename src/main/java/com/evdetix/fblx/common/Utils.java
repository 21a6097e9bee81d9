package com.evdetix.fblx.common;

import android.app.Activity;
import android.content.Context;

public class Utils {
	public static Activity GetActivity() {
		return GlobalVariables.mainActivity;
	}

	/**
	 * The application, or null before it exists.
	 */
	public static Context GetContext() {
		return GlobalVariables.application;
	}
}

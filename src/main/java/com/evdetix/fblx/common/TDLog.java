package com.evdetix.fblx.common;

import android.util.Log;

public class TDLog {
	public static void v(String tag, String msg) {
		Log.v(tag, msg);
	}

	public static void w(String tag, String msg) {
		Log.w(tag, msg);
	}

	/**
	 * Throws with the message when the condition is false.
	 */
	public static void assertTrue(boolean condition, String msg) {
		if (!condition) {
			throw new AssertionError(msg);
		}
	}
}

/*
 * Application subclass that logs its creation and then calls GlobalVariablesUtils.Init, which
 * registers it as the instance getInstance returns.
 */
package com.evdetix.fblx.common;

import android.app.Application;

public class GameApplication extends Application {
	private static String TAG = GameApplication.class.getSimpleName();

	private static Application mInstance;

	public static void SetInstance(Application app) {
		mInstance = app;
	}

	/**
	 * The assertion fails if this is called before SetInstance has run, which normally happens
	 * during onCreate.
	 */
	public static Application getInstance() {
		TDLog.assertTrue(mInstance != null, "GameApplication instance is null");
		return mInstance;
	}

	@Override
	public void onCreate() {
		TDLog.v(TAG, "onCreate");

		TDLog.v(TAG, "this is a debug package");

		super.onCreate();
		// Runs after super.onCreate(), so the globals are filled before any later code reads them.
		GlobalVariablesUtils.Init(this);
	}

}

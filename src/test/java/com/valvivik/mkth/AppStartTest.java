/*
 * Checks the start-up path under Robolectric: the manifest's application becomes GameApplication
 * and fills GlobalVariables, and MainActivity shows a UnityPlayer and registers as
 * Utils.GetActivity. A version-check status of 300 or 400 must finish the activity.
 */
package com.valvivik.mkth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;

import com.efunfun.efunfunplatformbasesdk.util.EfunfunBasePlatform;
import com.evdetix.fblx.common.GameApplication;
import com.evdetix.fblx.common.GlobalVariables;
import com.evdetix.fblx.common.Utils;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	/**
	 * versionStatus is static, so it is set back to 200 so that other tests launch normally.
	 */
	@After
	public void resetVersionStatus() {
		EfunfunBasePlatform.versionStatus = 200;
	}

	@Test
	public void appStartFillsGlobalVariablesFromTheManifest() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof GameApplication);
		assertSame(app, GameApplication.getInstance());
		assertSame(app, Utils.GetContext());
		// These values are expected to come from the package name and version in the test
		// manifest.
		assertEquals("com.valvivik.mkth", GlobalVariables.packageName);
		assertEquals("1.0", GlobalVariables.versionName);
		assertEquals("1", GlobalVariables.versionCode);
	}

	@Test
	public void gameScreenShowsTheUnityPlayer() {
		// Status 200 is the case where the activity stays open.
		MainActivity activity = launch(200);
		assertFalse(activity.isFinishing());
		assertSame(activity, Utils.GetActivity());
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof UnityPlayer);
	}

	@Test
	public void versionStatus300Or400ClosesTheActivity() {
		// Each status is checked on a fresh activity.
		assertTrue(launch(300).isFinishing());
		assertTrue(launch(400).isFinishing());
	}

	/**
	 * The stub reads versionStatus when the version check runs, so it is set before setup().
	 */
	private static MainActivity launch(int versionStatus) {
		EfunfunBasePlatform.versionStatus = versionStatus;
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}
}

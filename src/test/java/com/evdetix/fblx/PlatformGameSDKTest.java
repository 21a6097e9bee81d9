/*
 * Checks the glue around PlatformGameSDK under Robolectric. SDKCopy reaches the clipboard only
 * through the Handler set with SetHandle, which the main looper must run. The tests also pin the
 * platform type at 30 and the region at 1, and check that an analytics hook only logs its own
 * name.
 */
package com.evdetix.fblx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.valvivik.mkth.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlatformGameSDKTest {
	private static ClipboardManager clipboard() {
		return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
	}

	@Test
	public void copyPutsTheTextOnTheClipboard() {
		// An activity is set up before the copy, so there is a Handler to post to.
		Robolectric.buildActivity(MainActivity.class).setup();
		PlatformGameSDK.SDKCopy("invite code");
		// The copy is done inside the posted message, so the clipboard stays empty until the main
		// looper runs it.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("invite code", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void copyBeforeAHandlerIsSetIsDropped() {
		// With no Handler the copy must be dropped without an exception, leaving no primary clip.
		PlatformGameSDK.SetHandle(null);
		PlatformGameSDK.SDKCopy("invite code");
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(clipboard().getPrimaryClip());
	}

	@Test
	public void platformTypeAndRegion() {
		assertEquals(30, GetPlatformTypeHandler.getPlatformType());
		assertEquals(1, GetPlatformTypeHandler.getRegionID());
	}

	@Test
	public void analyticsHookLogsItsName() {
		TalkingDataCpa.TDCCreateRole("hero");
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LoginAccount");
		// Only the last entry under "LoginAccount" is checked, so earlier log lines under that tag
		// do not matter.
		assertEquals("android call TDCCreateRole", logs.get(logs.size() - 1).msg);
	}
}

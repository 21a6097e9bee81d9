package com.valvivik.mkth;

import com.efunfun.efunfunplatformbasesdk.dto.EfunfunServerInfo;
import com.efunfun.efunfunplatformbasesdk.dto.EfunfunUser;
import com.efunfun.efunfunplatformbasesdk.util.EfunfunBasePlatform;
import com.evdetix.fblx.efunfun.EFUNFUNGameSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric (not a test): the application from the manifest, then
 * MainActivity, and one sign-in as the game would ask for it. The log is printed on stdout.
 * Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		EfunfunBasePlatform.user = new EfunfunUser("guest", "token", 1);
		EfunfunBasePlatform.server = new EfunfunServerInfo("1", "Server 1", "localhost", 9001);
		Robolectric.buildActivity(MainActivity.class).setup();
		EFUNFUNGameSdk.UserLogin();
	}
}

/*
 * Drives EFUNFUNGameSdk against the platform and Unity stubs, with no server. The stubs answer
 * from EfunfunBasePlatform's static fields and log what they receive. game() reads the JSON
 * messages sent to MainControl.OnEFunFunGameSdkCallback, each with a callbackType, a code and
 * sometimes data. sdk() lists the platform calls. The tests show that sign-in stores a user and a
 * server, that a game-server login or a server change can replace the server, and that later calls
 * pass on whichever is stored.
 */
package com.evdetix.fblx.efunfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.efunfun.efunfunplatformbasesdk.dto.EfunfunServerInfo;
import com.efunfun.efunfunplatformbasesdk.dto.EfunfunUser;
import com.efunfun.efunfunplatformbasesdk.util.EfunfunBasePlatform;
import com.unity3d.player.UnityPlayer;
import com.valvivik.mkth.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EFUNFUNGameSdkTest {
	/**
	 * A second server, used to see whether the stored server was replaced.
	 */
	private static final EfunfunServerInfo OTHER_SERVER = new EfunfunServerInfo("s2", "Second", "localhost", 9002);

	@Before
	public void launchGame() {
		EfunfunBasePlatform.user = new EfunfunUser("u1", "token1", 1);
		EfunfunBasePlatform.server = new EfunfunServerInfo("s1", "First", "localhost", 9001);
		EfunfunBasePlatform.serviceStatus = 0;
		EfunfunBasePlatform.paid = false;
		Robolectric.buildActivity(MainActivity.class).setup();
		// Clears what the launch logged, so game() and sdk() see only the test's own calls.
		ShadowLog.clear();
	}

	/** The JSON messages the game received, in order. */
	private static List<JSONObject> game() throws Exception {
		List<JSONObject> received = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
			// Fails the test on any message to the game other than the SDK callback; the JSON is
			// taken from the first '{' on.
			assertTrue(item.msg.startsWith("MainControl OnEFunFunGameSdkCallback "));
			received.add(new JSONObject(item.msg.substring(item.msg.indexOf('{'))));
		}
		return received;
	}

	/** What reached the platform SDK. */
	private static List<String> sdk() {
		List<String> calls = new ArrayList<>();
		// Only the stub methods that log are listed; login and the version check log nothing.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(EfunfunBasePlatform.TAG)) {
			calls.add(item.msg);
		}
		return calls;
	}

	/**
	 * Signs in, then clears the log so the caller's first call is at index 0.
	 */
	private static void signIn() {
		EFUNFUNGameSdk.UserLogin();
		ShadowLog.clear();
	}

	private static void assertCallback(JSONObject message, String type, int code) throws Exception {
		assertEquals(type, message.getString("callbackType"));
		assertEquals(code, message.getInt("code"));
	}

	@Test
	public void userLoginSendsTheServerThenTheUser() throws Exception {
		EFUNFUNGameSdk.UserLogin();
		List<JSONObject> received = game();
		assertEquals(2, received.size());
		// The server comes first; note the key spellings serverId and serverport.
		assertCallback(received.get(0), "select_game_server", 1);
		JSONObject server = received.get(0).getJSONObject("data");
		assertEquals("s1", server.getString("serverId"));
		assertEquals("First", server.getString("serverName"));
		assertEquals("localhost", server.getString("address"));
		assertEquals(9001, server.getInt("serverport"));
		// Then the user, with userId, token and state taken from the EfunfunUser.
		assertCallback(received.get(1), "login", 1);
		JSONObject user = received.get(1).getJSONObject("data");
		assertEquals("u1", user.getString("userId"));
		assertEquals("token1", user.getString("token"));
		assertEquals(1, user.getInt("state"));
	}

	@Test
	public void gameServerLoginStoresTheServerOnlyOnStatus0() throws Exception {
		signIn();
		// The stub will answer with status 5 and server s2.
		EfunfunBasePlatform.server = OTHER_SERVER;
		EfunfunBasePlatform.serviceStatus = 5;
		EFUNFUNGameSdk.GameServerLogin();
		EFUNFUNGameSdk.CSCenter("hero");
		assertCallback(game().get(0), "LoginGameServer", 5);
		// The service login is given the stored server s1, and with status 5 CSCenter still uses
		// s1.
		assertEquals("userServiceLogin u1 s1", sdk().get(0));
		assertEquals("csCenter u1 s1 hero", sdk().get(1));

		ShadowLog.clear();
		// With status 0 the server in the answer, s2, replaces the stored one.
		EfunfunBasePlatform.serviceStatus = 0;
		EFUNFUNGameSdk.GameServerLogin();
		EFUNFUNGameSdk.CSCenter("hero");
		assertCallback(game().get(0), "LoginGameServer", 0);
		assertEquals("csCenter u1 s2 hero", sdk().get(1));
	}

	@Test
	public void switchAccountReachesTheSdkAndTellsTheGame() throws Exception {
		// No sign-in is needed: the SDK is called, and the game gets "switchaccount" with code 1.
		EFUNFUNGameSdk.SwitchAccount();
		assertEquals("switchAccount", sdk().get(0));
		assertCallback(game().get(0), "switchaccount", 1);
	}

	@Test
	public void payTellsTheGameOnlyWhenPaid() throws Exception {
		signIn();
		// The role name and then the role id are passed along; while unpaid the stub never calls
		// the pay listener, so the game hears nothing.
		EFUNFUNGameSdk.Pay("hero", "42");
		assertEquals("pay u1 s1 hero 42", sdk().get(0));
		assertTrue(game().isEmpty());

		EfunfunBasePlatform.paid = true;
		EFUNFUNGameSdk.Pay("hero", "42");
		assertEquals(1, game().size());
		assertCallback(game().get(0), "pay", 1);
	}

	@Test
	public void csCenterPassesTheStoredUserAndServer() {
		signIn();
		EFUNFUNGameSdk.CSCenter("hero");
		assertEquals("csCenter u1 s1 hero", sdk().get(0));
	}

	@Test
	public void bindVisitorDoesNothingBeforeSignInThenSendsTheUser() throws Exception {
		// With no stored user, neither the SDK nor the game hears anything.
		EFUNFUNGameSdk.BindVisitor();
		assertTrue(sdk().isEmpty());
		assertTrue(game().isEmpty());

		signIn();
		EFUNFUNGameSdk.BindVisitor();
		// After sign-in the stored user is passed to the bind call and sent back in data.userId.
		assertEquals("bindGuestUser u1", sdk().get(0));
		assertCallback(game().get(0), "bind", 1);
		assertEquals("u1", game().get(0).getJSONObject("data").getString("userId"));
	}

	@Test
	public void serverListDoesNothingBeforeSignInThenStoresTheServer() throws Exception {
		// With no stored user, ServerList does nothing.
		EFUNFUNGameSdk.ServerList();
		assertTrue(sdk().isEmpty());
		assertTrue(game().isEmpty());

		signIn();
		EfunfunBasePlatform.server = OTHER_SERVER;
		// The change-service answer s2 is sent to the game and becomes the stored server, so
		// CSCenter's log (index 1, after changeService) names s2.
		EFUNFUNGameSdk.ServerList();
		assertCallback(game().get(0), "select_game_server", 1);
		assertEquals("s2", game().get(0).getJSONObject("data").getString("serverId"));
		EFUNFUNGameSdk.CSCenter("hero");
		assertEquals("csCenter u1 s2 hero", sdk().get(1));
	}

	@Test
	public void fbShareForwardsTheStrings() {
		EFUNFUNGameSdk.FBShare("title", "description", "link", "picLink");
		// The title is passed as both name and caption.
		assertEquals("fbShare title title description link picLink", sdk().get(0));
	}
}

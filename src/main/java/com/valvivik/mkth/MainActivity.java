/*
 * Bridges the game activity to the Efunfun platform SDK. onCreate starts the platform and its
 * version check. UserLogin stores the returned user and server, and the later calls for
 * game-server login, binding, server change, payment and support read those stored values. Each
 * SDK result is passed on through the static methods of EFUNFUNCallback.
 */
package com.valvivik.mkth;

import android.os.Bundle;

import com.efunfun.efunfunplatformbasesdk.dto.EfunfunServerInfo;
import com.efunfun.efunfunplatformbasesdk.dto.EfunfunUser;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunBindListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunChangeServiceListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunCheckVersionListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunLoginListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunPayListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunShareListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunUserServiceListener;
import com.efunfun.efunfunplatformbasesdk.util.EfunfunBasePlatform;
import com.evdetix.fblx.UnityPlayerActivity;
import com.evdetix.fblx.common.TDLog;
import com.evdetix.fblx.efunfun.EFUNFUNCallback;

public class MainActivity extends UnityPlayerActivity {

	/**
	 * Null until the first login result; BindGuestUser and ServerList return early while it is
	 * null.
	 */
	private EfunfunUser mUserInfo;
	private EfunfunServerInfo mServerInfo;
	private static final String TAG = MainActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EfunfunBasePlatform.initPlatform(this, null,
				new EfunfunCheckVersionListener() {

					@Override
					public void onCheckVersionResult(int status,
							boolean isExchange) {
						// Status 200 lets startup continue, 300 and 400 close the activity, and
						// any other status is ignored.
						switch (status) {
						case 200:
							break;
						case 400:
							MainActivity.this.finish();
							break;
						case 300:
							MainActivity.this.finish();
							break;
						}
					}
				});
	}

	public void UserLogin() {
		EfunfunBasePlatform efunfunPlatform = EfunfunBasePlatform.getInstance();
		efunfunPlatform.efunfunLogin(this, new EfunfunLoginListener() {

			@Override
			public void onLoginResult(EfunfunUser userinfo,
					EfunfunServerInfo serverinfo) {
				TDLog.v(TAG, "user md5 : " + userinfo.getValue()
						+ " server info : " + serverinfo.getName());
				// Both values are stored before the callbacks run, so the no-argument
				// UserLoginGameServer can use them.
				mUserInfo = userinfo;
				mServerInfo = serverinfo;
				EFUNFUNCallback.SelectGameServer(mServerInfo);
				EFUNFUNCallback.LoginCallback(userinfo);
			}
		});
	}
	
	/**
	 * Must follow a login, because getServerid() is read from the stored server.
	 */
	public void UserLoginGameServer() {
		UserLoginGameServer(mUserInfo, mServerInfo);
	}
	
	public void UserLoginGameServer(EfunfunUser userinfo, EfunfunServerInfo serverinfo) {
		EfunfunBasePlatform platform = EfunfunBasePlatform.getInstance();
		platform.efunfunUserServiceLogin(this, userinfo, serverinfo.getServerid(), new EfunfunUserServiceListener() {
			@Override
			public void onUserServiceResult(int status, String resultMsg,
					EfunfunServerInfo serverInfo) {
				showToast("user lgoin game server : " + resultMsg);
				EFUNFUNCallback.LoginGameServerCallback(status);
				// Only a status of 0 replaces the stored server, but every status is still
				// reported.
				if (status == 0) {
					mServerInfo = serverInfo;
				}
			}
		});
	}
	
	public void SwitchAccount() {
		EfunfunBasePlatform.getInstance().efunfunSwitchAccount(this);
		// Reports 1 as soon as the switch call returns; no listener waits for the outcome of the
		// switch.
		EFUNFUNCallback.SwitchAccout(1);
	}
	
	/**
	 * Shared by BindGuestUser, Pay and CSCenter, so a bind finished from any of them updates the
	 * stored user; a null user is ignored.
	 */
	private EfunfunBindListener bindListener = new EfunfunBindListener() {
		
		@Override
		public void onBindResult(EfunfunUser user) {
			if(user!=null){
				mUserInfo = user;
				EFUNFUNCallback.BindCallback(mUserInfo);
			}
		}
	};

	public void BindGuestUser() {
		if (mUserInfo == null) {
			return;
		}
		EfunfunBasePlatform efunfunPlatform = EfunfunBasePlatform.getInstance();
		efunfunPlatform.efunfunBindGuestUser(this, bindListener, mUserInfo);
	}

	public void ServerList() {
		if (mUserInfo == null) {
			return;
		}
		EfunfunBasePlatform efunfunPlatform = EfunfunBasePlatform.getInstance();
		efunfunPlatform.efunfunChangeService(this, mUserInfo,
				new EfunfunChangeServiceListener() {
					@Override
					public void changeSuccess(EfunfunServerInfo server) {
						mServerInfo = server;
						EFUNFUNCallback.SelectGameServer(mServerInfo);
					}
				});
	}

	/**
	 * Sends the stored user and server; on success PayCallback is called without the status.
	 */
	public void Pay(String roleName, String roleid) {
		EfunfunBasePlatform.getInstance().efunfunPay(this,
				mUserInfo, mServerInfo, roleName, roleid,
				bindListener, new EfunfunPayListener() {
					@Override
					public void onPaySuccess(int status) {
						EFUNFUNCallback.PayCallback();
					}
				});
	}

	public void CSCenter(String roleName) {
		EfunfunBasePlatform.getInstance().efunfunCSCenter(this, mUserInfo,
				mServerInfo, roleName, bindListener);

	}

	public void FBShare(String title, String description, String link,
			String picLink) {

		// title fills both of the first two text arguments, and the share result is discarded.
		EfunfunBasePlatform.getInstance()
				.efunfunFbShare(this, title, title, description, link, picLink,
						new EfunfunShareListener() {
							@Override
							public void onShareResult(boolean success) {
							}
						});

	}

	/**
	 * Takes no action; UserLoginGameServer calls it with the game-server result message.
	 */
	public void showToast(String msg) {
	}
}

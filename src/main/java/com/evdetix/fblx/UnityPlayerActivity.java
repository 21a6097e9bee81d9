/*
 * Fills the screen with a Unity player view, stores this activity in GlobalVariables.mainActivity,
 * and gives PlatformGameSDK a Handler that copies text to the clipboard, ignoring any message
 * whose what is not SDK_COPY.
 */
package com.evdetix.fblx;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.evdetix.fblx.common.GlobalVariables;
import com.unity3d.player.UnityPlayer;

/**
 * Shows the Unity player and is the activity that Utils.GetActivity answers.
 */
public class UnityPlayerActivity extends Activity {
	protected UnityPlayer mUnityPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		GlobalVariables.mainActivity = this;
		// The Handler is bound to the main looper, so the clipboard write runs on the UI thread
		// whichever thread sends the message.
		PlatformGameSDK.SetHandle(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == PlatformGameSDK.SDK_COPY) {
					ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
					// obj must be a String; anything else fails this cast with ClassCastException.
					clipboard.setPrimaryClip(ClipData.newPlainText("text", (String) msg.obj));
				}
			}
		});
	}
}

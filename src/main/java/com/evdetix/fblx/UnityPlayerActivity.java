package com.evdetix.fblx;

import android.app.Activity;
import android.os.Bundle;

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
	}
}

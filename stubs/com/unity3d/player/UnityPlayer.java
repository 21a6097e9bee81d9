package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the Unity engine's player: an empty view, and a UnitySendMessage that logs what the
 * game would receive under the tag "UnityPlayer".
 */
public class UnityPlayer extends FrameLayout {
	public static final String TAG = "UnityPlayer";

	public UnityPlayer(Context context) {
		super(context);
	}

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i(TAG, gameObject + " " + method + " " + message);
	}
}

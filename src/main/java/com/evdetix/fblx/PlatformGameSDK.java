/*
 * Forwards copy requests to a Handler shared through a static field. SetHandle must run first,
 * because SDKCopy drops the message while no handler is set.
 */
package com.evdetix.fblx;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class PlatformGameSDK {

	private static final String TAG = "PlatformGameSDK";
	public static  Handler mHandler;
	public static final int SDK_COPY = 10010;

	public static void SetHandle(Handler handle){
		PlatformGameSDK.mHandler = handle;
	}

	public static void SDKCopy(String msg){
		if (PlatformGameSDK.mHandler != null)
		{
			Message message = Message.obtain();
			message.what = SDK_COPY;
			message.obj = msg;
			PlatformGameSDK.mHandler.sendMessage(message);
			Log.d(TAG, "SDKCopy");
		}
	}
}

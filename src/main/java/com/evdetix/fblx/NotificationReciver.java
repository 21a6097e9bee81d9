/*
 * Turns a scheduled broadcast into a status-bar notification. When the intent carries the expected
 * action, it reads the id, title and content extras, wraps a launcher intent aimed at the
 * package's MainActivity in a PendingIntent, and posts the notification through
 * NotificationManager. NotificationUtil writes these extras and the action, so the key strings
 * here must stay identical to the ones there.
 */
package com.evdetix.fblx;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.evdetix.fblx.common.GlobalVariables;
import com.evdetix.fblx.common.TDLog;

public class NotificationReciver extends BroadcastReceiver {
	/**
	 * Must match the action set by NotificationUtil; broadcasts with any other action are ignored.
	 */
	private static final String RECIVER_ACTION = "com.evdetix.fblx.notify";
	private static final String TAG = "NotificationReciver";
	public static final String ID_KEY = "id";
	public static final String TITLE_KEY = "title";
	public static final String CONTENT_KEY = "coontent";
	public static final String TYPE_KEY = "type";
	public static final String ROUND_KEY = "round";
	public static final String TIME_KEY = "time";
	/**
	 * Icon resource override; 0 means R.drawable.ic_launcher is used.
	 */
	public static int APP_ICON  = 0;

	@Override
	public void onReceive(Context context, Intent intent) 
	{
		String action = intent.getAction();

		if(action.equals(RECIVER_ACTION))
		{
			// The id defaults to 1 when absent and becomes the PendingIntent request code, so each
			// id keeps its own tap intent.
			int notification_id = intent.getIntExtra(ID_KEY, 1);
			String title = intent.getStringExtra(TITLE_KEY);
			String content = intent.getStringExtra(CONTENT_KEY);
			int type = intent.getIntExtra(TYPE_KEY, 1);
			Log.v(TAG, "recive notify " + RECIVER_ACTION + " " + notification_id + " " + title + " " + content);

			int icon;
			if(APP_ICON == 0)
				icon = R.drawable.ic_launcher;
			else
				icon = APP_ICON;

			NotificationCompat.Builder mBuilder =
					new NotificationCompat.Builder(context)
							.setSmallIcon(icon)
							.setContentTitle(title)
							.setAutoCancel(true)
							.setContentText(content);
			// Creates an Intent for the Activity
			Intent resultIntent = new Intent();
			resultIntent.setAction(Intent.ACTION_MAIN);
			resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			// NEW_TASK is required because the activity is started from a receiver rather than an
			// activity context.
			resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			String packageName = context.getApplicationContext().getPackageName();
			TDLog.v(TAG, "package name : " + packageName);

			TDLog.assertTrue(GlobalVariables.application != null, "reciver application is null");
			resultIntent.setComponent(new ComponentName(packageName,packageName + ".MainActivity"));

			PendingIntent resultPendingIntent = PendingIntent.getActivity(context, notification_id, resultIntent, 0);
			mBuilder.setContentIntent(resultPendingIntent);
			// The notification is always posted under id 1, whatever notification_id was, so a new
			// one replaces any notification still shown.
			NotificationManager mNotifyMgr =
					(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// Builds the notification and issues it.
			mNotifyMgr.notify(1, mBuilder.build());

		}

	}

}

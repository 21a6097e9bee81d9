/*
 * Schedules and cancels the alarms that later wake NotificationReciver. SetNotification builds a
 * broadcast intent keyed by notification_id, works out a trigger time from type, time and round,
 * and registers a one-shot or repeating alarm. CancelNotifycation rebuilds the same intent so
 * AlarmManager can find that alarm and drop it. Both methods return silently when
 * Utils.GetContext() yields null.
 */
package com.evdetix.fblx;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.evdetix.fblx.common.Utils;

import java.util.Calendar;

public class NotificationUtil {
	public final static String LOG_TAG = "NotificationUtil";
	public static void SetNotification(int notification_id, String title, String content, int type, int round, long time)
	{
		Context context = Utils.GetContext();

		if(context == null) {
			return;
		}

		Log.v(LOG_TAG, "SetNotification " + type + " " + time + " " + title + " " + content);
		Intent intent = new Intent(context, NotificationReciver.class);
		intent.setAction(RECIVER_ACTION);
		intent.putExtra(ID_KEY, notification_id);
		intent.putExtra(TITLE_KEY, title);
		intent.putExtra(CONTENT_KEY, content);
		intent.putExtra(TYPE_KEY, type);
		// The data URI makes intents with different ids distinct under Intent.filterEquals, which
		// ignores extras.
		intent.setData(Uri.parse("custom://" + notification_id));
		// FLAG_UPDATE_CURRENT keeps an existing PendingIntent for this id but replaces its extras
		// with the new title and content.
		PendingIntent senderIntent = PendingIntent.getBroadcast(context, notification_id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		Calendar canlender = Calendar.getInstance();
		canlender.setTimeInMillis(System.currentTimeMillis());
		// Every type except SINGLE_TIME counts time from today's midnight, so a time of 28,800,000
		// ms gives 08:00 today.
		if(type != SINGLE_TIME)
		{
			canlender.set(Calendar.HOUR_OF_DAY, 0);
			canlender.set(Calendar.MINUTE, 0);
			canlender.set(Calendar.SECOND, 0);
			canlender.set(Calendar.MILLISECOND, 0);

            long zeroClockTime = canlender.getTimeInMillis();
			canlender.setTimeInMillis(zeroClockTime + time);
		}

		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		if(type == SINGLE_TIME || type == EVENT_TIME)
		{
			// For SINGLE_TIME the alarm fires time milliseconds from now; EVENT_TIME is already at
			// midnight plus time.
			am.set(AlarmManager.RTC_WAKEUP, type == SINGLE_TIME ? canlender.getTimeInMillis() + time : canlender.getTimeInMillis(), senderIntent);
		}
		else
		{
			Log.v(LOG_TAG, "hour " + canlender.get(Calendar.HOUR_OF_DAY) + " minute " + canlender.get(Calendar.MINUTE) + canlender.toString());
			long milltime = canlender.getTimeInMillis();
			if(type == GAME_OPEN_TIME)
			{
				// If today's slot has already passed, the first trigger moves one period later:
				// with round 24, an 08:00 slot checked at 10:00 fires tomorrow at 08:00.
				if(canlender.getTimeInMillis() < System.currentTimeMillis())
				{
					milltime = canlender.getTimeInMillis() + round * AlarmManager.INTERVAL_HOUR;
				}
			}
			else if(type == LATER1)
			{
				// LATER1 always starts one period after today's slot.
				milltime = canlender .getTimeInMillis() + round * AlarmManager.INTERVAL_HOUR;
			}
			// INTERVAL_HOUR is a long, so the period has no int overflow; round 24 gives
			// 86,400,000 ms.
			am.setRepeating(AlarmManager.RTC_WAKEUP, milltime, round * AlarmManager.INTERVAL_HOUR, senderIntent);
		}
	}

	public static void CancelNotifycation(int notification_id, String title, String content, int type)
	{
		Log.v(LOG_TAG, "CancelNotifycation");
		Context context = Utils.GetContext();
		if(context == null)
		{
			return;
		}

		// Action, component, data and request code must equal those used in SetNotification for
		// the alarm lookup to match; extras do not affect matching.
		Intent intent = new Intent(context,NotificationReciver.class);
		intent.setAction(RECIVER_ACTION);
		intent.putExtra(ID_KEY, notification_id);
		intent.putExtra(TITLE_KEY, title);
		intent.putExtra(CONTENT_KEY, content);
		intent.putExtra(TYPE_KEY, type);
		intent.setData(Uri.parse("custom://" + notification_id));
		// FLAG_CANCEL_CURRENT cancels any PendingIntent already registered for this id before
		// returning a new one.
		PendingIntent sender = PendingIntent.getBroadcast(context, notification_id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		// cancel
		sender.cancel();
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// AlarmManager.cancel removes alarms whose intent matches this one, which stops the
		// scheduled broadcast.
		am.cancel(sender);
	}

	/**
	 * These strings must equal the ones NotificationReciver uses to read the extras.
	 */
	private static final String RECIVER_ACTION = "com.evdetix.fblx.notify";
	private static final String ID_KEY = "id";
	private static final String TITLE_KEY = "title";
	private static final String CONTENT_KEY = "coontent";
	private static final String TYPE_KEY = "type";

	/**
	 * Type codes that choose how SetNotification computes the trigger time and whether the alarm
	 * repeats.
	 */
	private static final int SINGLE_TIME = 1;
	private static final int GAME_OPEN_TIME = 2;
	private static final int LATER1 = 3;
	private static final int EVENT_TIME =4;

}

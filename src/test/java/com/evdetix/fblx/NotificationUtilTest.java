/*
 * Pins down how NotificationUtil turns a type, a round and a time into an AlarmManager alarm, read
 * back through Robolectric's shadow. Type 1 fires time ms from now and does not repeat, and type 4
 * fires once at today's midnight plus time. Type 2 repeats every round hours from midnight plus
 * time, moved one period later once that moment has passed, and type 3 starts one period after it.
 * Later tests check that cancelling works by id and that a fired alarm posts a notification which
 * opens MainActivity.
 */
package com.evdetix.fblx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilTest {
	/**
	 * 3,600,000 ms.
	 */
	private static final long HOUR = 60L * 60L * 1000L;
	private Application app;
	/**
	 * Records every alarm set on the application's AlarmManager so tests can read trigger times
	 * and intervals without waiting.
	 */
	private ShadowAlarmManager alarms;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
	}

	/**
	 * Today's 00:00:00.000 in the default time zone; the expected trigger times of types 2, 3 and
	 * 4 are offsets from it.
	 */
	private static long midnight() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	/**
	 * Always uses id 7 and returns the alarm the shadow reports as next.
	 */
	private ScheduledAlarm schedule(int type, int round, long time) {
		NotificationUtil.SetNotification(7, "title", "content", type, round, time);
		return alarms.peekNextScheduledAlarm();
	}

	@Test
	public void singleFiresTimeFromNow() {
		// The clock is read before and after the call, so the trigger must fall in [before + 5000,
		// after + 5000].
		long before = System.currentTimeMillis();
		ScheduledAlarm alarm = schedule(1, 0, 5000);
		assertTrue(alarm.getTriggerAtMs() >= before + 5000);
		assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis() + 5000);
		// An interval of 0 is how the shadow records a one-shot alarm.
		assertEquals(0, alarm.getIntervalMs());
	}

	@Test
	public void eventFiresAtMidnightPlusTime() {
		// 9 * HOUR is 32,400,000 ms, so the alarm is expected at 09:00 today even if that time has
		// already passed.
		ScheduledAlarm alarm = schedule(4, 0, 9 * HOUR);
		assertEquals(midnight() + 9 * HOUR, alarm.getTriggerAtMs());
		assertEquals(0, alarm.getIntervalMs());
	}

	@Test
	public void gameOpenRepeatsFromMidnightPlusTimeAPeriodLaterWhenPassed() {
		// 48 hours after midnight is still ahead, so it is kept; a round of 24 gives an interval
		// of 86,400,000 ms.
		ScheduledAlarm future = schedule(2, 24, 48 * HOUR);
		assertEquals(midnight() + 48 * HOUR, future.getTriggerAtMs());
		assertEquals(24 * HOUR, future.getIntervalMs());

		// Midnight plus 0 has already passed, so the start moves one period later, to midnight +
		// 24 h.
		ScheduledAlarm passed = schedule(2, 24, 0);
		assertEquals(midnight() + 24 * HOUR, passed.getTriggerAtMs());
	}

	@Test
	public void laterStartsOnePeriodAfterMidnightPlusTime() {
		// 9 h plus one 6 h period gives 15 h after midnight.
		ScheduledAlarm alarm = schedule(3, 6, 9 * HOUR);
		assertEquals(midnight() + 15 * HOUR, alarm.getTriggerAtMs());
		assertEquals(6 * HOUR, alarm.getIntervalMs());
	}

	@Test
	public void cancelRemovesOnlyThatId() {
		NotificationUtil.SetNotification(1, "one", "first", 1, 0, 5000);
		NotificationUtil.SetNotification(2, "two", "second", 1, 0, 5000);
		NotificationUtil.CancelNotifycation(1, "one", "first", 1);
		List<ScheduledAlarm> left = alarms.getScheduledAlarms();
		assertEquals(1, left.size());
		assertEquals("custom://2", shadowOf(left.get(0).operation).getSavedIntent().getDataString());
	}

	@Test
	public void firedAlarmShowsTheNotificationWhichOpensMainActivity() throws Exception {
		// Firing the alarm sends its PendingIntent; idling the main looper lets the receiver post
		// the notification.
		alarms.fireAlarm(schedule(1, 0, 5000));
		shadowOf(app.getMainLooper()).idle();
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getNotification(1);
		assertEquals("title", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("content", notification.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(R.drawable.ic_launcher, notification.getSmallIcon().getResId());

		// Sending the content intent must start MainActivity.
		notification.contentIntent.send();
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals("com.valvivik.mkth.MainActivity", opened.getComponent().getClassName());
	}

	@Test
	public void anotherActionPostsNothing() {
		// An intent with any other action must post no notification.
		new NotificationReciver().onReceive(app, new Intent("other"));
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(0, shadowOf(manager).size());
	}
}

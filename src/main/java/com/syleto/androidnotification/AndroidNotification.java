/*
 * Posts simple notifications from an Activity. CreateNotificationChannel must run before Show on
 * Android 8.0 and later so that Show's channel id exists. Both methods return at once when the
 * activity is null.
 */
package com.syleto.androidnotification;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class AndroidNotification {
	public static void CreateNotificationChannel(Activity mainActivity, String channelId, String title, String description) {
		if(mainActivity == null)
			return;

		// Channels exist only from API 26 (O); on older versions nothing is created.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel notificationChannel = new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_DEFAULT);

			notificationChannel.setDescription(description);

			NotificationManager notificationManager = mainActivity.getSystemService(NotificationManager.class);
			// Registering an id that already exists adds no duplicate channel; the system keeps
			// the existing one.
			notificationManager.createNotificationChannel(notificationChannel);
		}
	}

	public static void Show(Activity mainActivity, String channelId, String title, String text) {
		if(mainActivity == null)
			return;

		// Falls back to the app label when no title is given
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mainActivity, channelId)
			.setSmallIcon(mainActivity.getApplicationInfo().icon)
			.setContentTitle((title == null || title.length() == 0) ? mainActivity.getString(mainActivity.getApplicationInfo().labelRes) : title)
			.setContentText(text)
			.setPriority(NotificationCompat.PRIORITY_DEFAULT);

		// Because the notification id is always 1, each call replaces the previously shown
		// notification instead of adding another.
		NotificationManagerCompat notificationMgrCompat = NotificationManagerCompat.from(mainActivity);
		// NOTE : Use a fixed value
		notificationMgrCompat.notify(1, notificationBuilder.build());
	}
}

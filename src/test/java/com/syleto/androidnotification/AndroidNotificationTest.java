/*
 * Robolectric tests drive AndroidNotification through a real activity and read results back
 * through its NotificationManager and that manager's shadow. They cover channel creation, posting
 * and replacing a notification, the empty-title fallback, no effect for a null activity, and a
 * signature-protected permission in the manifest. JUnit builds a new instance per test, so each
 * test gets fresh fields.
 */
package com.syleto.androidnotification;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.pm.PermissionInfo;
import com.syleto.catdressup.Manifest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AndroidNotificationTest {
	Activity a = Robolectric.setupActivity(Activity.class);
	NotificationManager m = a.getSystemService(NotificationManager.class);

	@Test public void createsChannel() {
		AndroidNotification.CreateNotificationChannel(a, "c", "N", "D");
		assertEquals("N", m.getNotificationChannel("c").getName());
		assertEquals("D", m.getNotificationChannel("c").getDescription());
	}

	@Test public void showReplacesAndFallsBackToLabel() {
		AndroidNotification.CreateNotificationChannel(a, "c", "N", "D");
		AndroidNotification.Show(a, "c", "T", "x");
		assertEquals("T", shadowOf(m).getNotification(1).extras.getString(Notification.EXTRA_TITLE));
		AndroidNotification.Show(a, "c", "", "y");
		Notification n = shadowOf(m).getNotification(1);
		// Both Show calls post under id 1, so a count of one shows the second replaced the first.
		assertEquals(1, shadowOf(m).size());
		assertEquals("AndroidNotification", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("y", n.extras.getString(Notification.EXTRA_TEXT));
		// A nonzero resource id shows Show sets a small icon.
		assertNotEquals(0, n.getSmallIcon().getResId());
	}

	@Test public void nullActivityDoesNothing() {
		AndroidNotification.CreateNotificationChannel(null, "c", "N", "D");
		AndroidNotification.Show(null, "c", "T", "x");
		// Checking both channel and count confirms neither call reached the manager.
		assertNull(m.getNotificationChannel("c"));
		assertEquals(0, shadowOf(m).size());
	}

	@Test public void declaresPermission() throws Exception {
		PermissionInfo p = a.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, p.getProtection());
	}
}

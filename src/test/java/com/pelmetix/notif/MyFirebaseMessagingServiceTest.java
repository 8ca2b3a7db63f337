/*
 * Tests that push messages, handed to MyFirebaseMessagingService under Robolectric, become
 * notifications on the default channel. The first test stores a role in SessionManager and
 * delivers a data-only message through onMessageReceived. The second delivers a notification-style
 * intent through handleIntent, with its picture served from a local HTTP server. The third
 * delivers a token refresh and expects only a log line. In every case the tapped notification's
 * Intent carries the message's JSON "type" in a Bundle extra named "Bundle". Robolectric gives
 * each test a fresh application, so the role stored in the first test is absent in the second.
 */
package com.pelmetix.notif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.firebase.messaging.RemoteMessage;
import com.pelmetix.MainActivity;
import com.pelmetix.R;
import com.pelmetix.activities.DashboardHODActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import app.ui.SessionManager;

/** Push messages, handed to the service as the messaging backend would, become notifications. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * The Robolectric application of the running test; the service, SessionManager and
     * NotificationManager all read from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private NotificationManager manager() {
        return (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
    }

    /**
     * Checks that the default channel was created before reading index 0 of the posted
     * notifications; get(0) throws if the service posted none, and each test posts at most one.
     */
    private Notification latest() {
        NotificationManager manager = manager();
        assertNotNull(manager.getNotificationChannel(app.getString(R.string.default_notification_channel_id)));
        return shadowOf(manager).getAllNotifications().get(0);
    }

    /**
     * The Intent stored in the shadow of the content PendingIntent, which is what tapping the
     * notification would start.
     */
    private static Intent tapOf(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void pushOpensTheSignedInRolesDashboardWithItsType() {
        // The role stored here is what the service is expected to read when it picks the dashboard
        // the tap opens.
        new SessionManager(app, 0).put("HRMROLL_NAME", "TECH-HEAD-HRM");
        // A data-only message; the "message" value is a JSON string whose "type" must reach the
        // tap Intent.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("hrm@fcm")
                .addData("title", "Leave Approved").addData("body", "Your leave is approved")
                .addData("message", "{\"type\":\"LeaveApproved\"}").build());

        Notification n = latest();
        assertEquals(app.getString(R.string.default_notification_channel_id), n.getChannelId());
        assertEquals("Leave Approved", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your leave is approved", n.extras.getString(Notification.EXTRA_TEXT));
        // The data message carries no image link, so no big picture is expected.
        assertNull(n.extras.get(Notification.EXTRA_PICTURE));
        Intent tap = tapOf(n);
        assertEquals(DashboardHODActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("LeaveApproved", tap.getBundleExtra("Bundle").getString("type"));
    }

    @Test
    public void aNotificationPayloadsLinkIsItsPictureAndNoRoleOpensMain() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/", x -> {
            x.sendResponseHeaders(200, png.size());
            x.getResponseBody().write(png.toByteArray());
            x.close();
        });
        images.start();
        try {
            // The gcm.n.* extras form the notification part of the message as the Firebase SDK
            // reads it. The picture must be fetched before handleIntent returns, because the
            // finally block stops the server at once.
            Robolectric.setupService(MyFirebaseMessagingService.class).handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                    .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "Birthday").putExtra("gcm.n.body", "Wish Asha")
                    .putExtra("gcm.n.link", "http://127.0.0.1:" + images.getAddress().getPort() + "/cake.png")
                    .putExtra("message", "{\"type\":\"BirthdayWishes\"}"));
        } finally {
            images.stop(0);
        }

        Notification n = latest();
        assertEquals("Birthday", n.extras.getString(Notification.EXTRA_TITLE));
        // A non-null picture shows that the link was downloaded and attached.
        assertNotNull(n.extras.get(Notification.EXTRA_PICTURE));
        Intent tap = tapOf(n);
        // No role was stored in this test's fresh application, so the tap falls back to
        // MainActivity.
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("BirthdayWishes", tap.getBundleExtra("Bundle").getString("type"));
    }

    @Test
    public void aNewTokenReachesOnNewTokenAndShowsNoNotification() {
        // The NEW_TOKEN action with a "token" extra is routed by the SDK to onNewToken, not
        // onMessageReceived.
        Robolectric.setupService(MyFirebaseMessagingService.class).handleIntent(
                new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "renewed-token"));
        assertTrue(shadowOf(manager()).getAllNotifications().isEmpty());
        // The service is expected to log the new token under the tag NEW_TOKEN.
        assertTrue(ShadowLog.getLogsForTag("NEW_TOKEN").stream().anyMatch(l -> "renewed-token".equals(l.msg)));
    }
}

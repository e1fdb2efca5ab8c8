/*
 * Robolectric tests for the push-message path: a start intent with title, message and an optional
 * image extra goes to MyFirebaseMessagingService, and the posted notification is read back from
 * the shadow NotificationManager. deliver() holds the checks every message shares: channel, title
 * and text. The picture test serves a real PNG from a local HttpServer, so the image is fetched
 * over a real socket. The token test starts MyFirebaseInstanceIDService and expects the stub token
 * in its log.
 */
package com.sollezo.graphicsmodforpubgmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    private static Notification deliver(Intent message) {
        // create() then startCommand() reaches the stub FirebaseMessagingService.onStartCommand,
        // which wraps the intent's extras as the message.
        Robolectric.buildService(MyFirebaseMessagingService.class, message.putExtra("title", "T").putExtra("message", "M"))
                .create().startCommand(0, 1);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The channel "DEFAULT" must exist, since from API 26 a notification posted to a missing
        // channel is not shown.
        assertNotNull(manager.getNotificationChannel("DEFAULT"));
        // Id 0 is the id the service is expected to post under.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("DEFAULT", notification.getChannelId());
        assertEquals("T", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("M", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        return notification;
    }

    @Test
    public void messageWithPicturePostsNotificationThatOpensCheckHD() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/ic_launcher.png"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The body length goes out as Content-Length, and closing the exchange ends the
            // response so the client's read finishes.
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            // The large icon and picture are asserted right after deliver() returns, so the
            // service is expected to fetch the image before it posts.
            Notification notification = deliver(new Intent().putExtra("image", "http://127.0.0.1:" + server.getAddress().getPort() + "/p.png"));
            assertNotNull(notification.getLargeIcon());
            assertNotNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
            assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
            // getSavedIntent gives the intent the PendingIntent was made from, so the tap target
            // and its "Uniqid" extra can be checked without firing it.
            Intent open = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(checkHD.class.getName(), open.getComponent().getClassName());
            assertEquals("notification", open.getStringExtra("Uniqid"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void messageWithoutPictureStillPosts() {
        // Without an image extra no large icon is set, but deliver() still requires the channel,
        // title and text.
        assertNull(deliver(new Intent()).getLargeIcon());
    }

    @Test
    public void tokenRefreshLogsToken() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class, new Intent()).create().startCommand(0, 1);
        // FirebaseInstanceId.a().e() returns the stub's single token, made once per process, so
        // this builds the exact line the service must log under MyFirebaseIIDService.
        String line = "Refreshed token: " + FirebaseInstanceId.a().e();
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseIIDService").stream().anyMatch(log -> log.msg.equals(line)));
    }
}

/*
 * Turns each incoming push message into a system notification. a() logs the sender and payloads,
 * then reads the message, image and title keys from the data map. It downloads the image URL
 * through downloadImage and posts a notification that opens checkHD with Uniqid set to
 * notification. The notification ID is always 0, so a new message replaces the one still showing.
 * notificationImage keeps the bitmap from the latest message between calls.
 */
package com.sollezo.graphicsmodforpubgmobile;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.a.z;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.c;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    Bitmap notificationImage;
    @Override
    public final void a(c remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.a.getString("from"));
        // Check if message contains a data payload.
        if (remoteMessage.a().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.a());
        }
        // Check if message contains a notification payload.
        if (remoteMessage.b() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.b().a);
        }

        // A missing key gives null here; a null image URL makes downloadImage throw inside its try
        // and return null.
        String messageBody = remoteMessage.a().get("message");
        String messageImage = remoteMessage.a().get("image");
        String messageTitle = remoteMessage.a().get("title");
        // The download blocks this call until the image arrives or fails, and a null result is
        // passed on unchanged.
        notificationImage = downloadImage(messageImage);

        Intent intent = new Intent(this, checkHD.class);
        intent.putExtra("Uniqid","notification");
        // If a checkHD instance is already in the task, the activities above it are finished
        // instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With FLAG_ONE_SHOT, this pending intent can be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0/* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        z.d notificationBuilder = new z.d(this,"DEFAULT")
                .a(R.drawable.ic_launcher);
        // Large icon
        notificationBuilder.g = notificationImage;
        // Big picture style showing the downloaded image
        z.b pictureStyle = new z.b();
        pictureStyle.a = notificationImage;
        notificationBuilder = notificationBuilder
             .a(pictureStyle)
                .a(messageTitle)
                .b(messageBody)
              .a()
                .a(defaultSoundUri);
        notificationBuilder.d = pendingIntent;


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Its ID repeats the "DEFAULT" string given earlier; creating a channel that already
            // exists changes nothing, so repeating this on every message is harmless.
            NotificationChannel channel = new NotificationChannel("DEFAULT",
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(0 /* ID of notification */, notificationBuilder.b());
    }

    /**
     * Connects to url, decodes the response body with BitmapFactory and returns that bitmap, which
     * is null if the data can't be decoded. Any exception, such as a null or malformed url or a
     * network error, is logged and yields null. It runs on the calling thread.
     */
    private static Bitmap downloadImage(String url) {
        Bitmap bitmap = null;
        try {
            HttpURLConnection connection=(HttpURLConnection)  new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            Log.i("NOTI IMAGE","image loaded");
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("NOTI IMAGE","could not load");
            return null;
        }
    }
}

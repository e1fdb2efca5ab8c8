// Stand-in for the push-messaging library's service: the host hands in each message as a start
// intent whose extras are the message, and a(c) receives it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        a(new c(intent.getExtras()));
        return START_NOT_STICKY;
    }

    public void a(c message) {}
}

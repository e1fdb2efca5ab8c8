/*
 * Runs when the framework calls a(): it reads a value from FirebaseInstanceId and only logs it;
 * nothing is stored.
 */
package com.sollezo.graphicsmodforpubgmobile;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public final void a() {
         String token = FirebaseInstanceId.a().e();
        Log.d("MyFirebaseIIDService", "Refreshed token: " + token);
    }
}

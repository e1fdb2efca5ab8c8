// Stand-in for the push-messaging library's instance id: one instance, and this install's token,
// made once.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId a() { return instance; }

    public String e() { return token; }
}

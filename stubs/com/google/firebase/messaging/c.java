// Stand-in for the push-messaging library's message: the extras the host handed in, `from` the
// sender, `notification` the notification body, every other string extra the data payload.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class c {
    public final Bundle a;

    public c(Bundle extras) { a = extras; }

    public Map<String, String> a() {
        Map<String, String> data = new HashMap<>();
        for (String key : a.keySet()) {
            Object value = a.get(key);
            if (value instanceof String && !key.equals("from") && !key.equals("notification")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification b() {
        return a.containsKey("notification") ? new Notification(a.getString("notification")) : null;
    }

    public static class Notification {
        public final String a;

        Notification(String body) { a = body; }
    }
}

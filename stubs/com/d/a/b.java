// Stand-in for the analytics library: b.a(event) logs the event name; nothing is sent anywhere.
package com.d.a;

import android.util.Log;

public class b {
    public static void a(String event) { Log.i("b", event); }
}

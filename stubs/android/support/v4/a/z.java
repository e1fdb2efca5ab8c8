// Stand-in for the support library's notification builder, with the members the app calls:
// z.d collects what it is given and b() hands it all on to the platform's Notification.Builder.
package android.support.v4.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class z {
    /** The big-picture style. */
    public static class b {
        public Bitmap a;
    }

    public static class d {
        private final Notification.Builder builder;
        private b style;
        public Bitmap g;
        public PendingIntent d;

        public d(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public d a(int smallIcon) { builder.setSmallIcon(smallIcon); return this; }

        public d a(b style) { this.style = style; return this; }

        public d a(CharSequence title) { builder.setContentTitle(title); return this; }

        public d b(CharSequence text) { builder.setContentText(text); return this; }

        public d a() { builder.setAutoCancel(true); return this; }

        public d a(Uri sound) { builder.setSound(sound); return this; }

        public Notification b() {
            builder.setLargeIcon(g).setContentIntent(d);
            if (style != null) {
                builder.setStyle(new Notification.BigPictureStyle().bigPicture(style.a));
            }
            return builder.build();
        }
    }
}

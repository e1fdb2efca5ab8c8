// Stand-in for the image-loading library: j.a(view).b(url) downloads the URL off the main thread
// and sets the decoded picture on the view on the main thread; on failure the view stays as it was.
package com.e.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class j {
    private final ImageView view;

    private j(ImageView view) { this.view = view; }

    public static j a(ImageView view) { return new j(view); }

    public void b(String url) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) view.post(() -> view.setImageBitmap(bitmap));
            } catch (Exception e) {
                Log.w("j", "could not load " + url, e);
            }
        }).start();
    }
}

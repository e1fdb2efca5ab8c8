/*
 * Builds checkHD with the launcher's MAIN/LAUNCHER intent and draws its window's decor view into a
 * bitmap. If a dialog opened, it dims the same bitmap and draws the dialog centred on top, so
 * prompt.png is the main screen with the prompt over it. NATIVE graphics mode makes the drawing
 * produce real pixels.
 */
package com.sollezo.graphicsmodforpubgmobile;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (`mvn -q test -Dtest=Start`): opens checkHD as the launcher does and writes
 * PNGs of what shows under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        View main = Robolectric.buildActivity(checkHD.class, launch).setup().get().getWindow().getDecorView();
        // setup() has already laid out the window, so the decor view has a real size; a zero width
        // or height would make createBitmap throw IllegalArgumentException.
        Bitmap screen = Bitmap.createBitmap(main.getWidth(), main.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        main.draw(canvas);
        write(screen, "main");
        Dialog prompt = ShadowDialog.getLatestDialog();
        // getLatestDialog gives null when no dialog showed, for example when the rate file already
        // holds 5, and then only main.png is written.
        if (prompt != null) {
            View dialog = prompt.getWindow().getDecorView();
            // Black at alpha 128 darkens the already saved main screen by about half behind the
            // dialog.
            canvas.drawARGB(128, 0, 0, 0);
            // Translating by half the spare space centres the dialog: on a 1080-wide screen a
            // 900-wide dialog moves 90 pixels right.
            canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            write(screen, "prompt");
        }
    }

    private static void write(Bitmap bitmap, String name) throws Exception {
        // The path is relative to the working directory, and target must already exist; otherwise
        // FileOutputStream throws FileNotFoundException.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file.getAbsolutePath());
    }
}

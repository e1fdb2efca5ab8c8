package com.sollezo.graphicsmodforpubgmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class CheckHDTest {
    private static checkHD start() {
        return Robolectric.buildActivity(checkHD.class).setup().get();
    }

    @Test
    public void aboutShowsTextAndCloses() {
        start().findViewById(R.id.about).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about instanceof AboutDialog && about.isShowing());
        String text = ((TextView) about.findViewById(R.id.tv_about)).getText().toString();
        assertTrue(text.contains("privacy policy"));
        about.findViewById(R.id.button_close).performClick();
        assertFalse(about.isShowing());
    }

    @Test
    public void promptShowsUntilRateFileHoldsFive() throws Exception {
        checkHD activity = start();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof RatingDialog && prompt.isShowing());
        try (FileWriter out = new FileWriter(((myglobal) activity.getApplication()).rateFile)) {
            out.write("5");
        }
        start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}

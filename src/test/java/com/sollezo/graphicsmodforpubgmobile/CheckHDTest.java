/*
 * Robolectric tests that drive checkHD through its dialogs: each test starts the activity, takes
 * the newest dialog from ShadowDialog, presses its buttons and checks the started intent, the rate
 * file, the log and whether the dialog still shows. start() runs the whole launch lifecycle,
 * click() presses a button in the latest dialog and returns what it started, and write() and
 * rateFile() set and read myglobal's rateFile directly. Several tests expect the prompt at the
 * first start, so they need the rate file not to hold 5 when the test begins.
 */
package com.sollezo.graphicsmodforpubgmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CheckHDTest {
    private static final String LISTING = "details?id=com.sollezo.graphicsmodforpubgmobile";

    /**
     * setup() runs create, start, postCreate, resume and visible, so onCreate's rate prompt is
     * already showing when this returns.
     */
    private static checkHD start() {
        return Robolectric.buildActivity(checkHD.class).setup().get();
    }

    private static void write(File file, String text) throws Exception {
        try (FileWriter out = new FileWriter(file)) {
            out.write(text);
        }
    }

    private static myglobal app() {
        return (myglobal) RuntimeEnvironment.getApplication();
    }

    private static String rateFile() throws Exception {
        return new String(Files.readAllBytes(app().rateFile.toPath()));
    }

    /**
     * Only the dialog shown last is searched, so this hits the rate prompt only while no other
     * dialog has opened since; getNextStartedActivity also removes that intent from the queue and
     * gives null when nothing was started.
     */
    private static Intent click(checkHD activity, int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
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
        start();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof RatingDialog && prompt.isShowing());
        // Writing 5 before a second start must leave the shown-dialog count at the first start's
        // one, which proves the second start opened no prompt.
        write(app().rateFile, "5");
        start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rateUsOpensStoreRemembersAndLogs() throws Exception {
        assertEquals("market://" + LISTING, click(start(), R.id.rateus).getDataString());
        // The raw file must hold exactly "5", with no newline or other text.
        assertEquals("5", rateFile());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Rate_Us_clicked")));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rateUsOpensWebListingWithoutStore() {
        checkHD activity = start();
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + LISTING));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        assertEquals(web.getData(), click(activity, R.id.rateus).getData());
    }

    @Test
    public void notNowOnlyDismisses() throws Exception {
        // Null means Not Now started nothing, and the empty rate file shows that no count was
        // stored.
        assertNull(click(start(), R.id.nothnks));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", rateFile());
    }

    @Test
    public void shareOffersTextChooser() {
        Intent chooser = click(start(), R.id.sharebtn);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real send intent under EXTRA_INTENT; action and MIME type are
        // compared as one string so that a mismatch shows both.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " text/plain", send.getAction() + " " + send.getType());
        assertEquals("Install HD Graphics Tool", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(LISTING));
    }

    @Test
    public void loadRateCountKeepsLastNumber() throws Exception {
        // Trace: the first load creates the file and gives 0, and a second load still gives 0;
        // after writing "3" it gives 3; after writing "x" it still gives 3, so unparsable text
        // keeps the last number read.
        assertEquals(0, app().loadRateCount());
        assertTrue(app().rateFile.exists());
        assertEquals(0, app().loadRateCount());
        write(app().rateFile, "3");
        assertEquals(3, app().loadRateCount());
        write(app().rateFile, "x");
        assertEquals(3, app().loadRateCount());
    }
}

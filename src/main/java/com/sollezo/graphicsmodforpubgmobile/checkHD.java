/*
 * Each creation reads the count anew through the application object, so every new instance of this
 * screen asks again while the count is not 5.
 */
package com.sollezo.graphicsmodforpubgmobile;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Launcher screen: its About button shows the about dialog, and the rate prompt shows at start
 * until rate.txt holds 5, the value RatingDialog writes once the user rated.
 */
public class checkHD extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_hd);
        // The cast needs the manifest's application class to be myglobal; otherwise it throws
        // ClassCastException.
        if (((myglobal) getApplication()).loadRateCount() != 5) {
            new RatingDialog(this).show();
        }
    }

    public void about(View v) {
        new AboutDialog(this).show();
    }
}

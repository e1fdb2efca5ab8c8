/*
 * Shows a title-less dialog over the given activity. It puts a fixed about message into the
 * tv_about view of the custom_dialog layout and closes when its close button is tapped. The dialog
 * acts as that button's own listener.
 */
package com.sollezo.graphicsmodforpubgmobile;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public final class AboutDialog extends Dialog implements View.OnClickListener {

    public Activity activity;
    public Button closeButton;
    TextView aboutText;
    String aboutMessage = "Developers: Alex Sample\n An Undergraduate Computer Science Student \n\n privacy policy: https://policy.example/hd-graphics-tool-policy \n\n visit our FB page to know about future update \n\n© 2018 Examplesoft All rights reserved ";
    public AboutDialog(Activity a ) {
        super(a);
        this.activity = a;

    }
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        closeButton = findViewById(R.id.button_close);
        aboutText = findViewById(R.id.tv_about);
        aboutText.setText(aboutMessage);
        // Passing this routes the tap to onClick below, which just dismisses.
        closeButton.setOnClickListener(this);

    }

    public final void onClick(View v) {
        dismiss();}

}

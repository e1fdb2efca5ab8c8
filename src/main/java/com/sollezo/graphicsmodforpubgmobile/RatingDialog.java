/*
 * Shows a rating prompt with an image and three buttons. Rate opens the store listing and writes 5
 * into the rate file path taken from a new myglobal. Not-now closes the dialog. Share opens a
 * chooser for a plain-text invite. The rate button uses the dialog's own onClick, while the other
 * two get anonymous listeners in onCreate.
 */
package com.sollezo.graphicsmodforpubgmobile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.e.b.j;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

public final class RatingDialog extends Dialog implements View.OnClickListener{
	public Activity activity;
	public Button rateUsButton;
	public Button notNowButton;
	SharedPreferences preferences = null;
	public Button shareButton;
	public RatingDialog(Activity a) {
		super(a);
		this.activity = a;
	}
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_rating);
		ImageView showGifImage = findViewById(R.id.gifimage);
		j.a(showGifImage).b("https://images.example/rate.gif");

		rateUsButton = findViewById(R.id.rateus);
		notNowButton = findViewById(R.id.nothnks);
		shareButton = findViewById(R.id.sharebtn);

		notNowButton.setOnClickListener(this);
		rateUsButton.setOnClickListener(this);
		// setOnClickListener keeps only the last listener, so this one replaces the earlier
		// assignment and tapping not-now only dismisses.
		notNowButton.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v) {
				dismiss();

			}
		});
		shareButton.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, "Install HD Graphics Tool");
				String sAux = "Want HD Graphics & 60FPS in PUBG Mobile?\n"
						+ "Then Install HD Graphics Tool \n100,000+ Install\n⭐⭐⭐⭐⭐\n 30,000 reviews with 5 star..\n\n Download Now \n"+ "https://play.google.com/store/apps/details?id=com.sollezo.graphicsmodforpubgmobile";
				intent.putExtra(Intent.EXTRA_TEXT, sAux);
				activity.startActivity(Intent.createChooser(intent, "Choose one"));

			}
		});
	}

	public final void onClick(View v) {
		// The market scheme needs an installed store app; if no activity handles it, startActivity
		// throws and the catch opens the same listing over https instead.
		try {
			Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sollezo.graphicsmodforpubgmobile"));
			v.getContext().startActivity(storeIntent);
		} catch (Exception e){
			Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sollezo.graphicsmodforpubgmobile"));

			v.getContext().startActivity(webIntent);
		}
		try {
			// A fresh myglobal is built here only to reach its rateFile path; it is a separate
			// object from the running Application.
			myglobal global=new myglobal();
			BufferedWriter out = null;

			try {
				// FileWriter truncates the file first, so it ends up holding just "5", which
				// myglobal.loadRateCount parses on its next read.
				out = new BufferedWriter(new FileWriter(global.rateFile));
				out.write("5");
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			Log.d("note",
					"Dialog_rating() failed to store SharedPrefer"
							+ e);
		}
		com.d.a.b.a("Rate_Us_clicked");
		dismiss();
	}

 }

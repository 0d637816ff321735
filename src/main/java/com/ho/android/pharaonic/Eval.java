/*
 * Rating and exit screen shown after leaving Menu with back. It keeps the screen on, loads a
 * promotional image into an image view and spins it, then offers one button to rate the app in the
 * store and one to quit.
 */
package com.ho.android.pharaonic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.torlezo.android.utils.LoadAd;

public class Eval extends Activity {

	Button rateButton, exitButton;
	private ImageView adImage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.eval);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Any exception while loading or animating the image is dropped, so the buttons below are
		// still wired.
		try {
			adImage = findViewById(R.id.imageView1);
			new LoadAd().execute(adImage);
			LoadAd adLoader = new LoadAd();
			adLoader.setPackage(getPackageName());
			adLoader.execute(adImage);
			adImage.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.normalrotation));
		} catch (Exception e) {
		}

		rateButton = findViewById(R.id.button1);
		rateButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The store link carries this app's own package name, and the screen closes once
				// the store is opened.
				Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + getPackageName()));
				startActivity(rateIntent);
				finish();
			}
		});

		exitButton = findViewById(R.id.button2);
		exitButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Quitting sends the user to the home screen and then ends the whole process, not
				// just this activity.
				finish();
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addCategory(Intent.CATEGORY_HOME);
				startActivity(intent);
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
	}

}

/*
 * Shows the name image that Menu composed and lets the user share it. onCreate reads the bitmap
 * from HelperPasser, which Menu must set before starting this screen, and loads a banner ad. The
 * share button writes the image as a JPEG file and sends it with a send intent. The activity
 * finishes whenever it is paused.
 */
package com.ho.android.pharaonic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class FinalView extends Activity {

	Button shareBtn;

	ProgressBar progressBar;
	ImageView imageView;

	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.finalview);
		final ImageView iv = findViewById(R.id.imageView1);
		iv.setImageBitmap(HelperPasser.getBitmap());
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		adView = findViewById(R.id.adView);
		// Initiate a generic request to load it with an ad
		AdRequest ar = new AdRequest();
		ar.addTestDevice("TEST_DEVICE_ID");
		ar.setGender(AdRequest.Gender.FEMALE);
		ar.addKeyword("العاب بنات");
		adView.loadAd(ar);
		shareBtn = findViewById(R.id.button1);
		shareBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				String root = Environment.getExternalStorageDirectory()
						.toString();

				// The view was filled with setImageBitmap above, so its drawable is a
				// BitmapDrawable and the cast yields that bitmap.
				Drawable drawable = iv.getDrawable();
				Bitmap picture = ((BitmapDrawable) drawable).getBitmap();
				// The file goes in the root of external storage and is named after the cleaned
				// name Menu passed in the extra, so sharing the same name twice overwrites the
				// earlier file.
				File file = new File(root,
						getIntent().getStringExtra("nameSTR") + ".jpg");
				try (OutputStream outStream = new FileOutputStream(file)) {
					// Quality 100 is the highest JPEG setting.
					picture.compress(CompressFormat.JPEG, 100, outStream);
					outStream.flush();

				} catch (Exception e) {
					// Nothing is shared when the file could not be written.
					Log.d("Nadir", String.valueOf(e));
					return;
				}

				/* Create the Intent */
				final Intent shareIntent = new Intent(Intent.ACTION_SEND);

				/* Fill it with Data */
				shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
				shareIntent.setType("image/*");

				/* Send it off to a matching Activity */
				startActivity(shareIntent);

			}
		});
	}

	@Override
	protected void onPause() {
		// Opening the share target pauses this screen, so it is finished then and the user returns
		// to Menu rather than here.
		finish();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

}

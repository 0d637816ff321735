/*
 * Shows a title-less screen holding a banner ad. It requests an ad with three keywords when
 * created and destroys the ad view when the activity is destroyed. Menu opens this screen on a
 * back press, above the rating screen.
 */
package com.ho.android.pharaonic;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class Ad extends Activity {


	private AdView adView;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ad);
		
		
		adView = findViewById(R.id.adView);
		// Initiate a generic request to load it with an ad
		AdRequest ar = new AdRequest();
		ar.addKeyword("\u00d8\u00b9\u00d8\u00b1\u00d9\u02c6\u00d8\u00b6");
		ar.addKeyword("\u00d8\u00a7\u00d9\u201e\u00d8\u00b9\u00d8\u00a7\u00d8\u00a8");
		ar.addKeyword("\u00d8\u00a3\u00d8\u00ae\u00d8\u00a8\u00d8\u00a7\u00d8\u00b1");
		adView.loadAd(ar);


	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

}

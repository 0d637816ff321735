// Stand-in for the house-ad loader of the app maker's own library, which this build cannot have:
// it runs as a background task for the image views it is given, and loads no ad into them.
package com.torlezo.android.utils;

import android.os.AsyncTask;
import android.widget.ImageView;

public class LoadAd extends AsyncTask<ImageView, Void, Void> {

	public void setPackage(String packageName) {
	}

	@Override
	protected Void doInBackground(ImageView... views) {
		return null;
	}
}

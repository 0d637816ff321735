/*
 * Static slot through which Menu hands its composed image to FinalView.
 */
package com.ho.android.pharaonic;

import android.graphics.Bitmap;

public class HelperPasser {
	static Bitmap image;

	public static Bitmap getBitmap() {
		return image;
	}

	public static void setBitmap(Bitmap bmp) {
		image = bmp;
	}
}

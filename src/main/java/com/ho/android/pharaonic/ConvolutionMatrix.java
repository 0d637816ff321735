package com.ho.android.pharaonic;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Joins the name image together, one piece under the other.
 */
public class ConvolutionMatrix {

	/**
	 * Returns a new bitmap with second drawn below first, as wide as the wider of the two. Both
	 * inputs are left as they are.
	 */
	public static Bitmap combineImages(Bitmap first, Bitmap second) {
		Bitmap combined = Bitmap.createBitmap(
				Math.max(first.getWidth(), second.getWidth()),
				first.getHeight() + second.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(combined);
		canvas.drawBitmap(first, 0f, 0f, null);
		canvas.drawBitmap(second, 0f, first.getHeight(), null);
		return combined;
	}
}

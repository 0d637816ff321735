/*
 * Drives the Eval page through Robolectric. It checks that the window keeps the screen on and an
 * image view carries an animation. It checks that the first button starts a view intent for the
 * app's own store page and finishes, and that the second starts the home screen, finishes and
 * kills the app's own process. The last test builds the Ad page and expects a window without a
 * title that holds an AdView.
 */
package com.ho.android.pharaonic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.view.Window;
import android.view.WindowManager;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** The exit page and the ad page. */
@RunWith(RobolectricTestRunner.class)
public class EvalTest {

	/**
	 * JUnit makes a new instance for each test, so each test gets a freshly created, started and
	 * resumed Eval.
	 */
	private final Eval eval = Robolectric.buildActivity(Eval.class).setup().get();

	@Test
	public void opensWithScreenKeptOnAndHouseAdTurning() {
		assertTrue((eval.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertNotNull(eval.findViewById(R.id.imageView1).getAnimation());
	}

	@Test
	public void rateOpensThisAppsStorePageAndCloses() {
		eval.findViewById(R.id.button1).performClick();
		// Takes the intent that the click recorded in the shadow activity; it is null if nothing
		// was started.
		Intent store = shadowOf(eval).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("market://details?id=com.ho.android.pharaonic"), store.getData());
		assertTrue(eval.isFinishing());
	}

	@Test
	public void exitGoesHomeAndEndsTheProcess() {
		eval.findViewById(R.id.button2).performClick();
		Intent home = shadowOf(eval).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(eval.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void adPageOpensWithoutTitleAndItsAdView() {
		Ad ad = Robolectric.buildActivity(Ad.class).setup().get();
		assertTrue(ad.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue(ad.findViewById(R.id.adView) instanceof AdView);
	}
}

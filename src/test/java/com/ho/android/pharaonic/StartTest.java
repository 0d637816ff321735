package com.ho.android.pharaonic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** The app starts from its launcher entry; also the README's way to start it here. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** Menu, built from the manifest's launcher intent, as a launcher would start it. */
	static ActivityController<Menu> launchMenu() {
		// Robolectric decodes no audio; this gives the players a length so that they can play.
		ShadowMediaPlayer.setMediaInfoProvider(
				ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName());
		assertEquals(Menu.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Menu.class, launch);
	}

	@Test
	public void menuOpensWithMusicAndSplashOnTop() {
		Menu menu = launchMenu().setup().get();
		assertNotNull(menu.findViewById(R.id.editText1));
		assertNotNull(menu.findViewById(R.id.button1));
		assertTrue(menu.findViewById(R.id.adView) instanceof AdView);
		MediaPlayer music = ReflectionHelpers.getField(menu, "mp");
		assertTrue(music.isPlaying());
		Intent splash = shadowOf(menu).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
	}

	@Test
	public void splashClosesWhenItsLogoStopsTurning() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class)
				.create().start().postCreate(null).resume().get();
		assertFalse(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(splash.isFinishing());
	}
}

/*
 * Runs Menu to build the picture for the name "Ana", then opens FinalView with the intent Menu
 * started. It checks that the image view shows the very bitmap held in HelperPasser. It then
 * checks that the first button writes a JPEG named after the name to external storage and starts a
 * send intent for that file. Last, it checks that pausing the page finishes it.
 */
package com.ho.android.pharaonic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

/** FinalView shows the picture Menu made and shares it as a JPEG. */
@RunWith(RobolectricTestRunner.class)
public class FinalViewTest {

	@Test
	public void sharesPictureAsJpegAndClosesWhenLeft() throws Exception {
		Menu menu = StartTest.launchMenu().setup().get();
		Intent open = MenuTest.generate(menu, "Ana");
		ActivityController<FinalView> controller =
				Robolectric.buildActivity(FinalView.class, open).setup();
		FinalView view = controller.get();
		ImageView shown = (ImageView) view.findViewById(R.id.imageView1);
		// assertSame needs the identical object, so FinalView must display the shared bitmap
		// rather than a copy of it.
		assertSame(HelperPasser.getBitmap(), ((BitmapDrawable) shown.getDrawable()).getBitmap());

		view.findViewById(R.id.button1).performClick();
		File file = new File(Environment.getExternalStorageDirectory(), "Ana.jpg");
		byte[] saved = Files.readAllBytes(file.toPath());
		assertEquals((byte) 0xFF, saved[0]); // a JPEG starts with FF D8
		assertEquals((byte) 0xD8, saved[1]);
		// Decoding the file back and matching its height shows that the whole stacked picture was
		// saved, not just its first bytes.
		assertEquals(HelperPasser.getBitmap().getHeight(),
				BitmapFactory.decodeFile(file.getPath()).getHeight());
		Intent send = shadowOf(view).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));

		controller.pause();
		assertTrue(view.isFinishing());
	}
}

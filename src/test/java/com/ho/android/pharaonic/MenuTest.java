/*
 * Tests Menu's name-to-picture button and its key handling. Each test gets a Menu launched as from
 * the launcher, with the splash intent already taken off the started-activity queue. The generate
 * helper, which FinalViewTest also uses, types a name, clicks the button and returns whatever
 * activity was started. Results are read from HelperPasser's bitmap and from the latest toast.
 */
package com.ho.android.pharaonic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Making a name picture, and leaving Menu with the back key. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	private Menu menu;

	@Before
	public void launch() {
		menu = StartTest.launchMenu().setup().get();
		shadowOf(menu).getNextStartedActivity(); // the splash
	}

	/** Types the name, presses the button and returns the activity it started, if any. */
	static Intent generate(Menu menu, String name) {
		((EditText) menu.findViewById(R.id.editText1)).setText(name);
		menu.findViewById(R.id.button1).performClick();
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void nameBecomesFramedPictureInFinalView() {
		// The typed "An na" is expected to reach the toast and the nameSTR extra as "Ana", and the
		// picture is expected to hold only the pieces a, n and a between top and bottom.
		Intent started = generate(menu, "An na");
		assertEquals("Ana", ShadowToast.getTextOfLatestToast());
		assertEquals(FinalView.class.getName(), started.getComponent().getClassName());
		assertEquals("Ana", started.getStringExtra("nameSTR"));
		Bitmap picture = HelperPasser.getBitmap();
		int y = 0;
		for (int id : new int[] { R.drawable.top, R.drawable.a, R.drawable.n, R.drawable.a,
				R.drawable.bottom }) {
			Bitmap piece = BitmapFactory.decodeResource(menu.getResources(), id);
			// Each piece fills a band that starts at y, and the band's middle row is sampled. A
			// 40-pixel piece starting at row 100 is checked at row 120 against that piece's own
			// top-left pixel.
			assertEquals(piece.getPixel(0, 0), picture.getPixel(0, y + piece.getHeight() / 2));
			y += piece.getHeight();
		}
		// The bands add up to the full height, so nothing lies above, between or below them.
		assertEquals(y, picture.getHeight());
	}

	@Test
	public void emptyNameOpensNothing() {
		assertNull(generate(menu, "   "));
		assertEquals("Insert Your Text 1st", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void caseIsIgnoredAndCharactersWithoutImageAddNothing() {
		generate(menu, "aN7");
		Bitmap typed = HelperPasser.getBitmap();
		generate(menu, "An");
		// sameAs compares size and pixels, so "aN7" must give the same picture as "An".
		assertTrue(typed.sameAs(HelperPasser.getBitmap()));
	}

	@Test
	public void backOpensExitPageAndClosesMenuOtherKeysDoNot() {
		assertFalse(menu.onKeyDown(KeyEvent.KEYCODE_1,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1)));
		assertFalse(menu.isFinishing());
		assertNull(shadowOf(menu).getNextStartedActivity());

		assertTrue(menu.dispatchKeyEvent(
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		Intent started = shadowOf(menu).getNextStartedActivity();
		if (started.getComponent().getClassName().equals(Ad.class.getName())) {
			started = shadowOf(menu).getNextStartedActivity(); // the ad page sits on top of Eval
		}
		assertEquals(Eval.class.getName(), started.getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}
}

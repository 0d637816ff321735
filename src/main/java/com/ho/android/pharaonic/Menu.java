/*
 * Main screen that builds a name picture. It starts the splash screen on top, plays background
 * music, and decodes a top image, a bottom image and one image per letter. On the button it cleans
 * the typed name, chains the top, each letter image and the bottom through
 * ConvolutionMatrix.combineImages, stores the result in HelperPasser and opens FinalView with the
 * name. Back opens the rating screen, usually with an ad screen above it, and closes this one.
 */
package com.ho.android.pharaonic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class Menu extends Activity implements OnClickListener {

	Button btn;
	private MediaPlayer mp;

	/**
	 * These are decoded once in onCreate and reused for every click; result holds the image built
	 * so far.
	 */
	private Bitmap result, top, bottom, letterA, letterB, letterC, letterD,
			letterE, letterF, letterG, letterH, letterJ, letterK, letterL,
			letterM, letterN, letterO, letterP, letterQ, letterR, letterS,
			letterT, letterU, letterV, letterW, letterX, letterY, letterZ;

	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.menu);
		// Started from onCreate, so the splash screen is shown above the menu while it loads.
		startActivity(new Intent(getApplicationContext(), SplashActivity.class));
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		adView = findViewById(R.id.adView);
		// Initiate a generic request to load it with an ad
		AdRequest ar = new AdRequest();
		ar.addTestDevice("TEST_DEVICE_ID");
		ar.setGender(AdRequest.Gender.FEMALE);
		ar.addKeyword("العاب بنات");
		adView.loadAd(ar);

		// The letter bitmaps are loaded in advance, so a click only combines images and decodes
		// nothing.
		top = BitmapFactory.decodeResource(getResources(), R.drawable.top);
		bottom = BitmapFactory.decodeResource(getResources(), R.drawable.bottom);
		letterA = BitmapFactory.decodeResource(getResources(), R.drawable.a);
		letterB = BitmapFactory.decodeResource(getResources(), R.drawable.b);
		letterC = BitmapFactory.decodeResource(getResources(), R.drawable.c);
		letterD = BitmapFactory.decodeResource(getResources(), R.drawable.d);
		letterE = BitmapFactory.decodeResource(getResources(), R.drawable.e);
		letterF = BitmapFactory.decodeResource(getResources(), R.drawable.f);
		letterG = BitmapFactory.decodeResource(getResources(), R.drawable.g);
		letterH = BitmapFactory.decodeResource(getResources(), R.drawable.h);
		letterJ = BitmapFactory.decodeResource(getResources(), R.drawable.j);
		letterK = BitmapFactory.decodeResource(getResources(), R.drawable.k);
		letterL = BitmapFactory.decodeResource(getResources(), R.drawable.l);
		letterM = BitmapFactory.decodeResource(getResources(), R.drawable.m);
		letterN = BitmapFactory.decodeResource(getResources(), R.drawable.n);
		letterO = BitmapFactory.decodeResource(getResources(), R.drawable.o);
		letterP = BitmapFactory.decodeResource(getResources(), R.drawable.p);
		letterQ = BitmapFactory.decodeResource(getResources(), R.drawable.q);
		letterR = BitmapFactory.decodeResource(getResources(), R.drawable.r);
		letterS = BitmapFactory.decodeResource(getResources(), R.drawable.s);
		letterT = BitmapFactory.decodeResource(getResources(), R.drawable.t);
		letterU = BitmapFactory.decodeResource(getResources(), R.drawable.u);
		letterV = BitmapFactory.decodeResource(getResources(), R.drawable.v);
		letterW = BitmapFactory.decodeResource(getResources(), R.drawable.w);
		letterX = BitmapFactory.decodeResource(getResources(), R.drawable.x);
		letterY = BitmapFactory.decodeResource(getResources(), R.drawable.y);
		letterZ = BitmapFactory.decodeResource(getResources(), R.drawable.z);
		// Button that builds the name image
		btn = findViewById(R.id.button1);
		btn.setOnClickListener(this);
		// Background music starts here. The click handler replaces it with the click sound, and
		// onDestroy stops and releases whichever player is current.
		mp = MediaPlayer.create(this, R.raw.bg);
		mp.start();
	}

	@Override
	public void onClick(View v) {

		if (v == btn) {
			// The running player, either the background track or an earlier click sound, is
			// stopped and released before a new one is made. Only one player is then held at a
			// time, and onDestroy can release it.
			mp.stop();
			mp.release();
			mp = MediaPlayer.create(this, R.raw.click);
			mp.start();
			EditText nameTV = findViewById(R.id.editText1);
			String nameSTR = nameTV.getText().toString();
			// Spaces are dropped, then each run of one repeated character is cut to a single copy:
			// "Anna  Lee" becomes "AnnaLee" and then "AnaLe". The run match is case-sensitive, so
			// "Aa" is kept as two letters.
			nameSTR = nameSTR.replace(" ", "");
			nameSTR = nameSTR.replaceAll("(.)\\1+", "$1");
			if (nameSTR.length() > 0) {
				Toast.makeText(getApplicationContext(), nameSTR,
						Toast.LENGTH_SHORT).show();
				// Building starts from the top image; each matched letter is combined onto the
				// image so far, in the order the letters appear.
				result = top;
				for (char x : nameSTR.toCharArray()) {
					// Case is folded so upper and lower case pick the same letter image. A
					// character with no case below, such as a digit or punctuation, takes the
					// default branch and adds nothing.
					switch (Character.toLowerCase(x)) {
					case 'a':
						result = ConvolutionMatrix.combineImages(result,
								letterA);

						break;
					case 'b':
						result = ConvolutionMatrix.combineImages(result,
								letterB);

						break;
					case 'c':
						result = ConvolutionMatrix.combineImages(result,
								letterC);

						break;
					case 'd':
						result = ConvolutionMatrix.combineImages(result,
								letterD);

						break;
					case 'e':
						result = ConvolutionMatrix.combineImages(result,
								letterE);

						break;
					case 'f':
						result = ConvolutionMatrix.combineImages(result,
								letterF);

						break;
					case 'g':
						result = ConvolutionMatrix.combineImages(result,
								letterG);

						break;
					case 'h':
						result = ConvolutionMatrix.combineImages(result,
								letterH);

						break;
					case 'j':
						result = ConvolutionMatrix.combineImages(result,
								letterJ);

						break;
					case 'k':
						result = ConvolutionMatrix.combineImages(result,
								letterK);

						break;
					case 'l':
						result = ConvolutionMatrix.combineImages(result,
								letterL);

						break;
					case 'm':
						result = ConvolutionMatrix.combineImages(result,
								letterM);

						break;
					case 'n':
						result = ConvolutionMatrix.combineImages(result,
								letterN);

						break;
					case 'o':
						result = ConvolutionMatrix.combineImages(result,
								letterO);

						break;
					case 'p':
						result = ConvolutionMatrix.combineImages(result,
								letterP);

						break;
					case 'q':
						result = ConvolutionMatrix.combineImages(result,
								letterQ);

						break;
					case 'r':
						result = ConvolutionMatrix.combineImages(result,
								letterR);

						break;
					case 's':
						result = ConvolutionMatrix.combineImages(result,
								letterS);

						break;
					case 't':
						result = ConvolutionMatrix.combineImages(result,
								letterT);

						break;
					case 'u':
						result = ConvolutionMatrix.combineImages(result,
								letterU);

						break;
					case 'v':
						result = ConvolutionMatrix.combineImages(result,
								letterV);

						break;
					case 'w':
						result = ConvolutionMatrix.combineImages(result,
								letterW);

						break;
					case 'x':
						result = ConvolutionMatrix.combineImages(result,
								letterX);

						break;
					case 'y':
						result = ConvolutionMatrix.combineImages(result,
								letterY);

						break;
					case 'z':
						result = ConvolutionMatrix.combineImages(result,
								letterZ);

						break;

					default:
						break;
					}
				}
				// The bottom image closes the picture after the last letter. For "AnaLe" the chain
				// is top, a, n, a, l, e, bottom, which takes six combine calls.
				result = ConvolutionMatrix.combineImages(result, bottom);
				Intent i = new Intent(getApplicationContext(), FinalView.class);
				i.putExtra("nameSTR", nameSTR);
				// The bitmap is stored before FinalView starts because its onCreate reads it from
				// HelperPasser. The name goes in the extra and becomes the file name when the
				// image is shared.
				HelperPasser.setBitmap(result);
				startActivity(i);

			} else if (nameSTR.length() == 0) {
				Toast.makeText(getApplicationContext(),
						"Insert Your Text 1st", Toast.LENGTH_LONG).show();
			}

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Stays true for back, which marks the key as handled; other keys return the default
		// handling's result.
		boolean res = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Eval is started first and Ad after it, so Ad sits on top when it opens.
			// Math.random() returns a value in [0,1), so Ad opens about 70 percent of the time.
			startActivity(new Intent(getApplicationContext(), Eval.class));
			if (Math.random() > 0.3) {
				startActivity(new Intent(getApplicationContext(), Ad.class));
			}
			finish();
		} else {
			res = super.onKeyDown(keyCode, event);
		}
		return res;
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		// Stops and releases whichever player was created last, which is either the background
		// track or the click sound.
		mp.stop();
		mp.release();
		super.onDestroy();
	}

}

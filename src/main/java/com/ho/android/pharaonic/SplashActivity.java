/*
 * Shows a title-less splash screen that spins its logo and progress bar with two loaded
 * animations, and finishes itself when the logo animation ends or when the activity is paused,
 * whichever comes first.
 */
package com.ho.android.pharaonic;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class SplashActivity extends Activity {

	ImageView splashImageView;
	ProgressBar splashProgressBar;
	
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		// Must run before setContentView, which the platform requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);
		
		splashImageView = findViewById(R.id.splashIV);
		splashProgressBar = findViewById(R.id.SplashPb);
		
		
		try{
			
			Animation logoRotator = AnimationUtils.loadAnimation(this, R.anim.logorotation);
			logoRotator.setAnimationListener(new AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					// The splash lasts as long as the logo animation defined in its resource.
					finish();
				}
			});
			
			splashImageView.startAnimation(logoRotator);
			
			Animation progressRotator = AnimationUtils.loadAnimation(this, R.anim.logorotationcloseup);
			splashProgressBar.startAnimation(progressRotator);
		}catch(Exception exp){
			
		}
	}
	
	@Override
	protected void onPause() {
		// Finishing on pause means the splash is never shown again on return.
		finish();
		super.onPause();
	}
}

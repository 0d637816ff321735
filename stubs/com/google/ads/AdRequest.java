// Stand-in for the AdMob SDK's ad request, which this build cannot have: it takes what the app's
// pages put into it and serves no ad.
package com.google.ads;

public class AdRequest {

	public enum Gender {
		FEMALE
	}

	public void addKeyword(String keyword) {
	}

	public void addTestDevice(String device) {
	}

	public void setGender(Gender gender) {
	}
}

/*
 * Stand-in for the Google Mobile Ads request, which no registry here serves: it carries nothing,
 * since the stand-in InterstitialAd loads no ad.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}

	}

}

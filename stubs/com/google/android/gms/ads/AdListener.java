/*
 * Stand-in for Google Play services' ads library (an ad service, not rebuilt here): the ad events,
 * which do nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}

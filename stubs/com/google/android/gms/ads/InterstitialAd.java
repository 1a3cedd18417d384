/*
 * Stand-in for Google Play services' ads library (an ad service, not rebuilt here): a full-screen
 * ad whose every load succeeds and which the user closes as soon as it is shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes at once, unlike the real ad.
     */
    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}

/*
 * Stand-in for Google Play services' ads library (an ad service, not rebuilt here): a plain ad
 * request, built by its Builder.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

/*
 * Stand-in for Google Mobile Ads' AdRequest. It carries nothing: the stand-in never asks for an
 * ad.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * The id is dropped here; the real Builder records it as a test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

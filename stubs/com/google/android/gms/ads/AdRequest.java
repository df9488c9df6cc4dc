package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdRequest: a plain request that carries nothing to any ad server.
 */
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

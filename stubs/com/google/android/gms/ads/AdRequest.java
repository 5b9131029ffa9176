// Stand-in for the Google Mobile Ads SDK's AdRequest, which no registry here serves: a request that
// carries nothing, built the way the screens build it.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

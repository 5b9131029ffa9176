// Stand-in for the Google Mobile Ads SDK's AdView, which no registry here serves; an ad service is
// not rebuilt. It is a plain view that a layout can hold, and loadAd shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the request and shows nothing: no ad is fetched. */
    public void loadAd(AdRequest adRequest) {
    }
}

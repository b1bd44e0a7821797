/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: ads load at once and succeed,
 * and showing one runs its full-screen callbacks, so the code behind the ad runs.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, so no banner ever loads, unlike the SDK.
     */
    public void loadAd(AdRequest adRequest) {
    }
}

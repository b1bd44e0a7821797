/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: ads load at once and succeed,
 * and showing one runs its full-screen callbacks, so the code behind the ad runs.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    /**
     * Calls the listener before returning; the SDK calls it later, once initialization ends.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus() {
            });
        }
    }
}

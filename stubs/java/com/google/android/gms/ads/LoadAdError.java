/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: ads load at once and succeed,
 * and showing one runs its full-screen callbacks, so the code behind the ad runs.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}

/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: ads load at once and succeed,
 * and showing one runs its full-screen callbacks, so the code behind the ad runs.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

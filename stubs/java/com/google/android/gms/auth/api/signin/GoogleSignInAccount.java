/*
 * Stand-in for Google sign-in (play-services-auth), which is not served here. There is no account
 * service: no account is kept, and a sign-in result succeeds only when it carries this stand-in's
 * own name and email extras (GoogleSignIn.EXTRA_DISPLAY_NAME, EXTRA_EMAIL); else it fails with an
 * ApiException.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String displayName;
    private final String email;

    /**
     * Has no id or id-token fields, unlike the SDK's account.
     */
    GoogleSignInAccount(String displayName, String email) {
        this.displayName = displayName;
        this.email = email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    /** The stand-in has no photos. */
    public Uri getPhotoUrl() {
        return null;
    }
}

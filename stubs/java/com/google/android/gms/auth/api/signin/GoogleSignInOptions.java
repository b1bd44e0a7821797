/*
 * Stand-in for Google sign-in (play-services-auth), which is not served here. There is no account
 * service: no account is kept, and a sign-in result succeeds only when it carries this stand-in's
 * own name and email extras (GoogleSignIn.EXTRA_DISPLAY_NAME, EXTRA_EMAIL); else it fails with an
 * ApiException.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }

    public static final class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        /**
         * Does nothing here; in the SDK it makes the account carry an email.
         */
        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}

/*
 * Stand-in for Google sign-in (play-services-auth), which is not served here. There is no account
 * service: no account is kept, and a sign-in result succeeds only when it carries this stand-in's
 * own name and email extras (GoogleSignIn.EXTRA_DISPLAY_NAME, EXTRA_EMAIL); else it fails with an
 * ApiException.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static final String EXTRA_DISPLAY_NAME = "com.google.android.gms.auth.api.signin.DISPLAY_NAME";
    public static final String EXTRA_EMAIL = "com.google.android.gms.auth.api.signin.EMAIL";

    private GoogleSignIn() {
    }

    /**
     * Ignores options; the SDK's client applies them to the sign-in request.
     */
    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    /** No account is kept on this device. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data != null && data.hasExtra(EXTRA_DISPLAY_NAME) && data.hasExtra(EXTRA_EMAIL)) {
            return Tasks.forResult(new GoogleSignInAccount(
                    data.getStringExtra(EXTRA_DISPLAY_NAME), data.getStringExtra(EXTRA_EMAIL)));
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }
}

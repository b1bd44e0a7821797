/*
 * Stand-in for Google sign-in (play-services-auth), which is not served here. There is no account
 * service: no account is kept, and a sign-in result succeeds only when it carries this stand-in's
 * own name and email extras (GoogleSignIn.EXTRA_DISPLAY_NAME, EXTRA_EMAIL); else it fails with an
 * ApiException.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    /**
     * Targets the app's own package, not the SDK's Google sign-in screen.
     */
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}

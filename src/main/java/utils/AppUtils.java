/*
 * Static helpers used across screens, with no shared state beyond the app's preferences file.
 * canProceed builds on isNetworkAvailable and the logged-in flag. The bitmap helpers chain: resize
 * first, then save to the cache directory, which returns the file. sendNotification reads a key
 * from the same preferences and queues a Volley request on the shared queue from ServerSetting.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Small helpers shared by the screens: network and login checks, the bad-words check, image files,
 * and the push message to one user.
 */
public class AppUtils {
    private static final String PUSH_SEND_URL = "https://fcm.googleapis.com/fcm/send";
    /**
     * Matched as whole words after lower-casing the text, so new entries must be lower case.
     */
    private static final String[] BAD_WORDS = {"fuck", "shit", "bitch", "bastard", "asshole",
            "slut", "whore", "cunt"};

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager and no active network both count as offline.
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * A user may act (filter, ask) when online and logged in; otherwise a toast says why.
     */
    public static boolean canProceed(Context context) {
        // Network is checked before login, so a user who is both offline and logged out sees only
        // the connection message.
        if (!isNetworkAvailable(context)) {
            Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
            return false;
        }
        // A missing logged-in flag defaults to false and counts as logged out.
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
        if (!preferences.getBoolean(context.getString(R.string.IsUserLoggedIn), false)) {
            Toast.makeText(context, "Please login from the profile tab first", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            // Flag 0 asks for no extra package details; only whether the lookup throws matters.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True once the time "yyyy-MM-dd HH:mm" has passed. */
    public static boolean checkDeadline(String deadline) {
        try {
            // Parsed in the device's default time zone. Text that does not fit the pattern counts
            // as not yet passed, and text after the minutes is ignored by parse.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(deadline);
            // after is strict, so the deadline counts as passed from the first millisecond after
            // that minute begins.
            return date != null && new Date().after(date);
        } catch (ParseException e) {
            return false;
        }
    }

    /** True when the text holds an offensive word (the text is then rejected). */
    public static boolean containsBadWords(String text) {
        // Null is treated as empty text and never matches; lower-casing makes the check ignore
        // case.
        String lower = text == null ? "" : text.toLowerCase(Locale.US);
        for (String word : BAD_WORDS) {
            // (?s) lets the dot cross line breaks, so a word on any line is found. \b needs a
            // boundary on both sides, so a listed word inside a longer word does not match, while
            // one next to a space or punctuation does.
            if (lower.matches("(?s).*\\b" + word + "\\b.*")) {
                return true;
            }
        }
        return false;
    }

    /** Adds the file to the device's media store, so the gallery shows it. */
    public static void scanFile(File file) {
        try {
            // The application context is taken by reflection, so callers need not pass one; if the
            // lookup fails, the scan is skipped and only logged.
            Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            // No MIME types and no callback are given, so completion is not reported back.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        } catch (ReflectiveOperationException e) {
            Log.d("AppUtils", "scanFile: " + e.getMessage());
        }
    }

    public static File saveBitmapToFile(Bitmap bitmap, Context context) {
        // Written to the app's cache directory under a name built from the current time in
        // milliseconds.
        File file = new File(context.getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; try-with-resources closes the stream even when compressing or
            // writing fails.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // The error is only logged, and the File is returned in both cases.
            Log.d("AppUtils", "saveBitmapToFile: " + e.getMessage());
        }
        return file;
    }

    /** Scales the bitmap so that its longer side is at most maxSize pixels. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A bitmap already within the limit is returned as is, not copied.
        if (width <= maxSize && height <= maxSize) {
            return bitmap;
        }
        // Example with maxSize 1024: a 2048×1024 bitmap has ratio 2, so width becomes 1024 and
        // height 512; a 1000×2000 bitmap has ratio 0.5, so height becomes 1024 and width 512. A
        // square image takes the else branch and becomes maxSize on both sides.
        float ratio = (float) width / height;
        if (ratio > 1) {
            width = maxSize;
            // Math.max keeps each side at least 1 pixel; for example, a 5000×2 bitmap with maxSize
            // 100 would otherwise get height (int)(100/2500) = 0.
            height = Math.max(1, (int) (maxSize / ratio));
        } else {
            height = maxSize;
            width = Math.max(1, (int) (maxSize * ratio));
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static void openPermissionSettings(Activity activity) {
        // Opens this app's page in the system settings, where its permissions can be changed by
        // hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Sends a push message to the topic user_&lt;userId&gt;, which that user's devices subscribe
     * to, with the server key stored by the update check.
     */
    public static void sendNotification(String title, String body, String userId, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
        // Until the key has been stored, the empty default is used and the header carries no key
        // value.
        final String serverKey = preferences.getString("firebase_server_key", "");
        JSONObject message = new JSONObject();
        try {
            JSONObject notification = new JSONObject();
            notification.put("title", title);
            notification.put("body", body);
            message.put("to", "/topics/user_" + userId);
            message.put("notification", notification);
        } catch (JSONException e) {
            // If building the JSON fails, nothing is sent and the caller is not told.
            return;
        }
        JsonObjectRequest request = new JsonObjectRequest(PUSH_SEND_URL, message,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("AppUtils", "sendNotification: " + response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("AppUtils", "sendNotification: " + error.getMessage());
            }
        }) {
            // Headers are supplied by overriding getHeaders, and serverKey is final so that this
            // anonymous class can read it.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "key=" + serverKey);
                return headers;
            }
        };
        // 10000 ms timeout, one retry and backoff multiplier 1, so the retry gets 10000 + 10000×1
        // = 20000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1));
        // Queued on the shared queue from ServerSetting; the response and any error are only
        // logged.
        ServerSetting.requestQueue(context).add(request);
    }
}

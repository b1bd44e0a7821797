/*
 * Static helpers for app ids. lookupValue maps a value to the entry at the same index in a second
 * array. getGoogleAppId reads the google_app_id string resource through ResourceStrings.
 */
package app.measurement;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

public final class AppIdUtils {
    public static String lookupValue(String value, String[] lookupArray, String[] valueArray) {
        Preconditions.checkNotNull(lookupArray);
        Preconditions.checkNotNull(valueArray);
        // Only the shared length is scanned, so extra entries in the longer array are ignored. For
        // example, 3 lookups and 2 values check indexes 0 and 1 only.
        int length = Math.min(lookupArray.length, valueArray.length);
        for (int i = 0; i < length; i++) {
            String lookup = lookupArray[i];
            // A null value matches a null entry, and any other value matches by equals. The first
            // match wins, so a later duplicate key is never reached.
            if ((value == null && lookup == null) || (value != null && value.equals(lookup))) {
                return valueArray[i];
            }
        }
        // This is also the result for empty arrays.
        return null;
    }

    // Reads the "google_app_id" string resource, from the given package or else from the context's own.
    public static String getGoogleAppId(Context context, String appName, String resourcePackage) {
        Preconditions.checkNotNull(context);
        return ResourceStrings.getString("google_app_id", context.getResources(), TextUtils.isEmpty(resourcePackage) ? ResourceStrings.getResourcePackage(context) : resourcePackage);
    }
}

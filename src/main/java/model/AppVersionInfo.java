/*
 * Carries the update check's result through Gson under the keys newVersion, whatsNew and
 * shouldForceUpdate. The getter names differ from the keys: getLatestVersion and getForceUpdate.
 * All three values are strings, so the forced-update flag is tested by text comparison.
 */
package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The update row: the newest version, what it brings, and "1" when the update is forced.
 */
public class AppVersionInfo {
    @Expose
    @SerializedName("newVersion")
    String newVersion;
    @Expose
    @SerializedName("whatsNew")
    String whatsNew;
    /**
     * Null when the key is absent, so compare with the literal first, as in
     * "1".equals(getForceUpdate()).
     */
    @Expose
    @SerializedName("shouldForceUpdate")
    String shouldForceUpdate;

    public String getLatestVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getWhatsNew() {
        return whatsNew;
    }

    public void setWhatsNew(String whatsNew) {
        this.whatsNew = whatsNew;
    }

    public String getForceUpdate() {
        return shouldForceUpdate;
    }

    public void setShouldForceUpdate(String shouldForceUpdate) {
        this.shouldForceUpdate = shouldForceUpdate;
    }
}

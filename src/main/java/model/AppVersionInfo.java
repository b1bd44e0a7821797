package model;

/**
 * The update row: the newest version, what it brings, and "1" when the update is forced.
 */
public class AppVersionInfo {
    private String newVersion;
    private String whatsNew;
    private String shouldForceUpdate;

    public String getLatestVersion() { return newVersion; }
    public void setNewVersion(String newVersion) { this.newVersion = newVersion; }
    public String getWhatsNew() { return whatsNew; }
    public void setWhatsNew(String whatsNew) { this.whatsNew = whatsNew; }
    public String getForceUpdate() { return shouldForceUpdate; }
    public void setShouldForceUpdate(String shouldForceUpdate) { this.shouldForceUpdate = shouldForceUpdate; }
}

/*
 * Holds three update-related strings that are set and read back unchanged; unlike the other beans,
 * its getters have no fallback, so each may return null.
 */
package com.minotix.super3ds.bean;

public class UpDateBean {
    private String appEnforcePromote;//如果版本过低是否强制更新 1:强制更新,0:不强制更新
    private String appDownloadUrl;
    private String appToUpdate;

    public String getAppEnforcePromote() {
        // The flag is a String, so checking for the forcing value means comparing text, as in
        // "1".equals(getAppEnforcePromote()), which also returns false on null.
        return appEnforcePromote;
    }

    public void setAppEnforcePromote(String appEnforcePromote) {
        this.appEnforcePromote = appEnforcePromote;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    public String getAppToUpdate() {
        return appToUpdate;
    }

    public void setAppToUpdate(String appToUpdate) {
        this.appToUpdate = appToUpdate;
    }
}

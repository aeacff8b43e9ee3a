package com.brirovel.doctor.entity;

/**
 * Latest app version from the version check: download url, version name, version code
 * (0 means no update) and change log.
 */
public class VersionBean {
    private String download_url;
    private String version;
    private int version_code;
    private String changelog;

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getChangelog() {
        return changelog;
    }

    public void setChangelog(String changelog) {
        this.changelog = changelog;
    }
}

package com.example.version_update.version;

import java.io.Serializable;

/**
 * A version offered by the server: where to download it, its name and code, and its notes.
 */
public class VersionModel implements Serializable {
    public String url;
    public String versionName;
    public int versionCode;
    public String desc;
}

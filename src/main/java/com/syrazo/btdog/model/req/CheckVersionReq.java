/*
 * Holds the integer version type of a version-check request, with a shared ANDROID instance built
 * from the constant 10.
 */
package com.syrazo.btdog.model.req;

public class CheckVersionReq {


    private static final int TYPE_ANDROID = 10;

    /**
     * This shared instance is mutable, so calling setVersionType on it changes the value seen by
     * every other user of ANDROID.
     */
    public static final CheckVersionReq ANDROID = new CheckVersionReq(TYPE_ANDROID);

    private int VersionType;

    public CheckVersionReq(int versionType) {
        this.VersionType = versionType;
    }

    public int getVersionType() {
        return VersionType;
    }

    public void setVersionType(int versionType) {
        VersionType = versionType;
    }
}

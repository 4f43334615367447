/*
 * Plain stand-in for the video library's native-library check, written for this project; it is
 * not the library itself.
 */
package io.vov.vitamio;

import android.app.Activity;

public final class LibsChecker {

    private LibsChecker() {
    }

    /**
     * The real library unpacks native decoders first. This stand-in has none to unpack: its
     * classes are all it needs, so the check passes and the caller goes on.
     */
    public static boolean checkVitamioLibs(Activity context) {
        return true;
    }
}

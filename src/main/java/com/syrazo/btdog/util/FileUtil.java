package com.syrazo.btdog.util;

import java.text.DecimalFormat;

public final class FileUtil {

    /**
     * Formats a byte count with the largest fitting unit and two decimals, e.g. 1536 gives
     * "1.50KB" and 500 gives "500B". A negative size (not yet measured) shows as "0B".
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return Math.max(size, 0) + "B";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        }
        if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}

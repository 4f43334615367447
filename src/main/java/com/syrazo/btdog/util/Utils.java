/*
 * Static helpers for launching an Activity by class and for pulling the number out of API date
 * strings.
 */
package com.syrazo.btdog.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public final class Utils {
 
    
    public static void startActivity(Context from, Class<? extends Activity> cls) {
		Intent intent = new Intent(from, cls);
        from.startActivity(intent);
    }

	/**
	 * Returns the digits between the first '(' and the first '+', e.g. "/Date(1234+0800)/" gives
	 * 1234; null, empty, a missing marker or non-numeric text gives 0.
	 */
	public static long formatApiDate(String date) {
		long result = 0;
		if (!TextUtils.isEmpty(date)) {
			int indexStart = date.indexOf('(');
			int indexEnd = date.indexOf('+');
			if (indexStart != -1 && indexEnd != -1) {
				String ticksStr = date.substring(indexStart + 1, indexEnd);
				try {
					result = Long.parseLong(ticksStr);
				} catch (Exception ignored) {
				}
			}
		}
		return result;
	}

}

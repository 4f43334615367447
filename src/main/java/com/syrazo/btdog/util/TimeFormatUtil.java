/*
 * Formats epoch-millisecond times with SimpleDateFormat objects cached per pattern string, so each
 * pattern is parsed once and then reused.
 */
package com.syrazo.btdog.util;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Map;

public class TimeFormatUtil 
{
	private static final Map<String, SimpleDateFormat> FORMAT_MAP = new LinkedHashMap<String, SimpleDateFormat>();

	public static final String FORMAT_yyyy_MM_dd_HH_mm = "yyyy-MM-dd HH:mm";

	/**
	 * The method lock serializes every caller, so the shared map and its formatters are never used
	 * by two threads at once.
	 */
	public static synchronized String formatDate(String format, long date)
	{
		SimpleDateFormat sdf = FORMAT_MAP.get(format);
		if (sdf == null)
		{
			synchronized (FORMAT_MAP)
			{
				if (sdf == null)
				{
					sdf = new SimpleDateFormat(format);
					FORMAT_MAP.put(format, sdf);
				}
			}
		}

		return sdf.format(date);
	}

}

package com.norvonex.bpm.common.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Hashtable;

/**
 * HTTP helpers.
 */
public class HttpUtils {

	/**
	 * Parses a query string such as "roleId=r1&amp;x=y" into its decoded names and String values; a
	 * name given twice keeps its last value.
	 */
	public static Hashtable<String, String> parseQueryString(String queryString) {
		Hashtable<String, String> params = new Hashtable<String, String>();
		try {
			for (String pair : queryString.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
							URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return params;
	}
}

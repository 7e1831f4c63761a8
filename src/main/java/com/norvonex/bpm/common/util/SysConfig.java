package com.norvonex.bpm.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * System settings from sysconfig.properties on the class path. A JVM system property of the same
 * name wins over the file.
 */
public class SysConfig {

	private static final Properties PROPERTIES = new Properties();

	static {
		try (InputStream in = SysConfig.class.getClassLoader().getResourceAsStream("sysconfig.properties")) {
			PROPERTIES.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("cannot read sysconfig.properties", e);
		}
	}

	public static String getValue(String key) {
		return System.getProperty(key, PROPERTIES.getProperty(key));
	}
}

package com.norvonex.bpm.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * Date to string and back, by a SimpleDateFormat pattern. Null or blank input gives null.
 */
public class DateConvertUtils {

	public static String format(Date date, String pattern) {
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * targetClass is java.util.Date or a subclass with a (long) constructor, such as
	 * java.sql.Timestamp.
	 */
	public static <T extends Date> T parse(String dateString, String pattern, Class<T> targetClass) {
		if (StringUtils.isBlank(dateString)) {
			return null;
		}
		try {
			long time = new SimpleDateFormat(pattern).parse(dateString).getTime();
			return targetClass.getConstructor(long.class).newInstance(time);
		} catch (ParseException e) {
			throw new IllegalArgumentException("cannot parse '" + dateString + "' as " + pattern, e);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("cannot create " + targetClass, e);
		}
	}
}

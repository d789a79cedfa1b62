/*
 * Null-safe emptiness checks for strings and lists.
 */
package com.brivotra.utils;

import java.util.List;

public class StringUtils {

	/**
	 * A string of only whitespace does not count as empty here.
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * True when the list is null or empty.
	 */
	public static boolean isEmpty(List<?> list) {
		return list == null || list.isEmpty();
	}
}

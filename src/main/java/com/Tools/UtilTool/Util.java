/*
 * Whole-string regex check of a phone number; a null argument throws NullPointerException from
 * matches.
 */
package com.Tools.UtilTool;

public class Util {

	/**
	 * 严格校验手机号: 11 digits, 1 then 3 to 9.
	 */
	public static boolean checkPhoneNumStrict(String phone) {
		return phone.matches("1[3-9]\\d{9}");
	}
}

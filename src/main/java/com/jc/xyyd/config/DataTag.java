/*
 * Holds fixed string keys for stored values; code that writes a value and code that reads it must
 * use the same constant so the keys match.
 */
package com.jc.xyyd.config;

public class DataTag {
    public static final String KEY_DEFAULT_USER = "defaultLoginUser";
    public static final String KEY_FIRST_LOGIN = "first_login_sign";
    public static final String KEY_FIRST_LAUNCHER = "first_launcher";
    public static final String KEY_AUTH_DATA = "auth_data";
    public static final String KEY_CITY_CODE = "select_code";
    public static final String KEY_CITY_NAME = "select_city";
}

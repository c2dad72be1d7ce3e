package com.belrovio.util;

/**
 * uni 小程序相关的缓存 key
 */
public class UniAppUtil {

    public static final String KEY_PAGE_NAME = "KEY_UNI_PAGE_NAME";
}

/*
 * Groups fixed string constants; as static final literals, Java inlines them into any code that
 * reads them.
 */
package com.pelranex.mm.app.utils.kf;

public class Config {
    public static final String TAG="chromium_library_demo";
    public static final String appId="";//应用ID
    /**
     * These four numeric values are stored as strings, not numbers.
     */
    public static final String arg="10259592";
    public static final String arg1="10087813";
    public static final String arg2="10155998";
    public static final String arg3="10249845";
}

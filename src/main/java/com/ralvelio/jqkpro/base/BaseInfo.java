/*
 * Process-wide holder: one shared instance for login and settings values, plus static screen and
 * Facebook-login flags.
 */
package com.ralvelio.jqkpro.base;

public class BaseInfo {
    private static final BaseInfo instance = new BaseInfo();
    public static float screenX, screenY;
    public static boolean isLoginFB;
    public String username, pass;
    public boolean isRung, isAmThanh;

    public static BaseInfo gI() {
        return instance;
    }
}

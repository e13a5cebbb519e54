/*
 * Mutable static settings: the server host and port read at connect time, and the last dialog
 * choice.
 */
package com.ralvelio.jqkpro.statics;

public class Res {
    public static String version = "1.0";
    public static String TXT_PhoneNumber = "19001000";
    public static boolean onClickOk;
    public static String host = "localhost";
    public static int port = 8686;
}

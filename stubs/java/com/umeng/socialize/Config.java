/* Stand-in for Umeng share (com.umeng.socialize.Config): mini-program version switches; nothing is shared here, so they do nothing. */
package com.umeng.socialize;

public class Config {
    public static void setMiniTest() {
    }

    public static void setMiniPreView() {
    }
}

package com.valroto.user.component_base.okgo;

/**
 * Addresses of the app's server. The server is a setting: the system property "valroto.server"
 * (a base URL ending in "/"), on this machine by default.
 */
public class HttpApi {
    private static final String SERVER = System.getProperty("valroto.server", "http://127.0.0.1:8765/");
    /** Every JSON call (MyApi message) is posted here. */
    public static final String BASEURL = SERVER + "api";
    /** Multipart upload of the avatar. */
    public static final String BASEURLUPDATA = SERVER + "upload/image";
    /** Multipart upload of other images and videos. */
    public static final String BASEURLUPDATA2 = SERVER + "upload/file";
}

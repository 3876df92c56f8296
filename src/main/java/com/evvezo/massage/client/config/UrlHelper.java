/*
 * Holds the API base URL in a static field that is not final, so it can be reassigned.
 */
package com.evvezo.massage.client.config;

public class UrlHelper {
    public static String BASE_URL = "http://203.0.113.10/RestServer/api/";
}

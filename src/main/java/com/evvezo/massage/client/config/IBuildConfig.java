/*
 * Holds a single compile-time DEBUG flag, whose value here is true.
 */
package com.evvezo.massage.client.config;

public class IBuildConfig {

    public final static boolean DEBUG = true;
}

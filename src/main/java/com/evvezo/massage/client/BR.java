/*
 * Two int constants, _all and item, set to 0 and 1.
 */
package com.evvezo.massage.client;

public class BR {
    public static final int _all = 0;

    public static final int item = 1;
}

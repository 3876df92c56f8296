/*
 * Event value holding an integer code and an optional string payload; the one-argument constructor
 * leaves DATA null.
 */
package com.evvezo.massage.client.objects;

public class BusEvent {
    int CODE;
    String DATA;

    public BusEvent(int code) {
        CODE = code;
    }

    public int getCODE() {
        return CODE;
    }

    public BusEvent(int code, String DATA) {
        CODE = code;
        this.DATA = DATA;
    }

    public String getDATA() {
        return DATA;
    }
}

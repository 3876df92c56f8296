/*
 * Plain mutable holder for a thumbnail URL, a cash amount stored as a double and an integer id,
 * each read and written through its own getter and setter.
 */
package com.evvezo.massage.client.objects;

public class CashObj {
    String thumbUrl;
    double cashRoll;
    int cashId;

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public double getCashRoll() {
        return cashRoll;
    }

    public void setCashRoll(double cashRoll) {
        this.cashRoll = cashRoll;
    }

    public int getCashId() {
        return cashId;
    }

    public void setCashId(int cashId) {
        this.cashId = cashId;
    }
}

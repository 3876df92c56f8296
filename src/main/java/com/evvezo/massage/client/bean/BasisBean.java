/*
 * Carries the Msg, Sign and Status of a reply's Basis part through plain getters and setters. It
 * checks nothing itself, so callers compare Status themselves.
 */
package com.evvezo.massage.client.bean;

/**
 * The Basis part of every reply: Status 200 means success.
 */
public class BasisBean {
    private String Msg;
    private String Sign;
    private int Status;

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String Sign) {
        this.Sign = Sign;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}

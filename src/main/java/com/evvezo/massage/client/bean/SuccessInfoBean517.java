/*
 * Holds a decoded response whose result is a list of key/value text pairs, plus the usual
 * Msg/Sign/Status block. The list is stored and returned by reference, and its order is whatever
 * order it was given.
 */
package com.evvezo.massage.client.bean;

import java.util.List;

public class SuccessInfoBean517 {

    private BasisBean Basis;
    /**
     * Stays null until set, so callers must check for null before iterating over it.
     */
    private List<ResultBean> Result;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    public static class BasisBean {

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

    /**
     * Nothing enforces unique keys. When converting the list into a Map with put, a repeated key
     * keeps only its last value; for example, entries ("a","1") and ("a","2") leave "a" mapped to
     * "2".
     */
    public static class ResultBean {

        private String DictionaryKey;
        private String DictionaryValue;

        public String getDictionaryKey() {
            return DictionaryKey;
        }

        public void setDictionaryKey(String DictionaryKey) {
            this.DictionaryKey = DictionaryKey;
        }

        public String getDictionaryValue() {
            return DictionaryValue;
        }

        public void setDictionaryValue(String DictionaryValue) {
            this.DictionaryValue = DictionaryValue;
        }
    }
}

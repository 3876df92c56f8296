/*
 * Holds a reply with a Basis status block and a Result block of text values: app and partner ids,
 * a prepay id, a nonce, a timestamp, a package value, a sign and mweb_url. Gson fills both nested
 * classes by matching JSON keys to field names. That makes the capitalised names Basis and Result,
 * and each lower-case Result field, the keys it reads.
 */
package com.evvezo.massage.client.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 支付参数（微信、支付宝）
 */
public class SuccessInfoBean613 {

    private BasisBean Basis;
    private ResultBean Result;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    /**
     * Status is a primitive int, so it reads 0 when its key is absent, while Msg and Sign stay
     * null in that case.
     */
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
     * Every field here is a String, so a key missing from the reply leaves its field null rather
     * than giving it a default value.
     */
    public static class ResultBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * package is a Java keyword and cannot be a field name, so the annotation maps the JSON
         * key package onto packageX. Renaming this field keeps the mapping, but changing the
         * annotation's value breaks it.
         */
        @SerializedName("package")
        private String packageX;
        private String sign;
        private String mweb_url;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Returns the value read from the JSON key package. No key named packageX is involved.
         */
        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getMweb_url() {
            return mweb_url;
        }

        public void setMweb_url(String mweb_url) {
            this.mweb_url = mweb_url;
        }
    }
}

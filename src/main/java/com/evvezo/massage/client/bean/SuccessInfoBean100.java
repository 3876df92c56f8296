/*
 * Models a reply with a Basis part and a Result that holds a Phone and an ExpireSeconds count.
 * Every field is reached through getters and setters with no checks.
 */
package com.evvezo.massage.client.bean;

/**
 * 短信验证码
 */
public class SuccessInfoBean100 {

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
     * A nested copy of the Basis fields rather than bean.BasisBean, so the two types cannot be
     * passed for one another.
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

    public static class ResultBean {

        private String Phone;
        /**
         * Stays 0 when it was never set, and a caller cannot tell that apart from an explicit
         * zero.
         */
        private int ExpireSeconds;

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public int getExpireSeconds() {
            return ExpireSeconds;
        }

        public void setExpireSeconds(int ExpireSeconds) {
            this.ExpireSeconds = ExpireSeconds;
        }
    }
}

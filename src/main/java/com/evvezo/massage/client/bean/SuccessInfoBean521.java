/*
 * Holds a response that carries only the Msg/Sign/Status block, with no result payload.
 */
package com.evvezo.massage.client.bean;

public class SuccessInfoBean521 {

    private BasisBean Basis;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean basis) {
        Basis = basis;
    }

    public static class BasisBean {

        private String Msg;
        private String Sign;
        /**
         * Reads 0 when unset, the same as an explicit 0.
         */
        private int Status;

        public String getMsg() {
            return Msg;
        }

        /**
         * The setters take lower-case parameters, so plain assignment reaches each field without
         * this.
         */
        public void setMsg(String msg) {
            Msg = msg;
        }

        public String getSign() {
            return Sign;
        }

        public void setSign(String sign) {
            Sign = sign;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }
    }
}

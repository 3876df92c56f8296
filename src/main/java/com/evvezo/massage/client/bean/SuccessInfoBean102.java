/*
 * Response holder that has only a BasisBean with message, sign and status, and no result payload.
 */
package com.evvezo.massage.client.bean;

/**
 * 验证验证码返回值，创建订单返回值
 */
public class SuccessInfoBean102 {

    private BasisBean Basis;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    /**
     * Static nested class, so it is created without an outer instance. It is a separate type from
     * the BasisBean classes nested in the other responses, even though the fields match.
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
}

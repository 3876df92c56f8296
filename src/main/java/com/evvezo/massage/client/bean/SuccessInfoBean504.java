/*
 * Models a reply that lists recharge options. Each entry has an int RechargeID and two amounts,
 * RechargeAmount and PresentAmount, both held as Strings. Basis carries the reply status, as in
 * the other replies.
 */
package com.evvezo.massage.client.bean;

import java.util.List;

/**
 * 充值方案
 */
public class SuccessInfoBean504 {

    private BasisBean Basis;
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

    /**
     * The reply's own copy of the Basis fields; bean.BasisBean is a different type.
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

        /**
         * RechargeID reads 0 when it was never set.
         */
        private int RechargeID;
        /**
         * Both amounts stay text until a caller parses them. Compared as text they do not order as
         * numbers: "50" sorts after "100".
         */
        private String RechargeAmount;
        private String PresentAmount;

        public int getRechargeID() {
            return RechargeID;
        }

        public void setRechargeID(int RechargeID) {
            this.RechargeID = RechargeID;
        }

        public String getRechargeAmount() {
            return RechargeAmount;
        }

        public void setRechargeAmount(String RechargeAmount) {
            this.RechargeAmount = RechargeAmount;
        }

        public String getPresentAmount() {
            return PresentAmount;
        }

        public void setPresentAmount(String PresentAmount) {
            this.PresentAmount = PresentAmount;
        }
    }
}

/*
 * Models a record-list reply: the Basis status, a TotalRows count and a list of entries. Each
 * entry has a PayType, an Amount, a CreateTime and a TradeType. All members are plain getters and
 * setters.
 */
package com.evvezo.massage.client.bean;

import java.util.List;

/**
 * 充值记录，消费记录
 */
public class SuccessInfoBean502 {

    private BasisBean Basis;
    /**
     * TotalRows is stored apart from Result, so nothing here ties it to Result.size().
     */
    private int TotalRows;
    private List<ResultBean> Result;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public int getTotalRows() {
        return TotalRows;
    }

    public void setTotalRows(int TotalRows) {
        this.TotalRows = TotalRows;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * Private to this reply; it duplicates the three fields of bean.BasisBean.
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
         * PayType and TradeType are bare ints with no named constants in this class.
         */
        private int PayType;
        /**
         * Amount is a double, while the login and recharge replies hold money as Strings.
         * Formatting it for display is left to the caller.
         */
        private double Amount;
        /**
         * CreateTime is a long with no unit fixed by this class.
         */
        private long CreateTime;
        private int TradeType;

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public long getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(long CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getTradeType() {
            return TradeType;
        }

        public void setTradeType(int TradeType) {
            this.TradeType = TradeType;
        }
    }
}

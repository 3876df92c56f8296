/*
 * Holds a decoded response carrying one order record and the usual Msg/Sign/Status block. Every
 * order field is a String, so this class enforces no numeric range or identifier format.
 */
package com.evvezo.massage.client.bean;

public class SuccessInfoBean509 {

    private ResultBean Result;
    private BasisBean Basis;

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public static class BasisBean {

        private String Msg;
        private String Sign;
        /**
         * Reads 0 when unset because it is a primitive int.
         */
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
     * All four order fields start as null and stay null unless set. ChildOrderID, OrderCode and
     * OrderID are independent values that nothing here keeps consistent.
     */
    public static class ResultBean {

        private String ChildOrderID;
        private String OrderCode;
        private String OrderID;
        /**
         * The total is text, so arithmetic requires parsing, for example new BigDecimal("12.50"),
         * which throws on null or on non-numeric text.
         */
        private String TotalAmount;

        public String getChildOrderID() {
            return ChildOrderID;
        }

        public void setChildOrderID(String ChildOrderID) {
            this.ChildOrderID = ChildOrderID;
        }

        public String getOrderCode() {
            return OrderCode;
        }

        public void setOrderCode(String OrderCode) {
            this.OrderCode = OrderCode;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        public String getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(String TotalAmount) {
            this.TotalAmount = TotalAmount;
        }
    }
}

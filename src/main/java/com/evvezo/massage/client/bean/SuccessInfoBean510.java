/*
 * Holds a decoded response with one order record and the usual Msg/Sign/Status block. It has the
 * same field layout as the other order-result bean, but as a separate type it cannot be passed
 * where that one is expected.
 */
package com.evvezo.massage.client.bean;

public class SuccessInfoBean510 {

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
         * A primitive int, so a missing status reads 0.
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
     * The identifiers and the total are plain Strings with no validation, so empty text, null and
     * non-numeric totals all pass through unchanged.
     */
    public static class ResultBean {

        private String ChildOrderID;
        private String OrderCode;
        private String OrderID;
        /**
         * Amounts needing arithmetic must be parsed. A decimal type such as BigDecimal keeps a
         * value like "0.10" exact, while double does not.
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

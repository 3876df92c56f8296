/*
 * Holds a decoded response with one record of status, address, log text and interval, plus the
 * usual Msg/Sign/Status block. Values pass through getters and setters unchanged.
 */
package com.evvezo.massage.client.bean;

public class SuccessInfoBean516 {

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

    public static class ResultBean {

        /**
         * This record Status is separate from the Status in BasisBean. Both read 0 when unset, so
         * an absent value looks the same as an explicit 0.
         */
        private int Status;
        private String UploadAddress;
        private String UpdateLog;
        /**
         * A primitive int with no unit or range enforced here. It reads 0 when unset, so a caller
         * using it as a wait or repeat interval should treat 0 specially.
         */
        private int IntervalTime;

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getUploadAddress() {
            return UploadAddress;
        }

        public void setUploadAddress(String UploadAddress) {
            this.UploadAddress = UploadAddress;
        }

        public String getUpdateLog() {
            return UpdateLog;
        }

        public void setUpdateLog(String UpdateLog) {
            this.UpdateLog = UpdateLog;
        }

        public int getIntervalTime() {
            return IntervalTime;
        }

        /**
         * The parameter is named differently from the field, so the plain assignment reaches the
         * field without needing this.
         */
        public void setIntervalTime(int intervalTime) {
            IntervalTime = intervalTime;
        }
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
}

/*
 * Holds a decoded response whose result is a list of per-technician records, plus the usual
 * Msg/Sign/Status block. The list is stored and returned by reference, so code that sorts, filters
 * or adds to getResult() changes the list held here.
 */
package com.evvezo.massage.client.bean;

import java.util.List;

public class SuccessInfoBean508 {

    private BasisBean Basis;
    /**
     * Stays null until set. A null list and an empty list are different states, and a loop over
     * getResult() must guard against null before iterating.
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
        /**
         * A primitive int that reads 0 when unset, the same as an explicit 0.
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
     * Numeric fields in the technician record are primitives, so absent values read 0 or 0.0
     * rather than null, and the record cannot signal that a number was missing.
     */
    public static class ResultBean {

        private int OrderCount;
        /**
         * Score, TotalTips and UnitPrice are binary doubles, so arithmetic on them can drift. For
         * example, 0.1 + 0.2 yields 0.30000000000000004, so format or round these values before
         * showing or comparing amounts.
         */
        private double Score;
        private String ServeFlag;
        /**
         * TechnicianId is an int while JobNumber is a String. They are separate fields of
         * different types, and neither is derived from the other.
         */
        private int TechnicianId;
        private double TotalTips;
        private double UnitPrice;
        private String TechnicianName;
        private String Imgurl;
        private String PersonalDetail;
        /**
         * An int that reads 0 when unset. Any unit or meaning comes from the producer, not from
         * this class.
         */
        private int PersonalMinutes;
        private String JobNumber;
        /**
         * Kept as an int rather than a boolean, so callers compare it numerically against the
         * values they expect, and an unset record reads 0.
         */
        private int IsChoosable;

        public int getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(int OrderCount) {
            this.OrderCount = OrderCount;
        }

        public double getScore() {
            return Score;
        }

        public void setScore(double Score) {
            this.Score = Score;
        }

        public String getServeFlag() {
            return ServeFlag;
        }

        public void setServeFlag(String ServeFlag) {
            this.ServeFlag = ServeFlag;
        }

        public int getTechnicianId() {
            return TechnicianId;
        }

        public void setTechnicianId(int TechnicianId) {
            this.TechnicianId = TechnicianId;
        }

        public double getTotalTips() {
            return TotalTips;
        }

        public void setTotalTips(double TotalTips) {
            this.TotalTips = TotalTips;
        }

        public double getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(double UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public String getTechnicianName() {
            return TechnicianName;
        }

        public void setTechnicianName(String TechnicianName) {
            this.TechnicianName = TechnicianName;
        }

        public String getImgurl() {
            return Imgurl;
        }

        public void setImgurl(String Imgurl) {
            this.Imgurl = Imgurl;
        }

        public String getPersonalDetail() {
            return PersonalDetail;
        }

        public void setPersonalDetail(String PersonalDetail) {
            this.PersonalDetail = PersonalDetail;
        }

        public int getPersonalMinutes() {
            return PersonalMinutes;
        }

        public void setPersonalMinutes(int PersonalMinutes) {
            this.PersonalMinutes = PersonalMinutes;
        }

        public String getJobNumber() {
            return JobNumber;
        }

        public void setJobNumber(String JobNumber) {
            this.JobNumber = JobNumber;
        }

        public int getIsChoosable() {
            return IsChoosable;
        }

        public void setIsChoosable(int IsChoosable) {
            this.IsChoosable = IsChoosable;
        }
    }
}

/*
 * Response holder for a list of coupons, with a BasisBean status, a TotalRows count and ResultBean
 * entries. Each entry stores amounts as doubles, start and expiry times as longs, and text and
 * image fields as strings, all behind plain getters and setters.
 */
package com.evvezo.massage.client.bean;

import java.util.List;

/**
 * 获取优惠券信息（城市、俱乐部）
 */
public class SuccessInfoBean503 {

    private BasisBean Basis;
    /**
     * TotalRows is kept apart from Result, so it can differ from Result.size(); for example, it
     * could be 25 while this list holds 10 entries.
     */
    private int TotalRows;
    private List<ResultBean> Result;

    public int getTotalRows() {
        return TotalRows;
    }

    public void setTotalRows(int TotalRows) {
        this.TotalRows = TotalRows;
    }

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
     * Has the same fields as the other BasisBean classes but is a distinct type.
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
         * Amount and DownAmount are stored independently, and no relation between them is checked
         * here.
         */
        private double Amount;
        /**
         * StartTime and ExpireTime are not checked against each other, so an entry whose
         * ExpireTime is before its StartTime is kept as is.
         */
        private long ExpireTime;
        private int CouponId;
        private String CouponName;
        private String Detail;
        private double DownAmount;
        /**
         * ImgUrl and ImgUrls are separate strings, and nothing here splits ImgUrls into parts.
         */
        private String ImgUrl;
        private long StartTime;
        /**
         * IsFree is an int rather than a boolean, so any value is accepted; callers decide which
         * values count as free.
         */
        private int IsFree;
        private String ImgUrls;

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public long getExpireTime() {
            return ExpireTime;
        }

        public void setExpireTime(long ExpireTime) {
            this.ExpireTime = ExpireTime;
        }

        public int getCouponId() {
            return CouponId;
        }

        public void setCouponId(int CouponId) {
            this.CouponId = CouponId;
        }

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String CouponName) {
            this.CouponName = CouponName;
        }

        public String getDetail() {
            return Detail;
        }

        public void setDetail(String Detail) {
            this.Detail = Detail;
        }

        public double getDownAmount() {
            return DownAmount;
        }

        public void setDownAmount(double DownAmount) {
            this.DownAmount = DownAmount;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public long getStartTime() {
            return StartTime;
        }

        public void setStartTime(long StartTime) {
            this.StartTime = StartTime;
        }

        public int getIsFree() {
            return IsFree;
        }

        public void setIsFree(int IsFree) {
            this.IsFree = IsFree;
        }

        public String getImgUrls() {
            return ImgUrls;
        }

        public void setImgUrls(String ImgUrls) {
            this.ImgUrls = ImgUrls;
        }
    }
}

/*
 * Models a store-list reply: the Basis status, a TotalRows count and a list of stores. Each store
 * has StoreId, StoreName, Address, CityName, LogoImage, Distance, IsEnable, BusinessBeginTime and
 * BusinessEndTime. Within a store every field except StoreId and IsEnable is a String.
 */
package com.evvezo.massage.client.bean;

import java.util.List;

/**
 * 附近门店
 */
public class SuccessInfoBean505 {

    private BasisBean Basis;
    /**
     * TotalRows is independent of Result, so it may differ from the length of the list held here.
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
     * Repeats the fields of bean.BasisBean under a separate nested type.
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
         * StoreId reads 0 when it was never set, which cannot be told apart from a real id of 0.
         */
        private int StoreId;
        private String StoreName;
        private String Address;
        private String CityName;
        private String LogoImage;
        /**
         * Distance is a String, so sorting stores by it as text puts "10" before "9". Parse it
         * before comparing.
         */
        private String Distance;
        /**
         * IsEnable is an int flag with no named values here, and an unset value reads 0.
         */
        private int IsEnable;
        /**
         * The two business times are plain Strings with no format enforced, so comparing them as
         * times needs parsing.
         */
        private String BusinessBeginTime;
        private String BusinessEndTime;

        public int getStoreId() {
            return StoreId;
        }

        public void setStoreId(int StoreId) {
            this.StoreId = StoreId;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String StoreName) {
            this.StoreName = StoreName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getLogoImage() {
            return LogoImage;
        }

        public void setLogoImage(String LogoImage) {
            this.LogoImage = LogoImage;
        }

        public String getDistance() {
            return Distance;
        }

        public void setDistance(String Distance) {
            this.Distance = Distance;
        }

        public int getIsEnable() {
            return IsEnable;
        }

        public void setIsEnable(int IsEnable) {
            this.IsEnable = IsEnable;
        }

        public String getBusinessBeginTime() {
            return BusinessBeginTime;
        }

        public void setBusinessBeginTime(String BusinessBeginTime) {
            this.BusinessBeginTime = BusinessBeginTime;
        }

        public String getBusinessEndTime() {
            return BusinessEndTime;
        }

        public void setBusinessEndTime(String BusinessEndTime) {
            this.BusinessEndTime = BusinessEndTime;
        }
    }
}

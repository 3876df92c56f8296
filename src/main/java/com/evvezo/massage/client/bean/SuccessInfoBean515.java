/*
 * Holds a decoded response whose result is a list of advertisement-style records, plus the usual
 * Msg/Sign/Status block. Several record fields are typed as Object, so their runtime type depends
 * entirely on what the filling code supplied, and readers must check it before use. The list is
 * held and returned by reference, without copying.
 */
package com.evvezo.massage.client.bean;

import java.util.List;

public class SuccessInfoBean515 {

    private BasisBean Basis;
    /**
     * Stays null until set. The list keeps the order it was given, so ordering by Sort needs an
     * explicit sort by the caller, and that sort changes this held list.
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
         * Reads 0 when unset.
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
     * Mixes primitive ints, which read 0 when unset, with String and Object fields, which read
     * null when unset.
     */
    public static class ResultBean {

        private int AdvertiseID;
        private String AdvertiseImg;
        private int TypeID;
        /**
         * Object-typed fields may hold null or any type. Check with instanceof before casting,
         * because a direct cast such as (String) getAdvertiseUrl() throws ClassCastException if
         * another type was stored.
         */
        private Object AdvertiseUrl;
        private Object AdvertiseTitle;
        private Object AdvertiseContent;
        /**
         * This record-level Status is separate from the Status in BasisBean, and setting one does
         * not affect the other.
         */
        private int Status;
        private Object CreateModifie;
        /**
         * Typed as Object, so no date parsing or format is applied here, and the stored value
         * comes back exactly as it was set.
         */
        private Object CreateTime;
        private int StoreID;
        /**
         * Stored only, never applied. Two records with the same Sort value keep their list order
         * only if the caller's sort is stable, which Collections.sort is.
         */
        private int Sort;
        private int LinkType;
        /**
         * IosUrl is a String while AndroidUrl is an Object, so code reading both needs a type
         * check for the second, as with the other Object fields.
         */
        private String IosUrl;
        private Object AndroidUrl;

        public int getAdvertiseID() {
            return AdvertiseID;
        }

        public void setAdvertiseID(int AdvertiseID) {
            this.AdvertiseID = AdvertiseID;
        }

        public String getAdvertiseImg() {
            return AdvertiseImg;
        }

        public void setAdvertiseImg(String AdvertiseImg) {
            this.AdvertiseImg = AdvertiseImg;
        }

        public int getTypeID() {
            return TypeID;
        }

        public void setTypeID(int TypeID) {
            this.TypeID = TypeID;
        }

        public Object getAdvertiseUrl() {
            return AdvertiseUrl;
        }

        public void setAdvertiseUrl(Object AdvertiseUrl) {
            this.AdvertiseUrl = AdvertiseUrl;
        }

        public Object getAdvertiseTitle() {
            return AdvertiseTitle;
        }

        public void setAdvertiseTitle(Object AdvertiseTitle) {
            this.AdvertiseTitle = AdvertiseTitle;
        }

        public Object getAdvertiseContent() {
            return AdvertiseContent;
        }

        public void setAdvertiseContent(Object AdvertiseContent) {
            this.AdvertiseContent = AdvertiseContent;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public Object getCreateModifie() {
            return CreateModifie;
        }

        public void setCreateModifie(Object CreateModifie) {
            this.CreateModifie = CreateModifie;
        }

        public Object getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(Object CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getStoreID() {
            return StoreID;
        }

        public void setStoreID(int StoreID) {
            this.StoreID = StoreID;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public int getLinkType() {
            return LinkType;
        }

        public void setLinkType(int LinkType) {
            this.LinkType = LinkType;
        }

        public String getIosUrl() {
            return IosUrl;
        }

        public void setIosUrl(String IosUrl) {
            this.IosUrl = IosUrl;
        }

        public Object getAndroidUrl() {
            return AndroidUrl;
        }

        public void setAndroidUrl(Object AndroidUrl) {
            this.AndroidUrl = AndroidUrl;
        }
    }
}

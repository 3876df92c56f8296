/*
 * Serializable response for a page of orders. It holds a BasisBean status block, the total row
 * count, the page index and a list of ResultBean orders, and each order holds its own list of
 * UserOrdersDetailBean items. All nested classes implement Serializable, so the whole object graph
 * can go through Java serialization. That works only while every field type stays serializable.
 * Fields are private and are reached through getters and setters that store and return references
 * as given.
 */
package com.evvezo.massage.client.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取myorder中orderlist
 */
public class SuccessInfoBean500 implements Serializable {

    private BasisBean Basis;
    /**
     * TotalRows and PageIndex stay 0 until set, so an absent value cannot be told apart from a
     * real zero.
     */
    private int TotalRows;
    private int PageIndex;
    /**
     * Null until set; getResult returns this same list, so a caller that changes it changes this
     * object too.
     */
    private List<ResultBean> Result;

    public int getTotalRows() {
        return TotalRows;
    }

    public void setTotalRows(int TotalRows) {
        this.TotalRows = TotalRows;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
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
     * Has the same fields as the other BasisBean classes but is a distinct type, so values cannot
     * be passed between them without copying.
     */
    public static class BasisBean implements Serializable {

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

    /**
     * One order. Money fields are doubles, CreatDate is a long, and the order's items are in
     * userOrdersDetail.
     */
    public static class ResultBean implements Serializable {

        private String ClubName;
        /**
         * TotalAmount, CashRoll and PayableAmount are independent doubles; nothing here keeps
         * PayableAmount tied to the other two.
         */
        private double TotalAmount;
        private int OrderID;
        private String OrderCode;
        private double CashRoll;
        private double PayableAmount;
        private int StoreId;
        /**
         * PayMethod and CommentStatus are ints whose values are not interpreted in this class.
         */
        private int PayMethod;
        private int CommentStatus;
        private long CreatDate;
        /**
         * The only field here whose name starts in lower case; a mapper that matches by name has
         * to use this exact spelling.
         */
        private List<UserOrdersDetailBean> userOrdersDetail;

        public long getCreatDate() {
            return CreatDate;
        }

        public void setCreatDate(long CreatDate) {
            this.CreatDate = CreatDate;
        }

        public String getClubName() {
            return ClubName;
        }

        public void setClubName(String ClubName) {
            this.ClubName = ClubName;
        }

        public double getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(double TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public int getOrderID() {
            return OrderID;
        }

        public void setOrderID(int OrderID) {
            this.OrderID = OrderID;
        }

        public String getOrderCode() {
            return OrderCode;
        }

        public void setOrderCode(String OrderCode) {
            this.OrderCode = OrderCode;
        }

        public double getCashRoll() {
            return CashRoll;
        }

        public void setCashRoll(double CashRoll) {
            this.CashRoll = CashRoll;
        }

        public double getPayableAmount() {
            return PayableAmount;
        }

        public void setPayableAmount(double PayableAmount) {
            this.PayableAmount = PayableAmount;
        }

        public int getStoreId() {
            return StoreId;
        }

        public void setStoreId(int StoreId) {
            this.StoreId = StoreId;
        }

        public int getPayMethod() {
            return PayMethod;
        }

        public void setPayMethod(int PayMethod) {
            this.PayMethod = PayMethod;
        }

        public int getCommentStatus() {
            return CommentStatus;
        }

        public void setCommentStatus(int CommentStatus) {
            this.CommentStatus = CommentStatus;
        }

        /**
         * May return null when no item list was set.
         */
        public List<UserOrdersDetailBean> getUserOrdersDetail() {
            return userOrdersDetail;
        }

        public void setUserOrdersDetail(List<UserOrdersDetailBean> userOrdersDetail) {
            this.userOrdersDetail = userOrdersDetail;
        }

        /**
         * One item of an order. TechnicianPrice and TechnicianID are strings while SuitPrice is a
         * double, so callers must parse those strings before any arithmetic.
         */
        public static class UserOrdersDetailBean implements Serializable {

            private String ImgUrl;
            private long ReserveTime;
            private String MassageProductName;
            private String TechnicianName;
            private String TechnicianPrice;
            /**
             * CollectFlag is an int, not a boolean, so any value is stored as given.
             */
            private int CollectFlag;
            private String TechnicianID;
            private String Promise;
            private double SuitPrice;
            private String OrderCondition;
            /**
             * DiscussTime and ReserveTime are longs that stay 0 until set.
             */
            private long DiscussTime;
            /**
             * ID stays 0 until set, like the other int fields.
             */
            private int ID;

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public long getReserveTime() {
                return ReserveTime;
            }

            public void setReserveTime(long ReserveTime) {
                this.ReserveTime = ReserveTime;
            }

            public String getMassageProductName() {
                return MassageProductName;
            }

            public void setMassageProductName(String MassageProductName) {
                this.MassageProductName = MassageProductName;
            }

            public String getTechnicianName() {
                return TechnicianName;
            }

            public void setTechnicianName(String TechnicianName) {
                this.TechnicianName = TechnicianName;
            }

            public String getTechnicianPrice() {
                return TechnicianPrice;
            }

            public void setTechnicianPrice(String TechnicianPrice) {
                this.TechnicianPrice = TechnicianPrice;
            }

            public int getCollectFlag() {
                return CollectFlag;
            }

            public void setCollectFlag(int CollectFlag) {
                this.CollectFlag = CollectFlag;
            }

            public String getTechnicianID() {
                return TechnicianID;
            }

            public void setTechnicianID(String TechnicianID) {
                this.TechnicianID = TechnicianID;
            }

            public String getPromise() {
                return Promise;
            }

            public void setPromise(String Promise) {
                this.Promise = Promise;
            }

            public double getSuitPrice() {
                return SuitPrice;
            }

            public void setSuitPrice(double SuitPrice) {
                this.SuitPrice = SuitPrice;
            }

            public String getOrderCondition() {
                return OrderCondition;
            }

            public void setOrderCondition(String OrderCondition) {
                this.OrderCondition = OrderCondition;
            }

            public long getDiscussTime() {
                return DiscussTime;
            }

            public void setDiscussTime(long DiscussTime) {
                this.DiscussTime = DiscussTime;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }
        }
    }
}

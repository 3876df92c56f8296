/*
 * Models a login reply: Basis carries the status, and Result carries Token, MemberID, Phone,
 * HeadImg, Balance, ServicePhone and InviteCode. Nothing is checked or converted. Result stays
 * null if it was never set, so a caller should read the Basis status before touching it.
 */
package com.evvezo.massage.client.bean;

/**
 * 登录：会员信息
 */
public class SuccessInfoBean101 {

    private BasisBean Basis;
    private ResultBean Result;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    /**
     * Has the same three fields as bean.BasisBean but is a separate type, so neither can stand in
     * for the other.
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

        private String Token;
        /**
         * MemberID is an int and reads 0 until it is set.
         */
        private int MemberID;
        private String Phone;
        private String HeadImg;
        /**
         * Balance is a String, not a number, so any arithmetic on it needs a parse first.
         */
        private String Balance;
        private String ServicePhone;
        private String InviteCode;

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }

        public String getBalance() {
            return Balance;
        }

        public void setBalance(String Balance) {
            this.Balance = Balance;
        }

        public String getServicePhone() {
            return ServicePhone;
        }

        public void setServicePhone(String ServicePhone) {
            this.ServicePhone = ServicePhone;
        }

        public String getInviteCode() {
            return InviteCode;
        }

        public void setInviteCode(String InviteCode) {
            this.InviteCode = InviteCode;
        }
    }
}

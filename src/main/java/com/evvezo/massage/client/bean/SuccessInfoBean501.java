/*
 * Response holder with a BasisBean status block and a list of ResultBean entries, each with a
 * class id, its name and a parent id. ParentID refers to another entry only by number, and no
 * grouping or lookup happens in this class.
 */
package com.evvezo.massage.client.bean;

import java.util.List;

/**
 * 获取所有套餐大类
 */
public class SuccessInfoBean501 {

    private BasisBean Basis;
    /**
     * Null until set; the getter returns the same list, not a copy.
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
         * ParentID and SuitClassID are plain ints that default to 0, so an unset value cannot be
         * told apart from a real id of 0.
         */
        private int ParentID;
        private int SuitClassID;
        private String SuitClassName;

        public int getSuitClassID() {
            return SuitClassID;
        }

        public void setSuitClassID(int SuitClassID) {
            this.SuitClassID = SuitClassID;
        }

        public int getParentID() {
            return ParentID;
        }

        public void setParentID(int ParentID) {
            this.ParentID = ParentID;
        }

        public String getSuitClassName() {
            return SuitClassName;
        }

        public void setSuitClassName(String SuitClassName) {
            this.SuitClassName = SuitClassName;
        }
    }
}

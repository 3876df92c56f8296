/*
 * Models a reply nested two levels deep. Result is a list of project types, each with a
 * ProjectTypeName, a ProjectTypeUrl and its own ProductList of products. A caller walks Result
 * first and then each entry's ProductList. Either list stays null when it was never set, so both
 * need a check before iterating.
 */
package com.evvezo.massage.client.bean;

import java.util.List;

/**
 * 门店的服务类别及其项目
 */
public class SuccessInfoBean507 {

    private BasisBean Basis;
    private List<ResultBean> Result;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it show in this object.
     */
    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * A nested Basis copy, distinct from bean.BasisBean.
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

        private String ProjectTypeName;
        private String ProjectTypeUrl;
        /**
         * Products live inside each type entry, so they are grouped by their ResultBean and are
         * not listed at the top level.
         */
        private List<ProductListBean> ProductList;

        public String getProjectTypeName() {
            return ProjectTypeName;
        }

        public void setProjectTypeName(String ProjectTypeName) {
            this.ProjectTypeName = ProjectTypeName;
        }

        public String getProjectTypeUrl() {
            return ProjectTypeUrl;
        }

        public void setProjectTypeUrl(String ProjectTypeUrl) {
            this.ProjectTypeUrl = ProjectTypeUrl;
        }

        /**
         * Hands out the same list object that is stored, so edits through it change this entry.
         */
        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public void setProductList(List<ProductListBean> ProductList) {
            this.ProductList = ProductList;
        }

        /**
         * A static nested class, so instances can be made without a ResultBean. It holds one
         * product's fields with no link back to its type.
         */
        public static class ProductListBean {

            /**
             * ProjectID and PorjectServiceTime are the only ints here; both read 0 when they were
             * never set.
             */
            private int ProjectID;
            private String ProjectName;
            private String ProjectUrl;
            /**
             * ProjectIntroduction, SuitPeople, RegulateProcess, MaintenanceMethod and
             * RegulateMethods are Strings with no length or format rules in this class.
             */
            private String ProjectIntroduction;
            private int PorjectServiceTime;
            private String SuitPeople;
            private String RegulateProcess;
            private String MaintenanceMethod;
            private String RegulateMethods;
            /**
             * ProjectDetailImg, like ProjectUrl, is a String stored as given, with no check.
             */
            private String ProjectDetailImg;

            public int getProjectID() {
                return ProjectID;
            }

            public void setProjectID(int ProjectID) {
                this.ProjectID = ProjectID;
            }

            public String getProjectName() {
                return ProjectName;
            }

            public void setProjectName(String ProjectName) {
                this.ProjectName = ProjectName;
            }

            public String getProjectUrl() {
                return ProjectUrl;
            }

            public void setProjectUrl(String ProjectUrl) {
                this.ProjectUrl = ProjectUrl;
            }

            public String getProjectIntroduction() {
                return ProjectIntroduction;
            }

            public void setProjectIntroduction(String ProjectIntroduction) {
                this.ProjectIntroduction = ProjectIntroduction;
            }

            public int getPorjectServiceTime() {
                return PorjectServiceTime;
            }

            public void setPorjectServiceTime(int PorjectServiceTime) {
                this.PorjectServiceTime = PorjectServiceTime;
            }

            public String getSuitPeople() {
                return SuitPeople;
            }

            public void setSuitPeople(String SuitPeople) {
                this.SuitPeople = SuitPeople;
            }

            public String getRegulateProcess() {
                return RegulateProcess;
            }

            public void setRegulateProcess(String RegulateProcess) {
                this.RegulateProcess = RegulateProcess;
            }

            public String getMaintenanceMethod() {
                return MaintenanceMethod;
            }

            public void setMaintenanceMethod(String MaintenanceMethod) {
                this.MaintenanceMethod = MaintenanceMethod;
            }

            public String getRegulateMethods() {
                return RegulateMethods;
            }

            public void setRegulateMethods(String RegulateMethods) {
                this.RegulateMethods = RegulateMethods;
            }

            public String getProjectDetailImg() {
                return ProjectDetailImg;
            }

            public void setProjectDetailImg(String ProjectDetailImg) {
                this.ProjectDetailImg = ProjectDetailImg;
            }
        }
    }
}

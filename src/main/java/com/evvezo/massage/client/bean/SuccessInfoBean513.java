/*
 * Holds a decoded response with one record of tip and activity display text, plus the usual
 * Msg/Sign/Status block. All text fields stay null until set, and only the amount is numeric.
 */
package com.evvezo.massage.client.bean;

public class SuccessInfoBean513 {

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

    /**
     * The image, description, link, title and description text are stored without checks, so a
     * caller loading TipsUrl or TipsImg must handle null, empty or malformed values.
     */
    public static class ResultBean {

        private String TipsImg;
        private String TipsDes;
        private String TipsUrl;
        private String ActiveTitle;
        private String ActiveDes;
        /**
         * As an int, TipsAmount holds whole numbers only, so a fractional amount such as 2.5
         * cannot be represented. An unset value reads 0, which looks the same as an explicit zero.
         */
        private int TipsAmount;

        public String getTipsImg() {
            return TipsImg;
        }

        public void setTipsImg(String TipsImg) {
            this.TipsImg = TipsImg;
        }

        public String getTipsDes() {
            return TipsDes;
        }

        public void setTipsDes(String TipsDes) {
            this.TipsDes = TipsDes;
        }

        public String getTipsUrl() {
            return TipsUrl;
        }

        public void setTipsUrl(String TipsUrl) {
            this.TipsUrl = TipsUrl;
        }

        public String getActiveTitle() {
            return ActiveTitle;
        }

        public void setActiveTitle(String ActiveTitle) {
            this.ActiveTitle = ActiveTitle;
        }

        public String getActiveDes() {
            return ActiveDes;
        }

        public void setActiveDes(String ActiveDes) {
            this.ActiveDes = ActiveDes;
        }

        public int getTipsAmount() {
            return TipsAmount;
        }

        public void setTipsAmount(int TipsAmount) {
            this.TipsAmount = TipsAmount;
        }
    }

    public static class BasisBean {

        private String Msg;
        private String Sign;
        /**
         * A primitive int, so it defaults to 0 when unset.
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
}

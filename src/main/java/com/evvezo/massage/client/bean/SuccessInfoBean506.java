/*
 * Holds one decoded response made of a single store record and a Msg/Sign/Status block, both
 * reached only through plain getters and setters with no validation. Nothing is computed here.
 * Every value goes in through a setter, or through a mapper that binds fields by name, and comes
 * out unchanged, so any parsing, range checking or null handling falls to the caller. Field names
 * start with an upper-case letter, so a name-based mapper expects keys spelled exactly that way,
 * and renaming a field changes which key it binds.
 */
package com.evvezo.massage.client.bean;

public class SuccessInfoBean506 {

    /**
     * Stays null until set, so a chained call such as getResult().getAddress() throws
     * NullPointerException on a response where nothing filled this field.
     */
    private ResultBean Result;
    private BasisBean Basis;

    /**
     * Returns the held reference itself rather than a copy, so setters called on the returned
     * record change this response too.
     */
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
     * Every field in the store record is a String, including coordinates and business times. A
     * caller that needs numbers must parse them, for example Double.parseDouble on the latitude
     * text, and must handle null or empty text first, because parsing either throws.
     */
    public static class ResultBean {

        private String Address;
        private String StoreName;
        /**
         * Latitude pairs with Longitudines, and each prefixed field below repeats that split.
         * Every pair is stored independently, so setting one pair leaves the others untouched, and
         * nothing here checks that a pair is complete or within range.
         */
        private String Latitude;
        private String LogoImage;
        private String Longitudines;
        /**
         * Kept as free text with no format check, so any dialing or display logic must cope with
         * whatever characters arrive.
         */
        private String ConnectPhone;
        private String GoogleLongitudines;
        private String GoogleLatitude;
        private String GodLongitudines;
        private String GodLatitude;
        private String AppleLongitudines;
        private String AppleLatitude;
        private String TencentLongitudines;
        private String TencentLatitude;
        /**
         * Begin and end times are stored as raw text with no check that begin comes before end.
         * Comparing them needs parsing, because plain string comparison only orders correctly when
         * both values share the same fixed-width format.
         */
        private String BusinessBeginTime;
        private String BusinessEndTime;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String StoreName) {
            this.StoreName = StoreName;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public String getLogoImage() {
            return LogoImage;
        }

        public void setLogoImage(String LogoImage) {
            this.LogoImage = LogoImage;
        }

        public String getLongitudines() {
            return Longitudines;
        }

        public void setLongitudines(String Longitudines) {
            this.Longitudines = Longitudines;
        }

        public String getConnectPhone() {
            return ConnectPhone;
        }

        public void setConnectPhone(String ConnectPhone) {
            this.ConnectPhone = ConnectPhone;
        }

        public String getGoogleLongitudines() {
            return GoogleLongitudines;
        }

        public void setGoogleLongitudines(String GoogleLongitudines) {
            this.GoogleLongitudines = GoogleLongitudines;
        }

        public String getGoogleLatitude() {
            return GoogleLatitude;
        }

        public void setGoogleLatitude(String GoogleLatitude) {
            this.GoogleLatitude = GoogleLatitude;
        }

        public String getGodLongitudines() {
            return GodLongitudines;
        }

        public void setGodLongitudines(String GodLongitudines) {
            this.GodLongitudines = GodLongitudines;
        }

        public String getGodLatitude() {
            return GodLatitude;
        }

        public void setGodLatitude(String GodLatitude) {
            this.GodLatitude = GodLatitude;
        }

        public String getAppleLongitudines() {
            return AppleLongitudines;
        }

        public void setAppleLongitudines(String AppleLongitudines) {
            this.AppleLongitudines = AppleLongitudines;
        }

        public String getAppleLatitude() {
            return AppleLatitude;
        }

        public void setAppleLatitude(String AppleLatitude) {
            this.AppleLatitude = AppleLatitude;
        }

        public String getTencentLongitudines() {
            return TencentLongitudines;
        }

        public void setTencentLongitudines(String TencentLongitudines) {
            this.TencentLongitudines = TencentLongitudines;
        }

        public String getTencentLatitude() {
            return TencentLatitude;
        }

        public void setTencentLatitude(String TencentLatitude) {
            this.TencentLatitude = TencentLatitude;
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

    /**
     * The status block has the same shape as the one in the other response beans, but it is a
     * separate nested type, so values cannot be assigned across those beans without copying field
     * by field.
     */
    public static class BasisBean {

        private String Msg;
        private String Sign;
        /**
         * As a primitive int, Status reads 0 when nothing has set it, so an absent status cannot
         * be told apart from an explicit 0.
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

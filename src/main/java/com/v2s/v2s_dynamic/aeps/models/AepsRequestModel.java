/*
 * Gson model for an AEPS transaction request. It carries the customer's aadhaar number, mobile and
 * bank, the amount and a type code, a device name, latitude and longitude, the agent's username
 * and password, and a nested CaptureResponse. Every field maps to the JSON key in its
 * @SerializedName annotation. The class validates nothing and derives nothing, so the caller fills
 * each field through its setter before serialization. Under Gson's default settings, a null object
 * field is left out of the JSON, while a primitive field is always written, as 0 when it was never
 * set.
 */
package com.v2s.v2s_dynamic.aeps.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AepsRequestModel {

    /**
     * A nested object whose fields are all strings except the two counts iCount and pCount. Any
     * string field left unset is null and is omitted from the JSON under Gson's default settings.
     */
    public class CaptureResponse{

        @SerializedName("ci")
        @Expose
        private String ci;
        @SerializedName("dc")
        @Expose
        private String dc;
        @SerializedName("dpID")
        @Expose
        private String dpID;
        @SerializedName("errCode")
        @Expose
        private String errCode;
        @SerializedName("errInfo")
        @Expose
        private String errInfo;
        /**
         * fCount is sent as JSON text, while iCount and pCount are sent as JSON numbers. The
         * server therefore receives, for example, "1" for fCount but 1 for iCount.
         */
        @SerializedName("fCount")
        @Expose
        private String fCount;
        @SerializedName("fType")
        @Expose
        private String fType;
        @SerializedName("hmac")
        @Expose
        private String hmac;
        /**
         * A primitive, so this count is written as 0 even when it was never set.
         */
        @SerializedName("iCount")
        @Expose
        private int iCount;
        @SerializedName("iType")
        @Expose
        private String iType;
        @SerializedName("mc")
        @Expose
        private String mc;
        @SerializedName("mi")
        @Expose
        private String mi;
        @SerializedName("nmPoints")
        @Expose
        private String nmPoints;
        @SerializedName("pCount")
        @Expose
        private int pCount;
        @SerializedName("pType")
        @Expose
        private String pType;
        @SerializedName("PidDatatype")
        @Expose
        private String pidDatatype;
        @SerializedName("Piddata")
        @Expose
        private String piddata;
        @SerializedName("qScore")
        @Expose
        private String qScore;
        @SerializedName("rdsID")
        @Expose
        private String rdsID;
        @SerializedName("rdsVer")
        @Expose
        private String rdsVer;
        @SerializedName("sessionKey")
        @Expose
        private String sessionKey;
        @SerializedName("sysid")
        @Expose
        private String sysid;

        public String getCi() {
            return ci;
        }

        public String getDc() {
            return dc;
        }

        public String getDpID() {
            return dpID;
        }

        public String getErrCode() {
            return errCode;
        }

        public String getErrInfo() {
            return errInfo;
        }

        public String getFCount() {
            return fCount;
        }

        public String getFType() {
            return fType;
        }

        public String getHmac() {
            return hmac;
        }

        public int getICount() {
            return iCount;
        }

        public String getIType() {
            return iType;
        }

        public String getMc() {
            return mc;
        }

        public String getMi() {
            return mi;
        }

        public String getNmPoints() {
            return nmPoints;
        }

        public int getPCount() {
            return pCount;
        }

        public String getPType() {
            return pType;
        }

        public String getPidDatatype() {
            return pidDatatype;
        }

        public String getPiddata() {
            return piddata;
        }

        public String getQScore() {
            return qScore;
        }

        public String getRdsID() {
            return rdsID;
        }

        public String getRdsVer() {
            return rdsVer;
        }

        public String getSessionKey() {
            return sessionKey;
        }

        public String getSysid() {
            return sysid;
        }

        public void setCi(String ci) {
            this.ci = ci;
        }

        public void setDc(String dc) {
            this.dc = dc;
        }

        public void setDpID(String dpID) {
            this.dpID = dpID;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

        public void setErrInfo(String errInfo) {
            this.errInfo = errInfo;
        }

        public void setFCount(String fCount) {
            this.fCount = fCount;
        }

        public void setFType(String fType) {
            this.fType = fType;
        }

        public void setHmac(String hmac) {
            this.hmac = hmac;
        }

        public void setICount(int iCount) {
            this.iCount = iCount;
        }

        public void setIType(String iType) {
            this.iType = iType;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public void setMi(String mi) {
            this.mi = mi;
        }

        public void setNmPoints(String nmPoints) {
            this.nmPoints = nmPoints;
        }

        public void setPCount(int pCount) {
            this.pCount = pCount;
        }

        public void setPType(String pType) {
            this.pType = pType;
        }

        public void setPidDatatype(String pidDatatype) {
            this.pidDatatype = pidDatatype;
        }

        public void setPiddata(String piddata) {
            this.piddata = piddata;
        }

        public void setQScore(String qScore) {
            this.qScore = qScore;
        }

        public void setRdsID(String rdsID) {
            this.rdsID = rdsID;
        }

        public void setRdsVer(String rdsVer) {
            this.rdsVer = rdsVer;
        }

        public void setSessionKey(String sessionKey) {
            this.sessionKey = sessionKey;
        }

        public void setSysid(String sysid) {
            this.sysid = sysid;
        }

    }

    @SerializedName("aadhaar")
    @Expose
    private String aadhaar;
    /**
     * An int, so only whole amounts can be carried. A value such as 150 serializes as 150, and the
     * field is written as 0 if never set.
     */
    @SerializedName("amount")
    @Expose
    private int amount;
    @SerializedName("bank")
    @Expose
    private String bank;
    /**
     * Serialized as a nested JSON object under "captureResponse". It is left out of the JSON while
     * null.
     */
    @SerializedName("captureResponse")
    @Expose
    private CaptureResponse captureResponse;
    @SerializedName("device")
    @Expose
    private String device;
    /**
     * Latitude and longitude are boxed Doubles, so they are omitted from the JSON when unset. The
     * primitive amount and type are always present.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * The agent's credentials travel in the same body as the transaction fields.
     */
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * A primitive int code, written as 0 when it was never set.
     */
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("username")
    @Expose
    private String username;

    public String getAadhaar() {
        return aadhaar;
    }

    public int getAmount() {
        return amount;
    }

    public String getBank() {
        return bank;
    }

    public CaptureResponse getCaptureResponse() {
        return captureResponse;
    }

    public String getDevice() {
        return device;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public int getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public void setAadhaar(String aadhaar) {
        this.aadhaar = aadhaar;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setCaptureResponse(CaptureResponse captureResponse) {
        this.captureResponse = captureResponse;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}

/*
 * Gson model for a bank-list reply: a data list of bank records plus a message, a status flag and
 * a statusCode. Each field maps to the JSON key named in its @SerializedName annotation, and
 * @Expose lets it take part when Gson is set to require that annotation. Only plain getters and
 * setters are present; none of the accessors validates or converts a value.
 */
package com.v2s.v2s_dynamic.aeps.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AepsBanks {

    public class BankDetails{

        @SerializedName("activeFlag")
        @Expose
        private int activeFlag;

        @SerializedName("bankName")
        @Expose
        private String bankName;

        @SerializedName("details")
        @Expose
        private String details;

        /**
         * The Java field iINNo maps to the key "iINNo", and its accessors are spelled getIINNo and
         * setIINNo. All three names must stay in step if one is renamed.
         */
        @SerializedName("iINNo")
        @Expose
        private String iINNo;

        /**
         * A primitive int, so a record without an "id" key reads as 0 instead of null.
         */
        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("remarks")
        @Expose
        private String remarks;

        @SerializedName("timestamp")
        @Expose
        private String timestamp;

        public int getActiveFlag() {
            return activeFlag;
        }

        public String getBankName() {
            return bankName;
        }

        public String getDetails() {
            return details;
        }

        public String getIINNo() {
            return iINNo;
        }

        public int getId() {
            return id;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setActiveFlag(int activeFlag) {
            this.activeFlag = activeFlag;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setIINNo(String iINNo) {
            this.iINNo = iINNo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

    }

    @SerializedName("data")
    @Expose
    private List<BankDetails> data = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("statusCode")
    @Expose
    private int statusCode;

    public List<BankDetails> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setData(List<BankDetails> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }


}

/*
 * Holds a recharge history response: Status, MSG and a Data array that Gson turns into Datum
 * entries. Each Datum is one recharge with order and transaction ids, provider, number, amount,
 * type, dates, status and channel. Both this class and Datum implement Serializable, so instances
 * can go through Java serialization whole.
 */
package com.v2s.v2s_dynamic.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RechargeHistoryModel extends ModelIsAppLogout implements Serializable {

    @Expose
    @SerializedName("Status")
    private String Status;

    @Expose
    @SerializedName("MSG")
    private String MSG;

    /**
     * Starts as an empty list, so a reply without Data can still be iterated. setData can replace
     * it with null, though.
     */
    @Expose
    @SerializedName("Data")
    private List<Datum> Data = new ArrayList<>();

    public List<Datum> getData() {
        return Data;
    }

    public String getMSG() {
        return MSG;
    }

    public String getStatus() {
        return Status;
    }

    public void setData(List<Datum> Data) {
        this.Data = Data;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public void setStatus(String status) {
        this.Status = status;
    }

    /**
     * Datum is a non-static inner class, so serializing a Datum also writes its enclosing
     * RechargeHistoryModel through the hidden outer reference.
     */
    public class Datum implements Serializable {

        @Expose
        @SerializedName("OrderID")
        private int OrderID;

        @Expose
        @SerializedName("TransID")
        private String TransID;

        @Expose
        @SerializedName("Provider")
        private String Provider;

        @Expose
        @SerializedName("MobileNo")
        private String MobileNo;

        /**
         * A boxed Double, so it is null when Amount is missing, and unboxing it then would throw.
         */
        @Expose
        @SerializedName("Amount")
        private Double Amount;

        @Expose
        @SerializedName("Type")
        private String Type;

        @Expose
        @SerializedName("Date")
        private String Date;

        /**
         * The JSON key Rollback_Date is read into refundDate. Renaming the field is harmless, but
         * changing the annotation's key stops it from being filled.
         */
        @Expose
        @SerializedName("Rollback_Date")
        private String refundDate;

        @Expose
        @SerializedName("Status")
        private String Status;

        @Expose
        @SerializedName("Via")
        private String Via;

        public Double getAmount() {
            return Amount;
        }

        public String getDate() {
            return Date;
        }

        public String getMobileNo() {
            return MobileNo;
        }

        public int getOrderID() {
            return OrderID;
        }

        public String getProvider() {
            return Provider;
        }

        public String getRefundDate() {
            return refundDate;
        }

        public String getStatus() {
            return Status;
        }

        public String getTransID() {
            return TransID;
        }

        public String getType() {
            return Type;
        }

        public String getVia() {
            return Via;
        }

        public void setAmount(Double Amount) {
            this.Amount = Amount;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public void setMobileNo(String MobileNo) {
            this.MobileNo = MobileNo;
        }

        public void setOrderID(int OrderID) {
            this.OrderID = OrderID;
        }

        public void setProvider(String Provider) {
            this.Provider = Provider;
        }

        public void setRefundDate(String refundDate) {
            this.refundDate = refundDate;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public void setTransID(String TransID) {
            this.TransID = TransID;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public void setVia(String via) {
            this.Via = via;
        }

    }

}

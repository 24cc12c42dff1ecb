/*
 * Holds the electricity bill report response as Gson maps it from JSON: an outer Status string
 * plus a Data array whose elements become ReportEntry objects. The report adapter reads each
 * ReportEntry through its getters to fill one list row. The @Expose marks matter only if the Gson
 * instance is built to exclude unexposed fields. The @SerializedName keys must match the server's
 * JSON keys exactly.
 */
package com.v2s.v2s_dynamic.electricity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ElectricityReport {

    @Expose
    @SerializedName("Status")
    private String status;

    /**
     * Starts as an empty list, so when the JSON has no Data key this value stays and callers can
     * iterate without a null check.
     */
    @Expose
    @SerializedName("Data")
    private List<ReportEntry> data = new ArrayList<>();

    public List<ReportEntry> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public class ReportEntry {

        /**
         * Kept as a primitive int, so an entry without OrderID reads as 0.
         */
        @Expose
        @SerializedName("OrderID")
        private int orderId;

        @Expose
        @SerializedName("Operator")
        private String operator;

        @Expose
        @SerializedName("CA_Number")
        private String caNumber;

        /**
         * Held as a whole number, and the adapter prints it with no decimal or currency
         * formatting.
         */
        @Expose
        @SerializedName("Bill_Amount")
        private int billAmount;

        @Expose
        @SerializedName("Description")
        private String description;

        @Expose
        @SerializedName("TransactionID")
        private String transactionId;

        @Expose
        @SerializedName("Date")
        private String date;

        @Expose
        @SerializedName("RefundOn")
        private String refundOn;

        @Expose
        @SerializedName("Status")
        private String status;

        public int getOrderId() {
            return orderId;
        }

        public int getBillAmount() {
            return billAmount;
        }

        public String getDescription() {
            return description;
        }

        public String getOperator() {
            return operator;
        }

        public String getCaNumber() {
            return caNumber;
        }

        public String getStatus() {
            return status;
        }

        public String getRefundOn() {
            return refundOn;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public String getDate() {
            return date;
        }
    }

}

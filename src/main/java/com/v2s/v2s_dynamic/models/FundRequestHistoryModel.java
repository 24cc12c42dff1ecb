/*
 * Holds a fund request history response: a Status string and a Data array whose elements Gson
 * turns into FundRequestDetails. Each FundRequestDetails describes one request with its dates,
 * reference, parties, amount and bank details. Gson also fills any fields this class inherits from
 * ModelIsAppLogout. Getters and setters only pass values through, dates stay strings, and no field
 * is validated.
 */
package com.v2s.v2s_dynamic.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundRequestHistoryModel extends ModelIsAppLogout {

    @Expose
    @SerializedName("Status")
    private String status;
    /**
     * Starts as null, unlike the lists in ElectricityReport and RechargeHistoryModel. A response
     * without a Data key therefore leaves null here, and callers must check before iterating.
     */
    @Expose
    @SerializedName("Data")
    private List<FundRequestDetails> fundRequestDetailsList = null;

    public List<FundRequestDetails> getFundRequestDetailsList() {
        return fundRequestDetailsList;
    }

    public String getStatus() {
        return status;
    }

    public void setFundRequestDetailsList(List<FundRequestDetails> fundRequestDetailsList) {
        this.fundRequestDetailsList = fundRequestDetailsList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public class FundRequestDetails {

        @Expose
        @SerializedName("Status")
        private String status;
        @Expose
        @SerializedName("RequestDate")
        private String requestDate;
        @Expose
        @SerializedName("RefNo")
        private String refNo;
        /**
         * A primitive int, so an absent Receipt_ID reads as 0 rather than null.
         */
        @Expose
        @SerializedName("Receipt_ID")
        private int receiptID;
        @Expose
        @SerializedName("Payer")
        private String payer;
        @Expose
        @SerializedName("Payee")
        private String payee;
        @Expose
        @SerializedName("Payer_Remark")
        private String payerRemark;
        /**
         * PaymentDate, RequestDate and ActionDate are kept in the server's text format and are
         * never parsed into dates here.
         */
        @Expose
        @SerializedName("PaymentDate")
        private String paymentDate;
        @Expose
        @SerializedName("ActionDate")
        private String actionDate;
        /**
         * A boxed Double, so an absent or null Amount stays null. Auto-unboxing it to double would
         * then throw NullPointerException.
         */
        @Expose
        @SerializedName("Amount")
        private Double amount;
        @Expose
        @SerializedName("Bank")
        private String bank;
        @Expose
        @SerializedName("Branch")
        private String branch;
        /**
         * Typed as Object, so Gson fills it with whatever JSON type arrives: a String for text, a
         * Double for any number, null for null, or a map or list for objects and arrays. Callers
         * must check the runtime type before using it.
         */
        @Expose
        @SerializedName("AC_No")
        private Object aCNo;
        @Expose
        @SerializedName("Deposit_Type")
        private String depositType;

        public Object getACNo() {
            return aCNo;
        }

        public String getActionDate() {
            return actionDate;
        }

        public Double getAmount() {
            return amount;
        }

        public String getBank() {
            return bank;
        }

        public String getBranch() {
            return branch;
        }

        public String getDepositType() {
            return depositType;
        }

        public String getPayee() {
            return payee;
        }

        public String getPayer() {
            return payer;
        }

        public String getPayerRemark() {
            return payerRemark;
        }

        public String getPaymentDate() {
            return paymentDate;
        }

        public int getReceiptID() {
            return receiptID;
        }

        public String getRefNo() {
            return refNo;
        }

        public String getRequestDate() {
            return requestDate;
        }

        public String getStatus() {
            return status;
        }

        public void setACNo(Object aCNo) {
            this.aCNo = aCNo;
        }

        public void setActionDate(String actionDate) {
            this.actionDate = actionDate;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public void setDepositType(String depositType) {
            this.depositType = depositType;
        }

        public void setPayee(String payee) {
            this.payee = payee;
        }

        public void setPayer(String payer) {
            this.payer = payer;
        }

        public void setPayerRemark(String payerRemark) {
            this.payerRemark = payerRemark;
        }

        public void setPaymentDate(String paymentDate) {
            this.paymentDate = paymentDate;
        }

        public void setReceiptID(int receiptID) {
            this.receiptID = receiptID;
        }

        public void setRefNo(String refNo) {
            this.refNo = refNo;
        }

        public void setRequestDate(String requestDate) {
            this.requestDate = requestDate;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

}

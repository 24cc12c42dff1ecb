/*
 * Gson model for the report reply that AepsReportsActivity reads: a Status code, an MSG text and a
 * Data list of report rows. Status 1 is the only value the activity treats as success. Each Data
 * row stores raw server codes and also offers derived helpers that turn them into display strings:
 * the settled text, the settlement type text and a status color.
 */
package com.v2s.v2s_dynamic.aeps.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AepsReporstModel {

    public class Data{
        @SerializedName("Aadhaar_no")
        @Expose
        private String aadhaarNo;
        /**
         * This field, refNo and rollbackDate are typed Object, so Gson accepts any JSON value for
         * them, whether null, text or a number.
         */
        @SerializedName("Agent_Settle_Date")
        @Expose
        private Object agentSettleDate;
        @SerializedName("Agent_Settle_Type")
        @Expose
        private int agentSettleType;
        @SerializedName("Amount")
        @Expose
        private double amount;
        @SerializedName("Date")
        @Expose
        private String date;
        @SerializedName("IsAgent_Settled")
        @Expose
        private int isAgentSettled;
        @SerializedName("Mobile")
        @Expose
        private String mobile;
        /**
         * A boxed Long, so a row without an OrderId gives null.
         */
        @SerializedName("OrderId")
        @Expose
        private Long orderId;
        @SerializedName("PAN_Card")
        @Expose
        private String pANCard;
        @SerializedName("R_Bank")
        @Expose
        private String rBank;
        @SerializedName("R_CR")
        @Expose
        private double rCR;
        @SerializedName("Ref_No")
        @Expose
        private Object refNo;
        @SerializedName("Rollback_Date")
        @Expose
        private Object rollbackDate;
        @SerializedName("Status")
        @Expose
        private String status;



        public String getAadhaarNo() {
            return aadhaarNo;
        }

        public Object getAgentSettleDate() {
            return agentSettleDate;
        }

        public int getAgentSettleType() {
            return agentSettleType;
        }

        /**
         * Any nonzero IsAgent_Settled counts as settled. For example, 0 gives "Not Settled", while
         * 1 or 2 both give "Settled".
         */
        public String getAgentSettledString(){
            return isAgentSettled!=0?"Settled":"Not Settled";
        }

        public double getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }

        public int getIsAgentSettled() {
            return isAgentSettled;
        }

        public String getMobile() {
            return mobile;
        }

        public Long getOrderId() {
            return orderId;
        }

        public String getPANCard() {
            return pANCard;
        }

        public String getRBank() {
            return rBank;
        }

        public double getRCR() {
            return rCR;
        }

        public Object getRefNo() {
            return refNo;
        }

        public Object getRollbackDate() {
            return rollbackDate;
        }

        public String getSettledType() {
            // Agent_Settle_Type 1 gives "In Wallet" and 2 gives "In Bank", the same codes the
            // activity sends when it requests a settlement. Any other value, including the default
            // 0, gives "Not Available".
            return agentSettleType==1?"In Wallet":agentSettleType==2?"In Bank":"Not Available";
        }

        public String getStatus() {
            return status;
        }

        /**
         * Picks a hex color from Status, ignoring case. "success" gets the first color. "FAILURE",
         * "ROLL BACK" or "ROLLBACK" get the second. Anything else, such as "pending", gets the
         * third. Status must be non-null here because equalsIgnoreCase is called on it.
         */
        public String getStatusColor()
        {

            if(status.equalsIgnoreCase("success"))
                return "#31B404";
            else if(status.equalsIgnoreCase("FAILURE") || status.equalsIgnoreCase("ROLL BACK") || status.equalsIgnoreCase("ROLLBACK"))
                return "#DF0101";
            else
                return "#017FA4";
        }

        /**
         * The same nonzero test as getAgentSettledString, returned as a boolean.
         */
        public boolean isAgentAlreadySettled(){
            return isAgentSettled!=0;
        }

        public void setAadhaarNo(String aadhaarNo) {
            this.aadhaarNo = aadhaarNo;
        }

        public void setAgentSettleDate(Object agentSettleDate) {
            this.agentSettleDate = agentSettleDate;
        }

        public void setAgentSettleType(int agentSettleType) {
            this.agentSettleType = agentSettleType;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setIsAgentSettled(int isAgentSettled) {
            this.isAgentSettled = isAgentSettled;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOrderId(Long orderId) {
            this.orderId = orderId;
        }

        public void setPANCard(String pANCard) {
            this.pANCard = pANCard;
        }

        public void setRBank(String rBank) {
            this.rBank = rBank;
        }

        public void setRCR(double rCR) {
            this.rCR = rCR;
        }

        public void setRefNo(Object refNo) {
            this.refNo = refNo;
        }

        public void setRollbackDate(Object rollbackDate) {
            this.rollbackDate = rollbackDate;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }

    /**
     * Null when the key is absent. The activity treats a null list the same as an empty one and
     * shows its no-data view.
     */
    @SerializedName("Data")
    @Expose
    private List<Data> data = null;
    @SerializedName("MSG")
    @Expose
    private String mSG;
    /**
     * A primitive int, so a missing Status stays 0, which the activity handles as a failure.
     */
    @SerializedName("Status")
    @Expose
    private int status;

    public List<Data> getData() {
        return data;
    }

    public String getMSG() {
        return mSG;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMSG(String mSG) {
        this.mSG = mSG;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}

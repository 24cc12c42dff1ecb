/*
 * Gson model for the reply to an AEPS transaction: a Status code, an MSG text, a reference number,
 * a balance and an IsAppOUT flag. toString lays them out one per line with labels.
 */
package com.v2s.v2s_dynamic.aeps.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AepsResponse {

    @SerializedName("balance")
    @Expose
    private Double balance;
    @SerializedName("IsAppOUT")
    @Expose
    private boolean isAppOUT;
    @SerializedName("MSG")
    @Expose
    private String mSG;
    @SerializedName("ref_no")
    @Expose
    private String refNo;
    @SerializedName("Status")
    @Expose
    private int status;

    public Double getBalance() {
        return balance;
    }

    public boolean getIsAppOUT() {
        return isAppOUT;
    }

    public String getMSG() {
        return mSG;
    }

    public String getRefNo() {
        return refNo;
    }

    public int getStatus() {
        return status;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setIsAppOUT(boolean isAppOUT) {
        this.isAppOUT = isAppOUT;
    }

    public void setMSG(String mSG) {
        this.mSG = mSG;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString(){
        // Each field gets its own line after a label. The order is isAppOUT, balance, message,
        // status and then refNo.
        return "isAppOUT : "+isAppOUT+" \n balance : "+balance+" \n message : "+mSG+" \n status : "+status+" \n refNo : "+refNo;
    }

}

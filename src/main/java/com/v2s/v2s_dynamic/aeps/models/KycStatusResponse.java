/*
 * Gson model for a KYC status reply. It implements Serializable, so Java serialization can carry
 * the whole object. Its helpers combine status and IsKYC to choose a message color and to decide
 * whether KYC was already attempted or a retry should be offered. Every helper first requires
 * status to be 1.
 */
package com.v2s.v2s_dynamic.aeps.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KycStatusResponse implements Serializable{

    @SerializedName("alert")
    @Expose
    private String alert;
    @SerializedName("IsAppOUT")
    @Expose
    private boolean isAppOUT;
    @SerializedName("IsKYC")
    @Expose
    private int isKYC;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("pancard")
    @Expose
    private String pancard;
    @SerializedName("retailer")
    @Expose
    private String retailer;
    @SerializedName("status")
    @Expose
    private int status;

    public String getAlert() {
        return alert;
    }


    public int getIsKYC() {
        return isKYC;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only applies when status is 1: IsKYC 2 gives the first color and IsKYC 3 the second. Every
     * other combination, including any status other than 1, gives "#ffffff".
     */
    public String getMsgColor(){
        return status==1 && isKYC==2?"#A62713":status==1 && isKYC==3?"#F03719":"#ffffff";
    }

    public String getPancard() {
        return pancard;
    }

    public String getRetailer() {
        return retailer;
    }

    public int getStatus() {
        return status;
    }

    /**
     * True for any nonzero IsKYC when status is 1, so the values 1, 2 and 3 all count as already
     * tried.
     */
    public boolean isKycAlreadyTried(){
        return status==1 && isKYC!=0;
    }

    /**
     * True only for IsKYC 3 with status 1. That is the same case in which getMsgColor returns its
     * second color.
     */
    public boolean isShowRetryButton(){
        return status==1 && isKYC==3;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setIsKYC(int isKYC) {
        this.isKYC = isKYC;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPancard(String pancard) {
        this.pancard = pancard;
    }

    public void setRetailer(String retailer) {
        this.retailer = retailer;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

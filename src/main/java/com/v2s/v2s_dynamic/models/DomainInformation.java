package com.v2s.v2s_dynamic.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DomainInformation {

    /**
     * Unlike the other response models, Status here is an int. A missing key reads as 0, and a
     * non-numeric value makes Gson fail the parse.
     */
    @Expose
    @SerializedName("Status")
    private int status;

    @Expose
    @SerializedName("MSG")
    private String mSG;

    @Expose
    @SerializedName("Validated_Domain")
    private String validatedDomain;

    @Expose
    @SerializedName("CompanyName")
    private String companyName;

    @Expose
    @SerializedName("Mobile")
    private String mobile;

    @Expose
    @SerializedName("Email")
    private String email;

    /**
     * Both logo values are stored exactly as sent and are not loaded or checked here.
     */
    @Expose
    @SerializedName("logo1")
    private String logo1;

    @Expose
    @SerializedName("logo2")
    private String logo2;

    /**
     * TEXTColor and BodyColor stay raw strings. Any parsing into a colour happens wherever they
     * are used.
     */
    @Expose
    @SerializedName("TEXTColor")
    private String textColor;

    @Expose
    @SerializedName("BodyColor")
    private String bodyColor;

    @Expose
    @SerializedName("Copyright")
    private String copyright;

    public String getBodyColor() {
        return bodyColor;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getEmail() {
        return email;
    }

    public String getLogo1() {
        return logo1;
    }

    public String getLogo2() {
        return logo2;
    }

    public String getMSG() {
        return mSG;
    }

    public String getMobile() {
        return mobile;
    }

    public int getStatus() {
        return status;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getValidatedDomain() {
        return validatedDomain;
    }

    /**
     * Setters write straight to the fields with no validation, so a bad colour string set here
     * only fails later, where it gets parsed.
     */
    public void setBodyColor(String bodyColor) {
        this.bodyColor = bodyColor;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLogo1(String logo1) {
        this.logo1 = logo1;
    }

    public void setLogo2(String logo2) {
        this.logo2 = logo2;
    }

    public void setMSG(String mSG) {
        this.mSG = mSG;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setValidatedDomain(String validatedDomain) {
        this.validatedDomain = validatedDomain;
    }

}

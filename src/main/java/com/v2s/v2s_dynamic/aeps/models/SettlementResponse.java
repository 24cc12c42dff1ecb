/*
 * Gson model for a settlement reply. AepsReportsActivity shows MSG in every case and treats only
 * Status 1 as success.
 */
package com.v2s.v2s_dynamic.aeps.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettlementResponse {

    @SerializedName("MSG")
    @Expose
    private String mSG;
    @SerializedName("Status")
    @Expose
    private int status;

    public String getMSG() {
        return mSG;
    }

    public int getStatus() {
        return status;
    }

    public void setMSG(String mSG) {
        this.mSG = mSG;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}

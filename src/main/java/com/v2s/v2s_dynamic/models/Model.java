/*
 * Reads the common Status, MSG and IsAppOUT fields of a server reply through Gson. IsAppOUT has no
 * setter and reads false when the key is absent.
 */
package com.v2s.v2s_dynamic.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model {

    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("MSG")
    private String message;

    @Expose
    @SerializedName("IsAppOUT")
    private boolean isAppOUT;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public boolean isAppOUT() {
        return isAppOUT;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

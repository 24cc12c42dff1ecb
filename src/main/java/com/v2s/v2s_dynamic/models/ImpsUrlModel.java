/*
 * IMPS URL answer; here Status is an int, not the string the other answers use, and URL is kept as
 * text.
 */
package com.v2s.v2s_dynamic.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImpsUrlModel extends ModelIsAppLogout {

    @Expose
    @SerializedName("Status")
    private int status;

    @Expose
    @SerializedName("URL")
    private String url;

    public int getStatus() {
        return status;
    }

    public String getURL() {
        return url;
    }
}

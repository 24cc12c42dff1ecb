package com.v2s.v2s_dynamic.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base of the back end's answers: IsAppOUT is set when the session's access token is no longer
 * valid and the user must log in again.
 */
public class ModelIsAppLogout implements Serializable {

    @Expose
    @SerializedName("IsAppOUT")
    private boolean isAppOut;

    public boolean isAppOut() {
        return isAppOut;
    }
}

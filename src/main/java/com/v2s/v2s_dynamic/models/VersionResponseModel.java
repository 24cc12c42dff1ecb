/*
 * Maps an app version check reply, filled by Gson from the keys in @SerializedName. It holds the
 * version code and name, update and force-update flags, a title and message, and a flag for
 * message-only notices. Absent flags read false, and an absent versionCode reads 0.
 */
package com.v2s.v2s_dynamic.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionResponseModel extends ModelIsAppLogout{

    @Expose
    @SerializedName("versionCode")
    private int versionCode;

    @Expose
    @SerializedName("versionName")
    private String versionName;

    @Expose
    @SerializedName("isUpdated")
    private boolean isUpdated;

    @Expose
    @SerializedName("isForceUpdate")
    private boolean isForceUpdate;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("message")
    private String message;


    @Expose
    @SerializedName("isMessageOnly")
    private boolean isMessageOnly;

    /**
     * Returns the primitive boxed to Boolean, so the result is never null. The same holds for
     * getIsUpdated.
     */
    public Boolean getIsForceUpdate() {
        return isForceUpdate;
    }

    public Boolean getIsUpdated() {
        return isUpdated;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }



    /**
     * Uses the is-prefix form, while the other two flags use getIs, so callers meet both naming
     * styles.
     */
    public boolean isMessageOnly() {
        return isMessageOnly;
    }

    public void setIsForceUpdate(boolean isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setIsUpdated(boolean isUpdated) {
        this.isUpdated = isUpdated;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Named setMessageOnly, not setIsMessageOnly, matching the isMessageOnly getter.
     */
    public void setMessageOnly(boolean messageOnly) {
        isMessageOnly = messageOnly;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

}

/*
 * Login answer: Model's status and message plus the user type, name, member ID, news text and an
 * access token.
 */
package com.v2s.v2s_dynamic.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponseModel extends Model {

    @Expose
    @SerializedName("UserType")
    private String userType;

    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("MemberID")
    private String memberId;

    @Expose
    @SerializedName("News")
    private String news;

    /**
     * Its key is the lowercase access_tkn, unlike the capitalised keys beside it, so a rename must
     * keep this exact SerializedName.
     */
    @Expose
    @SerializedName("access_tkn")
    private String accessToken;

    public String getUserType() {
        return userType;
    }

    public String getName() {
        return name;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNews() {
        return news;
    }

    public String getAccessToken() {
        return accessToken;
    }
}

/*
 * Gson model of the balance answer: a Status string, the balance as text exactly as sent, and a
 * CompanyNews text, plus the IsAppOUT flag it inherits.
 */
package com.v2s.v2s_dynamic.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceModel extends ModelIsAppLogout {

    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("Balance")
    private String balance;

    @Expose
    @SerializedName("CompanyNews")
    private String companyNews;

    public String getStatus() {
        return status;
    }

    public String getBalance() {
        return balance;
    }

    public String getCompanyNews() {
        return companyNews;
    }
}

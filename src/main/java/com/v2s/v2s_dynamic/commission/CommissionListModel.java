/*
 * Gson model of the commission answer: a Status string, where "1" marks success, and a list of
 * per-operator margins kept as text.
 */
package com.v2s.v2s_dynamic.commission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.v2s.v2s_dynamic.models.ModelIsAppLogout;

import java.util.ArrayList;
import java.util.List;

public class CommissionListModel extends ModelIsAppLogout {

    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("Data")
    private List<Margin> data = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public List<Margin> getData() {
        return data;
    }

    public static class Margin {

        @Expose
        @SerializedName("Operator")
        private String operator;

        @Expose
        @SerializedName("Margin")
        private String margin;

        @Override
        public String toString() {
            // Row label; operator "Op1" with margin "2.5" gives "Op1 : 2.5%".
            return operator + " : " + margin + "%";
        }
    }
}

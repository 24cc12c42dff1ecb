/*
 * Parsed answer of the prepaid and postpaid operator calls: a Status string and the operators,
 * each a name and a code.
 */
package com.v2s.v2s_dynamic.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of recharge operators; the DTH and data card lists come in the same shape.
 */
public class PrepaidMobileOperatorsModel extends ModelIsAppLogout {

    @Expose
    @SerializedName("Status")
    private String status;

    /**
     * Starts empty and stays so when Data is absent from the answer.
     */
    @Expose
    @SerializedName("Data")
    private List<Operator> data = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public List<Operator> getData() {
        return data;
    }

    /**
     * toString gives the name for list display, and getOperatorCode gives the code to send.
     */
    public static class Operator {

        @Expose
        @SerializedName("OperatorName")
        private String operatorName;

        @Expose
        @SerializedName("OperatorCode")
        private String operatorCode;

        public String getOperatorCode() {
            return operatorCode;
        }

        @Override
        public String toString() {
            return operatorName;
        }
    }
}

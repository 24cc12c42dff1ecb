/*
 * Gson model of the supplier list for the bill screen: a Status string and the suppliers, each a
 * display name and a code.
 */
package com.v2s.v2s_dynamic.electricity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.v2s.v2s_dynamic.models.ModelIsAppLogout;

import java.util.ArrayList;
import java.util.List;

public class ElectricitySupplierModel extends ModelIsAppLogout {

    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("Data")
    private List<Supplier> data = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public List<Supplier> getData() {
        return data;
    }

    /**
     * Shown in the spinner through toString, which returns the name; getSupplierCode fills the
     * "supplier" parameter of the fetch and pay requests.
     */
    public static class Supplier {

        @Expose
        @SerializedName("SupplierName")
        private String supplierName;

        @Expose
        @SerializedName("SupplierCode")
        private String supplierCode;

        public String getSupplierCode() {
            return supplierCode;
        }

        @Override
        public String toString() {
            return supplierName;
        }
    }
}

/*
 * Gson model of the ledger answer: a Status string and the entries, each shown as one multi-line
 * text through toString.
 */
package com.v2s.v2s_dynamic.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LedgerModel extends ModelIsAppLogout {

    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("Data")
    private List<Entry> data = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public List<Entry> getData() {
        return data;
    }

    public static class Entry {

        @Expose
        @SerializedName("Date")
        private String date;

        @Expose
        @SerializedName("Description")
        private String description;

        /**
         * Debit, credit and balance are doubles, so an entry missing any of them reads 0.0.
         */
        @Expose
        @SerializedName("Debit")
        private double debit;

        @Expose
        @SerializedName("Credit")
        private double credit;

        @Expose
        @SerializedName("Balance")
        private double balance;

        @Override
        public String toString() {
            // Three lines; with debit 0, credit 100 and balance 250.5 the last reads "Debit: 0.0
            // Credit: 100.0  Balance: 250.5".
            return date + "\n" + description + "\nDebit: " + debit + "  Credit: " + credit + "  Balance: " + balance;
        }
    }
}

/*
 * Maps a sponsor bank list reply: a Status string and a Data array of pairs, each holding a
 * display string under TXT and an int under VAL. The list starts null, so callers must check it
 * when Data is absent.
 */
package com.v2s.v2s_dynamic.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SponsorBankModel extends ModelIsAppLogout {

    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("Data")
    private List<Data> data = null;

    public List<Data> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public class Data {

        @Expose
        @SerializedName("TXT")
        private String tXT;
        /**
         * A primitive int, so an entry without VAL reads as 0.
         */
        @Expose
        @SerializedName("VAL")
        private int vAL;

        public String getTXT() {
            return tXT;
        }

        public int getVAL() {
            return vAL;
        }

        public void setTXT(String tXT) {
            this.tXT = tXT;
        }

        public void setVAL(int vAL) {
            this.vAL = vAL;
        }
    }

}

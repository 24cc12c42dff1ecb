/*
 * Bill fetch answer: Model's status and message, plus the amount due and the consumer name, both
 * as text exactly as sent.
 */
package com.v2s.v2s_dynamic.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ElectricityBillResponse extends Model {

    @Expose
    @SerializedName("Amount")
    private String amount;

    @Expose
    @SerializedName("ConsumerName")
    private String consumerName;

    public String getAmount() {
        return amount;
    }

    public String getConsumerName() {
        return consumerName;
    }
}

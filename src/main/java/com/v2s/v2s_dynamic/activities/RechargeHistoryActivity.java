/*
 * Fetches the user's recharge history when the screen opens. It formats each record as a two-line
 * text row and shows the rows through showRows, which replaces the content view with a list.
 */
package com.v2s.v2s_dynamic.activities;

import android.os.Bundle;

import com.v2s.v2s_dynamic.base.BaseActivity;
import com.v2s.v2s_dynamic.models.RechargeHistoryModel;
import com.v2s.v2s_dynamic.retrofit.ApiCallback;
import com.v2s.v2s_dynamic.retrofit.ApiRequestType;
import com.v2s.v2s_dynamic.retrofit.RetrofitRequest;
import com.v2s.v2s_dynamic.utils.AppUtils;
import com.v2s.v2s_dynamic.utils.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit.client.Response;

public class RechargeHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("Recharge Reports");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RetrofitRequest.getB2bRechargeHistory(baseUrl, PrefsHelper.getInstance(this).getString("APP_DOMAIN_NAME"),
                userParams(), new ApiCallback<RechargeHistoryModel>(this, this, true, null, "", ApiRequestType.RECHARGE_HISTORY));
    }

    @Override
    public void onApiResponse(Object responseObj, Response response, ApiRequestType apiRequestType) {
        RechargeHistoryModel history = (RechargeHistoryModel) responseObj;
        // A null response and a status other than "1" both show the same message, and nothing is
        // listed.
        if (history == null || !"1".equals(history.getStatus())) {
            AppUtils.showMessage(this, "Unable to get the recharge reports at this moment. Please try again later.");
            return;
        }
        List<String> rows = new ArrayList<>();
        for (RechargeHistoryModel.Datum recharge : history.getData()) {
            // For example, provider OpA, number 9000000000, amount 50, order 123 and status
            // Success give "OpA  9000000000  Rs 50" on the first line and "<date>  Order 123
            // Success" on the second. The %d needs an integer order ID.
            rows.add(String.format("%s  %s  Rs %s\n%s  Order %d  %s", recharge.getProvider(), recharge.getMobileNo(),
                    recharge.getAmount(), recharge.getDate(), recharge.getOrderID(), recharge.getStatus()));
        }
        // When the data list is empty, showRows shows an empty list and a "No data available."
        // message.
        showRows(rows);
    }
}

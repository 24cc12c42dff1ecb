/*
 * Asks the server for the user's ledger as soon as the screen opens. On status "1", it hands the
 * rows to showRows, which replaces the screen's content with a list; otherwise it shows an error
 * message.
 */
package com.v2s.v2s_dynamic.activities;

import android.os.Bundle;

import com.v2s.v2s_dynamic.base.BaseActivity;
import com.v2s.v2s_dynamic.models.LedgerModel;
import com.v2s.v2s_dynamic.retrofit.ApiCallback;
import com.v2s.v2s_dynamic.retrofit.ApiRequestType;
import com.v2s.v2s_dynamic.retrofit.RetrofitRequest;
import com.v2s.v2s_dynamic.utils.AppUtils;
import com.v2s.v2s_dynamic.utils.PrefsHelper;

import retrofit.client.Response;

public class LedgerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("Ledger");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The call is made from onCreate, so every new instance of the screen fetches the ledger
        // again.
        RetrofitRequest.getLedger(baseUrl, PrefsHelper.getInstance(this).getString("APP_DOMAIN_NAME"), userParams(),
                new ApiCallback<LedgerModel>(this, this, true, null, "", ApiRequestType.LEDGER));
    }

    @Override
    public void onApiResponse(Object responseObj, Response response, ApiRequestType apiRequestType) {
        // A null response and a status other than "1" both lead to the same message.
        if (responseObj != null && "1".equals(((LedgerModel) responseObj).getStatus())) {
            showRows(((LedgerModel) responseObj).getData());
        } else {
            AppUtils.showMessage(this, "Unable to get the ledger at this moment. Please try again later.");
        }
    }
}

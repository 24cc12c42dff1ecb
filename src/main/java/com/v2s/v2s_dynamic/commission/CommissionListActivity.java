/*
 * Asks the server for the commission list as soon as the screen opens and shows the rows it
 * returns. The request carries the stored APP_DOMAIN_NAME and userParams(), and its answer comes
 * back through onApiResponse tagged COMMISSIONS.
 */
package com.v2s.v2s_dynamic.commission;

import android.os.Bundle;

import com.v2s.v2s_dynamic.base.BaseActivity;
import com.v2s.v2s_dynamic.retrofit.ApiCallback;
import com.v2s.v2s_dynamic.retrofit.ApiRequestType;
import com.v2s.v2s_dynamic.retrofit.RetrofitRequest;
import com.v2s.v2s_dynamic.utils.AppUtils;
import com.v2s.v2s_dynamic.utils.PrefsHelper;

import retrofit.client.Response;

/**
 * The user's margin on each operator.
 */
public class CommissionListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("Commission");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RetrofitRequest.getCommissionList(baseUrl, PrefsHelper.getInstance(this).getString("APP_DOMAIN_NAME"),
                userParams(), new ApiCallback<CommissionListModel>(this, this, true, null, "", ApiRequestType.COMMISSIONS));
    }

    @Override
    public void onApiResponse(Object responseObj, Response response, ApiRequestType apiRequestType) {
        // A failed call arrives as a null model, so the null check must come before the cast and
        // getStatus; only the status "1" counts as success.
        if (responseObj != null && "1".equals(((CommissionListModel) responseObj).getStatus())) {
            showRows(((CommissionListModel) responseObj).getData());
        } else {
            AppUtils.showMessage(this, "Unable to get the commission at this moment. Please try again later.");
        }
    }
}

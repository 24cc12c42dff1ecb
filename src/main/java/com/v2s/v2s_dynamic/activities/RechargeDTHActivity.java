/*
 * The DTH recharge screen: it reuses the mobile recharge form and flow but changes the title and
 * the number hint, and loads DTH operators.
 */
package com.v2s.v2s_dynamic.activities;

import com.v2s.v2s_dynamic.models.DTHOperatorModel;
import com.v2s.v2s_dynamic.retrofit.ApiCallback;
import com.v2s.v2s_dynamic.retrofit.ApiRequestType;
import com.v2s.v2s_dynamic.retrofit.RetrofitRequest;

import java.util.HashMap;

public class RechargeDTHActivity extends RechargeMobileActivity {

    @Override
    protected String getScreenTitle() {
        return "DTH";
    }

    @Override
    protected String getNumberHint() {
        return "Customer ID";
    }

    @Override
    protected void fetchOperators(String domain, HashMap<String, String> params) {
        // The GET_OPERATORS type makes the inherited onApiResponse put the answer into the
        // operator spinner.
        RetrofitRequest.getDTHOperators(baseUrl, domain, params,
                new ApiCallback<DTHOperatorModel>(this, this, true, null, "", ApiRequestType.GET_OPERATORS));
    }
}

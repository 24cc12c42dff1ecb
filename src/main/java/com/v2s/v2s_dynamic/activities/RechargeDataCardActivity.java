/*
 * The data card recharge screen: it reuses the mobile recharge form and flow but changes the title
 * and the number hint, and loads data card operators.
 */
package com.v2s.v2s_dynamic.activities;

import com.v2s.v2s_dynamic.models.DataCardOperatorModel;
import com.v2s.v2s_dynamic.retrofit.ApiCallback;
import com.v2s.v2s_dynamic.retrofit.ApiRequestType;
import com.v2s.v2s_dynamic.retrofit.RetrofitRequest;

import java.util.HashMap;

public class RechargeDataCardActivity extends RechargeMobileActivity {

    @Override
    protected String getScreenTitle() {
        return "Data Card";
    }

    @Override
    protected String getNumberHint() {
        return "Data Card Number";
    }

    @Override
    protected void fetchOperators(String domain, HashMap<String, String> params) {
        // The GET_OPERATORS type makes the inherited onApiResponse put the answer into the
        // operator spinner.
        RetrofitRequest.getDataCardOperators(baseUrl, domain, params,
                new ApiCallback<DataCardOperatorModel>(this, this, true, null, "", ApiRequestType.GET_OPERATORS));
    }
}

/*
 * A recharge form that subclasses adapt through three hooks: the title, the number hint, and the
 * operator fetch. onCreate binds the views and then calls the fetch. Both the operator list and
 * the recharge result arrive in onApiResponse, told apart by request type. The operators fill the
 * spinner, and the recharge reply clears the form on success and always shows the server's
 * message.
 */
package com.v2s.v2s_dynamic.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.base.BaseActivity;
import com.v2s.v2s_dynamic.models.PrepaidMobileOperatorsModel;
import com.v2s.v2s_dynamic.models.RechargeResponseModel;
import com.v2s.v2s_dynamic.retrofit.ApiCallback;
import com.v2s.v2s_dynamic.retrofit.ApiRequestType;
import com.v2s.v2s_dynamic.retrofit.RetrofitRequest;
import com.v2s.v2s_dynamic.utils.AppUtils;
import com.v2s.v2s_dynamic.utils.PrefsHelper;

import java.util.HashMap;

import retrofit.client.Response;

/**
 * Prepaid or postpaid mobile recharge, as the dashboard sets isPostpaid: the operator, the number
 * and the amount. The DTH and data card screens are the same with their own operators.
 */
public class RechargeMobileActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static, so the dashboard sets it before starting this screen. It keeps its value for every
     * later instance until it is set again.
     */
    public static boolean isPostpaid;

    private Spinner spOperator;
    private EditText etNumber;
    private EditText etAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        // getScreenTitle is the hook that the DTH and data card screens override. Here it reads
        // isPostpaid.
        setToolbarTitle(getScreenTitle());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        spOperator = findViewById(R.id.spOperator);
        etNumber = findViewById(R.id.etNumber);
        etNumber.setHint(getNumberHint());
        etAmount = findViewById(R.id.etAmount);
        findViewById(R.id.btnRecharge).setOnClickListener(this);
        styleButtons(new int[]{R.id.btnRecharge});

        // Called last, after the views are bound, so the answer can fill spOperator.
        fetchOperators(PrefsHelper.getInstance(this).getString("APP_DOMAIN_NAME"), userParams());
    }

    protected String getScreenTitle() {
        return isPostpaid ? "Postpaid" : "Prepaid";
    }

    protected String getNumberHint() {
        return "Mobile Number";
    }

    /**
     * One callback is used for both endpoints. isPostpaid only decides which operator list is
     * requested.
     */
    protected void fetchOperators(String domain, HashMap<String, String> params) {
        ApiCallback<PrepaidMobileOperatorsModel> callback =
                new ApiCallback<>(this, this, true, null, "", ApiRequestType.GET_OPERATORS);
        if (isPostpaid) {
            RetrofitRequest.getPostpaidMobileOperators(baseUrl, domain, params, callback);
        } else {
            RetrofitRequest.getPrepaidMobileOperators(baseUrl, domain, params, callback);
        }
    }

    @Override
    public void onClick(View v) {
        String number = etNumber.getText().toString().trim();
        String amount = etAmount.getText().toString().trim();
        // The spinner has no item until the operators arrive, so this is null before then and the
        // click is refused.
        PrepaidMobileOperatorsModel.Operator operator = (PrepaidMobileOperatorsModel.Operator) spOperator.getSelectedItem();
        if (operator == null) {
            AppUtils.showMessage(this, "Please select an operator.");
        } else if (number.isEmpty()) {
            // The hint makes the message fit the screen: on the DTH screen it reads "Please enter
            // the Customer ID.".
            AppUtils.showMessage(this, "Please enter the " + getNumberHint() + ".");
        } else if (amount.isEmpty()) {
            AppUtils.showMessage(this, "Please enter the amount.");
        } else {
            HashMap<String, String> params = userParams();
            // The server receives the operator's code, not the name shown in the spinner.
            params.put("operator", operator.getOperatorCode());
            params.put("number", number);
            params.put("amount", amount);
            RetrofitRequest.initiateB2bRecharge(baseUrl, PrefsHelper.getInstance(this).getString("APP_DOMAIN_NAME"), params,
                    new ApiCallback<RechargeResponseModel>(this, this, true, null, "", ApiRequestType.RECHARGE));
        }
    }

    @Override
    public void onApiResponse(Object responseObj, Response response, ApiRequestType apiRequestType) {
        if (responseObj == null) {
            AppUtils.showMessage(this, "Unable to process request at this moment. Please try again later.");
        } else if (apiRequestType == ApiRequestType.GET_OPERATORS) {
            // ArrayAdapter labels each operator in the dropdown by its toString().
            spOperator.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                    ((PrepaidMobileOperatorsModel) responseObj).getData()));
        } else {
            RechargeResponseModel recharge = (RechargeResponseModel) responseObj;
            // The number and amount are cleared only on status "1". After a failure they stay so
            // the user can retry, and the message shows either way.
            if ("1".equals(recharge.getStatus())) {
                etNumber.setText("");
                etAmount.setText("");
            }
            AppUtils.showMessage(this, recharge.getMessage());
        }
    }
}

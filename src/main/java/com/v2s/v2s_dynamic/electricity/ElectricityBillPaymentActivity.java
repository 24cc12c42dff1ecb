/*
 * Lets the user pay an electricity bill in two steps, fetch then pay. onCreate loads the supplier
 * spinner; both buttons share onClick, which checks the supplier and CA number and then either
 * asks for the bill or, once an amount is held, pays it. All three answers return through
 * onApiResponse, told apart by request type, and the fetched amount in billAmount links the two
 * steps.
 */
package com.v2s.v2s_dynamic.electricity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.base.BaseActivity;
import com.v2s.v2s_dynamic.models.ElectricityBillResponse;
import com.v2s.v2s_dynamic.retrofit.ApiCallback;
import com.v2s.v2s_dynamic.retrofit.ApiRequestType;
import com.v2s.v2s_dynamic.retrofit.RetrofitRequest;
import com.v2s.v2s_dynamic.utils.AppUtils;
import com.v2s.v2s_dynamic.utils.PrefsHelper;

import java.util.HashMap;

import retrofit.client.Response;

/**
 * Electricity bill payment: the supplier and the CA number fetch the amount due, which is then paid.
 */
public class ElectricityBillPaymentActivity extends BaseActivity implements View.OnClickListener {

    private Spinner spSupplier;
    private EditText etCaNumber;
    private TextView tvBillAmount;
    /**
     * Amount from the last successful fetch; null until then, and reset to null by a failed fetch
     * or a successful payment, which blocks Pay until the next fetch.
     */
    private String billAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electricity_bill);
        setToolbarTitle("Electricity");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        spSupplier = findViewById(R.id.spSupplier);
        etCaNumber = findViewById(R.id.etCaNumber);
        tvBillAmount = findViewById(R.id.tvBillAmount);
        findViewById(R.id.btnFetchBill).setOnClickListener(this);
        findViewById(R.id.btnPay).setOnClickListener(this);
        styleButtons(new int[]{R.id.btnFetchBill, R.id.btnPay});

        // The spinner stays empty until this answer arrives, so getSelectedItem returns null and
        // onClick asks for a supplier.
        RetrofitRequest.getB2bElectricitySupplierList(baseUrl, domain(), userParams(),
                new ApiCallback<ElectricitySupplierModel>(this, this, true, null, "", ApiRequestType.ELECTRICITY_SUPPLIERS));
    }

    private String domain() {
        return PrefsHelper.getInstance(this).getString("APP_DOMAIN_NAME");
    }

    @Override
    public void onClick(View v) {
        // Both buttons share these checks: with no supplier chosen or a blank CA number, nothing
        // is sent. The CA number is trimmed, so spaces alone count as blank.
        ElectricitySupplierModel.Supplier supplier = (ElectricitySupplierModel.Supplier) spSupplier.getSelectedItem();
        String caNumber = etCaNumber.getText().toString().trim();
        if (supplier == null) {
            AppUtils.showMessage(this, "Please select a supplier.");
            return;
        }
        if (caNumber.isEmpty()) {
            AppUtils.showMessage(this, "Please enter the CA number.");
            return;
        }
        HashMap<String, String> params = userParams();
        params.put("supplier", supplier.getSupplierCode());
        params.put("ca_number", caNumber);
        // Any button other than Fetch is treated as Pay.
        if (v.getId() == R.id.btnFetchBill) {
            RetrofitRequest.getElectricityBillAmount(baseUrl, domain(), params,
                    new ApiCallback<ElectricityBillResponse>(this, this, true, null, "", ApiRequestType.ELECTRICITY_BILL));
        } else if (billAmount == null) {
            AppUtils.showMessage(this, "Please fetch the bill first.");
        } else {
            // The amount sent is the one the server returned at fetch time, not anything the user
            // typed.
            params.put("amount", billAmount);
            RetrofitRequest.payB2BElectricityBill(baseUrl, domain(), params,
                    new ApiCallback<ElectricityTransactionModel>(this, this, true, null, "", ApiRequestType.ELECTRICITY_PAYMENT));
        }
    }

    @Override
    public void onApiResponse(Object responseObj, Response response, ApiRequestType apiRequestType) {
        // A failure of any of the three calls arrives as a null model, whatever its request type.
        if (responseObj == null) {
            AppUtils.showMessage(this, "Unable to process request at this moment. Please try again later.");
        } else if (apiRequestType == ApiRequestType.ELECTRICITY_SUPPLIERS) {
            spSupplier.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                    ((ElectricitySupplierModel) responseObj).getData()));
        } else if (apiRequestType == ApiRequestType.ELECTRICITY_BILL) {
            ElectricityBillResponse bill = (ElectricityBillResponse) responseObj;
            if ("1".equals(bill.getStatus())) {
                billAmount = bill.getAmount();
                // For amount "450" the label reads "Amount due : 450 (" followed by the consumer
                // name and ")".
                tvBillAmount.setText(String.format("Amount due : %s (%s)", billAmount, bill.getConsumerName()));
            } else {
                billAmount = null;
                tvBillAmount.setText("");
                AppUtils.showMessage(this, bill.getMessage());
            }
        } else {
            ElectricityTransactionModel payment = (ElectricityTransactionModel) responseObj;
            // Only a successful payment clears the held amount; after a failed one it stays, so
            // Pay can be pressed again without a new fetch. The server's message is shown either
            // way.
            if ("1".equals(payment.getStatus())) {
                billAmount = null;
                tvBillAmount.setText("");
            }
            AppUtils.showMessage(this, payment.getMessage());
        }
    }
}

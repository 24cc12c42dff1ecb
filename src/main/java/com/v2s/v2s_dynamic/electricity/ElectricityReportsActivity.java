/*
 * Shows the user's electricity reports in a vertical list built in code. The list is requested on
 * create, and onApiResponse sets an ElectricityReportAdapter only when the status is "1" and the
 * data is not empty; otherwise one of two messages explains why nothing is shown.
 */
package com.v2s.v2s_dynamic.electricity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.v2s.v2s_dynamic.base.BaseActivity;
import com.v2s.v2s_dynamic.retrofit.ApiCallback;
import com.v2s.v2s_dynamic.retrofit.ApiRequestType;
import com.v2s.v2s_dynamic.retrofit.RetrofitRequest;
import com.v2s.v2s_dynamic.utils.AppUtils;
import com.v2s.v2s_dynamic.utils.PrefsHelper;

import retrofit.client.Response;

public class ElectricityReportsActivity extends BaseActivity {

    private RecyclerView rvReports;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout file is used: the RecyclerView itself becomes the content view, and it gets
        // its layout manager here, before any adapter is set.
        rvReports = new RecyclerView(this, null);
        rvReports.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        setContentView(rvReports);
        setToolbarTitle("Electricity Reports");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RetrofitRequest.getB2BElectricityReportList(baseUrl, PrefsHelper.getInstance(this).getString("APP_DOMAIN_NAME"),
                userParams(), new ApiCallback<ElectricityReport>(this, this, true, null, "", ApiRequestType.ELECTRICITY_REPORTS));
    }

    @Override
    public void onApiResponse(Object responseObj, Response response, ApiRequestType apiRequestType) {
        ElectricityReport report = (ElectricityReport) responseObj;
        if (report == null || !"1".equals(report.getStatus())) {
            AppUtils.showMessage(this, "Unable to get the electricity reports at this moment. Please try again later.");
        } else if (report.getData().isEmpty()) {
            AppUtils.showMessage(this, "No data available.");
        } else {
            rvReports.setAdapter(new ElectricityReportAdapter(this, report.getData()));
        }
    }
}

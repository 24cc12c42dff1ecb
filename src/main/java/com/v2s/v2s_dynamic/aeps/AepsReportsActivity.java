/*
 * Shows the agent's AEPS transaction report as a list and lets each row be settled to bank or to
 * wallet. loadReports reads the stored credentials and the amount and date filters, then sends
 * them to one of two report endpoints chosen by the stored domain. onResponse renders the returned
 * rows through ReportAdapter, or shows the empty view when there are none. Row callbacks reach
 * settleInBank or settleInWallet, which send a settlement request. A successful settlement reply
 * calls loadReports again, so the list shows the new state.
 */
package com.v2s.v2s_dynamic.aeps;

import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.aeps.models.AepsReporstModel;
import com.v2s.v2s_dynamic.aeps.models.SettlementResponse;
import com.v2s.v2s_dynamic.base.BaseActivity;
import com.v2s.v2s_dynamic.databinding.AepsReportsBinding;
import com.v2s.v2s_dynamic.retrofit.ApiCallback;
import com.v2s.v2s_dynamic.retrofit.ApiRequestType;
import com.v2s.v2s_dynamic.retrofit.RetrofitRequest;
import com.v2s.v2s_dynamic.utils.AppUtils;
import com.v2s.v2s_dynamic.utils.DatePickerFragment;
import com.v2s.v2s_dynamic.utils.PrefsHelper;

import java.util.HashMap;
import java.util.List;

import retrofit.client.Response;

public class AepsReportsActivity extends BaseActivity implements ReportAdapter.ReportItemListener,DatePickerFragment.DatePickerListener {

    /**
     * Data-binding object for the screen. It is assigned in onCreate, so every other method
     * depends on onCreate having run first.
     */
    private AepsReportsBinding binding;
    /**
     * The list that currently backs the adapter. Each report fetch that returns rows replaces it
     * with the response's Data list.
     */
    private List<AepsReporstModel.Data> reports;

    private void showReports(AepsReporstModel aepsReporstModel){

        if(reports!=null)
            reports.clear();


        reports=aepsReporstModel.getData();

        // Every fetch builds a new adapter over the response's list. This activity is passed both
        // as the context and as the row listener that receives settlement requests.
        ReportAdapter reportAdapter=new ReportAdapter(this,reports,this);

        RecyclerView rv=binding.rvReports;
        rv.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        rv.setAdapter(reportAdapter);

        // Reverses the empty state that onResponse sets when a fetch returns no rows.
        binding.noDataView.setVisibility(View.GONE);
        rv.setVisibility(View.VISIBLE);
    }

    /**
     * Sends a settlement request for one order. The type is "1" for wallet and "2" for bank, as
     * passed by settleInWallet and settleInBank. The reply comes back to onResponse tagged
     * AEPS_SETTLE.
     */
    private void requestSettlement(String orderId, String type)
    {

        PrefsHelper pref=PrefsHelper.getInstance(this);

        String username=pref.getString("Key_UserID");
        String password=pref.getString("Key_Password");

        HashMap<String,String> hm=new HashMap<>();
        hm.put("username",username);
        hm.put("password",password);
        hm.put("order_id",orderId);
        hm.put("type",type);

        // The stored domain is used both to choose the endpoint below and as an argument to the
        // request call.
        String domain= PrefsHelper.getInstance(this).getString("DOMAIN_TO_BE_VALIDATED");

        // The validated domain decides which endpoint serves the request
        if(domain.toLowerCase().contains("acmepay".toLowerCase()))
            RetrofitRequest.settlePartnerAeps(context,domain,hm,new ApiCallback<>(AepsReportsActivity.this,this,true,null,
                    "", ApiRequestType.AEPS_SETTLE));
        else
            RetrofitRequest.settleAeps(context,domain,hm,new ApiCallback<>(AepsReportsActivity.this,this,true,null,
                    "", ApiRequestType.AEPS_SETTLE));
    }

    /**
     * Requests the report list using the amount and date fields as filters. A blank filter is sent
     * as "". This runs from onCreate, from the search click and after each successful settlement.
     */
    private void loadReports(){

        PrefsHelper pref=PrefsHelper.getInstance(this);

        String username=pref.getString("Key_UserID");
        String password=pref.getString("Key_Password");

        HashMap<String,String> hm=new HashMap<>();
        hm.put("username",username);
        hm.put("password",password);

        Editable amount=binding.etAmount.getText();
        // A null or blank amount field sends "", which means no amount filter.
        hm.put("Amount",amount==null?"":amount.toString().trim());

        CharSequence date=binding.tvDate.getText();
        // The date view holds the placeholder "Select Date" until onDatePicked fills it. That
        // placeholder is sent as "", so no date filter applies. A picked date is sent trimmed, in
        // month/day/year form.
        hm.put("Date",date.toString().equalsIgnoreCase("Select Date")?"":date.toString().trim());

        String domain= PrefsHelper.getInstance(this).getString("DOMAIN_TO_BE_VALIDATED");

        // The validated domain decides which endpoint serves the request
        if(domain.toLowerCase().contains("acmepay".toLowerCase()))
            RetrofitRequest.fetchPartnerAepsReports(context,domain,hm,new ApiCallback<>(AepsReportsActivity.this,this,
                    true,null, "",
                    ApiRequestType.AEPS_REPORTS));
        else
            RetrofitRequest.fetchAepsReports(context,domain,hm,new ApiCallback<>(AepsReportsActivity.this,this,
                    true,null, "",
                    ApiRequestType.AEPS_REPORTS));
        }

    /**
     * One callback serves both requests, and apiRequestType tells them apart. A null model counts
     * as failure: the generic message is shown, and it also appears as a snackbar if some view
     * holds focus.
     */
    @Override
    public void onResponse(Object responseModel, Response response, ApiRequestType apiRequestType) {

        super.onResponse(responseModel, response, apiRequestType);

        String message="Unable to process request at this moment. Please try again later.";
        if(responseModel==null)
        {
            AppUtils.showMessage(AepsReportsActivity.this, message);
            if(getCurrentFocus() != null)
                Snackbar.make(getCurrentFocus(),message, Snackbar.LENGTH_SHORT).show();
            return;
        }


        switch (apiRequestType){

            case AEPS_SETTLE:

                SettlementResponse sr=(SettlementResponse)responseModel;

                // Any Status other than 1 is a rejection. The server's message is shown and the
                // list is not reloaded.
                if(sr!=null && sr.getStatus()!=1) {
                    AppUtils.showMessage(AepsReportsActivity.this, sr.getMSG());
                    return;
                }

                AppUtils.showMessage(AepsReportsActivity.this,sr.getMSG());

                // Reloads the list with the same filter fields so the settled row shows its new
                // settlement state.
                loadReports();
                break;

            case AEPS_REPORTS:

                AepsReporstModel aepsReporstModel=(AepsReporstModel)responseModel;


                // A Status other than 1 stops here with the server's message, and the list on
                // screen stays as it was.
                if(aepsReporstModel!=null && aepsReporstModel.getStatus()!=1) {
                    AppUtils.showMessage(AepsReportsActivity.this, aepsReporstModel.getMSG());
                    return;
                }

                // A missing or empty Data list hides the list, shows the no-data view and reports
                // a failure.
                if(aepsReporstModel.getData()!=null && aepsReporstModel.getData().size()>0) {
                    showReports(aepsReporstModel);
                }
                else {
                    binding.noDataView.setVisibility(View.VISIBLE);
                    binding.rvReports.setVisibility(View.GONE);
                    AppUtils.showFailure(AepsReportsActivity.this,"Failed - No data available.");
                }
                break;
        }

    }

    @Override
    public void settleInBank(String orderId) {

        // Code "2" is the bank settlement. It matches "In Bank" in
        // AepsReporstModel.Data.getSettledType.
        requestSettlement(orderId,"2");
    }

    @Override
    public void settleInWallet(String orderId) {
        // Code "1" is the wallet settlement. It matches "In Wallet" in getSettledType.
        requestSettlement(orderId,"1");
    }

    @Override
    public void onDatePicked(String year, String month, String day) {
        // Joins the parts in month/day/year order exactly as given, with no padding added here.
        // For example, month "5" and day "7" give text that starts with "5/7/".
        String date=month+"/"+day+"/"+year;
        binding.tvDate.setText(date);
    }

    /**
     * Handlers that the layout receives through setClickHandler in onCreate.
     */
    public class ClickHandler{

        public void onSearchClick(){
            // Runs the fetch again with whatever the amount and date fields hold now.
            loadReports();
        }

        public void onDateClick(){

            DatePickerFragment fragment=new DatePickerFragment();
            fragment.setListener(AepsReportsActivity.this);
            fragment.show(getSupportFragmentManager(),"datePicker");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before the click handler is attached and before loadReports
        // reads the filter fields from it.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_aeps_reports);

        ClickHandler clicks=new ClickHandler();

        binding.setClickHandler(clicks);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setToolbarTitle("Aeps Reports");

        styleButtons(new int[]{R.id.buttonFilter});

        styleTextViews(new int[]{R.id.tvSearch});

        // First fetch when the screen opens, using the current contents of the filter fields.
        loadReports();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id=item.getItemId();

        // The up arrow enabled above closes this screen.
        if(id==android.R.id.home)
        {
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }
}

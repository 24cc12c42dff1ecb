/*
 * Shows the retailer home screen: a grid of service tiles built from a fixed item array, a footer
 * filled from saved preferences, and a toolbar showing the company name and user type. On creation
 * it starts a balance request and two domain checks. Every network call passes this activity as
 * the callback target, so all replies return through onApiResponse, which switches on the request
 * type to show dialogs, open screens or save domain details. Tile taps are routed by service type
 * to other activities or to further requests. Logout clears the stored login before going back to
 * the login screen.
 */
package com.v2s.v2s_dynamic.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.AppWebView;
import com.v2s.v2s_dynamic.adapters.DashboardAdapter;
import com.v2s.v2s_dynamic.aeps.AepsActivity;
import com.v2s.v2s_dynamic.aeps.AepsAddUpdateBankActivity;
import com.v2s.v2s_dynamic.aeps.AepsKycActivity;
import com.v2s.v2s_dynamic.aeps.AepsReportsActivity;
import com.v2s.v2s_dynamic.aeps.models.KycStatusResponse;
import com.v2s.v2s_dynamic.base.BaseActivity;
import com.v2s.v2s_dynamic.commission.CommissionListActivity;
import com.v2s.v2s_dynamic.customViews.ExpandableHeightGridView;
import com.v2s.v2s_dynamic.electricity.ElectricityBillPaymentActivity;
import com.v2s.v2s_dynamic.electricity.ElectricityReportsActivity;
import com.v2s.v2s_dynamic.models.BalanceModel;
import com.v2s.v2s_dynamic.models.DashboardItem;
import com.v2s.v2s_dynamic.models.DomainInformation;
import com.v2s.v2s_dynamic.models.ImpsUrlModel;
import com.v2s.v2s_dynamic.models.Model;
import com.v2s.v2s_dynamic.models.ModelIsAppLogout;
import com.v2s.v2s_dynamic.retrofit.ApiCallback;
import com.v2s.v2s_dynamic.retrofit.ApiRequestType;
import com.v2s.v2s_dynamic.retrofit.RetrofitRequest;
import com.v2s.v2s_dynamic.utils.AppUtils;
import com.v2s.v2s_dynamic.utils.PrefsHelper;
import com.v2s.v2s_dynamic.utils.ServiceType;

import java.util.Arrays;
import java.util.HashMap;

import retrofit.client.Response;

/**
 * Class use:
 * <p>
 * Dashboard for Retailers
 */

public class RetailerDashboard extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Tiles shown in the grid, in display order. The adapter is built from this array and
     * onItemClick indexes it by the tapped position, so both must keep using the same array for
     * positions to line up.
     */
    public DashboardItem[] dashboardItems = {
            new DashboardItem(
                    R.drawable.ic_recharge_prepaid,
                    "Prepaid",
                    ServiceType.PREPAID_RECHARGE),

            new DashboardItem(
                    R.drawable.ic_recharge_postpaid,
                    "Postpaid",
                    ServiceType.POSTPAID_RECHARGE),

            new DashboardItem(
                    R.drawable.ic_recharge_dth,
                    "DTH",
                    ServiceType.DTH_RECHARGE),

            new DashboardItem(
                    R.drawable.ic_datacard,
                    "Data Card",
                    ServiceType.DATACARD_RECHARGE),

            new DashboardItem(
                    R.drawable.ic_pay_electricity,
                    "Electricity",
                    ServiceType.ELECTRICITY_PAYMENT),

            new DashboardItem(
                    R.drawable.ic_imps1,
                    "DMR Gateway1",
                    ServiceType.DMR_GATEWAY_1),

            new DashboardItem(
                    R.drawable.ic_imps2,
                    "DMR Gateway2",
                    ServiceType.DMR_GATEWAY_2),

            new DashboardItem(
                    R.drawable.ic_check_balance,
                    "Check Balance",
                    ServiceType.CHECK_BALANCE),

            new DashboardItem(
                    R.drawable.ic_report_ledger,
                    "Ledger",
                    ServiceType.LEDGER),

            new DashboardItem(
                    R.drawable.ic_recharge_reports,
                    "Recharge Reports",
                    ServiceType.RECHARGE_REPORTS),

            new DashboardItem(
                    R.drawable.ic_electricity_report,
                    "Electricity Reports",
                    ServiceType.ELECTRICITY_REPORTS),

            new DashboardItem(
                    R.drawable.ic_commission,
                    "Commission",
                    ServiceType.COMMISSIONS),

            new DashboardItem(
                    R.drawable.ic_change_pass,
                    "Change Password",
                    ServiceType.CHANGE_PASSWORD),

            new DashboardItem(
                    R.drawable.ic_customer_support,
                    "Help",
                    ServiceType.HELP),

            new DashboardItem(
                    R.drawable.ic_logout,
                    "Logout",
                    ServiceType.LOGOUT)
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_dashboard);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The grid comes from the custom ExpandableHeightGridView class, which is switched to
        // expanded mode before it gets its adapter; how expansion sizes the grid is decided in
        // that class.
        ExpandableHeightGridView gridView = this.findViewById(R.id.gridview);
        gridView.setExpanded(true);

        DashboardAdapter adapter = new DashboardAdapter(this, dashboardItems);

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);


        // Startup balance fetch. onApiResponse answers BALANCE_B2B_DONT_SHOW_DIALOG by opening the
        // full info dialog with balance and company news. The Check Balance tile uses BALANCE_B2B
        // instead, which only shows a short balance message.
        fetchB2bBalance(ApiRequestType.BALANCE_B2B_DONT_SHOW_DIALOG);

        PrefsHelper prefs = PrefsHelper.getInstance(this);

        String companyName;

        // An empty stored company name falls back to a default. The chosen name is reused later as
        // the toolbar title.
        if (prefs.getString("APP_COMPANY").equals("")) {
            companyName = "Example Solutions";
        } else {
            companyName = prefs.getString("APP_COMPANY");
        }

        TextView tvCompanyName = this.findViewById(R.id.tvCompanyName);
        tvCompanyName.setText(String.format("Company : %s", companyName));


        String supportNumber;

        // The support number falls back the same way when its preference is empty.
        if (prefs.getString("APP_SUPPORT_NUMBER").equals("")) {
            supportNumber = "+91-0000000000 ( 10AM to 8PM )";
        } else {
            supportNumber = prefs.getString("APP_SUPPORT_NUMBER");
        }

        TextView tvSupportNo = this.findViewById(R.id.tvSupportNumber);
        tvSupportNo.setText(String.format("Support No : %s", supportNumber));

        String apkCopyRights;

        if (prefs.getString("APP_COPY_RIGHT").equals("")) {
            apkCopyRights = "Example Solutions";
        } else {
            apkCopyRights = prefs.getString("APP_COPY_RIGHT");
        }


        TextView tvCopyright = this.findViewById(R.id.tvCopyright);
        tvCopyright.setText(String.format("All rights reserved @%s", apkCopyRights));

        TextView tvDesignedBy = this.findViewById(R.id.tvDesignedBy);
        // The designed-by line is always hidden on this screen.
        tvDesignedBy.setVisibility(View.GONE);


        setToolbarTitle(companyName);
        // The subtitle shows the stored Key_UserType, the same value SplashActivity checks for
        // Retailer to choose this screen.
        getSupportActionBar().setSubtitle(prefs.getString("Key_UserType"));

        // The four footer ids are handed to the base class's exclusion list; what exclusion means
        // is decided in BaseActivity.
        setExcludedViewIds(Arrays.asList(R.id.tvCompanyName, R.id.tvSupportNumber,
                R.id.tvCopyright, R.id.tvDesignedBy));

        // Both domain checks start without waiting for each other. Their replies arrive separately
        // in onApiResponse as VALIDATE_DOMAIN_ACTIVATION and VALIDATE_DOMAIN. Both pass false as
        // the third callback argument, while the user-triggered calls pass true.
        checkDomainActivation();

        validateDomain();
    }


    /**
     * Posts the stored user id and password, with a json format flag, to the balance endpoint for
     * the saved APP_DOMAIN_NAME. The request type travels inside the callback so the reply handler
     * can tell the startup fetch from a tile tap.
     */
    private void fetchB2bBalance(ApiRequestType apiRequestType) {
        PrefsHelper prefs = PrefsHelper.getInstance(this);
        String userId = prefs.getString("Key_UserID");
        String password = prefs.getString("Key_Password");

        HashMap<String, String> params = new HashMap<>();
        params.put("xml_or_json", "json");
        params.put("username", userId);
        params.put("password", password);

        String domainName = PrefsHelper.getInstance(this).getString("APP_DOMAIN_NAME");

        ApiCallback<BalanceModel> callback =
                new ApiCallback<BalanceModel>(
                        RetailerDashboard.this, this, true, null, "", apiRequestType);

        RetrofitRequest.getB2bBalance(baseUrl, domainName, params, callback);
    }


    /**
     * Single reply handler for every request started here. The base class sees the reply first. A
     * null body shows an error and stops. A logout flag sends the user to login. Otherwise the
     * request type given when the callback was built chooses the branch.
     */
    @Override
    public void onApiResponse(Object responseObj, Response response, ApiRequestType apiRequestType) {
        super.onApiResponse(responseObj, response, apiRequestType);

        if (responseObj == null) {
            AppUtils.showMessage(RetailerDashboard.this, "Unable to process request at this moment. Please try again later.");
            // getCurrentFocus returns null when no view holds focus, and a Snackbar needs a view
            // to attach to, so it is skipped then; the message dialog above still appears.
            if (getCurrentFocus() != null) {
                Snackbar.make(getCurrentFocus(), "Unable to process request at this moment. Please try again later.", Snackbar.LENGTH_SHORT).show();
            }
            return;
        }

        // Checked before the switch, so an expired session wins over any request type. Clear-task
        // plus new-task starts login in a fresh task and drops the dashboard and its back stack,
        // so the user cannot navigate back into it.
        if (responseObj instanceof ModelIsAppLogout && ((ModelIsAppLogout) responseObj).isAppOut()) {
            Intent intent;
            Toast.makeText(this, "Your session has been expired. Please try to re-login.", Toast.LENGTH_SHORT).show();
            intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return;
        } else {
            switch (apiRequestType) {
                case BALANCE_B2B:
                    BalanceModel balance = (BalanceModel) responseObj;
                    // The status is compared as the string "1"; any other value, such as "0",
                    // counts as failure and stops before the balance is shown.
                    if (!balance.getStatus().equals("1")) {
                        AppUtils.showMessage(RetailerDashboard.this, "Unable to get balance at this moment. Please try again some time later.");
                        if (getCurrentFocus() != null) {
                            Snackbar.make(getCurrentFocus(), "No network connection", Snackbar.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    // Tile-triggered check: only a short info message with the balance, no dialog.
                    AppUtils.showInfoMessage(this, "Balance in your account is : " + balance.getBalance());
                    break;

                case BALANCE_B2B_DONT_SHOW_DIALOG:
                    BalanceModel balanceModel = (BalanceModel) responseObj;
                    if (!balanceModel.getStatus().equals("1")) {
                        AppUtils.showMessage(RetailerDashboard.this, "Unable to get balance at this moment. Please try again some time later.");
                        if (getCurrentFocus() != null) {
                            Snackbar.make(getCurrentFocus(), "No network connection", Snackbar.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    // Startup fetch: opens the non-cancelable info dialog with the member details,
                    // the balance and news.
                    showBalanceDialog(balanceModel.getBalance(), balanceModel.getCompanyNews());
                    break;

                case GET_IMPS_URL_1:
                    openImpsWebView(responseObj, "DMR Gateway 1");
                    break;

                case GET_IMPS_URL_2:
                    openImpsWebView(responseObj, "DMR Gateway 2");
                    break;

                case VALIDATE_DOMAIN_ACTIVATION:
                    // The status arrives as a string and is parsed to an int. Any value other than
                    // 1, for example "0", opens the blocking expiry dialog, whose only button logs
                    // the user out.
                    int statusDomain = Integer.parseInt(((Model) responseObj).getStatus());
                    if (statusDomain != 1) {
                        showDomainExpiredDialog();
                    }
                    break;

                case VALIDATE_DOMAIN:
                    DomainInformation domainInformation = (DomainInformation) responseObj;
                    // Saved only when the status is 1 and the validated domain is not blank after
                    // trimming; a reply whose domain is "  " is ignored. The saving itself is done
                    // by the base class method.
                    if (domainInformation.getStatus() == 1 && !domainInformation.getValidatedDomain().trim().equals("")) {
                        saveDomainInformation(domainInformation);
                    }
                    break;

                case AEPS_KYC_STATUS:
                    KycStatusResponse kycStatusResponse = (KycStatusResponse) responseObj;
                    Intent intent;
                    // Both status and isKYC must equal 1 to open the AEPS screen. Otherwise the
                    // KYC screen opens with the whole response under KYC_STATUS_OBJECT, which
                    // requires KycStatusResponse to be Serializable or Parcelable for putExtra.
                    if (kycStatusResponse.getStatus() == 1 && kycStatusResponse.getIsKYC() == 1) {
                        intent = new Intent(this, AepsActivity.class);
                    } else {
                        intent = new Intent(this, AepsKycActivity.class);
                        intent.putExtra("KYC_STATUS_OBJECT", kycStatusResponse);
                        startActivity(intent);
                        return;
                    }
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Shared by both gateway replies; only the title differs. A status of 1 opens the in-app web
     * view with the returned URL under keyUrl and the title under keyTitle. Any other status only
     * shows a generic error.
     */
    private void openImpsWebView(Object responseObj, String title) {
        ImpsUrlModel impsUrlModel = (ImpsUrlModel) responseObj;
        if (impsUrlModel.getStatus() == 1) {
            Intent intent = new Intent(this, AppWebView.class);
            intent.putExtra("keyUrl", impsUrlModel.getURL());
            intent.putExtra("keyTitle", title);
            startActivity(intent);
        } else {
            AppUtils.showMessage(RetailerDashboard.this, "Some error occurred. Please try again some time later.");
        }
    }


    /**
     * Back does not close the screen directly. It opens the same exit confirmation as the toolbar
     * up button.
     */
    @Override
    public void onBackPressed() {
        confirmExit();
    }


    /**
     * Connectivity is checked once for every tap, including Logout, Help and Change Password,
     * before the tile is looked up by position and dispatched on its service type.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!AppUtils.isInternetAvailable(this)) {
            AppUtils.showInfoMessage(RetailerDashboard.this, "No internet connection. Please connect to internet and try again.");
            return;
        }

        Intent intent;
        DashboardItem item = dashboardItems[position];

        switch (item.getId()) {

            case PREPAID_RECHARGE:
                // isPostpaid is a static flag on RechargeMobileActivity, set just before starting
                // it. The prepaid and postpaid tiles share one activity and differ only in this
                // value.
                RechargeMobileActivity.isPostpaid = false;
                intent = new Intent(RetailerDashboard.this, RechargeMobileActivity.class);
                startActivity(intent);
                break;

            case POSTPAID_RECHARGE:
                RechargeMobileActivity.isPostpaid = true;
                intent = new Intent(RetailerDashboard.this, RechargeMobileActivity.class);
                startActivity(intent);
                break;

            case DTH_RECHARGE:
                intent = new Intent(RetailerDashboard.this, RechargeDTHActivity.class);
                startActivity(intent);
                break;

            case DATACARD_RECHARGE:
                intent = new Intent(RetailerDashboard.this, RechargeDataCardActivity.class);
                startActivity(intent);
                break;

            case ELECTRICITY_REPORTS:
                intent = new Intent(RetailerDashboard.this, ElectricityReportsActivity.class);
                startActivity(intent);
                break;

            case ELECTRICITY_PAYMENT:
                intent = new Intent(RetailerDashboard.this, ElectricityBillPaymentActivity.class);
                startActivity(intent);
                break;

            case BBPS:
                intent = new Intent(RetailerDashboard.this, BBPSActivity.class);
                startActivity(intent);
                break;

            case AEPS:
                // AEPS does not open a screen here. The KYC status reply in onApiResponse chooses
                // between the AEPS screen and the KYC screen.
                checkAepsKycStatus();
                break;

            case AEPS_REPORTS:
                intent = new Intent(RetailerDashboard.this, AepsReportsActivity.class);
                startActivity(intent);
                break;
            case AEPS_BANK_UPDATE:
                intent = new Intent(RetailerDashboard.this, AepsAddUpdateBankActivity.class);
                startActivity(intent);
                break;

            case BBPS_REPORTS:
                intent = new Intent(RetailerDashboard.this, BBPSReportsActivity.class);
                startActivity(intent);
                break;

            case LEDGER:
                intent = new Intent(RetailerDashboard.this, LedgerActivity.class);
                startActivity(intent);
                break;
            case FUND_REQUEST:
                intent = new Intent(RetailerDashboard.this, FundRequestActivity.class);
                startActivity(intent);
                break;

            case FUND_REPORTS:
                intent = new Intent(RetailerDashboard.this, FundReportsActivity.class);
                startActivity(intent);
                break;

            case COMMISSIONS:
                intent = new Intent(RetailerDashboard.this, CommissionListActivity.class);
                startActivity(intent);
                break;

            case CHANGE_PASSWORD:
                intent = new Intent(RetailerDashboard.this, ChangePasswordActivity.class);
                startActivity(intent);
                break;

            case RECHARGE_REPORTS:
                intent = new Intent(RetailerDashboard.this, RechargeHistoryActivity.class);
                startActivity(intent);
                break;

            case CHECK_BALANCE:
                // Uses BALANCE_B2B, so the reply shows the short balance message rather than the
                // info dialog.
                fetchB2bBalance(ApiRequestType.BALANCE_B2B);
                break;

            case LOGOUT:
                logout();
                break;

            case HELP:
                intent = new Intent(RetailerDashboard.this, HelpActivity.class);
                startActivity(intent);
                break;

            case DMR_GATEWAY_1:
                // The boolean chooses the gateway endpoint and, through the request type, the
                // title shown in the web view.
                fetchImpsUrl(true);
                break;

            case DMR_GATEWAY_2:
                fetchImpsUrl(false);
                break;

        }
    }

    /**
     * Sends the same credential parameters as the balance call. isFirstGateway selects both the
     * endpoint and the request type, GET_IMPS_URL_1 or GET_IMPS_URL_2, so each reply opens with
     * its matching title.
     */
    private void fetchImpsUrl(boolean isFirstGateway) {
        PrefsHelper prefs = PrefsHelper.getInstance(this);
        String userId = prefs.getString("Key_UserID");
        String password = prefs.getString("Key_Password");

        HashMap<String, String> params = new HashMap<>();
        params.put("xml_or_json", "json");
        params.put("username", userId);
        params.put("password", password);

        String domainName = PrefsHelper.getInstance(this).getString("APP_DOMAIN_NAME");

        if (isFirstGateway) {
            ApiCallback<ImpsUrlModel> callback =
                    new ApiCallback<ImpsUrlModel>(RetailerDashboard.this,
                            this, true, null, "", ApiRequestType.GET_IMPS_URL_1);

            RetrofitRequest.getImpsUrl1(baseUrl, domainName, params, callback);
        } else {
            ApiCallback<ImpsUrlModel> callback =
                    new ApiCallback<ImpsUrlModel>(RetailerDashboard.this,
                            this, true, null, "", ApiRequestType.GET_IMPS_URL_2);
            RetrofitRequest.getImpsUrl2(baseUrl, domainName, params, callback);
        }
    }


    /**
     * Sends an empty parameter map with only the stored APP_DOMAIN_NAME. Unlike the other calls it
     * passes no baseUrl, and it runs with the third callback argument false.
     */
    private void checkDomainActivation() {
        HashMap<String, String> params = new HashMap<>();
        ApiCallback<Model> callback = new ApiCallback<Model>(
                RetailerDashboard.this,
                this, false, null, "",
                ApiRequestType.VALIDATE_DOMAIN_ACTIVATION);
        RetrofitRequest.validateDomainActivation(PrefsHelper.getInstance(this).getString("APP_DOMAIN_NAME"), params, callback);
    }

    private void validateDomain() {
        HashMap<String, String> params = new HashMap<>();
        // The empty-string prefix turns the stored value into a string, so a null preference would
        // be sent as the text "null".
        params.put("domain", "" + PrefsHelper.getInstance(this).getString("DOMAIN_TO_BE_VALIDATED"));
        ApiCallback<DomainInformation> callback
                = new ApiCallback<DomainInformation>(RetailerDashboard.this,
                this, false, null, "",
                ApiRequestType.VALIDATE_DOMAIN);
        RetrofitRequest.validateDomain(params, callback);
    }


    /**
     * Requests the AEPS KYC status with the stored credentials and an empty IsRetry value. Both
     * branches below build the same callback type, so the reply follows the same AEPS_KYC_STATUS
     * path whichever endpoint answers.
     */
    private void checkAepsKycStatus() {
        PrefsHelper prefs = PrefsHelper.getInstance(this);
        String userId = prefs.getString("Key_UserID");
        String password = prefs.getString("Key_Password");

        HashMap<String, String> params = new HashMap<>();
        params.put("username", userId);
        params.put("password", password);
        params.put("IsRetry", "");

        // The domain comes from DOMAIN_TO_BE_VALIDATED, not from the APP_DOMAIN_NAME used by the
        // other calls. It is matched case-insensitively below by lowercasing both sides.
        String domainName = PrefsHelper.getInstance(this).getString("DOMAIN_TO_BE_VALIDATED");

        // One partner domain is served by a separate KYC status endpoint
        if (domainName.toLowerCase().contains("samplegroup".toLowerCase())) {
            ApiCallback<KycStatusResponse> callback = new ApiCallback<KycStatusResponse>(
                    this,
                    this, true, null, "", ApiRequestType.AEPS_KYC_STATUS);
            RetrofitRequest.getAepsKycStatusEmoney(baseUrl, domainName, params, callback);
        } else {
            ApiCallback<KycStatusResponse> callback = new ApiCallback<KycStatusResponse>(
                    this,
                    this, true, null, "", ApiRequestType.AEPS_KYC_STATUS);
            RetrofitRequest.getAepsKycStatus(baseUrl, domainName, params, callback);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items of menu_dashboard are handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        Intent intent;

        switch (menuItem.getItemId()) {

            case R.id.help:
                intent = new Intent(RetailerDashboard.this, HelpActivity.class);
                startActivity(intent);
                return true;

            case R.id.logout:
                logout();
                return true;

            // android.R.id.home is the up arrow enabled in onCreate; like back, it asks before
            // exiting.
            case android.R.id.home:
                confirmExit();
                return true;

            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }


    /**
     * Clears the login flag, user type and credentials. SplashActivity reads B2BLogIn to choose
     * its next screen, so the next launch goes to login. Other saved keys, such as the domain and
     * member details, stay. Login is started before finishing so back does not return here; unlike
     * the expired-session path, no task flags are set.
     */
    private void logout() {
        PrefsHelper prefs = PrefsHelper.getInstance(RetailerDashboard.this);
        prefs.putBoolean("B2BLogIn", false);
        prefs.putString("Key_UserType", "");
        prefs.putString("Key_UserID", "");
        prefs.putString("Key_Password", "");

        Intent intent = new Intent(RetailerDashboard.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Yes finishes only this activity; No just closes the dialog and leaves the dashboard open.
     */
    private void confirmExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        builder.setMessage("Are you sure you want to exit?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RetailerDashboard.this.finish();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // refreshSession from the base class runs on every return to the foreground, not only the
        // first start.
        refreshSession();
    }

    private void showDomainExpiredDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        builder.setMessage("Your domain has been expired. Please contact admin team to get your domain activated.");
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logout();
                finish();
            }
        });
        // Cannot be dismissed by back or an outside tap, so the user must press OK, which logs
        // out.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Builds the non-cancelable info dialog with the stored member name and id, the balance and
     * news. Non-empty server news wins. Empty server news falls back to the stored b2bMemberNews.
     * Null server news shows the stored news if it is non-empty, otherwise empty text. Both kinds
     * of news are rendered as HTML.
     */
    private void showBalanceDialog(String balance, String companyNews) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        builder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_info, null);
        builder.setView(dialogView);
        TextView tvName = dialogView.findViewById(R.id.tvName);
        PrefsHelper prefs = PrefsHelper.getInstance(this);
        tvName.setText(prefs.getString("b2bMemberName"));
        TextView tvMemberId = dialogView.findViewById(R.id.tvMemberId);
        tvMemberId.setText(prefs.getString("b2bMemberId"));
        TextView tvBalance = dialogView.findViewById(R.id.tvBalance);
        tvBalance.setText(balance);
        TextView tvCompanyMsg = dialogView.findViewById(R.id.tvCompanyMsg);
        if (companyNews != null) {
            tvCompanyMsg.setText(Html.fromHtml(!companyNews.equals("") ? companyNews : prefs.getString("b2bMemberNews")));
        } else {
            tvCompanyMsg.setText(!prefs.getString("b2bMemberNews").equals("") ? Html.fromHtml(prefs.getString("b2bMemberNews")) : "");
        }
        // The dialog is created before the button's listener is set so the listener can capture it
        // and dismiss it; the custom OK button is the only way out.
        final AlertDialog dialog = builder.create();
        // The stored color has no leading hash, so one is added to form a value like "#228ebc"
        // that Color.parseColor accepts; 228ebc is used when the preference is absent.
        String actionBarColor = "#" + prefs.getString("ACTION_BAR_BG_COLOR_SERVER", "228ebc");

        View btnOk = dialogView.findViewById(R.id.btnOk);
        btnOk.setBackgroundColor(Color.parseColor(actionBarColor));
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}

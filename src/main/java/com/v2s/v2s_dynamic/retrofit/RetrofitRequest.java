/*
 * Static wrappers, one per server call, that build a RestService on an endpoint and hand it the
 * parameters and the ApiCallback. Each call builds its own adapter, reads the token through the
 * callback's context just before sending, and returns at once, while the answer arrives later on
 * the callback. Most calls take the endpoint from the caller, but the AEPS report and settlement
 * calls and the domain activation check use BASE_URL, and the domain check uses the directory
 * host.
 */
package com.v2s.v2s_dynamic.retrofit;

import android.content.Context;

import com.v2s.v2s_dynamic.aeps.models.AepsReporstModel;
import com.v2s.v2s_dynamic.aeps.models.KycStatusResponse;
import com.v2s.v2s_dynamic.aeps.models.SettlementResponse;
import com.v2s.v2s_dynamic.commission.CommissionListModel;
import com.v2s.v2s_dynamic.electricity.ElectricityReport;
import com.v2s.v2s_dynamic.electricity.ElectricitySupplierModel;
import com.v2s.v2s_dynamic.electricity.ElectricityTransactionModel;
import com.v2s.v2s_dynamic.models.BalanceModel;
import com.v2s.v2s_dynamic.models.DTHOperatorModel;
import com.v2s.v2s_dynamic.models.DataCardOperatorModel;
import com.v2s.v2s_dynamic.models.DomainInformation;
import com.v2s.v2s_dynamic.models.ElectricityBillResponse;
import com.v2s.v2s_dynamic.models.ImpsUrlModel;
import com.v2s.v2s_dynamic.models.LedgerModel;
import com.v2s.v2s_dynamic.models.LoginResponseModel;
import com.v2s.v2s_dynamic.models.Model;
import com.v2s.v2s_dynamic.models.PrepaidMobileOperatorsModel;
import com.v2s.v2s_dynamic.models.RechargeHistoryModel;
import com.v2s.v2s_dynamic.models.RechargeResponseModel;
import com.v2s.v2s_dynamic.utils.PrefsHelper;

import java.util.HashMap;

import retrofit.RestAdapter;

/**
 * Makes the app's server calls through RestService. The business back end and the AEPS gateways
 * are reached by the full "//host/..." paths RestService declares, on the "http:" endpoint; the
 * domain directory has its own host. Every call after login sends the session's access token.
 */
public class RetrofitRequest {

    public static final String BASE_URL = "http:";
    public static final String DOMAIN_DIRECTORY_URL = "http://domain-directory.example";

    /**
     * Builds a fresh RestAdapter and service proxy each time; nothing is cached between calls, so
     * a changed endpoint takes effect on the next call.
     */
    private static RestService service(String endpoint) {
        return new RestAdapter.Builder().setEndpoint(endpoint).build().create(RestService.class);
    }

    /**
     * Read at each call rather than kept, so a token saved after login is used by the next
     * request; the callback's context must therefore be non-null.
     */
    private static String token(ApiCallback<?> callback) {
        return PrefsHelper.getInstance(callback.getContext()).getString("ACCESS_TOKEN");
    }

    /**
     * Goes to the directory host with neither a token nor a domain argument.
     */
    public static void validateDomain(HashMap<String, String> params, ApiCallback<DomainInformation> callback) {
        service(DOMAIN_DIRECTORY_URL).validateDomain(params, callback);
    }

    /**
     * Uses BASE_URL whatever base URL the caller holds, and sends no token.
     */
    public static void validateDomainActivation(String domain, HashMap<String, String> params, ApiCallback<Model> callback) {
        service(BASE_URL).validateDomainActivation(domain, params, callback);
    }

    /**
     * Login itself sends no token; every call below sends one.
     */
    public static void loginB2B(String baseUrl, String domain, HashMap<String, String> params, ApiCallback<LoginResponseModel> callback) {
        service(baseUrl).loginB2B(domain, params, callback);
    }

    /**
     * Balance answers with a BalanceModel, which also carries the inherited IsAppOUT flag.
     */
    public static void getB2bBalance(String baseUrl, String domain, HashMap<String, String> params, ApiCallback<BalanceModel> callback) {
        service(baseUrl).getB2bBalance(token(callback), domain, params, callback);
    }

    /**
     * The two IMPS URL calls share ImpsUrlModel and differ only in the service method.
     */
    public static void getImpsUrl1(String baseUrl, String domain, HashMap<String, String> params, ApiCallback<ImpsUrlModel> callback) {
        service(baseUrl).getImpsUrl1(token(callback), domain, params, callback);
    }

    public static void getImpsUrl2(String baseUrl, String domain, HashMap<String, String> params, ApiCallback<ImpsUrlModel> callback) {
        service(baseUrl).getImpsUrl2(token(callback), domain, params, callback);
    }

    /**
     * Password change answers with a plain Model.
     */
    public static void changePassword(String baseUrl, String domain, HashMap<String, String> params, ApiCallback<Model> callback) {
        service(baseUrl).changePassword(token(callback), domain, params, callback);
    }

    /**
     * Prepaid and postpaid operators share the PrepaidMobileOperatorsModel answer type; only the
     * service method differs.
     */
    public static void getPrepaidMobileOperators(String baseUrl, String domain, HashMap<String, String> params, ApiCallback<PrepaidMobileOperatorsModel> callback) {
        service(baseUrl).getPrepaidMobileOperators(token(callback), domain, params, callback);
    }

    public static void getPostpaidMobileOperators(String baseUrl, String domain, HashMap<String, String> params, ApiCallback<PrepaidMobileOperatorsModel> callback) {
        service(baseUrl).getPostpaidMobileOperators(token(callback), domain, params, callback);
    }

    /**
     * DTH and data card lists use subclasses of that model, so callers can read them the same way.
     */
    public static void getDTHOperators(String baseUrl, String domain, HashMap<String, String> params, ApiCallback<DTHOperatorModel> callback) {
        service(baseUrl).getDTHOperators(token(callback), domain, params, callback);
    }

    public static void getDataCardOperators(String baseUrl, String domain, HashMap<String, String> params, ApiCallback<DataCardOperatorModel> callback) {
        service(baseUrl).getDataCardOperators(token(callback), domain, params, callback);
    }

    /**
     * Recharge, history, ledger and commission calls differ only in the service method and the
     * answer model.
     */
    public static void initiateB2bRecharge(String baseUrl, String domain, HashMap<String, String> params, ApiCallback<RechargeResponseModel> callback) {
        service(baseUrl).initiateB2bRecharge(token(callback), domain, params, callback);
    }

    public static void getB2bRechargeHistory(String baseUrl, String domain, HashMap<String, String> params, ApiCallback<RechargeHistoryModel> callback) {
        service(baseUrl).getB2bRechargeHistory(token(callback), domain, params, callback);
    }

    public static void getLedger(String baseUrl, String domain, HashMap<String, String> params, ApiCallback<LedgerModel> callback) {
        service(baseUrl).getLedger(token(callback), domain, params, callback);
    }

    public static void getCommissionList(String baseUrl, String domain, HashMap<String, String> params, ApiCallback<CommissionListModel> callback) {
        service(baseUrl).getCommissionList(token(callback), domain, params, callback);
    }

    /**
     * The bill payment screen makes the supplier list, bill amount and payment calls in that
     * order, and sends the fetched amount back with the payment.
     */
    public static void getB2bElectricitySupplierList(String baseUrl, String domain, HashMap<String, String> params, ApiCallback<ElectricitySupplierModel> callback) {
        service(baseUrl).getB2bElectricitySupplierList(token(callback), domain, params, callback);
    }

    public static void getElectricityBillAmount(String baseUrl, String domain, HashMap<String, String> params, ApiCallback<ElectricityBillResponse> callback) {
        service(baseUrl).getElectricityBillAmount(token(callback), domain, params, callback);
    }

    public static void payB2BElectricityBill(String baseUrl, String domain, HashMap<String, String> params, ApiCallback<ElectricityTransactionModel> callback) {
        service(baseUrl).payB2BElectricityBill(token(callback), domain, params, callback);
    }

    /**
     * Report list for the electricity reports screen, with the same token and domain as the calls
     * above.
     */
    public static void getB2BElectricityReportList(String baseUrl, String domain, HashMap<String, String> params, ApiCallback<ElectricityReport> callback) {
        service(baseUrl).getB2BElectricityReportList(token(callback), domain, params, callback);
    }

    /**
     * One partner domain's KYC status is served by the first gateway, every other domain's by the
     * second.
     */
    public static void getAepsKycStatusEmoney(String baseUrl, String domain, HashMap<String, String> params, ApiCallback<KycStatusResponse> callback) {
        service(baseUrl).checkKycStatusEmoney(token(callback), domain, params, callback);
    }

    /**
     * Same arguments as getAepsKycStatusEmoney, sent to checkKycStatusRental instead.
     */
    public static void getAepsKycStatus(String baseUrl, String domain, HashMap<String, String> params, ApiCallback<KycStatusResponse> callback) {
        service(baseUrl).checkKycStatusRental(token(callback), domain, params, callback);
    }

    /**
     * The AEPS report and settlement calls build the service on BASE_URL, and the token still
     * comes through the callback's context.
     */
    public static void fetchPartnerAepsReports(Context context, String domain, HashMap<String, String> params, ApiCallback<AepsReporstModel> callback) {
        service(BASE_URL).getAepsReportsEmoney(token(callback), domain, params, callback);
    }

    /**
     * Same request as fetchPartnerAepsReports, sent to the rental report method.
     */
    public static void fetchAepsReports(Context context, String domain, HashMap<String, String> params, ApiCallback<AepsReporstModel> callback) {
        service(BASE_URL).getAepsReportsRental(token(callback), domain, params, callback);
    }

    /**
     * Partner gateway settlement; the answer arrives as a SettlementResponse.
     */
    public static void settlePartnerAeps(Context context, String domain, HashMap<String, String> params, ApiCallback<SettlementResponse> callback) {
        service(BASE_URL).settleAepsReportEmoney(token(callback), domain, params, callback);
    }

    /**
     * Same as settlePartnerAeps but sent to the rental settlement method.
     */
    public static void settleAeps(Context context, String domain, HashMap<String, String> params, ApiCallback<SettlementResponse> callback) {
        service(BASE_URL).settleAepsReportRental(token(callback), domain, params, callback);
    }
}

/*
 * Declares the asynchronous HTTP calls the app makes through a Retrofit 1 RestAdapter, which
 * builds each request from the method's annotations. Most calls put a caller-supplied domain value
 * into the path and send the caller's token in an access_tkn header. The domain-validation,
 * version and AEPS bank-list calls use fixed paths and send no token. Each method returns void and
 * passes its converted response model, or a failure, to the trailing callback, so callers must act
 * on results inside that callback. Form-encoded POSTs carry their map in the request body, while
 * GETs append theirs to the query string.
 */
package com.v2s.v2s_dynamic.retrofit;

import com.v2s.v2s_dynamic.aeps.models.AepsBanks;
import com.v2s.v2s_dynamic.aeps.models.AepsKycResponse;
import com.v2s.v2s_dynamic.aeps.models.AepsReporstModel;
import com.v2s.v2s_dynamic.aeps.models.AepsRequestModel;
import com.v2s.v2s_dynamic.aeps.models.AepsResponse;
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
import com.v2s.v2s_dynamic.models.DthCustomerInfo;
import com.v2s.v2s_dynamic.models.ElectricityBillResponse;
import com.v2s.v2s_dynamic.models.FundRequestHistoryModel;
import com.v2s.v2s_dynamic.models.GroupsModel;
import com.v2s.v2s_dynamic.models.ImpsUrlModel;
import com.v2s.v2s_dynamic.models.LedgerModel;
import com.v2s.v2s_dynamic.models.LoginResponseModel;
import com.v2s.v2s_dynamic.models.MemberListResponseModel;
import com.v2s.v2s_dynamic.models.MembersListToTransferBalance;
import com.v2s.v2s_dynamic.models.Model;
import com.v2s.v2s_dynamic.models.PlanResponseModel;
import com.v2s.v2s_dynamic.models.PrepaidMobileOperatorsModel;
import com.v2s.v2s_dynamic.models.RechargeHistoryModel;
import com.v2s.v2s_dynamic.models.RechargeResponseModel;
import com.v2s.v2s_dynamic.models.RetailerBankResponse;
import com.v2s.v2s_dynamic.models.SponsorBankDetailModel;
import com.v2s.v2s_dynamic.models.SponsorBankModel;
import com.v2s.v2s_dynamic.models.StatesModel;
import com.v2s.v2s_dynamic.models.StatusMessageModel;
import com.v2s.v2s_dynamic.models.TransferBalanceModel;
import com.v2s.v2s_dynamic.models.bbps.BBPSReports;
import com.v2s.v2s_dynamic.models.bbps.BillerListResponse;
import com.v2s.v2s_dynamic.models.bbps.FetchBillResponse;
import com.v2s.v2s_dynamic.models.bbps.PayBillResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.QueryMap;
import retrofit.mime.MultipartTypedOutput;

/**
 * Retrofit 1 generates the implementation, so the methods have no bodies. The last parameter of
 * each must be the callback, which makes the call asynchronous. The adapter's converter turns the
 * reply into the callback's type argument.
 */
public interface RestService {

    /**
     * Shares the /Process path, the form encoding and the DomainInformation result with
     * getVersionInfo, and sends no token. Only the caller's params tell the two requests apart.
     */
    @FormUrlEncoded
    @POST("/Process")
    void validateDomain(@FieldMap Map<String, String> params, ApiCallback<DomainInformation> domainInformation);

    /**
     * Builds a request identical in shape to validateDomain. Any difference in the server's answer
     * comes from the params the caller supplies.
     */
    @FormUrlEncoded
    @POST("/Process")
    void getVersionInfo(@FieldMap Map<String, String> params, ApiCallback<DomainInformation> domainInformation);

    /**
     * Carries no access_tkn header, so it can be called before any token exists. The answer is
     * converted into the generic Model.
     */
    @FormUrlEncoded
    @POST("//{domain}/Service/App_Service.asmx/APP_Validity")
    void validateDomainActivation(@Path("domain") String domain, @FieldMap Map<String, String> params, ApiCallback<Model> responseModel);

    /**
     * The callback receives the raw retrofit Response rather than a converted model, so the caller
     * must read and parse the body itself.
     */
    @FormUrlEncoded
    @POST("//{domain}/Service/App_Service.asmx/Register")
    void register(@Path("domain") String domain, @FieldMap Map<String, String> params, ApiCallback<Response> responseCallback);

    /**
     * This call, register and APP_Validity are the only domain calls sent without an access_tkn
     * header. Every call whose params carry the user's password posts them as form fields, so the
     * password never appears in a URL.
     */
    @FormUrlEncoded
    @POST("//{domain}/Service/App_Service.asmx/Login")
    void loginB2B(@Path("domain") String domain, @FieldMap Map<String, String> params, ApiCallback<LoginResponseModel> loginResponseModel);

    /**
     * As a GET, the member fields in params are appended to the URL query string rather than sent
     * in a body. The reply is the generic Model.
     */
    @GET("//{domain}/Service/App_Service.asmx/Member_Join")
    void addMembers(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap Map<String, String> params, ApiCallback<Model> addMembers);

    /**
     * Targets the same FUND_REQUEST_Admin_Bank endpoint as getAdminBankList but converts the reply
     * into SponsorBankDetailModel. The params are what separate a detail request from a list
     * request.
     */
    @GET("//{domain}/Service/App_Service.asmx/FUND_REQUEST_Admin_Bank")
    void getAdminBankDetail(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap Map<String, String> params, ApiCallback<SponsorBankDetailModel> sponsorBankDetailModelApiCallback);

    /**
     * Fund requests are placed with a GET, so every request field goes into the query string. The
     * result reuses ElectricityTransactionModel, the same type payB2BElectricityBill returns.
     */
    @GET("//{domain}/Service/App_Service.asmx/FUND_REQUEST_Place")
    void placeFundRequest(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap Map<String, String> params, ApiCallback<ElectricityTransactionModel> responseModel);

    /**
     * List form of the admin-bank endpoint, converted into SponsorBankModel instead of the detail
     * model.
     */
    @GET("//{domain}/Service/App_Service.asmx/FUND_REQUEST_Admin_Bank")
    void getAdminBankList(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap Map<String, String> params, ApiCallback<SponsorBankModel> sponsorBankModel);

    /**
     * Shares FUND_REQUEST_Sponser_Bank with getSponsorBankList but converts the reply into
     * SponsorBankDetailModel. As with the admin-bank pair, only the params separate the two.
     */
    @GET("//{domain}/Service/App_Service.asmx/FUND_REQUEST_Sponser_Bank")
    void getSponsorBankDetail(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap Map<String, String> params, ApiCallback<SponsorBankDetailModel> sponsorBankDetailModelApiCallback);

    @GET("//{domain}/Service/App_Service.asmx/FUND_REQUEST_Sponser_Bank")
    void getSponsorBankList(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap Map<String, String> params, ApiCallback<SponsorBankModel> sponsorBankModel);

    /**
     * Member updates use GET like Member_Join, so edited fields travel in the query string. The
     * reply is the generic Model.
     */
    @GET("//{domain}/Service/App_Service.asmx/Member_Update")
    void updateMembers(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap Map<String, String> params, ApiCallback<Model> updateMembers);

    /**
     * Any report filters reach the server only through params, which are appended to the URL. The
     * reply becomes MemberListResponseModel.
     */
    @GET("//{domain}/Service/App_Service.asmx/Member_Report")
    void getMembers(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap Map<String, String> params, ApiCallback<MemberListResponseModel> memberListResponseModelApiCallback);

    @GET("//{domain}/Service/App_Service.asmx/FUND_REQUEST_Report")
    void getFundRequestHistory(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap Map<String, String> params, ApiCallback<FundRequestHistoryModel> fundRequestHistoryModelApiCallback);

    /**
     * Operator lists are fetched by form POST. Prepaid and postpaid lookups both convert into
     * PrepaidMobileOperatorsModel.
     */
    @FormUrlEncoded
    @POST("//{domain}/Service/App_Service.asmx/GetPrepaidOperators")
    void getPrepaidMobileOperators(@Header("access_tkn") String token,@Path("domain") String domain, @FieldMap Map<String, String> params, ApiCallback<PrepaidMobileOperatorsModel> prepaidMobileOperatorsModelApiCallback);

    /**
     * Differs from getPrepaidMobileOperators only in the endpoint name, with the same token, path
     * value and result type.
     */
    @FormUrlEncoded
    @POST("//{domain}/Service/App_Service.asmx/GetPostpaidOperators")
    void getPostpaidMobileOperators(@Header("access_tkn") String token, @Path("domain") String domain, @FieldMap Map<String, String> params, ApiCallback<PrepaidMobileOperatorsModel> prepaidMobileOperatorsModelApiCallback);

    /**
     * The parameter type is HashMap, not Map, so a caller holding another Map implementation must
     * copy it first. The reply type PlanResponseModel is shared with getDTHPlan.
     */
    @GET("//{domain}/Service/App_Service.asmx/Number_Plan_Lookup_Prepaid")
    void getPrepaidPlan(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap HashMap<String, String> params, ApiCallback<PlanResponseModel> planResponseModelApiCallback);

    /**
     * The recharge is submitted as a form POST, so every field in params is sent in the body.
     */
    @FormUrlEncoded
    @POST("//{domain}/Service/App_Service.asmx/Do_Transaction")
    void initiateB2bRecharge(@Header("access_tkn") String token,@Path("domain") String domain, @FieldMap Map<String, String> params, ApiCallback<RechargeResponseModel> rechargeResponseModelApiCallback);

    /**
     * History is requested by form POST, while searchB2bRechargeHistory uses a GET with query
     * parameters. Both convert into RechargeHistoryModel.
     */
    @FormUrlEncoded
    @POST("//{domain}/Service/App_Service.asmx/RechargeHistory")
    void getB2bRechargeHistory(@Header("access_tkn") String token,@Path("domain") String domain, @FieldMap HashMap<String, String> params, ApiCallback<RechargeHistoryModel> rechargeHistoryModelApiCallback);

    @GET("//{domain}/Service/App_Service.asmx/SearchRechargeHistory")
    void searchB2bRechargeHistory(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap HashMap<String, String> params, ApiCallback<RechargeHistoryModel> rechargeHistoryModelApiCallback);

    /**
     * Reads balance through a form POST. getB2bMemberBalance reads a member balance by GET into
     * the same BalanceModel.
     */
    @FormUrlEncoded
    @POST("//{domain}/Service/App_Service.asmx/Balance")
    void getB2bBalance(@Header("access_tkn") String token,@Path("domain") String domain, @FieldMap HashMap<String, String> params, ApiCallback<BalanceModel> balanceModelApiCallback);

    /**
     * Electricity calls sit under apps-api/electricity.asmx rather than Service/App_Service.asmx.
     * They take the same token header and domain path value as the other domain calls.
     */
    @FormUrlEncoded
    @POST("//{domain}/apps-api/electricity.asmx/GET_Electricity_BILL")
    void getElectricityBillAmount(@Header("access_tkn") String token,@Path("domain") String domain, @FieldMap Map<String, String> params, ApiCallback<ElectricityBillResponse> responseModelApiCallback);

    @FormUrlEncoded
    @POST("//{domain}/apps-api/electricity.asmx/Get_Supplier")
    void getB2bElectricitySupplierList(@Header("access_tkn") String token,@Path("domain") String domain, @FieldMap Map<String, String> params, ApiCallback<ElectricitySupplierModel> electricitySupplierModelApiCallback);

    /**
     * Payment fields are sent in the POST body. The reply is ElectricityTransactionModel, also
     * used by placeFundRequest.
     */
    @FormUrlEncoded
    @POST("//{domain}/apps-api/electricity.asmx/Do_Electricity_Transaction")
    void payB2BElectricityBill(@Header("access_tkn") String token,@Path("domain") String domain, @FieldMap Map<String, String> params, ApiCallback<ElectricityTransactionModel> electricityTransactionModelApiCallback);

    @FormUrlEncoded
    @POST("//{domain}/apps-api/electricity.asmx/Electricity_Report")
    void getB2BElectricityReportList(@Header("access_tkn") String token,@Path("domain") String domain, @FieldMap HashMap<String, String> params, ApiCallback<ElectricityReport> electricityReportApiCallback);

    @GET("//{domain}/Service/App_Service.asmx/Downline_Members")
    void getMemberList(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap HashMap<String, String> params, ApiCallback<MembersListToTransferBalance> membersListToTransferBalanceApiCallback);

    /**
     * The transfer is a GET, so every field of the transfer is placed in the query string. The
     * reply is TransferBalanceModel.
     */
    @GET("//{domain}/Service/App_Service.asmx/TransferAmountToMember")
    void transferMemberBalance(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap HashMap<String, String> params, ApiCallback<TransferBalanceModel> transferBalanceModelApiCallback);

    @GET("//{domain}/Service/App_Service.asmx/Member_Check_Balance")
    void getB2bMemberBalance(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap HashMap<String, String> params, ApiCallback<BalanceModel> balanceModelApiCallback);

    /**
     * Ledger entries are requested by form POST with a HashMap of fields and converted into
     * LedgerModel.
     */
    @FormUrlEncoded
    @POST("//{domain}/Service/App_Service.asmx/Ledger")
    void getLedger(@Header("access_tkn") String token,@Path("domain") String domain, @FieldMap HashMap<String, String> params, ApiCallback<LedgerModel> ledgerModelApiCallback);

    /**
     * Complaints are filed with a GET whose fields are in the query string. The reply is only a
     * StatusMessageModel.
     */
    @GET("//{domain}/Service/App_Service.asmx/PlaceComplaintForRecharge")
    void placeB2bComplaints(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap HashMap<String, String> params, ApiCallback<StatusMessageModel> statusMessageModelApiCallback);

    @FormUrlEncoded
    @POST("//{domain}/Service/App_Service.asmx/GetDTHOperators")
    void getDTHOperators(@Header("access_tkn") String token,@Path("domain") String domain, @FieldMap Map<String, String> params, ApiCallback<DTHOperatorModel> dthOperatorModelApiCallback);

    /**
     * DTH plans use the same PlanResponseModel as prepaid plans, but a separate lookup endpoint.
     */
    @GET("//{domain}/Service/App_Service.asmx/Number_Plan_Lookup_DTH")
    void getDTHPlan(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap HashMap<String, String> params, ApiCallback<PlanResponseModel> planResponseModelApiCallback);

    /**
     * Customer lookup is a GET with query parameters, converted into DthCustomerInfo.
     */
    @GET("//{domain}/Service/App_Service.asmx/Customer_Lookup_DTH")
    void getDTHCustomerInfo(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap HashMap<String, String> params, ApiCallback<DthCustomerInfo> dthCustomerInfoApiCallback);

    /**
     * Posts to the GET_Margin endpoint and converts the reply into CommissionListModel.
     */
    @FormUrlEncoded
    @POST("//{domain}/Service/App_Service.asmx/GET_Margin")
    void getCommissionList(@Header("access_tkn") String token,@Path("domain") String domain, @FieldMap Map<String, String> params, ApiCallback<CommissionListModel> commissionListModelApiCallback);

    @FormUrlEncoded
    @POST("//{domain}/Service/App_Service.asmx/GetDataCardOperators")
    void getDataCardOperators(@Header("access_tkn") String token,@Path("domain") String domain, @FieldMap Map<String, String> params, ApiCallback<DataCardOperatorModel> dataCardOperatorModelApiCallback);

    /**
     * Reading and writing the retailer bank both use GET. This read returns RetailerBankResponse,
     * while SET_Retailer_Bank sends the new values in the query string and replies with Model.
     */
    @GET("//{domain}/Service/App_Service.asmx/GET_Retailer_Bank")
    void getRetailerBank(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap HashMap<String, String> params, ApiCallback<RetailerBankResponse> retailerBankResponseApiCallback);

    @GET("//{domain}/Service/App_Service.asmx/SET_Retailer_Bank")
    void setRetailerBank(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap HashMap<String, String> params, ApiCallback<Model> model);

    /**
     * The two IMPS calls differ only in the gateway number in the endpoint path. Each returns an
     * ImpsUrlModel from a form POST.
     */
    @FormUrlEncoded
    @POST("//{domain}/Service/App_Service.asmx/Invoke_IMPS_Gateway_1")
    void getImpsUrl1(@Header("access_tkn") String token,@Path("domain") String domain, @FieldMap Map<String, String> params, ApiCallback<ImpsUrlModel> responseModelApiCallback);

    @FormUrlEncoded
    @POST("//{domain}/Service/App_Service.asmx/Invoke_IMPS_Gateway_2")
    void getImpsUrl2(@Header("access_tkn") String token,@Path("domain") String domain, @FieldMap Map<String, String> params, ApiCallback<ImpsUrlModel> responseModelApiCallback);

    /**
     * Unlike most member calls, this one uses a form POST, so its fields travel in the body and
     * never in the URL. The reply is the generic Model.
     */
    @FormUrlEncoded
    @POST("//{domain}/Service/App_Service.asmx/ChangePassword")
    void changePassword(@Header("access_tkn") String token,@Path("domain") String domain, @FieldMap HashMap<String, String> params, ApiCallback<Model> model);

    /**
     * Group and state lookups are plain GETs with query parameters, converted into GroupsModel and
     * StatesModel respectively.
     */
    @GET("//{domain}/Service/App_Service.asmx/Get_Group")
    void getGroups(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap Map<String, String> params, ApiCallback<GroupsModel> groupsModelCallback);

    @GET("//{domain}/Service/App_Service.asmx/Get_State")
    void getStates(@Header("access_tkn") String token,@Path("domain") String domain, @QueryMap Map<String, String> params, ApiCallback<StatesModel> statesModelCallback);

    /**
     * Unlike register, which sends no token, this registration request carries access_tkn and
     * sends its fields as query parameters.
     */
    @GET("//{domain}/Service/App_Service.asmx/Registration")
    void b2bRegistrationRequest(@Header("access_tkn") String token, @Path("domain") String domain, @QueryMap Map<String, String> params, ApiCallback<Model> model);

    /**
     * Takes no token, domain value or params. The fixed path uses the gateway-b address that the
     * Rental methods also use.
     */
    @GET("//api.aeps-gateway-b.example/api/aeps/1.0/bank/")
    void getAepsBankList(ApiCallback<AepsBanks> aepsBanksApiCallback);

    /**
     * BBPS calls all sit under apps-api/bbps.asmx and all use GET, covering biller listing, bill
     * fetch, payment and reports. Each takes a HashMap of query parameters.
     */
    @GET("//{domain}/apps-api/bbps.asmx/Get_Biilers_Info")
    void getBillerList(@Header("access_tkn") String token, @Path("domain") String domain, @QueryMap HashMap<String, String> params, ApiCallback<BillerListResponse> billerListResponseCallback);

    @GET("//{domain}/apps-api/bbps.asmx/Fetch_Bill")
    void fetchBill(@Header("access_tkn") String token, @Path("domain") String domain, @QueryMap HashMap<String, String> params, ApiCallback<FetchBillResponse> fetchBillResponseCallback);

    /**
     * Payment is a GET, so every payment field is appended to the URL. The reply is
     * PayBillResponse.
     */
    @GET("//{domain}/apps-api/bbps.asmx/Fetch_Pay")
    void payBill(@Header("access_tkn") String token, @Path("domain") String domain, @QueryMap HashMap<String, String> params, ApiCallback<PayBillResponse> payBillResponseCallback);

    /**
     * The report reply is converted into BBPSReports; any report filters come only through params.
     */
    @GET("//{domain}/apps-api/bbps.asmx/Get_Report")
    void getBbpsReposrt(@Header("access_tkn") String token, @Path("domain") String domain, @QueryMap HashMap<String, String> params, ApiCallback<BBPSReports> bbpsReportsCallback);

    /**
     * The Emoney AEPS calls use fixed gateway-a paths instead of the domain path value, and send a
     * req_domain header beside access_tkn. Each has a Rental twin on gateway-b with the same
     * parameters and models.
     */
    @FormUrlEncoded
    @POST("//api.aeps-gateway-a.example/api/aeps/1.0/check_kyc")
    void checkKycStatusEmoney(@Header("access_tkn") String token, @Header("req_domain") String requestDomain , @FieldMap HashMap<String, String> params, ApiCallback<KycStatusResponse> kycStatusResponseCallback);

    @POST("//api.aeps-gateway-a.example/api/aeps/1.0/user_kyc/")
    void submitKycFilesEmoney(@Header("access_tkn") String token, @Header("req_domain") String reqDomain , @Body MultipartTypedOutput body, ApiCallback<AepsKycResponse> responseCallback);

    /**
     * Content-Type is fixed to JSON while the adapter's converter serializes the AepsRequestModel
     * body. The converter must therefore produce JSON for the body to match the header.
     */
    @Headers("Content-Type: application/json")
    @POST("//api.aeps-gateway-a.example/api/aeps/1.0/")
    void processAepsInfoEmoney(@Header("access_tkn") String token, @Header("req_domain") String requestDomain , @Body AepsRequestModel body, ApiCallback<AepsResponse> responseCallback);

    /**
     * Reports are requested with form fields and converted into AepsReporstModel, which the Rental
     * twin shares.
     */
    @FormUrlEncoded
    @POST("//api.aeps-gateway-a.example/api/aeps/1.0/report")
    void getAepsReportsEmoney(@Header("access_tkn") String token, @Header("req_domain") String requestDomain , @FieldMap HashMap<String, String> params, ApiCallback<AepsReporstModel> reporstModelApiCallback);

    /**
     * Settlement is a form POST converted into SettlementResponse, with the same header pair as
     * the other Emoney calls.
     */
    @FormUrlEncoded
    @POST("//api.aeps-gateway-a.example/api/aeps/1.0/settlement")
    void settleAepsReportEmoney(@Header("access_tkn") String token, @Header("req_domain") String requestDomain , @FieldMap HashMap<String, String> params, ApiCallback<SettlementResponse> settlementResponseApiCallback);

    /**
     * Rental counterpart of checkKycStatusEmoney: same fields and model, second gateway host.
     */
    @FormUrlEncoded
    @POST("//api.aeps-gateway-b.example/api/aeps/1.0/check_kyc")
    void checkKycStatusRental(@Header("access_tkn") String token, @Header("req_domain") String requestDomain , @FieldMap HashMap<String, String> params, ApiCallback<KycStatusResponse> kycStatusResponseCallback);

    /**
     * Gateway-b twin of submitKycFilesEmoney. Building the multipart body is again left to the
     * caller.
     */
    @POST("//api.aeps-gateway-b.example/api/aeps/1.0/user_kyc/")
    void submitKycFilesRental(@Header("access_tkn") String token, @Header("req_domain") String reqDomain , @Body MultipartTypedOutput body, ApiCallback<AepsKycResponse> responseCallback);

    /**
     * Uses the same fixed JSON content type and AepsRequestModel body as processAepsInfoEmoney,
     * sent to gateway-b.
     */
    @Headers("Content-Type: application/json")
    @POST("//api.aeps-gateway-b.example/api/aeps/1.0/")
    void processAepsInfoRental(@Header("access_tkn") String token, @Header("req_domain") String requestDomain , @Body AepsRequestModel body, ApiCallback<AepsResponse> responseCallback);

    /**
     * Mirrors getAepsReportsEmoney field for field; only the gateway address differs.
     */
    @FormUrlEncoded
    @POST("//api.aeps-gateway-b.example/api/aeps/1.0/report")
    void getAepsReportsRental(@Header("access_tkn") String token, @Header("req_domain") String requestDomain , @FieldMap HashMap<String, String> params, ApiCallback<AepsReporstModel> reporstModelApiCallback);

    /**
     * Mirrors settleAepsReportEmoney on gateway-b, returning the same SettlementResponse type.
     */
    @FormUrlEncoded
    @POST("//api.aeps-gateway-b.example/api/aeps/1.0/settlement")
    void settleAepsReportRental(@Header("access_tkn") String token, @Header("req_domain") String requestDomain , @FieldMap HashMap<String, String> params, ApiCallback<SettlementResponse> settlementResponseApiCallback);
}

/*
 * The values a dashboard item carries to say which service a click on it opens; AepsTest builds an
 * item with AEPS to reach the KYC check.
 */
package com.v2s.v2s_dynamic.utils;

/**
 * The service a dashboard item opens.
 */
public enum ServiceType {
    PREPAID_RECHARGE,
    POSTPAID_RECHARGE,
    DTH_RECHARGE,
    DATACARD_RECHARGE,
    ELECTRICITY_PAYMENT,
    ELECTRICITY_REPORTS,
    DMR_GATEWAY_1,
    DMR_GATEWAY_2,
    CHECK_BALANCE,
    LEDGER,
    RECHARGE_REPORTS,
    COMMISSIONS,
    CHANGE_PASSWORD,
    HELP,
    LOGOUT,
    BBPS,
    BBPS_REPORTS,
    AEPS,
    AEPS_REPORTS,
    AEPS_BANK_UPDATE,
    FUND_REQUEST,
    FUND_REPORTS
}

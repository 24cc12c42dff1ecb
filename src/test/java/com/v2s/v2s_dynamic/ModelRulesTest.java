/*
 * Checks the values the AEPS report and KYC models derive from their fields, with no screen or
 * server involved. Each model is parsed with Gson from JSON shaped like a gateway answer, and the
 * tests assert the colours, flags and labels. Because every test builds its models through the two
 * helpers, the JSON field names the models must read are fixed here too.
 */
package com.v2s.v2s_dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.v2s.v2s_dynamic.aeps.models.AepsReporstModel;
import com.v2s.v2s_dynamic.aeps.models.KycStatusResponse;

import org.junit.Test;

/**
 * The status, settlement and KYC rules of the models, read from answers as the gateways send them.
 */
public class ModelRulesTest {

    private static AepsReporstModel.Data report(String status, int settled, int type) {
        // For example, report("Success", 2, 1) parses
        // {"Status":1,"Data":[{"Status":"Success","IsAgent_Settled":2,"Agent_Settle_Type":1}]},
        // and the helper returns that single row.
        String json = String.format("{\"Status\":1,\"Data\":[{\"Status\":\"%s\",\"IsAgent_Settled\":%d,\"Agent_Settle_Type\":%d}]}",
                status, settled, type);
        return new Gson().fromJson(json, AepsReporstModel.class).getData().get(0);
    }

    private static KycStatusResponse kyc(int status, int isKyc) {
        // kyc(1, 3) parses {"status":1,"IsKYC":3}; the lower-case status key matches the one in
        // the stub gateway's check_kyc answer.
        return new Gson().fromJson("{\"status\":" + status + ",\"IsKYC\":" + isKyc + "}", KycStatusResponse.class);
    }

    @Test
    public void reportStatusColourIgnoresCaseAndTreatsBothRollbacksAsFailure() {
        // The spellings differ only in case, and the expected colour does not change with them.
        assertEquals("#31B404", report("SUCCESS", 0, 0).getStatusColor());
        assertEquals("#DF0101", report("failure", 0, 0).getStatusColor());
        assertEquals("#DF0101", report("Roll Back", 0, 0).getStatusColor());
        assertEquals("#DF0101", report("ROLLBACK", 0, 0).getStatusColor());
        assertEquals("#017FA4", report("Pending", 0, 0).getStatusColor());
    }

    @Test
    public void anyNonZeroSettleFlagCountsAsSettledAndTypeNamesWalletOrBank() {
        // A settle flag of 2 still reads as settled, so the rule is "non-zero" rather than "equals
        // 1". Type 1 names the wallet and type 2 the bank.
        AepsReporstModel.Data settled = report("Success", 2, 1);
        assertTrue(settled.isAgentAlreadySettled());
        assertEquals("Settled", settled.getAgentSettledString());
        assertEquals("In Wallet", settled.getSettledType());
        assertEquals("In Bank", report("Success", 1, 2).getSettledType());

        AepsReporstModel.Data open = report("Success", 0, 0);
        assertFalse(open.isAgentAlreadySettled());
        assertEquals("Not Settled", open.getAgentSettledString());
        // With both flag and type at 0, each label falls back to its "not" text.
        assertEquals("Not Available", open.getSettledType());
    }

    @Test
    public void kycColourAndRetryOnlyForAnsweredStatus() {
        assertEquals("#A62713", kyc(1, 2).getMsgColor());
        assertEquals("#F03719", kyc(1, 3).getMsgColor());
        assertTrue(kyc(1, 3).isShowRetryButton());
        // With status 0, the IsKYC value 3 gives neither its colour nor a retry, and it does not
        // count as an earlier attempt.
        assertEquals("#ffffff", kyc(0, 3).getMsgColor());
        assertFalse(kyc(0, 3).isShowRetryButton());
        assertFalse(kyc(0, 3).isKycAlreadyTried());
        assertTrue(kyc(1, 2).isKycAlreadyTried());
    }
}

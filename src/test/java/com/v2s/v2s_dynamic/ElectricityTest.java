/*
 * Drives the electricity screen end to end against the stub server. It fetches a bill by CA
 * number, pays it, checks the lowered balance and looks for the paid bill in the electricity
 * report. A second test covers a missing CA number and one the server does not know.
 */
package com.v2s.v2s_dynamic;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.activities.RetailerDashboard;
import com.v2s.v2s_dynamic.start.AppDriver;

import org.junit.Test;

/**
 * Electricity bill payment and the electricity reports.
 */
public class ElectricityTest extends AppTestBase {

    private static String billAmount(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tvBillAmount)).getText().toString();
    }

    @Test
    public void fetchedBillIsPaidAndShowsInReports() {
        RetailerDashboard dashboard = loginRetailer();
        Activity screen = RechargeTest.openWithChoices(dashboard, "Electricity", R.id.spSupplier);
        type(screen, R.id.etCaNumber, "CA100200300");
        screen.findViewById(R.id.btnFetchBill).performClick();
        // The bill text is waited for until it is non-empty, so the next assertion does not read
        // the screen before the fetch answer has been shown.
        AppDriver.waitFor(() -> !billAmount(screen).isEmpty());
        assertEquals("Amount due : 1240 (Anita Sharma)", billAmount(screen));
        screen.findViewById(R.id.btnPay).performClick();
        // The server's message goes on with " Order ID: " and a counter, which this expected text
        // leaves out. The amount reads 1240 with no decimals because the server takes the bill
        // amount as an int.
        AppDriver.waitForMessage("Bill of Rs 1240 for CA number CA100200300 is paid.");
        click(dashboard, "Check Balance");
        // 5000.00, the starting balance the recharge tests report, less the 1240 bill gives
        // 3760.00.
        AppDriver.waitForMessage("Balance in your account is : 3760.00");

        Activity reports = open(dashboard, "Electricity Reports");
        ViewGroup list = (ViewGroup) ((ViewGroup) reports.findViewById(android.R.id.content)).getChildAt(0);
        // Exactly one row is expected: the bill paid above.
        AppDriver.waitFor(() -> list.getChildCount() == 1);
        assertEquals("CA100200300", ((TextView) list.getChildAt(0).findViewById(R.id.tvCaNumber)).getText().toString());
        TextView status = list.getChildAt(0).findViewById(R.id.tvStatus);
        assertEquals("Success", status.getText().toString());
        // 0xff31B404 is the colour "#31B404" as an opaque ARGB int.
        assertEquals(0xff31B404, status.getCurrentTextColor());
    }

    @Test
    public void unknownOrMissingCaNumberIsRefused() {
        Activity screen = RechargeTest.openWithChoices(loginRetailer(), "Electricity", R.id.spSupplier);
        screen.findViewById(R.id.btnFetchBill).performClick();
        // This text is not one the stub server sends, so the refusal comes from the screen itself.
        AppDriver.waitForMessage("Please enter the CA number.");
        type(screen, R.id.etCaNumber, "CA999");
        screen.findViewById(R.id.btnFetchBill).performClick();
        // The server gives this message for a CA number it does not hold and for one filed under
        // another supplier.
        AppDriver.waitForMessage("Invalid CA number for this supplier.");
    }
}

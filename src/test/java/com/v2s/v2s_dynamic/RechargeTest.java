/*
 * Exercises the four recharge screens, the recharge report, the ledger and the commission list
 * through the app's screens against the stub server. openWithChoices waits until a screen's
 * spinner has loaded choices, recharge fills in and submits the form, and listed waits for
 * expected text to appear. ElectricityTest reuses openWithChoices. Balances start at 5000.00, the
 * figure the insufficient-balance message quotes, and each later balance is that amount less the
 * recharges made in the same test.
 */
package com.v2s.v2s_dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.activities.RetailerDashboard;
import com.v2s.v2s_dynamic.start.AppDriver;

import org.junit.Test;

/**
 * Prepaid, postpaid, DTH and data card recharges, and the reports that list them.
 */
public class RechargeTest extends AppTestBase {

    /**
     * This is package-private so ElectricityTest can open its supplier screen the same way. It
     * returns only once the spinner has an adapter with at least one item, because the choices are
     * filled in after the screen opens.
     */
    static Activity openWithChoices(RetailerDashboard dashboard, String title, int spinnerId) {
        Activity screen = open(dashboard, title);
        Spinner spinner = screen.findViewById(spinnerId);
        AppDriver.waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0);
        return screen;
    }

    private static void recharge(Activity screen, String number, String amount) {
        type(screen, R.id.etNumber, number);
        type(screen, R.id.etAmount, amount);
        screen.findViewById(R.id.btnRecharge).performClick();
    }

    private static String listed(Activity screen, String expected) {
        // AppDriver.texts gives the screen's text as one string. It is read again after the wait,
        // so the caller gets text that already holds the expected value.
        AppDriver.waitFor(() -> AppDriver.texts(screen.getWindow().getDecorView()).contains(expected));
        return AppDriver.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void eachRechargeScreenOffersItsOwnOperators() {
        RetailerDashboard dashboard = loginRetailer();
        String[][] screens = {{"Prepaid", "Airtel"}, {"Postpaid", "Airtel Postpaid"}, {"DTH", "Tata Play"}, {"Data Card", "Jio Fi"}};
        for (String[] screen : screens) {
            Spinner operators = openWithChoices(dashboard, screen[0], R.id.spOperator).findViewById(R.id.spOperator);
            // The screen title is the assertion message, so a failure names the screen whose first
            // operator was wrong.
            assertEquals(screen[0], screen[1], operators.getAdapter().getItem(0).toString());
        }
    }

    @Test
    public void prepaidAndDthRechargesLowerTheBalance() {
        RetailerDashboard dashboard = loginRetailer();
        recharge(openWithChoices(dashboard, "Prepaid", R.id.spOperator), "9876543210", "199");
        // The amount reads 199.0 because the server parses it as a double and appends it to the
        // message.
        AppDriver.waitForMessage("Recharge of Rs 199.0 on 9876543210 (Airtel) is successful.");
        recharge(openWithChoices(dashboard, "DTH", R.id.spOperator), "1122334455", "350");
        AppDriver.waitForMessage("(Tata Play) is successful.");
        click(dashboard, "Check Balance");
        // 5000.00 - 199 - 350 = 4451.00, which the server formats with two decimals.
        AppDriver.waitForMessage("Balance in your account is : 4451.00");
    }

    @Test
    public void rechargeAboveBalanceOrWithoutAmountIsRefused() {
        Activity screen = openWithChoices(loginRetailer(), "Prepaid", R.id.spOperator);
        recharge(screen, "9876543210", "");
        // The server would answer an empty amount with "Invalid number or amount.", so this text
        // is the screen's own.
        AppDriver.waitForMessage("Please enter the amount.");
        recharge(screen, "9876543210", "6000");
        // 6000 is more than the 5000.00 balance, so the server refuses and quotes that balance
        // with two decimals.
        AppDriver.waitForMessage("Insufficient balance. Your balance is Rs 5000.00.");
    }

    @Test
    public void rechargeReportsAndLedgerListTheRecharge() {
        RetailerDashboard dashboard = loginRetailer();
        recharge(openWithChoices(dashboard, "Prepaid", R.id.spOperator), "9876543210", "199");
        AppDriver.waitForMessage("is successful");

        String reports = listed(open(dashboard, "Recharge Reports"), "9876543210");
        assertTrue(reports, reports.contains("Airtel  9876543210  Rs 199.0") && reports.contains("Success"));
        // The ledger description goes on with " (Order n)", so only its start is waited for. The
        // row's balance is 5000.0 - 199.0 = 4801.0.
        String ledger = listed(open(dashboard, "Ledger"), "Recharge Airtel 9876543210");
        assertTrue(ledger, ledger.contains("Debit: 199.0  Credit: 0.0  Balance: 4801.0"));
    }

    @Test
    public void commissionListsTheMargins() {
        // Waiting for the Airtel entry makes sure the margin list has loaded before the Tata Play
        // entry is checked.
        String margins = listed(open(loginRetailer(), "Commission"), "Airtel : 2.5%");
        assertTrue(margins, margins.contains("Tata Play : 3.5%"));
    }
}

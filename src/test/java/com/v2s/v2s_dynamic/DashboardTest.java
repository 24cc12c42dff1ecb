/*
 * Robolectric tests of RetailerDashboard after a seeded login. They cover the grid size and the
 * header texts, both after login and with nothing stored, and the balance dialog shown at start.
 * They also cover the domain-expiry alert that sends the user back to login, Check Balance with
 * and without a server, Help from the grid and the menu, the exit question, Change Password, and
 * the two DMR gateways. Dialogs are found through Robolectric's list of shown dialogs, and server
 * answers are awaited with AppDriver.
 */
package com.v2s.v2s_dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.activities.HelpActivity;
import com.v2s.v2s_dynamic.activities.LoginActivity;
import com.v2s.v2s_dynamic.activities.RetailerDashboard;
import com.v2s.v2s_dynamic.start.AppDriver;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The retailer dashboard's start and its own items.
 */
public class DashboardTest extends AppTestBase {

    /**
     * Clicks the given button on every showing alert whose message contains the text, then runs
     * the main looper so the click takes effect before the caller asserts.
     */
    private static void answer(String message, int button) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog
                    && String.valueOf(shadowOf((AlertDialog) dialog).getMessage()).contains(message)) {
                ((AlertDialog) dialog).getButton(button).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int viewId) {
        return ((TextView) screen.findViewById(viewId)).getText().toString();
    }

    @Test
    public void startShowsGridHeaderAndWelcomeThenDomainExpiryLogsOut() {
        RetailerDashboard dashboard = loginRetailer();
        // The seeded retailer's grid holds 15 items.
        assertEquals(15, ((GridView) dashboard.findViewById(R.id.gridview)).getAdapter().getCount());
        assertEquals("Company : Shop Example Payments", text(dashboard, R.id.tvCompanyName));
        assertEquals("Support No : +91-9800000001", text(dashboard, R.id.tvSupportNumber));
        assertEquals("All rights reserved @Shop Example Payments", text(dashboard, R.id.tvCopyright));
        assertEquals("Shop Example Payments", dashboard.getActionBar().getTitle());
        assertEquals("Retailer", dashboard.getActionBar().getSubtitle());

        TextView[] balance = new TextView[1];
        // The balance is shown in a dialog with its own layout and no alert message, so the shown
        // dialogs are searched for one that contains tvBalance.
        AppDriver.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                balance[0] = dialog.findViewById(R.id.tvBalance);
                if (balance[0] != null) {
                    return true;
                }
            }
            return false;
        });
        assertEquals("5000.00", balance[0].getText().toString());
        // The name text is looked up in the same parent view as the balance text.
        assertEquals("Ravi Kumar", ((TextView) ((View) balance[0].getParent()).findViewById(R.id.tvName)).getText().toString());

        // The expiry alert arrives after the start-up dialog; its positive button finishes the
        // dashboard and starts the login screen.
        AppDriver.waitForMessage("Your domain has been expired.");
        answer("Your domain has been expired.", DialogInterface.BUTTON_POSITIVE);
        assertTrue(dashboard.isFinishing());
        assertTrue(AppDriver.next() instanceof LoginActivity);
    }

    @Test
    public void headerShowsDefaultsWhenNothingIsStored() {
        // The dashboard is launched without logging in, so the header falls back to its built-in
        // company and support texts.
        RetailerDashboard dashboard = AppDriver.launch(RetailerDashboard.class, null);
        assertEquals("Company : Example Solutions", text(dashboard, R.id.tvCompanyName));
        assertEquals("Support No : +91-0000000000 ( 10AM to 8PM )", text(dashboard, R.id.tvSupportNumber));
        assertEquals("All rights reserved @Example Solutions", text(dashboard, R.id.tvCopyright));
    }

    @Test
    public void checkBalanceShowsServerBalance() {
        click(loginRetailer(), "Check Balance");
        // The seeded balance is 5000.00, the same value the start-up dialog shows.
        AppDriver.waitForMessage("Balance in your account is : 5000.00");
    }

    @Test
    public void unreachableServerShowsRetryMessage() {
        RetailerDashboard dashboard = loginRetailer();
        // Stopping the server before the click makes the request fail, which the app reports with
        // its retry text.
        server.stop();
        click(dashboard, "Check Balance");
        AppDriver.waitForMessage("Unable to process request at this moment.");
    }

    @Test
    public void helpFromGridAndMenuShowsSupportContacts() {
        RetailerDashboard dashboard = loginRetailer();
        // The Help screen's content holds a single TextView with the support number and the email
        // on two lines, drawn in a fixed ARGB colour.
        TextView help = (TextView) ((ViewGroup) open(dashboard, "Help").findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Support No : +91-9800000001\nEmail : support@shop.example", help.getText().toString());
        assertEquals(0xff212121, help.getCurrentTextColor());

        // Idling first lets the dashboard's options menu be built before the test searches it.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(dashboard).getOptionsMenu().findItem(R.id.help));
        shadowOf(dashboard).clickMenuItem(R.id.help);
        assertTrue(AppDriver.next() instanceof HelpActivity);
    }

    @Test
    public void backAndUpAskBeforeExit() {
        RetailerDashboard dashboard = loginRetailer();
        // Back and Up both ask the same exit question: the negative button keeps the dashboard
        // open, and the positive one finishes it.
        dashboard.onBackPressed();
        AppDriver.waitForMessage("Are you sure you want to exit?");
        answer("Are you sure you want to exit?", DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dashboard.isFinishing());

        shadowOf(dashboard).clickMenuItem(android.R.id.home);
        AppDriver.waitForMessage("Are you sure you want to exit?");
        answer("Are you sure you want to exit?", DialogInterface.BUTTON_POSITIVE);
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void changePasswordChecksOldOneAndNewOneLogsIn() {
        Activity screen = open(loginRetailer(), "Change Password");
        type(screen, R.id.etOldPassword, RETAILER_PASSWORD);
        type(screen, R.id.etNewPassword, "fresh@456");
        // Three cases are checked in order, each with its own message: a mismatched confirmation,
        // then a wrong old password, then a valid change.
        type(screen, R.id.etConfirmPassword, "other");
        screen.findViewById(R.id.btnChangePassword).performClick();
        AppDriver.waitForMessage("do not match");

        type(screen, R.id.etOldPassword, "wrong");
        type(screen, R.id.etConfirmPassword, "fresh@456");
        screen.findViewById(R.id.btnChangePassword).performClick();
        AppDriver.waitForMessage("Old password is incorrect.");

        type(screen, R.id.etOldPassword, RETAILER_PASSWORD);
        screen.findViewById(R.id.btnChangePassword).performClick();
        AppDriver.waitForMessage("Password changed successfully.");

        // After the change, the old password is refused and the new one reaches the dashboard.
        submitLogin("shop.example", "R1001", RETAILER_PASSWORD);
        AppDriver.waitForMessage("Invalid User ID or Password.");
        assertTrue(AppDriver.next(signIn("shop.example", "R1001", "fresh@456")) instanceof RetailerDashboard);
    }

    @Test
    public void dmrGatewaysOpenTheirUrlsOrShowRefusal() {
        RetailerDashboard dashboard = loginRetailer();
        for (int gateway = 1; gateway <= 2; gateway++) {
            // Grid titles have no space before the number, while the web screen's action bar has
            // one; each web screen loads the domain's gateway URL with the member id.
            Activity web = open(dashboard, "DMR Gateway" + gateway);
            assertEquals("DMR Gateway " + gateway, web.getActionBar().getTitle());
            WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("http://shop.example/dmr/gateway" + gateway + "?member=M-1001", shadowOf(webView).getLastLoadedUrl());
        }

        // A distributor on the same domain gets a refusal for gateway 2 instead of a web screen,
        // so click is used because no screen starts.
        RetailerDashboard distributor = (RetailerDashboard) AppDriver.next(signIn("shop.example", "D2001", "dist@123"));
        click(distributor, "DMR Gateway2");
        AppDriver.waitForMessage("Some error occurred. Please try again some time later.");
    }
}

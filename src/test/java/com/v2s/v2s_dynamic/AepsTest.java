/*
 * Robolectric tests, against the seeded StubServer from AppTestBase, of the AEPS reports list with
 * its filters and settle buttons, of which AEPS gateway each login domain reaches, of the
 * dashboard's KYC check before AEPS, and of screens launched on their own. Five of the six tests
 * sign in through the login screen first. They then launch the reports screen directly or click a
 * dashboard item, and they wait on the main looper for rows or messages that come from server
 * answers.
 */
package com.v2s.v2s_dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.activities.BBPSActivity;
import com.v2s.v2s_dynamic.activities.BBPSReportsActivity;
import com.v2s.v2s_dynamic.activities.FundReportsActivity;
import com.v2s.v2s_dynamic.activities.FundRequestActivity;
import com.v2s.v2s_dynamic.activities.RetailerDashboard;
import com.v2s.v2s_dynamic.aeps.AepsActivity;
import com.v2s.v2s_dynamic.aeps.AepsAddUpdateBankActivity;
import com.v2s.v2s_dynamic.aeps.AepsKycActivity;
import com.v2s.v2s_dynamic.aeps.AepsReportsActivity;
import com.v2s.v2s_dynamic.models.DashboardItem;
import com.v2s.v2s_dynamic.start.AppDriver;
import com.v2s.v2s_dynamic.utils.ServiceType;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The AEPS reports screen, the dashboard's AEPS KYC check, and the screens no grid item reaches.
 */
public class AepsTest extends AppTestBase {

    /**
     * The report rows are the direct children of the rvReports view.
     */
    private static ViewGroup rows(Activity screen) {
        return screen.findViewById(R.id.rvReports);
    }

    /**
     * row is a child index and must be below getChildCount(), or getChildAt returns null.
     */
    private static String rowText(Activity screen, int row, int viewId) {
        return ((TextView) rows(screen).getChildAt(row).findViewById(viewId)).getText().toString();
    }

    /**
     * The reports screen is launched directly after sign-in, without opening the dashboard that
     * the login started; the wait ends once at least one row is laid out.
     */
    private static AepsReportsActivity openReports(String domain, String user, String password) {
        signIn(domain, user, password);
        AepsReportsActivity screen = AppDriver.launch(AepsReportsActivity.class, null);
        AppDriver.waitFor(() -> rows(screen).getChildCount() > 0);
        return screen;
    }

    /**
     * The wait passes once the list holds exactly expectedRows children, so callers give the count
     * that the seeded data should produce for that filter.
     */
    private static void search(Activity screen, int expectedRows) {
        screen.findViewById(R.id.buttonFilter).performClick();
        AppDriver.waitFor(() -> rows(screen).getChildCount() == expectedRows);
    }

    @Test
    public void reportsListRowsWithStatusColourAndSettleState() {
        // The seeded retailer has three records. Row 0 and row 2 have their status colours checked
        // against two different fixed ARGB values. Row 1 is already settled in bank, so its wallet
        // button is hidden, while row 0 still offers settling in bank.
        AepsReportsActivity screen = openReports("shop.example", "R1001", RETAILER_PASSWORD);
        assertEquals(3, rows(screen).getChildCount());
        assertEquals("7001", rowText(screen, 0, R.id.tvOrderId));
        assertEquals(0xff31B404, ((TextView) rows(screen).getChildAt(0).findViewById(R.id.tvStatus)).getCurrentTextColor());
        assertEquals(0xffDF0101, ((TextView) rows(screen).getChildAt(2).findViewById(R.id.tvStatus)).getCurrentTextColor());
        assertEquals("Settled", rowText(screen, 1, R.id.tvSettled));
        assertEquals("In Bank", rowText(screen, 1, R.id.tvSettledType));
        assertEquals(View.GONE, rows(screen).getChildAt(1).findViewById(R.id.btnSettleWallet).getVisibility());
        assertEquals(View.VISIBLE, rows(screen).getChildAt(0).findViewById(R.id.btnSettleBank).getVisibility());
        // Requests are logged as host plus path, which lets the test tell which gateway the login
        // domain was routed to.
        assertTrue(server.getRequests().contains("api.aeps-gateway-b.example/api/aeps/1.0/report"));
    }

    @Test
    public void amountAndPickedDateFilterAndNoMatchShowsNoDataView() {
        AepsReportsActivity screen = openReports("shop.example", "R1001", RETAILER_PASSWORD);
        // An amount of 2500 leaves only order 7002.
        type(screen, R.id.etAmount, "2500");
        search(screen, 1);
        assertEquals("7002", rowText(screen, 0, R.id.tvOrderId));

        type(screen, R.id.etAmount, "");
        screen.findViewById(R.id.tvDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a month counted from 0, so 11 is December, which the date field shows
        // as 12/5/2026.
        picker.updateDate(2026, 11, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12/5/2026", ((TextView) screen.findViewById(R.id.tvDate)).getText().toString());
        // The date filter alone, with the amount cleared, leaves two rows.
        search(screen, 2);

        // With amount 999 on the same date nothing matches, so a failure message appears and the
        // list is hidden in favour of the no-data view.
        type(screen, R.id.etAmount, "999");
        // search() is not used here because no row count will ever be reached; the test waits for
        // the message instead.
        screen.findViewById(R.id.buttonFilter).performClick();
        AppDriver.waitForMessage("Failed - No data available.");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noDataView).getVisibility());
        assertEquals(View.GONE, rows(screen).getVisibility());
    }

    @Test
    public void settleInWalletReloadsRowAndRaisesBalance() {
        AepsReportsActivity screen = openReports("shop.example", "R1001", RETAILER_PASSWORD);
        // Settling order 7001 to the wallet reloads its row as Settled and In Wallet, and the
        // dashboard's Check Balance then reports 6500.00 rather than the 5000.00 a fresh retailer
        // sees.
        rows(screen).getChildAt(0).findViewById(R.id.btnSettleWallet).performClick();
        AppDriver.waitForMessage("Order 7001 settled in wallet.");
        AppDriver.waitFor(() -> rowText(screen, 0, R.id.tvSettled).equals("Settled"));
        assertEquals("In Wallet", rowText(screen, 0, R.id.tvSettledType));

        click(AppDriver.launch(RetailerDashboard.class, null), "Check Balance");
        AppDriver.waitForMessage("Balance in your account is : 6500.00");
    }

    @Test
    public void partnerDomainReportsAndSettlementReachFirstGateway() {
        // A user on the partner domain is routed to gateway A for both the report and the
        // settlement.
        AepsReportsActivity screen = openReports("acmepay.example", "R3001", "acme@123");
        rows(screen).getChildAt(0).findViewById(R.id.btnSettleBank).performClick();
        AppDriver.waitForMessage("Order 8001 settled in bank.");
        assertTrue(server.getRequests().contains("api.aeps-gateway-a.example/api/aeps/1.0/report"));
        assertTrue(server.getRequests().contains("api.aeps-gateway-a.example/api/aeps/1.0/settlement"));
    }

    private static Activity aepsItem(RetailerDashboard dashboard) {
        // Slot 0 of the dashboard's item array is replaced, so click finds "AEPS" at position 0
        // and clicks the grid's first child.
        dashboard.dashboardItems[0] = new DashboardItem(R.drawable.ic_datacard, "AEPS", ServiceType.AEPS);
        return open(dashboard, "AEPS");
    }

    @Test
    public void kycCheckOpensAepsWhenDoneAndKycScreenOtherwise() {
        // For the shop domain's retailer, the KYC check goes to gateway B and the click ends on
        // the AEPS screen.
        assertTrue(aepsItem(loginRetailer()) instanceof AepsActivity);
        assertTrue(server.getRequests().contains("api.aeps-gateway-b.example/api/aeps/1.0/check_kyc"));

        // A retailer on another domain is checked on gateway A, where KYC is rejected. The KYC
        // screen therefore opens with the rejection text in android.R.id.message, drawn in a fixed
        // ARGB colour.
        Activity kyc = aepsItem((RetailerDashboard) AppDriver.next(signIn("samplegroup.example", "R4001", "sample@123")));
        TextView message = kyc.findViewById(android.R.id.message);
        assertEquals("KYC rejected. Please retry.", message.getText().toString());
        assertEquals(0xffF03719, message.getCurrentTextColor());
        assertTrue(server.getRequests().contains("api.aeps-gateway-a.example/api/aeps/1.0/check_kyc"));
    }

    @Test
    public void unreachedScreensShowTitleAndCloseOnUp() {
        // These six screens are launched with no intent and no login; each must still set an
        // action-bar title and finish when Up is pressed.
        Class<?>[] screens = {BBPSActivity.class, BBPSReportsActivity.class, AepsActivity.class,
                AepsAddUpdateBankActivity.class, FundRequestActivity.class, FundReportsActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = AppDriver.launch(screen.asSubclass(Activity.class), null);
            assertTrue(activity.getActionBar().getTitle().length() > 0);
            shadowOf(activity).clickMenuItem(android.R.id.home);
            // The class name is the failure message, so a failing assertion names the screen.
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}

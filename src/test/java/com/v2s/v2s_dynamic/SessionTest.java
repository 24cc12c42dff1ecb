/*
 * Covers start-up routing, login, logout and session expiry through the app's screens and the stub
 * server. startApp runs the splash screen and returns the screen it hands over to. restartServer
 * swaps in a fresh server, which has no login tokens and re-seeded data, so the app's saved token
 * stops working.
 */
package com.v2s.v2s_dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.activities.DistributorDashboardActivity;
import com.v2s.v2s_dynamic.activities.LoginActivity;
import com.v2s.v2s_dynamic.activities.RetailerDashboard;
import com.v2s.v2s_dynamic.activities.SplashActivity;
import com.v2s.v2s_dynamic.start.AppDriver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The start's three routes, login, logout and session expiry.
 */
public class SessionTest extends AppTestBase {

    /**
     * Three seconds of main-looper time are run so the splash hands over; the splash must be
     * finishing afterwards.
     */
    private static Activity startApp() {
        Activity splash = AppDriver.launch(SplashActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return AppDriver.next();
    }

    @Test
    public void startOpensLoginWhenNobodyIsLoggedIn() {
        assertTrue(startApp() instanceof LoginActivity);
    }

    @Test
    public void retailerLogsInAndRestartShowsBrandedSplashThenDashboard() {
        assertTrue(AppDriver.next(signIn("shop.example", "R1001", RETAILER_PASSWORD)) instanceof RetailerDashboard);

        Activity splash = AppDriver.launch(SplashActivity.class, null);
        // After a login the splash shows the colour 0xff2e7d32 and a logo. The server answers
        // every .png path, including the domain's logo URL, with its image.png.
        assertEquals(0xff2e7d32, ((ColorDrawable) splash.findViewById(R.id.lParent).getBackground()).getColor());
        assertNotNull(((ImageView) splash.findViewById(R.id.ivLogo)).getDrawable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(AppDriver.next() instanceof RetailerDashboard);
    }

    @Test
    public void distributorReachesDistributorDashboardAndSoDoesTheRestart() {
        assertTrue(AppDriver.next(signIn("shop.example", "D2001", "dist@123")) instanceof DistributorDashboardActivity);
        assertTrue(startApp() instanceof DistributorDashboardActivity);
    }

    @Test
    public void refusedLoginShowsServerMessageAndStays() {
        LoginActivity login = submitLogin("shop.example", "R1001", "wrong");
        // The server gives this same message for a wrong password, an unknown user, or a user who
        // belongs to another domain.
        AppDriver.waitForMessage("Invalid User ID or Password.");
        assertFalse(login.isFinishing());

        submitLogin("nowhere.example", "R1001", RETAILER_PASSWORD);
        // The server has no "nowhere.example" domain and answers "Invalid domain. Please check the
        // domain and try again.", whose start is matched here.
        AppDriver.waitForMessage("Invalid domain");
    }

    @Test
    public void emptyUserIdShowsMessage() {
        submitLogin("shop.example", "", RETAILER_PASSWORD);
        AppDriver.waitForMessage("Please enter your User ID.");
        // An empty request list shows the empty User ID was refused in the app, before any call to
        // the server.
        assertTrue(server.getRequests().isEmpty());
    }

    @Test
    public void logoutFromGridAndMenuClearsSession() {
        RetailerDashboard dashboard = loginRetailer();
        click(dashboard, "Logout");
        assertTrue(AppDriver.next() instanceof LoginActivity);
        // A restart must still open the login screen, so the logout has to clear the saved session
        // and not just close the dashboard.
        assertTrue(startApp() instanceof LoginActivity);

        dashboard = loginRetailer();
        shadowOf(dashboard).clickMenuItem(R.id.logout);
        assertTrue(dashboard.isFinishing());
        assertTrue(AppDriver.next() instanceof LoginActivity);
    }

    private void restartServer() throws Exception {
        // The new server reloads data.json and starts with an empty token map, so the token the
        // app holds is no longer known.
        server.stop();
        server = new StubServer();
        // The new server binds port 0, so it gets a fresh free port, and the proxy properties must
        // be pointed at it again.
        server.useAsProxy();
    }

    @Test
    public void answerWithIsAppOutEndsSessionOnLoginScreen() throws Exception {
        RetailerDashboard dashboard = loginRetailer();
        restartServer();
        // The balance call carries a token the new server does not know, so the answer is Status 0
        // with IsAppOUT true.
        click(dashboard, "Check Balance");
        assertTrue(AppDriver.next() instanceof LoginActivity);
        // This toast text differs from the server's MSG, so it is the app's own expiry message.
        assertEquals("Your session has been expired. Please try to re-login.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resumeRenewsTheSessionWithSavedCredentials() throws Exception {
        ActivityController<RetailerDashboard> dashboard =
                Robolectric.buildActivity(RetailerDashboard.class, signIn("shop.example", "R1001", RETAILER_PASSWORD)).setup();
        restartServer();
        // Pausing and resuming should send a new Login. The wait checks that the request reached
        // the new server before the balance is asked for.
        dashboard.pause().resume();
        AppDriver.waitFor(() -> server.getRequests().contains("shop.example/Service/App_Service.asmx/Login"));
        click(dashboard.get(), "Check Balance");
        // The renewed token is accepted, and the fresh server reports the seeded balance of
        // 5000.00.
        AppDriver.waitForMessage("Balance in your account is : 5000.00");
    }
}

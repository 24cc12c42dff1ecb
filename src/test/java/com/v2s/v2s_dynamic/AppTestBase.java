/*
 * Base class for the Robolectric tests. Before each test it starts a new StubServer set as proxy;
 * after each test it stops the server and checks every logged request for a password in its text.
 * The helpers fill the login screen's three fields and click login. signIn then takes the started
 * intent without launching it, while loginRetailer launches it as the dashboard. click and open
 * find a dashboard item by its exact title.
 */
package com.v2s.v2s_dynamic;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.activities.LoginActivity;
import com.v2s.v2s_dynamic.activities.RetailerDashboard;
import com.v2s.v2s_dynamic.customViews.ExpandableHeightGridView;
import com.v2s.v2s_dynamic.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import stubserver.StubServer;

/**
 * Runs each test against a freshly seeded stand-in server, reached through the proxy setting,
 * and logs seeded users in through the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * The seeded retailer R1001 logs in with this password, and DashboardTest changes it, so each
     * test relies on getting a freshly seeded server.
     */
    protected static final String RETAILER_PASSWORD = "retail@123";

    protected StubServer server;

    @Before
    public void startServer() throws IOException {
        server = new StubServer();
        server.useAsProxy();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Every job's test also checks that no request carried a password in its URL.
     */
    @After
    public void noPasswordInAnyUrl() {
        for (String request : server.getRequests()) {
            // The request string is the failure message, so a failure names the request that
            // carried the password.
            assertFalse(request, request.contains("password="));
        }
    }

    protected static void type(Activity screen, int viewId, String text) {
        ((EditText) screen.findViewById(viewId)).setText(text);
    }

    protected static LoginActivity submitLogin(String domain, String user, String password) {
        LoginActivity login = AppDriver.launch(LoginActivity.class, null);
        type(login, R.id.etDomain, domain);
        type(login, R.id.etUserId, user);
        type(login, R.id.etPassword, password);
        // The click only starts the login; callers wait for its outcome themselves.
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    /**
     * Logs in and returns the screen the login starts, without opening it.
     */
    protected static Intent signIn(String domain, String user, String password) {
        submitLogin(domain, user, password);
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from Robolectric's queue and hands it back
        // without launching it; AppDriver.next(Intent) can launch it later.
        AppDriver.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    protected static RetailerDashboard loginRetailer() {
        submitLogin("shop.example", "R1001", RETAILER_PASSWORD);
        // The cast fails the test if the login led anywhere other than the dashboard.
        return (RetailerDashboard) AppDriver.next();
    }

    /**
     * Clicks a dashboard item (before the domain validity answer arrives).
     */
    protected static void click(RetailerDashboard dashboard, String title) {
        ExpandableHeightGridView grid = dashboard.findViewById(R.id.gridview);
        // The title is matched exactly against dashboardItems, and the grid child at the same
        // index is clicked, so the array order must follow the grid order. The first match wins,
        // and an unknown title fails the test.
        for (int i = 0; i < dashboard.dashboardItems.length; i++) {
            if (dashboard.dashboardItems[i].getTitle().equals(title)) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError("No item " + title);
    }

    protected static Activity open(RetailerDashboard dashboard, String title) {
        click(dashboard, title);
        // This waits for the screen the click starts and launches it; a click that only shows a
        // dialog makes the wait fail after ten seconds.
        return AppDriver.next();
    }
}

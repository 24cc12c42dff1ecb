/*
 * A Robolectric run that checks nothing but boots the app against a StubServer set as proxy, and
 * prints each screen it reaches with its visible texts and any open alert. The run goes from the
 * splash screen, through three seconds of main-looper time, to the screen the splash starts. It
 * can then log in with values from system properties and click the dashboard item whose title
 * matches the open property. Each step takes over the Activity that the previous step started, and
 * the finally block stops the server whether or not a step fails.
 */
package com.v2s.v2s_dynamic.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.activities.RetailerDashboard;
import com.v2s.v2s_dynamic.activities.SplashActivity;
import com.v2s.v2s_dynamic.customViews.ExpandableHeightGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

/**
 * Starts the app under Robolectric, its host here, against the stand-in server: launches
 * SplashActivity, lets its 3 s pass and prints each screen it reaches with its texts.
 * With -Dlogin.domain, -Dlogin.user and -Dlogin.password it also logs in on the login screen,
 * and with -Dopen=TITLE it then clicks that dashboard item.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer();
        // The proxy is set before the splash screen is launched, so the app's first requests
        // already reach the StubServer.
        server.useAsProxy();
        try {
            Activity screen = AppDriver.launch(SplashActivity.class, null);
            print(screen);
            // idleFor moves the looper clock forward, so the splash screen's three-second delay
            // passes without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            screen = AppDriver.next();
            print(screen);

            String user = System.getProperty("login.user", "");
            // Login is tried only when a user is given and the reached screen has a login button;
            // otherwise the run goes straight to the item step.
            if (!user.isEmpty() && screen.findViewById(R.id.btnLogin) != null) {
                ((EditText) screen.findViewById(R.id.etDomain)).setText(System.getProperty("login.domain", ""));
                ((EditText) screen.findViewById(R.id.etUserId)).setText(user);
                ((EditText) screen.findViewById(R.id.etPassword)).setText(System.getProperty("login.password", ""));
                screen.findViewById(R.id.btnLogin).performClick();
                final Activity login = screen;
                // A successful login finishes its screen, and a refusal leaves an alert up. On
                // refusal the screen and its alert are printed and the run ends there.
                AppDriver.waitFor(() -> login.isFinishing() || AppDriver.latestDialog() != null);
                if (!login.isFinishing()) {
                    print(screen);
                    return;
                }
                screen = AppDriver.next();
            }

            String open = System.getProperty("open", "");
            if (!open.isEmpty() && screen instanceof RetailerDashboard) {
                RetailerDashboard dashboard = (RetailerDashboard) screen;
                ExpandableHeightGridView grid = dashboard.findViewById(R.id.gridview);
                // Matching ignores case and does not stop at the first match, so every item with
                // that title is clicked; the index i is passed both as position and as id.
                for (int i = 0; i < dashboard.dashboardItems.length; i++) {
                    if (dashboard.dashboardItems[i].getTitle().equalsIgnoreCase(open)) {
                        grid.performItemClick(grid.getChildAt(i), i, i);
                    }
                }
                settle();
                print(screen);
                // peek leaves the intent queued so that AppDriver.next can still take it; if the
                // click only showed a dialog, the dashboard itself is printed again.
                if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) {
                    screen = AppDriver.next();
                }
            }
            settle();
            print(screen);
        } finally {
            server.stop();
        }
    }

    private static void settle() throws InterruptedException {
        // Fifty rounds of idle plus a 20 ms sleep give the server's answers about one second to
        // arrive and be handled.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void print(Activity screen) {
        System.out.println("=== Screen: " + screen.getClass().getSimpleName());
        System.out.print(AppDriver.texts(screen.getWindow().getDecorView()));
        AlertDialog dialog = AppDriver.latestDialog();
        if (dialog != null) {
            System.out.println("--- Dialog: " + AppDriver.texts(dialog.getWindow().getDecorView()).replace('\n', ' '));
        }
    }
}

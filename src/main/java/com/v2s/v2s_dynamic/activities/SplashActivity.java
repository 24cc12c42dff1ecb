/*
 * Shows the launch screen for three seconds, then routes by saved preferences: a logged-in
 * retailer goes to RetailerDashboard, any other logged-in user type goes to the distributor
 * dashboard, and anyone not logged in goes to login. A saved logo and a server-supplied background
 * color are applied first when their preferences allow.
 */
package com.v2s.v2s_dynamic.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.base.BaseActivity;
import com.v2s.v2s_dynamic.utils.AppUtils;
import com.v2s.v2s_dynamic.utils.PrefsHelper;

public class SplashActivity extends BaseActivity {

    private ImageView logoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        logoView = this.findViewById(R.id.ivLogo);

        PrefsHelper prefsHelper = PrefsHelper.getInstance( this);
        // The logo is replaced only when the saved flag is true and the stored path is non-empty;
        // otherwise the layout's own image stays.
        if (prefsHelper.getBoolean("IS_LOGO_SAVED") && !prefsHelper.getString("IMAGE_PATH").equals("")) {
            Bitmap bm = AppUtils.getBitmapFromPath(prefsHelper.getString("IMAGE_PATH"));
            logoView.setImageBitmap(bm);
        }

        if (prefsHelper.getBoolean("isMobileSubmitted")) {
            // The background color is applied only after the mobile number has been submitted;
            // 228ebc is used when no server color is stored.
            String actionBarColor = "#"+prefsHelper.getString("ACTION_BAR_BG_COLOR_SERVER", "228ebc");
            findViewById(R.id.lParent).setBackgroundColor(Color.parseColor(actionBarColor));
        }


        // A Handler built with no arguments posts to the current, main thread, so the routing runs
        // on the UI thread after 3000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (prefsHelper.getBoolean("B2BLogIn")) {

                    // Case-insensitive match. Any other logged-in user type, including an empty
                    // one, opens the distributor dashboard.
                    if (prefsHelper.getString("Key_UserType").equalsIgnoreCase("Retailer")) {
                        startActivity(new Intent(SplashActivity.this, RetailerDashboard.class));
                    } else {
                        startActivity(new Intent(SplashActivity.this, DistributorDashboardActivity.class));
                    }
                } else {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                }
                // Finishing removes the splash from the back stack, so back from the next screen
                // does not return here.
                finish();
            }
        }, 3000);
    }
}

/*
 * Builds a padded TextView in code as the whole screen and fills it with the support number and
 * e-mail stored for the domain.
 */
package com.v2s.v2s_dynamic.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.v2s.v2s_dynamic.base.BaseActivity;
import com.v2s.v2s_dynamic.utils.PrefsHelper;

/**
 * The domain's support number and e-mail.
 */
public class HelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefsHelper prefs = PrefsHelper.getInstance(this);
        TextView tvHelp = new TextView(this);
        tvHelp.setPadding(32, 32, 32, 32);
        // Both values come from the keys that saveDomainInformation writes when the domain is
        // validated at login.
        tvHelp.setText(String.format("Support No : %s\nEmail : %s",
                prefs.getString("APP_SUPPORT_NUMBER"), prefs.getString("SUPPORT_EMAIL")));
        setContentView(tvHelp);
        setToolbarTitle("Help");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}

/*
 * Only titles the BBPS reports screen and adds an up arrow to its action bar; it sets no content
 * view and makes no call.
 */
package com.v2s.v2s_dynamic.activities;

import android.os.Bundle;

import com.v2s.v2s_dynamic.base.BaseActivity;

public class BBPSReportsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("BBPS Reports");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}

/*
 * Only titles the AEPS screen and adds an up arrow to its action bar; it sets no content view and
 * makes no call.
 */
package com.v2s.v2s_dynamic.aeps;

import android.os.Bundle;

import com.v2s.v2s_dynamic.base.BaseActivity;

public class AepsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("AEPS");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}

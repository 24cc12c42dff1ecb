/*
 * Shows the KYC status passed in the intent as a single message on a black background, in the
 * colour that the status itself names.
 */
package com.v2s.v2s_dynamic.aeps;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Collections;

import com.v2s.v2s_dynamic.aeps.models.KycStatusResponse;
import com.v2s.v2s_dynamic.base.BaseActivity;

/**
 * The AEPS KYC state handed by the dashboard: its message in the state's colour.
 */
public class AepsKycActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must hold a KycStatusResponse under "KYC_STATUS_OBJECT".
        KycStatusResponse kycStatus = (KycStatusResponse) getIntent().getSerializableExtra("KYC_STATUS_OBJECT");
        TextView tvMessage = new TextView(this);
        tvMessage.setPadding(32, 32, 32, 32);
        // The view needs an ID so that it can be excluded from the base class's text colouring.
        tvMessage.setId(android.R.id.message);
        tvMessage.setBackgroundColor(Color.BLACK);
        tvMessage.setText(kycStatus.getMsg());
        // msgColor has to be a format that Color.parseColor accepts, such as "#ff0000".
        tvMessage.setTextColor(Color.parseColor(kycStatus.getMsgColor()));
        setContentView(tvMessage);
        // Registered in onCreate, before BaseActivity.onPostCreate recolours the texts, so the
        // status colour is kept.
        setExcludedViewIds(Collections.singletonList(android.R.id.message));
        setToolbarTitle("AEPS KYC");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}

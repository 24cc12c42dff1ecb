/*
 * Shows one image loaded by Glide from the URL_SAMPLE intent extra, with the toolbar title taken
 * from the TITLE extra. While the image loads, a spinning circular progress drawable tinted with
 * the action bar color is the placeholder. The up button closes the screen.
 */
package com.v2s.v2s_dynamic.activities;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.base.BaseActivity;

public class SampleActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample);

        setToolbarTitle(getIntent().getStringExtra("TITLE"));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setupToolbar();

        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(this);
        progressDrawable.setStrokeWidth(10f);
        progressDrawable.setCenterRadius(50f);
        progressDrawable.setColorSchemeColors(Color.parseColor(getActionBarColor()));
        // The drawable must be started for the spinner to animate while it stands as the
        // placeholder.
        progressDrawable.start();

        RequestBuilder<Drawable> requestBuilder =
                Glide.with(this)
                        .asDrawable();
        requestBuilder.load(getIntent().getStringExtra("URL_SAMPLE"));

        // The progress drawable stays visible in the image view until Glide delivers the loaded
        // image.
        requestBuilder.placeholder(progressDrawable).into((ImageView)findViewById(R.id.ivSample));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up simply finishes; all other items go to the base class.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

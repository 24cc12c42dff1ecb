// Stand-in for Glide (not served here without AndroidX): starts a request for an activity.
package com.bumptech.glide;

import android.app.Activity;
import android.graphics.drawable.Drawable;

public class Glide {

    private final Activity activity;

    private Glide(Activity activity) {
        this.activity = activity;
    }

    public static Glide with(Activity activity) {
        return new Glide(activity);
    }

    public RequestBuilder<Drawable> asDrawable() {
        return new RequestBuilder<>(activity);
    }
}

// Stand-in for Glide's RequestBuilder (not served here without AndroidX): shows the placeholder at
// once, fetches the URL off the main thread (through the JVM's proxy setting), decodes it and sets
// the image on the main thread; a failed fetch leaves the placeholder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class RequestBuilder<T> {

    private final Context context;
    private String url;
    private Drawable placeholder;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder<T> load(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder<T> placeholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public void into(final ImageView view) {
        view.setImageDrawable(placeholder);
        final String source = url;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(source).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) {
                        return;
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
                        }
                    });
                } catch (Exception e) {
                    // the placeholder stays
                }
            }
        }).start();
    }
}

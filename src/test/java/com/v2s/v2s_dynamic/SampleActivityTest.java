/*
 * Opens the sample-image screen with a title and an image URL, then checks the title and the
 * progress placeholder. It then runs the screen until the image fetched through the stub server
 * replaces the placeholder, and checks that the Up item closes the screen.
 */
package com.v2s.v2s_dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.activities.SampleActivity;
import com.v2s.v2s_dynamic.start.AppDriver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SampleActivityTest extends AppTestBase {

    @Test
    public void showsTitleAndPlaceholderThenImageAndUpCloses() {
        Intent intent = new Intent().putExtra("TITLE", "Sample Cheque").putExtra("URL_SAMPLE", "http://cdn.example/samples/cheque.png");
        ActivityController<SampleActivity> controller = Robolectric.buildActivity(SampleActivity.class, intent).create();
        SampleActivity screen = controller.get();
        assertEquals("Sample Cheque", screen.getActionBar().getTitle());
        ImageView image = screen.findViewById(R.id.ivSample);
        // Only create has run at this point. The placeholder is set at once and stays until the
        // fetched bitmap is posted back to the main thread.
        assertTrue(image.getDrawable() instanceof CircularProgressDrawable);
        controller.start().resume().visible();
        AppDriver.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        // The server records each request as host plus path, so the URL appears here without its
        // scheme.
        assertTrue(server.getRequests().contains("cdn.example/samples/cheque.png"));

        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}

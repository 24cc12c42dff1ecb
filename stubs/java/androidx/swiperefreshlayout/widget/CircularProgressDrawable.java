// Stand-in for AndroidX's CircularProgressDrawable (not served here): a spinning arc in the given
// colour, stroke width and radius.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class CircularProgressDrawable extends Drawable implements Animatable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float centerRadius;
    private float rotation;
    private boolean running;

    public CircularProgressDrawable(Context context) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setStrokeWidth(float strokeWidth) {
        paint.setStrokeWidth(strokeWidth);
    }

    public void setCenterRadius(float centerRadius) {
        this.centerRadius = centerRadius;
    }

    /**
     * Only the first colour is used here, whereas the AndroidX drawable cycles through all the
     * colours it is given.
     */
    public void setColorSchemeColors(int... colors) {
        paint.setColor(colors[0]);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (2 * (centerRadius + paint.getStrokeWidth()));
    }

    @Override
    public int getIntrinsicHeight() {
        return getIntrinsicWidth();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        canvas.drawArc(cx - centerRadius, cy - centerRadius, cx + centerRadius, cy + centerRadius,
                rotation, 270f, false, paint);
        if (running) {
            rotation = (rotation + 10f) % 360f;
            invalidateSelf();
        }
    }

    @Override
    public void start() {
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

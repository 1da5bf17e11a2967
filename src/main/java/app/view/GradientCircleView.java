/*
 * Draws one circle twice at the same center and radius: first filled with a sweep gradient through
 * the hue colors, then overlaid with a radial gradient that starts white at the center.
 * onSizeChanged computes the center, radius and both shaders from the new size. onDraw only reuses
 * those values, so before the first size change it draws a zero-radius circle.
 */
package app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.ranges.RangesKt;

public final class GradientCircleView extends View {
    private final Paint outlinePaint;
    /**
     * Red is both first and last, so the sweep joins without a seam where it wraps around.
     */
    private final int[] gradientColors;
    private float centerX;
    private float centerY;
    private float radius;
    private final Paint fillPaint;

    @Override
    protected void onDraw(Canvas canvas) {
        // The order matters: the radial fill is painted over the sweep, not under it.
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.outlinePaint);
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.fillPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The diameter is the smaller of the padded width and height, so the circle fits both. For
        // example, 200x120 with 10 px padding on each side gives min(180, 100) = 100, a radius of
        // 50.
        int width = RangesKt.coerceAtMost(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        this.radius = width * 0.5f;
        // If padding exceeds the size, the radius is already negative, but the early return keeps
        // the previous center and shaders.
        if (width < 0) {
            return;
        }
        // The center is the middle of the whole view, padding included.
        this.centerX = w * 0.5f;
        this.centerY = h * 0.5f;
        // Passing null positions spaces the colors evenly around the circle.
        this.outlinePaint.setShader(new SweepGradient(this.centerX, this.centerY, this.gradientColors, null));
        this.fillPaint.setShader(new RadialGradient(this.centerX, this.centerY, this.radius, Color.WHITE, 16777215, Shader.TileMode.CLAMP));
    }

    public GradientCircleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.gradientColors = new int[]{Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED};
    }

    // Uses the default for each argument whose bit is set in defaultsMask.
    public GradientCircleView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, a mask of 12 keeps attributeSet but passes 0 for both style arguments; bit
        // 1 is not tested, so context always passes through.
        this(context, ((defaultsMask & 2) != 0 ? (AttributeSet) null : attributeSet), ((defaultsMask & 4) != 0 ? 0 : defStyleAttr), ((defaultsMask & 8) != 0 ? 0 : defStyleRes));
    }
}

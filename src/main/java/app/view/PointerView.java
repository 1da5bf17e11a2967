/*
 * The ring is drawn half transparent at a movable point. setCurrentPoint stores the point and
 * invalidates, so onDraw repaints there. setPointerRadius changes only the ring's radius, not its
 * stroke width, and does not invalidate, so the change appears at the next redraw.
 */
package app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.millitrack.mirza.gpstracker.R;

/**
 * A view that draws a pointer at the current point.
 */
public final class PointerView extends View {
    private final Paint paint;
    /**
     * Starts at (0,0), so onDraw has a point before any setCurrentPoint call. The PointF is kept
     * by reference, so the caller's later edits show on the next draw.
     */
    private PointF currentPoint;
    private float pointerRadius;

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is two thirds of pointerRadius. With the default 8, the ring's centerline is
        // about 5.28 and the stroke is 8 wide, so it spans about 1.28 to 9.28 from the point.
        canvas.drawCircle(this.currentPoint.x, this.currentPoint.y, this.pointerRadius * 0.66f, this.paint);
    }

    public final void setCurrentPoint(PointF point) {
        this.currentPoint = point;
        invalidate();
    }

    public final void setPointerRadius(float radius) {
        this.pointerRadius = radius;
    }

    public PointerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // This is set before the paint is built so the stroke width takes the default 8; later
        // calls to setPointerRadius do not change the stroke.
        this.pointerRadius = 8.0f;
        this.currentPoint = new PointF();
        // This halves the opacity of the whole view, on top of the paint color's own alpha.
        setAlpha(0.5f);
        Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerPaint.setColor(ContextCompat.getColor(context, R.color.colorPointer));
        pointerPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setStrokeWidth(this.pointerRadius);
        this.paint = pointerPaint;
    }

    // Uses the default for each argument whose bit is set in defaultsMask.
    public PointerView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // As in the other view, bit 1 is not tested, so context always passes through; for
        // example, a mask of 2 passes null attributes and keeps both style arguments.
        this(context, ((defaultsMask & 2) != 0 ? (AttributeSet) null : attributeSet), ((defaultsMask & 4) != 0 ? 0 : defStyleAttr), ((defaultsMask & 8) != 0 ? 0 : defStyleRes));
    }
}

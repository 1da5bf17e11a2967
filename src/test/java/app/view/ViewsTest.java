/*
 * Robolectric tests for small view helpers: reading a whole asset, showing or removing a view, and
 * what GradientCircleView and PointerView draw. Drawing is checked by passing the views a Canvas
 * subclass that records each drawCircle call instead of painting, so the tests compare centres,
 * radii and paints as plain values.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.millitrack.mirza.gpstracker.R;

import java.util.ArrayList;
import java.util.List;

import app.android.AssetReader;
import app.android.ViewExtensionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /** Writes down each circle drawn: centre, radius and paint. */
    static class Circles extends Canvas {
        /**
         * Each entry holds cx, cy, radius and paint in that order; the floats are boxed as Float,
         * so the tests compare them to float literals such as 100f.
         */
        final List<Object[]> drawn = new ArrayList<>();

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            // Only circles are recorded, and nothing is painted for them; other draw calls keep
            // Canvas's own behaviour and leave no entry.
            drawn.add(new Object[]{cx, cy, radius, paint});
        }
    }

    @Test
    public void assetReaderReadsAWholeAsset() throws Exception {
        assertEquals("first line\nsecond line\n", AssetReader.INSTANCE.readAsset(context, "sample.txt"));
    }

    @Test
    public void setViewVisibleShowsOrRemovesTheView() {
        View view = new View(context);
        // Hiding must give GONE, which frees the view's space, rather than INVISIBLE.
        ViewExtensionsKt.setViewVisible(view, false);
        assertEquals(View.GONE, view.getVisibility());
        ViewExtensionsKt.setViewVisible(view, true);
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void gradientCircleDrawsSweepThenRadialAroundTheViewsCentre() {
        GradientCircleView view = new GradientCircleView(context, null, 0, 0);
        // The uneven padding shows that the centre ignores padding: the view is 200 wide, so its
        // centre x is 200 / 2 = 100, not 10 + (200 - 10 - 30) / 2 = 90. The radius of 50 is half
        // the 100-pixel height, the smaller side.
        view.setPadding(10, 0, 30, 0);
        view.layout(0, 0, 200, 100);
        Circles canvas = new Circles();
        view.draw(canvas);
        assertEquals(2, canvas.drawn.size());
        for (Object[] circle : canvas.drawn) {
            assertEquals(100f, circle[0]);
            assertEquals(50f, circle[1]);
            assertEquals(50f, circle[2]);
        }
        assertTrue(((Paint) canvas.drawn.get(0)[3]).getShader() instanceof SweepGradient);
        assertTrue(((Paint) canvas.drawn.get(1)[3]).getShader() instanceof RadialGradient);
    }

    @Test
    public void pointerDrawsARingAtTheCurrentPoint() {
        PointerView view = new PointerView(context, null, 0, 0);
        // The point is set before layout, so the ring's position must survive layout.
        view.setCurrentPoint(new PointF(30, 40));
        view.layout(0, 0, 100, 100);
        Circles canvas = new Circles();
        view.draw(canvas);
        Object[] ring = canvas.drawn.get(0);
        assertEquals(30f, ring[0]);
        assertEquals(40f, ring[1]);
        // The expected radius is 8 * 0.66 = 5.28, compared within 0.001 because of float rounding.
        assertEquals(8 * 0.66f, (float) ring[2], 0.001f);
        Paint paint = (Paint) ring[3];
        assertEquals(ContextCompat.getColor(context, R.color.colorPointer), paint.getColor());
        assertEquals(Paint.Style.STROKE, paint.getStyle());
        // The half transparency is set on the view itself, not on the ring's paint.
        assertEquals(0.5f, view.getAlpha(), 0f);
    }
}

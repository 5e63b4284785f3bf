// Stand-in for MPAndroidChart, which no registry serves here: the base of LineChart and BarChart. It
// keeps the data, axes, limit lines and marker, draws axes, grid, labels and limit lines scaled to the
// axis range, shows a window of visibleXRangeMaximum that moveViewToX or a drag moves, and routes a tap
// to the OnChartValueSelectedListener with the nearest entry. There is no zoom.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<?>> extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ComponentBase legend = new ComponentBase();
    private final ComponentBase description = new ComponentBase();
    protected T data;
    protected Highlight highlight;
    private MarkerView marker;
    private OnChartValueSelectedListener listener;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean drawGridBackground;
    private boolean drawMarkers = true;
    private float visibleXRangeMaximum = Float.NaN;
    private float viewLeft = Float.NaN;
    private float phaseX = 1f;
    private ValueAnimator animator;
    private float lastTouchX;
    private float downX;
    private boolean dragging;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The area the data is drawn in, set by onDraw. */
    protected final RectF content = new RectF();
    /** Axis bounds, and the visible x window [left, left + width]; set by calcBounds. */
    protected float xMin, xMax, yMin, yMax, left, width;

    public Chart(Context context) { super(context); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /** Draws the data sets (and the highlight) into content. */
    protected abstract void drawData(Canvas canvas);

    /** Room added on both sides of the data's x range when the x axis has no bounds of its own. */
    protected float xPadding() { return 0f; }

    public XAxis getXAxis() { return xAxis; }

    /** The left axis scales the data and carries the limit lines. */
    public YAxis getAxisLeft() { return axisLeft; }

    /** Kept for the callers that switch it off; it is not drawn. */
    public YAxis getAxisRight() { return axisRight; }

    /** Not drawn. */
    public ComponentBase getLegend() { return legend; }

    /** Not drawn. */
    public ComponentBase getDescription() { return description; }

    public T getData() { return data; }

    /** New data clears the highlight (without telling the listener); the visible window stays. */
    public void setData(T data) {
        this.data = data;
        this.highlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        calcBounds();
        invalidate();
    }

    public MarkerView getMarker() { return marker; }

    public void setMarker(MarkerView marker) { this.marker = marker; }

    public void setDrawMarkers(boolean enabled) {
        this.drawMarkers = enabled;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { this.listener = listener; }

    public boolean isTouchEnabled() { return touchEnabled; }

    public void setTouchEnabled(boolean enabled) { this.touchEnabled = enabled; }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setDragEnabled(boolean enabled) { this.dragEnabled = enabled; }

    /** Kept only (as isScaleYEnabled): this stand-in does not zoom. */
    public void setScaleEnabled(boolean enabled) { this.scaleYEnabled = enabled; }

    /** Does nothing: this stand-in does not zoom. */
    public void setScaleXEnabled(boolean enabled) { }

    public boolean isScaleYEnabled() { return scaleYEnabled; }

    /** Kept only: this stand-in does not zoom. */
    public void setScaleYEnabled(boolean enabled) { this.scaleYEnabled = enabled; }

    /** Does nothing: this stand-in does not zoom. */
    public void setPinchZoom(boolean enabled) { }

    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoomEnabled; }

    /** Kept only: this stand-in does not zoom. */
    public void setDoubleTapToZoomEnabled(boolean enabled) { this.doubleTapToZoomEnabled = enabled; }

    /** When on, dragging over a chart that cannot scroll selects the value under the finger. */
    public boolean isHighlightPerDragEnabled() { return highlightPerDragEnabled; }

    public void setHighlightPerDragEnabled(boolean enabled) { this.highlightPerDragEnabled = enabled; }

    public void setDrawGridBackground(boolean enabled) { this.drawGridBackground = enabled; }

    /** Reveals the data from left to right over the given time. */
    public void animateX(int durationMillis) {
        if (animator != null) animator.cancel();
        phaseX = 1f;
        if (durationMillis > 0) {
            animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
            animator.addUpdateListener(a -> {
                phaseX = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }
        invalidate();
    }

    /** At most this much of the x range is shown at once; the rest is reached by dragging or moveViewToX. */
    public void setVisibleXRangeMaximum(float range) {
        this.visibleXRangeMaximum = range;
        invalidate();
    }

    /** Puts the left edge of the visible window at x (kept within the x range). */
    public void moveViewToX(float x) {
        this.viewLeft = x;
        calcBounds();
        invalidate();
    }

    public float getLowestVisibleX() { calcBounds(); return left; }

    public float getHighestVisibleX() { calcBounds(); return left + width; }

    public float getXChartMin() { calcBounds(); return xMin; }

    public float getXChartMax() { calcBounds(); return xMax; }

    public float getYChartMin() { calcBounds(); return yMin; }

    public float getYChartMax() { calcBounds(); return yMax; }

    /** Selects the entry of that data set nearest to x and tells the listener, as a tap does. */
    public void highlightValue(float x, int dataSetIndex) {
        select(new Highlight(x, Float.NaN, dataSetIndex));
    }

    /** Selects h again (or clears the selection when h is null or matches no entry). */
    public void highlightValue(Highlight h) {
        select(h);
    }

    private void select(Highlight h) {
        Entry e = entryFor(h);
        if (e == null) {
            boolean had = highlight != null;
            highlight = null;
            invalidate();
            if (had && listener != null) listener.onNothingSelected();
            return;
        }
        highlight = new Highlight(e.getX(), e.getY(), h.getDataSetIndex());
        invalidate();
        if (listener != null) listener.onValueSelected(e, highlight);
    }

    protected Entry entryFor(Highlight h) {
        if (data == null || h == null) return null;
        DataSet<? extends Entry> set = data.getDataSetByIndex(h.getDataSetIndex());
        return set == null ? null : set.getEntryNearest(h.getX());
    }

    /** Selects the entry, of the sets that allow highlighting, whose x is nearest to the touch. */
    private void selectAt(float touchX) {
        calcBounds();
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSet<? extends Entry> set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) continue;
            for (Entry e : set.getEntries()) {
                float distance = Math.abs(px(e.getX()) - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        if (best != null) select(best);
    }

    private boolean canScroll() {
        calcBounds();
        return width < xMax - xMin;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastTouchX = event.getX();
                dragging = false;
                ViewParent parent = getParent();
                if (parent != null && dragEnabled && canScroll()) parent.requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) dragging = true;
                if (dragging && dragEnabled && canScroll() && content.width() > 0) {
                    viewLeft = left - (event.getX() - lastTouchX) / content.width() * width;
                    calcBounds();
                    invalidate();
                } else if (dragging && highlightPerDragEnabled && !canScroll()) {
                    selectAt(event.getX());
                }
                lastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) selectAt(event.getX());
                return true;
            default:
                return true;
        }
    }

    protected void calcBounds() {
        float pad = xPadding();
        float dataXMin = data == null ? Float.NaN : data.getXMin();
        float dataXMax = data == null ? Float.NaN : data.getXMax();
        float dataYMin = data == null ? Float.NaN : data.getYMin();
        float dataYMax = data == null ? Float.NaN : data.getYMax();
        xMin = pick(xAxis.getAxisMinimum(), dataXMin - pad, 0f);
        xMax = pick(xAxis.getAxisMaximum(), dataXMax + pad, xMin + 1f);
        if (xMax <= xMin) xMax = xMin + 1f;
        yMin = pick(axisLeft.getAxisMinimum(), Math.min(0f, dataYMin), 0f);
        yMax = pick(axisLeft.getAxisMaximum(), dataYMax, yMin + 1f);
        if (yMax <= yMin) yMax = yMin + 1f;
        float range = xMax - xMin;
        width = visibleXRangeMaximum > 0 && visibleXRangeMaximum < range ? visibleXRangeMaximum : range;
        left = Float.isNaN(viewLeft) ? xMin : Math.max(xMin, Math.min(viewLeft, xMax - width));
    }

    private static float pick(float own, float fromData, float fallback) {
        return !Float.isNaN(own) ? own : !Float.isNaN(fromData) ? fromData : fallback;
    }

    protected float px(float x) { return content.left + (x - left) / width * content.width(); }

    protected float py(float y) { return content.bottom - (y - yMin) / (yMax - yMin) * content.height(); }

    protected float density() { return getResources().getDisplayMetrics().density; }

    /** The label count of the axis, in whole granularity steps counted from the first step at or after min. */
    private static float tickStep(AxisBase axis, float range) {
        float step = range / axis.getLabelCount();
        float g = axis.isGranularityEnabled() ? axis.getGranularity() : 0f;
        if (g > 0) step = Math.max(1f, (float) Math.ceil(step / g - 1e-3f)) * g;
        return step;
    }

    /** How many ticks from first in steps of step fit up to last (at most 100). */
    private static int tickCount(float first, float step, float last) {
        return step > 0 ? Math.max(0, Math.min(100, (int) Math.floor((last - first) / step + 1e-3f) + 1)) : 0;
    }

    private static float tickBase(AxisBase axis, float min) {
        float g = axis.isGranularityEnabled() ? axis.getGranularity() : 0f;
        return g > 0 ? (float) Math.ceil(min / g - 1e-3f) * g : min;
    }

    private void style(ComponentBase c) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(c.getTextColor());
        paint.setTypeface(c.getTypeface());
        paint.setTextSize(c.getTextSize() * density());
    }

    private void line(Canvas canvas, float x0, float y0, float x1, float y1, int color, float strokeWidth) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawLine(x0, y0, x1, y1, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calcBounds();
        float d = density();
        float margin = 8 * d;

        float yStep = tickStep(axisLeft, yMax - yMin);
        float yBase = tickBase(axisLeft, yMin);
        float labelWidth = 0f;
        style(axisLeft);
        int yCount = tickCount(yBase, yStep, yMax);
        for (int i = 0; axisLeft.isEnabled() && i < yCount; i++) {
            float v = yBase + i * yStep;
            labelWidth = Math.max(labelWidth, paint.measureText(axisLeft.getValueFormatter().getFormattedValue(v)));
        }
        style(xAxis);
        float xTextHeight = xAxis.isEnabled() ? paint.getFontSpacing() : 0f;
        content.set(getPaddingLeft() + (axisLeft.isEnabled() ? labelWidth + margin : margin / 2),
                getPaddingTop() + margin,
                getWidth() - getPaddingRight() - margin,
                getHeight() - getPaddingBottom() - xTextHeight - margin / 2);
        if (content.height() <= 0) return;
        content.right = Math.max(content.right, content.left);

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        if (axisLeft.isEnabled()) {
            for (int i = 0; i < yCount; i++) {
                float v = yBase + i * yStep;
                float y = py(v);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setPathEffect(axisLeft.getGridDashPathEffect());
                    line(canvas, content.left, y, content.right, y, axisLeft.getGridColor(), d);
                }
                style(axisLeft);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(v), content.left - margin / 2,
                        y + paint.getTextSize() / 3, paint);
            }
        }
        if (axisLeft.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas);

        int saved = canvas.save();
        canvas.clipRect(content.left, 0, content.left + content.width() * phaseX, content.bottom + d);
        drawData(canvas);
        canvas.restoreToCount(saved);

        if (!axisLeft.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas);
        paint.setPathEffect(null);
        if (axisLeft.isEnabled()) line(canvas, content.left, content.top, content.left, content.bottom, axisLeft.getAxisLineColor(), d);
        if (content.width() <= 0) return;
        if (xAxis.isEnabled()) {
            line(canvas, content.left, content.bottom, content.right, content.bottom, xAxis.getAxisLineColor(), d);
            float xStep = tickStep(xAxis, width);
            float xBase = tickBase(xAxis, xMin);
            float first = xBase + (float) Math.ceil((left - xBase) / xStep - 1e-3f) * xStep;
            int xCount = tickCount(first, xStep, left + width);
            for (int i = 0; i < xCount; i++) {
                float v = first + i * xStep;
                float x = px(v);
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setPathEffect(xAxis.getGridDashPathEffect());
                    line(canvas, x, content.top, x, content.bottom, xAxis.getGridColor(), d);
                }
                String label = xAxis.getValueFormatter().getFormattedValue(v);
                if (label == null || label.isEmpty()) continue;
                style(xAxis);
                paint.setTextAlign(Paint.Align.CENTER);
                float half = paint.measureText(label) / 2;
                canvas.drawText(label, Math.max(half, Math.min(x, getWidth() - half)),
                        content.bottom + margin / 4 + paint.getTextSize(), paint);
            }
        }

        if (drawMarkers && marker != null && highlight != null) {
            Entry e = entryFor(highlight);
            if (e != null) {
                float x = px(e.getX());
                if (x >= content.left && x <= content.right) {
                    marker.refreshContent(e, highlight);
                    marker.draw(canvas, x, py(e.getY()));
                }
            }
        }
    }

    private void drawLimitLines(Canvas canvas) {
        float d = density();
        for (LimitLine limitLine : axisLeft.getLimitLines()) {
            float y = py(limitLine.getLimit());
            if (y < content.top || y > content.bottom) continue;
            paint.setPathEffect(null);
            line(canvas, content.left, y, content.right, y, limitLine.getLineColor(), limitLine.getLineWidth() * d);
            String label = limitLine.getLabel();
            if (label != null && !label.isEmpty()) {
                style(axisLeft);
                paint.setTextSize(limitLine.getTextSize() * d);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, content.right, y - limitLine.getLineWidth() * d - 2 * d, paint);
            }
        }
    }

    /** Draws each entry's y, through the set's formatter, just above its point. */
    protected void drawValues(Canvas canvas, DataSet<? extends Entry> set) {
        float d = density();
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setTypeface(null);
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(set.getValueTextSize() * d);
        paint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : set.getEntries()) {
            canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), px(e.getX()), py(e.getY()) - 4 * d, paint);
        }
    }
}

// Stand-in for MPAndroidChart, which no registry serves here: a chart that draws each line set as a
// (straight or smoothed, solid or dashed) line with optional fill, circles and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import java.util.List;

public class LineChart extends Chart<LineData> {
    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void drawData(Canvas canvas) {
        if (data == null) return;
        float d = density();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            Path path = new Path();
            float lastX = 0f, lastY = 0f;
            for (int j = 0; j < entries.size(); j++) {
                float x = px(entries.get(j).getX());
                float y = py(entries.get(j).getY());
                if (j == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Control points sit at the midpoint x, level with each end's y, unlike
                    // MPAndroidChart, which derives them from the set's cubic intensity and the
                    // points on either side.
                    float middle = (lastX + x) / 2f;
                    path.cubicTo(middle, lastY, middle, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                lastX = x;
                lastY = y;
            }
            if (set.isDrawFilledEnabled() && entries.size() > 1) {
                Path fill = new Path(path);
                // This stub closes the fill at the bottom of the content area, whereas
                // MPAndroidChart closes it at the line its fill formatter returns.
                fill.lineTo(lastX, content.bottom);
                fill.lineTo(px(entries.get(0).getX()), content.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int saved = canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    drawable.draw(canvas);
                    canvas.restoreToCount(saved);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setPathEffect(null);
                    paint.setColor(set.getColor());
                    paint.setAlpha(85);
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * d);
            paint.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                // Circles are drawn solid in this stub; MPAndroidChart draws a hole in each by
                // default.
                for (Entry e : entries) canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius() * d, paint);
            }
            if (set.isDrawValuesEnabled()) drawValues(canvas, set);
            if (highlight != null && highlight.getDataSetIndex() == i && set.isHighlightEnabled()
                    && set.isDrawHighlightIndicators()) {
                float hx = px(highlight.getX());
                float hy = py(highlight.getY());
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(set.getHighLightColor());
                paint.setStrokeWidth(d);
                canvas.drawLine(hx, content.top, hx, content.bottom, paint);
                canvas.drawLine(content.left, hy, content.right, hy, paint);
            }
        }
    }
}

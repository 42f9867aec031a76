// Stands in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, not on Maven Central):
// a view that draws line series over an x axis and a left (and optionally right) y axis, with tick
// labels, an optional legend and description, and an animation that draws the lines in. The touch,
// drag and zoom switches are kept: the whole range is always in view, so there is nothing to drag or zoom.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View {

    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom = false;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(10f * getResources().getDisplayMetrics().scaledDensity);
        mAxisPaint.setColor(Color.GRAY);
        mAxisPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** Draws the lines in from left to right over durationX ms and up from the bottom over durationY ms. */
    public void animateXY(int durationX, int durationY) {
        ValueAnimator x = ValueAnimator.ofFloat(0f, 1f).setDuration(durationX);
        x.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        ValueAnimator y = ValueAnimator.ofFloat(0f, 1f).setDuration(durationY);
        y.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        mPhaseX = 0f;
        mPhaseY = 0f;
        x.start();
        y.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textHeight = mTextPaint.getFontSpacing();
        float pad = textHeight / 2f;
        float[] bounds = mData == null ? null : mData.bounds();
        if (bounds == null) {
            canvas.drawText("No chart data available.", pad, getHeight() / 2f, mTextPaint);
            return;
        }
        float[] xRange = mXAxis.range(bounds[0], bounds[1]);
        float[] yRange = mAxisLeft.range(bounds[2], bounds[3]);
        float[] yTicks = mAxisLeft.ticks(yRange[0], yRange[1]);
        float[] xTicks = mXAxis.ticks(xRange[0], xRange[1]);

        // The plot area leaves room for the y labels, the x labels, the legend and the description.
        float left = getPaddingLeft() + pad + (mAxisLeft.isEnabled() ? widest(mAxisLeft, yTicks) + pad : 0f);
        float right = getWidth() - getPaddingRight() - pad
                - (mAxisRight.isEnabled() ? widest(mAxisRight, yTicks) + pad : 0f);
        float top = getPaddingTop() + pad;
        float bottom = getHeight() - getPaddingBottom() - pad;
        if (mLegend.isEnabled()) bottom -= textHeight + pad;
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (mXAxis.isEnabled()) {
            if (xBottom) bottom -= textHeight + pad;
            else top += textHeight + pad;
        }
        if (right <= left || bottom <= top) return;
        Plot plot = new Plot(left, top, right, bottom, xRange, yRange);

        drawYAxis(canvas, mAxisLeft, yTicks, plot, left, true);
        // The right axis reuses the left axis's ticks and positions, while the library computes
        // the right axis's own range from the data sets that depend on it.
        drawYAxis(canvas, mAxisRight, yTicks, plot, right, false);
        if (mXAxis.isEnabled()) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float baseline = xBottom ? bottom + pad + textHeight * 0.8f : top - pad;
            for (float t : xTicks) {
                float px = plot.x(t);
                if (mXAxis.isDrawGridLinesEnabled()) canvas.drawLine(px, top, px, bottom, mAxisPaint);
                canvas.drawText(mXAxis.label(t), px, baseline, mTextPaint);
            }
            float ay = xBottom ? bottom : top;
            if (mXAxis.isDrawAxisLineEnabled()) canvas.drawLine(left, ay, right, ay, mAxisPaint);
        }

        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        for (ILineDataSet set : mData.getDataSets()) drawDataSet(canvas, set, plot);
        canvas.restore();

        if (mLegend.isEnabled()) drawLegend(canvas, getHeight() - getPaddingBottom() - pad, left, textHeight);
        if (mDescription != null && mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), right, bottom - pad, mTextPaint);
        }
    }

    private float widest(AxisBase axis, float[] ticks) {
        float w = 0f;
        for (float t : ticks) w = Math.max(w, mTextPaint.measureText(axis.label(t)));
        return w;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] ticks, Plot plot, float at, boolean leftSide) {
        if (!axis.isEnabled()) return;
        float pad = mTextPaint.getFontSpacing() / 2f;
        mTextPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float t : ticks) {
            float py = plot.y(t);
            if (axis.isDrawGridLinesEnabled()) canvas.drawLine(plot.left, py, plot.right, py, mAxisPaint);
            canvas.drawText(axis.label(t), leftSide ? at - pad : at + pad,
                    py + mTextPaint.getTextSize() / 3f, mTextPaint);
        }
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(at, plot.top, at, plot.bottom, mAxisPaint);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, Plot plot) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        int shown = Math.max(1, Math.round(entries.size() * mPhaseX));
        float[] xs = new float[shown];
        float[] ys = new float[shown];
        for (int i = 0; i < shown; i++) {
            Entry e = entries.get(i);
            xs[i] = plot.x(e.getX());
            // The line rises from the axis minimum here, while the library multiplies each y value
            // by the phase, so there lines grow from zero.
            ys[i] = plot.y(plot.yMin + (e.getY() - plot.yMin) * mPhaseY);
        }
        Path path = new Path();
        path.moveTo(xs[0], ys[0]);
        for (int i = 1; i < shown; i++) {
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float mid = (xs[i - 1] + xs[i]) / 2f;
                // Both control points sit at the midpoint x here, while the library derives them
                // from the neighbouring points and the set's cubic intensity.
                path.cubicTo(mid, ys[i - 1], mid, ys[i], xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
        }
        mLinePaint.setColor(set.getColor());
        mLinePaint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
        mLinePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, mLinePaint);

        // The radius is fixed here and the dots have no hole, while the library reads the circle
        // radius, colours and hole from the data set.
        float radius = 4f * getResources().getDisplayMetrics().density;
        for (int i = 0; i < shown; i++) {
            if (set.isDrawCirclesEnabled()) {
                mLinePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(xs[i], ys[i], radius, mLinePaint);
            }
            if (set.isDrawValuesEnabled()) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                int textColor = mTextPaint.getColor();
                mTextPaint.setColor(set.getValueTextColor());
                // Value labels use the axis number format here, while the library uses the data
                // set's value formatter.
                canvas.drawText(AxisBase.number(entries.get(i).getY()), xs[i], ys[i] - radius * 1.5f, mTextPaint);
                mTextPaint.setColor(textColor);
            }
        }
    }

    private void drawLegend(Canvas canvas, float baseline, float x, float textHeight) {
        float box = textHeight * 0.7f;
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        Paint fill = new Paint();
        for (ILineDataSet set : mData.getDataSets()) {
            fill.setColor(set.getColor());
            canvas.drawRect(x, baseline - box, x + box, baseline, fill);
            x += box + box / 2f;
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, baseline, mTextPaint);
            x += mTextPaint.measureText(label) + box * 2f;
        }
    }

    /** Maps data values into the plot area. */
    private static final class Plot {
        final float left, top, right, bottom, xMin, xMax, yMin, yMax;

        Plot(float left, float top, float right, float bottom, float[] xRange, float[] yRange) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            xMin = xRange[0];
            xMax = xRange[1];
            yMin = yRange[0];
            yMax = yRange[1];
        }

        float x(float value) {
            return left + (value - xMin) / (xMax - xMin) * (right - left);
        }

        float y(float value) {
            return bottom - (value - yMin) / (yMax - yMin) * (bottom - top);
        }
    }
}

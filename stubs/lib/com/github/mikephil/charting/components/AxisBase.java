// Stands in for MPAndroidChart's AxisBase (com.github.PhilJay:MPAndroidChart, not on Maven Central):
// an axis's range, tick spacing, lines and label formatter, and the tick positions drawn from them.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

/**
 * getAxisMinimum and getAxisMaximum give 0 until a bound is set, while the library's getters give
 * the range it computed from the data.
 */
public abstract class AxisBase extends ComponentBase {

    private Float mAxisMinimum;
    private Float mAxisMaximum;
    private float mSpaceMin = 0f;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled = false;
    private int mLabelCount = 6;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private IndexAxisValueFormatter mValueFormatter;

    public float getAxisMinimum() {
        return mAxisMinimum == null ? 0f : mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum == null ? 0f : mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public float getSpaceMin() {
        return mSpaceMin;
    }

    public void setSpaceMin(float space) {
        mSpaceMin = space;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /**
     * The lower limit of 2 matches the library, but the library also caps the count at 25, and
     * this stub does not.
     */
    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, count);
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public IndexAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /**
     * Only an IndexAxisValueFormatter fits here, while the library accepts any axis value
     * formatter.
     */
    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /** The drawn range: a set bound wins; otherwise the data's, with spaceMin below it. */
    public float[] range(float dataMin, float dataMax) {
        float min = mAxisMinimum != null ? mAxisMinimum : dataMin - mSpaceMin;
        // The maximum gets no extra space here, while the library adds spaceMax above the data the
        // way spaceMin is subtracted below it.
        float max = mAxisMaximum != null ? mAxisMaximum : dataMax;
        if (max <= min) {
            min -= 1f;
            max += 1f;
        }
        return new float[]{min, max};
    }

    /** Tick positions over [min, max]: about labelCount steps of 1, 2 or 5 times a power of ten. */
    public float[] ticks(float min, float max) {
        double step = (max - min) / mLabelCount;
        double power = Math.pow(10, Math.floor(Math.log10(step)));
        double unit = step / power;
        step = (unit <= 1 ? 1 : unit <= 2 ? 2 : unit <= 5 ? 5 : 10) * power;
        if (mGranularityEnabled && step < mGranularity) step = mGranularity;
        double first = Math.ceil(min / step) * step;
        int count = (int) Math.floor((max - first) / step + 1e-6) + 1;
        float[] ticks = new float[Math.max(count, 0)];
        for (int i = 0; i < ticks.length; i++) ticks[i] = (float) (first + i * step);
        return ticks;
    }

    /** The label of a tick: the formatter's, or the number itself. */
    public String label(float value) {
        if (mValueFormatter != null) return mValueFormatter.getFormattedValue(value);
        return number(value);
    }

    /** A value as text: whole numbers without decimals, others to one decimal. */
    public static String number(float value) {
        if (value == Math.rint(value)) return String.valueOf((long) value);
        return String.valueOf(Math.round(value * 10f) / 10f);
    }
}

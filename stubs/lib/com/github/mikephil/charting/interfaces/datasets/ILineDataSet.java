// Stands in for MPAndroidChart's ILineDataSet (com.github.PhilJay:MPAndroidChart, not on Maven Central):
// what a LineChart reads from a line series to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public interface ILineDataSet {

    List<Entry> getEntries();

    String getLabel();

    int getColor();

    int getValueTextColor();

    float getLineWidth();

    boolean isDrawValuesEnabled();

    boolean isDrawCirclesEnabled();

    LineDataSet.Mode getMode();
}

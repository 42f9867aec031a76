// Stands in for MPAndroidChart's YAxis (com.github.PhilJay:MPAndroidChart, not on Maven Central):
// a vertical axis, left or right of the chart.
package com.github.mikephil.charting.components;

/**
 * No space is added above or below the data here, while the library's YAxis pads each end by a
 * percentage of the range (10% by default).
 */
public class YAxis extends AxisBase {
}

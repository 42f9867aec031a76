// Stands in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart, not on Maven Central):
// the row of data-set labels under the chart, shown while enabled.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

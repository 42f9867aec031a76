// Stands in for MPAndroidChart's IndexAxisValueFormatter (com.github.PhilJay:MPAndroidChart, not on Maven
// Central): labels an axis value with the given label at that index, and nothing outside the list.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter {

    private final List<String> mValues;

    public IndexAxisValueFormatter(Collection<String> values) {
        mValues = new ArrayList<>(values);
    }

    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= mValues.size()) return "";
        return mValues.get(index);
    }
}

// Stands in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart, not on Maven Central):
// a text drawn in the chart's lower right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    /**
     * The text starts empty here, while the library's Description defaults to "Description Label".
     */
    private String mText = "";

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }
}

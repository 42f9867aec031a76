// Stands in for MPAndroidChart's ComponentBase (com.github.PhilJay:MPAndroidChart, not on Maven Central):
// the part of a chart component that can be switched on or off.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}

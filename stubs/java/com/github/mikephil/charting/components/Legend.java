// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: the chart's legend; this
// stand-in draws none, it keeps only whether it is on.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

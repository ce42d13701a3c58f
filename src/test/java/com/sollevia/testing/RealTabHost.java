package com.sollevia.testing;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow keeps added tabs in a list of its own and never puts their
 * indicators into the TabWidget, so MainActivity.initTabs (which reads each indicator back from the
 * TabWidget) fails. Naming these empty shadows in @Config(shadows = ...) lets the framework's
 * TabHost and TabSpec code run as on a device.
 */
public final class RealTabHost {
    private RealTabHost() {
    }

    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}

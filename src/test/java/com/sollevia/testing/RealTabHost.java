package com.sollevia.testing;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost (the main screen's FragmentTabHost) run its own code under Robolectric: the default
 * shadow keeps the tab specs to itself and puts the indicators on the host instead of its
 * TabWidget, so the main screen's tabs have no indicator views. Use with {@link Spec}:
 * {@code @Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})}.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /** TabHost.TabSpec running its own code, so the real TabHost finds the indicator and content. */
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}

/*
 * Maps module type strings to layout resource ids and numbers the distinct layouts so an adapter
 * can report view types. build hands the builder's own map and list to the registry without
 * copying, so later register calls on that builder also change registries already built.
 */
package com.sollevia.wybx.ui.modules.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleRegistry {

    public static class Builder {
        private final Map<String, Integer> modulesToLayouts = new HashMap<>();
        private final List<Integer> layouts = new ArrayList<>();

        public ModuleRegistry build() {
            return new ModuleRegistry(modulesToLayouts, layouts);
        }

        /**
         * Registering a type again replaces its layout, but the old layout stays in the list and
         * still counts as a view type.
         */
        public Builder register(String moduleType, int layoutId) {
            modulesToLayouts.put(moduleType, layoutId);
            if (!layouts.contains(layoutId)) layouts.add(layoutId);
            return this;
        }

        public Builder register(List<String> moduleTypes, int layoutId) {
            for (String type : moduleTypes) {
                register(type, layoutId);
            }
            return this;
        }
    }

    private final Map<String, Integer> modulesToLayouts;
    private final List<Integer> layouts;

    private ModuleRegistry(Map<String, Integer> modulesToLayouts, List<Integer> layouts) {
        this.modulesToLayouts = modulesToLayouts;
        this.layouts = layouts;
    }

    public int getLayoutId(String moduleType) {
        if (!hasRegistered(moduleType)) {
            throw new RuntimeException("Unregistered type: " + moduleType);
        }
        return modulesToLayouts.get(moduleType);
    }

    /**
     * The view type is the layout's first-registration index: registering a to L1, b to L2 and c
     * to L1 gives a=0, b=1, c=0 and a count of 2.
     */
    public int getLayoutType(String moduleType) {
        return layouts.indexOf(getLayoutId(moduleType));
    }

    public int getLayoutTypeCount() {
        return layouts.size();
    }

    public boolean hasRegistered(String moduleType) {
        return modulesToLayouts.containsKey(moduleType);
    }
}

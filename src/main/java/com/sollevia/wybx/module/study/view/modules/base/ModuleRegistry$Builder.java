/*
 * Collects key-to-layout mappings plus the ordered list of distinct layout ids, then passes both
 * to a new ModuleRegistry.
 */
package com.sollevia.wybx.module.study.view.modules.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleRegistry$Builder {
    final private Map<String, Integer> layoutIds = new HashMap<>();
    /**
     * First registration order fixes view types: a to L1, b to L2, c to L1 gives types 0, 1, 0.
     */
    final private List<Integer> layoutTypes = new ArrayList<>();

    public ModuleRegistry build() {
        return new ModuleRegistry(layoutIds, layoutTypes);
    }

    /**
     * 注册key对应的布局Id
     * eg. register("ad", R.layout.item_ad)
     */
    public ModuleRegistry$Builder register(String key, int layoutId) {
        // Registering a key again replaces its layout id, but the earlier id stays in layoutTypes.
        layoutIds.put(key, layoutId);
        if (!layoutTypes.contains(layoutId)) layoutTypes.add(layoutId);
        return this;
    }

    /**
     * 注册多个key对应的布局Id
     * 适用于多种模块数据统一用一个模块布局的情况
     */
    public ModuleRegistry$Builder register(List<String> keys, int layoutId) {
        for (String key : keys) {
            // Several keys sharing one layout count as a single view type.
            register(key, layoutId);
        }
        return this;
    }
}

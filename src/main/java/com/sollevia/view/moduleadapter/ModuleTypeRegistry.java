/*
 * Maps module type strings to layout resource ids and keeps the distinct layouts in registration
 * order, so each layout gets a stable index that can serve as a ListView view type. Instances come
 * only from Builder, whose register calls fill the map and list that build hands to the registry.
 * Looking up an unregistered type throws.
 */
package com.sollevia.view.moduleadapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleTypeRegistry {

    private final Map<String, Integer> layoutIds;
    /**
     * Holds the distinct layout ids in first-registration order. Registering A to L1, B to L2 and
     * C to L1 gives [L1, L2], so C's view type is 0 and the type count is 2.
     */
    private final List<Integer> viewTypes;

    private ModuleTypeRegistry(Map<String, Integer> layoutIds, List<Integer> viewTypes) {
        this.layoutIds = layoutIds;
        this.viewTypes = viewTypes;
    }

    public int getLayoutId(String type) {
        if (!hasRegistered(type)) {
            throw new RuntimeException("Unregistered type: " + type);
        }

        return layoutIds.get(type);
    }

    public boolean hasRegistered(String type) {
        return layoutIds.containsKey(type);
    }

    int getTypeCount() {
        return viewTypes.size();
    }

    /**
     * getLayoutId throws for an unregistered type, and register always adds a mapped layout to
     * viewTypes, so this never returns -1.
     */
    int getViewType(String type) {
        return viewTypes.indexOf(getLayoutId(type));
    }

    public static class Builder {

        private final Map<String, Integer> layoutIds = new HashMap<>();
        private final List<Integer> viewTypes = new ArrayList<>();

        public ModuleTypeRegistry build() {
            // The builder's own map and list are passed on as they are, so register calls on the
            // same builder after build also change the built registry.
            return new ModuleTypeRegistry(layoutIds, viewTypes);
        }

        /**
         * 注册一个类型
         * 若有不同的type使用相同的的layout,代码如下
         * <pre>
         * new ModuleTypeRegistry.Builder()
         *     .register(Type.DEFAULT, R.layout.itme_type_default)
         *     .register(Type.TYPE_1, R.layout.itme_type_default)
         *     .build()
         * </pre>
         * 可以简写为:
         * <pre>
         * new ModuleTypeRegistry.Builder()
         *     .register(asList(Type.DEFAULT,Type.TYPE_1), R.layout.itme_type_default)
         *     .build()
         * </pre>
         *
         * @param moduleType 类型标识字符串{@link ModuleListAdapter#getModuleType(Object)}的返回值
         * @param layoutId   对应的Layout
         * @return 链式调用Builder
         */
        public Builder register(String moduleType, int layoutId) {
            layoutIds.put(moduleType, layoutId);

            if (!viewTypes.contains(layoutId)) {
                viewTypes.add(layoutId);
            }

            return this;
        }

        /**
         * 使用同一个layout注册多个类型
         * 参考文档:{@link #register(String, int)}
         *
         * @param moduleTypes 多个类型对应的String
         * @param layoutId    对应的Layout
         * @return 链式调用Builder
         */
        public Builder register(List<String> moduleTypes, int layoutId) {
            for (String moduleType : moduleTypes) {
                this.register(moduleType, layoutId);
            }
            return this;
        }
    }
}

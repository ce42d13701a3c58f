/*
 * Lookup filled by the Builder. It resolves a module key to its layout resource id and to a view
 * type index, which is that id's position in the distinct-layout list. It also reports how many
 * types exist, for ListView.
 */
package com.sollevia.wybx.module.study.view.modules.base;

import java.util.List;
import java.util.Map;

/**
 * 模块类型的映射类
 */
public class ModuleRegistry {

    final private Map<String, Integer> layoutIds;
    final private List<Integer> layoutTypes;

    ModuleRegistry(Map<String, Integer> layoutIds, List<Integer> layoutTypes) {

        this.layoutIds = layoutIds;
        this.layoutTypes = layoutTypes;
    }

    /**
     * 获取Key对应的布局R.layout id
     */
    public int getLayoutId(String key) {
        // An unknown key fails here instead of unboxing a null map value.
        if (!hasRegistered(key)) throw new RuntimeException("Unregistered type: " + key);

        //noinspection ConstantConditions
        return layoutIds.get(key);
    }

    /**
     * 获取Key对应的布局Type, 由于 android中ListView支持异构布局, 需要实现 getViewType，因此需要这样一个转换接口
     */
    public int getLayoutType(String key) {

        // The Builder adds every registered id to layoutTypes, so the result falls in 0 to
        // getLayoutTypeCount() minus 1.
        return layoutTypes.indexOf(getLayoutId(key));
    }

    /**
     * 是否含有Key, 返回是否已经注册过
     */
    public boolean hasRegistered(String key) {

        return layoutIds.containsKey(key);
    }

    /**
     * 获取所有注册的布局的种类数
     */
    public int getLayoutTypeCount() {
        // Counts distinct layouts, not keys.
        return layoutTypes.size();
    }
}

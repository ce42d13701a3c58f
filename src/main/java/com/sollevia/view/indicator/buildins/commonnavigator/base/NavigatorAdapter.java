/*
 * Abstract source of a CommonNavigator's tab count, tab views, per-tab weights and indicator. It
 * wraps a DataSetObservable, so the navigator can register an observer and be told to rebuild.
 */
package com.sollevia.view.indicator.buildins.commonnavigator.base;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * CommonNavigator的适配器：页签数、每个页签View和指示物
 */
public abstract class NavigatorAdapter {

    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /**
     * 适应模式下页签所占宽度的权重
     */
    public float getTitleWeight(Context context, int index) {
        return 1;
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    /**
     * Calls onChanged on every registered observer; CommonNavigator's observer then rereads the
     * count and rebuilds all of its views.
     */
    public final void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }

    /**
     * CommonNavigator's observer overrides only onChanged, so invalidation does not rebuild it.
     */
    public final void notifyDataSetInvalidated() {
        mDataSetObservable.notifyInvalidated();
    }
}

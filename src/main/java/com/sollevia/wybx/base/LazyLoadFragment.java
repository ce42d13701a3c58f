/*
 * Calls onFragmentFirstVisible once per created view, at the first moment when the view exists and
 * the user-visible hint is true. That happens either in onViewCreated, when the hint is already
 * true, or in a later setUserVisibleHint(true). firstVisiblePending guards against a second call
 * for the same view.
 */
package com.sollevia.wybx.base;

import android.os.Bundle;
import android.view.View;

public abstract class LazyLoadFragment extends BaseFragment {

    private boolean viewCreated;
    private boolean firstVisiblePending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewCreated = false;
        firstVisiblePending = true;
    }

    /**
     * Fragment第一次可见时调用的方法，在本方法内实现加载数据的操作
     */
    public abstract void onFragmentFirstVisible();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewCreated = true;
        // Re-armed for every new view, so a rebuilt view loads again the first time it becomes
        // visible.
        firstVisiblePending = true;
        if (getUserVisibleHint()) {
            onFragmentFirstVisible();
            firstVisiblePending = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        // Fires on a visible hint that arrives after onViewCreated; a hint that came earlier is
        // handled in onViewCreated.
        if (viewCreated && isVisibleToUser && firstVisiblePending) {
            onFragmentFirstVisible();
            firstVisiblePending = false;
        }
    }
}

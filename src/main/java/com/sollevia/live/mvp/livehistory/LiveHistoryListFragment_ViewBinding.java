/*
 * Binds and releases the single view field srlLiveHistory of LiveHistoryListFragment: the
 * constructor looks up the required view by id and stores it on the fragment, and unbind clears
 * it.
 */
package com.sollevia.live.mvp.livehistory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class LiveHistoryListFragment_ViewBinding implements Unbinder {
    private LiveHistoryListFragment target;

    public LiveHistoryListFragment_ViewBinding(LiveHistoryListFragment target, View source) {
        this.target = target;

        target.srlLiveHistory = Utils.findRequiredViewAsType(source, R.id.srl_live_history_list, "field 'srlLiveHistory'", BxsSmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LiveHistoryListFragment target = this.target;
        // unbind may run once; a second call throws because the target reference is dropped just
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlLiveHistory = null;
    }
}

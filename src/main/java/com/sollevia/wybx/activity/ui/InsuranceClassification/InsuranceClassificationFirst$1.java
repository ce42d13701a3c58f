/*
 * Pull-to-refresh handler for the fragment's list: it allows a pull only when the list can be
 * pulled down, and it starts the reload by posting a runnable to the refresh layout.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.view.View;

import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;

class InsuranceClassificationFirst$1 implements PtrHandler {
    final InsuranceClassificationFirst fragment;

    InsuranceClassificationFirst$1(InsuranceClassificationFirst insuranceClassificationFirst) {
        this.fragment = insuranceClassificationFirst;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view2) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, this.fragment.listView, view2);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // A zero delay queues the network check and reload on the UI thread's message queue
        // instead of running them inside this begin callback.
        this.fragment.refreshLayout.postDelayed(new InsuranceClassificationFirst$1$1(this), 0L);
    }
}

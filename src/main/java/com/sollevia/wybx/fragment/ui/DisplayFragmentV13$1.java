/*
 * Decides whether the fragment's pull-to-refresh may start and schedules the reload, using views
 * bound by the view injector.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;

class DisplayFragmentV13$1 implements PtrHandler {
    final DisplayFragmentV13 fragment;

    DisplayFragmentV13$1(DisplayFragmentV13 this$0) {
        this.fragment = this$0;
    }

    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A touch on the banner refuses the pull before anything else is checked. The pull-down
        // check then runs against the fragment's scroll view, not the content argument.
        return !this.fragment.convenientBanner.isTouching() && PtrDefaultHandler.checkContentCanBePulledDown(frame, this.fragment.scroll, header);
    }

    public void onRefreshBegin(PtrFrameLayout frame) {
        this.fragment.ptrDisplay.postDelayed(new DisplayFragmentV13$1$1(this), 1500);
    }
}

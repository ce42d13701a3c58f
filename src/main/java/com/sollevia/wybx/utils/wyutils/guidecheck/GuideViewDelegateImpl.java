/*
 * Shows a one-time tap-through guide, one view of the list at a time inside the root container.
 * Taps on the root step through the list, and a tap on the last page hides the root and records
 * the key, so later calls with that key return early.
 */
package com.sollevia.wybx.utils.wyutils.guidecheck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.utils.wyutils.WyAppUtils;

import java.util.List;

public class GuideViewDelegateImpl implements GuideViewDelegate {

    /**
     * Index of the page on screen; the click listener shares it, and each showGuide call that gets
     * past the early returns resets it.
     */
    private int currentGuidePage;

    @Override
    public void showGuide(final Context context, final ViewGroup guideRootView, final List<View> guideViewList, final String guideKey) {

        if (guideRootView == null || guideViewList == null || guideViewList.isEmpty()) {
            return;
        }

        if (WyAppUtils.isGuideShown(context, guideKey)) {
            return;
        }

        currentGuidePage = 0;

        guideRootView.removeAllViews();
        guideRootView.addView(guideViewList.get(currentGuidePage));
        guideRootView.setVisibility(View.VISIBLE);
        guideRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With three pages, taps on indices 0 and 1 advance, and the tap on index 2
                // finishes.
                if (currentGuidePage < guideViewList.size() - 1) {
                    currentGuidePage++;

                    guideRootView.removeAllViews();
                    guideRootView.addView(guideViewList.get(currentGuidePage));
                } else {
                    guideRootView.setVisibility(View.GONE);
                    WyAppUtils.setIsGuideShown(context, guideKey, true);
                }
            }
        });

    }

}

/*
 * Shows guide pages one at a time in the container; each tap advances a page, and a tap on the
 * last page hides the container and marks the key shown through GuideUtils, so later calls return
 * at once.
 */
package com.sollevia.module.utils.wyutils.guidecheck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.module.utils.wyutils.GuideUtils;

import java.util.List;

public class GuideViewDelegateImpl implements GuideViewDelegate{

    /**
     * Index of the page on screen, reset by showGuide and advanced by the click listener.
     */
    private int currentGuidePage;

    @Override
    public void showGuide(Context context, ViewGroup rootLayout, List<View> guideViews, String guideKey) {
        if (rootLayout == null || guideViews == null || guideViews.isEmpty()) {
            return;
        }

        if (GuideUtils.isGuideShown(context, guideKey)) {
            return;
        }

        currentGuidePage = 0;
        rootLayout.removeAllViews();
        rootLayout.addView(guideViews.get(currentGuidePage));
        rootLayout.setVisibility(View.VISIBLE);

        rootLayout.setOnClickListener(view -> {
            // Example: with three views, the first tap moves to page 1, the second to page 2, and
            // the third hides the guide.
            if (currentGuidePage < guideViews.size() - 1) {
                currentGuidePage++;
                rootLayout.removeAllViews();
                rootLayout.addView(guideViews.get(currentGuidePage));
            } else {
                rootLayout.setVisibility(View.GONE);
                GuideUtils.setIsGuideShown(context, guideKey, true);
            }
        });
    }
}

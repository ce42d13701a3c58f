/*
 * Supplies a guide overlay for the study tab to a GuideProvider consumer. getView inflates the
 * guide layout, and the other four methods return fixed anchor, fit-position and offset numbers.
 */
package com.sollevia.bigcontent.study.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sollevia.bigcontent.R;
import com.sollevia.view.guide.GuideProvider;

public class StudyTabGuideView implements GuideProvider {
    @Override
    public View getView(LayoutInflater inflater) {
        // The layout is inflated with a null root, so it is not attached to any parent here; the
        // cast requires the layout's root view to be a LinearLayout.
        return (LinearLayout) inflater.inflate(R.layout.layout_guide_study_tab, null);
    }

    @Override
    public int getAnchor() {
        return 1;
    }

    @Override
    public int getFitPosition() {
        return 16;
    }

    @Override
    public int getXOffset() {
        return -20;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}

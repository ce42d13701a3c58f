/*
 * Supplies a guide overlay to the GuideProvider framework: getView inflates the guide layout with
 * no parent view, and the other methods return a fixed anchor, a fixed fit position and zero x and
 * y offsets for placing it.
 */
package com.sollevia.crm.fragment.huoke;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sollevia.view.guide.GuideProvider;
import com.sollevia.crm.R;

public class CrmHuokeGuide implements GuideProvider {
    @Override
    public View getView(LayoutInflater layoutInflater) {
        return (LinearLayout) layoutInflater.inflate(R.layout.guide_crm_huoke, null);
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
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}

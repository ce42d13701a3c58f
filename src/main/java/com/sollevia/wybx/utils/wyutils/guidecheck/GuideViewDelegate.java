/*
 * Contract for showing a sequence of guide views inside a root container, keyed by a guide
 * identifier.
 */
package com.sollevia.wybx.utils.wyutils.guidecheck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface GuideViewDelegate {

    void showGuide(Context context, ViewGroup viewRoot, List<View> guideDatas, String guideKey);
}

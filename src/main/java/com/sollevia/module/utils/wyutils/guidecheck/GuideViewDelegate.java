/*
 * Contract for presenting a list of guide views inside a container layout under a guide key.
 */
package com.sollevia.module.utils.wyutils.guidecheck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface GuideViewDelegate {

    void showGuide(Context context, ViewGroup rootLayout, List<View> guideViews, String guideKey);

}

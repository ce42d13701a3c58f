/*
 * Item view over a BXLLearningSection that keeps only the inherited behaviour and the two-argument
 * constructor used when inflating from XML.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.view.moduleview.BaseItemView;

public class DividerModuleView extends BaseItemView<BXLLearningSection> {

    public DividerModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A module view for BXLLearningSection data that adds nothing to its LinearLayout base beyond the
 * constructor used when inflating it from XML.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.view.modules.LinearLayoutModuleView;

public class DividerModuleView extends LinearLayoutModuleView<BXLLearningSection> {

    public DividerModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

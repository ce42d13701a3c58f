/*
 * A question card variant that differs from its siblings only in the body layout it returns, here
 * the single-image layout.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.wybx.R;

public class QuestionOneImageModuleView extends QuestionModuleComponent {

    public QuestionOneImageModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.item_study_qa_one_image;
    }

}

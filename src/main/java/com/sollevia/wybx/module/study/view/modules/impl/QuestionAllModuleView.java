/*
 * Keeps the parent's question behaviour and only replaces the content layout with
 * item_study_question_all through the layout hook.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.wybx.R;

public class QuestionAllModuleView extends QuestionItemModuleView {

    public QuestionAllModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected int getContentViewLayout() {
        return R.layout.item_study_question_all;
    }
}

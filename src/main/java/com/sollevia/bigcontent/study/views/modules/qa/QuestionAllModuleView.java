/*
 * Question card that reuses QuestionBaseModuleView and only supplies item_study_question_all as
 * the content layout, which the base class installs in onFinishInflate.
 */
package com.sollevia.bigcontent.study.views.modules.qa;

import android.content.Context;
import android.util.AttributeSet;
import com.sollevia.bigcontent.R;


/**
 * 问答--查看所有问题
 */
public class QuestionAllModuleView extends QuestionBaseModuleView {

    public QuestionAllModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.item_study_question_all;
    }

}

/*
 * Wraps a PKBodyModuleView inside the shared question-answer module frame. Inflation installs the
 * header and body layouts, shows the header and looks up the body view. Each attachData then hands
 * the body the module handler, the read-article id list and the same data. The id list must be set
 * through setReadArticleIdArray before attachData for the body to receive it.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.wybx.R;

import java.util.List;

/**
 * 问题辩论模块
 */

public class QuestionArgueModuleView extends BaseQAModuleView<BXBigContentRecommendInfo> {

    PKBodyModuleView bodyModule;

    private List<String> readArticleIds;

    public QuestionArgueModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo data) {
        super.attachData(data);

        // bodyModule is assigned only in onFinishInflate, so this view must be inflated before any
        // data is attached. The handler and ids are passed before the body's own attachData so
        // they are in place while it binds.
        bodyModule.setModuleHandler(getModuleHandler());
        bodyModule.setReadArticleIdArray(readArticleIds);
        bodyModule.attachData(data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setHeaderViewLayout(R.layout.list_item_question_argue_header);
        showHeader(true);

        setContentViewLayout(R.layout.module_study_question_argue_body);

        bodyModule = (PKBodyModuleView) findViewById(R.id.argue_body);
    }

    public void setReadArticleIdArray(List<String> readArticleIds) {
        this.readArticleIds = readArticleIds;
    }
}

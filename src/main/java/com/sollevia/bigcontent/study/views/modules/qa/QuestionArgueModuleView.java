/*
 * Debate-question card that installs a fixed header and a body layout. It then hands the whole
 * bound data, the module handler and the read-id list to the nested PKBodyModuleView.
 */
package com.sollevia.bigcontent.study.views.modules.qa;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;

import java.util.List;
import com.sollevia.bigcontent.R;

/**
 * 辩论题
 */
public class QuestionArgueModuleView extends BaseQAModuleView<BXBigContentRecommendInfo> {

    PKBodyModuleView argueBody;

    private List<String> readArticleIdList;

    public QuestionArgueModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo data) {
        super.attachData(data);
        // The handler and read list are passed again on every bind, so setReadArticleIdArray must
        // be called before attachData to reach the body.
        argueBody.setModuleHandler(getModuleHandler());
        argueBody.setReadArticleIdArray(readArticleIdList);
        argueBody.attachData(data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setHeaderViewLayout(R.layout.item_study_question_argue_header);
        showHeader(true);

        // The body layout is installed before argue_body is looked up, because that view comes
        // from this layout.
        setContentViewLayout(R.layout.module_study_question_argue_body);
        argueBody = findViewById(R.id.argue_body);
    }

    public void setReadArticleIdArray(List<String> readArticleIdArray) {
        this.readArticleIdList = readArticleIdArray;
    }
}

/*
 * Shows a question-and-answer card whose body is only the answer text. The text view is found
 * after inflation, and attachData copies the answer's content into it.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.wybx.R;

public class QATextModuleView extends InteractiveMessageComponent {
    private TextView contentText;

    public QATextModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getHeaderViewLayout() {
        return R.layout.module_study_qa_header;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.module_study_qa_body_text;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentText = (TextView) findViewById(R.id.content);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo bxBigContentRecommendInfo) {
        super.attachData(bxBigContentRecommendInfo);

        BXAskAnswer bxAskAnswer = bxBigContentRecommendInfo.getAskAnswer();
        // With no answer the text is not cleared, so content from an earlier attachData call stays
        // shown.
        if (bxAskAnswer != null) {
            contentText.setText(bxAskAnswer.getContent());
        }
    }

}

/*
 * Shows a question-and-answer card whose body is a voice answer. The superclass binds the shared
 * recommendation data first. attachData then pulls the answer out of that data and either passes
 * the answer's duration and URL to the nested audio view or hides that view. The audio view is
 * looked up once after inflation, so attachData must not run before onFinishInflate.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.wybx.R;

public class QAAudioModuleView extends InteractiveMessageComponent {
    private QAAudioView audioView;

    public QAAudioModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getHeaderViewLayout() {
        return R.layout.module_study_qa_header;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.module_study_qa_body_audio;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The view is cached here for attachData and stays null until inflation finishes.
        audioView = (QAAudioView) findViewById(R.id.audio_view);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo bxBigContentRecommendInfo) {
        super.attachData(bxBigContentRecommendInfo);
        BXAskAnswer bxAskAnswer = bxBigContentRecommendInfo.getAskAnswer();
        // Binds only when the answer, its duration and a non-empty URL all exist; otherwise the
        // audio view is hidden.
        if (bxAskAnswer != null && bxAskAnswer.getVoiceTimeMillis() != null
                && !TextUtils.isEmpty(bxAskAnswer.getVoiceUrl())) {
            // Visibility is set on both branches, so each call fully decides the view's state
            // whatever was bound before.
            audioView.setVisibility(VISIBLE);
            audioView.attachData(bxAskAnswer.getVoiceTimeMillis(), bxAskAnswer.getVoiceUrl());
        } else {
            audioView.setVisibility(GONE);
        }
    }
}

/*
 * Forwards a recommendation's audio detail to an audio item expected as this view's first child,
 * together with the read-ids list, the list position and the module handler. Nothing is inflated
 * here; the child comes from the view's own layout. Clicks on this view are not handled.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.ButterKnife;

import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.module.study.view.StudyDiscoveryAudioItem;

import java.util.List;

public class NewAudioModuleView extends BaseDataView<BXBigContentRecommendInfo> implements View.OnClickListener {

    private List<String> readArticleIdArray;

    public NewAudioModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo data) {
        // The base view receives the data first, including null, before the child is updated.
        super.attachData(data);
        if (data != null) {
            // With no children getChildAt returns null, and neither that nor a child of another
            // type receives anything.
            View childView = getChildAt(0);
            if (childView instanceof StudyDiscoveryAudioItem) {
                StudyDiscoveryAudioItem studyDiscoveryAudioItem = (StudyDiscoveryAudioItem) childView;
                // Uses the list last stored by setReadArticleIdArray, which must therefore be
                // called before attachData to apply.
                studyDiscoveryAudioItem.setReadArticleIdArray(readArticleIdArray);
                studyDiscoveryAudioItem.setPosition(getPosition());
                studyDiscoveryAudioItem.attachData(data.getAudioDetail());
                studyDiscoveryAudioItem.setHandler(getModuleHandler());
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Stores the reference as given for the next attachData call.
     */
    public void setReadArticleIdArray(List<String> readArticleIdArray) {
        this.readArticleIdArray = readArticleIdArray;
    }
}

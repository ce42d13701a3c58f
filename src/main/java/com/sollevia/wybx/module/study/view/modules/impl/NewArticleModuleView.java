/*
 * Forwards a recommendation's article info to an article list item expected as this view's first
 * child, together with the read-ids list, the list position and the module handler. Nothing is
 * inflated here; the child comes from the view's own layout. Clicks on this view are not handled.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.ButterKnife;

import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.module.study.view.StudyDiscoveryArticleListItem;

import java.util.List;

public class NewArticleModuleView extends BaseDataView<BXBigContentRecommendInfo> implements View.OnClickListener {
    private List<String> readArticleIdArray;

    public NewArticleModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo data) {
        // The base view receives the data first, including null, before any of it reaches the
        // child.
        super.attachData(data);
        if (data != null) {
            // getChildAt returns null when there are no children, and then, as with a child of
            // another type, nothing is forwarded.
            View childView = getChildAt(0);
            if (childView instanceof StudyDiscoveryArticleListItem) {
                StudyDiscoveryArticleListItem studyDiscoveryArticleListItem = (StudyDiscoveryArticleListItem) childView;
                // The list is whatever setReadArticleIdArray last stored, so it has to be set
                // before this call to apply.
                studyDiscoveryArticleListItem.setReadArticleIdArray(readArticleIdArray);
                studyDiscoveryArticleListItem.setPosition(getPosition());
                studyDiscoveryArticleListItem.attachData(data.getLearningNewsInfo());
                studyDiscoveryArticleListItem.setHandler(getModuleHandler());
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Stores the reference as given; it is read on each attachData call.
     */
    public void setReadArticleIdArray(List<String> readArticleIdArray) {
        this.readArticleIdArray = readArticleIdArray;
    }
}

/*
 * Wraps an article list row as a module view and forwards each recommendation's news info,
 * position and handler to it.
 */
package com.sollevia.bigcontent.moneycourse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.sollevia.bigcontent.study.views.modules.item.StudyDiscoveryArticleListItem;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class MoneyCourseModuleView extends RelativeLayoutModuleView<BXBigContentRecommendInfo> {

    public MoneyCourseModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo data) {
        super.attachData(data);
        if (data != null) {
            // Only a StudyDiscoveryArticleListItem in the first child slot is fed. Any other
            // layout is ignored, as is null data after the base class has received it.
            View view = getChildAt(0);
            if (view instanceof StudyDiscoveryArticleListItem) {
                StudyDiscoveryArticleListItem courseListItem = (StudyDiscoveryArticleListItem) view;
                courseListItem.setPosition(getPosition());
                courseListItem.attachData(data.getLearningNewsInfo());
                courseListItem.setHandler(getModuleHandler());
            }
        }
    }
}

/*
 * Binds six child views of a recommended-topic item to its fields by resource id, and clears those
 * fields again on unbind. Each lookup carries the name of the field it fills, so a missing view,
 * or one of the wrong type, fails with that name in the message.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class StudyRecommendTopicItem_ViewBinding implements Unbinder {
    private StudyRecommendTopicItem target;

    public StudyRecommendTopicItem_ViewBinding(StudyRecommendTopicItem target) {
        // Uses the item itself as the view tree to search, for an item that holds its own
        // children.
        this(target, target);
    }

    public StudyRecommendTopicItem_ViewBinding(StudyRecommendTopicItem target, View source) {
        this.target = target;

        target.viewBlankHead = Utils.findRequiredView(source, R.id.view_blank_head, "field 'viewBlankHead'");
        target.viewBlankEnd = Utils.findRequiredView(source, R.id.view_blank_end, "field 'viewBlankEnd'");
        target.tvTopicNum = Utils.findRequiredViewAsType(source,  R.id.tv_study_recommend_topic_join_num, "field 'tvTopicNum'", TextView.class);
        target.tvTopicName = Utils.findRequiredViewAsType(source,  R.id.tv_study_recommend_topic_name, "field 'tvTopicName'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source,  R.id.iv_study_recommend_topic_image, "field 'ivImage'", ImageView.class);
        target.llHeader = Utils.findRequiredViewAsType(source,  R.id.ll_study_recommend_header, "field 'llHeader'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StudyRecommendTopicItem target = this.target;
        // The target is nulled before its fields are cleared, so a second unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewBlankHead = null;
        target.viewBlankEnd = null;
        target.tvTopicNum = null;
        target.tvTopicName = null;
        target.ivImage = null;
        target.llHeader = null;
    }
}

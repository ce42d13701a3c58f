/*
 * Looks up the spacer, title, time and cover views of StudyDiscoveryShortVideoItem by id in a
 * source view and assigns them to the item. unbind clears those fields and can be called only
 * once.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class StudyDiscoveryShortVideoItem_ViewBinding implements Unbinder {
    private StudyDiscoveryShortVideoItem target;

    public StudyDiscoveryShortVideoItem_ViewBinding(StudyDiscoveryShortVideoItem target) {
        this(target, target);
    }

    public StudyDiscoveryShortVideoItem_ViewBinding(StudyDiscoveryShortVideoItem target, View source) {
        this.target = target;

        // The spacers bind as plain Views. Each lookup throws if its id is missing from the
        // layout.
        target.viewBlankHead = Utils.findRequiredView(source, R.id.view_blank_head, "field 'viewBlankHead'");
        target.viewBlankEnd = Utils.findRequiredView(source, R.id.view_blank_end, "field 'viewBlankEnd'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_short_video_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_short_video_time, "field 'tvTime'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_short_video, "field 'ivImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        StudyDiscoveryShortVideoItem target = this.target;
        // Repeat calls throw, since the first unbind set target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewBlankHead = null;
        target.viewBlankEnd = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.ivImage = null;
    }
}

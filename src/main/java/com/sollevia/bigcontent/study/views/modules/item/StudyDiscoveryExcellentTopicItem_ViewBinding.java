/*
 * Binds the two spacer views, the title and the image of StudyDiscoveryExcellentTopicItem by id
 * from a source view. unbind clears them again and may run only once.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class StudyDiscoveryExcellentTopicItem_ViewBinding implements Unbinder {
    private StudyDiscoveryExcellentTopicItem target;

    public StudyDiscoveryExcellentTopicItem_ViewBinding(StudyDiscoveryExcellentTopicItem target) {
        this(target, target);
    }

    public StudyDiscoveryExcellentTopicItem_ViewBinding(StudyDiscoveryExcellentTopicItem target, View source) {
        this.target = target;

        // The spacers are plain Views, so no type is checked, but a missing id still throws.
        target.viewBlankHead = Utils.findRequiredView(source, R.id.view_blank_head, "field 'viewBlankHead'");
        target.viewBlankEnd = Utils.findRequiredView(source, R.id.view_blank_end, "field 'viewBlankEnd'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_excellent_topic, "field 'tvTitle'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_excellent_topic, "field 'ivImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        StudyDiscoveryExcellentTopicItem target = this.target;
        // Throws on a repeat call, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewBlankHead = null;
        target.viewBlankEnd = null;
        target.tvTitle = null;
        target.ivImage = null;
    }
}

/*
 * Connects the eight view fields of StudyDiscoveryAudioItem to the views in its layout and clears
 * them again later. The constructor looks up each view by id in the source view and assigns it to
 * the item's field. unbind reverses this and may be called only once.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class StudyDiscoveryAudioItem_ViewBinding implements Unbinder {
    private StudyDiscoveryAudioItem target;

    public StudyDiscoveryAudioItem_ViewBinding(StudyDiscoveryAudioItem target) {
        // Uses the item itself as the view tree to search.
        this(target, target);
    }

    public StudyDiscoveryAudioItem_ViewBinding(StudyDiscoveryAudioItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type, and names the
        // field in the message.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_audio_img, "field 'ivImg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_audio_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_audio_name, "field 'tvName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_audio_num, "field 'tvNum'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_audio_head, "field 'ivHead'", ImageView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_audio_level, "field 'ivLevel'", ImageView.class);
        target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_audio_badge, "field 'ivBadge'", ImageView.class);
        target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_audio_length, "field 'tvLength'", TextView.class);
    }

    @Override
    public void unbind() {
        StudyDiscoveryAudioItem target = this.target;
        // A second unbind throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.tvTitle = null;
        target.tvName = null;
        target.tvNum = null;
        target.ivHead = null;
        target.ivLevel = null;
        target.ivBadge = null;
        target.tvLength = null;
    }
}

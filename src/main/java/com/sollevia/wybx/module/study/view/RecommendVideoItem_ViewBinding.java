/*
 * Assigns the cover image and title fields of a RecommendVideoItem from a view tree. ButterKnife's
 * Utils throws if either id is absent or of the wrong type. unbind nulls both fields and the
 * stored target, and it throws if called a second time.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class RecommendVideoItem_ViewBinding implements Unbinder {
    private RecommendVideoItem target;

    public RecommendVideoItem_ViewBinding(RecommendVideoItem target) {
        // The item serves as both the target and the view searched.
        this(target, target);
    }

    public RecommendVideoItem_ViewBinding(RecommendVideoItem target, View source) {
        this.target = target;

        target.imvRecommendVideo = Utils.findRequiredViewAsType(source, R.id.imv_recommend_video,
                "field 'imvRecommendVideo'", ImageView.class);
        target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title,
                "field 'tvRecommendTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RecommendVideoItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvRecommendVideo = null;
        target.tvRecommendTitle = null;
    }
}

/*
 * Connects the fragment's @BindView fields to the views of its inflated layout and later clears
 * them; ButterKnife.bind in VideoDetailCommentFragment creates this class. The constructor fills
 * every field once, and unbind sets the same ten fields back to null, so both lists must stay in
 * step with the annotated fields.
 */
package com.sollevia.wybx.module.study.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.overscrollview.NewOverScrollView;

public class VideoDetailCommentFragment_ViewBinding implements Unbinder {
    private VideoDetailCommentFragment target;

    public VideoDetailCommentFragment_ViewBinding(VideoDetailCommentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when an id is absent from the layout
        // or its view has another type, so any missing id fails at bind time; the quoted text
        // names the field in that message.
        target.llCommentList = Utils.findRequiredViewAsType(source, R.id.ll_comment_list, "field 'llCommentList'", LinearLayout.class);
        target.tvMoreComment = Utils.findRequiredViewAsType(source, R.id.tv_more_comment, "field 'tvMoreComment'", TextView.class);
        target.rlMoreComment = Utils.findRequiredViewAsType(source, R.id.rl_more_comment, "field 'rlMoreComment'", RelativeLayout.class);
        target.imvCommentBanner = Utils.findRequiredViewAsType(source, R.id.imv_comment_banner, "field 'imvCommentBanner'", ImageView.class);
        target.tvBannerTitle = Utils.findRequiredViewAsType(source, R.id.tv_banner_title, "field 'tvBannerTitle'", TextView.class);
        target.svVideoDetailComment = Utils.findRequiredViewAsType(source, R.id.sv_video_detail_comment, "field 'svVideoDetailComment'", NewOverScrollView.class);
        target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
        target.scShowAll = Utils.findRequiredViewAsType(source, R.id.sc_show_all, "field 'scShowAll'", ScrollView.class);
        target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoDetailCommentFragment target = this.target;
        // A second unbind fails at once, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCommentList = null;
        target.tvMoreComment = null;
        target.rlMoreComment = null;
        target.imvCommentBanner = null;
        target.tvBannerTitle = null;
        target.svVideoDetailComment = null;
        target.tvShowAll = null;
        target.scShowAll = null;
        target.llBanner = null;
        target.tv_no_data = null;
    }
}

/*
 * Binds the course module's eight view fields to children of the given source view and releases
 * them. Every lookup is required and type-checked, so construction either sets all the fields or
 * throws naming the missing one. The single-argument constructor uses the module as its own
 * source. unbind clears target first, which makes a second call throw, then nulls each field.
 */
package com.sollevia.wybx.module.homepage.homepagetimeline.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class HomePageTimelineCourseModule_ViewBinding implements Unbinder {
    private HomePageTimelineCourseModule target;

    public HomePageTimelineCourseModule_ViewBinding(HomePageTimelineCourseModule target) {
        this(target, target);
    }

    public HomePageTimelineCourseModule_ViewBinding(HomePageTimelineCourseModule target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.tvHeadInfo = Utils.findRequiredViewAsType(source, R.id.tv_head_info, "field 'tvHeadInfo'", TextView.class);
        // This is the ImageView whose layout height attachData later resizes before loading the
        // cover.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_homepage_timeline_course_cover, "field 'ivCover'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        HomePageTimelineCourseModule target = this.target;
        // A repeated unbind reaches here with target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivHead = null;
        target.tvHeadName = null;
        target.ivLevel = null;
        target.ivVip = null;
        target.tvHeadInfo = null;
        target.ivCover = null;
        target.tvTime = null;
        target.tvCount = null;
    }
}

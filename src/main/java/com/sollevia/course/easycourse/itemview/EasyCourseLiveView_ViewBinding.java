/*
 * Points the live strip's title, marquee and container fields at children of a source view and
 * clears them once on unbind. The one-argument constructor uses the strip itself as the source.
 */
package com.sollevia.course.easycourse.itemview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.module.study.view.MarqueeView;
import com.sollevia.course.R;

/**
 * 易学首页直播
 */
public class EasyCourseLiveView_ViewBinding implements Unbinder {
    private EasyCourseLiveView target;

    public EasyCourseLiveView_ViewBinding(EasyCourseLiveView target) {
        this(target, target);
    }

    public EasyCourseLiveView_ViewBinding(EasyCourseLiveView target, View source) {
        this.target = target;

        target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
        target.mvLiveModule = Utils.findRequiredViewAsType(source, R.id.mv_live_module, "field 'mvLiveModule'", MarqueeView.class);
        // The container is requested as an EasyCourseLiveView, so the rl_live_module view must be
        // of that class or the lookup throws.
        target.rlLiveModule = Utils.findRequiredViewAsType(source, R.id.rl_live_module, "field 'rlLiveModule'", EasyCourseLiveView.class);
    }

    @Override
    public void unbind() {
        EasyCourseLiveView target = this.target;
        // A second unbind throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLiveTitle = null;
        target.mvLiveModule = null;
        target.rlLiveModule = null;
    }
}

/*
 * Wires the views of MainActivity's layout into its fields, and clears them again. The
 * two-argument constructor looks up each view by id under the given root, checks its type and
 * assigns it to the matching field. unbind nulls the same eight fields and drops the activity
 * reference, so it can run only once per binding.
 */
package com.sollevia.wybx.module;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.widget.MyTabHost;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set when this runs.
     */
    public MainActivity_ViewBinding(MainActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another type, so every one of these views is required.
        target.tabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabHost'", MyTabHost.class);
        target.flTitleContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
        target.flTitleStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
        target.layoutGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'layoutGuide'", RelativeLayout.class);
        target.layoutGuideTitle = Utils.findRequiredViewAsType(source, R.id.iv_guide_title, "field 'layoutGuideTitle'", RelativeLayout.class);
        target.ivRobot = Utils.findRequiredViewAsType(source, R.id.iv_robot, "field 'ivRobot'", ImageView.class);
        target.flRobot = Utils.findRequiredViewAsType(source, R.id.fl_robot_middle_tab, "field 'flRobot'", FrameLayout.class);
        target.tvRobotPrompt = Utils.findRequiredViewAsType(source, R.id.tv_robot_prompt, "field 'tvRobotPrompt'", TextView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second call finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabHost = null;
        target.flTitleContainer = null;
        target.flTitleStatusContainer = null;
        target.layoutGuide = null;
        target.layoutGuideTitle = null;
        target.ivRobot = null;
        target.flRobot = null;
        target.tvRobotPrompt = null;
    }
}

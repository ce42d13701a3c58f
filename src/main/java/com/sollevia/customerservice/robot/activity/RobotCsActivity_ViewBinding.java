/*
 * Looks up ten views of a RobotCsActivity by resource id and stores each one in a field of the
 * activity, then clears those fields on unbind. All lookups happen in the constructor, under
 * either the activity window's decor view or a given root view. After the one allowed unbind call,
 * the binding no longer holds the activity.
 */
package com.sollevia.customerservice.robot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.robot.view.RobotInput;
import com.sollevia.view.waveview.BezierWaveSurfaceView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.customerservice.R;

public class RobotCsActivity_ViewBinding implements Unbinder {
    private RobotCsActivity target;

    public RobotCsActivity_ViewBinding(RobotCsActivity target) {
        // The decor view is the search root, so the activity's content view must already be set
        // before this constructor runs, or the lookups below find nothing.
        this(target, target.getWindow().getDecorView());
    }

    public RobotCsActivity_ViewBinding(RobotCsActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field from the quoted description, if the id is absent
        // under source or the view is not of the given class. So every one of these ten views must
        // exist in the layout.
        target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", IconFont.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_robot_title_history, "field 'tvHistory'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_robot_list, "field 'rvList'", RecyclerView.class);
        target.rlStartPage = Utils.findRequiredViewAsType(source, R.id.rl_robot_start, "field 'rlStartPage'", RelativeLayout.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_robot_icon, "field 'ivIcon'", ImageView.class);
        target.tvWelcomeTop = Utils.findRequiredViewAsType(source, R.id.tv_robot_welcome_top, "field 'tvWelcomeTop'", TextView.class);
        target.tvWelcomeBottom = Utils.findRequiredViewAsType(source, R.id.tv_robot_welcome_bottom, "field 'tvWelcomeBottom'", TextView.class);
        target.inputView = Utils.findRequiredViewAsType(source, R.id.view_input, "field 'inputView'", RobotInput.class);
        target.ivInputBg = Utils.findRequiredViewAsType(source, R.id.iv_input_bg, "field 'ivInputBg'", ImageView.class);
        target.bezierWaveSurfaceView = Utils.findRequiredViewAsType(source, R.id.bezier_wave_view, "field 'bezierWaveSurfaceView'", BezierWaveSurfaceView.class);
    }

    @Override
    public void unbind() {
        RobotCsActivity target = this.target;
        // A second unbind call fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling every field drops the activity's references to its views once the binding is
        // released.
        target.icBack = null;
        target.tvHistory = null;
        target.rvList = null;
        target.rlStartPage = null;
        target.ivIcon = null;
        target.tvWelcomeTop = null;
        target.tvWelcomeBottom = null;
        target.inputView = null;
        target.ivInputBg = null;
        target.bezierWaveSurfaceView = null;
    }
}

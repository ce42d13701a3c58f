/*
 * Binds the focus activity's tab indicator and pager into its fields by id and type, from either
 * the window's decor view or a given root. unbind clears them, and a second unbind throws.
 */
package com.sollevia.wybx.module.study.mvp.expertfocus;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.wybx.R;

public class MvpExpertFocusActivity_ViewBinding implements Unbinder {

    /**
     * Set to null on unbind. A null value marks bindings that have already been cleared.
     */
    private MvpExpertFocusActivity target;

    public MvpExpertFocusActivity_ViewBinding(MvpExpertFocusActivity mvpExpertFocusActivity) {
        // The one-argument form searches the whole window, so the layout must already be inflated
        // for both ids to be found.
        this(mvpExpertFocusActivity, mvpExpertFocusActivity.getWindow().getDecorView());
    }

    public MvpExpertFocusActivity_ViewBinding(MvpExpertFocusActivity mvpExpertFocusActivity, View view) {
        this.target = mvpExpertFocusActivity;
        mvpExpertFocusActivity.indicatorControl = Utils.findRequiredViewAsType(view, R.id.indicator_expert_focus_control, "field 'indicatorControl'", WYIndicator.class);
        mvpExpertFocusActivity.vpExpertFocus = Utils.findRequiredViewAsType(view, R.id.vp_expert_focus, "field 'vpExpertFocus'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MvpExpertFocusActivity mvpExpertFocusActivity = this.target;
        if (mvpExpertFocusActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind call reaches the exception
        // above.
        this.target = null;
        mvpExpertFocusActivity.indicatorControl = null;
        mvpExpertFocusActivity.vpExpertFocus = null;
    }
}

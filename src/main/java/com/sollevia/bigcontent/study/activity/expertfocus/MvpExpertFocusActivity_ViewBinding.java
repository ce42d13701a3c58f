/*
 * Links MvpExpertFocusActivity to its indicator and ViewPager by finding each view by id and
 * assigning it to the activity's fields. unbind clears those fields and allows only one call.
 */
package com.sollevia.bigcontent.study.activity.expertfocus;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.indicator.WYIndicator;

public class MvpExpertFocusActivity_ViewBinding implements Unbinder {

    private MvpExpertFocusActivity target;

    @UiThread
    public MvpExpertFocusActivity_ViewBinding(MvpExpertFocusActivity target) {
        // With only the activity given, lookups search the window's decor view, so the content
        // view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MvpExpertFocusActivity_ViewBinding(MvpExpertFocusActivity target, View source) {
        this.target = target;

        target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_expert_focus_control, "field 'indicatorControl'", WYIndicator.class);
        target.vpExpertFocus = Utils.findRequiredViewAsType(source, R.id.vp_expert_focus, "field 'vpExpertFocus'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MvpExpertFocusActivity target = this.target;
        // Clearing target first makes any later unbind throw IllegalStateException instead of
        // silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicatorControl = null;
        target.vpExpertFocus = null;
    }
}

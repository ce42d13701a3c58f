/*
 * Fills the three view fields that NewPosterActivity marks with @BindView, by looking up their ids
 * under a root view. When no root is passed, the activity's window decor view is used. unbind
 * clears those fields and drops the activity reference, and a second unbind throws
 * IllegalStateException.
 */
package com.sollevia.sign.poster.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.sign.R;

public class NewPosterActivity_ViewBinding implements Unbinder{
    private NewPosterActivity activity;

    public NewPosterActivity_ViewBinding(NewPosterActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public NewPosterActivity_ViewBinding(NewPosterActivity activity, View view) {
        this.activity = activity;
        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // has another type.
        activity.indicator = Utils.findRequiredViewAsType(view, R.id.indicator_poster_tab_control, "field 'indicator'", WYIndicator.class);
        activity.vpPoster = Utils.findRequiredViewAsType(view, R.id.vp_new_poster, "field 'vpPoster'", ViewPager.class);
        activity.emptyLayout = Utils.findRequiredViewAsType(view, R.id.empty_layout,"field 'emptyLayout'",EmptyLayout.class);
    }


    @Override
    public void unbind() {
        NewPosterActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.indicator = null;
        activity.vpPoster = null;
        activity.emptyLayout = null;
    }
}

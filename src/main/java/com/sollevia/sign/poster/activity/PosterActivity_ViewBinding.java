/*
 * Finds the five views PosterActivity uses by resource id, within the window's decor view or a
 * given root, stores them in its fields, and nulls them again on unbind. Each lookup throws if the
 * id is missing or the view has the wrong type. A second unbind throws IllegalStateException
 * because the first call clears the target.
 */
package com.sollevia.sign.poster.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.sign.R;

public class PosterActivity_ViewBinding implements Unbinder {
    private PosterActivity target;

    public PosterActivity_ViewBinding(PosterActivity target) {
        // The decor view covers the whole window, so the activity's layout must already be in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    public PosterActivity_ViewBinding(PosterActivity target, View source) {
        this.target = target;

        target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", IconFont.class);
        target.vpPoster = Utils.findRequiredViewAsType(source, R.id.vp_poster, "field 'vpPoster'", ViewPager.class);
        target.llPosterContainer = Utils.findRequiredViewAsType(source, R.id.ll_poster_container, "field 'llPosterContainer'", LinearLayout.class);
        target.llNoPoster = Utils.findRequiredViewAsType(source, R.id.ll_no_poster, "field 'llNoPoster'", LinearLayout.class);
        target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_poster_prompt, "field 'tvPrompt'", TextView.class);
    }

    @Override
    public void unbind() {
        PosterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the view references held by the activity.
        target.icBack = null;
        target.vpPoster = null;
        target.llPosterContainer = null;
        target.llNoPoster = null;
        target.tvPrompt = null;
    }
}

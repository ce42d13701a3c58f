/*
 * Binds the prestige activity's labels, tab containers, indicator and pager to views found by id,
 * and clears them on unbind. The one-argument constructor takes the window's decor view as the
 * root for the lookups.
 */
package com.sollevia.live.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.SimpleIndicator;
import com.sollevia.live.R;

public class LivePrestigeActivity_ViewBinding implements Unbinder {
    private LivePrestigeActivity target;

    public LivePrestigeActivity_ViewBinding(LivePrestigeActivity activity) {
        this(activity, activity.getWindow()
                .getDecorView());
    }

    /**
     * findRequiredViewAsType throws when an id is absent from the root or the view is not of the
     * requested type, so binding fails at once rather than leaving a field null.
     */
    public LivePrestigeActivity_ViewBinding(LivePrestigeActivity activity, View view) {
        this.target = activity;
        activity.tvLivePrestigeMonth = Utils.findRequiredViewAsType(view, R.id.tv_live_prestige_month,
                "field 'tvLivePrestigeMonth'", TextView.class);
        activity.tvLivePrestigeTotal = Utils.findRequiredViewAsType(view, R.id.tv_live_prestige_total,
                "field 'tvLivePrestigeTotal'", TextView.class);
        activity.vpLivePrestigeIndicator = Utils.findRequiredViewAsType(view,
                R.id.vp_live_prestige_indicator, "field 'vpLivePrestigeIndicator'",
                SimpleIndicator.class);
        activity.vpLivePrestige = Utils.findRequiredViewAsType(view, R.id.vp_live_prestige,
                "field 'vpLivePrestige'", ViewPager.class);
        activity.rlLivePrestigeMonth = Utils.findRequiredViewAsType(view, R.id.rl_live_prestige_month,
                "field 'rlLivePrestigeMonth'", RelativeLayout.class);
        activity.rlLivePrestigeTotal = Utils.findRequiredViewAsType(view, R.id.rl_live_prestige_total,
                "field 'rlLivePrestigeTotal'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Only the first unbind succeeds. It clears target so a second call throws, then nulls
        // every bound field, after which the activity's null checks on the indicator and pager
        // skip their work.
        LivePrestigeActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.tvLivePrestigeMonth = null;
        activity.tvLivePrestigeTotal = null;
        activity.vpLivePrestigeIndicator = null;
        activity.vpLivePrestige = null;
        activity.rlLivePrestigeMonth = null;
        activity.rlLivePrestigeTotal = null;
    }
}

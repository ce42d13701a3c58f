/*
 * Looks up the activity's indicator and pager views by id, stores them in its fields, and clears
 * those fields again on unbind.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepagemainattention;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.bigcontent.R;

public class HomePageAttentionActivity_ViewBinding implements Unbinder {
    private HomePageAttentionActivity target;

    public HomePageAttentionActivity_ViewBinding(HomePageAttentionActivity target) {
        // With no explicit root, the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public HomePageAttentionActivity_ViewBinding(HomePageAttentionActivity target, View source) {
        this.target = target;

        // Throws an exception naming the field if the id is absent or the view has another type.
        target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_attention_control, "field 'indicatorControl'", WYIndicator.class);
        target.vpHomePageViewPage = Utils.findRequiredViewAsType(source, R.id.vp_home_page_viewpage, "field 'vpHomePageViewPage'", ViewPager.class);
    }

    @Override
    public void unbind() {
        HomePageAttentionActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicatorControl = null;
        target.vpHomePageViewPage = null;
    }
}

/*
 * Binds SquareFragment's annotated view fields to views found by id under a given root, and clears
 * them again on unbind. The constructor looks up each id with findRequiredViewAsType, which fails
 * with an exception when the view is missing or has another type, naming the field in the message.
 * After unbind every bound field is null, so fragment code that runs after onDestroyView has to
 * check the views it touches.
 */
package com.sollevia.wybx.module.community.mvp.communitymain.square;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sollevia.view.dragtoplayout.DragTopLayoutEx;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class SquareFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null marks the bindings as cleared.
     */
    private SquareFragment target;

    /**
     * Each lookup pairs a layout id with one field. The quoted text names the field in the error
     * raised when the lookup fails.
     */
    public SquareFragment_ViewBinding(SquareFragment target, View source) {
        this.target = target;

        target.llRecommendCircle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_recommend_circle, "field 'llRecommendCircle'", LinearLayout.class);
        target.tvMoreCircle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_more_circle, "field 'tvMoreCircle'", TextView.class);
        target.recommendCircleItem1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.circle_1, "field 'recommendCircleItem1'", RecommendCircleItem.class);
        target.recommendCircleItem2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.circle_2, "field 'recommendCircleItem2'", RecommendCircleItem.class);
        target.recommendCircleItem3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.circle_3, "field 'recommendCircleItem3'", RecommendCircleItem.class);
        target.recommendCircleItem4 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.circle_4, "field 'recommendCircleItem4'", RecommendCircleItem.class);
        target.llRecommendTopic = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_recommend_topic, "field 'llRecommendTopic'", LinearLayout.class);
        target.llCoverWrapper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_cover_wrapper, "field 'llCoverWrapper'", LinearLayout.class);
        target.ivRecommendTopic1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_recommend_topic_1, "field 'ivRecommendTopic1'", ImageView.class);
        target.ivRecommendTopic2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_recommend_topic_2, "field 'ivRecommendTopic2'", ImageView.class);
        target.llCategory = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
        target.tabCategory = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tab_category, "field 'tabCategory'", TabLayout.class);
        target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.dtlContainerMainActivity = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dtl_container_main_activity, "field 'dtlContainerMainActivity'", DragTopLayoutEx.class);
        target.ptrDisplay = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
    }

    /**
     * A second call throws IllegalStateException, because target is already null. The reference is
     * cleared before the fifteen view fields are nulled, so any later call fails fast.
     */
    @Override
    public void unbind() {
        SquareFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRecommendCircle = null;
        target.tvMoreCircle = null;
        target.recommendCircleItem1 = null;
        target.recommendCircleItem2 = null;
        target.recommendCircleItem3 = null;
        target.recommendCircleItem4 = null;
        target.llRecommendTopic = null;
        target.llCoverWrapper = null;
        target.ivRecommendTopic1 = null;
        target.ivRecommendTopic2 = null;
        target.llCategory = null;
        target.tabCategory = null;
        target.viewPager = null;
        target.dtlContainerMainActivity = null;
        target.ptrDisplay = null;
    }
}

/*
 * Connects the view fields of CustomerBriefIntroActivity to the views of its inflated layout and
 * clears them again. Either constructor looks up each view by resource id under a root view and
 * writes it into the matching activity field. unbind nulls the same fields once and rejects a
 * second call. A field bound in the constructor but left out of unbind would keep its view
 * referenced after unbinding.
 */
package com.sollevia.wybx.module.customer.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.dragtoplayout.DragTopLayoutEx;
import com.sollevia.view.widgets.SimpleIndicator;
import com.sollevia.wybx.R;

public class CustomerBriefIntroActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the fields can be cleared; null afterwards marks the binding as spent.
     */
    private CustomerBriefIntroActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set when this runs, otherwise every required lookup fails.
     */
    public CustomerBriefIntroActivity_ViewBinding(CustomerBriefIntroActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerBriefIntroActivity_ViewBinding(CustomerBriefIntroActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field when the id is missing
        // under source or the view is not of the given class. A layout change therefore fails at
        // bind time rather than as a later null or cast error.
        target.rlBackArrow = Utils.findRequiredViewAsType(source, R.id.rl_back_arrow, "field 'rlBackArrow'", RelativeLayout.class);
        target.rlOption = Utils.findRequiredViewAsType(source, R.id.rl_option, "field 'rlOption'", RelativeLayout.class);
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
        target.ivCustomerHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_customer_head_icon, "field 'ivCustomerHeadIcon'", ImageView.class);
        target.llUserBriefIntro = Utils.findRequiredViewAsType(source, R.id.ll_user_brief_intro, "field 'llUserBriefIntro'", LinearLayout.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvIsComplete = Utils.findRequiredViewAsType(source, R.id.tv_is_complete, "field 'tvIsComplete'", TextView.class);
        target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
        target.tvGotoDetail = Utils.findRequiredViewAsType(source, R.id.tv_goto_detail, "field 'tvGotoDetail'", TextView.class);
        target.tvActivityRecord = Utils.findRequiredViewAsType(source, R.id.tv_activity_record, "field 'tvActivityRecord'", TextView.class);
        target.tvActivityRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_record_count, "field 'tvActivityRecordCount'", TextView.class);
        target.tvPlanBookRecord = Utils.findRequiredViewAsType(source, R.id.tv_plan_book_record, "field 'tvPlanBookRecord'", TextView.class);
        target.tvPlanBookCount = Utils.findRequiredViewAsType(source, R.id.tv_plan_book_count, "field 'tvPlanBookCount'", TextView.class);
        target.tvOrderRecord = Utils.findRequiredViewAsType(source, R.id.tv_order_record, "field 'tvOrderRecord'", TextView.class);
        target.tvOrderRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_order_record_count, "field 'tvOrderRecordCount'", TextView.class);
        target.dtlContainer = Utils.findRequiredViewAsType(source, R.id.dtl_container, "field 'dtlContainer'", DragTopLayoutEx.class);
        target.vpIndicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'vpIndicator'", SimpleIndicator.class);
        target.vpRecord = Utils.findRequiredViewAsType(source, R.id.vp_record, "field 'vpRecord'", ViewPager.class);
        target.llActivityRecord = Utils.findRequiredViewAsType(source,R.id.ll_activity_record,"field 'llActivityRecord'", LinearLayout.class);
        target.llPlanbookRecord = Utils.findRequiredViewAsType(source,R.id.ll_planbook_record,"field 'llPlanbookRecord'", LinearLayout.class);
        target.llOrderRecord = Utils.findRequiredViewAsType(source,R.id.ll_order_record,"field 'llOrderRecord'", LinearLayout.class);
        // Typed only as ViewGroup, so any container class in the layout is accepted for this id.
        target.llBottomButtons  = Utils.findRequiredViewAsType(source,R.id.ll_bottom_button,"field 'llBottomButtons'", ViewGroup.class);
        target.tvPlanbook  = Utils.findRequiredViewAsType(source,R.id.custom_bomttom_left,"field 'tvPlanbook'", TextView.class);
        target.tvGift  = Utils.findRequiredViewAsType(source,R.id.custom_bomttom_right,"field 'tvGift'", TextView.class);
        target.rlPhone  = Utils.findRequiredViewAsType(source,R.id.rl_phone,"field 'rlPhone'", RelativeLayout.class);
        target.rlMsg  = Utils.findRequiredViewAsType(source,R.id.rl_msg,"field 'rlMsg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CustomerBriefIntroActivity target = this.target;
        // Throwing here makes a double unbind fail loudly instead of silently nulling an already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means any later call hits the check above.
        this.target = null;

        // Nulling every field releases the views, so the activity no longer references its view
        // tree; reading these fields afterwards gives null.
        target.rlBackArrow = null;
        target.rlOption = null;
        target.rlTitleBar = null;
        target.ivCustomerHeadIcon = null;
        target.llUserBriefIntro = null;
        target.tvCustomerName = null;
        target.tvIsComplete = null;
        target.tvCustomerPhone = null;
        target.tvGotoDetail = null;
        target.tvActivityRecord = null;
        target.tvActivityRecordCount = null;
        target.tvPlanBookRecord = null;
        target.tvPlanBookCount = null;
        target.tvOrderRecord = null;
        target.tvOrderRecordCount = null;
        target.dtlContainer = null;
        target.vpIndicator = null;
        target.vpRecord = null;
        target.llActivityRecord = null;
        target.llPlanbookRecord = null;
        target.llOrderRecord = null;
        target.llBottomButtons = null;
        target.tvPlanbook = null;
        target.tvGift = null;
        target.rlPhone = null;
        target.rlMsg = null;
    }
}

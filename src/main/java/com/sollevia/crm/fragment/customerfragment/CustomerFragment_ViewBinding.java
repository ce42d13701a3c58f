/*
 * Connects a CustomerFragment's view fields to the views of its layout and later releases them.
 * The constructor looks up each id inside source, checks that the view exists and has the expected
 * class, and stores it in the matching fragment field. unbind then nulls every one of those fields
 * and drops the target. The fields must be reachable from this package, and unbind can run only
 * once per binding object.
 */
package com.sollevia.crm.fragment.customerfragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.entrancehorizontallayout.EntranceHorizontalLayout;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.wybx.module.livevideo.view.ScrollChangeScrollView;

public class CustomerFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind and null afterwards, which is how a repeated
     * unbind is detected.
     */
    private CustomerFragment target;

    /**
     * source must be the inflated root that contains every id below. A missing id or a wrong view
     * class makes the lookup throw with the quoted field description, so the layout and these ids
     * must change together.
     */
    public CustomerFragment_ViewBinding(CustomerFragment target, View source) {
        this.target = target;

        target.rlCustomerRootView = Utils.findRequiredViewAsType(source, R.id.rl_customer_root_view, "field 'rlCustomerRootView'", RelativeLayout.class);
        target.rlCustomerGuide = Utils.findRequiredViewAsType(source, R.id.rl_customer_guide, "field 'rlCustomerGuide'", RelativeLayout.class);
        target.svCustomerFragmentAll = Utils.findRequiredViewAsType(source, R.id.sv_customer_fragment_all, "field 'svCustomerFragmentAll'", ScrollChangeScrollView.class);
        // The fragment field is spelled llvustomerDynamic as well; renaming it there requires
        // renaming it here.
        target.llvustomerDynamic = Utils.findRequiredViewAsType(source, R.id.llv_customer_dynamic, "field 'llvustomerDynamic'", LinearListView.class);
        target.rlDynamicLookMore = Utils.findRequiredViewAsType(source, R.id.rl_dynamic_look_more, "field 'rlDynamicLookMore'", RelativeLayout.class);
        target.tvDynamicTitle = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_title, "field 'tvDynamicTitle'", TextView.class);
        // These two lookups use findRequiredView with no type, so the fields receive a plain View
        // and any widget class is accepted.
        target.viewCustomerDynamicWhite = Utils.findRequiredView(source, R.id.view_customer_dynamic_white, "field 'viewCustomerDynamicWhite'");
        target.viewCustomerDynamicGray = Utils.findRequiredView(source, R.id.view_customer_dynamic_gray, "field 'viewCustomerDynamicGray'");
        target.rlUncreateRecord = Utils.findRequiredViewAsType(source, R.id.rl_uncreate_record_main, "field 'rlUncreateRecord'", RelativeLayout.class);
        target.rlRecentBirth = Utils.findRequiredViewAsType(source, R.id.rl_recent_birth, "field 'rlRecentBirth'", RelativeLayout.class);
        target.rlAlreadyDealDone = Utils.findRequiredViewAsType(source, R.id.rl_already_deal_done, "field 'rlAlreadyDealDone'", RelativeLayout.class);
        target.rlCustomerRecordAll = Utils.findRequiredViewAsType(source, R.id.rl_customer_record_all, "field 'rlCustomerRecordAll'", RelativeLayout.class);
        target.tvCustomerRecordAll = Utils.findRequiredViewAsType(source, R.id.tv_customer_record_all, "field 'tvCustomerRecordAll'", TextView.class);
        target.tvUncreateRecordNum = Utils.findRequiredViewAsType(source, R.id.tv_uncreate_record_num, "field 'tvUncreateRecordNum'", TextView.class);
        target.tvRecentBirthNum = Utils.findRequiredViewAsType(source, R.id.tv_recent_birth_num, "field 'tvRecentBirthNum'", TextView.class);
        target.tvAlreadyDealDoneNum = Utils.findRequiredViewAsType(source, R.id.tv_already_deal_done_num, "field 'tvAlreadyDealDoneNum'", TextView.class);
        target.rlWaitPay = Utils.findRequiredViewAsType(source, R.id.rl_wait_pay, "field 'rlWaitPay'", RelativeLayout.class);
        target.rlPolicyRemind = Utils.findRequiredViewAsType(source, R.id.rl_policy_remind, "field 'rlPolicyRemind'", RelativeLayout.class);
        target.tvWaitPayNum = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_num, "field 'tvWaitPayNum'", TextView.class);
        target.tvPolicyRemindNum = Utils.findRequiredViewAsType(source, R.id.tv_policy_remind_num, "field 'tvPolicyRemindNum'", TextView.class);
        target.ehlIconCrmList = Utils.findRequiredViewAsType(source, R.id.ehl_icon_crm_list, "field 'ehlIconCrmList'", EntranceHorizontalLayout.class);
    }

    @Override
    public void unbind() {
        CustomerFragment target = this.target;
        // A second unbind fails here instead of silently doing nothing, since target was cleared
        // on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling the fields means the binding no longer keeps the
        // fragment alive.
        this.target = null;

        // Nulling each view field lets the fragment drop references to views that are being
        // destroyed; any fragment code that runs after this must handle these fields being null.
        target.rlCustomerRootView = null;
        target.rlCustomerGuide = null;
        target.svCustomerFragmentAll = null;
        target.llvustomerDynamic = null;
        target.rlDynamicLookMore = null;
        target.tvDynamicTitle = null;
        target.viewCustomerDynamicWhite = null;
        target.viewCustomerDynamicGray = null;
        target.rlUncreateRecord = null;
        target.rlRecentBirth = null;
        target.rlAlreadyDealDone = null;
        target.rlCustomerRecordAll = null;
        target.tvCustomerRecordAll = null;
        target.tvUncreateRecordNum = null;
        target.tvRecentBirthNum = null;
        target.tvAlreadyDealDoneNum = null;
        target.rlWaitPay = null;
        target.rlPolicyRemind = null;
        target.tvWaitPayNum = null;
        target.tvPolicyRemindNum = null;
        target.ehlIconCrmList = null;
    }
}

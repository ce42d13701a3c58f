/*
 * Looks up each view that CustomerDetailsFragment uses inside a root view by resource id, stores
 * it in the matching fragment field, and sets all those fields back to null on unbind. The
 * constructor must run before the fragment touches any of these fields. unbind may succeed only
 * once per binding, because it drops its own reference to the fragment. No click listeners are
 * attached here, so every lookup below is a plain field assignment.
 */
package com.sollevia.crm.fragment.customernewdetails;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.crm.R;

/**
 * Holds the link between one fragment instance and its views, and the Unbinder contract lets the
 * caller release those views later without knowing the field list.
 */
public class CustomerDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as the "already cleared"
     * marker, so this field is the only state that separates a live binding from a spent one.
     */
    private CustomerDetailsFragment target;

    /**
     * Every lookup searches the source hierarchy and fails with an exception naming the quoted
     * field if the id is absent, so a layout missing any of these ids stops binding at the first
     * missing one rather than leaving a null field.
     */
    public CustomerDetailsFragment_ViewBinding(CustomerDetailsFragment target, View source) {
        this.target = target;

        // The AsType variant also casts the found view to the given class, so a layout that uses a
        // different widget type for this id fails here instead of at first use in the fragment.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        // Bound as a plain View with no cast, so any widget type in the layout is accepted for
        // this id; the same holds for viewLine.
        target.titleBar = Utils.findRequiredView(source, R.id.rl_title_bar, "field 'titleBar'");
        target.ifLeftTitle = Utils.findRequiredViewAsType(source, R.id.if_left_title, "field 'ifLeftTitle'", IconFont.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadMoreRecyclerView.class);
        target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
        target.rlCustomerDetailsPersonalInfo = Utils.findRequiredViewAsType(source, R.id.rl_customer_details_personal_info, "field 'rlCustomerDetailsPersonalInfo'", RelativeLayout.class);
        target.tvCustomerDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_name, "field 'tvCustomerDetailsName'", TextView.class);
        target.rlCustomerDetailsHeadPhone = Utils.findRequiredViewAsType(source, R.id.rl_customer_details_head_phone, "field 'rlCustomerDetailsHeadPhone'", RelativeLayout.class);
        target.rlCustomerDetailsInfoPolicy = Utils.findRequiredViewAsType(source, R.id.rl_customer_details_info_policy, "field 'rlCustomerDetailsInfoPolicy'", RelativeLayout.class);
        target.ifRightTitleOutMore = Utils.findRequiredViewAsType(source, R.id.if_right_title_out_more, "field 'ifRightTitleOutMore'", IconFont.class);
        target.tvTitleBg = Utils.findRequiredViewAsType(source, R.id.tv_title_bg, "field 'tvTitleBg'", TextView.class);
        target.rlCustomerDetailsSelectDynamic = Utils.findRequiredViewAsType(source, R.id.rl_customer_details_select_dynamic, "field 'rlCustomerDetailsSelectDynamic'", RelativeLayout.class);
        target.tvCustomerDetailsRecord = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_record, "field 'tvCustomerDetailsRecord'", TextView.class);
        // The deleted-customer screen below has a second EmptyLayout under a different id, so the
        // two empty states can be shown independently of each other.
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.el_widget_empty_view, "field 'emptyLayout'", EmptyLayout.class);
                target.llWidgetEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_widget_empty_view, "field 'llWidgetEmptyView'", LinearLayout.class);
        target.rlCustomerDeletedNoData = Utils.findRequiredViewAsType(source, R.id.rl_customer_deleted_no_data, "field 'rlCustomerDeletedNoData'", RelativeLayout.class);
        target.elCustomerDeletedNoData = Utils.findRequiredViewAsType(source, R.id.el_customer_deleted_no_data, "field 'elCustomerDeletedNoData'", EmptyLayout.class);
        target.ifLeftTitleDeleted = Utils.findRequiredViewAsType(source, R.id.if_left_title_deleted, "field 'ifLeftTitleDeleted'", IconFont.class);
        target.rlCustomerClientFootmarkTips = Utils.findRequiredViewAsType(source, R.id.rl_customer_client_footmark_tips, "field 'rlCustomerClientFootmarkTips'", RelativeLayout.class);
        target.tvCustomerClientFootmarkTips = Utils.findRequiredViewAsType(source, R.id.tv_customer_client_footmark_tips, "field 'tvCustomerClientFootmarkTips'", TextView.class);
        target.tflCustomerLabel = Utils.findRequiredViewAsType(source, R.id.tfl_customer_label, "field 'tflCustomerLabel'", TagFlowLayout.class);
        target.rlCustomerLabel = Utils.findRequiredViewAsType(source, R.id.rl_customer_label, "field 'rlCustomerLabel'", RelativeLayout.class);
        target.ifCustomerLabelArrow = Utils.findRequiredViewAsType(source, R.id.if_customer_label_arrow, "field 'ifCustomerLabelArrow'", IconFont.class);
        target.tvCustomerNoLabel = Utils.findRequiredViewAsType(source, R.id.tv_customer_no_label, "field 'tvCustomerNoLabel'", TextView.class);
        target.tvCustomerNoLabelAdd = Utils.findRequiredViewAsType(source, R.id.tv_customer_no_label_add, "field 'tvCustomerNoLabelAdd'", TextView.class);
        target.clOrderCheckup = Utils.findRequiredViewAsType(source, R.id.cl_order_checkup, "field 'clOrderCheckup'", ConstraintLayout.class);
        // Both order containers are ConstraintLayout, so their layout entries must be
        // ConstraintLayout or a subclass for the cast to pass.
        target.clOrderCount = Utils.findRequiredViewAsType(source, R.id.cl_order_count, "field 'clOrderCount'", ConstraintLayout.class);
    }

    /**
     * Clears every field this constructor set, so the fragment no longer holds references to views
     * that are being destroyed.
     */
    @Override
    public void unbind() {
        // Copied to a local first because the field is nulled before the fragment fields are
        // cleared, and the local keeps access to the fragment for the assignments that follow.
        CustomerDetailsFragment target = this.target;
        // A second unbind call finds the field already null and throws, so callers must pair each
        // binding with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the same order they were bound; after this, any fragment code
        // reading them sees null, so view access has to stop before unbind.
        target.appBarLayout = null;
        target.titleBar = null;
        target.ifLeftTitle = null;
        target.tvCenter = null;
        target.viewLine = null;
        target.rvList = null;
        target.ivHeadPortrait = null;
        target.rlCustomerDetailsPersonalInfo = null;
        target.tvCustomerDetailsName = null;
        target.rlCustomerDetailsHeadPhone = null;
        target.rlCustomerDetailsInfoPolicy = null;
        target.ifRightTitleOutMore = null;
        target.tvTitleBg = null;
        target.rlCustomerDetailsSelectDynamic = null;
        target.tvCustomerDetailsRecord = null;
        target.emptyLayout = null;
                target.llWidgetEmptyView = null;
        target.rlCustomerDeletedNoData = null;
        target.elCustomerDeletedNoData = null;
        target.ifLeftTitleDeleted = null;
        target.rlCustomerClientFootmarkTips = null;
        target.tvCustomerClientFootmarkTips = null;
        target.tflCustomerLabel = null;
        target.rlCustomerLabel = null;
        target.ifCustomerLabelArrow = null;
        target.tvCustomerNoLabel = null;
        target.tvCustomerNoLabelAdd = null;
        target.clOrderCheckup = null;
        target.clOrderCount = null;
    }
}

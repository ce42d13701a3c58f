/*
 * Sets IncomeActivity's annotated view fields to views found by id in a source view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the source.
 * Each Utils.findRequiredViewAsType call expects the view to exist with the given type, and its
 * description string names the field if the lookup fails. unbind drops the stored target before
 * clearing the fields, so a second unbind throws.
 */
package com.sollevia.wybx.module.income.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class IncomeActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are set; it becomes null after unbind, which marks the binding as
     * cleared.
     */
    private IncomeActivity target;

    public IncomeActivity_ViewBinding(IncomeActivity target) {
        // Searches the whole window, so the activity's layout must already be set for the lookups
        // to find their views.
        this(target, target.getWindow().getDecorView());
    }

    public IncomeActivity_ViewBinding(IncomeActivity target, View source) {
        this.target = target;

        // Each lookup pairs a layout id with the field of the matching type, and all eighteen
        // fields are set before the activity uses them.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.ifSettlement = Utils.findRequiredViewAsType(source, R.id.if_settlement, "field 'ifSettlement'", IconFont.class);
        target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
        target.ifHelp = Utils.findRequiredViewAsType(source, R.id.if_help, "field 'ifHelp'", IconFont.class);
        target.llSettlement = Utils.findRequiredViewAsType(source, R.id.ll_settlement, "field 'llSettlement'", LinearLayout.class);
        target.ifWithdraw = Utils.findRequiredViewAsType(source, R.id.if_withdraw, "field 'ifWithdraw'", IconFont.class);
        target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
        target.llWithdraw = Utils.findRequiredViewAsType(source, R.id.ll_withdraw, "field 'llWithdraw'", LinearLayout.class);
        target.tvListTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'tvListTitle'", TextView.class);
        target.lvProducts = Utils.findRequiredViewAsType(source, R.id.lv_products, "field 'lvProducts'", RecyclerView.class);
        target.llSaledProducts = Utils.findRequiredViewAsType(source, R.id.ll_saled_products, "field 'llSaledProducts'", LinearLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
        target.incomeEmptyLayout = Utils.findRequiredViewAsType(source, R.id.income_empty_layout, "field 'incomeEmptyLayout'", EmptyLayout.class);
        target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
        target.lvRecommendProducts = Utils.findRequiredViewAsType(source, R.id.lv_recommend_products, "field 'lvRecommendProducts'", RecyclerView.class);
        target.llRecommendProducts = Utils.findRequiredViewAsType(source, R.id.ll_recommend_products, "field 'llRecommendProducts'", LinearLayout.class);
        target.llSettlementWithDraw = Utils.findRequiredViewAsType(source, R.id.ll_settlement_withdraw, "field 'llSettlementWithDraw'", LinearLayout.class);
        target.wyIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_tab_control, "field 'wyIndicator'", WYIndicator.class);
    }

    @Override
    public void unbind() {
        IncomeActivity target = this.target;
        // A second unbind call throws IllegalStateException because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the references means the activity no longer holds its views after unbind; the
        // fields must not be used again until they are bound again.
        target.viewpager = null;
        target.ifSettlement = null;
        target.tvSettlement = null;
        target.ifHelp = null;
        target.llSettlement = null;
        target.ifWithdraw = null;
        target.tvWithdraw = null;
        target.llWithdraw = null;
        target.tvListTitle = null;
        target.lvProducts = null;
        target.llSaledProducts = null;
        target.emptyLayout = null;
        target.incomeEmptyLayout = null;
        target.tvRecommendTitle = null;
        target.lvRecommendProducts = null;
        target.llRecommendProducts = null;
        target.llSettlementWithDraw = null;
        target.wyIndicator = null;
    }
}

/*
 * Connects eighteen views of the main sign-in layout to package-visible fields of
 * SignMainFragment. The constructor finds each one by id inside the source view and stores it on
 * the target, and unbind later sets all of them back to null and drops the target. unbind can
 * succeed only once per object. A field added to the fragment needs both a lookup in the
 * constructor and a null assignment in unbind, or the view it holds outlives the view hierarchy it
 * came from.
 */
package com.sollevia.sign.signmain.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sollevia.module.ui.anchortab.AnchorTabView;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.sign.signmain.view.MedalListView;
import com.sollevia.sign.signmain.view.SignPromotionView;
import com.sollevia.sign.signmain.view.SignRankView;
import com.sollevia.sign.signmain.view.SignRemindView;
import com.sollevia.view.banner.Banner;
import com.sollevia.sign.R;

public class SignMainFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; null afterwards marks the binding as cleared.
     */
    private SignMainFragment target;

    /**
     * Every lookup is required, so a layout that lacks any of these ids, or holds a view of
     * another type under one, fails here with an exception naming the field.
     */
    public SignMainFragment_ViewBinding(SignMainFragment target, View source) {
        this.target = target;

        target.rankView = Utils.findRequiredViewAsType(source, R.id.view_sign_rank, "field 'rankView'", SignRankView.class);
        // findRequiredView returns a plain View with no type check, because the background and
        // divider fields are declared as View.
        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
        target.remindView = Utils.findRequiredViewAsType(source, R.id.sign_remind_view, "field 'remindView'", SignRemindView.class);
        target.viewDivide = Utils.findRequiredView(source, R.id.view_sign_top_divide, "field 'viewDivide'");
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.sign_banner, "field 'mBanner'", Banner.class);
        target.clBanner = Utils.findRequiredViewAsType(source, R.id.cl_sign_banner, "field 'clBanner'", ConstraintLayout.class);
        target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_sign_exchange_record, "field 'rlRecord'", RelativeLayout.class);
        target.clHeader = Utils.findRequiredViewAsType(source, R.id.ll_sign_header, "field 'clHeader'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.tabView = Utils.findRequiredViewAsType(source, R.id.view_sign_main_tab, "field 'tabView'", AnchorTabView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_sign_main, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
        // The same SignPromotionView class serves both the second-kill and lottery slots; only the
        // id tells them apart.
        target.spvSecondKill = Utils.findRequiredViewAsType(source, R.id.spv_sign_second_kill, "field 'spvSecondKill'", SignPromotionView.class);
        target.spvLottery = Utils.findRequiredViewAsType(source, R.id.spv_sign_lottery, "field 'spvLottery'", SignPromotionView.class);
        target.medalList = Utils.findRequiredViewAsType(source, R.id.mlv_sign_honor, "field 'medalList'", MedalListView.class);
        target.llMedal = Utils.findRequiredViewAsType(source, R.id.ll_sign_medal, "field 'llMedal'", LinearLayout.class);
        target.tvDiamondNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_mine_diamond_num, "field 'tvDiamondNum'", TextView.class);
        target.tvEarn = Utils.findRequiredViewAsType(source, R.id.tv_sign_rank_earn, "field 'tvEarn'", TextView.class);
    }

    @Override
    public void unbind() {
        SignMainFragment target = this.target;
        // A second unbind on the same object throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These assignments clear only the fragment's references; the views themselves are not
        // changed.
        target.rankView = null;
        target.viewBg = null;
        target.remindView = null;
        target.viewDivide = null;
        target.mBanner = null;
        target.clBanner = null;
        target.rlRecord = null;
        target.clHeader = null;
        target.appBarLayout = null;
        target.tabView = null;
        target.smartRefreshLayout = null;
        target.emptyLayout = null;
        target.spvSecondKill = null;
        target.spvLottery = null;
        target.medalList = null;
        target.llMedal = null;
        target.tvDiamondNum = null;
        target.tvEarn = null;
    }
}

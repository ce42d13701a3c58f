/*
 * Connects the account-management screen's views to the fields of AccountManagerActivity. The
 * constructor looks up each view under one root by its id, checks it against the expected widget
 * type and assigns it; unbind sets all those fields back to null. Construction must happen after
 * the activity's layout is in place, and unbind may run only once per binding, since a second call
 * throws. When a view is added or removed, the fields bound here and the fields cleared in unbind
 * must stay in step.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.widget.NewOverScrollView;

/**
 * AccountManagerActivity  ViewBinding
 **/

public class AccountManagerActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. Unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private AccountManagerActivity target;

    public AccountManagerActivity_ViewBinding(AccountManagerActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have run
        // or the lookups below find nothing and fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each Butter Knife findRequiredViewAsType call throws with the quoted field description if
     * the id is absent under source or the view is not of the given class. One missing view in the
     * layout therefore stops the whole screen from binding.
     */
    public AccountManagerActivity_ViewBinding(AccountManagerActivity target, View source) {
        this.target = target;

        target.scOverScroll = Utils.findRequiredViewAsType(source, R.id.sc_overscroll, "field 'scOverScroll'", NewOverScrollView.class);
        target.rlHeadModule = Utils.findRequiredViewAsType(source, R.id.rl_head_model, "field 'rlHeadModule'", RelativeLayout.class);
        target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);

        target.slPersonalName = Utils.findRequiredViewAsType(source, R.id.sl_personal_name, "field 'slPersonalName'", BxsSingleLineListItem.class);
        target.slPersonalSex = Utils.findRequiredViewAsType(source, R.id.sl_personal_sex, "field 'slPersonalSex'", BxsSingleLineListItem.class);
        target.slPersonalPhone = Utils.findRequiredViewAsType(source, R.id.sl_personal_phone, "field 'slPersonalPhone'", BxsSingleLineListItem.class);

        target.clPersonalCertify = Utils.findRequiredViewAsType(source, R.id.cl_personal_certify, "field 'clPersonalCertify'", ConstraintLayout.class);
        target.wtCertified = Utils.findRequiredViewAsType(source, R.id.wt_certified, "field 'wtCertified'", WyTag.class);
        target.tvPersonalName = Utils.findRequiredViewAsType(source, R.id.tv_personal_name, "field 'tvPersonalName'", TextView.class);
        target.slPersonalBankCard = Utils.findRequiredViewAsType(source, R.id.sl_personal_bank_card, "field 'slPersonalBankCard'", BxsSingleLineListItem.class);
        target.slPersonalJobMessage = Utils.findRequiredViewAsType(source, R.id.sl_personal_job_message, "field 'slPersonalJobMessage'", BxsSingleLineListItem.class);
        target.slPersonalCommonAddress = Utils.findRequiredViewAsType(source, R.id.sl_personal_common_address, "field 'slPersonalCommonAddress'", BxsSingleLineListItem.class);
        target.slPersonalAccountInherit = Utils.findRequiredViewAsType(source, R.id.sl_personal_account_inherit, "field 'slPersonalAccountInherit'", BxsSingleLineListItem.class);

        target.clSalesCertify = Utils.findRequiredViewAsType(source, R.id.cl_sales_certify, "field 'clSalesCertify'", ConstraintLayout.class);
        target.tvCertifyStatus = Utils.findRequiredViewAsType(source, R.id.tv_certify_status, "field 'tvCertifyStatus'", TextView.class);
        target.wtSalesCertified = Utils.findRequiredViewAsType(source, R.id.wt_sales_certified, "field 'wtSalesCertified'", WyTag.class);
        target.icSalesArrowRight = Utils.findRequiredViewAsType(source, R.id.ic_sales_arrow_right, "field 'icSalesArrowRight'", IconFont.class);
        target.slAliPayBind = Utils.findRequiredViewAsType(source, R.id.sl_ali_pay_bind, "field 'slAliPayBind'", BxsSingleLineListItem.class);

        target.slCommonSetting = Utils.findRequiredViewAsType(source, R.id.sl_common_setting, "field 'slCommonSetting'", BxsSingleLineListItem.class);

        target.tvLoginOut = Utils.findRequiredViewAsType(source,R.id.tv_login_out,"field 'tvLoginOut'",TextView.class);

    }

    @Override
    public void unbind() {
        AccountManagerActivity target = this.target;
        // Reading target into a local first lets the field be cleared before the views are
        // released; a second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the activity's references to its view tree; each field
        // assigned in the constructor has a matching line here.
        target.scOverScroll = null;
        target.rlHeadModule = null;
        target.imvHeader = null;

        target.slPersonalName = null;
        target.slPersonalSex = null;
        target.slPersonalPhone = null;


        target.clPersonalCertify =null;
        target.wtCertified =null ;
        target.tvPersonalName  = null;
        target.slPersonalBankCard = null;
        target.slPersonalJobMessage = null ;
        target.slPersonalCommonAddress = null ;
        target.slPersonalAccountInherit = null ;

        target.clSalesCertify =  null;
        target.tvCertifyStatus =  null;
        target.wtSalesCertified =  null;
        target.icSalesArrowRight = null;
        target.slAliPayBind = null;

        target.slCommonSetting = null;

        target.tvLoginOut = null;
    }
}

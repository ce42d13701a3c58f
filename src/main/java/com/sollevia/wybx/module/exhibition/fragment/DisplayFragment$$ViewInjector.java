/*
 * Binds the ten views of DisplayFragment's layout into its package-visible fields, and clears them
 * again, as the ButterKnife injector for that fragment. ButterKnife.inject in onCreateView runs
 * inject with the inflated layout as source, and ButterKnife.reset in onDestroyView runs reset.
 * The fields are therefore non-null only between those two calls.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.sollevia.wybx.commonlib.ui.customerview.CustomListView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.ui.BellView;
import com.sollevia.wybx.ui.empty.EmptyLayout;

/**
 * The type bound T lets the same injector fill any subclass of DisplayFragment. Each field it
 * writes is declared without private, so this class in the same package can assign it.
 */
public class DisplayFragment$$ViewInjector<T extends com.sollevia.wybx.module.exhibition.fragment.DisplayFragment> implements Injector<T> {
    /**
     * Each line looks the id up in source, then casts the found view to the field's type. The
     * string names the field in ButterKnife's error when a required view is missing or has the
     * wrong type, so all ten ids must exist in the layout.
     */
    @Override public void inject(Finder finder, final T target, Object source) {
        target.bellView = (BellView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.bell_view, "field 'bellView'"), com.sollevia.wybx.R.id.bell_view, "field 'bellView'");
        target.ivTitle = (ImageView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_title, "field 'ivTitle'"), com.sollevia.wybx.R.id.iv_title, "field 'ivTitle'");
        target.ivArrow = (ImageView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_arrow, "field 'ivArrow'"), com.sollevia.wybx.R.id.iv_arrow, "field 'ivArrow'");
        target.tvCompany = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_company, "field 'tvCompany'"), com.sollevia.wybx.R.id.tv_company, "field 'tvCompany'");
        target.lvContent = (CustomListView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_content, "field 'lvContent'"), com.sollevia.wybx.R.id.lv_content, "field 'lvContent'");
        target.linearCompanyChoice = (LinearLayout) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.linear_company_choice, "field 'linearCompanyChoice'"), com.sollevia.wybx.R.id.linear_company_choice, "field 'linearCompanyChoice'");
        target.errorLayout = (EmptyLayout) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'"), com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
        target.ptrDisplay = (PtrFrameLayout) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.ptr_display, "field 'ptrDisplay'"), com.sollevia.wybx.R.id.ptr_display, "field 'ptrDisplay'");
        target.layoutMessage = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_layout_message, "field 'layoutMessage'"), com.sollevia.wybx.R.id.rl_layout_message, "field 'layoutMessage'");
        target.layoutEmpty = (LinearLayout) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_empty, "field 'layoutEmpty'"), com.sollevia.wybx.R.id.layout_empty, "field 'layoutEmpty'");
    }

    /**
     * Drops every reference written by inject, so the fragment no longer holds the destroyed view
     * tree. Code reached after this, such as setCompanyName, must tolerate these fields being
     * null.
     */
    @Override public void reset(T target) {
        target.bellView = null;
        target.ivTitle = null;
        target.ivArrow = null;
        target.tvCompany = null;
        target.lvContent = null;
        target.linearCompanyChoice = null;
        target.errorLayout = null;
        target.ptrDisplay = null;
        target.layoutMessage = null;
        target.layoutEmpty = null;
    }
}

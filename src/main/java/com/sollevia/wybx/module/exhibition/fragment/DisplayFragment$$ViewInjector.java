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

public class DisplayFragment$$ViewInjector<T extends com.sollevia.wybx.module.exhibition.fragment.DisplayFragment> implements Injector<T> {
    /**
     * findRequiredView throws when a view is missing, so fragment_display_page must contain every
     * one of these ids.
     */
    @Override public void inject(Finder finder, final T target, Object source) {
        target.bellView = (BellView) finder.castView((View) finder.findRequiredView(source, 2131624681, "field 'bellView'"), 2131624681, "field 'bellView'");
        target.ivTitle = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624814, "field 'ivTitle'"), 2131624814, "field 'ivTitle'");
        target.ivArrow = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624173, "field 'ivArrow'"), 2131624173, "field 'ivArrow'");
        target.tvCompany = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624172, "field 'tvCompany'"), 2131624172, "field 'tvCompany'");
        target.lvContent = (CustomListView) finder.castView((View) finder.findRequiredView(source, 2131624418, "field 'lvContent'"), 2131624418, "field 'lvContent'");
        target.linearCompanyChoice = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131624171, "field 'linearCompanyChoice'"), 2131624171, "field 'linearCompanyChoice'");
        target.errorLayout = (EmptyLayout) finder.castView((View) finder.findRequiredView(source, 2131624117, "field 'errorLayout'"), 2131624117, "field 'errorLayout'");
        target.ptrDisplay = (PtrFrameLayout) finder.castView((View) finder.findRequiredView(source, 2131624153, "field 'ptrDisplay'"), 2131624153, "field 'ptrDisplay'");
        target.layoutMessage = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, 2131624162, "field 'layoutMessage'"), 2131624162, "field 'layoutMessage'");
        target.layoutEmpty = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131624939, "field 'layoutEmpty'"), 2131624939, "field 'layoutEmpty'");
    }

    /**
     * Nulls every bound field. Fragment code that runs after onDestroyView must check these
     * fields, as setCompanyName does.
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

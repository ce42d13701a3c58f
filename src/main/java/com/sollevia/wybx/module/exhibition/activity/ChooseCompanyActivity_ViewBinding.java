/*
 * Fills each view field of ChooseCompanyActivity by looking up its id in a source view and casting
 * it to the field's type; Utils.findRequiredViewAsType fails if a view is missing or of the wrong
 * type, naming the field in its message. unbind then clears those fields again. Construction must
 * come before any use of the fields.
 */
package com.sollevia.wybx.module.exhibition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.widget.DeleteEditText;
import com.sollevia.view.widgets.GridViewForScrollView;
import com.sollevia.wybx.R;

public class ChooseCompanyActivity_ViewBinding implements Unbinder {
  private ChooseCompanyActivity target;

  public ChooseCompanyActivity_ViewBinding(ChooseCompanyActivity target) {
    // Without an explicit source view, the search starts from the window's decor view, which
    // covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCompanyActivity_ViewBinding(ChooseCompanyActivity target, View source) {
    this.target = target;

    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.gvCompany = Utils.findRequiredViewAsType(source, R.id.gv_choose_company, "field 'gvCompany'", GridViewForScrollView.class);
    target.gvHistoryCompany = Utils.findRequiredViewAsType(source, R.id.gv_choose_company_history, "field 'gvHistoryCompany'", GridViewForScrollView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_choose_company_history, "field 'tvHistory'", TextView.class);
    target.tvAllCompany = Utils.findRequiredViewAsType(source, R.id.tv_choose_company_all, "field 'tvAllCompany'", TextView.class);
    target.detSearchCompany = Utils.findRequiredViewAsType(source, R.id.det_search_company, "field 'detSearchCompany'", DeleteEditText.class);
    target.tvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvSearchCancel'", TextView.class);
    target.llCompanyChooseContainer = Utils.findRequiredViewAsType(source, R.id.ll_company_choose_container, "field 'llCompanyChooseContainer'", LinearLayout.class);
    target.lvSearchResult = Utils.findRequiredViewAsType(source, R.id.lv_search_result, "field 'lvSearchResult'", ListView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_choose_company_banner, "field 'ivBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseCompanyActivity target = this.target;
    // Clearing target marks the binding as spent, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views after unbinding.
    target.errorLayout = null;
    target.gvCompany = null;
    target.gvHistoryCompany = null;
    target.tvHistory = null;
    target.tvAllCompany = null;
    target.detSearchCompany = null;
    target.tvSearchCancel = null;
    target.llCompanyChooseContainer = null;
    target.lvSearchResult = null;
    target.ivBanner = null;
  }
}

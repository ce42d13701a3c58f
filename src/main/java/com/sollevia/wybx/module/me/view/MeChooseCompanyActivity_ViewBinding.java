/*
 * ButterKnife binder for MeChooseCompanyActivity. It finds the activity's seven bound views by id,
 * casts each to its field type and assigns it, and unbind nulls those fields again.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.widget.DeleteEditText;
import com.sollevia.view.widgets.GridViewForScrollView;
import com.sollevia.wybx.R;

public class MeChooseCompanyActivity_ViewBinding implements Unbinder {
  private MeChooseCompanyActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public MeChooseCompanyActivity_ViewBinding(MeChooseCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeChooseCompanyActivity_ViewBinding(MeChooseCompanyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has the wrong type.
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.detSearchCompany = Utils.findRequiredViewAsType(source, R.id.det_search_company, "field 'detSearchCompany'", DeleteEditText.class);
    target.tvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvSearchCancel'", TextView.class);
    target.llCompanyChooseContainer = Utils.findRequiredViewAsType(source, R.id.ll_company_choose_container, "field 'llCompanyChooseContainer'", LinearLayout.class);
    target.tvAllCompany = Utils.findRequiredViewAsType(source, R.id.tv_choose_company_all, "field 'tvAllCompany'", TextView.class);
    target.gvCompany = Utils.findRequiredViewAsType(source, R.id.gv_choose_company, "field 'gvCompany'", GridViewForScrollView.class);
    target.lvSearchResult = Utils.findRequiredViewAsType(source, R.id.lv_search_result, "field 'lvSearchResult'", ListView.class);
  }

  @Override
  public void unbind() {
    MeChooseCompanyActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
    target.detSearchCompany = null;
    target.tvSearchCancel = null;
    target.llCompanyChooseContainer = null;
    target.tvAllCompany = null;
    target.gvCompany = null;
    target.lvSearchResult = null;
  }
}

/*
 * Looks up the header text, article list and header container of an InsureMapSubClassifyItem by id
 * and stores them in its fields. Unbind nulls all three, so the item no longer holds them.
 */
package com.sollevia.bigcontent.study.views.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class InsureMapSubClassifyItem_ViewBinding implements Unbinder {
  private InsureMapSubClassifyItem target;

  public InsureMapSubClassifyItem_ViewBinding(InsureMapSubClassifyItem target) {
    // The item serves both as the target and as the root that is searched for views.
    this(target, target);
  }

  public InsureMapSubClassifyItem_ViewBinding(InsureMapSubClassifyItem target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the stated type, or fails with the field's name.
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_insure_map_sub_classify, "field 'tvClassify'", TextView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_insure_map_sub_classify_item, "field 'rvClassify'", RecyclerView.class);
    target.llClassify = Utils.findRequiredViewAsType(source, R.id.ll_insure_map_sub_classify, "field 'llClassify'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InsureMapSubClassifyItem target = this.target;
    // Unbinding twice is rejected, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassify = null;
    target.rvClassify = null;
    target.llClassify = null;
  }
}

/*
 * Binds the button and the two list fields of InsureMapSubClassifyActivity to their views by ID,
 * and sets them back to null on unbind. The one-argument constructor uses the window's decor view
 * as the place to search. Each lookup fails if the view is missing or has a different type, so the
 * layout must define all three IDs.
 */
package com.sollevia.bigcontent.study.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class InsureMapSubClassifyActivity_ViewBinding implements Unbinder {
  private InsureMapSubClassifyActivity target;

  public InsureMapSubClassifyActivity_ViewBinding(InsureMapSubClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsureMapSubClassifyActivity_ViewBinding(InsureMapSubClassifyActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view cannot be found.
    target.btnInsureMap = Utils.findRequiredViewAsType(source, R.id.btn_insure_map_sub_classify, "field 'btnInsureMap'", BxsCommonButton.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_insure_map_sub_classify, "field 'rvClassify'", RecyclerView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_insure_map_sub_classify_recommend, "field 'rvRecommend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InsureMapSubClassifyActivity target = this.target;
    // Unbinding twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to these views.
    target.btnInsureMap = null;
    target.rvClassify = null;
    target.rvRecommend = null;
  }
}

/*
 * ButterKnife binding for UnderwritingMainFragment. The constructor looks up each of the eleven
 * view fields in the inflated view and assigns it with the declared type. unbind drops the target
 * and sets the same eleven fields back to null. One instance serves one bind, and unbind may be
 * called only once.
 */
package com.sollevia.customerservice.underwriting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.view.edittext.FormEditText;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;

public class UnderwritingMainFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; a null value marks the bindings as already cleared.
   */
  private UnderwritingMainFragment target;

  public UnderwritingMainFragment_ViewBinding(UnderwritingMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its error message. A layout change that drops one of these ids therefore fails
    // at bind time.
    target.svParent = Utils.findRequiredViewAsType(source, R.id.sv_parent, "field 'svParent'", ScrollView.class);
    target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
    target.etInputName = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'etInputName'", FormEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llHotQuestion = Utils.findRequiredViewAsType(source, R.id.ll_hot_question, "field 'llHotQuestion'", LinearLayout.class);
    target.tflHotQuestion = Utils.findRequiredViewAsType(source, R.id.tfl_hot_question, "field 'tflHotQuestion'", TagFlowLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.tflHistory = Utils.findRequiredViewAsType(source, R.id.tfl_history, "field 'tflHistory'", TagFlowLayout.class);
    target.cbUnderwriting = Utils.findRequiredViewAsType(source, R.id.cb_underwriting_banner, "field 'cbUnderwriting'", ConvenientBanner.class);
    target.cvSearchSuggestion = Utils.findRequiredViewAsType(source, R.id.cv_search_suggestion, "field 'cvSearchSuggestion'", CardView.class);
    target.lvSearchSuggestion = Utils.findRequiredViewAsType(source, R.id.lv_search_suggestion, "field 'lvSearchSuggestion'", ListView.class);
  }

  @Override
  public void unbind() {
    UnderwritingMainFragment target = this.target;
    // A second unbind throws, so onDestroyView must pair each bind with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.svParent = null;
    target.clParent = null;
    target.etInputName = null;
    target.tvSearch = null;
    target.llHotQuestion = null;
    target.tflHotQuestion = null;
    target.llHistory = null;
    target.tflHistory = null;
    target.cbUnderwriting = null;
    target.cvSearchSuggestion = null;
    target.lvSearchSuggestion = null;
  }
}

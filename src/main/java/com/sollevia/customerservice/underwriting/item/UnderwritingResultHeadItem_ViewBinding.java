/*
 * Wires each view field of UnderwritingResultHeadItem to its view in the inflated layout and
 * clears them again. The two-argument constructor does all lookups, each by resource id and
 * expected class; unbind then releases the references.
 */
package com.sollevia.customerservice.underwriting.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;

public class UnderwritingResultHeadItem_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value marks bindings already cleared.
   */
  private UnderwritingResultHeadItem target;

  public UnderwritingResultHeadItem_ViewBinding(UnderwritingResultHeadItem target) {
    // The item is itself the root view, so lookups search its own hierarchy.
    this(target, target);
  }

  public UnderwritingResultHeadItem_ViewBinding(UnderwritingResultHeadItem target, View source) {
    this.target = target;

    // Each lookup is required: a view missing from the layout or of another class makes
    // construction fail, and the quoted field name goes into that error message.
    target.clResult = Utils.findRequiredViewAsType(source, R.id.cl_result, "field 'clResult'", ConstraintLayout.class);
    target.ivBgResult = Utils.findRequiredViewAsType(source, R.id.iv_bg_result, "field 'ivBgResult'", ImageView.class);
    target.llSwitch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
    target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'tvResultTitle'", TextView.class);
    target.tvResultTip = Utils.findRequiredViewAsType(source, R.id.tv_result_tip, "field 'tvResultTip'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    target.pbResultLoading = Utils.findRequiredViewAsType(source, R.id.pb_result_loading, "field 'pbResultLoading'", ProgressBar.class);
    target.llResultHeadContainer = Utils.findRequiredViewAsType(source, R.id.ll_result_head_container, "field 'llResultHeadContainer'", LinearLayout.class);
    target.tvIssueDesc = Utils.findRequiredViewAsType(source, R.id.tv_issue_desc, "field 'tvIssueDesc'", TextView.class);
    target.llResultContainer = Utils.findRequiredViewAsType(source, R.id.ll_result_container, "field 'llResultContainer'", LinearLayout.class);
    target.llHotQuestion = Utils.findRequiredViewAsType(source, R.id.ll_hot_question, "field 'llHotQuestion'", LinearLayout.class);
    target.tflHotQuestion = Utils.findRequiredViewAsType(source, R.id.tfl_hot_question, "field 'tflHotQuestion'", TagFlowLayout.class);
    target.llRelatedQuestion = Utils.findRequiredViewAsType(source, R.id.ll_related_question, "field 'llRelatedQuestion'", LinearLayout.class);
    target.tflRelatedQuestion = Utils.findRequiredViewAsType(source, R.id.tfl_related_question, "field 'tflRelatedQuestion'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    UnderwritingResultHeadItem target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the item; the item's view
    // fields are then nulled, so a bindItem call after this would fail on a null view.
    this.target = null;

    target.clResult = null;
    target.ivBgResult = null;
    target.llSwitch = null;
    target.tvResultTitle = null;
    target.tvResultTip = null;
    target.tvFeedback = null;
    target.llFeedback = null;
    target.pbResultLoading = null;
    target.llResultHeadContainer = null;
    target.tvIssueDesc = null;
    target.llResultContainer = null;
    target.llHotQuestion = null;
    target.tflHotQuestion = null;
    target.llRelatedQuestion = null;
    target.tflRelatedQuestion = null;
  }
}

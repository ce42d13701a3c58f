/*
 * Assigns each @BindView field of a CourseEvaluateItem from views looked up by id under a source
 * view, and clears them again in unbind. The one-argument constructor searches the item itself.
 * findRequiredViewAsType and findRequiredView throw when an id is missing or the view has the
 * wrong type, and the message names the field in quotes, so the layout and the field declarations
 * must stay in step. Each binding can be unbound only once.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CourseEvaluateItem_ViewBinding implements Unbinder {
  /**
   * Holds the bound item until unbind; once it is null, the binding is used up.
   */
  private CourseEvaluateItem target;

  public CourseEvaluateItem_ViewBinding(CourseEvaluateItem target) {
    this(target, target);
  }

  public CourseEvaluateItem_ViewBinding(CourseEvaluateItem target, View source) {
    this.target = target;

    target.imvHead = Utils.findRequiredViewAsType(source, R.id.imv_head, "field 'imvHead'", ImageView.class);
    target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tvEvaluateName'", TextView.class);
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
    target.tvEvaluateDate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_date, "field 'tvEvaluateDate'", TextView.class);
    // lineBottom is declared as a plain View, so this lookup skips the type check.
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.imvLevel = Utils.findRequiredViewAsType(source, R.id.imv_level, "field 'imvLevel'", ImageView.class);
    target.imvVip = Utils.findRequiredViewAsType(source, R.id.imv_vip, "field 'imvVip'", ImageView.class);
    target.tvAuthorReply = Utils.findRequiredViewAsType(source, R.id.tv_author_reply, "field 'tvAuthorReply'", TextView.class);
    target.tvEvaluateAuthorReply = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_author_reply, "field 'tvEvaluateAuthorReply'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseEvaluateItem target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHead = null;
    target.tvEvaluateName = null;
    target.tvEvaluateContent = null;
    target.tvEvaluateDate = null;
    target.lineBottom = null;
    target.imvLevel = null;
    target.imvVip = null;
    target.tvAuthorReply = null;
    target.tvEvaluateAuthorReply = null;
  }
}

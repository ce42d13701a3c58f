/*
 * Links each @BindView field of CourseEvaluateItem to its view in the inflated layout and clears
 * those links on unbind. The two-argument constructor looks up every view once, and unbind nulls
 * the same fields.
 */
package com.sollevia.course.coursedetail.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.widgets.IconFont;

public class CourseEvaluateItem_ViewBinding implements Unbinder {
  private CourseEvaluateItem target;

  /**
   * Uses the item itself as the root to search, since the item is the inflated layout.
   */
  public CourseEvaluateItem_ViewBinding(CourseEvaluateItem target) {
    this(target, target);
  }

  public CourseEvaluateItem_ViewBinding(CourseEvaluateItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // error message names the field.
    target.imvHead = Utils.findRequiredViewAsType(source, R.id.imv_head, "field 'imvHead'", ImageView.class);
    target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tvEvaluateName'", TextView.class);
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
    target.tvEvaluateDate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_date, "field 'tvEvaluateDate'", TextView.class);
    // No type is checked here, because lineBottom is a plain View.
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.imvLevel = Utils.findRequiredViewAsType(source, R.id.imv_level, "field 'imvLevel'", ImageView.class);
    target.imvVip = Utils.findRequiredViewAsType(source, R.id.imv_vip, "field 'imvVip'", ImageView.class);
    target.tvAuthorReply = Utils.findRequiredViewAsType(source, R.id.tv_author_reply, "field 'tvAuthorReply'", TextView.class);
    target.tvEvaluateAuthorReply = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_author_reply, "field 'tvEvaluateAuthorReply'", TextView.class);
    target.llSupport = Utils.findRequiredViewAsType(source, R.id.ll_support, "field 'llSupport'", LinearLayout.class);
    target.ifSupport = Utils.findRequiredViewAsType(source, R.id.if_support, "field 'ifSupport'", IconFont.class);
    // The layout id ll_commnet is bound to the field named llComment.
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_commnet, "field 'llComment'", LinearLayout.class);
    target.tvSupportNumber = Utils.findRequiredViewAsType(source, R.id.tv_support_number, "field 'tvSupportNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseEvaluateItem target = this.target;
    // A second unbind throws because target was already nulled, so a repeated call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the item's view fields are null and bindComment would throw
    // NullPointerException.
    target.imvHead = null;
    target.tvEvaluateName = null;
    target.tvEvaluateContent = null;
    target.tvEvaluateDate = null;
    target.lineBottom = null;
    target.imvLevel = null;
    target.imvVip = null;
    target.tvAuthorReply = null;
    target.tvEvaluateAuthorReply = null;
    target.llSupport = null;
    target.ifSupport = null;
    target.llComment = null;
    target.tvSupportNumber = null;
  }
}

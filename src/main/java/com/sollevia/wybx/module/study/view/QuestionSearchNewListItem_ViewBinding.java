/*
 * Connects the views in a QuestionSearchNewListItem row to its fields and later clears them. The
 * constructor looks up each field's id under the source view and checks its type. unbind() clears
 * the target and every field, and only the first call succeeds.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class QuestionSearchNewListItem_ViewBinding implements Unbinder {
  private QuestionSearchNewListItem target;

  /**
   * Uses the list item itself as the root, which matches the ButterKnife.bind(this) call made
   * after inflation.
   */
  public QuestionSearchNewListItem_ViewBinding(QuestionSearchNewListItem target) {
    this(target, target);
  }

  /**
   * Every lookup is required: if any id from the item layout is missing or has the wrong view
   * type, an exception names the failing field.
   */
  public QuestionSearchNewListItem_ViewBinding(QuestionSearchNewListItem target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_qa_search_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'ivTag'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.vip_tag, "field 'ivVip'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.image, "field 'ivImg'", ImageView.class);
    // ivImgBorder is only shown or hidden, so it is bound as a plain View without a type check.
    target.ivImgBorder = Utils.findRequiredView(source, R.id.image_border, "field 'ivImgBorder'");
    target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.image_num, "field 'tvImgNum'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_qa_search_header_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionSearchNewListItem target = this.target;
    // A repeated unbind() fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any later showAnswer call on this item would throw on the first
    // view it touches.
    target.mTitle = null;
    target.mContent = null;
    target.ivHeader = null;
    target.tvName = null;
    target.ivTag = null;
    target.ivVip = null;
    target.ivImg = null;
    target.ivImgBorder = null;
    target.tvImgNum = null;
    target.tvCount = null;
  }
}

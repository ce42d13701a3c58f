/*
 * Connects the six view fields of a StudyNewsListItem2 to children of a source view, found by
 * resource id, and sets them back to null on unbind. The one-argument constructor uses the item
 * itself as the source. Each lookup fails if the id is absent or the view has the wrong type, and
 * the quoted field name identifies which field failed.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyNewsListItem2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it to mark the bindings as cleared.
   */
  private StudyNewsListItem2 target;

  public StudyNewsListItem2_ViewBinding(StudyNewsListItem2 target) {
    this(target, target);
  }

  public StudyNewsListItem2_ViewBinding(StudyNewsListItem2 target, View source) {
    this.target = target;

    // Every lookup searches source, not target, so target's fields can be filled from any view
    // tree that holds these ids.
    target.cbNewsChoose = Utils.findRequiredViewAsType(source, R.id.cb_news_choose, "field 'cbNewsChoose'", CheckBox.class);
    target.tvNewsReadCount = Utils.findRequiredViewAsType(source, R.id.tv_news_read_count, "field 'tvNewsReadCount'", TextView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.ivNewsImg = Utils.findRequiredViewAsType(source, R.id.iv_news_img, "field 'ivNewsImg'", ImageView.class);
    target.ivNewsImg2 = Utils.findRequiredViewAsType(source, R.id.iv_news_img2, "field 'ivNewsImg2'", ImageView.class);
    target.ivNewsImg3 = Utils.findRequiredViewAsType(source, R.id.iv_news_img3, "field 'ivNewsImg3'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudyNewsListItem2 target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbNewsChoose = null;
    target.tvNewsReadCount = null;
    target.tvNewsTitle = null;
    target.ivNewsImg = null;
    target.ivNewsImg2 = null;
    target.ivNewsImg3 = null;
  }
}

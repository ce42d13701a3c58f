/*
 * Finds the six child views of a StudyNewsListItem2 by id, stores them in its fields, and nulls
 * them on unbind. The row must be inflated before the constructor runs.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class StudyNewsListItem2_ViewBinding implements Unbinder {
  private StudyNewsListItem2 target;

  /**
   * The row is both the target and the root to search.
   */
  public StudyNewsListItem2_ViewBinding(StudyNewsListItem2 target) {
    this(target, target);
  }

  public StudyNewsListItem2_ViewBinding(StudyNewsListItem2 target, View source) {
    this.target = target;

    // Throws, with the field name in the message, if an id is missing or a view has the wrong
    // type.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind throws.
    this.target = null;

    // From here on, bindNewsInfo on this row would throw NullPointerException on the title view it
    // touches first.
    target.cbNewsChoose = null;
    target.tvNewsReadCount = null;
    target.tvNewsTitle = null;
    target.ivNewsImg = null;
    target.ivNewsImg2 = null;
    target.ivNewsImg3 = null;
  }
}

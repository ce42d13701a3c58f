/*
 * Finds the nine child views of a StudyNewsListItem1 by resource id, assigns them to its fields,
 * and nulls them again on unbind. Lookups run once in the constructor, so the row must be fully
 * inflated first. unbind works only once.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class StudyNewsListItem1_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live. unbind uses it as its guard.
   */
  private StudyNewsListItem1 target;

  public StudyNewsListItem1_ViewBinding(StudyNewsListItem1 target) {
    // The row searches its own hierarchy for the views.
    this(target, target);
  }

  public StudyNewsListItem1_ViewBinding(StudyNewsListItem1 target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in the message, if the id is absent or the view's
    // type differs, for example if cb_news_choose were not a CheckBox.
    target.cbNewsChoose = Utils.findRequiredViewAsType(source, R.id.cb_news_choose, "field 'cbNewsChoose'", CheckBox.class);
    target.ivNewsImg = Utils.findRequiredViewAsType(source, R.id.iv_news_img, "field 'ivNewsImg'", ImageView.class);
    target.ivNewsSubjectLabel = Utils.findRequiredViewAsType(source, R.id.iv_news_subject_label, "field 'ivNewsSubjectLabel'", ImageView.class);
    target.ivNewsCategoryLabel = Utils.findRequiredViewAsType(source, R.id.iv_news_category_label, "field 'ivNewsCategoryLabel'", ImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsCompanyTag = Utils.findRequiredViewAsType(source, R.id.tv_news_company_tag, "field 'tvNewsCompanyTag'", TextView.class);
    target.tvNewsTag = Utils.findRequiredViewAsType(source, R.id.tv_news_tag, "field 'tvNewsTag'", TextView.class);
    target.tvNewsSourceAndTime = Utils.findRequiredViewAsType(source, R.id.tv_news_source_and_time, "field 'tvNewsSourceAndTime'", TextView.class);
    target.tvNewsReadCount = Utils.findRequiredViewAsType(source, R.id.tv_news_read_count, "field 'tvNewsReadCount'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyNewsListItem1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so any repeated unbind fails the null check above.
    this.target = null;

    // After this the row's fields are null, so binding data to it again would throw
    // NullPointerException at the title view.
    target.cbNewsChoose = null;
    target.ivNewsImg = null;
    target.ivNewsSubjectLabel = null;
    target.ivNewsCategoryLabel = null;
    target.tvNewsTitle = null;
    target.tvNewsCompanyTag = null;
    target.tvNewsTag = null;
    target.tvNewsSourceAndTime = null;
    target.tvNewsReadCount = null;
  }
}

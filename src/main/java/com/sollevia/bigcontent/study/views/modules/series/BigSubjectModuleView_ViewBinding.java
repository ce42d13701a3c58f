/*
 * Finds the subject image, the row container and the load-more text of BigSubjectModuleView by id
 * under a source view, and stores them in its fields. unbind nulls them and rejects a second call.
 * The one-argument form searches the module's own hierarchy.
 */
package com.sollevia.bigcontent.study.views.modules.series;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class BigSubjectModuleView_ViewBinding implements Unbinder {
  private BigSubjectModuleView target;

  public BigSubjectModuleView_ViewBinding(BigSubjectModuleView target) {
    this(target, target);
  }

  public BigSubjectModuleView_ViewBinding(BigSubjectModuleView target, View source) {
    this.target = target;

    // Throws when an id is absent or the found view has another type, naming the field in the
    // message.
    target.ivSubjectImg = Utils.findRequiredViewAsType(source, R.id.iv_subject_img, "field 'ivSubjectImg'", ImageView.class);
    target.llcNewsList = Utils.findRequiredViewAsType(source, R.id.llc_news_list, "field 'llcNewsList'", LinearLayoutCompat.class);
    target.tvClickLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_click_load_more, "field 'tvClickLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    BigSubjectModuleView target = this.target;
    // target is nulled before the fields, so this check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubjectImg = null;
    target.llcNewsList = null;
    target.tvClickLoadMore = null;
  }
}

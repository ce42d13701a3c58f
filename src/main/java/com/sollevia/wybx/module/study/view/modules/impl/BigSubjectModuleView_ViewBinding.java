/*
 * Assigns BigSubjectModuleView's image, news list container and load-more text from a source view
 * by id. unbind nulls all three, and a second unbind throws.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import androidx.appcompat.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class BigSubjectModuleView_ViewBinding implements Unbinder {
  private BigSubjectModuleView target;

  public BigSubjectModuleView_ViewBinding(BigSubjectModuleView target) {
    // The target view is also the root searched for the ids.
    this(target, target);
  }

  public BigSubjectModuleView_ViewBinding(BigSubjectModuleView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is of another type.
    target.ivSubjectImg = Utils.findRequiredViewAsType(source, R.id.iv_subject_img, "field 'ivSubjectImg'", ImageView.class);
    target.llcNewsList = Utils.findRequiredViewAsType(source, R.id.llc_news_list, "field 'llcNewsList'", LinearLayoutCompat.class);
    target.tvClickLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_click_load_more, "field 'tvClickLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    BigSubjectModuleView target = this.target;
    // target is cleared on the first unbind, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubjectImg = null;
    target.llcNewsList = null;
    target.tvClickLoadMore = null;
  }
}

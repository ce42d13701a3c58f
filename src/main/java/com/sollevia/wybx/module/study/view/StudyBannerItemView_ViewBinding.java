/*
 * Sets and clears the four view fields of StudyBannerItemView. The constructor looks each view up
 * by id in the source view, which is the item itself in the one-argument form. unbind nulls the
 * fields and the stored target so the item no longer holds its views through them.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyBannerItemView_ViewBinding implements Unbinder {
  private StudyBannerItemView target;

  public StudyBannerItemView_ViewBinding(StudyBannerItemView target) {
    this(target, target);
  }

  public StudyBannerItemView_ViewBinding(StudyBannerItemView target, View source) {
    this.target = target;

    // If a view is absent from the source or is not of the given class, findRequiredViewAsType
    // throws, with the quoted field name in the message.
    target.ivBannerImg = Utils.findRequiredViewAsType(source, R.id.iv_banner_img, "field 'ivBannerImg'", ImageView.class);
    target.tvBannerCompanyTag = Utils.findRequiredViewAsType(source, R.id.tv_banner_company_tag, "field 'tvBannerCompanyTag'", TextView.class);
    target.tvBannerNewsTag = Utils.findRequiredViewAsType(source, R.id.tv_banner_news_tag, "field 'tvBannerNewsTag'", TextView.class);
    target.tvBannerInfo = Utils.findRequiredViewAsType(source, R.id.tv_banner_info, "field 'tvBannerInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyBannerItemView target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBannerImg = null;
    target.tvBannerCompanyTag = null;
    target.tvBannerNewsTag = null;
    target.tvBannerInfo = null;
  }
}

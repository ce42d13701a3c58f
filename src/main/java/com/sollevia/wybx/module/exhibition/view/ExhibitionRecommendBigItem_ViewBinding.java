/*
 * Puts the recommendation card's image, title, subtitle, countdown and value views into the
 * matching fields of ExhibitionRecommendBigItem, and nulls all five on unbind. Unbind works once;
 * a second call throws IllegalStateException.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.CountDownView;
import com.sollevia.wybx.R;

public class ExhibitionRecommendBigItem_ViewBinding implements Unbinder {
  private ExhibitionRecommendBigItem target;

  public ExhibitionRecommendBigItem_ViewBinding(ExhibitionRecommendBigItem target) {
    // The card view itself is the source searched for all five ids.
    this(target, target);
  }

  public ExhibitionRecommendBigItem_ViewBinding(ExhibitionRecommendBigItem target, View source) {
    this.target = target;

    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.tvRecommendSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_subtitle, "field 'tvRecommendSubtitle'", TextView.class);
    // The cdv_ad_time_limit view must be a CountDownView, because the card calls setTime, cancel
    // and setOnCountListener on it.
    target.cdvAd = Utils.findRequiredViewAsType(source, R.id.cdv_ad_time_limit, "field 'cdvAd'", CountDownView.class);
    target.tvRecommendValue = Utils.findRequiredViewAsType(source, R.id.tv_recommend_value, "field 'tvRecommendValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ExhibitionRecommendBigItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so this check catches any later call.
    this.target = null;

    // After this the card's fields are null, so onAttachData must not run on an unbound card.
    target.ivRecommend = null;
    target.tvRecommendTitle = null;
    target.tvRecommendSubtitle = null;
    target.cdvAd = null;
    target.tvRecommendValue = null;
  }
}

/*
 * Binds the nine view fields of MyStandingActivity to views in the inflated layout, and unbinds
 * them again. inject looks each view up by resource id through the Finder and casts it to the
 * field's declared type. Every lookup is required, so a layout missing any of these ids makes
 * injection fail instead of leaving a null field. reset nulls the same nine fields so the activity
 * stops holding its views after teardown.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class MyStandingActivity$$ViewInjector<T extends com.sollevia.wybx.activity.ui.MyStandingActivity> implements Injector<T>{

  /**
   * The quoted "field '...'" text only names the field in the failure message; it does not affect
   * which view is found.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    // The ids do not follow the field names: llUseRecordBtn is bound to ll_standing_search and
    // llSource to ll_standing_use. The activity's onClick switches on these ids, so renaming
    // either side must keep the pairs matched.
    target.llUseRecordBtn = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_standing_search, "field 'llUseRecordBtn'"), com.sollevia.wybx.R.id.ll_standing_search, "field 'llUseRecordBtn'");
    target.llSource = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_standing_use, "field 'llSource'"), com.sollevia.wybx.R.id.ll_standing_use, "field 'llSource'");
    target.tvScore = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_standing_score, "field 'tvScore'"), com.sollevia.wybx.R.id.tv_standing_score, "field 'tvScore'");
    target.layoutBackArrow = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.left_text_simple, "field 'layoutBackArrow'"), com.sollevia.wybx.R.id.left_text_simple, "field 'layoutBackArrow'");
    target.tvTitleSimple = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.first_text_simple, "field 'tvTitleSimple'"), com.sollevia.wybx.R.id.first_text_simple, "field 'tvTitleSimple'");
    target.tvMyAssetRule = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_my_standing_rule, "field 'tvMyAssetRule'"), com.sollevia.wybx.R.id.tv_my_standing_rule, "field 'tvMyAssetRule'");
    target.errorLayout = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'"), com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    target.vpStanding = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.vp_standing_page, "field 'vpStanding'"), com.sollevia.wybx.R.id.vp_standing_page, "field 'vpStanding'");
    target.tvGiftInsurance = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_gift_insurance, "field 'tvGiftInsurance'"), com.sollevia.wybx.R.id.tv_gift_insurance, "field 'tvGiftInsurance'");
  }

  /**
   * Must clear exactly the fields inject sets; a field added to one method needs adding to the
   * other.
   */
  @Override public void reset(T target) {
    target.llUseRecordBtn = null;
    target.llSource = null;
    target.tvScore = null;
    target.layoutBackArrow = null;
    target.tvTitleSimple = null;
    target.tvMyAssetRule = null;
    target.errorLayout = null;
    target.vpStanding = null;
    target.tvGiftInsurance = null;
  }
}

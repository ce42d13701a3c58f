/*
 * Binds the insurance classification screen's twelve views to its fields. These cover the back
 * button and title, a guide layout, the earn-money container and image, the company choice row,
 * and the promotion switch views. inject finds and casts each id in source, and reset nulls the
 * same twelve fields.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.view.View;

import com.sollevia.wybx.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class InsuranceClassificationActivity$$ViewInjector<T extends com.sollevia.wybx.activity.ui.InsuranceClassification.InsuranceClassificationActivity> implements Injector<T> {
  /**
   * Lookups run in order and each one is required, so the first id missing from the layout throws
   * and leaves every later field unassigned.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.backFinish = finder.castView(view, R.id.back_finish, "field 'backFinish'");
    view = finder.findRequiredView(source, R.id.tv_title_head, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, R.id.tv_title_head, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, R.id.layout_guide, "field 'layoutGuide'");
    target.layoutGuide = finder.castView(view, R.id.layout_guide, "field 'layoutGuide'");
    view = finder.findRequiredView(source, R.id.dtl_container_earnmoney, "field 'dtlContainerEarnmoney'");
    target.dtlContainerEarnmoney = finder.castView(view, R.id.dtl_container_earnmoney, "field 'dtlContainerEarnmoney'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.ll_company_choice, "field 'llCompanyChoice'");
    target.llCompanyChoice = finder.castView(view, R.id.ll_company_choice, "field 'llCompanyChoice'");
    view = finder.findRequiredView(source, R.id.tv_company_choice, "field 'tvCompanyChoice'");
    target.tvCompanyChoice = finder.castView(view, R.id.tv_company_choice, "field 'tvCompanyChoice'");
    // The id is img_earnmoney and the field is imgEarnMoney. The capitals differ, so a text search
    // for one spelling will not find the other.
    view = finder.findRequiredView(source, R.id.img_earnmoney, "field 'imgEarnMoney'");
    target.imgEarnMoney = finder.castView(view, R.id.img_earnmoney, "field 'imgEarnMoney'");
    view = finder.findRequiredView(source, R.id.tv_promotion_switch, "field 'tvPromotionSwitch'");
    target.tvPromotionSwitch = finder.castView(view, R.id.tv_promotion_switch, "field 'tvPromotionSwitch'");
    view = finder.findRequiredView(source, R.id.iv_promotion_switch, "field 'ivPromotionSwitch'");
    target.ivPromotionSwitch = finder.castView(view, R.id.iv_promotion_switch, "field 'ivPromotionSwitch'");
    // layoutPromotionSwitch1 and layoutPromotionSwitch0 are separate ids with separate fields.
    // Their order here has no effect, because each lookup is independent.
    view = finder.findRequiredView(source, R.id.layout_promotion_switch1, "field 'layoutPromotionSwitch1'");
    target.layoutPromotionSwitch1 = finder.castView(view, R.id.layout_promotion_switch1, "field 'layoutPromotionSwitch1'");
    view = finder.findRequiredView(source, R.id.layout_promotion_switch0, "field 'layoutPromotionSwitch0'");
    target.layoutPromotionSwitch0 = finder.castView(view, R.id.layout_promotion_switch0, "field 'layoutPromotionSwitch0'");
  }

  /**
   * Clears all twelve references so the activity does not keep its views after unbinding. Any
   * field added to inject belongs here too.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvTitleHead = null;
    target.layoutGuide = null;
    target.dtlContainerEarnmoney = null;
    target.ivArrow = null;
    target.llCompanyChoice = null;
    target.tvCompanyChoice = null;
    target.imgEarnMoney = null;
    target.tvPromotionSwitch = null;
    target.ivPromotionSwitch = null;
    target.layoutPromotionSwitch1 = null;
    target.layoutPromotionSwitch0 = null;
  }
}

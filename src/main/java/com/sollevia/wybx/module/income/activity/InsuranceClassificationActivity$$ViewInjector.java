/*
 * Binds each view field of the activity to the view with the matching id in the given source, then
 * clears those fields again on reset. inject looks up thirteen ids through the Finder and casts
 * each view to the type of its field. reset sets the same thirteen fields back to null. Each
 * description string names the target field rather than the id, and the two differ for ivArrow,
 * which is bound to iv_arrow_earnmoney.
 */
package com.sollevia.wybx.module.income.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.sollevia.wybx.R;

/**
 * ButterKnife 自动生成类，表示发布类中属性与布局文件的关联关系
 */
public class InsuranceClassificationActivity$$ViewInjector<T extends com.sollevia.wybx.module.income.activity.InsuranceClassificationActivity> implements Injector<T> {
  /**
   * Each pair first requires the view to exist under source and then casts it to the field's type.
   * A missing id or a wrong view type fails here, with the quoted field name in the message,
   * before the activity's initView reads any of these fields.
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
    view = finder.findRequiredView(source, R.id.iv_arrow_earnmoney, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow_earnmoney, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.ll_company_choice, "field 'llCompanyChoice'");
    target.llCompanyChoice = finder.castView(view, R.id.ll_company_choice, "field 'llCompanyChoice'");
    view = finder.findRequiredView(source, R.id.tv_company_choice, "field 'tvCompanyChoice'");
    target.tvCompanyChoice = finder.castView(view, R.id.tv_company_choice, "field 'tvCompanyChoice'");
    view = finder.findRequiredView(source, R.id.img_earnmoney, "field 'imgEarnMoney'");
    target.imgEarnMoney = finder.castView(view, R.id.img_earnmoney, "field 'imgEarnMoney'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.tv_promotion_switch, "field 'tvPromotionSwitch'");
    target.tvPromotionSwitch = finder.castView(view, R.id.tv_promotion_switch, "field 'tvPromotionSwitch'");
    view = finder.findRequiredView(source, R.id.iv_promotion_switch, "field 'ivPromotionSwitch'");
    target.ivPromotionSwitch = finder.castView(view, R.id.iv_promotion_switch, "field 'ivPromotionSwitch'");
    view = finder.findRequiredView(source, R.id.layout_promotion_switch1, "field 'layoutPromotionSwitch1'");
    target.layoutPromotionSwitch1 = finder.castView(view, R.id.layout_promotion_switch1, "field 'layoutPromotionSwitch1'");
    view = finder.findRequiredView(source, R.id.layout_promotion_switch0, "field 'layoutPromotionSwitch0'");
    target.layoutPromotionSwitch0 = finder.castView(view, R.id.layout_promotion_switch0, "field 'layoutPromotionSwitch0'");
  }

  /**
   * Nulls exactly the fields set in inject, so the activity stops holding references to views of a
   * released layout.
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
    target.errorLayout = null;
    target.tvPromotionSwitch = null;
    target.ivPromotionSwitch = null;
    target.layoutPromotionSwitch1 = null;
    target.layoutPromotionSwitch0 = null;
  }
}

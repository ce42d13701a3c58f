package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class MyStandingActivity$$ViewInjector<T extends com.sollevia.wybx.activity.ui.MyStandingActivity> implements Injector<T>{

  /**
   * Binds each field to its view in source. findRequiredView throws if the layout lacks the id, so
   * every id listed here must exist in the layout. The quoted field name only appears in that
   * error.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    target.llUseRecordBtn = finder.castView((View) finder.findRequiredView(source, 2131624438, "field 'llUseRecordBtn'"), 2131624438, "field 'llUseRecordBtn'");
    target.llSource = finder.castView((View) finder.findRequiredView(source, 2131624439, "field 'llSource'"), 2131624439, "field 'llSource'");
    target.tvScore = finder.castView((View) finder.findRequiredView(source, 2131624430, "field 'tvScore'"), 2131624430, "field 'tvScore'");
    target.layoutBackArrow = finder.castView((View) finder.findRequiredView(source, 2131624103, "field 'layoutBackArrow'"), 2131624103, "field 'layoutBackArrow'");
    target.tvTitleSimple = finder.castView((View) finder.findRequiredView(source, 2131624105, "field 'tvTitleSimple'"), 2131624105, "field 'tvTitleSimple'");
    target.tvMyAssetRule = finder.castView((View) finder.findRequiredView(source, 2131624440, "field 'tvMyAssetRule'"), 2131624440, "field 'tvMyAssetRule'");
    target.errorLayout = finder.castView((View) finder.findRequiredView(source, 2131624117, "field 'errorLayout'"), 2131624117, "field 'errorLayout'");
    target.vpStanding = finder.castView((View) finder.findRequiredView(source, 2131624443, "field 'vpStanding'"), 2131624443, "field 'vpStanding'");
    target.tvGiftInsurance = finder.castView((View) finder.findRequiredView(source, 2131624444, "field 'tvGiftInsurance'"), 2131624444, "field 'tvGiftInsurance'");
  }

  /**
   * Drops every view reference so the target holds no views after reset. All these fields are null
   * from here on.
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

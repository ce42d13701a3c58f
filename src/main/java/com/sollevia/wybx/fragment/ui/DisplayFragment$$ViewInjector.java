/*
 * Binds thirteen of DisplayFragment's view fields to the views with matching ids in an inflated
 * layout, and clears them again. inject looks up each id as a required view and casts it to the
 * field's declared type. reset sets the same fields back to null. The fragment starts injection
 * through ButterKnife.inject right after inflating its layout and resets in onDestroyView, so
 * these fields hold views only between those two calls.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.sollevia.wybx.R;

/**
 * The bound type parameter lets one injector serve DisplayFragment and any subclass. The fields it
 * writes have package access on the fragment, so this class has to sit in the same package.
 */
public class DisplayFragment$$ViewInjector<T extends com.sollevia.wybx.fragment.ui.DisplayFragment> implements ButterKnife.Injector<T> {
  /**
   * source is the object the finder searches, here the fragment's inflated root. findRequiredView
   * throws when an id is absent rather than leaving a field null. The quoted field name only
   * appears in that error message.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_circle, "field 'frameCircle'");
    target.frameCircle = finder.castView(view, R.id.fl_circle, "field 'frameCircle'");
    view = finder.findRequiredView(source, R.id.imageViewTitle, "field 'ivTitle'");
    target.ivTitle = finder.castView(view, R.id.imageViewTitle, "field 'ivTitle'");
    view = finder.findRequiredView(source, R.id.imageArrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.imageArrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.tvCompany, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tvCompany, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.lvContent, "field 'lvContent'");
    target.lvContent = finder.castView(view, R.id.lvContent, "field 'lvContent'");
    view = finder.findRequiredView(source, R.id.linearCompany, "field 'linearCompanyChoice'");
    target.linearCompanyChoice = finder.castView(view, R.id.linearCompany, "field 'linearCompanyChoice'");
    view = finder.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.errorLayout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.pfl_display, "field 'ptrDisplay'");
    target.ptrDisplay = finder.castView(view, R.id.pfl_display, "field 'ptrDisplay'");
    view = finder.findRequiredView(source, R.id.tv_notification_num, "field 'tvNotificationNum'");
    target.tvNotificationNum = finder.castView(view, R.id.tv_notification_num, "field 'tvNotificationNum'");
    view = finder.findRequiredView(source, R.id.tv_notification_nonum, "field 'tvNotificationNonum'");
    target.tvNotificationNonum = finder.castView(view, R.id.tv_notification_nonum, "field 'tvNotificationNonum'");
    view = finder.findRequiredView(source, R.id.layout_message, "field 'layoutMessage'");
    target.layoutMessage = finder.castView(view, R.id.layout_message, "field 'layoutMessage'");
    view = finder.findRequiredView(source, R.id.iv_bell, "field 'ivBell'");
    target.ivBell = finder.castView(view, R.id.iv_bell, "field 'ivBell'");
    view = finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    target.layoutEmpty = finder.castView(view, R.id.layout_empty, "field 'layoutEmpty'");
  }

  /**
   * Nulls every reference that inject set, so the fragment holds no views once its hierarchy is
   * torn down. The order mirrors inject but has no effect on the result.
   */
  @Override public void reset(T target) {
    target.frameCircle = null;
    target.ivTitle = null;
    target.ivArrow = null;
    target.tvCompany = null;
    target.lvContent = null;
    target.linearCompanyChoice = null;
    target.errorLayout = null;
    target.ptrDisplay = null;
    target.tvNotificationNum = null;
    target.tvNotificationNonum = null;
    target.layoutMessage = null;
    target.ivBell = null;
    target.layoutEmpty = null;
  }
}

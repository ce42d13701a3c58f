/*
 * Binds the eight view fields of a ContactUsActivity to the views with matching ids under the
 * source, and clears them on reset. Each view is looked up with findRequiredView and cast to the
 * field's type with castView. Both calls carry a field description for their error message.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class ContactUsActivity$$ViewInjector<T extends ContactUsActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // A missing id fails here rather than leaving the field null, so every listed id must exist in
    // the contact layout.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_center, "field 'tvCenter'");
    target.tvCenter = finder.castView(view, com.sollevia.wybx.R.id.tv_center, "field 'tvCenter'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_server_mobile, "field 'llServerMobile'");
    target.llServerMobile = finder.castView(view, com.sollevia.wybx.R.id.ll_server_mobile, "field 'llServerMobile'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_copy_wechat, "field 'tvCopyWechat'");
    target.tvCopyWechat = finder.castView(view, com.sollevia.wybx.R.id.tv_copy_wechat, "field 'tvCopyWechat'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_server_num, "field 'tvServerNum'");
    target.tvServerNum = finder.castView(view, com.sollevia.wybx.R.id.tv_server_num, "field 'tvServerNum'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_QQnum, "field 'tvQqNum'");
    target.tvQqNum = finder.castView(view, com.sollevia.wybx.R.id.tv_QQnum, "field 'tvQqNum'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_mail, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, com.sollevia.wybx.R.id.tv_mail, "field 'tvEmail'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_wechat_num, "field 'tvWechatNum'");
    target.tvWechatNum = finder.castView(view, com.sollevia.wybx.R.id.tv_wechat_num, "field 'tvWechatNum'");
  }

  /**
   * Drops every reference set by inject. Its list must stay in step with inject when views are
   * added.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvCenter = null;
    target.llServerMobile = null;
    target.tvCopyWechat = null;
    target.tvServerNum = null;
    target.tvQqNum = null;
    target.tvEmail = null;
    target.tvWechatNum = null;
  }
}

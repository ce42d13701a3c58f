/*
 * Binds the ten required views of the study main layout into StudyMainFragment's fields by
 * resource id, and nulls the same ten fields on reset. Each lookup passes findRequiredView a
 * description naming the target field. castView then assigns the found view to the field's
 * declared type. StudyMainFragment calls inject from onViewCreated with its root view and calls
 * reset from onDestroyView.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import butterknife.ButterKnife;

public class StudyMainFragment$$ViewInjector<T extends StudyMainFragment> implements ButterKnife.Injector<T> {
  /**
   * One local view variable is reused; each pair of calls resolves one id and assigns one field,
   * so the pairs do not depend on each other's order.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, com.sollevia.wybx.R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_mid, "field 'tv_mid'");
    target.tv_mid = finder.castView(view, com.sollevia.wybx.R.id.tv_mid, "field 'tv_mid'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_right, "field 'tv_right'");
    target.tv_right = finder.castView(view, com.sollevia.wybx.R.id.tv_right, "field 'tv_right'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, com.sollevia.wybx.R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.errorLayout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, com.sollevia.wybx.R.id.errorLayout, "field 'errorLayout'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_message, "field 'rlMessage'");
    target.rlMessage = finder.castView(view, com.sollevia.wybx.R.id.rl_message, "field 'rlMessage'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.frame_circle, "field 'frame_circle'");
    target.frame_circle = finder.castView(view, com.sollevia.wybx.R.id.frame_circle, "field 'frame_circle'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_msg, "field 'tvMsg'");
    target.tvMsg = finder.castView(view, com.sollevia.wybx.R.id.tv_msg, "field 'tvMsg'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_nonum, "field 'tv_nonum'");
    target.tv_nonum = finder.castView(view, com.sollevia.wybx.R.id.tv_nonum, "field 'tv_nonum'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_bell, "field 'ivBell'");
    target.ivBell = finder.castView(view, com.sollevia.wybx.R.id.iv_bell, "field 'ivBell'");
  }

  /**
   * Clears every field that inject set, so after onDestroyView the fragment holds no references to
   * the destroyed views.
   */
  @Override public void reset(T target) {
    target.pager = null;
    target.tv_mid = null;
    target.tv_right = null;
    target.tablayout = null;
    target.errorLayout = null;
    target.rlMessage = null;
    target.frame_circle = null;
    target.tvMsg = null;
    target.tv_nonum = null;
    target.ivBell = null;
  }
}

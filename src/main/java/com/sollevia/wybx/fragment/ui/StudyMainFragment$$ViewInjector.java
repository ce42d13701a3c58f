package com.sollevia.wybx.fragment.ui;

import android.view.View;

import butterknife.ButterKnife;

public class StudyMainFragment$$ViewInjector<T extends StudyMainFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624566, "field 'pager'");
    target.pager = finder.castView(view, 2131624566, "field 'pager'");
    view = finder.findRequiredView(source, 2131624524, "field 'tv_mid'");
    target.tv_mid = finder.castView(view, 2131624524, "field 'tv_mid'");
    view = finder.findRequiredView(source, 2131624526, "field 'tv_right'");
    target.tv_right = finder.castView(view, 2131624526, "field 'tv_right'");
    view = finder.findRequiredView(source, 2131624565, "field 'tablayout'");
    target.tablayout = finder.castView(view, 2131624565, "field 'tablayout'");
    view = finder.findRequiredView(source, 2131624112, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, 2131624112, "field 'errorLayout'");
    view = finder.findRequiredView(source, 2131624446, "field 'rlMessage'");
    target.rlMessage = finder.castView(view, 2131624446, "field 'rlMessage'");
    view = finder.findRequiredView(source, 2131624136, "field 'frame_circle'");
    target.frame_circle = finder.castView(view, 2131624136, "field 'frame_circle'");
    view = finder.findRequiredView(source, 2131624447, "field 'tvMsg'");
    target.tvMsg = finder.castView(view, 2131624447, "field 'tvMsg'");
    view = finder.findRequiredView(source, 2131624448, "field 'tv_nonum'");
    target.tv_nonum = finder.castView(view, 2131624448, "field 'tv_nonum'");
    view = finder.findRequiredView(source, 2131624135, "field 'ivBell'");
    target.ivBell = finder.castView(view, 2131624135, "field 'ivBell'");
  }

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

/*
 * Binds the twelve view fields of a news-row holder to the views with matching ids under a source,
 * and clears them again. ButterKnife finds this class by the holder's name plus the $$ViewInjector
 * suffix when the holder calls ButterKnife.inject, and it calls reset from ButterKnife.reset. The
 * ids repeat the holder's @InjectView values, so both must change together.
 */
package com.sollevia.wybx.fragment.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class StudyFraAdapter$NewsHolder$$ViewInjector<T extends StudyFraAdapter$NewsHolder> implements ButterKnife.Injector<T> {
  /**
   * Each field takes two steps. findRequiredView looks the id up in source and fails with the
   * quoted field description if the id is absent. castView then casts the view to the field's
   * declared type, so an id that points at a view of another class fails at the cast.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624170, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131624170, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131624381, "field 'tvTag'");
    target.tvTag = finder.castView(view, 2131624381, "field 'tvTag'");
    view = finder.findRequiredView(source, 2131624842, "field 'tvSource'");
    target.tvSource = finder.castView(view, 2131624842, "field 'tvSource'");
    view = finder.findRequiredView(source, 2131624857, "field 'tvTime'");
    target.tvTime = finder.castView(view, 2131624857, "field 'tvTime'");
    view = finder.findRequiredView(source, 2131624950, "field 'llPromote'");
    target.llPromote = finder.castView(view, 2131624950, "field 'llPromote'");
    view = finder.findRequiredView(source, 2131624911, "field 'imv1'");
    target.imv1 = finder.castView(view, 2131624911, "field 'imv1'");
    view = finder.findRequiredView(source, 2131624910, "field 'relative1'");
    target.relative1 = finder.castView(view, 2131624910, "field 'relative1'");
    view = finder.findRequiredView(source, 2131624913, "field 'imv2'");
    target.imv2 = finder.castView(view, 2131624913, "field 'imv2'");
    view = finder.findRequiredView(source, 2131624912, "field 'relative2'");
    target.relative2 = finder.castView(view, 2131624912, "field 'relative2'");
    view = finder.findRequiredView(source, 2131624915, "field 'imv3'");
    target.imv3 = finder.castView(view, 2131624915, "field 'imv3'");
    view = finder.findRequiredView(source, 2131624914, "field 'relative3'");
    target.relative3 = finder.castView(view, 2131624914, "field 'relative3'");
    view = finder.findRequiredView(source, 2131624909, "field 'llImage'");
    target.llImage = finder.castView(view, 2131624909, "field 'llImage'");
  }

  /**
   * Nulls every field that inject set, so the holder no longer holds its row's views.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvTag = null;
    target.tvSource = null;
    target.tvTime = null;
    target.llPromote = null;
    target.imv1 = null;
    target.relative1 = null;
    target.imv2 = null;
    target.relative2 = null;
    target.imv3 = null;
    target.relative3 = null;
    target.llImage = null;
  }
}

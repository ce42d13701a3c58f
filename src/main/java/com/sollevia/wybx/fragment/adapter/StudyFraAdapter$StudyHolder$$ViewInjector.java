/*
 * Binds the eight view fields of a study-row holder to the views with matching ids under a source,
 * and nulls them again in reset. The ids repeat the holder's @InjectView values. An id missing
 * from the layout makes findRequiredView fail with the quoted field name, and a view of the wrong
 * class fails in castView.
 */
package com.sollevia.wybx.fragment.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class StudyFraAdapter$StudyHolder$$ViewInjector<T extends StudyFraAdapter$StudyHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624722, "field 'ivDisplay'");
    target.ivDisplay = finder.castView(view, 2131624722, "field 'ivDisplay'");
    view = finder.findRequiredView(source, 2131624841, "field 'rlImContainer'");
    target.rlImContainer = finder.castView(view, 2131624841, "field 'rlImContainer'");
    view = finder.findRequiredView(source, 2131624170, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131624170, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131624381, "field 'tvTag'");
    target.tvTag = finder.castView(view, 2131624381, "field 'tvTag'");
    view = finder.findRequiredView(source, 2131624842, "field 'tvSource'");
    target.tvSource = finder.castView(view, 2131624842, "field 'tvSource'");
    view = finder.findRequiredView(source, 2131624843, "field 'tvDate'");
    target.tvDate = finder.castView(view, 2131624843, "field 'tvDate'");
    view = finder.findRequiredView(source, 2131624844, "field 'imvPlay'");
    target.imvPlay = finder.castView(view, 2131624844, "field 'imvPlay'");
    // rlContainer is cast to the type the holder declares for it, which is LinearLayout despite
    // the rl prefix.
    view = finder.findRequiredView(source, 2131624717, "field 'rlContainer'");
    target.rlContainer = finder.castView(view, 2131624717, "field 'rlContainer'");
  }

  /**
   * Drops every reference set in inject, so the holder no longer points at the row's views.
   */
  @Override public void reset(T target) {
    target.ivDisplay = null;
    target.rlImContainer = null;
    target.tvTitle = null;
    target.tvTag = null;
    target.tvSource = null;
    target.tvDate = null;
    target.imvPlay = null;
    target.rlContainer = null;
  }
}

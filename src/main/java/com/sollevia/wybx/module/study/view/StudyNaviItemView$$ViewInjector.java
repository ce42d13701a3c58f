/*
 * Binds StudyNaviItemView's tvTag to the R.id.tv_item_study_navi TextView when inject runs, and
 * clears it again in reset. findRequiredView fails when the layout lacks that id instead of
 * leaving tvTag null.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;

public class StudyNaviItemView$$ViewInjector<T extends com.sollevia.wybx.module.study.view.StudyNaviItemView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_study_navi, "field 'tvTag'");
    target.tvTag = (TextView) finder.castView(view, R.id.tv_item_study_navi, "field 'tvTag'");
  }

  @Override public void reset(T target) {
    target.tvTag = null;
  }
}

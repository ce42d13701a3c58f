/*
 * Binds the empty layout, tab layout and pager fields of StudyQuestionFragment and routes clicks
 * on the ask button to askClick through a debouncing listener. unbind clears the fields, detaches
 * the listener and throws if called a second time.
 */
package com.sollevia.wybx.module.study.fragment;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class StudyQuestionFragment_ViewBinding implements Unbinder {
  private StudyQuestionFragment target;

  /**
   * Held so unbind can remove the listener, which keeps a reference to the fragment.
   */
  private View askButton;

  public StudyQuestionFragment_ViewBinding(final StudyQuestionFragment target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    askButton = Utils.findRequiredView(source, R.id.ask, "method 'askClick'");
    askButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.askClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared before the views, so a repeated unbind throws instead of running
    // again.
    StudyQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    askButton.setOnClickListener(null);
    askButton = null;
  }
}

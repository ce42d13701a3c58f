/*
 * Wires the layout views of PersonalInsuranceSearchActivity. It finds the back arrow and the
 * search button, stores the arrow in mLeftBtn, and routes their clicks to onTitleBackClick and
 * onSearchClick. unbind reverses this and may run only once.
 */
package com.sollevia.wybx.module.trade.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PersonalInsuranceSearchActivity_ViewBinding implements Unbinder {

  private PersonalInsuranceSearchActivity target;

  private View leftTitleView;

  private View searchButton;

  public PersonalInsuranceSearchActivity_ViewBinding(PersonalInsuranceSearchActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInsuranceSearchActivity_ViewBinding(final PersonalInsuranceSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.insurance_search_left_title, "field 'mLeftBtn' and method 'onTitleBackClick'");
    target.mLeftBtn = Utils.castView(view, R.id.insurance_search_left_title, "field 'mLeftBtn'", ImageView.class);
    leftTitleView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so one burst of taps triggers a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.insurance_search_button, "method 'onSearchClick'");
    searchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInsuranceSearchActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftBtn = null;

    // Removing the listeners drops their references to the activity.
    leftTitleView.setOnClickListener(null);
    leftTitleView = null;
    searchButton.setOnClickListener(null);
    searchButton = null;
  }
}

/*
 * Finds the three title views of the collection activity by id and assigns them to its fields,
 * then clears them again on unbind.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MainMyCollectionFragmentActivity_ViewBinding implements Unbinder {
  private MainMyCollectionFragmentActivity target;

  public MainMyCollectionFragmentActivity_ViewBinding(MainMyCollectionFragmentActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MainMyCollectionFragmentActivity_ViewBinding(MainMyCollectionFragmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view has a
    // different type.
    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
  }

  @Override
  public void unbind() {
    MainMyCollectionFragmentActivity target = this.target;
    // The target is cleared after the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinish = null;
    target.tvTitleHead = null;
    target.tvTitleRight = null;
  }
}

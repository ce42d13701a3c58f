/*
 * Binds WeeklyHotItem's read-count, title, picture and tag views and clears them on unbind. With
 * one argument, the item is its own source view. findRequiredViewAsType throws when an id is
 * missing or the view type differs, so the layout must define all four.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class WeeklyHotItem_ViewBinding implements Unbinder {
  private WeeklyHotItem target;

  public WeeklyHotItem_ViewBinding(WeeklyHotItem target) {
    this(target, target);
  }

  public WeeklyHotItem_ViewBinding(WeeklyHotItem target, View source) {
    this.target = target;

    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tvHotTitle'", TextView.class);
    target.imvHotPic = Utils.findRequiredViewAsType(source, R.id.imv_hot_pic, "field 'imvHotPic'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    WeeklyHotItem target = this.target;
    // A repeated unbind throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReadNum = null;
    target.tvHotTitle = null;
    target.imvHotPic = null;
    target.tvTag = null;
  }
}

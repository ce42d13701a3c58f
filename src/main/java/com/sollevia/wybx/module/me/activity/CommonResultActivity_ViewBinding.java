/*
 * Looks up CommonResultActivity's six bound views by id and assigns them to its fields. Binding
 * fails if any view is missing or of the wrong type. The one-argument constructor uses the
 * window's decor view as the search root. unbind clears the stored target and sets all six fields
 * back to null.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommonResultActivity_ViewBinding implements Unbinder {
  private CommonResultActivity target;

  public CommonResultActivity_ViewBinding(CommonResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonResultActivity_ViewBinding(CommonResultActivity target, View source) {
    this.target = target;

    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonResultActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinish = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvPhone = null;
  }
}

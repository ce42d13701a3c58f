/*
 * Finds the six child views of a LiveGiveCourseItem by id and stores them in its fields, and
 * unbind clears them. The one-argument constructor uses the item itself as the view to search.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LiveGiveCourseItem_ViewBinding implements Unbinder {
  private LiveGiveCourseItem target;

  public LiveGiveCourseItem_ViewBinding(LiveGiveCourseItem target) {
    this(target, target);
  }

  /**
   * Each lookup throws, naming the field, when source lacks the id or holds a view of another
   * type. All six views must therefore exist in the inflated layout before this constructor runs.
   */
  public LiveGiveCourseItem_ViewBinding(LiveGiveCourseItem target, View source) {
    this.target = target;

    target.tvCourseNum = Utils.findRequiredViewAsType(source, com.sollevia.live.R.id.tv_item_live_give_course_num, "field 'tvCourseNum'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, com.sollevia.live.R.id.tv_item_live_give_course_name, "field 'tvCourseName'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, com.sollevia.live.R.id.tv_item_live_give_course_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvReceiveNum = Utils.findRequiredViewAsType(source, com.sollevia.live.R.id.tv_item_live_give_course_receive_num, "field 'tvReceiveNum'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, com.sollevia.live.R.id.btn_item_live_give_course_share, "field 'btnShare'", Button.class);
    target.ivOff = Utils.findRequiredViewAsType(source, com.sollevia.live.R.id.iv_item_live_give_course_off, "field 'ivOff'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and this.target is nulled first, which makes unbind
    // single-use: a second call throws. Clearing each field afterwards drops the item's references
    // to its views.
    LiveGiveCourseItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseNum = null;
    target.tvCourseName = null;
    target.tvBuyNum = null;
    target.tvReceiveNum = null;
    target.btnShare = null;
    target.ivOff = null;
  }
}

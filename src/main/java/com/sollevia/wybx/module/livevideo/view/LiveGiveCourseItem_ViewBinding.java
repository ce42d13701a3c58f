/*
 * Looks up the six child views of a LiveGiveCourseItem by resource id, checks each one's type, and
 * stores it in the item's field; unbind nulls them again. A second unbind throws because the
 * stored target has already been cleared.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class LiveGiveCourseItem_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this null marks that the bindings are already cleared.
   */
  private LiveGiveCourseItem target;

  public LiveGiveCourseItem_ViewBinding(LiveGiveCourseItem target) {
    // Searches the item's own view tree, since the item is itself the source View.
    this(target, target);
  }

  public LiveGiveCourseItem_ViewBinding(LiveGiveCourseItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or holds a view of another class, naming
    // the field in the message.
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_item_live_give_course_num, "field 'tvCourseNum'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_item_live_give_course_name, "field 'tvCourseName'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_item_live_give_course_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvReceiveNum = Utils.findRequiredViewAsType(source, R.id.tv_item_live_give_course_receive_num, "field 'tvReceiveNum'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_item_live_give_course_share, "field 'btnShare'", Button.class);
    target.ivOff = Utils.findRequiredViewAsType(source, R.id.iv_item_live_give_course_off, "field 'ivOff'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveGiveCourseItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeated call fails at the check above instead
    // of clearing twice.
    this.target = null;

    target.tvCourseNum = null;
    target.tvCourseName = null;
    target.tvBuyNum = null;
    target.tvReceiveNum = null;
    target.btnShare = null;
    target.ivOff = null;
  }
}

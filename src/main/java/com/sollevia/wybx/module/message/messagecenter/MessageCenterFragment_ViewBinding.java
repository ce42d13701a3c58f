/*
 * Connects MessageCenterFragment's five annotated view fields to views found by id under the given
 * root view, and clears them again on unbind.
 */
package com.sollevia.wybx.module.message.messagecenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class MessageCenterFragment_ViewBinding implements Unbinder {
  private MessageCenterFragment target;

  /**
   * Each lookup throws, naming the field, if the id is missing or the view has the wrong type, so
   * the layout must contain all five views.
   */
  public MessageCenterFragment_ViewBinding(MessageCenterFragment target, View source) {
    this.target = target;

    target.ptrCourseContent = Utils.findRequiredViewAsType(source, R.id.ptr_course_content, "field 'ptrCourseContent'", PtrFrameLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_msg_center_banner, "field 'ivBanner'", ImageView.class);
    target.ivMsgCenterBannerClose = Utils.findRequiredViewAsType(source, R.id.iv_msg_center_banner_close, "field 'ivMsgCenterBannerClose'", ImageView.class);
    target.rlMsgCenterBanner = Utils.findRequiredViewAsType(source, R.id.rl_msg_center_banner, "field 'rlMsgCenterBanner'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessageCenterFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrCourseContent = null;
    target.lvList = null;
    target.ivBanner = null;
    target.ivMsgCenterBannerClose = null;
    target.rlMsgCenterBanner = null;
  }
}

/*
 * Wires the view fields of LiveCourseNewListItem to views found in a source hierarchy and clears
 * them again on unbind. ButterKnife.bind(this) in the item locates this class by its name and
 * creates it with the item as both target and source. Each instance serves one target and can be
 * unbound only once.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.view.tag.WyTag;

public class LiveCourseNewListItem_ViewBinding implements Unbinder {
  private LiveCourseNewListItem target;

  /**
   * Delegates with the target as its own source, because the item itself holds the inflated
   * children.
   */
  public LiveCourseNewListItem_ViewBinding(LiveCourseNewListItem target) {
    this(target, target);
  }

  public LiveCourseNewListItem_ViewBinding(LiveCourseNewListItem target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the field's type. It throws if the
    // view is missing or has another type, and the quoted field name appears in that error. One
    // failure stops binding, leaving later fields unset.
    target.ivPreviewPic = Utils.findRequiredViewAsType(source, R.id.iv_preview_pic, "field 'ivPreviewPic'", ImageView.class);
    target.tvMsgSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_sub_title, "field 'tvMsgSubTitle'", TextView.class);
    target.tvMsgShowMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg_show_msg, "field 'tvMsgShowMsg'", TextView.class);
    target.tvPreviewStatus = Utils.findRequiredViewAsType(source, R.id.tv_preview_status, "field 'tvPreviewStatus'", TextView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvExtraMsg = Utils.findRequiredViewAsType(source, R.id.tv_extra_msg, "field 'tvExtraMsg'", TextView.class);
    target.tvLivePrice = Utils.findRequiredViewAsType(source, R.id.tv_live_price, "field 'tvLivePrice'", TextView.class);
    target.tvCourseTag = Utils.findRequiredViewAsType(source, R.id.tv_course_tag, "field 'tvCourseTag'", WyTag.class);
    target.llHeaderClickArea = Utils.findRequiredViewAsType(source, R.id.ll_live_header, "field 'llHeaderClickArea'", LinearLayout.class);
    target.ivUserLv = Utils.findRequiredViewAsType(source, R.id.iv_user_lv, "field 'ivUserLv'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip_label, "field 'ivVip'", ImageView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag_2, "field 'tvTag2'", TextView.class);
    target.llWatch = Utils.findRequiredViewAsType(source, R.id.ll_watch, "field 'llWatch'", WatchView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the reference is nulled first, so a second unbind throws
    // instead of clearing again.
    LiveCourseNewListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the item's references to its child views once the binding ends.
    target.ivPreviewPic = null;
    target.tvMsgSubTitle = null;
    target.tvMsgShowMsg = null;
    target.tvPreviewStatus = null;
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.tvExtraMsg = null;
    target.tvLivePrice = null;
    target.tvCourseTag = null;
    target.llHeaderClickArea = null;
    target.ivUserLv = null;
    target.ivVip = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.llWatch = null;
  }
}

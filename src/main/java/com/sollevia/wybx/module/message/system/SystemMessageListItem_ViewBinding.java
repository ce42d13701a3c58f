package com.sollevia.wybx.module.message.system;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.roundedimageview.RoundedImageView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.LinearLayoutEx;

/**
 * Looks up each field of SystemMessageListItem by id. Each lookup throws if the view is missing or
 * has another type.
 */
public class SystemMessageListItem_ViewBinding implements Unbinder {
  private SystemMessageListItem target;

  public SystemMessageListItem_ViewBinding(SystemMessageListItem target) {
    // With one argument, the item itself is the root for the lookups.
    this(target, target);
  }

  public SystemMessageListItem_ViewBinding(SystemMessageListItem target, View source) {
    this.target = target;

    target.tvSystemMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_system_message_time, "field 'tvSystemMessageTime'", TextView.class);
    target.imgSystemMessageIcon = Utils.findRequiredViewAsType(source, R.id.img_system_message_icon, "field 'imgSystemMessageIcon'", RoundedImageView.class);
    target.tvSystemMessageTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_system_message_title_item, "field 'tvSystemMessageTitleItem'", TextView.class);
    target.tvSystemMessageContentItem = Utils.findRequiredViewAsType(source, R.id.tv_system_message_content_item, "field 'tvSystemMessageContentItem'", TextView.class);
    target.llExSystemMessageItem = Utils.findRequiredViewAsType(source, R.id.llex_system_message_item, "field 'llExSystemMessageItem'", LinearLayoutEx.class);
    target.iconFontEditIcon = Utils.findRequiredViewAsType(source, R.id.iconfont_edit_icon, "field 'iconFontEditIcon'", IconFont.class);
    target.flRedPoint = Utils.findRequiredViewAsType(source, R.id.fl_red_point, "field 'flRedPoint'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SystemMessageListItem target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated call trips the guard above.
    this.target = null;

    target.tvSystemMessageTime = null;
    target.imgSystemMessageIcon = null;
    target.tvSystemMessageTitleItem = null;
    target.tvSystemMessageContentItem = null;
    target.llExSystemMessageItem = null;
    target.iconFontEditIcon = null;
    // flRedPoint is nulled here, but badgeView, which is bound to it, is not touched.
    target.flRedPoint = null;
  }
}

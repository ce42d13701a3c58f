package com.sollevia.wybx.module.message.selectedactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.LinearLayoutEx;

/**
 * Looks up each field of SelectedActivityListItem by id. Each lookup throws if the view is missing
 * or has another type.
 */
public class SelectedActivityListItem_ViewBinding implements Unbinder {
  private SelectedActivityListItem target;

  public SelectedActivityListItem_ViewBinding(SelectedActivityListItem target) {
    // With one argument, the item itself is the root for the lookups.
    this(target, target);
  }

  public SelectedActivityListItem_ViewBinding(SelectedActivityListItem target, View source) {
    this.target = target;

    target.tvSelectListItemTime = Utils.findRequiredViewAsType(source, R.id.tv_select_list_item_time, "field 'tvSelectListItemTime'", TextView.class);
    target.tvSelectListTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_select_list_title_item, "field 'tvSelectListTitleItem'", TextView.class);
    target.imgSelectListPic = Utils.findRequiredViewAsType(source, R.id.img_select_list_pic, "field 'imgSelectListPic'", ImageView.class);
    target.tvSelectListContentItem = Utils.findRequiredViewAsType(source, R.id.tv_select_list_content_item, "field 'tvSelectListContentItem'", TextView.class);
    target.tvSelectRedIcon = Utils.findRequiredViewAsType(source, R.id.tv_select_red_icon, "field 'tvSelectRedIcon'", TextView.class);
    target.llexSelectedMessageItem = Utils.findRequiredViewAsType(source, R.id.llex_selected_message_item, "field 'llexSelectedMessageItem'", LinearLayoutEx.class);
    target.iconfontEditIcon = Utils.findRequiredViewAsType(source, R.id.iconfont_edit_icon, "field 'iconfontEditIcon'", IconFont.class);
  }

  @Override
  public void unbind() {
    SelectedActivityListItem target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated call trips the guard above.
    this.target = null;

    target.tvSelectListItemTime = null;
    target.tvSelectListTitleItem = null;
    target.imgSelectListPic = null;
    target.tvSelectListContentItem = null;
    target.tvSelectRedIcon = null;
    target.llexSelectedMessageItem = null;
    // Nulling the fields drops references to the views. Calling bindData after this throws
    // NullPointerException.
    target.iconfontEditIcon = null;
  }
}

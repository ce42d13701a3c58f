/*
 * Fills the eight view fields of AlreadyFinishActivityListItem by id lookup in a source view, with
 * each view checked against its expected type, and sets them back to null in unbind.
 */
package com.sollevia.wybx.module.message.alreadyfinishactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.LinearLayoutEx;

public class AlreadyFinishActivityListItem_ViewBinding implements Unbinder {
  private AlreadyFinishActivityListItem target;

  public AlreadyFinishActivityListItem_ViewBinding(AlreadyFinishActivityListItem target) {
    // Uses the item itself as the source view, so the item's layout must already be inflated when
    // this runs.
    this(target, target);
  }

  public AlreadyFinishActivityListItem_ViewBinding(AlreadyFinishActivityListItem target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the source or the view has another
    // type. The quoted field name is used in that error.
    target.tvAlreadyFinishListItemTime = Utils.findRequiredViewAsType(source, R.id.tv_already_finish_list_item_time, "field 'tvAlreadyFinishListItemTime'", TextView.class);
    target.tvAlreadyFinishListTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_already_finish_list_title_item, "field 'tvAlreadyFinishListTitleItem'", TextView.class);
    target.imgAlreadyFinishListPic = Utils.findRequiredViewAsType(source, R.id.img_already_finish_list_pic, "field 'imgAlreadyFinishListPic'", ImageView.class);
    target.tvAlreadyFinishListContentItem = Utils.findRequiredViewAsType(source, R.id.tv_already_finish_list_content_item, "field 'tvAlreadyFinishListContentItem'", TextView.class);
    target.tvAlreadyFinishListText = Utils.findRequiredViewAsType(source, R.id.tv_already_finish_list_text, "field 'tvAlreadyFinishListText'", TextView.class);
    // The row container must be a LinearLayoutEx in the layout, or this lookup fails on its type
    // check.
    target.llExAlreadyFinishMessageItem = Utils.findRequiredViewAsType(source, R.id.llex_already_finish_message_item, "field 'llExAlreadyFinishMessageItem'", LinearLayoutEx.class);
    target.iconFontEditIcon = Utils.findRequiredViewAsType(source, R.id.iconfont_edit_icon, "field 'iconFontEditIcon'", IconFont.class);
    target.tvAlreadyFinishRedIcon = Utils.findRequiredViewAsType(source, R.id.tv_already_finish_red_icon, "field 'tvAlreadyFinishRedIcon'", TextView.class);
  }

  @Override
  public void unbind() {
    AlreadyFinishActivityListItem target = this.target;
    // Works only once, because target is nulled next. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the item's view fields are null, so bindMsg or onEditClick must not run on this
    // item again.
    target.tvAlreadyFinishListItemTime = null;
    target.tvAlreadyFinishListTitleItem = null;
    target.imgAlreadyFinishListPic = null;
    target.tvAlreadyFinishListContentItem = null;
    target.tvAlreadyFinishListText = null;
    target.llExAlreadyFinishMessageItem = null;
    target.iconFontEditIcon = null;
    target.tvAlreadyFinishRedIcon = null;
  }
}

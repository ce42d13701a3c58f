/*
 * Looks up PhotoWallItem's eight views by id, stores them in its fields, and clears them on
 * unbind. The single-argument constructor uses the item itself as the view tree to search, which
 * is how ButterKnife.bind(this) in onFinishInflate reaches it.
 */
package com.sollevia.sign.photo.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;
import com.sollevia.view.widgets.IconFont;

public class PhotoWallItem_ViewBinding implements Unbinder {
  private PhotoWallItem target;

  public PhotoWallItem_ViewBinding(PhotoWallItem target) {
    this(target, target);
  }

  public PhotoWallItem_ViewBinding(PhotoWallItem target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_photo_wall_item, "field 'ivImg'", ImageView.class);
    // The praise icon and the tag are checked against their custom types IconFont and
    // PhotoWallTagView, so a layout with a plain view at those ids fails here with an exception.
    target.icPraise = Utils.findRequiredViewAsType(source, R.id.ic_photo_wall_item_praise, "field 'icPraise'", IconFont.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_photo_wall_item_praise, "field 'tvPraise'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_photo_wall_item_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_photo_wall_item_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_photo_wall_item_company, "field 'tvCompany'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_photo_wall_video, "field 'ivVideo'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_photo_wall_tag, "field 'tvTag'", PhotoWallTagView.class);
  }

  @Override
  public void unbind() {
    PhotoWallItem target = this.target;
    // After the first unbind the target is null, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.icPraise = null;
    target.tvPraise = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvCompany = null;
    target.ivVideo = null;
    target.tvTag = null;
  }
}

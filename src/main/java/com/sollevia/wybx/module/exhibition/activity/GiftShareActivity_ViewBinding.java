/*
 * Fills GiftShareActivity's twelve view fields by resource id and clears them on unbind, so the
 * activity's @BindView fields can be used right after binding. Constructed with only the activity,
 * it searches the whole window; given a source view, it searches only under that view. Once unbind
 * has run, the same object cannot bind or unbind again.
 */
package com.sollevia.wybx.module.exhibition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class GiftShareActivity_ViewBinding implements Unbinder {
  private GiftShareActivity target;

  public GiftShareActivity_ViewBinding(GiftShareActivity target) {
    // The decor view is the root, so any id anywhere in the activity's window is found.
    this(target, target.getWindow().getDecorView());
  }

  public GiftShareActivity_ViewBinding(GiftShareActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the declared
    // type, naming the field in the message. GiftShareActivity's setupViews writes to these fields
    // without null checks.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductBxj = Utils.findRequiredViewAsType(source, R.id.tv_product_bxj, "field 'tvProductBxj'", TextView.class);
    target.tvProductBxq = Utils.findRequiredViewAsType(source, R.id.tv_product_bxq, "field 'tvProductBxq'", TextView.class);
    target.tvProductNl = Utils.findRequiredViewAsType(source, R.id.tv_product_nl, "field 'tvProductNl'", TextView.class);
    target.layoutDesc = Utils.findRequiredViewAsType(source, R.id.layout_desc, "field 'layoutDesc'", LinearLayout.class);
    target.layoutShareQq = Utils.findRequiredViewAsType(source, R.id.layout_share_qq, "field 'layoutShareQq'", LinearLayout.class);
    target.layoutShareWechatCircle = Utils.findRequiredViewAsType(source, R.id.layout_share_wechat_circle, "field 'layoutShareWechatCircle'", LinearLayout.class);
    target.layoutShareWechat = Utils.findRequiredViewAsType(source, R.id.layout_share_wechat, "field 'layoutShareWechat'", LinearLayout.class);
    target.ivSharePic = Utils.findRequiredViewAsType(source, R.id.iv_share_pic, "field 'ivSharePic'", ImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GiftShareActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null removes the activity's references to its views.
    target.tvTitle = null;
    target.tvProductName = null;
    target.tvProductBxj = null;
    target.tvProductBxq = null;
    target.tvProductNl = null;
    target.layoutDesc = null;
    target.layoutShareQq = null;
    target.layoutShareWechatCircle = null;
    target.layoutShareWechat = null;
    target.ivSharePic = null;
    target.layoutContent = null;
    target.layoutContainer = null;
  }
}

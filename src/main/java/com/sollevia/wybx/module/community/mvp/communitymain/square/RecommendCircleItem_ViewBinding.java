/*
 * Finds the cover, member-count, name and join-button views of a RecommendCircleItem by id,
 * assigns them to its fields, and nulls those fields on unbind. The view with id tv_circle_in must
 * be a JoinGroupButton, or the typed lookup throws.
 */
package com.sollevia.wybx.module.community.mvp.communitymain.square;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.community.mvp.communitymain.JoinGroupButton;

public class RecommendCircleItem_ViewBinding implements Unbinder {
  private RecommendCircleItem target;

  public RecommendCircleItem_ViewBinding(RecommendCircleItem target) {
    // With a single argument, the item's own view tree is searched.
    this(target, target);
  }

  public RecommendCircleItem_ViewBinding(RecommendCircleItem target, View source) {
    this.target = target;

    target.ivCircleCover = Utils.findRequiredViewAsType(source, R.id.iv_circle_cover, "field 'ivCircleCover'", ImageView.class);
    target.tvCircleNumber = Utils.findRequiredViewAsType(source, R.id.tv_circle_number, "field 'tvCircleNumber'", TextView.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
    target.joinButton = Utils.findRequiredViewAsType(source, R.id.tv_circle_in, "field 'joinButton'", JoinGroupButton.class);
  }

  @Override
  public void unbind() {
    RecommendCircleItem target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the item's references to its child views.
    target.ivCircleCover = null;
    target.tvCircleNumber = null;
    target.tvCircleName = null;
    target.joinButton = null;
  }
}

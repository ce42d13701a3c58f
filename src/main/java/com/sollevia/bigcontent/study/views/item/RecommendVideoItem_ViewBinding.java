/*
 * Fills the cover image and title fields of a RecommendVideoItem from views looked up by id, and
 * nulls them on unbind.
 */
package com.sollevia.bigcontent.study.views.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class RecommendVideoItem_ViewBinding implements Unbinder {
  private RecommendVideoItem target;

  public RecommendVideoItem_ViewBinding(RecommendVideoItem target) {
    // Searches the item's own view tree.
    this(target, target);
  }

  public RecommendVideoItem_ViewBinding(RecommendVideoItem target, View source) {
    this.target = target;

    // Fails with a message naming the field if a view is missing or is of another type.
    target.imvRecommendVideo = Utils.findRequiredViewAsType(source, R.id.imv_recommend_video, "field 'imvRecommendVideo'", ImageView.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendVideoItem target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvRecommendVideo = null;
    target.tvRecommendTitle = null;
  }
}

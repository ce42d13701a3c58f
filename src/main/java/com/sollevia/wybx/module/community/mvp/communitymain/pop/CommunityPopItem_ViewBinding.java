/*
 * Looks up the five views of a CommunityPopItem by id, stores them in its package-visible fields,
 * and clears those fields on unbind. findRequiredViewAsType throws when an id is missing or the
 * view has a different class, so the layout must contain each id with a matching type.
 */
package com.sollevia.wybx.module.community.mvp.communitymain.pop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommunityPopItem_ViewBinding implements Unbinder {
  private CommunityPopItem target;

  public CommunityPopItem_ViewBinding(CommunityPopItem target) {
    // With a single argument, the item searches its own view tree.
    this(target, target);
  }

  public CommunityPopItem_ViewBinding(CommunityPopItem target, View source) {
    this.target = target;

    target.ivCommunityPopIcon = Utils.findRequiredViewAsType(source, R.id.iv_community_pop_icon, "field 'ivCommunityPopIcon'", ImageView.class);
    target.tvCommunityPopText = Utils.findRequiredViewAsType(source, R.id.tv_community_pop_text, "field 'tvCommunityPopText'", TextView.class);
    target.tvCommunityPopNum = Utils.findRequiredViewAsType(source, R.id.tv_community_pop_num, "field 'tvCommunityPopNum'", TextView.class);
    // No type check is needed here because the field is declared as a plain View.
    target.viewCommunityPopPoint = Utils.findRequiredView(source, R.id.view_community_pop_point, "field 'viewCommunityPopPoint'");
    target.flCommunityPopCount = Utils.findRequiredViewAsType(source, R.id.fl_community_pop_count, "field 'flCommunityPopCount'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CommunityPopItem target = this.target;
    // Only the first unbind succeeds, because it clears target and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommunityPopIcon = null;
    target.tvCommunityPopText = null;
    target.tvCommunityPopNum = null;
    target.viewCommunityPopPoint = null;
    target.flCommunityPopCount = null;
  }
}

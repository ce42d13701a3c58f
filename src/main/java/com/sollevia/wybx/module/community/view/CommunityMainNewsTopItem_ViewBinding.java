/*
 * Links CommunityMainNewsTopItem's tag, title and row container fields to their views, and clears
 * them again in unbind. Each lookup throws an exception if the id is missing or its view is of the
 * wrong type.
 */
package com.sollevia.wybx.module.community.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommunityMainNewsTopItem_ViewBinding implements Unbinder {
  private CommunityMainNewsTopItem target;

  public CommunityMainNewsTopItem_ViewBinding(CommunityMainNewsTopItem target) {
    // Uses the item itself as the root view under which the ids are searched.
    this(target, target);
  }

  public CommunityMainNewsTopItem_ViewBinding(CommunityMainNewsTopItem target, View source) {
    this.target = target;

    target.tvCommunityHotOrBoutique = Utils.findRequiredViewAsType(source, R.id.tv_community_hot_or_boutique, "field 'tvCommunityHotOrBoutique'", TextView.class);
    target.tvCommunityShortTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_short_title, "field 'tvCommunityShortTitle'", TextView.class);
    target.rlCommunityMainShortItem = Utils.findRequiredViewAsType(source, R.id.rl_community_main_short_item, "field 'rlCommunityMainShortItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommunityMainNewsTopItem target = this.target;
    // The first call sets target to null before clearing the fields, so any second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommunityHotOrBoutique = null;
    target.tvCommunityShortTitle = null;
    target.rlCommunityMainShortItem = null;
  }
}

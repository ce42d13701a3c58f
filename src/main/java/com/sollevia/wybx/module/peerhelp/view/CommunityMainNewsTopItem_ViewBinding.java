/*
 * Assigns CommunityMainNewsTopItem's tag and title TextViews from the source view by id, failing
 * with the quoted field name when one is missing. unbind clears both fields.
 */
package com.sollevia.wybx.module.peerhelp.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommunityMainNewsTopItem_ViewBinding implements Unbinder {
  private CommunityMainNewsTopItem target;

  public CommunityMainNewsTopItem_ViewBinding(CommunityMainNewsTopItem target) {
    this(target, target);
  }

  public CommunityMainNewsTopItem_ViewBinding(CommunityMainNewsTopItem target, View source) {
    this.target = target;

    target.tvCommunityHotOrBoutique = Utils.findRequiredViewAsType(source, R.id.tv_community_hot_or_boutique, "field 'tvCommunityHotOrBoutique'", TextView.class);
    target.tvCommunityShortTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_short_title, "field 'tvCommunityShortTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CommunityMainNewsTopItem target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommunityHotOrBoutique = null;
    target.tvCommunityShortTitle = null;
  }
}

/*
 * Binds the tag and title TextViews of CommunityMainNewsTopItem to their layout ids and clears
 * them on unbind; the one-argument constructor uses the item itself as the view source.
 */
package com.sollevia.bigcontent.peerhelp.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class CommunityMainNewsTopItem_ViewBinding implements Unbinder {
    private CommunityMainNewsTopItem target;

    public CommunityMainNewsTopItem_ViewBinding(CommunityMainNewsTopItem target) {
        this(target, target);
    }

    public CommunityMainNewsTopItem_ViewBinding(CommunityMainNewsTopItem target, View source) {
        this.target = target;

        // A missing id, or a view that is not a TextView, makes binding throw with a message
        // naming the field.
        target.tvCommunityHotOrBoutique = Utils.findRequiredViewAsType(source, R.id.tv_community_hot_or_boutique, "field 'tvCommunityHotOrBoutique'", TextView.class);
        target.tvCommunityShortTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_short_title, "field 'tvCommunityShortTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CommunityMainNewsTopItem target = this.target;
        // A second unbind throws instead of repeating silently, and after the first one both
        // fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommunityHotOrBoutique = null;
        target.tvCommunityShortTitle = null;
    }
}

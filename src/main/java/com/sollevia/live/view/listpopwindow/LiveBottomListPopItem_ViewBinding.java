/*
 * Fills LiveBottomListPopItem.tvContent from the view tree and clears it again on unbind. The
 * target is held only until unbind, so a binding can be unbound once.
 */
package com.sollevia.live.view.listpopwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class LiveBottomListPopItem_ViewBinding implements Unbinder {
    private LiveBottomListPopItem target;

    public LiveBottomListPopItem_ViewBinding(LiveBottomListPopItem liveBottomListPopItem) {
        // An item is its own root view, so the text view is searched for inside the item itself.
        this(liveBottomListPopItem, liveBottomListPopItem);
    }

    public LiveBottomListPopItem_ViewBinding(LiveBottomListPopItem liveBottomListPopItem, View view) {
        this.target = liveBottomListPopItem;
        // ButterKnife throws if the id is missing or is not a TextView. The quoted field name is
        // used in that error message.
        liveBottomListPopItem.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveBottomListPopItem liveBottomListPopItem = this.target;
        if (liveBottomListPopItem == null) {
            // A second unbind fails here, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        liveBottomListPopItem.tvContent = null;
    }
}

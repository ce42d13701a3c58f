/*
 * Wires the two ItemLiveOutComingTextMessage view fields to their layout views, and clears them
 * again in unbind. The one-argument constructor uses the item itself as the search root. Each
 * lookup is required and type-checked, so a missing id or a view of another class throws an
 * exception that names the field.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class ItemLiveOutComingTextMessage_ViewBinding implements Unbinder {
    private ItemLiveOutComingTextMessage target;

    public ItemLiveOutComingTextMessage_ViewBinding(ItemLiveOutComingTextMessage target) {
        this(target, target);
    }

    public ItemLiveOutComingTextMessage_ViewBinding(ItemLiveOutComingTextMessage target, View source) {
        this.target = target;

        target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemLiveOutComingTextMessage target = this.target;
        // target doubles as the already-unbound flag, so a second unbind throws instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvHeader = null;
        target.tvMessage = null;
    }
}

/*
 * Fills the five view fields of a ListenBookItem by looking up ids under a root view, and clears
 * them again in unbind(). The one-argument constructor uses the item itself as the root, so the
 * item's own inflated children are searched. unbind() may be called only once, because a second
 * call finds the target already null and throws.
 */
package com.sollevia.wybx.module.goodcourses.buycourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ListenBookItem_ViewBinding implements Unbinder {
    private ListenBookItem target;

    public ListenBookItem_ViewBinding(ListenBookItem listenBookItem) {
        this(listenBookItem, listenBookItem);
    }

    public ListenBookItem_ViewBinding(ListenBookItem listenBookItem, View view) {
        this.target = listenBookItem;
        // Each lookup throws IllegalStateException naming the quoted field when the id is missing
        // from the root. All five ids must therefore exist in the item layout.
        listenBookItem.imvLbIcon = Utils.findRequiredViewAsType(view, R.id.imv_lb_icon, "field 'imvLbIcon'", ImageView.class);
        listenBookItem.tvTag = Utils.findRequiredViewAsType(view, R.id.tv_tag, "field 'tvTag'", TextView.class);
        listenBookItem.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        listenBookItem.tvDescription = Utils.findRequiredViewAsType(view, R.id.tv_description, "field 'tvDescription'", TextView.class);
        listenBookItem.llContentContainer = Utils.findRequiredViewAsType(view, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ListenBookItem listenBookItem = this.target;
        if (listenBookItem == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        listenBookItem.imvLbIcon = null;
        listenBookItem.tvTag = null;
        listenBookItem.tvTitle = null;
        listenBookItem.tvDescription = null;
        listenBookItem.llContentContainer = null;
    }
}

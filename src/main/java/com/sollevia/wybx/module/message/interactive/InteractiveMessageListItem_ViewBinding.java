/*
 * Connects InteractiveMessageListItem's eight view fields to their views by resource id, and
 * clears them again. The single-argument constructor uses the item itself as the root to search,
 * and the two-argument form searches any given view. unbind drops the target reference before
 * nulling each field, so the row no longer holds its views.
 */
package com.sollevia.wybx.module.message.interactive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.LinearLayoutEx;

public class InteractiveMessageListItem_ViewBinding implements Unbinder {
    private InteractiveMessageListItem target;

    public InteractiveMessageListItem_ViewBinding(InteractiveMessageListItem target) {
        // The item view is both the target and the root, so lookups search its own inflated
        // children.
        this(target, target);
    }

    public InteractiveMessageListItem_ViewBinding(InteractiveMessageListItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException when the id is absent or the view
        // has a different type, and its message names the quoted field.
        target.tvInteractiveItemTime = Utils.findRequiredViewAsType(source, R.id.tv_interactive_time, "field 'tvInteractiveItemTime'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_interactive_type, "field 'tvType'", TextView.class);
        target.imgInteractiveHeadItem = Utils.findRequiredViewAsType(source, R.id.img_interactive_head_item, "field 'imgInteractiveHeadItem'", ImageView.class);
        target.tvInteractiveTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_interactive_title_item, "field 'tvInteractiveTitleItem'", TextView.class);
        target.tvInteractiveContentItem = Utils.findRequiredViewAsType(source, R.id.tv_interactive_content_item, "field 'tvInteractiveContentItem'", TextView.class);
        target.tvInteractiveMessageRedIcon = Utils.findRequiredViewAsType(source, R.id.tv_interactive_message_red_icon, "field 'tvInteractiveMessageRedIcon'", TextView.class);
        target.iconFontEditIcon = Utils.findRequiredViewAsType(source, R.id.iconfont_edit_icon, "field 'iconFontEditIcon'", IconFont.class);
        target.llExMessageItem = Utils.findRequiredViewAsType(source, R.id.llex_message_item, "field 'llExMessageItem'", LinearLayoutEx.class);
    }

    @Override
    public void unbind() {
        InteractiveMessageListItem target = this.target;
        // The target is cleared before the fields, so a second unbind call hits this check and
        // throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the row's references to its child views.
        target.tvInteractiveItemTime = null;
        target.tvType = null;
        target.imgInteractiveHeadItem = null;
        target.tvInteractiveTitleItem = null;
        target.tvInteractiveContentItem = null;
        target.tvInteractiveMessageRedIcon = null;
        target.iconFontEditIcon = null;
        target.llExMessageItem = null;
    }
}

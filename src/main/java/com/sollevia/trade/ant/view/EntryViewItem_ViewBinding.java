/*
 * Binds EntryViewItem's container, icon, title and description from a source view, and clears them
 * on unbind.
 */
package com.sollevia.trade.ant.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class EntryViewItem_ViewBinding implements Unbinder {
    private EntryViewItem target;

    public EntryViewItem_ViewBinding(EntryViewItem target) {
        // The view is its own source, since its layout children are already inside it.
        this(target, target);
    }

    public EntryViewItem_ViewBinding(EntryViewItem target, View source) {
        this.target = target;

        // The container is a plain View, so only its presence is checked; the other three are also
        // checked for type.
        target.upperContainer = Utils.findRequiredView(source, R.id.personal_container, "field 'upperContainer'");
        target.upperIcon = Utils.findRequiredViewAsType(source, R.id.personal_icon, "field 'upperIcon'", ImageView.class);
        target.upperTitle = Utils.findRequiredViewAsType(source, R.id.personal_title, "field 'upperTitle'", TextView.class);
        target.upperContent = Utils.findRequiredViewAsType(source, R.id.personal_content, "field 'upperContent'", TextView.class);
    }

    @Override
    public void unbind() {
        EntryViewItem target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the guard catches any repeat call.
        this.target = null;

        // Nulling the four fields lets the item's children be released.
        target.upperContainer = null;
        target.upperIcon = null;
        target.upperTitle = null;
        target.upperContent = null;
    }
}

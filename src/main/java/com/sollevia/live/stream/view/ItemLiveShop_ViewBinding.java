/*
 * Binds the six row views of ItemLiveShop (portrait, title, subtitle, name, time and play tag) by
 * layout id, then releases them in unbind. Lookups go through the given source view, which the
 * one-argument constructor sets to the item itself. Each lookup is required and type-checked.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class ItemLiveShop_ViewBinding implements Unbinder {
    private ItemLiveShop target;

    public ItemLiveShop_ViewBinding(ItemLiveShop target) {
        this(target, target);
    }

    public ItemLiveShop_ViewBinding(ItemLiveShop target, View source) {
        this.target = target;

        target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.playTag = Utils.findRequiredViewAsType(source, R.id.play_tag, "field 'playTag'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemLiveShop target = this.target;
        // Nulling target before the fields makes a repeated unbind throw instead of silently
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.portrait = null;
        target.title = null;
        target.subTitle = null;
        target.name = null;
        target.time = null;
        target.playTag = null;
    }
}

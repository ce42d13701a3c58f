/*
 * Connects ItemSpeakerIntroduce's three fields to its portrait, name and introduction views. They
 * are found by id under the source view with typed required lookups, which throw when a view is
 * missing or has the wrong class. unbind sets them back to null and clears the target first, so a
 * second call throws IllegalStateException.
 */
package com.sollevia.shopping.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class ItemSpeakerIntroduce_ViewBinding implements Unbinder {
    private ItemSpeakerIntroduce target;

    public ItemSpeakerIntroduce_ViewBinding(ItemSpeakerIntroduce target) {
        // Searches the item's own children, matching ButterKnife.bind(this) in onFinishInflate.
        this(target, target);
    }

    public ItemSpeakerIntroduce_ViewBinding(ItemSpeakerIntroduce target, View source) {
        this.target = target;

        target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemSpeakerIntroduce target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.portrait = null;
        target.name = null;
        target.introduce = null;
    }
}

/*
 * Connects an ItemSpeakerIntroduce to its child views by id and later releases them. The
 * constructor looks up each required view in the source, checks its class and stores it in the
 * target's matching field. unbind nulls those fields and may succeed only once.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class ItemSpeakerIntroduce_ViewBinding implements Unbinder {
    private ItemSpeakerIntroduce target;

    public ItemSpeakerIntroduce_ViewBinding(ItemSpeakerIntroduce target) {
        // With one argument, the item itself is the view tree that gets searched, since it
        // contains its own children.
        this(target, target);
    }

    public ItemSpeakerIntroduce_ViewBinding(ItemSpeakerIntroduce target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another class, and
        // the quoted text names the field in that failure.
        target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
        target.prestige = Utils.findRequiredViewAsType(source, R.id.tv_prestige, "field 'prestige'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemSpeakerIntroduce target = this.target;
        // Because target is cleared first, a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.portrait = null;
        target.name = null;
        target.introduce = null;
        target.prestige = null;
    }
}

/*
 * Looks up LongInsuranceListItem's ImageView by id when constructed, from the item itself or a
 * given source view, and nulls it on unbind. The item must not use ivEntrance after unbind.
 */
package com.sollevia.trade.longterm.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.trade.R;


public class LongInsuranceListItem_ViewBinding implements Unbinder {
    private LongInsuranceListItem target;

    public LongInsuranceListItem_ViewBinding(LongInsuranceListItem target) {
        this(target, target);
    }

    public LongInsuranceListItem_ViewBinding(LongInsuranceListItem target, View source) {
        this.target = target;
        // Fails if the id is missing or is not an ImageView.
        target.ivEntrance = Utils.findRequiredViewAsType(source, R.id.iv_entrance, "field 'ivEntrance'", ImageView.class);
    }

    @Override
    public void unbind() {
        LongInsuranceListItem target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivEntrance = null;
    }
}

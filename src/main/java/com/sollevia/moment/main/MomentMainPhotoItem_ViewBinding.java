/*
 * Binds MomentMainPhotoItem's single ImageView field by id and clears it again on unbind. A
 * binding is built once and can be unbound only once.
 */
package com.sollevia.moment.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.moment.R;

public class MomentMainPhotoItem_ViewBinding implements Unbinder {

    private MomentMainPhotoItem target;

    public MomentMainPhotoItem_ViewBinding(MomentMainPhotoItem momentMainPhotoItem) {
        // Uses the item as its own search root, so the photo id must be inside its layout.
        this(momentMainPhotoItem, momentMainPhotoItem);
    }

    public MomentMainPhotoItem_ViewBinding(MomentMainPhotoItem momentMainPhotoItem, View view) {
        this.target = momentMainPhotoItem;
        momentMainPhotoItem.ivPhoto = Utils.findRequiredViewAsType(view, R.id.iv_moment_main_photo, "field 'ivPhoto'", ImageView.class);
    }

    @Override
    public void unbind() {
        MomentMainPhotoItem momentMainPhotoItem = this.target;
        // A repeated unbind throws instead of passing unnoticed.
        if (momentMainPhotoItem == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        momentMainPhotoItem.ivPhoto = null;
    }
}

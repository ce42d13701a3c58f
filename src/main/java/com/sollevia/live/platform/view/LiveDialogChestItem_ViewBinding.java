/*
 * Finds the chest image and the status button in the item's own view, since the one-argument form
 * uses the item as the source, and stores them in its fields. Unbind nulls both fields and throws
 * IllegalStateException if it is called twice. The field strings name the field in the error
 * thrown when a view is missing.
 */
package com.sollevia.live.platform.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class LiveDialogChestItem_ViewBinding implements Unbinder {
    private LiveDialogChestItem target;

    public LiveDialogChestItem_ViewBinding(LiveDialogChestItem target) {
        this(target, target);
    }

    public LiveDialogChestItem_ViewBinding(LiveDialogChestItem target, View source) {
        this.target = target;

        target.imvChest = Utils.findRequiredViewAsType(source, R.id.imv_chest, "field 'imvChest'", ImageView.class);
        target.btnChestStatus = Utils.findRequiredViewAsType(source, R.id.btn_chest_status, "field 'btnChestStatus'", BxsCommonButton.class);
    }

    @Override
    public void unbind() {
        LiveDialogChestItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvChest = null;
        target.btnChestStatus = null;
    }
}

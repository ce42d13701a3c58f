package com.sollevia.shopping.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


/**
 * Fills the item's child fields by id. Each lookup throws if the view is missing or has another
 * type.
 */
public class ItemLiveOutComingCourseMessage_ViewBinding implements Unbinder {
    private ItemLiveOutComingCourseMessage target;

    public ItemLiveOutComingCourseMessage_ViewBinding(ItemLiveOutComingCourseMessage target) {
        // The item itself is the view that is searched for children.
        this(target, target);
    }

    public ItemLiveOutComingCourseMessage_ViewBinding(ItemLiveOutComingCourseMessage target, View source) {
        this.target = target;

        target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
        // The layout must provide a BaseLiveCourseMessage under the baseLiveProductMessage id, or
        // binding throws here.
        target.baseLiveCourseMessage = Utils.findRequiredViewAsType(source, R.id.baseLiveProductMessage, "field 'baseLiveCourseMessage'", BaseLiveCourseMessage.class);
    }

    @Override
    public void unbind() {
        ItemLiveOutComingCourseMessage target = this.target;
        // A second unbind throws, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imvHeader = null;
        target.baseLiveCourseMessage = null;
    }
}

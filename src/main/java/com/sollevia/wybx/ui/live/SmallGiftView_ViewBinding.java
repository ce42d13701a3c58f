/*
 * Connects SmallGiftView's six view fields to views inside a root view by id, and releases them on
 * unbind. ButterKnife.bind(this) in SmallGiftView's initViews resolves to this class, so every
 * field is set before any animation method can use it.
 */
package com.sollevia.wybx.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class SmallGiftView_ViewBinding implements Unbinder {
    private SmallGiftView target;

    /**
     * Searches the target's own children, which hold the inflated small-gift layout.
     */
    public SmallGiftView_ViewBinding(SmallGiftView target) {
        this(target, target);
    }

    public SmallGiftView_ViewBinding(SmallGiftView target, View source) {
        this.target = target;

        // rootView is a plain View field, so it is looked up without a type check; each of the
        // others throws if the view found is not the named class.
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.tvGiftGiver = Utils.findRequiredViewAsType(source, R.id.tv_gift_giver, "field 'tvGiftGiver'", TextView.class);
        target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
        target.liveGiftInfoLayout = Utils.findRequiredViewAsType(source, R.id.live_gift_info_layout, "field 'liveGiftInfoLayout'", RelativeLayout.class);
        target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
        target.ivGiftImage = Utils.findRequiredViewAsType(source, R.id.iv_gift_image, "field 'ivGiftImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        SmallGiftView target = this.target;
        // A second call throws, because the first already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.tvGiftGiver = null;
        target.tvGiftName = null;
        target.liveGiftInfoLayout = null;
        target.tvGiftCount = null;
        target.ivGiftImage = null;
    }
}

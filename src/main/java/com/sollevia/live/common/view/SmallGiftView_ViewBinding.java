/*
 * Finds the six SmallGiftView child views by id inside a source view and assigns them to the
 * view's package-visible fields; unbind sets them to null again.
 */
package com.sollevia.live.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

/**
 * 小礼物
 */
public class SmallGiftView_ViewBinding implements Unbinder {
    private SmallGiftView target;

    public SmallGiftView_ViewBinding(SmallGiftView target) {
        // Uses the view itself as the lookup root, since SmallGiftView inflates its layout into
        // itself.
        this(target, target);
    }

    public SmallGiftView_ViewBinding(SmallGiftView target, View source) {
        this.target = target;

        // findRequiredView fails with an error naming the field if the id is not found; the AsType
        // variant also checks the view's class.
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
        // A second unbind throws, because the first call clears target.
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

/*
 * Wires MineCommonToolsItem's red-point frame, icon and title fields to the views with matching
 * ids and nulls them on unbind. ButterKnife.bind on the item constructs this class through the
 * single-argument constructor, so the item is also the view searched. unbind works once; a repeat
 * throws IllegalStateException.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MineCommonToolsItem_ViewBinding implements Unbinder {
    private MineCommonToolsItem target;

    public MineCommonToolsItem_ViewBinding(MineCommonToolsItem target) {
        this(target, target);
    }

    public MineCommonToolsItem_ViewBinding(MineCommonToolsItem target, View source) {
        this.target = target;

        // flRedPoint must be a FrameLayout in the layout, since the item hangs its badge on it.
        target.flRedPoint = Utils.findRequiredViewAsType(source, R.id.fl_red_point, "field 'flRedPoint'", FrameLayout.class);
        target.imvMineCommonTool = Utils.findRequiredViewAsType(source, R.id.imv_mine_common_tool, "field 'imvMineCommonTool'", ImageView.class);
        target.tvMineCommonTool = Utils.findRequiredViewAsType(source, R.id.tv_mine_common_tool, "field 'tvMineCommonTool'", TextView.class);
    }

    @Override
    public void unbind() {
        MineCommonToolsItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flRedPoint = null;
        target.imvMineCommonTool = null;
        target.tvMineCommonTool = null;
    }
}

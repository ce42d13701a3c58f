/*
 * Connects a RobotIncomingProduct view to its layout, looking up six child views by id and storing
 * them in the target's fields. The ids do not all match the field names: tvPrice is filled from
 * tv_robot_product_content. unbind nulls all six fields and throws if it is called after the
 * bindings were already cleared.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class RobotIncomingProduct_ViewBinding implements Unbinder {
    private RobotIncomingProduct target;

    public RobotIncomingProduct_ViewBinding(RobotIncomingProduct target) {
        // Passes the target as both owner and search root.
        this(target, target);
    }

    public RobotIncomingProduct_ViewBinding(RobotIncomingProduct target, View source) {
        this.target = target;

        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_robot_item_product_bg, "field 'ivBg'", ImageView.class);
        // tvPrice is bound to the view whose id is tv_robot_product_content.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_robot_product_content, "field 'tvPrice'", TextView.class);
        target.rlTag = Utils.findRequiredViewAsType(source, R.id.rl_robot_product_tag, "field 'rlTag'", RelativeLayout.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_robot_product_tag, "field 'ivTag'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_robot_product_title, "field 'tvTitle'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_robot_product_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RobotIncomingProduct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference here is what makes a second unbind throw.
        this.target = null;

        target.ivBg = null;
        target.tvPrice = null;
        target.rlTag = null;
        target.ivTag = null;
        target.tvTitle = null;
        target.llContent = null;
    }
}

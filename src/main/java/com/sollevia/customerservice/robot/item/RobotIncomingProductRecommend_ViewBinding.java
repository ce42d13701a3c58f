/*
 * Connects RobotIncomingProductRecommend to its inflated layout, looking up the cover image,
 * title, price, tag and logo views by id and storing each in the matching target field. unbind
 * drops the target reference and sets all five fields back to null, and a second call throws
 * because the target is gone.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class RobotIncomingProductRecommend_ViewBinding implements Unbinder {
    private RobotIncomingProductRecommend target;

    public RobotIncomingProductRecommend_ViewBinding(RobotIncomingProductRecommend target) {
        // The one-argument form searches inside the target view itself.
        this(target, target);
    }

    public RobotIncomingProductRecommend_ViewBinding(RobotIncomingProductRecommend target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view is not of the given
        // class; the quoted field name appears in that failure message.
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_product_recommend, "field 'ivBg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_recommend_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_recommend_price, "field 'tvPrice'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_product_recommend_tag, "field 'tvTag'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_product_company_logo, "field 'ivLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        RobotIncomingProductRecommend target = this.target;
        // Clearing the target first makes any repeated call hit this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBg = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvTag = null;
        target.ivLogo = null;
    }
}

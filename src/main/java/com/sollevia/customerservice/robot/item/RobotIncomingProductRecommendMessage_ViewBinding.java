/*
 * Connects RobotIncomingProductRecommendMessage to its inflated layout by looking up the product
 * list view by id and storing it in the target's field; unbind clears that field again and can run
 * only once.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.robot.view.VerticalScrollRecycleView;

public class RobotIncomingProductRecommendMessage_ViewBinding implements Unbinder {
    private RobotIncomingProductRecommendMessage target;

    public RobotIncomingProductRecommendMessage_ViewBinding(RobotIncomingProductRecommendMessage target) {
        // Uses the target view itself as the root to search for the child view.
        this(target, target);
    }

    public RobotIncomingProductRecommendMessage_ViewBinding(RobotIncomingProductRecommendMessage target, View source) {
        this.target = target;

        target.rvProductRecommend = Utils.findRequiredViewAsType(source, R.id.rv_product_recommend, "field 'rvProductRecommend'", VerticalScrollRecycleView.class);
    }

    @Override
    public void unbind() {
        RobotIncomingProductRecommendMessage target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProductRecommend = null;
    }
}

/*
 * Sets and clears TradeRecommendItem's imageView. The constructor searches the given source view,
 * or the item itself, and fails if the id is absent. unbind nulls the field and throws when called
 * a second time.
 */
package com.sollevia.trade.main.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.trade.R;


public class TradeRecommendItem_ViewBinding implements Unbinder {
    private TradeRecommendItem target;

    public TradeRecommendItem_ViewBinding(TradeRecommendItem target) {
        this(target, target);
    }

    public TradeRecommendItem_ViewBinding(TradeRecommendItem target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        TradeRecommendItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}

/*
 * Connects the eight views of BaseLiveProductMessage (two images, four text views, an IconFont and
 * a LinearLayout) to its fields by id, and can later release them. It keeps the target so that
 * unbind can clear the same object that was filled.
 */
package com.sollevia.shopping.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.live.R;

public class BaseLiveProductMessage_ViewBinding implements Unbinder{

    private BaseLiveProductMessage target;

    /**
     * Passes the target as its own source, so the ids are searched among the target's children.
     */
    public BaseLiveProductMessage_ViewBinding(BaseLiveProductMessage target) {
        this(target, target);
    }

    public BaseLiveProductMessage_ViewBinding(BaseLiveProductMessage target, View source){
        this.target = target;

        // Every lookup throws if its id is missing from the layout or has a different view type.
        // The product layout must therefore hold all eight ids with matching types, or
        // construction fails at the first mismatch.
        target.imvProduct = Utils.findRequiredViewAsType(source, R.id.imv_product, "field 'imvProduct'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvPromotionExpenses = Utils.findRequiredViewAsType(source, R.id.tv_promotion_expenses, "field 'tvPromotionExpenses'", TextView.class);
        // The arrow icon is bound as an IconFont, so the view with this id must be of that type.
        target.ifArrowRight = Utils.findRequiredViewAsType(source, R.id.if_arrow_right, "field 'ifArrowRight'", IconFont.class);
        target.llPromotionExpenses = Utils.findRequiredViewAsType(source, R.id.ll_promotion_expenses, "field 'llPromotionExpenses'", LinearLayout.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
        target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        BaseLiveProductMessage target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the target first makes a repeated unbind throw instead of clearing a view again.
        this.target = null;

        // All eight fields are nulled, matching the eight views assigned in the constructor, so
        // the card no longer holds any of them.
        target.imvProduct = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.tvPromotionExpenses = null;
        target.ifArrowRight = null;
        target.llPromotionExpenses = null;
        target.tvProductPrice = null;
        target.imvCompanyLogo = null;
    }


}

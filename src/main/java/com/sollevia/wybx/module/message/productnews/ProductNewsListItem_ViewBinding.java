/*
 * Binds and releases the view fields of ProductNewsListItem by id. The constructor fills every
 * field from the source view, and unbind nulls them again; a binding can be cleared only once.
 */
package com.sollevia.wybx.module.message.productnews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.LinearLayoutEx;

public class ProductNewsListItem_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private ProductNewsListItem target;

    /**
     * Searches the item itself as the root view.
     */
    public ProductNewsListItem_ViewBinding(ProductNewsListItem target) {
        this(target, target);
    }

    public ProductNewsListItem_ViewBinding(ProductNewsListItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type, so a layout change fails here at bind time rather than as a
        // later null.
        target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
        // lineHorizontal is a plain View, so only its presence is checked, not its type.
        target.lineHorizontal = Utils.findRequiredView(source, R.id.line_horizontal, "field 'lineHorizontal'");
        target.ivProductNameBrand = Utils.findRequiredViewAsType(source, R.id.iv_product_name_brand, "field 'ivProductNameBrand'", ImageView.class);
        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
        target.btnViewProduct = Utils.findRequiredViewAsType(source, R.id.btn_view_product, "field 'btnViewProduct'", BxsCommonButton.class);
        target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
        target.llExSystemMessageItem = Utils.findRequiredViewAsType(source, R.id.llex_system_message_item, "field 'llExSystemMessageItem'", LinearLayoutEx.class);
        target.iconFontEditIcon = Utils.findRequiredViewAsType(source, R.id.iconfont_edit_icon, "field 'iconFontEditIcon'", IconFont.class);
    }

    @Override
    public void unbind() {
        ProductNewsListItem target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later unbind hits the check above.
        this.target = null;

        // Drops this item's references to its views; any use of these fields afterwards throws
        // NullPointerException.
        target.imvCompanyLogo = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.tvDescription = null;
        target.clTop = null;
        target.lineHorizontal = null;
        target.ivProductNameBrand = null;
        target.tvProductTitle = null;
        target.tvTag = null;
        target.tvProductPrice = null;
        target.btnViewProduct = null;
        target.clBottom = null;
        target.llExSystemMessageItem = null;
        target.iconFontEditIcon = null;
    }
}

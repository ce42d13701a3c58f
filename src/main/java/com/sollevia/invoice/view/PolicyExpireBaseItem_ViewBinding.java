/*
 * Fills every @BindView field of PolicyExpireBaseItem by looking up its id under a source view,
 * and nulls them all on unbind. The single-argument constructor searches the item's own tree. Any
 * of the fourteen ids missing from the layout, or a view of the wrong type, stops binding with an
 * error naming the field. So the layout must contain all fourteen.
 */
package com.sollevia.invoice.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.invoice.R;

public class PolicyExpireBaseItem_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; this is how a repeated unbind is detected.
     */
    private PolicyExpireBaseItem target;

    public PolicyExpireBaseItem_ViewBinding(PolicyExpireBaseItem target) {
        this(target, target);
    }

    public PolicyExpireBaseItem_ViewBinding(PolicyExpireBaseItem target, View source) {
        this.target = target;

        // Fields typed as plain View are looked up without a type check. The others are checked
        // against the given class.
        target.divider = Utils.findRequiredView(source, R.id.line_divider, "field 'divider'");
        target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
        target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.bottom_right_total, "field 'tvOrderAmount'", TextView.class);
        target.menu = Utils.findRequiredView(source, R.id.right_top_btn, "field 'menu'");
        target.bonus = Utils.findRequiredViewAsType(source, R.id.bottom_left_total, "field 'bonus'", TextView.class);
        // btn must be a BxsCommonButton. PolicyExpireWaitIndividualItem further casts its
        // background to ButtonBackground.
        target.btn = Utils.findRequiredViewAsType(source, R.id.bottom_right_btn, "field 'btn'", BxsCommonButton.class);
        target.btn2 = Utils.findRequiredViewAsType(source, R.id.bottom_right_btn2, "field 'btn2'", TextView.class);
        target.btn3 = Utils.findRequiredViewAsType(source, R.id.bottom_right_btn3, "field 'btn3'", TextView.class);
        target.viewBottomDivider = Utils.findRequiredView(source, R.id.view_bottom_divider, "field 'viewBottomDivider'");
        target.rlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'rlBottomLayout'", RelativeLayout.class);
        // Both info containers are required even for row types that never fill them.
        target.llBlackInfo = Utils.findRequiredViewAsType(source, R.id.ll_black_info, "field 'llBlackInfo'", LinearLayout.class);
        target.llRedInfo = Utils.findRequiredViewAsType(source, R.id.ll_red_info, "field 'llRedInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PolicyExpireBaseItem target = this.target;
        // Throws on a second call. target is cleared before the fields, so the check holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled, so the item must not render again until it is bound again.
        target.divider = null;
        target.imvCompanyLogo = null;
        target.tvProductTitle = null;
        target.llContentContainer = null;
        target.tvOrderAmount = null;
        target.menu = null;
        target.bonus = null;
        target.btn = null;
        target.btn2 = null;
        target.btn3 = null;
        target.viewBottomDivider = null;
        target.rlBottomLayout = null;
        target.llBlackInfo = null;
        target.llRedInfo = null;
    }
}

/*
 * Finds the twelve child views of a PolicyExpireBaseItem by id and assigns them to its fields,
 * then nulls them all on unbind. Each lookup uses ButterKnife's required-view helpers, which
 * throw, naming the quoted field, when the id is missing from source or the view has the wrong
 * type. The ids and types here must match the @BindView annotations in the item.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class PolicyExpireBaseItem_ViewBinding implements Unbinder {
    private PolicyExpireBaseItem target;

    /**
     * The one-argument form searches for child views inside the item itself.
     */
    public PolicyExpireBaseItem_ViewBinding(PolicyExpireBaseItem target) {
        this(target, target);
    }

    public PolicyExpireBaseItem_ViewBinding(PolicyExpireBaseItem target, View source) {
        this.target = target;

        // Views used only for visibility are bound as plain View with findRequiredView; the others
        // are checked and cast to their field type.
        target.divider = Utils.findRequiredView(source, R.id.line_divider, "field 'divider'");
        target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
        target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.warning_info, "field 'message'", TextView.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.bottom_right_total, "field 'tvOrderAmount'", TextView.class);
        target.menu = Utils.findRequiredView(source, R.id.right_top_btn, "field 'menu'");
        target.bonus = Utils.findRequiredViewAsType(source, R.id.bottom_left_total, "field 'bonus'", TextView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.bottom_right_btn, "field 'btn'", BxsCommonButton.class);
        target.btn2 = Utils.findRequiredViewAsType(source, R.id.bottom_right_btn2, "field 'btn2'", TextView.class);
        target.viewBottomDivider = Utils.findRequiredView(source, R.id.view_bottom_divider, "field 'viewBottomDivider'");
        target.rlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'rlBottomLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PolicyExpireBaseItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields makes any later unbind throw, so the bindings
        // are released at most once.
        this.target = null;

        target.divider = null;
        target.imvCompanyLogo = null;
        target.tvProductTitle = null;
        target.llContentContainer = null;
        target.message = null;
        target.tvOrderAmount = null;
        target.menu = null;
        target.bonus = null;
        target.btn = null;
        target.btn2 = null;
        target.viewBottomDivider = null;
        target.rlBottomLayout = null;
    }
}

/*
 * Fills GiftActivity's five annotated view fields through Butterknife's
 * Utils.findRequiredViewAsType, looking each one up by id in a source view that defaults to the
 * window's decor view; unbind nulls them and may run only once.
 */
package com.sollevia.wybx.module.exhibition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class GiftActivity_ViewBinding implements Unbinder {
    private GiftActivity target;

    public GiftActivity_ViewBinding(GiftActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GiftActivity_ViewBinding(GiftActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes the lookup throw with the quoted field name, so
        // the layout must contain all five ids.
        target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layout_message, "field 'layoutMessage'", RelativeLayout.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.linearCompanyChoice = Utils.findRequiredViewAsType(source, R.id.linear_company_choice, "field 'linearCompanyChoice'", LinearLayout.class);
        target.layoutBackArrow = Utils.findRequiredViewAsType(source, R.id.layout_back_arrow, "field 'layoutBackArrow'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GiftActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutMessage = null;
        target.tvCompany = null;
        target.ivArrow = null;
        target.linearCompanyChoice = null;
        target.layoutBackArrow = null;
    }
}

/*
 * Binds SignDynamicItem's six view fields by id and clears them in unbind. The one-argument
 * constructor uses the item itself as the view to search. Each required lookup throws with the
 * field name when the id is missing, and the typed lookups also throw when the view has another
 * type.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class SignDynamicItem_ViewBinding implements Unbinder {
    private SignDynamicItem target;

    public SignDynamicItem_ViewBinding(SignDynamicItem target) {
        this(target, target);
    }

    public SignDynamicItem_ViewBinding(SignDynamicItem target, View source) {
        this.target = target;

        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_sign_dynamic_header, "field 'ivHeader'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_sign_dynamic_content, "field 'tvContent'", TextView.class);
        target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_sign_dynamic_like, "field 'llLike'", LinearLayout.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_sign_dynamic_like, "field 'tvLike'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_dynamic_time, "field 'tvTime'", TextView.class);
        // The divider field is a plain View, so it is looked up without a type check.
        target.divider = Utils.findRequiredView(source, R.id.view_sign_dynamic_divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        SignDynamicItem target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the item's references to its child views once unbinding is
        // done.
        target.ivHeader = null;
        target.tvContent = null;
        target.llLike = null;
        target.tvLike = null;
        target.tvTime = null;
        target.divider = null;
    }
}

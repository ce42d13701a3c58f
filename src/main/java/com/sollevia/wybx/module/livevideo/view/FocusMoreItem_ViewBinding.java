/*
 * Connects FocusMoreItem's annotated view fields to their views and later clears them. Each field
 * is looked up by id under a source view and cast to its declared type. unbind drops the target
 * and nulls every field, and it can succeed only once per binding.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class FocusMoreItem_ViewBinding implements Unbinder {
    private FocusMoreItem target;

    /**
     * Uses the item itself as the root to search for views.
     */
    public FocusMoreItem_ViewBinding(FocusMoreItem target) {
        this(target, target);
    }

    public FocusMoreItem_ViewBinding(FocusMoreItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view has another
        // type; the quoted field name appears in that error message.
        target.ivFocusHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_live_focus_head_icon, "field 'ivFocusHeadIcon'", ImageView.class);
        target.ivFocusHeadLv = Utils.findRequiredViewAsType(source, R.id.iv_live_focus_head_lv, "field 'ivFocusHeadLv'", ImageView.class);
        target.tvFocusName = Utils.findRequiredViewAsType(source, R.id.tv_live_focus_name, "field 'tvFocusName'", TextView.class);
        target.tvFocusLiveTag = Utils.findRequiredViewAsType(source, R.id.tv_live_focus_live_tag, "field 'tvFocusLiveTag'", TextView.class);
        target.tvFocusDescription = Utils.findRequiredViewAsType(source, R.id.tv_live_focus_description, "field 'tvFocusDescription'", TextView.class);
        target.btnFocusCancel = Utils.findRequiredViewAsType(source, R.id.btn_live_focus_cancel, "field 'btnFocusCancel'", Button.class);
    }

    @Override
    public void unbind() {
        FocusMoreItem target = this.target;
        // Clearing target first makes any second unbind call fail with this exception instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFocusHeadIcon = null;
        target.ivFocusHeadLv = null;
        target.tvFocusName = null;
        target.tvFocusLiveTag = null;
        target.tvFocusDescription = null;
        target.btnFocusCancel = null;
    }
}

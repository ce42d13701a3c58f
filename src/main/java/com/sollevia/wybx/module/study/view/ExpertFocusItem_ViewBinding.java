/*
 * Binds ExpertFocusItem's eight view fields to children of a source view by resource id, and
 * clears them again on unbind. A missing view, or one of the wrong type, makes the lookup throw
 * during construction. The binding holds its target until unbind nulls it, and only one unbind is
 * allowed.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ExpertFocusItem_ViewBinding implements Unbinder {
    private ExpertFocusItem target;

    public ExpertFocusItem_ViewBinding(ExpertFocusItem expertFocusItem) {
        this(expertFocusItem, expertFocusItem);
    }

    public ExpertFocusItem_ViewBinding(ExpertFocusItem target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_expert_focus_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_expert_focus_name, "field 'tvName'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_expert_focus_tag, "field 'tvTag'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_expert_focus_info, "field 'tvInfo'", TextView.class);
        target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_expert_focus_label, "field 'ivLabel'", ImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_expert_focus_vip_label, "field 'ivVip'", ImageView.class);
        target.ivFocus = Utils.findRequiredViewAsType(source, R.id.iv_expert_focus, "field 'ivFocus'", ImageView.class);
        // The row root is looked up by id and must itself be an ExpertFocusItem, or the typed
        // lookup throws.
        target.expertFocusItem = Utils.findRequiredViewAsType(source, R.id.item_expert_focus, "field 'expertFocusItem'", ExpertFocusItem.class);
    }

    @Override
    public void unbind() {
        ExpertFocusItem target = this.target;
        // The target is nulled before its fields are cleared, so a repeated unbind throws rather
        // than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.tvTag = null;
        target.tvInfo = null;
        target.ivLabel = null;
        target.ivVip = null;
        target.ivFocus = null;
        target.expertFocusItem = null;
    }
}

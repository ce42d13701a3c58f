/*
 * Looks up each view field of an ExpertSearchResultItem by id and expected type, storing it on the
 * item, and sets those fields back to null on unbind.
 */
package com.sollevia.wybx.module.study.search.expert;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ExpertSearchResultItem_ViewBinding implements Unbinder {
    private ExpertSearchResultItem target;

    public ExpertSearchResultItem_ViewBinding(ExpertSearchResultItem target) {
        // The item is itself a View, so it serves both as the target and as the root searched for
        // child ids.
        this(target, target);
    }

    public ExpertSearchResultItem_ViewBinding(ExpertSearchResultItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type;
        // the quoted field name goes into that error message.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_search_expert_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_search_expert_name, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_study_search_expert_info, "field 'tvInfo'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_search_expert_num, "field 'tvNum'", TextView.class);
        target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_study_search_expert_label, "field 'ivLabel'", ImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_study_search_expert_vip_label, "field 'ivVip'", ImageView.class);
        target.ivFocus = Utils.findRequiredViewAsType(source, R.id.iv_study_search_expert_focus, "field 'ivFocus'", ImageView.class);
        target.studyFocusItem = Utils.findRequiredViewAsType(source, R.id.item_study_search_expert, "field 'studyFocusItem'", ExpertSearchResultItem.class);
    }

    @Override
    public void unbind() {
        ExpertSearchResultItem target = this.target;
        // Unbinding works only once: the stored target is nulled first, so a second call throws
        // instead of touching a released item.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once the fields are nulled, bindCard must not run again on this item, since it would hit
        // null views.
        target.ivHead = null;
        target.tvName = null;
        target.tvInfo = null;
        target.tvNum = null;
        target.ivLabel = null;
        target.ivVip = null;
        target.ivFocus = null;
        target.studyFocusItem = null;
    }
}

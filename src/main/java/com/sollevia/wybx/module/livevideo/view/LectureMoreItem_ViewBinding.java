/*
 * Connects LectureMoreItem's six @BindView fields to child views found by id under a source view,
 * and unbind releases them. The single-argument constructor uses the item as its own source.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.live.common.view.WatchView;

public class LectureMoreItem_ViewBinding implements Unbinder {
    private LectureMoreItem target;

    public LectureMoreItem_ViewBinding(LectureMoreItem target) {
        this(target, target);
    }

    public LectureMoreItem_ViewBinding(LectureMoreItem target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent, naming the quoted field in the message.
        target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_lecture_head_icon, "field 'ivHeadIcon'", ImageView.class);
        target.ivHeadLv = Utils.findRequiredViewAsType(source, R.id.iv_lecture_head_lv, "field 'ivHeadLv'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvName'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_item_description, "field 'tvDescription'", TextView.class);
        // The follow control is looked up as a WatchView, so a layout that puts another view type
        // under ll_add_watch fails at this lookup.
        target.llAddWatch = Utils.findRequiredViewAsType(source, R.id.ll_add_watch, "field 'llAddWatch'", WatchView.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LectureMoreItem target = this.target;
        // Calling unbind twice throws, because the first call sets target to null before it clears
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeadIcon = null;
        target.ivHeadLv = null;
        target.tvName = null;
        target.tvDescription = null;
        target.llAddWatch = null;
        target.rlItem = null;
    }
}

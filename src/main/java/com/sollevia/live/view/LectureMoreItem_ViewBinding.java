/*
 * Binds LectureMoreItem's six view fields, including its WatchView button, to child views of a
 * source view, and nulls them in unbind, which can run only once per binding.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.resources.Id;

public class LectureMoreItem_ViewBinding implements Unbinder {
    private LectureMoreItem target;

    public LectureMoreItem_ViewBinding(LectureMoreItem target) {
        // The item is both the target and the view that is searched.
        this(target, target);
    }

    public LectureMoreItem_ViewBinding(LectureMoreItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view's type does not match, and the
        // message names the field.
        target.ivHeadIcon = Utils.findRequiredViewAsType(source, Id.iv_lecture_head_icon, "field 'ivHeadIcon'", ImageView.class);
        target.ivHeadLv = Utils.findRequiredViewAsType(source, Id.iv_lecture_head_lv, "field 'ivHeadLv'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, Id.tv_item_title, "field 'tvName'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, Id.tv_item_description, "field 'tvDescription'", TextView.class);
        target.llAddWatch = Utils.findRequiredViewAsType(source, Id.ll_add_watch, "field 'llAddWatch'", WatchView.class);
        target.rlItem = Utils.findRequiredViewAsType(source, Id.rl_item, "field 'rlItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LectureMoreItem target = this.target;
        // target is cleared on the first call, so any second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the item's view fields are null, so bindHostInfo would throw on them until
        // the item is bound again.
        target.ivHeadIcon = null;
        target.ivHeadLv = null;
        target.tvName = null;
        target.tvDescription = null;
        target.llAddWatch = null;
        target.rlItem = null;
    }
}

/*
 * Connects FreeListenItem's play-status icon, title and source-course views to their fields by id,
 * and nulls all three in unbind. A binding can be unbound only once.
 */
package com.sollevia.wybx.module.goodcourses;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class FreeListenItem_ViewBinding implements Unbinder {
    private FreeListenItem target;

    public FreeListenItem_ViewBinding(FreeListenItem target) {
        // Searches the item's own view tree.
        this(target, target);
    }

    public FreeListenItem_ViewBinding(FreeListenItem target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not the field's class.
        target.ifPlayStatus = Utils.findRequiredViewAsType(source, R.id.if_play_status, "field 'ifPlayStatus'", IconFont.class);
        target.tvFreeListenTitle = Utils.findRequiredViewAsType(source, R.id.tv_free_listen_title, "field 'tvFreeListenTitle'", TextView.class);
        target.tvFromCourse = Utils.findRequiredViewAsType(source, R.id.tv_from_course, "field 'tvFromCourse'", TextView.class);
    }

    @Override
    public void unbind() {
        FreeListenItem target = this.target;
        // A repeated unbind throws because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ifPlayStatus = null;
        target.tvFreeListenTitle = null;
        target.tvFromCourse = null;
    }
}

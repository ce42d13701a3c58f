/*
 * Attaches a StudyCrMoreAdapter.IHolder to one course row. The constructor, reached through
 * ButterKnife.bind, finds the thumbnail image, title and count text by id and casts each one.
 * unbind nulls the three fields and may run only once.
 */
package com.sollevia.wybx.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyCrMoreAdapter$IHolder_ViewBinding implements Unbinder {
    private StudyCrMoreAdapter.IHolder target;

    public StudyCrMoreAdapter$IHolder_ViewBinding(StudyCrMoreAdapter.IHolder target, View source) {
        this.target = target;

        // A missing id, or a view of the wrong type, makes the lookup fail when the row is bound.
        target.imvDisplay = Utils.findRequiredViewAsType(source, R.id.imv_display, "field 'imvDisplay'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        StudyCrMoreAdapter.IHolder target = this.target;
        // A spent binding throws on a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvDisplay = null;
        target.tvTitle = null;
        target.tvCount = null;
    }
}

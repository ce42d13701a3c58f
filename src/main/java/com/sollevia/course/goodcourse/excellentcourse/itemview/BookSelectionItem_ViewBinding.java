/*
 * Connects BookSelectionItem's four view fields to the views with matching ids under a source
 * view, and clears them again on unbind. The one-argument constructor uses the item itself as the
 * source. Each lookup is required, so a missing id or a view of the wrong class fails at bind time
 * instead of later.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class BookSelectionItem_ViewBinding implements Unbinder {
    private BookSelectionItem target;

    public BookSelectionItem_ViewBinding(BookSelectionItem target) {
        this(target, target);
    }

    public BookSelectionItem_ViewBinding(BookSelectionItem target, View source) {
        this.target = target;
        target.tvBookHandpicked = Utils.findRequiredViewAsType(
                source, R.id.tv_book_handpicked, "field 'tvBookHandpicked'", TextView.class);
        target.tvBookHandpickedMore = Utils.findRequiredViewAsType(
                source, R.id.tv_book_handpicked_more, "field 'tvBookHandpickedMore'", TextView.class);
        target.rvBookHandpicked = Utils.findRequiredViewAsType(
                source, R.id.rv_book_handpicked, "field 'rvBookHandpicked'", RecyclerView.class);
        target.rlBookHandpicked = Utils.findRequiredViewAsType(
                source, R.id.rl_book_handpicked, "field 'rlBookHandpicked'",BookSelectionItem.class);
    }

    @Override
    public void unbind() {
        BookSelectionItem target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the item's view fields are null, so any refresh call made before the item is
        // bound again fails with NullPointerException.
        target.tvBookHandpicked = null;
        target.tvBookHandpickedMore = null;
        target.rvBookHandpicked = null;
        target.rlBookHandpicked = null;
    }
}

/*
 * Connects BookHandpickedItem's image and name fields to the views with ids imv_book and
 * tv_book_name, and clears them again in unbind.
 */
package com.sollevia.wybx.module.goodcourses;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class BookHandpickedItem_ViewBinding implements Unbinder {
    private BookHandpickedItem target;

    public BookHandpickedItem_ViewBinding(BookHandpickedItem target) {
        // With one argument the item itself is the view tree that is searched.
        this(target, target);
    }

    public BookHandpickedItem_ViewBinding(BookHandpickedItem target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not of the given class.
        target.imvBook = Utils.findRequiredViewAsType(source, R.id.imv_book, "field 'imvBook'", ImageView.class);
        target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    }

    @Override
    public void unbind() {
        BookHandpickedItem target = this.target;
        // target is nulled just below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvBook = null;
        target.tvBookName = null;
    }
}

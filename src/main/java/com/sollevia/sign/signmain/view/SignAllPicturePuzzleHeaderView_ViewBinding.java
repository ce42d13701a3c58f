/*
 * ButterKnife binding for the header view. The constructor finds the header and description labels
 * by id and stores them, and unbind clears both fields.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.sign.R;


public class SignAllPicturePuzzleHeaderView_ViewBinding implements Unbinder {
    private SignAllPicturePuzzleHeaderView target;

    public SignAllPicturePuzzleHeaderView_ViewBinding(SignAllPicturePuzzleHeaderView target) {
        // Searches the header view's own tree.
        this(target, target);
    }

    public SignAllPicturePuzzleHeaderView_ViewBinding(SignAllPicturePuzzleHeaderView target, View source) {
        this.target = target;

        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
        // Throws if the id is missing or the view is not a TextView, naming the field.
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_all_puzzle_desc, "field 'tvDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        SignAllPicturePuzzleHeaderView target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeader = null;
        target.tvDescription = null;
    }
}

/*
 * ButterKnife view binding for SignSharePuzzleFragment. The constructor looks up each required
 * view in source by id, casts it to the field's type and assigns it; unbind clears those fields
 * again. The fragment code relies on these views being set before initFragmentContent uses them.
 */
package com.sollevia.sign.signmain.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;
import com.sollevia.sign.signmain.view.SignPicturePuzzleView;

public class SignSharePuzzleFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private SignSharePuzzleFragment target;

    public SignSharePuzzleFragment_ViewBinding(SignSharePuzzleFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // the view has another type, so a layout change breaks here rather than later.
        target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_sign_share_puzzle_container, "field 'clContainer'", ConstraintLayout.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_share_puzzle_author, "field 'tvAuthor'", TextView.class);
        target.tvAuthorDesc = Utils.findRequiredViewAsType(source, R.id.tv_share_puzzle_author_desc, "field 'tvAuthorDesc'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_share_puzzle_desc, "field 'tvDesc'", TextView.class);
        target.tvMoment = Utils.findRequiredViewAsType(source, R.id.tv_sign_puzzle_moment, "field 'tvMoment'", TextView.class);
        target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_sign_puzzle_wechat, "field 'tvWechat'", TextView.class);
        target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_sign_puzzle_download, "field 'tvDownload'", TextView.class);
        target.imv1 = Utils.findRequiredViewAsType(source, R.id.imv_1, "field 'imv1'", ImageView.class);
        target.imv2 = Utils.findRequiredViewAsType(source, R.id.imv_2, "field 'imv2'", ImageView.class);
        target.sharePuzzleView = Utils.findRequiredViewAsType(source, R.id.view_share_puzzle, "field 'sharePuzzleView'", SignPicturePuzzleView.class);
    }

    @Override
    public void unbind() {
        SignSharePuzzleFragment target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the fragment.
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the fragment keeps no view
        // references after unbinding.
        target.clContainer = null;
        target.tvAuthor = null;
        target.tvAuthorDesc = null;
        target.tvDesc = null;
        target.tvMoment = null;
        target.tvWechat = null;
        target.tvDownload = null;
        target.imv1 = null;
        target.imv2 = null;
        target.sharePuzzleView = null;
    }
}

/*
 * Binds the puzzle activity's RecyclerView field from a view tree and clears it on unbind, keeping
 * the target so that unbind can reach it.
 */
package com.sollevia.sign.signmain.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class SignAllPuzzleActivity_ViewBinding implements Unbinder {
    private SignAllPuzzleActivity target;

    public SignAllPuzzleActivity_ViewBinding(SignAllPuzzleActivity target) {
        // Without a given source, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SignAllPuzzleActivity_ViewBinding(SignAllPuzzleActivity target, View source) {
        this.target = target;

        target.rvCompletePuzzle = Utils.findRequiredViewAsType(source, R.id.rv_all_puzzle_complete, "field 'rvCompletePuzzle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SignAllPuzzleActivity target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCompletePuzzle = null;
    }
}

/*
 * Binds and releases SignPicturePuzzleView's image, shadow grid and lock icon fields. Each lookup
 * fails if the id is missing or the view has another type. unbind nulls all three fields and
 * throws if the bindings were already cleared.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.sign.R;

public class SignPicturePuzzleView_ViewBinding implements Unbinder {
  private SignPicturePuzzleView target;

  public SignPicturePuzzleView_ViewBinding(SignPicturePuzzleView target) {
    this(target, target);
  }

  public SignPicturePuzzleView_ViewBinding(SignPicturePuzzleView target, View source) {
    this.target = target;

    // The two-argument form lets the views be searched under a root other than the target, while
    // the one-argument form searches the view itself.
    target.imvPicturePuzzle = Utils.findRequiredViewAsType(source, R.id.imv_picture_puzzle, "field 'imvPicturePuzzle'", ImageView.class);
    target.rvPicturePuzzleShadow = Utils.findRequiredViewAsType(source, R.id.rv_picture_puzzle_shadow, "field 'rvPicturePuzzleShadow'", RecyclerView.class);
    target.ifLock = Utils.findRequiredViewAsType(source, R.id.if_lock, "field 'ifLock'", IconFont.class);
  }

  @Override
  public void unbind() {
    SignPicturePuzzleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvPicturePuzzle = null;
    target.rvPicturePuzzleShadow = null;
    target.ifLock = null;
  }
}

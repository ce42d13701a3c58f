/*
 * Connects each @BindView field of SignMyPuzzleFragment to its view in the inflated layout, and
 * later disconnects them. The constructor looks up every id in source and checks that the view
 * exists and has the expected type before assigning it to the target. A missing or wrongly typed
 * view fails there, and the quoted field name appears in the error. unbind releases the target
 * first and then nulls each field, so a second call throws IllegalStateException instead of
 * touching a released fragment.
 */
package com.sollevia.sign.signmain.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;
import com.sollevia.view.ued.button.BxsCommonButton;

import nl.dionsegijn.konfetti.KonfettiView;

public class SignMyPuzzleFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the binding as cleared.
   */
  private SignMyPuzzleFragment target;

  public SignMyPuzzleFragment_ViewBinding(SignMyPuzzleFragment target, View source) {
    this.target = target;

    target.rvPuzzle = Utils.findRequiredViewAsType(source, R.id.rv_puzzle, "field 'rvPuzzle'", RecyclerView.class);
    target.tvPuzzleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_share_puzzle_author, "field 'tvPuzzleAuthor'", TextView.class);
    target.tvAuthorDesc = Utils.findRequiredViewAsType(source, R.id.tv_share_puzzle_author_desc, "field 'tvAuthorDesc'", TextView.class);
    target.tvPuzzleDesc = Utils.findRequiredViewAsType(source, R.id.tv_share_puzzle_desc, "field 'tvPuzzleDesc'", TextView.class);
    target.llAllPuzzle = Utils.findRequiredViewAsType(source, R.id.ll_all_puzzle, "field 'llAllPuzzle'", LinearLayout.class);
    target.tvMyPuzzleNotice = Utils.findRequiredViewAsType(source, R.id.tv_my_puzzle_notice, "field 'tvMyPuzzleNotice'", TextView.class);
    target.llMyPuzzleHeader = Utils.findRequiredViewAsType(source, R.id.ll_my_puzzle_header, "field 'llMyPuzzleHeader'", LinearLayout.class);
    target.tvMyPuzzle = Utils.findRequiredViewAsType(source, R.id.tv_my_puzzle, "field 'tvMyPuzzle'", TextView.class);
    target.tvMyPuzzleDescription = Utils.findRequiredViewAsType(source, R.id.tv_my_puzzle_description, "field 'tvMyPuzzleDescription'", TextView.class);
    target.clSharePuzzleImg = Utils.findRequiredViewAsType(source, R.id.cl_share_puzzle_img, "field 'clSharePuzzleImg'", ConstraintLayout.class);
    target.clSharePuzzleInfo = Utils.findRequiredViewAsType(source, R.id.cl_share_puzzle_info, "field 'clSharePuzzleInfo'", ConstraintLayout.class);
    target.clSignSharePuzzleContainer = Utils.findRequiredViewAsType(source, R.id.cl_sign_share_puzzle_container, "field 'clSignSharePuzzleContainer'", ConstraintLayout.class);
    target.btnSharePuzzle = Utils.findRequiredViewAsType(source, R.id.btn_share_puzzle, "field 'btnSharePuzzle'", BxsCommonButton.class);
    target.tvAllPuzzle = Utils.findRequiredViewAsType(source, R.id.tv_all_puzzle, "field 'tvAllPuzzle'", TextView.class);
    target.mConfetti = Utils.findRequiredViewAsType(source, R.id.konfetti, "field 'mConfetti'", KonfettiView.class);
  }

  @Override
  public void unbind() {
    SignMyPuzzleFragment target = this.target;
    // Reading target into a local before clearing it lets the field clearing below proceed while
    // the binding already reports itself as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field on the fragment is null. Any later code that reads them must
    // check for null, as the delayed confetti call does.
    target.rvPuzzle = null;
    target.tvPuzzleAuthor = null;
    target.tvAuthorDesc = null;
    target.tvPuzzleDesc = null;
    target.llAllPuzzle = null;
    target.tvMyPuzzleNotice = null;
    target.llMyPuzzleHeader = null;
    target.tvMyPuzzle = null;
    target.tvMyPuzzleDescription = null;
    target.clSharePuzzleImg = null;
    target.clSharePuzzleInfo = null;
    target.clSignSharePuzzleContainer = null;
    target.btnSharePuzzle = null;
    target.tvAllPuzzle = null;
    target.mConfetti = null;
  }
}

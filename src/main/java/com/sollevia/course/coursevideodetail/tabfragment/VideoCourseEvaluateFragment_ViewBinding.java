/*
 * Binds the evaluation fragment's recycler view by id, failing if it is missing or of another
 * class. unbind clears that field and the target reference, and throws if called a second time.
 */
package com.sollevia.course.coursevideodetail.tabfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;

public class VideoCourseEvaluateFragment_ViewBinding implements Unbinder {
  private VideoCourseEvaluateFragment target;

  public VideoCourseEvaluateFragment_ViewBinding(VideoCourseEvaluateFragment target, View source) {
    this.target = target;

    target.rlEvaluate = Utils.findRequiredViewAsType(source, R.id.rl_evaluate, "field 'rlEvaluate'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoCourseEvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEvaluate = null;
  }
}

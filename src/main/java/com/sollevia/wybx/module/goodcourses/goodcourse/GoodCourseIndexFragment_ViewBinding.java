/*
 * Binds the fragment's four @BindView fields by view id in the constructor and clears them again
 * in unbind. Each lookup goes through findRequiredViewAsType, which throws if the id is missing
 * from the view tree or the view has another type.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class GoodCourseIndexFragment_ViewBinding implements Unbinder {
  private GoodCourseIndexFragment target;

  public GoodCourseIndexFragment_ViewBinding(GoodCourseIndexFragment target, View source) {
    this.target = target;

    target.rvAuthorColumn = Utils.findRequiredViewAsType(source, R.id.rv_author_column, "field 'rvAuthorColumn'", RecyclerView.class);
    target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_good_course, "field 'ptrFramelayout'", PtrFrameLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.tvCourseBuyTips = Utils.findRequiredViewAsType(source, R.id.tv_course_buy_tips, "field 'tvCourseBuyTips'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodCourseIndexFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes unbind single-use: a second call finds null and throws, and the
    // fragment's view fields are nulled after that.
    this.target = null;

    target.rvAuthorColumn = null;
    target.ptrFramelayout = null;
    target.emptyLayout = null;
    target.tvCourseBuyTips = null;
  }
}

/*
 * Connects the fragment's three view fields to the views with matching ids in the inflated layout.
 * If a view is missing or has the wrong type, it fails with a message that names the field. unbind
 * clears the fields again.
 */
package com.sollevia.wybx.module.message.mvp.interactivemessage;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class InteractiveMessageFragment_ViewBinding implements Unbinder {
  private InteractiveMessageFragment target;

  public InteractiveMessageFragment_ViewBinding(InteractiveMessageFragment target, View source) {
    this.target = target;

    target.ptrCourseContent = Utils.findRequiredViewAsType(source, R.id.ptr_course_content, "field 'ptrCourseContent'", PtrFrameLayout.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    target.lvMessage = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'lvMessage'", ListView.class);
  }

  @Override
  public void unbind() {
    InteractiveMessageFragment target = this.target;
    // A second unbind fails instead of passing quietly, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrCourseContent = null;
    target.loadMoreContainer = null;
    target.lvMessage = null;
  }
}

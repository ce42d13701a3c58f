/*
 * Binds and clears the header name, more area, header container and embedded course row fields of
 * LivePreviewLessonListItem. Lookups throw if a required id is missing or has another view type.
 * unbind throws on a second call.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class LivePreviewLessonListItem_ViewBinding implements Unbinder {
  private LivePreviewLessonListItem target;

  public LivePreviewLessonListItem_ViewBinding(LivePreviewLessonListItem target) {
    this(target, target);
  }

  public LivePreviewLessonListItem_ViewBinding(LivePreviewLessonListItem target, View source) {
    this.target = target;

    target.tvHeaderName = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'tvHeaderName'", TextView.class);
    target.llHeaderMore = Utils.findRequiredViewAsType(source, R.id.ll_header_more, "field 'llHeaderMore'", LinearLayout.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", RelativeLayout.class);
    // The embedded row is looked up as LiveCourseNewListItem, so the layout must declare that view
    // type under this id.
    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item_view, "field 'listItem'", LiveCourseNewListItem.class);
  }

  @Override
  public void unbind() {
    LivePreviewLessonListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderName = null;
    target.llHeaderMore = null;
    target.headerView = null;
    target.listItem = null;
  }
}

/*
 * Links the eight view fields of StudySearchActivity to views found by resource id, and clears
 * them again. The one-argument constructor searches the window's decor view, so the activity's
 * content must already be set. Each lookup goes through Utils.findRequiredViewAsType, which fails
 * with a message naming the field when the id is missing or the view has another type. unbind sets
 * every field to null and drops the activity reference, so a second call throws.
 */
package com.sollevia.wybx.module.study.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.edit.DeleteEditText;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class StudySearchActivity_ViewBinding implements Unbinder {
  private StudySearchActivity activity;

  public StudySearchActivity_ViewBinding(StudySearchActivity activity) {
    // Uses the decor view as the search root, so every view in the content layout can be found.
    this(activity, activity.getWindow().getDecorView());
  }

  public StudySearchActivity_ViewBinding(StudySearchActivity activity, View source) {
    this.activity = activity;

    activity.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    activity.detSearch = Utils.findRequiredViewAsType(source, R.id.det_search, "field 'detSearch'", DeleteEditText.class);
    activity.llSearchTitle = Utils.findRequiredViewAsType(source, R.id.ll_search_title, "field 'llSearchTitle'", LinearLayout.class);
    activity.lv_study_search = Utils.findRequiredViewAsType(source, R.id.lv_study_search, "field 'lv_study_search'", ListView.class);
    activity.loadmore = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadmore'", LoadMoreListViewContainer.class);
    activity.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_plan_history, "field 'llHistory'", LinearLayout.class);
    activity.tagHistory = Utils.findRequiredViewAsType(source, R.id.tag_history, "field 'tagHistory'", TagFlowLayout.class);
    activity.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    StudySearchActivity activity = this.activity;
    // The reference is cleared first, so a repeated unbind is detected here.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.backFinish = null;
    activity.detSearch = null;
    activity.llSearchTitle = null;
    activity.lv_study_search = null;
    activity.loadmore = null;
    activity.llHistory = null;
    activity.tagHistory = null;
    activity.emptyLayout = null;
  }
}

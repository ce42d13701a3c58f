/*
 * Connects the comment list, its load-more container and the show-all text and scroll view of a
 * VideoSummaryFragment to its fields, then clears them in unbind. It covers only views in the
 * fragment layout, while the list header's views are found separately by the fragment itself.
 */
package com.sollevia.wybx.module.study.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;

public class VideoSummaryFragment_ViewBinding implements Unbinder {
  private VideoSummaryFragment target;

  public VideoSummaryFragment_ViewBinding(VideoSummaryFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view has another type, so the
    // fragment layout must contain all four views.
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lvComment'", ListView.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    target.scShowAll = Utils.findRequiredViewAsType(source, R.id.sc_show_all, "field 'scShowAll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    VideoSummaryFragment target = this.target;
    // target was nulled by an earlier call, so a repeated unbind fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.lvComment = null;
    target.loadMoreContainer = null;
    target.tvShowAll = null;
    target.scShowAll = null;
  }
}

/*
 * Connects the four @BindView fields of VideoSummaryFragment to its layout. The constructor looks
 * each view up by id in the source view and casts it to the field's type; ButterKnife reports the
 * quoted field name if a view is absent. unbind clears the fields again.
 */
package com.sollevia.bigcontent.study.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;

public class VideoSummaryFragment_ViewBinding implements Unbinder {
  private VideoSummaryFragment target;

  public VideoSummaryFragment_ViewBinding(VideoSummaryFragment target, View source) {
    this.target = target;

    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lvComment'", ListView.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    target.scShowAll = Utils.findRequiredViewAsType(source, R.id.sc_show_all, "field 'scShowAll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    VideoSummaryFragment target = this.target;
    // A second unbind finds target already null and throws. Clearing target first makes each
    // binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvComment = null;
    target.loadMoreContainer = null;
    target.tvShowAll = null;
    target.scShowAll = null;
  }
}

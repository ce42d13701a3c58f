/*
 * Connects the list fragment's scroll container, empty layout and refresh layout to views by id,
 * and nulls them on unbind.
 */
package com.sollevia.sign.video.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.sign.R;

public class ShortVideoListChildFragment_ViewBinding implements Unbinder {
  private ShortVideoListChildFragment target;

  @UiThread
  public ShortVideoListChildFragment_ViewBinding(ShortVideoListChildFragment target, View source) {
    this.target = target;

    target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsvContainer'", NestedScrollView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_short_video_list, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShortVideoListChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvContainer = null;
    target.emptyLayout = null;
    target.smartRefreshLayout = null;
  }
}

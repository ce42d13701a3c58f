/*
 * Binds the views of a circle detail screen into fields of CircleDetailFragment and later clears
 * them. The constructor looks up each view by id under the given source view and stores it,
 * already cast, on the target. unbind nulls the same fields and the stored target. A second unbind
 * therefore fails instead of running again.
 */
package com.sollevia.wybx.module.community.mvp.circledetail;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.dragtoplayout.DragTopLayoutEx;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class CircleDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; it becomes null once unbind has run, and that
   * null is the only record that the bindings are gone.
   */
  private CircleDetailFragment target;

  public CircleDetailFragment_ViewBinding(CircleDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the layout under source has no
    // view with that id or the view is of another type. A fragment can never be left with a
    // silently null field here.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    target.ivCircleBg = Utils.findRequiredViewAsType(source, R.id.iv_circle_bg, "field 'ivCircleBg'", ImageView.class);
    target.ivCircleCover = Utils.findRequiredViewAsType(source, R.id.iv_circle_cover, "field 'ivCircleCover'", ImageView.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
    target.tvCircleTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_circle_topic_num, "field 'tvCircleTopicNum'", TextView.class);
    target.tvCircleDesc = Utils.findRequiredViewAsType(source, R.id.tv_circle_desc, "field 'tvCircleDesc'", TextView.class);
    target.tvCircleIsJoin = Utils.findRequiredViewAsType(source, R.id.tv_circle_is_join, "field 'tvCircleIsJoin'", TextView.class);
    target.lvCircleNews = Utils.findRequiredViewAsType(source, R.id.lv_circle_news, "field 'lvCircleNews'", LinearListView.class);
    target.tabCategory = Utils.findRequiredViewAsType(source, R.id.tab_category, "field 'tabCategory'", TabLayout.class);
    target.rlTabCategory = Utils.findRequiredViewAsType(source, R.id.rl_tab_category, "field 'rlTabCategory'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.dtlCircleDetail = Utils.findRequiredViewAsType(source, R.id.dtl_circle_detail, "field 'dtlCircleDetail'", DragTopLayoutEx.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
    target.ivPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'ivPost'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so that the stored reference can be cleared before the
    // fields are reset.
    CircleDetailFragment target = this.target;
    // Calling unbind twice ends here on the second call, because the first call left the stored
    // target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Setting every bound field back to null drops the fragment's references to these views. The
    // fragment object can outlive them without keeping them alive.
    target.emptyView = null;
    target.ivCircleBg = null;
    target.ivCircleCover = null;
    target.tvCircleName = null;
    target.tvCircleTopicNum = null;
    target.tvCircleDesc = null;
    target.tvCircleIsJoin = null;
    target.lvCircleNews = null;
    target.tabCategory = null;
    target.rlTabCategory = null;
    target.viewPager = null;
    target.dtlCircleDetail = null;
    target.ptrDisplay = null;
    target.ivPost = null;
  }
}

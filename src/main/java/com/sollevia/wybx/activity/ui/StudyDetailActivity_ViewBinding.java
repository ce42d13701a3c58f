/*
 * Connects fifteen view fields of StudyDetailActivity to the views of its layout and releases them
 * on unbind, the same way the comment screen's binding does. When only the activity is passed,
 * lookups run against its window's decor view. Each id must resolve to a view of the stated class,
 * or findRequiredViewAsType throws an exception naming the field. The detail layout shares the ids
 * back_finish, tv_mid, ll_container, error_layout, common_comment_view and panel_root with the
 * comment screen.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.CommentCommonView;
import com.sollevia.wybx.ui.widget.CommonCommentView;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class StudyDetailActivity_ViewBinding implements Unbinder {
  private StudyDetailActivity target;

  public StudyDetailActivity_ViewBinding(StudyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Writes straight into the activity's fields, so none of them can be private there.
   */
  public StudyDetailActivity_ViewBinding(StudyDetailActivity target, View source) {
    this.target = target;

    target.ivIconRight = Utils.findRequiredViewAsType(source, R.id.iv_icon_right, "field 'ivIconRight'", ImageView.class);
    target.tvTextRight = Utils.findRequiredViewAsType(source, R.id.tv_text_right, "field 'tvTextRight'", TextView.class);
    target.layoutNavigationRight = Utils.findRequiredViewAsType(source, R.id.layout_navigation_right, "field 'layoutNavigationRight'", RelativeLayout.class);
    target.flRootLayout = Utils.findRequiredViewAsType(source, R.id.fl_root_layout, "field 'flRootLayout'", FrameLayout.class);
    target.llWebLayout = Utils.findRequiredViewAsType(source, R.id.ll_web_layout, "field 'llWebLayout'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'back'", RelativeLayout.class);
    target.tv_mid = Utils.findRequiredViewAsType(source, R.id.tv_mid, "field 'tv_mid'", TextView.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // The error_layout id is bound to a field named emptyLayout here, not errorLayout as in the
    // comment screen.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'emptyLayout'", EmptyLayout.class);
    // Two different widget classes are bound here: CommentCommonView from comment_common_view and
    // CommonCommentView from common_comment_view, whose names differ only in word order.
    target.commentCommonView = Utils.findRequiredViewAsType(source, R.id.comment_common_view, "field 'commentCommonView'", CommentCommonView.class);
    target.commonCommentView = Utils.findRequiredViewAsType(source, R.id.common_comment_view, "field 'commonCommentView'", CommonCommentView.class);
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchPanelLinearLayout.class);
    target.rlRootGuide = Utils.findRequiredViewAsType(source, R.id.rl_root_guide, "field 'rlRootGuide'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StudyDetailActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException, because target is already null;
    // the first call nulls all fifteen fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIconRight = null;
    target.tvTextRight = null;
    target.layoutNavigationRight = null;
    target.flRootLayout = null;
    target.llWebLayout = null;
    target.back = null;
    target.tv_mid = null;
    target.iv_collect = null;
    target.iv_share = null;
    target.llContainer = null;
    target.emptyLayout = null;
    target.commentCommonView = null;
    target.commonCommentView = null;
    target.panelRoot = null;
    target.rlRootGuide = null;
  }
}

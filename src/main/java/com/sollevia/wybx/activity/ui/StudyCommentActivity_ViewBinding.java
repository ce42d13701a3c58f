/*
 * Connects the view fields of StudyCommentActivity to the views of its layout and releases them
 * again. A constructor looks up each field's id in source, which is the window's decor view when
 * only the activity is given. It assigns each result, cast to the field's type, directly to that
 * field. findRequiredViewAsType throws an exception naming the field if a view is missing or of
 * another class.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.widget.CommonCommentView;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class StudyCommentActivity_ViewBinding implements Unbinder {
  private StudyCommentActivity target;

  public StudyCommentActivity_ViewBinding(StudyCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned directly, so they must not be private in the activity; each quoted
   * description appears only in the lookup's error message.
   */
  public StudyCommentActivity_ViewBinding(StudyCommentActivity target, View source) {
    this.target = target;

    target.lvComments = Utils.findRequiredViewAsType(source, R.id.lv_comments, "field 'lvComments'", ListView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'back'", RelativeLayout.class);
    target.tv_mid = Utils.findRequiredViewAsType(source, R.id.tv_mid, "field 'tv_mid'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.loadmore = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadmore'", LoadMoreListViewContainer.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.scShowAll = Utils.findRequiredViewAsType(source, R.id.sc_show_all, "field 'scShowAll'", ScrollView.class);
    target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    target.commonCommentView = Utils.findRequiredViewAsType(source, R.id.common_comment_view, "field 'commonCommentView'", CommonCommentView.class);
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchPanelLinearLayout.class);
  }

  @Override
  public void unbind() {
    StudyCommentActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvComments = null;
    target.back = null;
    target.tv_mid = null;
    target.errorLayout = null;
    target.loadmore = null;
    target.llContainer = null;
    target.scShowAll = null;
    target.tvShowAll = null;
    target.commonCommentView = null;
    target.panelRoot = null;
  }
}

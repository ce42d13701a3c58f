/*
 * Binds the activity's four view fields by id from a root view, and unbind clears them again. The
 * one-argument constructor uses the window's decor view as that root.
 */
package com.sollevia.sign.friendcirclehelper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.sign.R;
import com.sollevia.view.widgets.IconFont;

public class FriendCircleSubjectActivity_ViewBinding implements Unbinder {
  private FriendCircleSubjectActivity activity;

  public FriendCircleSubjectActivity_ViewBinding(FriendCircleSubjectActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public FriendCircleSubjectActivity_ViewBinding(FriendCircleSubjectActivity activity, View source) {
    this.activity = activity;

    // Each lookup fails at bind time if the view is missing or of another type.
    activity.srlSubject = Utils.findRequiredViewAsType(source, R.id.srl_friend_circle_helper, "field 'srlSubject'", BxsSmartRefreshLayout.class);
    activity.icBack = Utils.findRequiredViewAsType(source, R.id.ic_subject_back, "field 'icBack'", IconFont.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_subject_title, "field 'tvTitle'", TextView.class);
    activity.ivBackHome = Utils.findRequiredViewAsType(source, R.id.iv_subject_back_home, "field 'ivBackHome'", ImageView.class);
  }

  @Override
  public void unbind() {
    FriendCircleSubjectActivity activity = this.activity;
    // A second unbind throws, because the first one clears the stored activity.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind call is detected.
    this.activity = null;

    activity.srlSubject = null;
    activity.icBack = null;
    activity.tvTitle = null;
    activity.ivBackHome = null;
  }
}

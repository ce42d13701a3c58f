/*
 * Binds the nine view fields of StudyPicTextDetailActivity by resource id, either from the
 * activity's decor view or from a given root view, and clears them again on unbind. Butter Knife's
 * findRequiredViewAsType throws when an id is missing or its view has the wrong type, so the
 * layout must contain all of these views.
 */
package com.sollevia.wybx.activity.ui;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.CommentCommonView;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class StudyPicTextDetailActivity_ViewBinding implements Unbinder {
  private StudyPicTextDetailActivity target;

  public StudyPicTextDetailActivity_ViewBinding(StudyPicTextDetailActivity target) {
    // With no root given, the views are searched from the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StudyPicTextDetailActivity_ViewBinding(StudyPicTextDetailActivity target, View source) {
    this.target = target;

    target.vpStudy = Utils.findRequiredViewAsType(source, R.id.vp_study, "field 'vpStudy'", ViewPager.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'back'", RelativeLayout.class);
    target.commentCommonView = Utils.findRequiredViewAsType(source, R.id.comment_common_view, "field 'commentCommonView'", CommentCommonView.class);
  }

  @Override
  public void unbind() {
    StudyPicTextDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, so the activity must not touch its views after
    // unbind.
    target.vpStudy = null;
    target.emptyLayout = null;
    target.tvTitle = null;
    target.tvPage = null;
    target.tvContent = null;
    target.ivCollect = null;
    target.ivShare = null;
    target.back = null;
    target.commentCommonView = null;
  }
}

/*
 * Binds each of BaseDetailActivity1's sixteen view fields to its view in the inflated layout, and
 * clears them again. inject looks up every view by its R.id, casts it to the field's declared type
 * and assigns it on the target. reset sets the same fields back to null. The two methods must list
 * the same fields, so a field added to one has to be added to the other.
 */
package com.sollevia.wybx.module.study.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevia.wybx.module.study.view.CommentCommonView;
import com.sollevia.wybx.ui.empty.EmptyLayout;

/**
 * The bound T extends BaseDetailActivity1, so the same injector also serves every subclass, since
 * they inherit these package-visible fields.
 */
public class BaseDetailActivity1$$ViewInjector<T extends BaseDetailActivity1> implements ButterKnife.Injector<T> {

  /**
   * The source may be whatever the finder searches, such as the activity itself. Each quoted
   * "field '…'" string is used only to name the field in the error raised when a view is missing
   * or has the wrong type.
   */
  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored into its field right after
    // it is found.
    View view;
    // findRequiredView fails at once if the id is absent, so a layout without any one of these ids
    // breaks the whole screen at bind time rather than leaving a null field.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.imv_top, "field 'imvTop'");
    // castView checks the view's class against the field type here. A layout that declares imv_top
    // as a different widget fails at this point, not at first use.
    target.imvTop = (ImageView) finder.castView(view, com.sollevia.wybx.R.id.imv_top, "field 'imvTop'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_topView, "field 'rlTopView'");
    target.rlTopView = (RelativeLayout) finder.castView(view, com.sollevia.wybx.R.id.rl_topView, "field 'rlTopView'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, com.sollevia.wybx.R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.backFinish, "field 'backFinish'");
    target.backFinish = (RelativeLayout) finder.castView(view, com.sollevia.wybx.R.id.backFinish, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_share, "field 'ivShare'");
    target.ivShare = (ImageView) finder.castView(view, com.sollevia.wybx.R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, com.sollevia.wybx.R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_tab1, "field 'tvTab1'");
    target.tvTab1 = (TextView) finder.castView(view, com.sollevia.wybx.R.id.tv_tab1, "field 'tvTab1'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_tab2, "field 'tvTab2'");
    target.tvTab2 = (TextView) finder.castView(view, com.sollevia.wybx.R.id.tv_tab2, "field 'tvTab2'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rv_tab1, "field 'rv_tab1'");
    target.rv_tab1 = (RelativeLayout) finder.castView(view, com.sollevia.wybx.R.id.rv_tab1, "field 'rv_tab1'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rv_tab2, "field 'rv_tab2'");
    target.rv_tab2 = (RelativeLayout) finder.castView(view, com.sollevia.wybx.R.id.rv_tab2, "field 'rv_tab2'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.vp_video, "field 'vpVideo'");
    target.vpVideo = (ViewPager) finder.castView(view, com.sollevia.wybx.R.id.vp_video, "field 'vpVideo'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.emptyLayout, "field 'emptyLayout'");
    target.emptyLayout = (EmptyLayout) finder.castView(view, com.sollevia.wybx.R.id.emptyLayout, "field 'emptyLayout'");
    // The lookup is cast to the project's own CommentCommonView, so comment_common_view must be
    // that custom view in the layout.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.comment_common_view, "field 'commentCommonView'");
    target.commentCommonView = (CommentCommonView) finder.castView(view, com.sollevia.wybx.R.id.comment_common_view, "field 'commentCommonView'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_video_content, "field 'rl_video_content'");
    target.rl_video_content = (RelativeLayout) finder.castView(view, com.sollevia.wybx.R.id.rl_video_content, "field 'rl_video_content'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_audio_content, "field 'rl_audio_content'");
    target.rl_audio_content = (RelativeLayout) finder.castView(view, com.sollevia.wybx.R.id.rl_audio_content, "field 'rl_audio_content'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_no_score, "field 'tv_no_score'");
    target.tv_no_score = (TextView) finder.castView(view, com.sollevia.wybx.R.id.tv_no_score, "field 'tv_no_score'");
  }

  /**
   * Nulling all sixteen references lets the target drop its views. After this call any use of
   * these fields, such as by a late RPC callback, sees null.
   */
  @Override public void reset(T target) {
    target.imvTop = null;
    target.rlTopView = null;
    target.tvTitle = null;
    target.backFinish = null;
    target.ivShare = null;
    target.rlTitle = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.rv_tab1 = null;
    target.rv_tab2 = null;
    target.vpVideo = null;
    target.emptyLayout = null;
    target.commentCommonView = null;
    target.rl_video_content = null;
    target.rl_audio_content = null;
    target.tv_no_score = null;
  }
}

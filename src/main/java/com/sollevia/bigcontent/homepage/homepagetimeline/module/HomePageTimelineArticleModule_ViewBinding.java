/*
 * Connects the views of a HomePageTimelineArticleModule to its fields and clears them on unbind.
 * Each id is looked up in a source view and must exist with the expected type, or the constructor
 * throws. The one-argument constructor searches the module's own view tree.
 */
package com.sollevia.bigcontent.homepage.homepagetimeline.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class HomePageTimelineArticleModule_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); null afterwards.
   */
  private HomePageTimelineArticleModule target;

  public HomePageTimelineArticleModule_ViewBinding(HomePageTimelineArticleModule target) {
    // The module serves as both target and search root.
    this(target, target);
  }

  public HomePageTimelineArticleModule_ViewBinding(HomePageTimelineArticleModule target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHead'", ImageView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_head_lv, "field 'ivLevel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_head_vip, "field 'ivVip'", ImageView.class);
    target.tvHeadInfo = Utils.findRequiredViewAsType(source, R.id.tv_head_info, "field 'tvHeadInfo'", TextView.class);
    // The article-title id is bound to the field named tvContent, which attachData fills with the
    // title.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_timeline_article_title, "field 'tvContent'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_timeline_article_img, "field 'ivImg'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_timeline_date, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_timeline_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageTimelineArticleModule target = this.target;
    // A repeated unbind() throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view field leaves the module with no views from this binding.
    target.ivHead = null;
    target.tvHeadName = null;
    target.ivLevel = null;
    target.ivVip = null;
    target.tvHeadInfo = null;
    target.tvContent = null;
    target.ivImg = null;
    target.tvTime = null;
    target.tvCount = null;
  }
}

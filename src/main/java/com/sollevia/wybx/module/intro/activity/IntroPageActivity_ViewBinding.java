/*
 * Fills and clears each view field that IntroPageActivity declares with @BindView, and it is the
 * binder used when the activity calls ButterKnife.bind. The constructor looks up each id in the
 * source view and assigns it with a type check. unbind reverses this once, nulling every field it
 * set. The field list has to match the activity's annotated fields one for one.
 */
package com.sollevia.wybx.module.intro.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.intro.view.IntroPageIndicator;
import com.sollevia.wybx.module.intro.view.IntroViewPager;

public class IntroPageActivity_ViewBinding implements Unbinder {
  private IntroPageActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public IntroPageActivity_ViewBinding(IntroPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws IllegalStateException naming the field if an id is missing from
   * the layout or is not of the expected class, so a layout change fails at bind time rather than
   * later.
   */
  public IntroPageActivity_ViewBinding(IntroPageActivity target, View source) {
    this.target = target;

    target.introViewPager = Utils.findRequiredViewAsType(source, R.id.introViewPager, "field 'introViewPager'", IntroViewPager.class);
    target.introPageIndicator = Utils.findRequiredViewAsType(source, R.id.introPageIndicator, "field 'introPageIndicator'", IntroPageIndicator.class);
    target.ivMainBg = Utils.findRequiredViewAsType(source, R.id.iv_main_bg, "field 'ivMainBg'", ImageView.class);
    target.ivRedBg = Utils.findRequiredViewAsType(source, R.id.iv_red_bg, "field 'ivRedBg'", ImageView.class);
    target.ivTitle1 = Utils.findRequiredViewAsType(source, R.id.iv_title1, "field 'ivTitle1'", ImageView.class);
    target.ivWhiteBg = Utils.findRequiredViewAsType(source, R.id.iv_white_bg, "field 'ivWhiteBg'", ImageView.class);
    target.ivContent1 = Utils.findRequiredViewAsType(source, R.id.iv_content1, "field 'ivContent1'", ImageView.class);
    target.ivDesc1 = Utils.findRequiredViewAsType(source, R.id.iv_desc1, "field 'ivDesc1'", ImageView.class);
    target.ivTitle2 = Utils.findRequiredViewAsType(source, R.id.iv_title2, "field 'ivTitle2'", ImageView.class);
    target.ivContent2 = Utils.findRequiredViewAsType(source, R.id.iv_content2, "field 'ivContent2'", ImageView.class);
    target.ivDesc2 = Utils.findRequiredViewAsType(source, R.id.iv_desc2, "field 'ivDesc2'", ImageView.class);
    target.ivEnterNow = Utils.findRequiredViewAsType(source, R.id.iv_enter_now, "field 'ivEnterNow'", ImageView.class);
    target.ivIconEnsure = Utils.findRequiredViewAsType(source, R.id.iv_icon_ensure, "field 'ivIconEnsure'", ImageView.class);
    target.ivTitle3 = Utils.findRequiredViewAsType(source, R.id.iv_title3, "field 'ivTitle3'", ImageView.class);
    target.ivContent3LeftTop = Utils.findRequiredViewAsType(source, R.id.iv_content3_left_top, "field 'ivContent3LeftTop'", ImageView.class);
    target.ivContent3RightTop = Utils.findRequiredViewAsType(source, R.id.iv_content3_right_top, "field 'ivContent3RightTop'", ImageView.class);
    target.ivContent3LeftBottom = Utils.findRequiredViewAsType(source, R.id.iv_content3_left_bottom, "field 'ivContent3LeftBottom'", ImageView.class);
    target.ivContent3RightBottom = Utils.findRequiredViewAsType(source, R.id.iv_content3_right_bottom, "field 'ivContent3RightBottom'", ImageView.class);
    target.ivDesc3 = Utils.findRequiredViewAsType(source, R.id.iv_desc3, "field 'ivDesc3'", ImageView.class);
    target.ivGoBack = Utils.findRequiredViewAsType(source, R.id.iv_go_back, "field 'ivGoBack'", ImageView.class);
  }

  /**
   * Clears every bound field so the activity no longer holds its views.
   */
  @Override
  public void unbind() {
    IntroPageActivity target = this.target;
    // Binding is single-use: a second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introViewPager = null;
    target.introPageIndicator = null;
    target.ivMainBg = null;
    target.ivRedBg = null;
    target.ivTitle1 = null;
    target.ivWhiteBg = null;
    target.ivContent1 = null;
    target.ivDesc1 = null;
    target.ivTitle2 = null;
    target.ivContent2 = null;
    target.ivDesc2 = null;
    target.ivEnterNow = null;
    target.ivIconEnsure = null;
    target.ivTitle3 = null;
    target.ivContent3LeftTop = null;
    target.ivContent3RightTop = null;
    target.ivContent3LeftBottom = null;
    target.ivContent3RightBottom = null;
    target.ivDesc3 = null;
    target.ivGoBack = null;
  }
}

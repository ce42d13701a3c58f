/*
 * Binds a medal detail screen's views into fields of its fragment and later clears them. The
 * constructor looks up each view by resource id under the given root view and stores it on the
 * target fragment. unbind drops the target and sets every one of those fields back to null.
 * Binding must come first, and unbind may run only once, because a second call finds no target and
 * throws.
 */
package com.sollevia.wybx.module.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

/**
 * Implements the Unbinder contract, so the fragment can release all bound views with one call when
 * its view is torn down.
 */
public class MedalDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also records whether unbind has already run.
   */
  private MedalDetailFragment target;

  /**
   * Every lookup here is required: if the source tree has no view with the given id, the lookup
   * throws and names the field from the quoted description. The layout passed as source must
   * therefore contain all of these ids.
   */
  public MedalDetailFragment_ViewBinding(MedalDetailFragment target, View source) {
    this.target = target;

    // findRequiredView returns a plain View for fields that need only view-level calls. The AsType
    // variant on most other lines also casts to the named class and throws if the view found is of
    // another type.
    target.mViewPagerContainer = Utils.findRequiredView(source, R.id.viewpager_container, "field 'mViewPagerContainer'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mRootContainer = Utils.findRequiredView(source, R.id.cl_container, "field 'mRootContainer'");
    target.mTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mTopBg'", ImageView.class);
    target.mBottomBg = Utils.findRequiredViewAsType(source, R.id.iv_bottom_bg, "field 'mBottomBg'", ImageView.class);
    target.mTitleBar = Utils.findRequiredView(source, R.id.rl_toolbar, "field 'mTitleBar'");
    target.mLeftBack = Utils.findRequiredView(source, R.id.toolbar_left_title, "field 'mLeftBack'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    target.mContentSecond = Utils.findRequiredViewAsType(source, R.id.tv_content_second, "field 'mContentSecond'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mProgressTip = Utils.findRequiredViewAsType(source, R.id.tv_progressbar_tip, "field 'mProgressTip'", TextView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTip'", TextView.class);
    // This field and the next both expect a LinearLayout, so changing either container in the
    // layout to another view class makes binding fail here.
    target.mTipContainer = Utils.findRequiredViewAsType(source, R.id.ll_tips_container, "field 'mTipContainer'", LinearLayout.class);
    target.mShareContainer = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'mShareContainer'", LinearLayout.class);
    target.mShareWeiXin = Utils.findRequiredViewAsType(source, R.id.tv_share_wechat, "field 'mShareWeiXin'", TextView.class);
    target.mShareMoments = Utils.findRequiredViewAsType(source, R.id.tv_share_moments, "field 'mShareMoments'", TextView.class);
    target.mImageDownload = Utils.findRequiredViewAsType(source, R.id.tv_image_download, "field 'mImageDownload'", TextView.class);
    // The close control must be an IconFont, or a subclass of it, in the layout.
    target.mClose = Utils.findRequiredViewAsType(source, R.id.if_close, "field 'mClose'", IconFont.class);
    target.mGiftTips = Utils.findRequiredViewAsType(source, R.id.ll_gift_tips, "field 'mGiftTips'", LinearLayout.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mDetail'", TextView.class);
    target.mDetailBtn = Utils.findRequiredViewAsType(source, R.id.tv_detail_btn, "field 'mDetailBtn'", TextView.class);
    target.mUnGainBtn = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'mUnGainBtn'", BxsCommonButton.class);
    target.tvWearMedal = Utils.findRequiredViewAsType(source, R.id.tv_wear_medal, "field 'tvWearMedal'", TextView.class);
    target.mShareRoot = Utils.findRequiredView(source, R.id.cl_share_root, "field 'mShareRoot'");
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mDescription'", TextView.class);
    target.mWheatSpike = Utils.findRequiredViewAsType(source, R.id.iv_wheat_spike, "field 'mWheatSpike'", ImageView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", ImageView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mSubTitle'", TextView.class);
    target.mGainText = Utils.findRequiredViewAsType(source, R.id.tv_gain_text, "field 'mGainText'", TextView.class);
    target.mQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mQrCode'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
  }

  /**
   * Releases the view references while the fragment instance may still live on. The field list
   * mirrors the constructor one for one, so any field added there needs a matching null assignment
   * here.
   */
  @Override
  public void unbind() {
    MedalDetailFragment target = this.target;
    // The first call leaves target null, so a later call fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the detached views, and the context they hold, be garbage-collected.
    target.mViewPagerContainer = null;
    target.mViewPager = null;
    target.mRootContainer = null;
    target.mTopBg = null;
    target.mBottomBg = null;
    target.mTitleBar = null;
    target.mLeftBack = null;
    target.mTitle = null;
    target.mContent = null;
    target.mContentSecond = null;
    target.mProgressBar = null;
    target.mProgressTip = null;
    target.mTip = null;
    target.mTipContainer = null;
    target.mShareContainer = null;
    target.mShareWeiXin = null;
    target.mShareMoments = null;
    target.mImageDownload = null;
    target.mClose = null;
    target.mGiftTips = null;
    target.mDetail = null;
    target.mDetailBtn = null;
    target.mUnGainBtn = null;
    target.tvWearMedal = null;
    target.mShareRoot = null;
    target.mDescription = null;
    target.mWheatSpike = null;
    target.mImage = null;
    target.mSubTitle = null;
    target.mGainText = null;
    target.mQrCode = null;
    target.mName = null;
    target.mPhone = null;
  }
}

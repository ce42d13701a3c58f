/*
 * Binds and releases the view fields of HomePageInfoCard. The constructor looks up each of the
 * fourteen views by id in the source view and casts it to the field's type. unbind clears the
 * target reference and sets the same fields back to null.
 */
package com.sollevia.bigcontent.homepage.homepagemain;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class HomePageInfoCard_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the binding as cleared.
   */
  private HomePageInfoCard target;

  @UiThread
  public HomePageInfoCard_ViewBinding(HomePageInfoCard target) {
    // The card is itself the view hierarchy, so it serves as both target and search root.
    this(target, target);
  }

  @UiThread
  public HomePageInfoCard_ViewBinding(HomePageInfoCard target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field when the id is absent
    // from the source or has the wrong type, so the layout must contain all fourteen ids.
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.btnFunction = Utils.findRequiredViewAsType(source, R.id.btn_function, "field 'btnFunction'", BxsCommonButton.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
    target.tvHostDesc = Utils.findRequiredViewAsType(source, R.id.tv_host_desc, "field 'tvHostDesc'", TextView.class);
    target.ivHostIcon = Utils.findRequiredViewAsType(source, R.id.iv_host_icon, "field 'ivHostIcon'", ImageView.class);
    target.clFocus = Utils.findRequiredViewAsType(source, R.id.rl_focus, "field 'clFocus'", RelativeLayout.class);
    target.tvFocusCount = Utils.findRequiredViewAsType(source, R.id.tv_focus_count, "field 'tvFocusCount'", TextView.class);
    target.clFans = Utils.findRequiredViewAsType(source, R.id.rl_fans, "field 'clFans'", RelativeLayout.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    target.clLike = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'clLike'", RelativeLayout.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.clReputation = Utils.findRequiredViewAsType(source, R.id.rl_reputation, "field 'clReputation'", RelativeLayout.class);
    target.tvReputationCount = Utils.findRequiredViewAsType(source, R.id.tv_reputation_count, "field 'tvReputationCount'", TextView.class);
  }

  /**
   * Subclasses overriding unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomePageInfoCard target = this.target;
    // A second unbind fails here, because the first one set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the card object itself still exists.
    target.ivHeadPortrait = null;
    target.ivVip = null;
    target.btnFunction = null;
    target.tvHostName = null;
    target.tvHostDesc = null;
    target.ivHostIcon = null;
    target.clFocus = null;
    target.tvFocusCount = null;
    target.clFans = null;
    target.tvFansCount = null;
    target.clLike = null;
    target.tvLikeCount = null;
    target.clReputation = null;
    target.tvReputationCount = null;
  }
}

/*
 * Binds the quick-seek row's eight view fields to views in a source hierarchy and sets them to
 * null on unbind. The row is held in target between the two calls. A second unbind throws
 * IllegalStateException.
 */
package com.sollevia.live.common.activity.playback;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R2;

public class LivePlaybackQuickSeekItem_ViewBinding implements Unbinder {
  private LivePlaybackQuickSeekItem target;

  /**
   * The row is itself a view, so it serves both as the owner of the fields and as the hierarchy
   * that is searched.
   */
  public LivePlaybackQuickSeekItem_ViewBinding(LivePlaybackQuickSeekItem target) {
    this(target, target);
  }

  /**
   * Each id must resolve to a view of the stated type under source. Otherwise the lookup throws an
   * exception naming the field.
   */
  public LivePlaybackQuickSeekItem_ViewBinding(LivePlaybackQuickSeekItem target, View source) {
    this.target = target;

    target.tvExpandTitle = Utils.findRequiredViewAsType(source, R2.id.tv_expand_title, "field 'tvExpandTitle'", TextView.class);
    target.llTitleContainer = Utils.findRequiredViewAsType(source, R2.id.ll_title_container, "field 'llTitleContainer'", LinearLayout.class);
    target.tvExpandContent = Utils.findRequiredViewAsType(source, R2.id.tv_expand_content, "field 'tvExpandContent'", TextView.class);
    target.clExpand = Utils.findRequiredViewAsType(source, R2.id.cl_expand, "field 'clExpand'", ConstraintLayout.class);
    target.tvContractContent = Utils.findRequiredViewAsType(source, R2.id.tv_contract_content, "field 'tvContractContent'", TextView.class);
    target.tvContractTime = Utils.findRequiredViewAsType(source, R2.id.tv_contract_time, "field 'tvContractTime'", TextView.class);
    target.clContract = Utils.findRequiredViewAsType(source, R2.id.cl_contract, "field 'clContract'", ConstraintLayout.class);
    target.tvExpandTime = Utils.findRequiredViewAsType(source, R2.id.tv_expand_time, "field 'tvExpandTime'", TextView.class);
  }

  @Override
  public void unbind() {
    LivePlaybackQuickSeekItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the row's view fields are null, and bindPoint would throw
    // NullPointerException if it ran again.
    target.tvExpandTitle = null;
    target.llTitleContainer = null;
    target.tvExpandContent = null;
    target.clExpand = null;
    target.tvContractContent = null;
    target.tvContractTime = null;
    target.clContract = null;
    target.tvExpandTime = null;
  }
}

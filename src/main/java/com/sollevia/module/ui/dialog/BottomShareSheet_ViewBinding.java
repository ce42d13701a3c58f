/*
 * Connects the share sheet's view fields to views in its layout and later clears them. The
 * one-argument constructor searches the dialog window's decor view, and each lookup fails if a
 * required id is missing or has the wrong type. unbind releases every view reference and may be
 * called only once.
 */
package com.sollevia.module.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.R;

public class BottomShareSheet_ViewBinding implements Unbinder {
  private BottomShareSheet target;

  @UiThread
  public BottomShareSheet_ViewBinding(BottomShareSheet target) {
    // Needs the dialog's window to exist, which is why binding is done from onCreate after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomShareSheet_ViewBinding(BottomShareSheet target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view cannot be found or
    // cast.
    target.tvTextCopy = Utils.findRequiredViewAsType(source, R.id.tv_text_copy, "field 'tvTextCopy'", TextView.class);
    target.rvCopyContent = Utils.findRequiredViewAsType(source, R.id.rv_copy_content, "field 'rvCopyContent'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvShareCancel = Utils.findRequiredViewAsType(source, R.id.tv_show_share_cancel, "field 'tvShareCancel'", TextView.class);
    target.tvCopyTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_copy_text_title, "field 'tvCopyTextTitle'", TextView.class);
    target.llQq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    target.llWxFriend = Utils.findRequiredViewAsType(source, R.id.ll_wx_friend, "field 'llWxFriend'", LinearLayout.class);
    target.llWxTimeline = Utils.findRequiredViewAsType(source, R.id.ll_wx_timeline, "field 'llWxTimeline'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomShareSheet target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTextCopy = null;
    target.rvCopyContent = null;
    target.tvTitleText = null;
    target.tvShareCancel = null;
    target.tvCopyTextTitle = null;
    target.llQq = null;
    target.llWxFriend = null;
    target.llWxTimeline = null;
  }
}

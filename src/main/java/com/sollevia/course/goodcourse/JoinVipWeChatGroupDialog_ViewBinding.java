/*
 * Connects JoinVipWeChatGroupDialog's view fields to the views of its inflated layout and clears
 * them again. The constructor looks up the image, copy, save and close views by id and assigns
 * them to the dialog. unbind() nulls those fields and the stored target.
 */
package com.sollevia.course.goodcourse;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.course.R;


public class JoinVipWeChatGroupDialog_ViewBinding implements Unbinder {
  private JoinVipWeChatGroupDialog target;

  public JoinVipWeChatGroupDialog_ViewBinding(JoinVipWeChatGroupDialog target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'btnCopy'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.save, "field 'btnSave'", Button.class);
    target.btnClose = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
  }

  @Override
  public void unbind() {
    JoinVipWeChatGroupDialog target = this.target;
    // target is cleared on the first call, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.btnCopy = null;
    target.btnSave = null;
    target.btnClose = null;
  }
}

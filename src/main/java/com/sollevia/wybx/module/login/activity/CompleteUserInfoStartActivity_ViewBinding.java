/*
 * Connects the ten views of a CompleteUserInfoStartActivity screen to that activity's
 * package-private fields, and clears them on unbind. The one-argument constructor searches the
 * window's decor view. The two-argument form searches any view tree the caller passes in. After
 * unbind, those fields are null, so code such as the dialog callback and the RPC callbacks in the
 * activity checks for null before use.
 */
package com.sollevia.wybx.module.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CompleteUserInfoStartActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; clearing it to null marks this binder as spent.
   */
  private CompleteUserInfoStartActivity target;

  /**
   * Delegates to the two-argument form using the whole window as the search root.
   */
  public CompleteUserInfoStartActivity_ViewBinding(CompleteUserInfoStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompleteUserInfoStartActivity_ViewBinding(CompleteUserInfoStartActivity target,
      View source) {
    this.target = target;

    // Each call finds the view by id within source and casts it. A missing view or a wrong type
    // stops construction with an error naming the quoted field.
    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
    target.edtCompleteUserName = Utils.findRequiredViewAsType(source, R.id.edt_complete_user_name, "field 'edtCompleteUserName'", EditText.class);
    target.tvCompleteUserCompany = Utils.findRequiredViewAsType(source, R.id.tv_complete_user_company, "field 'tvCompleteUserCompany'", TextView.class);
    target.llCompleteUserCompany = Utils.findRequiredViewAsType(source, R.id.ll_complete_user_company, "field 'llCompleteUserCompany'", LinearLayout.class);
    target.tvCompleteUserConfirm = Utils.findRequiredViewAsType(source, R.id.tv_complete_user_confirm, "field 'tvCompleteUserConfirm'", TextView.class);
    target.imgManCompleteInfo = Utils.findRequiredViewAsType(source, R.id.img_man_complete_info, "field 'imgManCompleteInfo'", ImageView.class);
    target.llManCompleteInfo = Utils.findRequiredViewAsType(source, R.id.ll_man_complete_info, "field 'llManCompleteInfo'", LinearLayout.class);
    target.imgWomanCompleteInfo = Utils.findRequiredViewAsType(source, R.id.img_woman_complete_info, "field 'imgWomanCompleteInfo'", ImageView.class);
    target.llWomanCompleteInfo = Utils.findRequiredViewAsType(source, R.id.ll_woman_complete_info, "field 'llWomanCompleteInfo'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException. The reference is cleared before the fields, so
   * after a failure partway through, the binder still counts as unbound.
   */
  @Override
  public void unbind() {
    CompleteUserInfoStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field filled by the constructor is set back to null here, in the same order.
    target.backFinish = null;
    target.tvTitleHead = null;
    target.edtCompleteUserName = null;
    target.tvCompleteUserCompany = null;
    target.llCompleteUserCompany = null;
    target.tvCompleteUserConfirm = null;
    target.imgManCompleteInfo = null;
    target.llManCompleteInfo = null;
    target.imgWomanCompleteInfo = null;
    target.llWomanCompleteInfo = null;
  }
}

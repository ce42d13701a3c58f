/*
 * Binds seven views of the QualificationAuthenticNew screen to its fields by resource id, and
 * clears them again on unbind. The one-argument constructor searches the target's window decor
 * view, and the two-argument constructor searches whatever root view it is given. Each lookup goes
 * through Utils.findRequiredViewAsType, which fails when an id is absent or the view has a
 * different type, and names the field in the error text. A binding can be unbound only once.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class QualificationAuthenticNew_ViewBinding implements Unbinder {
  private QualificationAuthenticNew target;

  public QualificationAuthenticNew_ViewBinding(QualificationAuthenticNew qualificationAuthenticNew) {
    // The decor view is the root of the whole window, so any id in the inflated content layout can
    // be found from it.
    this(qualificationAuthenticNew, qualificationAuthenticNew.getWindow().getDecorView());
  }

  public QualificationAuthenticNew_ViewBinding(QualificationAuthenticNew qualificationAuthenticNew, View view) {
    // The target is kept only so that unbind can later clear the same fields.
    this.target = qualificationAuthenticNew;
    qualificationAuthenticNew.backFinish = Utils.findRequiredViewAsType(view, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    qualificationAuthenticNew.tvCenter = Utils.findRequiredViewAsType(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    qualificationAuthenticNew.tvQualificationNext = Utils.findRequiredViewAsType(view, R.id.tv_qualification_next, "field 'tvQualificationNext'", TextView.class);
    qualificationAuthenticNew.etName = Utils.findRequiredViewAsType(view, R.id.et_name, "field 'etName'", EditText.class);
    qualificationAuthenticNew.etIdcard = Utils.findRequiredViewAsType(view, R.id.et_id_card, "field 'etIdcard'", EditText.class);
    qualificationAuthenticNew.tvVerifyStatus = Utils.findRequiredViewAsType(view, R.id.tv_veify_status, "field 'tvVerifyStatus'", TextView.class);
    qualificationAuthenticNew.tv_qualify_service = Utils.findRequiredViewAsType(view, R.id.tv_qualify_service, "field 'tv_qualify_service'", TextView.class);
  }

  @Override
  public void unbind() {
    QualificationAuthenticNew qualificationAuthenticNew = this.target;
    // A null target means unbind already ran for this binding, so a second call throws instead of
    // silently doing nothing.
    if (qualificationAuthenticNew == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target before the fields makes any repeated call fail at the check above.
    this.target = null;
    qualificationAuthenticNew.backFinish = null;
    qualificationAuthenticNew.tvCenter = null;
    qualificationAuthenticNew.tvQualificationNext = null;
    qualificationAuthenticNew.etName = null;
    qualificationAuthenticNew.etIdcard = null;
    qualificationAuthenticNew.tvVerifyStatus = null;
    qualificationAuthenticNew.tv_qualify_service = null;
  }
}

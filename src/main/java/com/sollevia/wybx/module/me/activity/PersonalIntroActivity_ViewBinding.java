/*
 * Binds PersonalIntroActivity's editor and remaining-count view by id and clears both again in
 * unbind.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PersonalIntroActivity_ViewBinding implements Unbinder {
  private PersonalIntroActivity target;

  public PersonalIntroActivity_ViewBinding(PersonalIntroActivity target) {
    // Uses the activity window's decor view as the root in which the views are searched.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalIntroActivity_ViewBinding(PersonalIntroActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and names the quoted field in the message.
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.tvContentLeft = Utils.findRequiredViewAsType(source, R.id.tv_content_left, "field 'tvContentLeft'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalIntroActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtContent = null;
    target.tvContentLeft = null;
  }
}

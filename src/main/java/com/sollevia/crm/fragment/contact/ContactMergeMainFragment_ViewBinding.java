/*
 * Looks up the four views that ContactMergeMainFragment declares, requiring each id to be present
 * with the given type, and assigns them to the fragment's fields; unbind sets those fields back to
 * null.
 */
package com.sollevia.crm.fragment.contact;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class ContactMergeMainFragment_ViewBinding implements Unbinder {
  private ContactMergeMainFragment target;

  public ContactMergeMainFragment_ViewBinding(ContactMergeMainFragment target, View source) {
    this.target = target;

    target.tvRepeatCount = Utils.findRequiredViewAsType(source, R.id.tv_repeat_count, "field 'tvRepeatCount'", TextView.class);
    target.tvRuleDesc = Utils.findRequiredViewAsType(source, R.id.tv_rule_desc, "field 'tvRuleDesc'", TextView.class);
    target.elvRepeat = Utils.findRequiredViewAsType(source, R.id.elv_repeat, "field 'elvRepeat'", ExpandableListView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    ContactMergeMainFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRepeatCount = null;
    target.tvRuleDesc = null;
    target.elvRepeat = null;
    target.btnNext = null;
  }
}

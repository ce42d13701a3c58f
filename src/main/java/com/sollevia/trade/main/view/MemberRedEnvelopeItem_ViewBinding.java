/*
 * Butter Knife binding that fills the four view fields of a MemberRedEnvelopeItem by resource id
 * and nulls them on unbind. The one-argument constructor searches the item itself.
 */
package com.sollevia.trade.main.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class MemberRedEnvelopeItem_ViewBinding implements Unbinder {
  private MemberRedEnvelopeItem target;

  public MemberRedEnvelopeItem_ViewBinding(MemberRedEnvelopeItem target) {
    this(target, target);
  }

  public MemberRedEnvelopeItem_ViewBinding(MemberRedEnvelopeItem target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or its view has the wrong class, naming the field in
    // the message.
    target.bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'bg'", RelativeLayout.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'value'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberRedEnvelopeItem target = this.target;
    // A binding can be cleared only once, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.value = null;
    target.title = null;
    target.content = null;
  }
}

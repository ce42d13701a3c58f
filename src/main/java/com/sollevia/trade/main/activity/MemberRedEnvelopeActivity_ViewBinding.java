/*
 * Binds MemberRedEnvelopeActivity's title, subtitle, reward list, OK button and close icon to
 * their layout ids, and nulls all five on unbind. Each lookup is required, so a missing id or a
 * view of another type fails as soon as binding runs.
 */
package com.sollevia.trade.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class MemberRedEnvelopeActivity_ViewBinding implements Unbinder {
  private MemberRedEnvelopeActivity target;

  public MemberRedEnvelopeActivity_ViewBinding(MemberRedEnvelopeActivity target) {
    // Views are looked up from the activity window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberRedEnvelopeActivity_ViewBinding(MemberRedEnvelopeActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    // The reward list must be a ListView, to match the adapter the activity sets on it.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", BxsCommonButton.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    MemberRedEnvelopeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.listView = null;
    target.btnOk = null;
    target.ivClose = null;
  }
}

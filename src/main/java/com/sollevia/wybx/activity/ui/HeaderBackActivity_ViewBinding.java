/*
 * Fills HeaderBackActivity's five bound view fields by looking each id up in a source view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * source. Every lookup is required, so a missing id or a view of the wrong type fails when
 * binding, and the failure names the field. unbind nulls the same fields and works only once.
 */
package com.sollevia.wybx.activity.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class HeaderBackActivity_ViewBinding implements Unbinder {
  private HeaderBackActivity target;

  public HeaderBackActivity_ViewBinding(HeaderBackActivity target) {
    // The decor view holds the whole window, so any view id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public HeaderBackActivity_ViewBinding(HeaderBackActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the error message when this lookup fails.
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.rvBackground = Utils.findRequiredViewAsType(source, R.id.rv_background, "field 'rvBackground'", RecyclerView.class);
    target.layoutBackArrow = Utils.findRequiredViewAsType(source, R.id.layout_back_arrow, "field 'layoutBackArrow'", RelativeLayout.class);
    target.tvTitleSimple = Utils.findRequiredViewAsType(source, R.id.tv_title_simple, "field 'tvTitleSimple'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderBackActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
    target.rvBackground = null;
    target.layoutBackArrow = null;
    target.tvTitleSimple = null;
    target.tvRight = null;
  }
}

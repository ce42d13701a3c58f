/*
 * Looks up the three bound views of DisplayGiftFragment by id in the inflated layout and clears
 * them on unbind; ButterKnife.bind in onCreateView creates it.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class DisplayGiftFragment_ViewBinding implements Unbinder {
  private DisplayGiftFragment target;

  public DisplayGiftFragment_ViewBinding(DisplayGiftFragment target, View source) {
    this.target = target;

    // Throws if an id is missing or the view has another type, naming the field in the message.
    target.lvDisplayGift = Utils.findRequiredViewAsType(source, R.id.lv_display_gift, "field 'lvDisplayGift'", ListView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    DisplayGiftFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDisplayGift = null;
    target.errorLayout = null;
    target.ptrDisplay = null;
  }
}

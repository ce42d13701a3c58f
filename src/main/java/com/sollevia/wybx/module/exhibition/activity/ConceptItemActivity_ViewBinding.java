/*
 * Fills the five view fields of ConceptItemActivity from a view tree and clears them on unbind.
 * The one-argument constructor searches the window's decor view. findRequiredViewAsType looks up
 * each id and casts the view to the field's type, and the field names in the messages identify
 * which binding was being made. unbind nulls every field and drops the target, so a second unbind
 * throws.
 */
package com.sollevia.wybx.module.exhibition.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class ConceptItemActivity_ViewBinding implements Unbinder {
  private ConceptItemActivity target;

  public ConceptItemActivity_ViewBinding(ConceptItemActivity target) {
    // The whole window is searched, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConceptItemActivity_ViewBinding(ConceptItemActivity target, View source) {
    this.target = target;

    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.tvTitleSimple = Utils.findRequiredViewAsType(source, R.id.tv_title_simple, "field 'tvTitleSimple'", TextView.class);
    target.layoutHelp = Utils.findRequiredViewAsType(source, R.id.layout_help, "field 'layoutHelp'", LinearLayout.class);
    target.layoutConceptSubItem = Utils.findRequiredViewAsType(source, R.id.layout_concept_sub_item, "field 'layoutConceptSubItem'", LinearLayout.class);
    target.layoutBackArrow = Utils.findRequiredViewAsType(source, R.id.layout_back_arrow, "field 'layoutBackArrow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConceptItemActivity target = this.target;
    // Checking the target first makes a repeated unbind fail loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binder holds no further
    // reference to the activity.
    this.target = null;

    target.errorLayout = null;
    target.tvTitleSimple = null;
    target.layoutHelp = null;
    target.layoutConceptSubItem = null;
    target.layoutBackArrow = null;
  }
}

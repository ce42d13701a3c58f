/*
 * Connects the tool page's seven view fields to views in the activity's window and later clears
 * them. The constructor resolves each required view by R id, casting it where the field has a
 * specific type, and assigns it to the activity's field. unbind nulls those fields and may be
 * called only once.
 */
package com.sollevia.crm.fragment.exhibition;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.crm.R;

public class CrmExhibitionToolActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null means the bindings have been cleared.
   */
  private CrmExhibitionToolActivity target;

  public CrmExhibitionToolActivity_ViewBinding(CrmExhibitionToolActivity target) {
    // An activity binds against its window's decor view, which contains the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public CrmExhibitionToolActivity_ViewBinding(CrmExhibitionToolActivity target, View source) {
    this.target = target;

    target.nsvMain = Utils.findRequiredViewAsType(source, R.id.nsv_main, "field 'nsvMain'", NestedScrollView.class);
    // productSection and toolSection are plain View fields, so they are looked up without a type
    // cast.
    target.productSection = Utils.findRequiredView(source, R.id.product_section, "field 'productSection'");
    target.rvExhibitionProduct = Utils.findRequiredViewAsType(source, R.id.rv_exhibition_product, "field 'rvExhibitionProduct'", RecyclerView.class);
    target.toolSection = Utils.findRequiredView(source, R.id.tool_section, "field 'toolSection'");
    target.llToolMore = Utils.findRequiredViewAsType(source, R.id.ll_tool_more, "field 'llToolMore'", LinearLayout.class);
    target.llvTools = Utils.findRequiredViewAsType(source, R.id.llv_tools, "field 'llvTools'", LinearLayout.class);
    // Every lookup here is required: a missing id fails, and the message names the quoted field.
    target.iifMoreTool = Utils.findRequiredViewAsType(source, R.id.iif_more_tool, "field 'iifMoreTool'", BXIconInfoLayout.class);
  }

  @Override
  public void unbind() {
    CrmExhibitionToolActivity target = this.target;
    // Calling unbind twice throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.nsvMain = null;
    target.productSection = null;
    target.rvExhibitionProduct = null;
    target.toolSection = null;
    target.llToolMore = null;
    target.llvTools = null;
    target.iifMoreTool = null;
  }
}

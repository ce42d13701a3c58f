/*
 * Looks up the three bound views of PDFViewActivity by id on creation and sets them to null on
 * unbind, which throws if called a second time. The one-argument constructor searches the
 * activity's decor view.
 */
package com.sollevia.wybx.module.tool;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.sollevia.wybx.R;

public class PDFViewActivity_ViewBinding implements Unbinder {
  private PDFViewActivity target;

  public PDFViewActivity_ViewBinding(PDFViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PDFViewActivity_ViewBinding(PDFViewActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view is not of the
    // declared class.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
  }

  @Override
  public void unbind() {
    PDFViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.rlShare = null;
    target.btnShare = null;
  }
}

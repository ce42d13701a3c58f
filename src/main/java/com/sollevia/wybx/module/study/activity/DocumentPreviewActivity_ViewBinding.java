/*
 * Connects the preview activity's ten view fields to the views with matching ids under a root
 * view, and clears them again. The one-argument constructor uses the window's decor view as that
 * root. unbind nulls every field and forgets the target, so a second call throws
 * IllegalStateException; this is why showPdf checks pdfView for null.
 */
package com.sollevia.wybx.module.study.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class DocumentPreviewActivity_ViewBinding implements Unbinder {
  private DocumentPreviewActivity target;

  public DocumentPreviewActivity_ViewBinding(DocumentPreviewActivity target) {
    // Delegates with the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public DocumentPreviewActivity_ViewBinding(DocumentPreviewActivity target, View source) {
    this.target = target;

    // Each lookup fails at once when the id is missing from the layout or the view has the wrong
    // type.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.tvFromUser = Utils.findRequiredViewAsType(source, R.id.tv_from_user, "field 'tvFromUser'", TextView.class);
    target.ifCollect = Utils.findRequiredViewAsType(source, R.id.if_collect, "field 'ifCollect'", IconFont.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.ifPraise = Utils.findRequiredViewAsType(source, R.id.if_praise, "field 'ifPraise'", IconFont.class);
    target.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DocumentPreviewActivity target = this.target;
    // Clearing the target first makes any repeat unbind fail instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.tvFromUser = null;
    target.ifCollect = null;
    target.tvCollect = null;
    target.llCollect = null;
    target.ifPraise = null;
    target.llPraise = null;
    target.tvPraiseCount = null;
    target.llShare = null;
    target.tvShareCount = null;
  }
}

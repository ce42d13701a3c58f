/*
 * Connects the twelve view fields of PackagePurchaseDetailDialog to views in its layout and clears
 * them on unbind. ButterKnife.bind on the dialog reaches the one-argument constructor, which
 * searches the window's decor view. Binding therefore only works after setContentView has put the
 * layout there. After unbind the dialog's view fields are all null, so any code that touches them
 * afterwards gets null.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class PackagePurchaseDetailDialog_ViewBinding implements Unbinder {
  private PackagePurchaseDetailDialog target;

  public PackagePurchaseDetailDialog_ViewBinding(PackagePurchaseDetailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view is required: a missing id, or a view of another type, makes the lookup throw with
   * the field named in the message. The layout must therefore define all twelve ids with matching
   * types.
   */
  public PackagePurchaseDetailDialog_ViewBinding(PackagePurchaseDetailDialog target, View source) {
    this.target = target;

    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", BxsCommonButton.class);
    target.bslGemOffset = Utils.findRequiredViewAsType(source, R.id.bsl_gem_offset, "field 'bslGemOffset'", BxsSingleLineListItem.class);
    target.rlCourse = Utils.findRequiredViewAsType(source, R.id.rl_course, "field 'rlCourse'", RecyclerView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.ifCloseDialog = Utils.findRequiredViewAsType(source, R.id.if_close_dialog, "field 'ifCloseDialog'", IconFont.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.clCourseContainer = Utils.findRequiredViewAsType(source, R.id.cl_course_container, "field 'clCourseContainer'", ConstraintLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PackagePurchaseDetailDialog target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer holds the dialog.
    this.target = null;

    target.tvServer = null;
    target.tvBuyPrice = null;
    target.btnBuy = null;
    target.bslGemOffset = null;
    target.rlCourse = null;
    target.tvDialogTitle = null;
    target.ifCloseDialog = null;
    target.tvTotalPrice = null;
    target.tvDiscountPrice = null;
    target.clCourseContainer = null;
    target.llBottom = null;
    target.contentView = null;
  }
}

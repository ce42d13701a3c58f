/*
 * Looks up the ten views of the gold activity by id in a source view and assigns them to its
 * fields, and unbind nulls all ten. The one-argument constructor uses the window's decor view as
 * the source. The two-argument constructor does the lookups in a fixed order, and each lookup
 * fails at once if a view is missing or has the wrong type. The target reference is kept only so
 * that unbind can clear the same activity's fields.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.commonlib.ui.countview.CountView;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class MyGoldActivity_ViewBinding implements Unbinder {
  private MyGoldActivity target;

  public MyGoldActivity_ViewBinding(MyGoldActivity target) {
    // Delegates to the two-argument constructor, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyGoldActivity_ViewBinding(MyGoldActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the view is missing or
    // has the wrong type.
    target.cvGold = Utils.findRequiredViewAsType(source, R.id.cv_gold, "field 'cvGold'", CountView.class);
    target.layoutScorePanel = Utils.findRequiredViewAsType(source, R.id.layout_score_panel, "field 'layoutScorePanel'", LinearLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.ivBackArrow = Utils.findRequiredViewAsType(source, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    target.layoutBackArrow = Utils.findRequiredViewAsType(source, R.id.layout_back_arrow, "field 'layoutBackArrow'", RelativeLayout.class);
    target.tvTitleSimple = Utils.findRequiredViewAsType(source, R.id.tv_title_simple, "field 'tvTitleSimple'", TextView.class);
    target.imv_my_asset_rule = Utils.findRequiredViewAsType(source, R.id.imv_my_asset_rule, "field 'imv_my_asset_rule'", ImageView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.rvGoldRecord = Utils.findRequiredViewAsType(source, R.id.rv_gold_record, "field 'rvGoldRecord'", LoadMoreRecyclerView.class);
    target.error_layout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'error_layout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    MyGoldActivity target = this.target;
    // unbind works only once; after the target is cleared, any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null here, so the activity holds no
    // view references after unbinding.
    target.cvGold = null;
    target.layoutScorePanel = null;
    target.layoutTitle = null;
    target.ivBackArrow = null;
    target.layoutBackArrow = null;
    target.tvTitleSimple = null;
    target.imv_my_asset_rule = null;
    target.tvPayMoney = null;
    target.rvGoldRecord = null;
    target.error_layout = null;
  }
}

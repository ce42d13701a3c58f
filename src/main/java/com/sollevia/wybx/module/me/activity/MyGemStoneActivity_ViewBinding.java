/*
 * Connects each annotated view field of MyGemStoneActivity to the view with the matching id under
 * a source view, and can later clear them. The one-argument constructor uses the window's decor
 * view as that source. Utils.findRequiredViewAsType fails if a view is missing or has another
 * type, and its message names the quoted field. unbind may run only once, and a second call
 * throws.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.HalfEmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class MyGemStoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; unbind sets it to null to mark them as cleared.
   */
  private MyGemStoneActivity target;

  public MyGemStoneActivity_ViewBinding(MyGemStoneActivity target) {
    // Uses the whole window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public MyGemStoneActivity_ViewBinding(MyGemStoneActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated class, or construction fails with a message
    // naming the field.
    target.ifLeftTitle = Utils.findRequiredViewAsType(source, R.id.if_left_title, "field 'ifLeftTitle'", IconFont.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ifAsk = Utils.findRequiredViewAsType(source, R.id.if_ask, "field 'ifAsk'", IconFont.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvGemStoneNum = Utils.findRequiredViewAsType(source, R.id.tv_gem_stone_num, "field 'tvGemStoneNum'", TextView.class);
    target.llSelectSearch = Utils.findRequiredViewAsType(source, R.id.ll_select_search, "field 'llSelectSearch'", LinearLayout.class);
    target.rlGemStone = Utils.findRequiredViewAsType(source, R.id.rl_gem_stone, "field 'rlGemStone'", RelativeLayout.class);
    target.rvGemStone = Utils.findRequiredViewAsType(source, R.id.rv_gem_stone, "field 'rvGemStone'", LoadMoreRecyclerView.class);
    target.btnExchange = Utils.findRequiredViewAsType(source, R.id.btn_exchange, "field 'btnExchange'", BxsCommonButton.class);
    target.btnGain = Utils.findRequiredViewAsType(source, R.id.btn_gain, "field 'btnGain'", BxsCommonButton.class);
    target.rlRecharge = Utils.findRequiredViewAsType(source, R.id.rl_recharge, "field 'rlRecharge'", RelativeLayout.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    target.clDateSelect = Utils.findRequiredViewAsType(source, R.id.cl_date_select, "field 'clDateSelect'", ConstraintLayout.class);
    target.tvSelectCategory = Utils.findRequiredViewAsType(source, R.id.tv_select_category, "field 'tvSelectCategory'", TextView.class);
    target.clCategorySelect = Utils.findRequiredViewAsType(source, R.id.cl_category_select, "field 'clCategorySelect'", ConstraintLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", HalfEmptyLayout.class);
    target.llGemStoneTips = Utils.findRequiredViewAsType(source, R.id.ll_gem_stone_tips, "field 'llGemStoneTips'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyGemStoneActivity target = this.target;
    // A second unbind call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the bindings count as released even before the fields are
    // nulled.
    this.target = null;

    // Drops the activity's references to the bound views so none of them is used after unbinding.
    target.ifLeftTitle = null;
    target.tvCenterTitle = null;
    target.ifAsk = null;
    target.rlTitle = null;
    target.tvGemStoneNum = null;
    target.llSelectSearch = null;
    target.rlGemStone = null;
    target.rvGemStone = null;
    target.btnExchange = null;
    target.btnGain = null;
    target.rlRecharge = null;
    target.tvSelectDate = null;
    target.clDateSelect = null;
    target.tvSelectCategory = null;
    target.clCategorySelect = null;
    target.emptyLayout = null;
    target.llGemStoneTips = null;
  }
}

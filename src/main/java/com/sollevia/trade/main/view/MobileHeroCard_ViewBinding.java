/*
 * Looks up ten views of a MobileHeroCard under a root view, by default the card itself: the title,
 * three winner names, the prize total, the period label and value, the time and status tips, and
 * the countdown. It stores them in the card's fields, and unbind nulls them again. Lookups go
 * through ButterKnife's required-view helper, so a missing id or a view of the wrong class fails
 * at construction.
 */
package com.sollevia.trade.main.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.trade.R;


public class MobileHeroCard_ViewBinding implements Unbinder {
  private MobileHeroCard target;

  public MobileHeroCard_ViewBinding(MobileHeroCard target) {
    this(target, target);
  }

  public MobileHeroCard_ViewBinding(MobileHeroCard target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name_1, "field 'name1'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name_2, "field 'name2'", TextView.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.name_3, "field 'name3'", TextView.class);
    target.totalPhone = Utils.findRequiredViewAsType(source, R.id.total_phone_value, "field 'totalPhone'", TextView.class);
    // lotteryDrawTip is bound to the lottery_draw id and lotteryDraw to lottery_draw_value,
    // matching the @BindView fields in the card.
    target.lotteryDrawTip = Utils.findRequiredViewAsType(source, R.id.lottery_draw, "field 'lotteryDrawTip'", TextView.class);
    target.lotteryDraw = Utils.findRequiredViewAsType(source, R.id.lottery_draw_value, "field 'lotteryDraw'", TextView.class);
    target.timeTip = Utils.findRequiredViewAsType(source, R.id.time_tip, "field 'timeTip'", TextView.class);
    target.statusTip = Utils.findRequiredViewAsType(source, R.id.status_tip, "field 'statusTip'", TextView.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countDownView'", CountDownView.class);
  }

  @Override
  public void unbind() {
    MobileHeroCard target = this.target;
    // target is cleared before the fields, so a repeated unbind throws rather than nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.name1 = null;
    target.name2 = null;
    target.name3 = null;
    target.totalPhone = null;
    target.lotteryDrawTip = null;
    target.lotteryDraw = null;
    target.timeTip = null;
    target.statusTip = null;
    target.countDownView = null;
  }
}

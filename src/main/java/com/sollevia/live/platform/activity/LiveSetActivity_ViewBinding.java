/*
 * Binds twenty-one fields of LiveSetActivity to views in its layout by id, each cast to its
 * field's type, and nulls all of them on unbind. A second unbind throws.
 */
package com.sollevia.live.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.view.widgets.GridViewForScrollView;
import com.sollevia.view.widgets.WYInputView;

public class LiveSetActivity_ViewBinding implements Unbinder {
  private LiveSetActivity target;

  /**
   * Searches under the window's decor view, so the content view must already be set.
   */
  public LiveSetActivity_ViewBinding(LiveSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws with a message naming the field when the id is absent or the view's type
   * differs, so a layout change must keep each id and type.
   */
  public LiveSetActivity_ViewBinding(LiveSetActivity target, View source) {
    this.target = target;

    target.etLiveSetTitle = Utils.findRequiredViewAsType(source, R.id.et_live_set_title, "field 'etLiveSetTitle'", EditText.class);
    target.btnLiveSetTag = Utils.findRequiredViewAsType(source, R.id.btn_live_set_tag, "field 'btnLiveSetTag'", Button.class);
    // The room-number checkbox and its container are bound separately from the input view bound
    // below; each id needs its own view.
    target.cbLiveSetRoomNum = Utils.findRequiredViewAsType(source, R.id.cb_live_set_room_num, "field 'cbLiveSetRoomNum'", CheckBox.class);
    target.llLiveSetRoomNum = Utils.findRequiredViewAsType(source, R.id.ll_live_set_room_num, "field 'llLiveSetRoomNum'", LinearLayout.class);
    target.cbLiveSetCost = Utils.findRequiredViewAsType(source, R.id.cb_live_set_cost, "field 'cbLiveSetCost'", CheckBox.class);
    target.btnLiveSetStart = Utils.findRequiredViewAsType(source, R.id.btn_live_set_start, "field 'btnLiveSetStart'", Button.class);
    // Cast to the custom input class, so the layout must use that exact view type here.
    target.etLiveSetRoomNum = Utils.findRequiredViewAsType(source, R.id.et_live_set_room_num, "field 'etLiveSetRoomNum'", WYInputView.class);
    // Field name and id differ: gvPrice reads gv_live_set_price, so renaming either side must keep
    // the pair.
    target.gvPrice = Utils.findRequiredViewAsType(source, R.id.gv_live_set_price, "field 'gvPrice'", GridViewForScrollView.class);
    target.llLiveSetTicket = Utils.findRequiredViewAsType(source, R.id.ll_live_set_ticket, "field 'llLiveSetTicket'", LinearLayout.class);
    // rlTimeReduce and rlTimeAdd read the time_reduce and time_add ids, not names that match the
    // fields.
    target.rlTimeReduce = Utils.findRequiredViewAsType(source, R.id.rl_live_set_time_reduce, "field 'rlTimeReduce'", RelativeLayout.class);
    target.rlTimeAdd = Utils.findRequiredViewAsType(source, R.id.rl_live_set_time_add, "field 'rlTimeAdd'", RelativeLayout.class);
    // sbTimeBar reads sb_live_set_over_time, the same over_time suffix used by tvOverTime.
    target.sbTimeBar = Utils.findRequiredViewAsType(source, R.id.sb_live_set_over_time, "field 'sbTimeBar'", SeekBar.class);
    target.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_live_set_over_time, "field 'tvOverTime'", TextView.class);
    target.svLiveSet = Utils.findRequiredViewAsType(source, R.id.sv_live_set, "field 'svLiveSet'", ScrollView.class);
    // The scroll view and keyboard layout are bound as their exact classes, KeyBoardLayout being a
    // custom type.
    target.kblLiveSet = Utils.findRequiredViewAsType(source, R.id.kbl_live_set, "field 'kblLiveSet'", KeyBoardLayout.class);
    // Three share checkboxes, one per id, for QQ, WeChat and WeChat moment.
    target.cbLiveSetShareQQ = Utils.findRequiredViewAsType(source, R.id.cb_live_set_share_qq, "field 'cbLiveSetShareQQ'", CheckBox.class);
    target.cbLiveSetShareWeChat = Utils.findRequiredViewAsType(source, R.id.cb_live_set_share_wechat, "field 'cbLiveSetShareWeChat'", CheckBox.class);
    target.cbLiveSetShareWeChatMoment = Utils.findRequiredViewAsType(source, R.id.cb_live_set_share_wechat_moment, "field 'cbLiveSetShareWeChatMoment'", CheckBox.class);
    target.btnLiveSetCourse = Utils.findRequiredViewAsType(source, R.id.btn_live_set_course, "field 'btnLiveSetCourse'", Button.class);
    // tvLiveSetCoursePrompt reads tv_live_set_course_enter_prompt, whose id holds an extra word
    // the field name lacks.
    target.tvLiveSetCoursePrompt = Utils.findRequiredViewAsType(source, R.id.tv_live_set_course_enter_prompt, "field 'tvLiveSetCoursePrompt'", TextView.class);
    target.tvLiveSetCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_live_set_course_time, "field 'tvLiveSetCourseTime'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveSetActivity target = this.target;
    // Clearing target before the fields makes any later unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twenty-one fields in the same order as the constructor set them.
    target.etLiveSetTitle = null;
    target.btnLiveSetTag = null;
    target.cbLiveSetRoomNum = null;
    target.llLiveSetRoomNum = null;
    target.cbLiveSetCost = null;
    target.btnLiveSetStart = null;
    target.etLiveSetRoomNum = null;
    target.gvPrice = null;
    target.llLiveSetTicket = null;
    target.rlTimeReduce = null;
    target.rlTimeAdd = null;
    target.sbTimeBar = null;
    target.tvOverTime = null;
    target.svLiveSet = null;
    target.kblLiveSet = null;
    target.cbLiveSetShareQQ = null;
    target.cbLiveSetShareWeChat = null;
    target.cbLiveSetShareWeChatMoment = null;
    target.btnLiveSetCourse = null;
    target.tvLiveSetCoursePrompt = null;
    target.tvLiveSetCourseTime = null;
  }
}

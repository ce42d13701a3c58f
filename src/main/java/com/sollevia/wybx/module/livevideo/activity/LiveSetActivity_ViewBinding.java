/*
 * Connects each view field of LiveSetActivity to its widget in the activity's layout, and
 * disconnects those fields again. Construction looks up every id under the given root view and
 * casts it to the field's type, so the layout must be inflated before this runs. unbind then nulls
 * the same fields and drops the target, so a second unbind call throws.
 */
package com.sollevia.wybx.module.livevideo.activity;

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

import com.sollevia.view.widgets.WYInputView;
import com.sollevia.wybx.R;
import com.sollevia.view.widgets.GridViewForScrollView;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;

public class LiveSetActivity_ViewBinding implements Unbinder {
  /**
   * Set while the bindings are live and null once unbind has run, so null marks the bindings as
   * cleared.
   */
  private LiveSetActivity target;

  /**
   * Uses the window's decor view as the root, so the whole window is searched; the content view
   * must already be set, or every lookup fails.
   */
  public LiveSetActivity_ViewBinding(LiveSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the quoted field if the id is absent under source or
   * the view is not of the expected class. A layout change that drops or retypes one of these
   * widgets therefore fails here, at binding time, instead of later.
   */
  public LiveSetActivity_ViewBinding(LiveSetActivity target, View source) {
    this.target = target;

    target.etLiveSetTitle = Utils.findRequiredViewAsType(source, R.id.et_live_set_title, "field 'etLiveSetTitle'", EditText.class);
    target.btnLiveSetTag = Utils.findRequiredViewAsType(source, R.id.btn_live_set_tag, "field 'btnLiveSetTag'", Button.class);
    target.cbLiveSetRoomNum = Utils.findRequiredViewAsType(source, R.id.cb_live_set_room_num, "field 'cbLiveSetRoomNum'", CheckBox.class);
    target.llLiveSetRoomNum = Utils.findRequiredViewAsType(source, R.id.ll_live_set_room_num, "field 'llLiveSetRoomNum'", LinearLayout.class);
    target.cbLiveSetCost = Utils.findRequiredViewAsType(source, R.id.cb_live_set_cost, "field 'cbLiveSetCost'", CheckBox.class);
    target.btnLiveSetStart = Utils.findRequiredViewAsType(source, R.id.btn_live_set_start, "field 'btnLiveSetStart'", Button.class);
    target.etLiveSetRoomNum = Utils.findRequiredViewAsType(source, R.id.et_live_set_room_num, "field 'etLiveSetRoomNum'", WYInputView.class);
    // Some field names differ from their ids: gvPrice, rlTimeReduce, rlTimeAdd, sbTimeBar,
    // tvOverTime and tvLiveSetCoursePrompt. Search the layout by the id shown, not by the field
    // name.
    target.gvPrice = Utils.findRequiredViewAsType(source, R.id.gv_live_set_price, "field 'gvPrice'", GridViewForScrollView.class);
    target.llLiveSetTicket = Utils.findRequiredViewAsType(source, R.id.ll_live_set_ticket, "field 'llLiveSetTicket'", LinearLayout.class);
    target.rlTimeReduce = Utils.findRequiredViewAsType(source, R.id.rl_live_set_time_reduce, "field 'rlTimeReduce'", RelativeLayout.class);
    target.rlTimeAdd = Utils.findRequiredViewAsType(source, R.id.rl_live_set_time_add, "field 'rlTimeAdd'", RelativeLayout.class);
    target.sbTimeBar = Utils.findRequiredViewAsType(source, R.id.sb_live_set_over_time, "field 'sbTimeBar'", SeekBar.class);
    target.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_live_set_over_time, "field 'tvOverTime'", TextView.class);
    target.svLiveSet = Utils.findRequiredViewAsType(source, R.id.sv_live_set, "field 'svLiveSet'", ScrollView.class);
    target.kblLiveSet = Utils.findRequiredViewAsType(source, R.id.kbl_live_set, "field 'kblLiveSet'", KeyBoardLayout.class);
    target.cbLiveSetShareQQ = Utils.findRequiredViewAsType(source, R.id.cb_live_set_share_qq, "field 'cbLiveSetShareQQ'", CheckBox.class);
    target.cbLiveSetShareWechat = Utils.findRequiredViewAsType(source, R.id.cb_live_set_share_wechat, "field 'cbLiveSetShareWechat'", CheckBox.class);
    target.cbLiveSetShareWechatMoment = Utils.findRequiredViewAsType(source, R.id.cb_live_set_share_wechat_moment, "field 'cbLiveSetShareWechatMoment'", CheckBox.class);
    target.btnLiveSetCourse = Utils.findRequiredViewAsType(source, R.id.btn_live_set_course, "field 'btnLiveSetCourse'", Button.class);
    target.tvLiveSetCoursePrompt = Utils.findRequiredViewAsType(source, R.id.tv_live_set_course_enter_prompt, "field 'tvLiveSetCoursePrompt'", TextView.class);
    target.tvLiveSetCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_live_set_course_time, "field 'tvLiveSetCourseTime'", TextView.class);
  }

  /**
   * After this call, activity code that touches any of these fields finds null.
   */
  @Override
  public void unbind() {
    LiveSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call stops at the guard above.
    this.target = null;

    // Every field assigned in the constructor is nulled here, which releases the activity's
    // references to its views. A new binding added above needs a matching line in this list.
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
    target.cbLiveSetShareWechat = null;
    target.cbLiveSetShareWechatMoment = null;
    target.btnLiveSetCourse = null;
    target.tvLiveSetCoursePrompt = null;
    target.tvLiveSetCourseTime = null;
  }
}

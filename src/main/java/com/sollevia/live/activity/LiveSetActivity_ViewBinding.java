/*
 * Binds the settings screen's views into the matching fields of a LiveSetActivity and releases
 * them again. A constructor looks up every view by resource id under a root view and assigns it to
 * the target's field. unbind() later sets those same fields to null. The binder keeps the target
 * only between those two points, so unbind() can run once per instance.
 */
package com.sollevia.live.activity;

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

import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.view.widgets.GridViewForScrollView;
import com.sollevia.view.widgets.WYInputView;
import com.sollevia.live.R;

/**
 * Holds the activity whose fields it fills; the reference is cleared in unbind() and never set
 * again.
 */
public class LiveSetActivity_ViewBinding implements Unbinder {
  private LiveSetActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  public LiveSetActivity_ViewBinding(LiveSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is missing under source, or the view cannot be cast to the
   * field's type, the call throws with the quoted field description. The bind then stops partway,
   * leaving earlier fields set.
   */
  public LiveSetActivity_ViewBinding(LiveSetActivity target, View source) {
    this.target = target;

    target.etLiveSetTitle = Utils.findRequiredViewAsType(source, R.id.et_live_set_title, "field 'etLiveSetTitle'", EditText.class);
    target.btnLiveSetTag = Utils.findRequiredViewAsType(source, R.id.btn_live_set_tag, "field 'btnLiveSetTag'", Button.class);
    target.cbLiveSetRoomNum = Utils.findRequiredViewAsType(source, R.id.cb_live_set_room_num, "field 'cbLiveSetRoomNum'", CheckBox.class);
    target.llLiveSetRoomNum = Utils.findRequiredViewAsType(source, R.id.ll_live_set_room_num, "field 'llLiveSetRoomNum'", LinearLayout.class);
    target.cbLiveSetCost = Utils.findRequiredViewAsType(source, R.id.cb_live_set_cost, "field 'cbLiveSetCost'", CheckBox.class);
    target.btnLiveSetStart = Utils.findRequiredViewAsType(source, R.id.btn_live_set_start, "field 'btnLiveSetStart'", Button.class);
    // The room-number input is bound as WYInputView rather than EditText, so the layout must
    // declare that widget type at this id.
    target.etLiveSetRoomNum = Utils.findRequiredViewAsType(source, R.id.et_live_set_room_num, "field 'etLiveSetRoomNum'", WYInputView.class);
    // The field name and the resource id differ here and in the next lines (rlTimeReduce,
    // sbTimeBar and others), so search by id when matching a field to the layout.
    target.gvPrice = Utils.findRequiredViewAsType(source, R.id.gv_live_set_price, "field 'gvPrice'", GridViewForScrollView.class);
    target.llLiveSetTicket = Utils.findRequiredViewAsType(source, R.id.ll_live_set_ticket, "field 'llLiveSetTicket'", LinearLayout.class);
    target.rlTimeReduce = Utils.findRequiredViewAsType(source, R.id.rl_live_set_time_reduce, "field 'rlTimeReduce'", RelativeLayout.class);
    target.rlTimeAdd = Utils.findRequiredViewAsType(source, R.id.rl_live_set_time_add, "field 'rlTimeAdd'", RelativeLayout.class);
    target.sbTimeBar = Utils.findRequiredViewAsType(source, R.id.sb_live_set_over_time, "field 'sbTimeBar'", SeekBar.class);
    target.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_live_set_over_time, "field 'tvOverTime'", TextView.class);
    target.svLiveSet = Utils.findRequiredViewAsType(source, R.id.sv_live_set, "field 'svLiveSet'", ScrollView.class);
    target.kblLiveSet = Utils.findRequiredViewAsType(source, R.id.kbl_live_set, "field 'kblLiveSet'", KeyBoardLayout.class);
    target.cbLiveSetShareQQ = Utils.findRequiredViewAsType(source, R.id.cb_live_set_share_qq, "field 'cbLiveSetShareQQ'", CheckBox.class);
    target.cbLiveSetShareWeChat = Utils.findRequiredViewAsType(source, R.id.cb_live_set_share_wechat, "field 'cbLiveSetShareWeChat'", CheckBox.class);
    target.cbLiveSetShareWeChatMoment = Utils.findRequiredViewAsType(source, R.id.cb_live_set_share_wechat_moment, "field 'cbLiveSetShareWeChatMoment'", CheckBox.class);
    target.btnLiveSetCourse = Utils.findRequiredViewAsType(source, R.id.btn_live_set_course, "field 'btnLiveSetCourse'", Button.class);
    target.tvLiveSetCoursePrompt = Utils.findRequiredViewAsType(source, R.id.tv_live_set_course_enter_prompt, "field 'tvLiveSetCoursePrompt'", TextView.class);
    target.tvLiveSetCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_live_set_course_time, "field 'tvLiveSetCourseTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies and clears the stored target first, so a second unbind() call finds null and throws
    // instead of clearing twice.
    LiveSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer points at these views after unbinding; any
    // later use of them in the activity would hit null.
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

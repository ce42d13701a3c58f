/*
 * Looks up each view of the live personal-center screen under the given root and stores it in the
 * matching field of LivePersonalCenterFragment, and unbind clears those fields again. The
 * constructor does every lookup in one pass, so the layout must already be inflated. Each lookup
 * fails fast: if an id is absent or its view has another type, Utils throws IllegalStateException
 * naming the field from the quoted text. The target reference is the only state kept, and it
 * allows exactly one successful unbind.
 */
package com.sollevia.wybx.module.livevideo.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.livevideo.view.ScrollChangeScrollView;
import com.sollevia.wybx.ui.live.ListViewForScrollView;

public class LivePersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which sets it to null so that a later call
   * can tell the bindings are gone.
   */
  private LivePersonalCenterFragment target;

  /**
   * source is the root of the inflated layout, and every id is searched for beneath it.
   */
  public LivePersonalCenterFragment_ViewBinding(LivePersonalCenterFragment target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message when a lookup fails, so it should keep
    // naming the field being filled.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_live_personal_center_back, "field 'llBack'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_live_personal_center_head, "field 'ivHead'", ImageView.class);
    target.ivLv = Utils.findRequiredViewAsType(source, R.id.iv_live_personal_center_lv, "field 'ivLv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_live_personal_center_name, "field 'tvName'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_live_personal_center_fans, "field 'tvFans'", TextView.class);
    target.tvPrestige = Utils.findRequiredViewAsType(source, R.id.tv_live_personal_center_prestige, "field 'tvPrestige'", TextView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_live_personal_center_focus, "field 'tvFocus'", TextView.class);
    target.tvFocusMore = Utils.findRequiredViewAsType(source, R.id.tv_live_personal_center_focus_more, "field 'tvFocusMore'", TextView.class);
    target.rlMeeting = Utils.findRequiredViewAsType(source, R.id.rl_live_personal_center_meeting, "field 'rlMeeting'", RelativeLayout.class);
    target.rlCourseSystem = Utils.findRequiredViewAsType(source, R.id.rl_live_personal_center_course_system, "field 'rlCourseSystem'", RelativeLayout.class);
    target.rlCourseGive = Utils.findRequiredViewAsType(source, R.id.rl_live_personal_center_course_give, "field 'rlCourseGive'", RelativeLayout.class);
    target.rlFocus = Utils.findRequiredViewAsType(source, R.id.rl_live_personal_center_focus, "field 'rlFocus'", RelativeLayout.class);
    target.rvFocus = Utils.findRequiredViewAsType(source, R.id.rv_live_personal_center_focus, "field 'rvFocus'", RecyclerView.class);
    target.svCenter = Utils.findRequiredViewAsType(source, R.id.sv_live_personal_center, "field 'svCenter'", ScrollChangeScrollView.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display_live_personal_center, "field 'ptrDisplay'", PtrFrameLayout.class);
    target.tvNoFocus = Utils.findRequiredViewAsType(source, R.id.tv_live_personal_center_no_focus, "field 'tvNoFocus'", TextView.class);
    target.tvCourseGiveNum = Utils.findRequiredViewAsType(source, R.id.tv_live_personal_center_course_give_num, "field 'tvCourseGiveNum'", TextView.class);
    target.tvMyPage = Utils.findRequiredViewAsType(source, R.id.tv_live_personal_center_my_page, "field 'tvMyPage'", TextView.class);
    // The cast is checked against RelativeLayout, so the layout must put a RelativeLayout or a
    // subclass at this id, whatever the id's prefix says, or binding throws.
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.ll_live_personal_center_info, "field 'rlInfo'", RelativeLayout.class);
    target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_live_personal_center_status_bar, "field 'rlStatusBar'", RelativeLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_live_personal_center_arrow, "field 'ivArrow'", ImageView.class);
    target.lvCourse = Utils.findRequiredViewAsType(source, R.id.lv_live_personal_center_buy_course, "field 'lvCourse'", ListViewForScrollView.class);
    target.tvDivide = Utils.findRequiredViewAsType(source, R.id.tv_live_personal_center_info_divide, "field 'tvDivide'", TextView.class);
    // Untyped lookup: any View with this id is accepted, so only a missing id can fail here.
    target.viewDivide = Utils.findRequiredView(source, R.id.view_give_course_up_divide, "field 'viewDivide'");
    target.rlFansPrestige = Utils.findRequiredViewAsType(source, R.id.rl_live_personal_center_fans_and_prestige, "field 'rlFansPrestige'", RelativeLayout.class);
    target.rlWantLive = Utils.findRequiredViewAsType(source, R.id.rl_live_personal_center_want_live, "field 'rlWantLive'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LivePersonalCenterFragment target = this.target;
    // The target is cleared before the views, so a repeated unbind finds null here and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the fragment's references into the destroyed view tree.
    // Fragment code that runs after this sees null views, and every field set in the constructor
    // must also appear in this list.
    target.llBack = null;
    target.ivHead = null;
    target.ivLv = null;
    target.tvName = null;
    target.tvFans = null;
    target.tvPrestige = null;
    target.tvFocus = null;
    target.tvFocusMore = null;
    target.rlMeeting = null;
    target.rlCourseSystem = null;
    target.rlCourseGive = null;
    target.rlFocus = null;
    target.rvFocus = null;
    target.svCenter = null;
    target.ptrDisplay = null;
    target.tvNoFocus = null;
    target.tvCourseGiveNum = null;
    target.tvMyPage = null;
    target.rlInfo = null;
    target.rlStatusBar = null;
    target.ivArrow = null;
    target.lvCourse = null;
    target.tvDivide = null;
    target.viewDivide = null;
    target.rlFansPrestige = null;
    target.rlWantLive = null;
  }
}

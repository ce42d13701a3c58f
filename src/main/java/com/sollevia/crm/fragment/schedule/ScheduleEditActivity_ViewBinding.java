/*
 * Looks up fifteen views of the schedule edit screen by id and assigns them to
 * ScheduleEditActivity's fields, then sets the same fields to null on unbind. The views are the
 * name and mobile edit boxes, the date, event and address select boxes, the address detail box,
 * the remark section (voice input icon, tag list, text field and counter), the image uploader, the
 * follow plan row and icon, and the complete button. Every field must be bound before the activity
 * uses it.
 */
package com.sollevia.crm.fragment.schedule;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.crm.view.selectbox.SingleSelectBox;
import com.sollevia.module.ui.imguploader.UploadView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.view.widgets.IconFont;

public class ScheduleEditActivity_ViewBinding implements Unbinder {
  private ScheduleEditActivity target;

  @UiThread
  public ScheduleEditActivity_ViewBinding(ScheduleEditActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleEditActivity_ViewBinding(ScheduleEditActivity target, View source) {
    // The target is kept only so that unbind can clear its fields later.
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the message
    // names the field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.sebName = Utils.findRequiredViewAsType(source, R.id.seb_name, "field 'sebName'", SingleEditBox.class);
    target.sebMobile = Utils.findRequiredViewAsType(source, R.id.seb_mobile, "field 'sebMobile'", SingleEditBox.class);
    target.ssbDate = Utils.findRequiredViewAsType(source, R.id.ssb_date, "field 'ssbDate'", SingleSelectBox.class);
    target.ssbEvent = Utils.findRequiredViewAsType(source, R.id.ssb_event, "field 'ssbEvent'", SingleSelectBox.class);
    target.ssbAddress = Utils.findRequiredViewAsType(source, R.id.ssb_address, "field 'ssbAddress'", SingleSelectBox.class);
    target.sebAddressDetail = Utils.findRequiredViewAsType(source, R.id.seb_address_detail, "field 'sebAddressDetail'", SingleEditBox.class);
    target.icVoiceInput = Utils.findRequiredViewAsType(source, R.id.ic_voice_input, "field 'icVoiceInput'", IconFont.class);
    target.rvMarkTag = Utils.findRequiredViewAsType(source, R.id.rv_mark_tag, "field 'rvMarkTag'", RecyclerView.class);
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
    target.tvRemarkCount = Utils.findRequiredViewAsType(source, R.id.tv_remark_count, "field 'tvRemarkCount'", TextView.class);
    // The layout id schedule_add_img is bound to the field scheduleAddImgView.
    target.scheduleAddImgView = Utils.findRequiredViewAsType(source, R.id.schedule_add_img, "field 'scheduleAddImgView'", UploadView.class);
    target.llFollowPlan = Utils.findRequiredViewAsType(source, R.id.ll_follow_plan, "field 'llFollowPlan'", LinearLayout.class);
    target.icFollowPlan = Utils.findRequiredViewAsType(source, R.id.ic_follow_plan, "field 'icFollowPlan'", IconFont.class);
    target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btnComplete'", BxsCommonButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleEditActivity target = this.target;
    // Copying the target to a local and then nulling it makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views after unbind.
    target.scrollView = null;
    target.sebName = null;
    target.sebMobile = null;
    target.ssbDate = null;
    target.ssbEvent = null;
    target.ssbAddress = null;
    target.sebAddressDetail = null;
    target.icVoiceInput = null;
    target.rvMarkTag = null;
    target.etMark = null;
    target.tvRemarkCount = null;
    target.scheduleAddImgView = null;
    target.llFollowPlan = null;
    target.icFollowPlan = null;
    target.btnComplete = null;
  }
}

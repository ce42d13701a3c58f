/*
 * Looks up the fragment's views by resource id inside a given root view and stores each one into a
 * matching field of EliteCertificateFragment, then clears those same fields on unbind. The
 * constructor does every lookup in one pass, so the layout must already be inflated and hold each
 * id. A missing id makes the required lookup throw, and the typed lookups also throw when the
 * view's class does not match; the string argument names the field in that message. unbind may run
 * once; afterwards the fragment's bound fields are null.
 */
package com.sollevia.wybx.module.goodcourses.elitecertificate;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.view.selectbox.SingleSelectBox;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.elitecertificate.view.EliteCertificateStepView;

public class EliteCertificateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between binding and unbinding; null marks that the bindings were already cleared.
   */
  private EliteCertificateFragment target;

  /**
   * source is the inflated root view; the fragment's fields are assigned directly, so they must
   * not be private.
   */
  public EliteCertificateFragment_ViewBinding(EliteCertificateFragment target, View source) {
    this.target = target;

    // The quoted text is used only in the failure message and names the field, not the id.
    target.imvCertificateCollapseExpand = Utils.findRequiredViewAsType(source, R.id.imv_certificate_collapse_expand, "field 'imvCertificateCollapseExpand'", ImageView.class);
    target.clCertificateContainer = Utils.findRequiredViewAsType(source, R.id.cl_certificate_container, "field 'clCertificateContainer'", ConstraintLayout.class);
    // The view with this id must be an EliteCertificateStepView or a subclass, or binding fails
    // here rather than at first use.
    target.ecStepView = Utils.findRequiredViewAsType(source, R.id.view_ec_step, "field 'ecStepView'", EliteCertificateStepView.class);
    target.ifGetCertificate = Utils.findRequiredViewAsType(source, R.id.if_get_certificate, "field 'ifGetCertificate'", IconFont.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.btnBeginningExam = Utils.findRequiredViewAsType(source, R.id.btn_beginning_exam, "field 'btnBeginningExam'", BxsCommonButton.class);
    target.clEcHeader = Utils.findRequiredViewAsType(source, R.id.cl_ec_header, "field 'clEcHeader'", ConstraintLayout.class);
    target.tvCertificateWinnerName = Utils.findRequiredViewAsType(source, R.id.tv_certificate_winner_name, "field 'tvCertificateWinnerName'", TextView.class);
    target.tvCertificateName = Utils.findRequiredViewAsType(source, R.id.tv_certificate_name, "field 'tvCertificateName'", TextView.class);
    // Plain findRequiredView does no cast, so the field's declared type must accept a plain View.
    target.gradientLineView = Utils.findRequiredView(source, R.id.view_gradient_line, "field 'gradientLineView'");
    target.imvHonorCertificate = Utils.findRequiredViewAsType(source, R.id.imv_honor_certificate, "field 'imvHonorCertificate'", ImageView.class);
    target.llCourseContainer = Utils.findRequiredViewAsType(source, R.id.ll_course_container, "field 'llCourseContainer'", LinearLayout.class);
    target.llFocus = Utils.findRequiredViewAsType(source, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
    target.tvObtainScore = Utils.findRequiredViewAsType(source, R.id.tv_obtain_score, "field 'tvObtainScore'", TextView.class);
    target.tvEcStatus = Utils.findRequiredViewAsType(source, R.id.tv_ec_status, "field 'tvEcStatus'", TextView.class);
    target.tvEcDescription = Utils.findRequiredViewAsType(source, R.id.tv_ec_description, "field 'tvEcDescription'", TextView.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", BxsCommonButton.class);
    // Also bound as a plain View with no type check.
    target.lineView1 = Utils.findRequiredView(source, R.id.line_view_1, "field 'lineView1'");
    target.tvNextExamTime = Utils.findRequiredViewAsType(source, R.id.tv_next_exam_time, "field 'tvNextExamTime'", TextView.class);
    target.btnExamNotice = Utils.findRequiredViewAsType(source, R.id.btn_exam_notice, "field 'btnExamNotice'", BxsCommonButton.class);
    target.tvReceiverInfo = Utils.findRequiredViewAsType(source, R.id.tv_receiver_info, "field 'tvReceiverInfo'", TextView.class);
    target.tvCommonAddress = Utils.findRequiredViewAsType(source, R.id.tv_common_address, "field 'tvCommonAddress'", TextView.class);
    // These custom input and select widgets fail to bind if the layout uses a different class for
    // their ids.
    target.sebCertificateName = Utils.findRequiredViewAsType(source, R.id.seb_certificate_name, "field 'sebCertificateName'", SingleEditBox.class);
    target.ssbAddress = Utils.findRequiredViewAsType(source, R.id.ssb_address, "field 'ssbAddress'", SingleSelectBox.class);
    target.sebAddressDetail = Utils.findRequiredViewAsType(source, R.id.seb_address_detail, "field 'sebAddressDetail'", SingleEditBox.class);
    target.sebReceiverName = Utils.findRequiredViewAsType(source, R.id.seb_receiver_name, "field 'sebReceiverName'", SingleEditBox.class);
    target.sebReceiverPhone = Utils.findRequiredViewAsType(source, R.id.seb_receiver_phone, "field 'sebReceiverPhone'", SingleEditBox.class);
    target.btnAddressInfoSubmit = Utils.findRequiredViewAsType(source, R.id.btn_address_info_submit, "field 'btnAddressInfoSubmit'", BxsCommonButton.class);
    target.tvEcName = Utils.findRequiredViewAsType(source, R.id.tv_ec_name, "field 'tvEcName'", TextView.class);
    target.tvReceiverNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name_phone, "field 'tvReceiverNamePhone'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
    target.clNotObtainedCertificate = Utils.findRequiredViewAsType(source, R.id.cl_not_obtained_certificate, "field 'clNotObtainedCertificate'", ConstraintLayout.class);
    target.clCertificatePostAddress = Utils.findRequiredViewAsType(source, R.id.cl_certificate_post_address, "field 'clCertificatePostAddress'", ConstraintLayout.class);
    target.llObtainRealCertificate = Utils.findRequiredViewAsType(source, R.id.ll_obtain_real_certificate, "field 'llObtainRealCertificate'", LinearLayout.class);
    target.clAfterExam = Utils.findRequiredViewAsType(source, R.id.cl_after_exam, "field 'clAfterExam'", ConstraintLayout.class);
    target.tvObtainStatus = Utils.findRequiredViewAsType(source, R.id.tv_obtain_status, "field 'tvObtainStatus'", TextView.class);
    target.tvCertificateNumberAndDate = Utils.findRequiredViewAsType(source, R.id.tv_certificate_number_and_date, "field 'tvCertificateNumberAndDate'", TextView.class);
    // Bound last; if any earlier lookup throws, the constructor stops there, leaving fields
    // already assigned set and the rest, including this one, unassigned.
    target.nsContainer = Utils.findRequiredViewAsType(source, R.id.ns_container, "field 'nsContainer'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // fragment.
    EliteCertificateFragment target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops this binding's reference to the fragment, which also makes any later unbind call
    // throw.
    this.target = null;

    // Nulling each bound field drops the fragment's references into the view tree, so the views
    // can be released while the fragment instance lives on; code reading these fields after unbind
    // sees null.
    target.imvCertificateCollapseExpand = null;
    target.clCertificateContainer = null;
    target.ecStepView = null;
    target.ifGetCertificate = null;
    target.rvCourse = null;
    target.btnBeginningExam = null;
    target.clEcHeader = null;
    target.tvCertificateWinnerName = null;
    target.tvCertificateName = null;
    target.gradientLineView = null;
    target.imvHonorCertificate = null;
    target.llCourseContainer = null;
    target.llFocus = null;
    target.tvObtainScore = null;
    target.tvEcStatus = null;
    target.tvEcDescription = null;
    target.btnCopy = null;
    target.lineView1 = null;
    target.tvNextExamTime = null;
    target.btnExamNotice = null;
    target.tvReceiverInfo = null;
    target.tvCommonAddress = null;
    target.sebCertificateName = null;
    target.ssbAddress = null;
    target.sebAddressDetail = null;
    target.sebReceiverName = null;
    target.sebReceiverPhone = null;
    target.btnAddressInfoSubmit = null;
    target.tvEcName = null;
    target.tvReceiverNamePhone = null;
    target.tvReceiverAddress = null;
    target.clNotObtainedCertificate = null;
    target.clCertificatePostAddress = null;
    target.llObtainRealCertificate = null;
    target.clAfterExam = null;
    target.tvObtainStatus = null;
    target.tvCertificateNumberAndDate = null;
    // This list matches the constructor's assignments one for one, 38 fields each; a field added
    // to or removed from one list must change in the other as well.
    target.nsContainer = null;
  }
}

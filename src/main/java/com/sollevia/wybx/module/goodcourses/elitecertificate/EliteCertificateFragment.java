/*
 * Shows a user's progress toward an exam certificate, walking them from buying the courses through
 * taking the exam to getting the certificate mailed. The presenter loads one BXPayCourseExamIndex,
 * and updateStatusView picks one of six layouts from its status code. The fragment also handles
 * reminder requests, validates and confirms a mailing address, animates a collapsible header, and
 * reloads the index after child activities return or EventBus refresh events arrive. The area ids
 * and addressDesc fields are filled by either address picker and read when the form is submitted.
 * The noticeRequesting and addressSubmitting flags block repeat requests until the presenter calls
 * refreshExamNotice or refreshAddressSubmitResult.
 */
package com.sollevia.wybx.module.goodcourses.elitecertificate;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamAddress;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamIndex;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;
import com.sollevia.util.log.LogUtils;
import com.sollevia.crm.view.selectbox.SingleSelectBox;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.db.address.AddressDbManager;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.commonaddress.AddressSelectDialogFragment;
import com.sollevia.module.ui.commonaddress.OnAddressSelectListener;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.tipsview.TipsInfoWindow;
import com.sollevia.view.tipsview.TipsItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.event.CourseRefreshEvent;
import com.sollevia.wybx.module.goodcourses.classicalcourseexam.ClassicalCourseExamActivity;
import com.sollevia.wybx.module.goodcourses.elitecertificate.view.EliteCertificateStepView;
import com.sollevia.wybx.module.me.activity.CommonAddressListActivity;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EliteCertificateFragment extends BaseMvpFragment<EliteCertificateView, EliteCertificatePresenter> implements EliteCertificateView {
    @BindView(R.id.if_get_certificate)
    IconFont ifGetCertificate;
    @BindView(R.id.view_ec_step)
    EliteCertificateStepView ecStepView;
    @BindView(R.id.tv_ec_description)
    TextView tvEcDescription;
    @BindView(R.id.tv_ec_status)
    TextView tvEcStatus;
    @BindView(R.id.imv_certificate_collapse_expand)
    ImageView imvCertificateCollapseExpand;
    @BindView(R.id.view_gradient_line)
    View gradientLineView;
    @BindView(R.id.tv_certificate_winner_name)
    TextView tvCertificateWinnerName;
    @BindView(R.id.tv_certificate_name)
    TextView tvCertificateName;
    @BindView(R.id.tv_obtain_score)
    TextView tvObtainScore;
    @BindView(R.id.tv_obtain_status)
    TextView tvObtainStatus;
    @BindView(R.id.tv_next_exam_time)
    TextView tvNextExamTime;
    @BindView(R.id.line_view_1)
    View lineView1;
    @BindView(R.id.ll_course_container)
    LinearLayout llCourseContainer;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.cl_after_exam)
    ConstraintLayout clAfterExam;
    @BindView(R.id.ll_focus)
    LinearLayout llFocus;
    @BindView(R.id.btn_beginning_exam)
    BxsCommonButton btnBeginningExam;
    @BindView(R.id.cl_ec_header)
    ConstraintLayout clEcHeader;
    @BindView(R.id.tv_certificate_number_and_date)
    TextView tvCertificateNumberAndDate;
    @BindView(R.id.cl_certificate_container)
    ConstraintLayout clCertificateContainer;
    @BindView(R.id.btn_exam_notice)
    BxsCommonButton btnExamNotice;
    @BindView(R.id.cl_not_obtained_certificate)
    ConstraintLayout clNotObtainedCertificate;
    @BindView(R.id.ssb_address)
    SingleSelectBox ssbAddress;
    @BindView(R.id.seb_address_detail)
    SingleEditBox sebAddressDetail;
    @BindView(R.id.cl_certificate_post_address)
    ConstraintLayout clCertificatePostAddress;
    @BindView(R.id.seb_certificate_name)
    SingleEditBox sebCertificateName;
    @BindView(R.id.seb_receiver_name)
    SingleEditBox sebReceiverName;
    @BindView(R.id.seb_receiver_phone)
    SingleEditBox sebReceiverPhone;
    @BindView(R.id.btn_address_info_submit)
    BxsCommonButton btnAddressInfoSubmit;
    @BindView(R.id.tv_common_address)
    TextView tvCommonAddress;
    @BindView(R.id.ns_container)
    NestedScrollView nsContainer;
    @BindView(R.id.imv_honor_certificate)
    ImageView imvHonorCertificate;
    @BindView(R.id.tv_ec_name)
    TextView tvEcName;
    @BindView(R.id.tv_receiver_name_phone)
    TextView tvReceiverNamePhone;
    @BindView(R.id.tv_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R.id.tv_receiver_info)
    TextView tvReceiverInfo;
    @BindView(R.id.btn_copy)
    BxsCommonButton btnCopy;
    @BindView(R.id.ll_obtain_real_certificate)
    LinearLayout llObtainRealCertificate;

    /**
     * Filled by injectDependencies. createPresenter throws if this is still null, so injection
     * must happen before the presenter is created.
     */
    @Inject
    Provider<EliteCertificatePresenter> presenterProvider;
    /**
     * Set through setPresenter. onViewCreated and the dialog callbacks use this field directly
     * rather than getPresenter().
     */
    private EliteCertificatePresenter presenter;
    private Context context;
    /**
     * Area ids shared by both address pickers and by submitAddressInfo. They stay null until a
     * common address or an area is chosen, and submission is refused while any of the three is
     * null.
     */
    private Long provinceId;
    private Long cityId;
    private Long countyId;
    /**
     * Taken from the last rendered index in updateStatusView. The reminder request and the
     * submitted address both carry this id.
     */
    private Long examUserId;
    /**
     * Readable area text, either looked up from the local address database or joined from the
     * dialog's three descriptions. showConfirmAddressDialog reads it because the address object
     * holds only ids.
     */
    private String addressDesc;
    /**
     * Starts true and is flipped only when the header animation ends, so during an animation it
     * still describes the state being left.
     */
    private boolean headerExpanded = true;

    private CommonRvAdapter<BXExcellentCoursePayCourse> courseAdapter;
    /**
     * True from a reminder tap until refreshExamNotice, so repeated taps send only one request.
     */
    private boolean noticeRequesting = false;
    /**
     * True from the confirmed submit until refreshAddressSubmitResult; submitAddressInfo does
     * nothing while it is set.
     */
    private boolean addressSubmitting = false;

    private void setBeginButtonEnabled(boolean enabled) {
        btnBeginningExam.setEnabled(enabled);
    }

    /**
     * Switches the label's text, background and text colour, and shows the certificate number and
     * date line only when the certificate is obtained.
     */
    private void setObtainStatus(boolean isObtain) {
        if (isObtain) {
            tvObtainStatus.setText(R.string.elite_certificate_already_obtain);
            tvObtainStatus.setBackgroundResource(R.mipmap.bg_course_exam_obtain_certificate);
            tvObtainStatus.setTextColor(getResources().getColor(R.color.bxs_color_white));
            tvCertificateNumberAndDate.setVisibility(View.VISIBLE);
        } else {
            tvObtainStatus.setText(R.string.elite_certificate_un_obtain);
            tvObtainStatus.setBackgroundResource(R.mipmap.bg_course_exam_unobtain_certificate);
            tvObtainStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary));
            tvCertificateNumberAndDate.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the confirmation text from the certificate name and contact fields in the address,
     * plus the addressDesc field for the area name. Only the positive button submits; cancelling
     * leaves addressSubmitting false, so the user can edit the form and tap submit again.
     */
    private void showConfirmAddressDialog(BXPayCourseExamAddress address) {
        BXSalesUserCommonlyUsedAddress addressInfo = address.getUserCommonlyUsedAddress();
        String certificateName = address.getCertificateName();
        String title = getResources().getString(R.string.course_exam_confirm_address_info);
        String content = String.format(Locale.getDefault(), getString(R.string.course_exam_confirm_address_content),
                certificateName, addressInfo.getContacts(), addressInfo.getMobile(), addressDesc,
                addressInfo.getAddress());
        CommonDialog.createBuilder(getContext())
                .setTitle(title)
                .setContent(content)
                .setNegativeBtn(getResources().getString(R.string.common_dialog_btn_cancel))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setPositiveBtn(getResources().getString(R.string.common_dialog_btn_ok))
                .setPositiveColor(getResources().getColor(R.color.color_508cee))
                .setBtnListener(result -> {
                    if (result) {
                        presenter.requestSubmitAddressInfo(address);
                        // From here until refreshAddressSubmitResult clears the flag, the submit
                        // button is ignored.
                        addressSubmitting = true;
                    }
                })
                .create().show();
    }

    /**
     * Shows the server-provided exam start text. Confirming opens the exam activity, and its
     * result is routed by the request code it is started with.
     */
    private void showBeginExamDialog(String content) {
        String title = getResources().getString(R.string.course_exam_beginning_title);
        CommonDialog.createBuilder(getContext())
                .setTitle(title)
                .setContent(content)
                .setNegativeBtn(getResources().getString(R.string.common_dialog_btn_cancel))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setPositiveBtn(getResources().getString(R.string.common_dialog_btn_ok))
                .setPositiveColor(getResources().getColor(R.color.color_508cee))
                .setBtnListener(result -> {
                    if (result) {
                        // onActivityResult reloads the index for this request code whatever the
                        // result code is, so the page reflects the finished or abandoned exam.
                        this.startActivityForResult(ClassicalCourseExamActivity.intent(context), 1666);
                    }
                })
                .create().show();
    }

    /**
     * Casts the button's background to ButtonBackground, so the layout must give btnExamNotice
     * that background type or this throws ClassCastException. When reminded, the button gets a
     * white fill, a thin yellow stroke and orange text; otherwise it gets a yellow fill and white
     * text.
     */
    private void setExamNoticeButton(boolean hasReminded) {
        if (hasReminded) {
            ButtonBackground btnBg = (ButtonBackground) btnExamNotice.getBackground();
            btnBg.setBgData(getResources().getColorStateList(R.color.bxs_color_white));
            btnBg.setStrokeData(SizeUtils.dp2px(0.5f), getResources().getColorStateList(R.color.bxs_btn_bg_yellow_selector));
            btnExamNotice.setTextColor(getResources().getColor(R.color.color_ff9900));
            btnExamNotice.setText(R.string.course_exam_set_remind);
        } else {
            ButtonBackground btnBg = (ButtonBackground) btnExamNotice.getBackground();
            btnBg.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_yellow_selector));
            btnExamNotice.setTextColor(getResources().getColor(R.color.bxs_color_white));
            btnExamNotice.setText(R.string.course_exam_remind);
        }
    }


    /**
     * Null data switches to the empty view and stops. Otherwise the load is marked as succeeded
     * before the status view and header texts are filled.
     */
    private void renderExamIndex(BXPayCourseExamIndex examIndex) {
        if (examIndex == null) {
            setNoData(null, null);
            return;
        }
        setLoadDataSucceed(null);
        String titleTips = examIndex.getExamRule();
        String certificateHolderName = examIndex.getName();
        String eliteCertificateName = examIndex.getExamName();
        String eliteCertificateDescription = examIndex.getStatusInfo();
        String eliteCertificateStatus = examIndex.getCertificateInfo();

        updateStatusView(examIndex);

        tvCertificateWinnerName.setText(certificateHolderName);
        tvCertificateName.setText(eliteCertificateName);
        tvEcDescription.setText(eliteCertificateDescription);
        tvEcStatus.setText(eliteCertificateStatus);

        // The listener captures this render's rule text, and every render replaces it, so the tip
        // always matches the latest index.
        ifGetCertificate.setOnClickListener(v -> {
            showExamRuleTips(titleTips);
            BxsStatsUtils.recordClickEvent(TAG, "get");
        });
    }

    /**
     * A null address is ignored. Otherwise it overwrites the shared area ids and addressDesc,
     * using the local address database to turn the three ids into text, and fills the receiver
     * name, phone and detail fields. The certificate name field is left as it is.
     */
    private void fillCommonAddress(BXSalesUserCommonlyUsedAddress commonAddress) {
        if (commonAddress != null) {

            String addressInfo = commonAddress.getAddress();
            String contacts = commonAddress.getContacts();
            String mobile = commonAddress.getMobile();
            provinceId = commonAddress.getProvince();
            cityId = commonAddress.getCity();
            countyId = commonAddress.getCounty();
            AddressDbManager manager = AddressDbManager.getInstance(context);
            addressDesc = manager.getAddressByAreaId(provinceId, cityId, countyId);
            ssbAddress.setDesc(addressDesc);
            sebReceiverName.setEditContent(contacts);
            sebReceiverPhone.setEditContent(mobile);
            sebAddressDetail.setEditContent(addressInfo);
        }
    }

    /**
     * Chooses one layout by the status code, shows the matching step (0 not bought, 1 bought or
     * failed, 2 passed and waiting for an address, 3 mailed) and sets up that layout's listeners.
     * examUserId is stored first because later handlers read it.
     */
    private void updateStatusView(BXPayCourseExamIndex examIndex) {
        int eliteCertificateStatus = examIndex.getStatus();
        String eliteCertificateStatus2 = examIndex.getScore();
        String certificateDate = examIndex.getExamTime();
        String certificateNumber = examIndex.getCertificateId();
        examUserId = examIndex.getExamUserId();
        // Not bought: the course list is shown, and the begin button is visible but disabled and
        // gets no new listener.
        if (BXPayCourseExamIndex.UN_BUY.equals(eliteCertificateStatus)) {
            //1.未购买
            ecStepView.setStep(0);
            llCourseContainer.setVisibility(View.VISIBLE);
            btnBeginningExam.setVisibility(View.VISIBLE);
            clAfterExam.setVisibility(View.GONE);
            BXExcellentCoursePayCourseList payCourseList = examIndex.getPayCourseList();
            // Only a non-empty course list is passed to the adapter; a missing or empty one is
            // passed as null. Both calls use true.
            if (payCourseList != null && payCourseList.getPayCoursesList() != null && payCourseList.getPayCoursesList().size() > 0) {
                List<BXExcellentCoursePayCourse> courses = payCourseList.getPayCoursesList();
                courseAdapter.addAllAndNotifyChanged(courses, true);
            } else {
                courseAdapter.addAllAndNotifyChanged(null, true);
            }
            setObtainStatus(false);
            setBeginButtonEnabled(false);
        } else if (BXPayCourseExamIndex.BUY_NOT_EXAM.equals(eliteCertificateStatus)) {
            //2.购买未考试
            ecStepView.setStep(1);
            llCourseContainer.setVisibility(View.VISIBLE);
            btnBeginningExam.setVisibility(View.VISIBLE);
            clAfterExam.setVisibility(View.GONE);
            BXExcellentCoursePayCourseList payCourseList = examIndex.getPayCourseList();
            if (payCourseList != null && payCourseList.getPayCoursesList() != null && payCourseList.getPayCoursesList().size() > 0) {
                List<BXExcellentCoursePayCourse> courses = payCourseList.getPayCoursesList();
                courseAdapter.addAllAndNotifyChanged(courses, true);
            } else {
                courseAdapter.addAllAndNotifyChanged(null, true);
            }
            String examBeginInfo = examIndex.getExamBeginInfo();
            setBeginButtonEnabled(true);
            btnBeginningExam.setOnClickListener((v) -> showBeginExamDialog(examBeginInfo));
            setObtainStatus(false);
        } else if (BXPayCourseExamIndex.BUY_EXAM_NOT_PASS_NOT_REMAINDER.equals(eliteCertificateStatus)) {
            //3.购买考试未通过，未设置提醒
            ecStepView.setStep(1);
            llCourseContainer.setVisibility(View.GONE);
            btnBeginningExam.setVisibility(View.GONE);
            clAfterExam.setVisibility(View.VISIBLE);
            clNotObtainedCertificate.setVisibility(View.VISIBLE);
            llObtainRealCertificate.setVisibility(View.GONE);
            clCertificatePostAddress.setVisibility(View.GONE);
            llFocus.setVisibility(View.GONE);
            String nextExamTime = examIndex.getNextExamTime();
            tvNextExamTime.setText(nextExamTime);
            setExamNoticeButton(false);
            setObtainStatus(false);
            btnExamNotice.setOnClickListener(view -> {
                // Guarded so that a second tap before refreshExamNotice does not send another
                // request for the same examUserId.
                if (!noticeRequesting) {
                    noticeRequesting = true;
                    presenter.requestExamNotice(examUserId);
                    BxsStatsUtils.recordClickEvent(TAG, "remind");
                }
            });
            tvObtainScore.setText(eliteCertificateStatus2);
            tvObtainScore.setTextColor(getResources().getColor(R.color.color_f4333c));
            tvObtainScore.setVisibility(View.VISIBLE);
        } else if (BXPayCourseExamIndex.BUY_EXAM_NOT_PASS_REMAINDER.equals(eliteCertificateStatus)) {
            //4.购买考试未通过，已设置提醒
            ecStepView.setStep(1);
            llCourseContainer.setVisibility(View.GONE);
            btnBeginningExam.setVisibility(View.GONE);
            clAfterExam.setVisibility(View.VISIBLE);
            clNotObtainedCertificate.setVisibility(View.VISIBLE);
            llObtainRealCertificate.setVisibility(View.GONE);
            clCertificatePostAddress.setVisibility(View.GONE);
            llFocus.setVisibility(View.GONE);
            setObtainStatus(false);
            String nextExamTime = examIndex.getNextExamTime();
            tvNextExamTime.setText(nextExamTime);
            setExamNoticeButton(true);
            btnExamNotice.setOnClickListener(view -> {
            });
            tvObtainScore.setText(eliteCertificateStatus2);
            tvObtainScore.setTextColor(getResources().getColor(R.color.color_f4333c));
            tvObtainScore.setVisibility(View.VISIBLE);
        } else if (BXPayCourseExamIndex.BUY_EXAM_PASS_NOT_MAIL.equals(eliteCertificateStatus)) {
            //5.购买考试已通过，邮寄地址
            ecStepView.setStep(2);
            llCourseContainer.setVisibility(View.GONE);
            btnBeginningExam.setVisibility(View.GONE);
            clAfterExam.setVisibility(View.VISIBLE);
            clNotObtainedCertificate.setVisibility(View.GONE);
            llObtainRealCertificate.setVisibility(View.GONE);
            clCertificatePostAddress.setVisibility(View.VISIBLE);
            llFocus.setVisibility(View.VISIBLE);
            setObtainStatus(true);
            String certificateNumberAndDate = String.format(Locale.getDefault(), "%1$s  %2$s", certificateNumber, certificateDate);
            tvCertificateNumberAndDate.setText(certificateNumberAndDate);

            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();

            if (bxSalesUser != null && !TextUtils.isEmpty(bxSalesUser.getName())) {
                String userName = bxSalesUser.getName();
                sebCertificateName.setEditContent(userName);
                sebCertificateName.clearFocus();
            }
            initReceiverPhoneInput();
            tvCommonAddress.setOnClickListener(v -> openCommonAddressList());
            btnAddressInfoSubmit.setOnClickListener(v -> submitAddressInfo());
            ssbAddress.setOnClickListener(v -> showAddressSelectDialog());
            tvObtainScore.setText(eliteCertificateStatus2);
            tvObtainScore.setTextColor(getResources().getColor(R.color.color_ff9900));
            tvObtainScore.setVisibility(View.VISIBLE);
        } else if (BXPayCourseExamIndex.BUY_EXAM_PASS_MAIL.equals(eliteCertificateStatus)) {
            //6.购买考试已通过，已寄出证书
            ecStepView.setStep(3);
            llCourseContainer.setVisibility(View.GONE);
            btnBeginningExam.setVisibility(View.GONE);
            clAfterExam.setVisibility(View.VISIBLE);
            clNotObtainedCertificate.setVisibility(View.GONE);
            llObtainRealCertificate.setVisibility(View.VISIBLE);
            clCertificatePostAddress.setVisibility(View.GONE);
            llFocus.setVisibility(View.GONE);
            setObtainStatus(true);

            String certificateNumberAndDate = String.format(Locale.getDefault(), "%1$s %2$s", certificateNumber, certificateDate);
            tvCertificateNumberAndDate.setText(certificateNumberAndDate);
            //收件人和收件地址
            BXSalesUserCommonlyUsedAddress addressInfo = examIndex.getUsedAddress();
            String phoneNumber = addressInfo.getMobile();
            String name = addressInfo.getContacts();
            Long privinceId = addressInfo.getProvince();
            Long cityId = addressInfo.getCity();
            Long countyId = addressInfo.getCounty();
            String addressDetail = addressInfo.getAddress();
            String mailNumber = examIndex.getMailNumber();
            AddressDbManager manager = AddressDbManager.getInstance(context);
            // The address line is the database area text followed directly by the street detail,
            // with no separator.
            String addressDesc = manager.getAddressByAreaId(privinceId, cityId, countyId);
            tvEcName.setText(String.format(Locale.getDefault(), getString(R.string.elite_certificate_holder), examIndex.getName()));
            tvReceiverNamePhone.setText(String.format(Locale.getDefault(), getString(R.string.elite_certificate_receiver), name, phoneNumber));
            tvReceiverAddress.setText(String.format(Locale.getDefault(), "%1$s%2$s", addressDesc, addressDetail));
            // The copy button appears only when a tracking number exists; a tap puts it on the
            // clipboard and shows a toast.
            if (!TextUtils.isEmpty(mailNumber)) {
                btnCopy.setVisibility(View.VISIBLE);
                btnCopy.setOnClickListener(view -> {
                    ClipboardUtils.copyText(mailNumber);
                    BxsToastUtils.showShortToast(getString(R.string.copy_success));
                });
            } else {
                btnCopy.setVisibility(View.GONE);
            }
            tvObtainScore.setVisibility(View.GONE);
        } else {
            btnBeginningExam.setVisibility(View.GONE);
            llCourseContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the single rule text as one item with a null title and shows it in a popup titled with
     * the activity-rule string.
     */
    private void showExamRuleTips(String tips) {
        List<TipsItem> tipsList = new ArrayList<>();
        TipsItem tipsBO = new TipsItem(null, tips);
        tipsList.add(tipsBO);
        TipsInfoWindow tipsInfoWindow = new TipsInfoWindow(context,
                getString(R.string.course_exam_activity_rule), tipsList);
        tipsInfoWindow.show();
    }

    private void bindClickListeners() {
        // The fragment itself is the listener; onClick sends this view's id to
        // toggleCertificateHeader.
        imvCertificateCollapseExpand.setOnClickListener(this);
    }


    /**
     * The layout manager turns off vertical scrolling, so the course list does not scroll by
     * itself inside nsContainer. A tap on an item records a stats event with the course id and
     * follows the course's detail URL through BxsScheme.
     */
    private void initCourseList() {
        rvCourse.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        courseAdapter = new CommonRvAdapter<>(context, R.layout.item_ec_course);
        rvCourse.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(((view, position) -> {
            BXExcellentCoursePayCourse payCourse = (BXExcellentCoursePayCourse) courseAdapter.getAllList().get(position);
            Long courseId = payCourse.getPayCourseId();
            BxsStatsUtils.recordClickEvent(TAG, "list", String.valueOf(courseId));
            BxsScheme.bxsSchemeJump(context, payCourse.getCourseDetailUrl());
        }));
    }

    /**
     * Animates a value from 0 to -112dp when the header is expanded, or to +112dp when it is
     * collapsed, and adds it to the header height measured at the start. Example while collapsing:
     * at -56dp the names have alpha 0.5, the arrow is rotated 90 degrees and the gradient line's
     * alpha is 0.5; at the end the header is 112dp shorter. Expanding runs these values the other
     * way.
     */
    private void toggleCertificateHeader() {
        // The toggle stays disabled until the animation ends, so a second tap cannot start an
        // overlapping animation from a stale height and direction.
        imvCertificateCollapseExpand.setEnabled(false);

        int headerHeight = clEcHeader.getHeight();
        float translateDistance = DensityUtils.dp2px(context, 112.0f);
        ValueAnimator anim = ValueAnimator
                .ofFloat(headerExpanded ? -translateDistance : translateDistance).setDuration(400);
        ViewGroup.LayoutParams headerLayoutParams = clEcHeader.getLayoutParams();

        anim.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            tvCertificateName.setAlpha(headerExpanded ? fraction / translateDistance + 1 : fraction / translateDistance);
            tvCertificateWinnerName.setAlpha(headerExpanded ? fraction / translateDistance + 1 : fraction / translateDistance);
            float rotation = headerExpanded ? -fraction / translateDistance * 180 : 180 - fraction / translateDistance * 180;
            imvCertificateCollapseExpand.setRotation(rotation);
            // While collapsing, the arrow moves by the value times a fixed factor. While
            // expanding, it starts at the fully collapsed offset (-112dp times the same factor)
            // and returns to 0.
            imvCertificateCollapseExpand.setTranslationY(headerExpanded ? fraction * 0.83928571f : (fraction - translateDistance) * 0.83928571f);
            float alpha =headerExpanded ? -fraction / translateDistance : 1 - fraction / translateDistance;
            LogUtils.e(TAG, "alpha = " + alpha);
            gradientLineView.setAlpha(alpha);
            // Uses the captured starting height plus the animated offset, not the current height,
            // so each frame sets an absolute size.
            headerLayoutParams.height = (int) (headerHeight + fraction);
            clEcHeader.requestLayout();
        });

        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The direction flips only here, after the last frame, so the update listener's
                // branches stay consistent for the whole run.
                headerExpanded = !headerExpanded;
                imvCertificateCollapseExpand.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        anim.start();
    }

    public static Fragment newInstance() {
        return new EliteCertificateFragment();
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        context = getActivity();
        injectDependencies();
        EventBus.getDefault().register(this);
    }

    /**
     * ButterKnife must bind the views before initCourseList and bindClickListeners, because both
     * use bound fields. courseAdapter created here must exist before updateStatusView runs.
     */
    @Override
    protected void initializeView(View contentView) {
        super.initializeView(contentView);
        ButterKnife.bind(this, contentView);
        initCourseList();
        bindClickListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_elite_certificate;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * Each call takes a presenter from the injected provider and fails fast if injection has not
     * run.
     */
    @Override
    public EliteCertificatePresenter createPresenter() {
        if (presenterProvider == null) {
            throw new java.lang.NullPointerException("provider is null! dagger failed ?");
        }
        return presenterProvider.get();
    }

    @Override
    public EliteCertificateView getMvpView() {
        return this;
    }

    /**
     * Builds the Dagger component from a new module and the host's ActivityComponent, and injects
     * into this fragment, which fills presenterProvider.
     */
    protected void injectDependencies() {
        DaggerEliteCertificateComponent.builder()
                .eliteCertificateModule(new EliteCertificateModule())
                .activityComponent(getComponent(ActivityComponent.class))
                .build().inject(this);
    }

    @Override
    public void setPresenter(EliteCertificatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public EliteCertificatePresenter getPresenter() {
        return presenter;
    }

    /**
     * Both retain flags are false, so a new fragment and presenter are created on recreation
     * instead of keeping this instance.
     */
    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    /**
     * The back icon finishes the host activity rather than popping the fragment.
     */
    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, view -> getActivity().finish());
        setCenterTitle(R.string.elite_certificate_title);
        return true;
    }

    /**
     * Every load goes to requestExamCertificate; showError's retry action also calls this with
     * false.
     */
    @Override
    public void loadData(boolean isPullToRefresh) {
        getPresenter().requestExamCertificate(isPullToRefresh);
    }

    @Override
    public void showLoginPage() {
        LoginNavigator.jumpTo(context);
    }

    @Override
    public void setData(BXPayCourseExamIndex data) {
        renderExamIndex(data);
    }

    /**
     * When the reminder is set, the click listener is removed and the button is restyled as
     * reminded. The flag is cleared in either case, so a failed request can be retried with
     * another tap.
     */
    @Override
    public void refreshExamNotice(boolean remind) {
        if (remind) {
            btnExamNotice.setOnClickListener(null);
            setExamNoticeButton(true);
        }
        noticeRequesting = false;
    }

    /**
     * Sets up the phone field's validator and a digit keyboard, then scrolls the container back to
     * the top.
     */
    private void initReceiverPhoneInput() {
        sebReceiverPhone.setValidatorType(6, false);
        sebReceiverPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        nsContainer.scrollTo(0, 0);
    }

    /**
     * Cleans the inputs (spaces removed from the phone, newlines from the names and detail) and
     * checks them in order; the first failing rule shows its toast and stops. Example: receiver
     * name "A" fails the 2-character minimum, and phone "138 0000" becomes 7 digits and fails the
     * 11-digit check. When every rule passes it builds the address and asks for confirmation
     * instead of sending it directly.
     */
    private void submitAddressInfo() {
        if (!addressSubmitting) {
            BXPayCourseExamAddress address = new BXPayCourseExamAddress();
            BXSalesUserCommonlyUsedAddress addressInfo = new BXSalesUserCommonlyUsedAddress();
            ssbAddress.getDesc();
            String receiverPhone = sebReceiverPhone.getEditContent().replace(" ", "");
            String receiverName = sebReceiverName.getEditContent().replace("\n", "");
            String certificateName = sebCertificateName.getEditContent();
            String receiverAddressDetail = sebAddressDetail.getEditContent().replace("\n", "");

            // The certificate name must have 2 to 16 characters and is checked without trimming.
            if (TextUtils.isEmpty(certificateName) || certificateName.length() < 2) {
                BxsToastUtils.showShortToast(R.string.course_exam_certificate_name_min_size);
            } else if (certificateName.length() > 16) {
                BxsToastUtils.showShortToast(R.string.course_exam_certificate_name_max_size);
            } else if (TextUtils.isEmpty(receiverName)) {
                BxsToastUtils.showShortToast(R.string.course_exam_receiver_name_null);
            } else if (receiverName.length() < 2) {
                BxsToastUtils.showShortToast(R.string.course_exam_certificate_receiver_name_min_size);
            } else if (receiverName.length() > 16) {
                BxsToastUtils.showShortToast(R.string.course_exam_certificate_receiver_name_max_size);
            } else if (TextUtils.isEmpty(receiverPhone)) {
                BxsToastUtils.showShortToast(R.string.course_exam_phone_number_null);
            } else if (receiverPhone.length() < 11) {
                BxsToastUtils.showShortToast(R.string.common_address_edit_phone_tips_error);
            } else if (!sebReceiverPhone.checkValidity()) {
            } else if (provinceId == null || cityId == null || countyId == null) {
                BxsToastUtils.showShortToast(R.string.course_exam_select_address);
            } else if (TextUtils.isEmpty(receiverAddressDetail)) {
                BxsToastUtils.showShortToast(R.string.course_exam_address_detail_null);
            } else if (receiverAddressDetail.length() < 5) {
                BxsToastUtils.showShortToast(R.string.course_exam_address_detail_min_size);
            } else if (receiverAddressDetail.length() > 50) {
                BxsToastUtils.showShortToast(R.string.course_exam_address_detail_max_size);
            } else {
                addressInfo.setProvince(provinceId);
                addressInfo.setCity(cityId);
                addressInfo.setCounty(countyId);
                addressInfo.setContacts(receiverName);
                addressInfo.setMobile(receiverPhone);
                addressInfo.setAddress(receiverAddressDetail);
                address.setCertificateName(certificateName);
                address.setUserCommonlyUsedAddress(addressInfo);
                address.setExamUserId(examUserId);
                showConfirmAddressDialog(address);
            }
        }
    }

    /**
     * The chosen address comes back to onActivityResult as JSON under "choose_address_info".
     */
    private void openCommonAddressList() {
        startActivityForResult(CommonAddressListActivity.makeChooseAddressIntent(context), 1999);
    }

    /**
     * On success the index is reloaded so the page renders the server's new status. The submitting
     * flag is cleared either way, so a failed submit can be retried.
     */
    @Override
    public void refreshAddressSubmitResult(boolean succeed) {
        if (succeed) {
            getPresenter().requestExamCertificate(false);
        }
        addressSubmitting = false;
    }

    /**
     * Opens the area picker preselected with the current ids, which may be null. Only a complete
     * province, city and county choice updates the shared state, and both completing and
     * cancelling dismiss the dialog.
     */
    private void showAddressSelectDialog() {

        AddressSelectDialogFragment dialogFragment = AddressSelectDialogFragment.getInstance(provinceId, cityId, countyId);
        dialogFragment.show(getChildFragmentManager(), "", new OnAddressSelectListener() {
            @Override
            public void onAddressSelect(String provinceDesc, String cityDesc) {

            }

            @Override
            public void onAllSelected(Long provinceId, Long cityId, Long countyId, String provinceDesc,
                                      String cityDesc, String countyDesc) {
                EliteCertificateFragment.this.provinceId = provinceId;
                EliteCertificateFragment.this.cityId = cityId;
                EliteCertificateFragment.this.countyId = countyId;
                // The three descriptions are joined with no separator; this is the text shown in
                // the select box and in the confirmation dialog.
                EliteCertificateFragment.this.addressDesc = (provinceDesc + cityDesc + countyDesc);
                ssbAddress.setDesc(addressDesc);
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
            }

            @Override
            public void onCancel() {
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
            }
        });
    }

    /**
     * Sends each result by request code: a chosen common address fills the form, a finished exam
     * reloads the index, and a login result either reloads the index or closes the page when login
     * did not happen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty extra or no data leaves the form unchanged.
        if (requestCode == 1999) {
            if (data != null) {
                String commonAddressJson = data.getStringExtra("choose_address_info");
                if (!TextUtils.isEmpty(commonAddressJson)) {
                    BXSalesUserCommonlyUsedAddress commonAddress = BXSalesUserCommonlyUsedAddress.createFrom(commonAddressJson);
                    fillCommonAddress(commonAddress);
                }
            }
        } else if (requestCode == 1666) {
            getPresenter().requestExamCertificate(false);
        } else if (requestCode == 1001 && resultCode == 1002 && data != null) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                getPresenter().requestExamCertificate(false);
            } else {
                getActivity().finish();
            }
        }
    }

    /**
     * The loading state comes from setLoading in onViewCreated, so this callback and showContent
     * do nothing.
     */
    @Override
    public void showLoading(boolean pullToRefresh) {
    }

    @Override
    public void showContent() {
    }

    /**
     * An RpcApiError with return code 3 also opens the login screen for a result. Every error
     * shows the error view, and its retry action reloads with pullToRefresh false.
     */
    @Override
    public void showError(Throwable error, boolean pullToRefresh) {
        if (error instanceof RpcApiError) {
            RpcApiError rpcApiError = (RpcApiError) error;
            if (rpcApiError.getReturnCode() == 3) {
                LoginNavigator.jumpToForResult(this);
            }
        }
        setLoadDataError(null, v -> loadData(false));
    }

    /**
     * Shows the loading view and starts the first load. This relies on the presenter having been
     * set before the view is created.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLoading(null);
        presenter.requestExamCertificate(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.imv_certificate_collapse_expand:
                toggleCertificateHeader();
                break;
            default:
                break;
        }
    }

    /**
     * Unregisters from EventBus, matching the registration made in initializeVariable.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only the "GOOD_COLUMN" event reloads the index; any other
     * value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourseRefreshEvent event) {
        switch (event.getRefreshEvent()) {
            case "GOOD_COLUMN":
                getPresenter().requestExamCertificate(false);
                break;
            default:
                break;
        }
    }

    /**
     * Every EliteCertificateRefreshEvent reloads the index without the pull-to-refresh flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEliteCertificate(EliteCertificateRefreshEvent event) {
        getPresenter().requestExamCertificate(false);
    }
}

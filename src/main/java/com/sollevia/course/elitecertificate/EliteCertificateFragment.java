/*
 * Shows the signed-in user's elite-certificate progress and drives each action that belongs to the
 * current stage: buying courses, starting the exam, asking for a reminder, and submitting or
 * viewing the postal address for the certificate. The presenter loads a BXPayCourseExamIndex and
 * hands it back through setData. bindExamIndex writes the header texts, and renderExamStatus picks
 * the panels, step and listeners from the index's status. User actions call presenter requests.
 * Their results come back through refreshExamNotice, refreshAddressSubmitResult, onActivityResult
 * and EventBus events, and these usually reload the index so the screen is rebuilt from the new
 * status. Fields hold state across these calls: in-flight flags, the chosen region ids and the
 * header's expanded state.
 */
package com.sollevia.course.elitecertificate;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamAddress;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamIndex;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.classicalcourseexam.ClassicalCourseExamActivity;
import com.sollevia.course.coursedetail.CourseRefreshEvent;
import com.sollevia.course.elitecertificate.view.EliteCertificateStepView;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.db.dao.AddressDaoImpl;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.commonaddress.AddressSelectDialogFragment;
import com.sollevia.module.ui.commonaddress.AddressSelectListener;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.tipsview.TipsItem;
import com.sollevia.view.tipsview.WYTipsBottomSheet;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EliteCertificateFragment extends BaseMvpFragment<EliteCertificateView, EliteCertificatePresenter> implements EliteCertificateView {

    /**
     * ButterKnife.bind in onContentViewCreated fills every view field below, so no code may touch
     * them before that call.
     */
    @BindView(R2.id.cl_ec_header)
    ConstraintLayout clEcHeader;
    @BindView(R2.id.ll_focus)
    LinearLayout llFocus;
    @BindView(R2.id.imv_honor_certificate)
    ImageView imvHonorCertificate;
    @BindView(R2.id.imv_certificate_collapse_expand)
    ImageView imvCertificateCollapseExpand;
    @BindView(R2.id.tv_certificate_name)
    TextView tvCertificateName;
    @BindView(R2.id.tv_certificate_winner_name)
    TextView tvCertificateWinnerName;
    @BindView(R2.id.view_ec_step)
    EliteCertificateStepView ecStepView;
    @BindView(R2.id.btn_beginning_exam)
    BxsCommonButton btnBeginningExam;
    @BindView(R2.id.cl_after_exam)
    ConstraintLayout clAfterExam;
    @BindView(R2.id.cl_not_obtained_certificate)
    ConstraintLayout clNotObtainedCertificate;
    @BindView(R2.id.cl_certificate_post_address)
    ConstraintLayout clCertificatePostAddress;
    @BindView(R2.id.btn_address_info_submit)
    BxsCommonButton btnAddressInfoSubmit;
    @BindView(R2.id.btn_exam_notice)
    BxsCommonButton btnExamNotice;
    @BindView(R2.id.ll_obtain_real_certificate)
    LinearLayout llObtainRealCertificate;
    @BindView(R2.id.btn_copy)
    BxsCommonButton btnCopy;
    @BindView(R2.id.seb_certificate_name)
    SingleEditBox sebCertificateName;
    @BindView(R2.id.seb_receiver_name)
    SingleEditBox sebReceiverName;
    @BindView(R2.id.seb_receiver_phone)
    SingleEditBox sebReceiverPhone;
    @BindView(R2.id.tv_receiver_info)
    TextView tvReceiverInfo;
    @BindView(R2.id.tv_common_address)
    TextView tvCommonAddress;
    @BindView(R2.id.seb_address)
    SingleEditBox sebAddress;
    @BindView(R2.id.seb_address_detail)
    SingleEditBox sebAddressDetail;
    @BindView(R2.id.ll_course_container)
    LinearLayout llCourseContainer;
    @BindView(R2.id.tv_ec_name)
    TextView tvEcName;
    @BindView(R2.id.tv_ec_description)
    TextView tvEcDescription;
    @BindView(R2.id.tv_ec_status)
    TextView tvEcStatus;
    @BindView(R2.id.tv_obtain_score)
    TextView tvObtainScore;
    @BindView(R2.id.tv_obtain_status)
    TextView tvObtainStatus;
    @BindView(R2.id.if_get_certificate)
    IconFont ifGetCertificate;
    @BindView(R2.id.tv_certificate_number_and_date)
    TextView tvCertificateNumberAndDate;
    @BindView(R2.id.tv_receiver_name_phone)
    TextView tvReceiverNamePhone;
    @BindView(R2.id.tv_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R2.id.tv_next_exam_time)
    TextView tvNextExamTime;
    @BindView(R2.id.line_view_1)
    View lineView1;
    @BindView(R2.id.view_gradient_line)
    View gradientLineView;
    @BindView(R2.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R2.id.cl_certificate_container)
    ConstraintLayout clCertificateContainer;
    @BindView(R2.id.ns_container)
    NestedScrollView nsContainer;

    /**
     * Dagger injects this in injectDependencies. createPresenter reads it, so injection has to
     * happen first.
     */
    @Inject Provider<EliteCertificatePresenter> presenterProvider;

    /**
     * Set to the host activity in initializeVariable. Used for navigation, dialogs, the address
     * lookup and dp conversion.
     */
    private Context context;
    private EliteCertificatePresenter presenter;
    /**
     * Created in initCourseList. renderExamStatus refills it, and onCourseItemClick indexes into
     * it by position.
     */
    private CommonRvAdapter<BXExcellentCoursePayCourse> courseAdapter;

    /**
     * The three region ids stay null until a region is picked in the address dialog or copied from
     * a common address. submitAddress refuses to go on unless all three are set.
     */
    private Long provinceId;
    private Long cityId;
    private Long countyId;
    /**
     * Display text for the chosen region. It is shown in the address box and put into the confirm
     * dialog's message. It is not rebuilt from the ids when the message is made.
     */
    private String addressText;
    // 考试用户ID
    private Long examUserId;
    // 证书是否展开
    private boolean isExpand = true;
    // 是否正在设置考试提醒
    private boolean isSettingExamNotice = false;
    // 是否正在提交地址
    private boolean isSubmitting = false;

    /**
     * Takes no arguments. All data is loaded later by the presenter.
     */
    public static Fragment newInstance() {
        return new EliteCertificateFragment();
    }

    /**
     * Callback for the address submit request. It clears isSubmitting whether or not the submit
     * worked, so a failed submit can be tried again.
     */
    @Override
    public void refreshAddressSubmitResult(boolean success) {
        // On success, reload the exam index so renderExamStatus redraws the screen for the new
        // server status.
        if (success) {
            getPresenter().requestExamCertificate(false);
        }
        isSubmitting = false;
    }

    /**
     * Callback for the reminder request. isSettingExamNotice is always cleared, so after a failure
     * the button still works and can send again.
     */
    @Override
    public void refreshExamNotice(boolean success) {
        if (success) {
            // The reminder is now set. Removing the listener stops further taps from sending new
            // requests, and the button switches to its highlighted style.
            this.btnExamNotice.setOnClickListener(null);
            setExamNoticeButton(true);
        }
        isSettingExamNotice = false;
    }

    /**
     * The presenter's data callback. A null index leads to the empty view inside bindExamIndex.
     */
    @Override
    public void setData(BXPayCourseExamIndex data) {
        bindExamIndex(data);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * Opens the login page with no result expected. Compare showError, which starts login for a
     * result.
     */
    @Override
    public void showLoginPage() {
        LoginRouter.LoginRoute.postcard().navigation(context);
    }

    /**
     * Both retention hooks return false, so the base class does not keep this instance across
     * configuration changes.
     */
    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_elite_certificate;
    }

    /**
     * Binding must happen before initCourseList and initHeaderCollapse, because both use bound
     * views.
     */
    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);
        initCourseList();
        initHeaderCollapse();
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // The host activity is captured before injection, since later code uses it as the Context.
        context = getActivity();
        injectDependencies();
        // Paired with the unregister in onDestroyView. The @Subscribe methods below only get
        // events between these two calls.
        EventBus.getDefault().register(EliteCertificateFragment.this);
    }

    /**
     * Builds the Dagger component from the host's ActivityComponent and injects presenterProvider
     * into this fragment.
     */
    protected void injectDependencies() {
        DaggerEliteCertificateComponent.builder()
                .eliteCertificateModule(new EliteCertificateModule())
                .activityComponent(getComponent(ActivityComponent.class))
                .build()
                .inject(this);
    }

    /**
     * Back arrow finishes the host activity. Returning true tells the base class that a title bar
     * was set up.
     */
    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.elite_certificate_title);
        return true;
    }

    /**
     * Handles three request codes. 1666 is the exam started by navigateToExam, and 1999 is the
     * common address list opened by requestLogin. For the 1001/1002 pair, a missing intent is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1002) {
            if (data == null) {
                return;
            }
            // A result without a true isLogin extra closes the whole screen, because the page
            // cannot load without a signed-in user.
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (!isLogin) {
                getActivity().finish();
                return;
            }
            getPresenter().requestExamCertificate(false);
        } else if (requestCode == 1666) {
            // Coming back from the exam reloads the index whatever the result code is, so a
            // finished exam shows up at once.
            getPresenter().requestExamCertificate(false);
        } else if (requestCode == 1999) {
            if (data == null) {
                return;
            }
            // The chosen address comes back as a string extra. createFrom turns it into an address
            // object, and fillAddressForm copies it into the form. An empty extra leaves the form
            // as it is.
            String chooseAddressInfo = data.getStringExtra("choose_address_info");
            if (!TextUtils.isEmpty(chooseAddressInfo)) {
                BXSalesUserCommonlyUsedAddress address = BXSalesUserCommonlyUsedAddress.createFrom(chooseAddressInfo);
                fillAddressForm(address);
            }
        }
    }

    /**
     * Any failure shows the error view with a retry button that calls loadData(false). If the
     * failure is an RpcApiError with return code 3, login for a result is also started.
     */
    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        if (e instanceof RpcApiError) {
            int returnCode = ((RpcApiError) e).getReturnCode();
            if (returnCode == 3) {
                LoginRouter.LoginRoute.loginForResult(this);
            }
        }
        setLoadDataError(null, this::onRetryClick);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    /**
     * Fails fast with a NullPointerException when injection has not run, instead of returning a
     * null presenter.
     */
    @Override
    public EliteCertificatePresenter createPresenter() {
        if (presenterProvider != null) {
            return presenterProvider.get();
        } else {
            throw new NullPointerException("provider is null! dagger failed ?");
        }

    }

    @Override
    public EliteCertificateView getMvpView() {
        return this;
    }

    @Override
    public void setPresenter(EliteCertificatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public EliteCertificatePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * Used by the retry button. pullToRefresh is passed straight through to the presenter.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        getPresenter().requestExamCertificate(pullToRefresh);
    }

    /**
     * Shows the loading state, then asks for the first load. The presenter is read from the field
     * that setPresenter filled.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLoading(null);
        this.presenter.requestExamCertificate(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(EliteCertificateFragment.this);
    }

    /**
     * Any EliteCertificateHelper event posted on the bus reloads the index on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEliteCertificate(EliteCertificateHelper helper){
        getPresenter().requestExamCertificate(false);
    }

    /**
     *  课程刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourseRefreshEvent event) {
        // Only the "GOOD_COLUMN" refresh event reloads the index, and all other values are
        // ignored. A null string would make the switch throw, so events must carry a value.
        String string = event.getRefreshEvent();
        switch (string) {
            case "GOOD_COLUMN":
                getPresenter().requestExamCertificate(false);
            break;
        }
    }

    private void onCollapseClick(View view) {
        toggleHeaderCollapse();
    }

    private void onSubmitAddressClick(View view) {
        submitAddress();
    }

    /**
     * rule is the exam rule captured in bindExamIndex, so the sheet shows the rule from the most
     * recent load.
     */
    private void onGetCertificateClick(String rule, View view) {
        showExamRuleSheet(rule);
        BxsStatsUtils.recordClickEvent(this.tag, "get");
    }

    /**
     * The flag is set before the request goes out and cleared only in refreshExamNotice.
     * examUserId comes from the last renderExamStatus.
     */
    private void onExamNoticeClick(View view) {
        // 防止多次点击发起多次请求
        if (!isSettingExamNotice) {
            isSettingExamNotice = true;
            this.presenter.requestExamNotice(this.examUserId);
            BxsStatsUtils.recordClickEvent(this.tag, "remind");
        }
    }

    /**
     * In spite of its name, requestLogin opens the common address list for result code 1999, which
     * then fills the form.
     */
    private void onCommonAddressClick(View view) {
        requestLogin();
    }

    private void initHeaderCollapse() {
        imvCertificateCollapseExpand.setOnClickListener(this::onCollapseClick);
    }

    /**
     * position indexes the adapter's full list. The click is recorded with the course id, and then
     * the course's detail URL is opened through the scheme router.
     */
    private void onCourseItemClick(View view, int position) {
        BXExcellentCoursePayCourse item = this.courseAdapter.getAllList().get(position);
        Long id = item.getPayCourseId();
        BxsStatsUtils.recordClickEvent(this.tag, "list", String.valueOf(id));
        BxsScheme.bxsSchemeJump(context, item.getCourseDetailUrl());
    }

    private void onExamRuleClick(String rule, View view) {
        // 开始考试弹框
        showBeginExamDialog(rule);
    }

    /**
     * btn is true only for the positive button. isSubmitting is set only once a submit is really
     * sent, so cancelling the dialog leaves the form open for another try.
     */
    private void onAddressConfirmed(BXPayCourseExamAddress address, boolean btn) {
        if (btn) {
            this.presenter.requestSubmitAddressInfo(address);
            isSubmitting = true;
        }
    }

    /**
     * Retry reloads without pull-to-refresh.
     */
    private void onRetryClick(View view) {
        loadData(false);
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    private void initCourseList() {
        // canScrollVertically returns false, so the RecyclerView never scrolls itself and vertical
        // scrolling is left to its scrolling ancestors.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvCourse.setLayoutManager(layoutManager);
        // The adapter is kept in courseAdapter, which renderExamStatus refills and
        // onCourseItemClick reads.
        rvCourse.setAdapter(courseAdapter =  new CommonRvAdapter<>(context, R.layout.item_ec_course));
        courseAdapter.setOnItemClickListener(this::onCourseItemClick);
    }

    /**
     * 展开或收起授证头部
     */
    private void toggleHeaderCollapse() {
        // The toggle is disabled for the whole run and enabled again in onAnimationEnd. A second
        // tap therefore cannot start an animation with a stale rawHeight or isExpand.
        imvCertificateCollapseExpand.setEnabled(false);
        // Heights are computed from the height at the start, so each run changes the header by
        // exactly one distance.
        int rawHeight = clEcHeader.getHeight();
        // Both the collapse and the expand move the header by 112dp, converted to pixels.
        float distance = DensityUtils.dp2px(context, 112f);

        // The arrow moves this fraction of the header's change in height, so it travels a little
        // less than the edge it follows.
        float translationYRate = 0.83928573f; // 箭头上下移动
        // 控制动画
        ValueAnimator animator = ValueAnimator.ofFloat(isExpand ? -distance : distance).setDuration(400);

        // 头部的布局参数
        ViewGroup.LayoutParams clLp = clEcHeader.getLayoutParams();
        // 蒙版的透明度
        animator.addUpdateListener(animation -> this.onCollapseAnimationUpdate(distance, translationYRate, clLp, rawHeight, animation));
        // 动画取反
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // isExpand flips only at the end. onCollapseAnimationUpdate reads it on every
                // frame to pick the formula, so flipping it earlier would reverse the animation
                // partway through.
                isExpand = !isExpand;
                imvCertificateCollapseExpand.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // ofFloat with one value runs from 0 to that value: from 0 to -distance when collapsing,
        // and from 0 to +distance when expanding.
        animator.start();
    }

    /**
     * Maps the animated offset y to the view properties. When collapsing, y runs 0→-d, so alpha =
     * y/d runs 0→-1, the title alpha runs 1→0, rotation runs 0→180, the gradient alpha runs 0→1
     * and the height runs raw→raw-d. When expanding, y runs 0→d, so alpha runs 0→1, the title
     * alpha runs 0→1, rotation runs 180→0, the gradient runs 1→0 and the height runs raw→raw+d.
     */
    private void onCollapseAnimationUpdate(float distance, float translationYRate, ViewGroup.LayoutParams layoutParams, int rawHeight, ValueAnimator animation) {
        float y = (float) animation.getAnimatedValue();
        float alpha = y / distance;
        // Both titles fade together. Adding 1 while collapsing moves the range -1..0 to 1..0.
        tvCertificateName.setAlpha(isExpand?(alpha+1):alpha);
        tvCertificateWinnerName.setAlpha(isExpand?(alpha+1):alpha);
        // 旋转
        float rotation = isExpand? -alpha*180: 180-(alpha*180);
        // The arrow ends upside down when collapsed and upright when expanded, so repeated toggles
        // keep it continuous.
        imvCertificateCollapseExpand.setRotation(rotation);
        // 箭头移动
        imvCertificateCollapseExpand.setTranslationY(isExpand?(translationYRate*y):(translationYRate*(y-distance)));

        // 设置透明度
        float alphaCol = isExpand? -alpha: (1-alpha);
        // Logs the gradient alpha on every animation frame.
        LogUtils.e(tag, "alpha = " + alphaCol);
        gradientLineView.setAlpha(alphaCol);

        // 设置高度
        layoutParams.height = (int) (rawHeight+y);
        // Changing layoutParams.height has no effect until a new layout pass is requested.
        clEcHeader.requestLayout();
    }

    /**
     * 已设置考试提醒，点击不做处理
     */
    private static void ignoreClick(View view) {

    }

    /**
     * 设置高亮和非高亮
     *
     * @param hasSet 是否已设置考试提醒
     */
    private void setExamNoticeButton(boolean hasSet) {
        // The background is cast to ButtonBackground, so the button's background must be that type
        // or this throws.
        if (hasSet) {
            ButtonBackground buttonBackground = (ButtonBackground) this.btnExamNotice.getBackground();
            buttonBackground.setBgData(getResources().getColorStateList(R.color.bxs_color_white));
            buttonBackground.setStrokeData(SizeUtils.dp2px(0.5f), getResources().getColorStateList(R.color.bxs_btn_bg_yellow_selector));
            this.btnExamNotice.setTextColor(getResources().getColor(R.color.color_ff9900));
            this.btnExamNotice.setText(R.string.course_exam_set_remind);
        } else {
            ((ButtonBackground) this.btnExamNotice.getBackground()).setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_yellow_selector));
            this.btnExamNotice.setTextColor(getResources().getColor(R.color.bxs_color_white));
            this.btnExamNotice.setText(R.string.course_exam_remind);
        }
    }

    /**
     * 设置证书的获取状态
     *
     * @param hasObtain true-已领取， false-未领取
     */
    private void setObtainStatus(boolean hasObtain) {
        // The certificate number and date line is shown only once the certificate is obtained.
        if (hasObtain) {
            this.tvObtainStatus.setText(R.string.elite_certificate_already_obtain);
            this.tvObtainStatus.setBackgroundResource(R.drawable.bg_course_exam_obtain_certificate);
            this.tvObtainStatus.setTextColor(getResources().getColor(R.color.bxs_color_white));
            this.tvCertificateNumberAndDate.setVisibility(View.VISIBLE);
        } else {
            this.tvObtainStatus.setText(R.string.elite_certificate_un_obtain);
            this.tvObtainStatus.setBackgroundResource(R.drawable.bg_course_exam_unobtain_certificate);
            this.tvObtainStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary));
            this.tvCertificateNumberAndDate.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转常用地址页面（需登录）
     */
    private void requestLogin() {
        // Opens the common address list behind a login check. The chosen address arrives in
        // onActivityResult under code 1999.
        WybxRouter.CommonAddressList.loginForResult(this, 1999);
    }

    /**
     * Shows the single rule text as one tips item under the activity-rule title.
     */
    private void showExamRuleSheet(String rule) {
        List<TipsItem> itemList = new ArrayList<>();
        itemList.add(new TipsItem(null, rule));
        new WYTipsBottomSheet(context, getString(R.string.course_exam_activity_rule), itemList).show();
    }

    /**
     * Copies the tracking number and confirms it with a toast. The view argument is not used.
     */
    private void copyMailNumber(String mailNumber, View view) {
        ClipboardUtils.copyText(mailNumber);
        BxsToastUtils.showShortToast(getString(R.string.course_copy_success));
    }

    /**
     * 设置开始考试按钮的状态
     */
    private void setBeginningExamEnabled(boolean enable) {
        // Disabled only for courses not yet bought. The buy-not-exam branch enables it and adds
        // its listener.
        this.btnBeginningExam.setEnabled(enable);
    }

    /**
     * simple is the dialog's button flag. Only the positive button starts the exam, with request
     * code 1666 so its result triggers a reload.
     */
    private void navigateToExam(boolean simple) {
        if (simple) {
            startActivityForResult(ClassicalCourseExamActivity.intent(context), 1666);
        }
    }

    /**
     * 开始考试弹框
     */
    private void showBeginExamDialog(String certificateRule) {
        // certificateRule is the exam-start info, shown as the dialog body.
        CommonDialog.createBuilder(getContext())
                .setTitle(getResources().getString(R.string.course_exam_beginning_title))
                .setContent(certificateRule)
                .setNegativeBtn(getResources().getString(R.string.course_common_dialog_btn_cancel))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setPositiveBtn(getResources().getString(R.string.course_common_dialog_btn_ok))
                .setPositiveColor(getResources().getColor(R.color.color_508cee))
                .setBtnListener(this::navigateToExam)
                .create()
                .show();
    }

    /**
     * Checks the form in a fixed order, and the first failure shows a toast and stops. If every
     * check passes, it builds the request and asks for confirmation, while the actual submit
     * happens in onAddressConfirmed.
     */
    private void submitAddress() {
        // Blocks new submits while one is in flight. The flag is set after confirmation and
        // cleared in refreshAddressSubmitResult.
        if (isSubmitting) {
            return;
        }
        BXPayCourseExamAddress address = new BXPayCourseExamAddress();
        BXSalesUserCommonlyUsedAddress addressInfo = new BXSalesUserCommonlyUsedAddress();
        // Spaces are removed before the length checks, so "123 4567 8901" counts as 11 characters
        // and passes the minimum.
        String phone = this.sebReceiverPhone.getEditContent().replace(" ", "");
        // Newlines are removed from the name and the detail address. The certificate name is used
        // as typed.
        String contacts = this.sebReceiverName.getEditContent().replace("\n", "");
        String certificateName = this.sebCertificateName.getEditContent();
        String address_fragment = this.sebAddressDetail.getEditContent().replace("\n", "");

        // The certificate name must be 2 to 16 characters long. The receiver name has the same
        // range and its own messages below.
        if (TextUtils.isEmpty(certificateName) || certificateName.length() < 2) {
            BxsToastUtils.showShortToast(R.string.course_exam_certificate_name_min_size);
            return;
        }
        if (certificateName.length() > 16) {
            BxsToastUtils.showShortToast(R.string.course_exam_certificate_name_max_size);
            return;
        }
        if (TextUtils.isEmpty(contacts)) {
            BxsToastUtils.showShortToast(R.string.course_exam_receiver_name_null);
            return;
        }
        if (contacts.length() < 2) {
            BxsToastUtils.showShortToast(R.string.course_exam_certificate_receiver_name_min_size);
            return;
        }
        if (contacts.length() > 16) {
            BxsToastUtils.showShortToast(R.string.course_exam_certificate_receiver_name_max_size);
            return;
        }
        // The phone number must be non-empty and at least 11 characters. After that, the edit
        // box's own validator must accept it. That validator is set in initFormDefaults, and when
        // it fails, this method returns without showing any toast of its own.
        if (TextUtils.isEmpty(phone)) {
            BxsToastUtils.showShortToast(R.string.course_exam_phone_number_null);
            return;
        }
        if (phone.length() < 11) {
            BxsToastUtils.showShortToast(R.string.course_common_address_edit_phone_tips_error);
            return;
        }
        if (!this.sebReceiverPhone.checkValidity()) {
            return;
        }
        // All three region ids are needed. They come from the region dialog or from a chosen
        // common address.
        if (provinceId == null || cityId == null || countyId == null) {
            BxsToastUtils.showShortToast(R.string.course_exam_select_address);
            return;
        }
        // The detail address must be 5 to 50 characters after newlines are removed.
        if (TextUtils.isEmpty(address_fragment)) {
            BxsToastUtils.showShortToast(R.string.course_exam_address_detail_null);
            return;
        }
        if (address_fragment.length() < 5) {
            BxsToastUtils.showShortToast(R.string.course_exam_address_detail_min_size);
            return;
        }
        if (address_fragment.length() > 50) {
            BxsToastUtils.showShortToast(R.string.course_exam_address_detail_max_size);
            return;
        }

        // The cleaned values go into the address object. The shown code does not write addressText
        // into it; it only appears in the confirm message.
        addressInfo.setProvince(provinceId);
        addressInfo.setCity(cityId);
        addressInfo.setCounty(countyId);
        addressInfo.setContacts(contacts);
        addressInfo.setMobile(phone);
        addressInfo.setAddress(address_fragment);
        address.setCertificateName(certificateName);
        address.setUserCommonlyUsedAddress(addressInfo);
        address.setExamUserId(examUserId);
        // Nothing is sent yet. The confirm dialog decides whether onAddressConfirmed submits.
        bindExamIndexAddressConfirm(address);
    }

    /**
     * 地址信息确认弹框
     */
    private void bindExamIndexAddressConfirm(BXPayCourseExamAddress address) {
        BXSalesUserCommonlyUsedAddress addressInfo = address.getUserCommonlyUsedAddress();
        String certificateName = address.getCertificateName();
        // The format string receives five values in order: certificate name, contact, mobile,
        // region text, and detail address.
        String message = String.format(Locale.getDefault()
                , getString(R.string.course_exam_confirm_address_content)
                , certificateName
                , addressInfo.getContacts()
                , addressInfo.getMobile()
                , addressText
                , addressInfo.getAddress());
        // The lambda captures this address object, so confirming sends exactly what was checked,
        // even if the form changes later.
        CommonDialog.createBuilder(getContext())
                .setTitle(getResources().getString(R.string.course_exam_confirm_address_info))
                .setContent(message)
                .setNegativeBtn(getResources().getString(R.string.course_common_dialog_btn_cancel))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setPositiveBtn(getResources().getString(R.string.course_common_dialog_btn_ok))
                .setPositiveColor(getResources().getColor(R.color.color_508cee))
                .setBtnListener(btn -> onAddressConfirmed(address, btn))
                .create()
                .show();
    }

    /**
     * 展示选择地址
     */
    private void showAddressSelectDialog() {
        // Pre-selects the current ids, which may be null, so the picker opens on the last choice.
        AddressSelectDialogFragment addressSelectDialogFragment = AddressSelectDialogFragment.getInstance(provinceId, cityId, countyId);
        // Only a full province, city and county choice is used. Partial selections are ignored.
        addressSelectDialogFragment.show(getChildFragmentManager(), "", new AddressSelectListener() {
            @Override
            public void onAddressSelect(String provinceName, String cityName) {

            }

            @Override
            public void onAllSelected(Long provinceId, Long cityId, Long countyId, String provinceName, String cityName, String countyName) {
                // 所在地址
                EliteCertificateFragment.this.provinceId = provinceId;
                EliteCertificateFragment.this.cityId = cityId;
                EliteCertificateFragment.this.countyId = countyId;
                // The names are joined with no separator. For example, province "A", city "B" and
                // county "C" give "ABC".
                addressText = provinceName + cityName + countyName;
                EliteCertificateFragment.this.sebAddress.setEditContent(addressText);
                // The dialog is closed by its listener, both after a full selection and on cancel.
                AddressSelectDialogFragment fragment = addressSelectDialogFragment;
                if (fragment != null) {
                    fragment.dismiss();
                }
            }

            @Override
            public void onCancel() {
                AddressSelectDialogFragment fragment = addressSelectDialogFragment;
                if (fragment != null) {
                    fragment.dismiss();
                }
            }
        });
    }

    /**
     * 如果存在授证信息展示授证信息
     */
    private void bindExamIndex(BXPayCourseExamIndex index) {
        // A null index shows the empty view instead of stale content.
        if (index == null) {
            setNoData(null, null);
            return;
        }
        // Leaves the loading or error state before the views are filled.
        setLoadDataSucceed(null);
        // 授证规则
        String certificateRule = index.getExamRule();
        String certificateHolder = index.getName();
        String certificateName = index.getExamName();
        String certificateDescription = index.getStatusInfo();
        String certificateStatus = index.getCertificateInfo();
        // 样式渲染
        renderExamStatus(index);
        // 授证用户姓名
        this.tvCertificateWinnerName.setText(certificateHolder);
        // 授证证书名字
        this.tvCertificateName.setText(certificateName);
        // 考试状态描述
        this.tvEcDescription.setText(certificateDescription);
        // 邮寄证书状态
        this.tvEcStatus.setText(certificateStatus);
        // Each load puts a fresh listener on the info icon that carries the current exam rule.
        this.ifGetCertificate.setOnClickListener(view -> onGetCertificateClick(certificateRule, view));
    }

    /**
     * Copies a saved common address into the form and the region fields. The region text is looked
     * up from the three ids in the local address store, so a later submit uses these ids. Null
     * input changes nothing.
     */
    private void fillAddressForm(BXSalesUserCommonlyUsedAddress addressInfo) {
        if (addressInfo == null) {
            return;
        }
        String address = addressInfo.getAddress();
        String regalName = addressInfo.getContacts();
        String phone = addressInfo.getMobile();
        provinceId = addressInfo.getProvince();
        cityId = addressInfo.getCity();
        countyId = addressInfo.getCounty();
        addressText = AddressDaoImpl.getInstance(context).getAddressByAreaId(provinceId, cityId, countyId);
        this.sebAddress.setEditContent(addressText);
        this.sebReceiverName.setEditContent(regalName);
        this.sebReceiverPhone.setEditContent(phone);
        this.sebAddressDetail.setEditContent(address);
    }

    /**
     * 初始化表单
     */
    private void initFormDefaults() {
        // 手机验证
        this.sebReceiverPhone.setValidatorType(6, false);
        // 设置键盘
        this.sebReceiverPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Scrolls back to the top after the address form is shown.
        this.nsContainer.scrollTo(0, 0);
    }

    /**
     * Chooses the step and the visible panels from the status code. It also records examUserId,
     * which later reminder and submit requests use. Each branch sets its own visibilities, so a
     * reload after a status change redraws the screen fully. An unknown status only hides the
     * course list and the start button.
     */
    private void renderExamStatus(BXPayCourseExamIndex index) {
        int status = index.getStatus();
        String score = index.getScore();
        String examTime = index.getExamTime();
        String certificateId = index.getCertificateId();
        this.examUserId = index.getExamUserId();
        // Not bought: the course list is shown to buy from, and the start button is visible but
        // disabled.
        if (BXPayCourseExamIndex.UN_BUY.equals(status)) {
            // 未购买
            this.ecStepView.setStep(0);
            this.llCourseContainer.setVisibility(View.VISIBLE);
            this.btnBeginningExam.setVisibility(View.VISIBLE);
            this.clAfterExam.setVisibility(View.GONE);
            BXExcellentCoursePayCourseList bxExcellentCourseList = index.getPayCourseList();
            // An empty or missing course list clears the adapter by passing null.
            if (bxExcellentCourseList == null || bxExcellentCourseList.getPayCoursesList() == null || bxExcellentCourseList.getPayCoursesList().size() <= 0) {
                this.courseAdapter.addAllAndNotifyChanged(null, true);
            } else {
                List<BXExcellentCoursePayCourse> list = bxExcellentCourseList.getPayCoursesList();
                this.courseAdapter.addAllAndNotifyChanged(list, true);
            }
            setObtainStatus(false);
            setBeginningExamEnabled(false);
        } else if (BXPayCourseExamIndex.BUY_NOT_EXAM.equals(status)) {
            // 已购买，未考试，等待考试
            this.ecStepView.setStep(1);
            this.llCourseContainer.setVisibility(View.VISIBLE);
            this.btnBeginningExam.setVisibility(View.VISIBLE);
            this.clAfterExam.setVisibility(View.GONE);
            BXExcellentCoursePayCourseList bxExcellentCourseList = index.getPayCourseList();
            if (bxExcellentCourseList == null || bxExcellentCourseList.getPayCoursesList() == null || bxExcellentCourseList.getPayCoursesList().size() <= 0) {
                this.courseAdapter.addAllAndNotifyChanged(null, true);
            } else {
                List<BXExcellentCoursePayCourse> list = bxExcellentCourseList.getPayCoursesList();
                this.courseAdapter.addAllAndNotifyChanged(list, true);
            }
            // Bought but not yet examined: the start button opens a dialog with the exam-start
            // info, and that dialog can launch the exam.
            String certificateRule = index.getExamBeginInfo();
            setBeginningExamEnabled(true);
            this.btnBeginningExam.setOnClickListener(view -> onExamRuleClick(certificateRule, view));
            setObtainStatus(false);
        } else if (BXPayCourseExamIndex.BUY_EXAM_NOT_PASS_NOT_REMAINDER.equals(status)) {
            // 已购买，已考试并未通过，未设置下次考试提醒
            this.ecStepView.setStep(1);
            // Failed with no reminder set: the next exam time and a red score are shown, and the
            // reminder button sends a request.
            this.llCourseContainer.setVisibility(View.GONE);
            this.btnBeginningExam.setVisibility(View.GONE);
            this.clAfterExam.setVisibility(View.VISIBLE);
            this.clNotObtainedCertificate.setVisibility(View.VISIBLE);
            this.llObtainRealCertificate.setVisibility(View.GONE);
            this.clCertificatePostAddress.setVisibility(View.GONE);
            this.llFocus.setVisibility(View.GONE);
            // 下次考试时间
            String nextExamTime = index.getNextExamTime();
            this.tvNextExamTime.setText(nextExamTime);
            setExamNoticeButton(false);
            setObtainStatus(false);
            this.btnExamNotice.setOnClickListener(this::onExamNoticeClick);
            // 考试成绩
            this.tvObtainScore.setText(score);
            this.tvObtainScore.setTextColor(getResources().getColor(R.color.color_f4333c));
            this.tvObtainScore.setVisibility(View.VISIBLE);
        } else if (BXPayCourseExamIndex.BUY_EXAM_NOT_PASS_REMAINDER.equals(status)) {
            // 已购买，已考试并未通过，设置下次考试提醒
            this.ecStepView.setStep(1);
            // Failed with a reminder already set: same layout, but the button is highlighted and
            // its taps are ignored.
            this.llCourseContainer.setVisibility(View.GONE);
            this.btnBeginningExam.setVisibility(View.GONE);
            this.clAfterExam.setVisibility(View.VISIBLE);
            this.clNotObtainedCertificate.setVisibility(View.VISIBLE);
            this.llObtainRealCertificate.setVisibility(View.GONE);
            this.clCertificatePostAddress.setVisibility(View.GONE);
            this.llFocus.setVisibility(View.GONE);
            // 下次考试时间
            String nextExamTime = index.getNextExamTime();
            this.tvNextExamTime.setText(nextExamTime);
            setObtainStatus(false);
            setExamNoticeButton(true);
            this.btnExamNotice.setOnClickListener(EliteCertificateFragment::ignoreClick);
            // 考试结果
            this.tvObtainScore.setText(score);
            this.tvObtainScore.setTextColor(getResources().getColor(R.color.color_f4333c));
            this.tvObtainScore.setVisibility(View.VISIBLE);
        } else if (BXPayCourseExamIndex.BUY_EXAM_PASS_NOT_MAIL.equals(status)) {
            // 已购买，已考试并通过，邮寄证书地址未提交
            this.ecStepView.setStep(2);
            // Passed but no address submitted: the address form is shown. Its listeners for the
            // common address, submit and region picker are attached only in this state.
            this.llCourseContainer.setVisibility(View.GONE);
            this.btnBeginningExam.setVisibility(View.GONE);
            this.clAfterExam.setVisibility(View.VISIBLE);
            this.clNotObtainedCertificate.setVisibility(View.GONE);
            this.llObtainRealCertificate.setVisibility(View.GONE);
            this.clCertificatePostAddress.setVisibility(View.VISIBLE);
            this.llFocus.setVisibility(View.VISIBLE);
            // 已领取，显示领取证书时间
            setObtainStatus(true);
            // 证书编号 与 时间
            String formatText = String.format(Locale.getDefault(), "%1$s  %2$s", certificateId, examTime);
            // The certificate id and exam time are joined with two spaces.
            this.tvCertificateNumberAndDate.setText(formatText);

            // 默认使用当前用户姓名作为证书名字
            BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            // Pre-fills the certificate name with the current user's name when one exists.
            // Clearing focus keeps the keyboard from opening.
            if (salesUser != null && !TextUtils.isEmpty(salesUser.getName())) {
                String user = salesUser.getName();
                this.sebCertificateName.setEditContent(user);
                this.sebCertificateName.clearFocus();
            }
            initFormDefaults();
            // 选择常用地址
            this.tvCommonAddress.setOnClickListener(this::onCommonAddressClick);
            // 提交地址信息
            this.btnAddressInfoSubmit.setOnClickListener(this::onSubmitAddressClick);
            // 选择所在地区
            this.sebAddress.setOnClickListener(this::onAddressClick);
            // 展示考试成绩
            this.tvObtainScore.setText(score);
            // A passed score is shown in a different colour from the red used for failed scores.
            this.tvObtainScore.setTextColor(getResources().getColor(R.color.color_ff9900));
            this.tvObtainScore.setVisibility(View.VISIBLE);
        } else if (BXPayCourseExamIndex.BUY_EXAM_PASS_MAIL.equals(status)) {
            // 已购买，已考试并通过，邮寄证书地址提交
            this.ecStepView.setStep(3);
            // Address submitted: shows the certificate holder, receiver and address. A copy button
            // appears only when there is a tracking number.
            this.llCourseContainer.setVisibility(View.GONE);
            this.btnBeginningExam.setVisibility(View.GONE);
            this.clAfterExam.setVisibility(View.VISIBLE);
            this.clNotObtainedCertificate.setVisibility(View.GONE);
            this.llObtainRealCertificate.setVisibility(View.VISIBLE);
            this.clCertificatePostAddress.setVisibility(View.GONE);
            this.llFocus.setVisibility(View.GONE);
            // 已领取，显示领取证书时间
            setObtainStatus(true);
            // 证书编号 与 时间
            String formatText = String.format(Locale.getDefault(), "%1$s %2$s", certificateId, examTime);
            // Here the id and time are joined with a single space.
            this.tvCertificateNumberAndDate.setText(formatText);
            // 获取邮寄地址
            BXSalesUserCommonlyUsedAddress userAddress = index.getUsedAddress();
            // The address is read without a null check, so this status needs getUsedAddress to be
            // present.
            String phoneNumber = userAddress.getMobile();
            String reginalName = userAddress.getContacts();
            // These locals have the same names as the form fields, so this branch does not change
            // the stored region ids or addressText.
            Long provinceId = userAddress.getProvince();
            Long cityId = userAddress.getCity();
            Long countyId = userAddress.getCounty();
            String addr = userAddress.getAddress();
            String mailNumber = index.getMailNumber();
            // Region names are looked up from the ids and then joined with the detail address,
            // with no separator.
            String addressText = AddressDaoImpl.getInstance(context).getAddressByAreaId(provinceId, cityId, countyId);
            // 姓名
            String certificateHolder = index.getName();
            this.tvEcName.setText(String.format(Locale.getDefault(), getString(R.string.elite_certificate_holder), certificateHolder));
            // 收件人及其手机号
            this.tvReceiverNamePhone.setText(String.format(Locale.getDefault(), getString(R.string.elite_certificate_receiver), reginalName, phoneNumber));
            this.tvReceiverAddress.setText(String.format(Locale.getDefault(), "%1$s%2$s", addressText, addr));
            if (!TextUtils.isEmpty(mailNumber)) {
                this.btnCopy.setVisibility(View.VISIBLE);
                // 复制快递单号信息
                this.btnCopy.setOnClickListener((view) -> this.copyMailNumber(mailNumber, view));
            } else {
                this.btnCopy.setVisibility(View.GONE);
            }
            // The score is hidden once the certificate has been mailed.
            this.tvObtainScore.setVisibility(View.GONE);
        } else {
            // 异常
            this.btnBeginningExam.setVisibility(View.GONE);
            // For an unknown status, only these two views are hidden, and all others keep whatever
            // the previous render left.
            this.llCourseContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the region picker from the address box. This listener is attached only in the
     * passed-not-mailed state.
     */
    private void onAddressClick(View view) {
        showAddressSelectDialog();
    }
}

/*
 * Shows one live course session, fetched by its uuid, and lets the user sign up for it, watch it
 * or read its state. initVariable reads the uuid from the launching intent, and initData calls
 * loadLiveDetail. A successful response goes to bindLiveInfo, which fills the header, the teacher
 * card and the introduction, chooses the status line from the canceled, signed-up and live-status
 * values, then lets bindEntryButton style the bottom button. Signing up goes through
 * requestSignUp; on success the detail reloads in refresh mode, so the same binding code redraws
 * the new state. liveId and btnJumpUrl carry values from binding to the click handlers.
 */
package com.sollevia.course.easycourse.signup;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.constant.PhaseCodes;
import com.sollevia.bxs.model.excellentCourse.BXEClassLive;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacherDetail;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi2;
import com.sollevia.course.easycourse.RecommendTeacherDetailActivity;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;

import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class EasyCourseLiveSignUpDetailActivity extends BaseActivity{

    /**
     * initVariable reads the uuid back under the same KEY_LIVE_UUID key, so this intent is the way
     * to pass the session to open.
     */
    public static Intent intent(Context context, Long liveUuid) {
        Intent intent = new Intent(context, EasyCourseLiveSignUpDetailActivity.class);
        intent.putExtra(KEY_LIVE_UUID, liveUuid);
        return intent;
    }

    private static final String KEY_LIVE_UUID = "extra_key_live_uuid";

    @BindView(R2.id.btn_live_entry_status) BxsCommonButton btnLiveEntryStatus;
    @BindView(R2.id.cl_teacher) ConstraintLayout clTeacher;
    @BindView(R2.id.imv_course_icon) ImageView imvCourseIcon;
    @BindView(R2.id.imv_head_icon) ImageView imvHeadIcon;
    @BindView(R2.id.ll_bottom_button_container) LinearLayout llBottomButtonContainer;
    @BindView(R2.id.ll_introduce_empty_layout) LinearLayout llIntroduceEmptyLayout;
    @BindView(R2.id.ll_live_introduce) LinearLayout llLiveIntroduce;
    @BindView(R2.id.rl_header) RelativeLayout rlHeader;
    @BindView(R2.id.tl_title_container) TableLayout tlTitleContainer;
    @BindView(R2.id.tv_course_start_time) TextView tvCourseStartTime;
    @BindView(R2.id.tv_course_title) TextView tvCourseTitle;
    @BindView(R2.id.tv_join_status) TextView tvJoinStatus;
    @BindView(R2.id.tv_live_introduce) TextView tvLiveIntroduce;
    @BindView(R2.id.tag_live_tag) WyTag tvLiveTag;
    @BindView(R2.id.tv_start_course_people_num) TextView tvStartCoursePeopleNum;
    @BindView(R2.id.tv_teacher_description) TextView tvTeacherDescription;
    @BindView(R2.id.tv_teacher_name) TextView tvTeacherName;

    /**
     * Read from the intent in initVariable and sent to getEClassDetail on every load.
     */
    private Long liveUuid;
    /**
     * Session id taken from the loaded detail; requestSignUp sends this value, not liveUuid.
     */
    private Long liveId;
    /**
     * Scheme URL from the last loaded detail, opened by onJumpClick when the watch button is
     * tapped.
     */
    private String btnJumpUrl;
    private Context context;

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_easy_course_live_sign_up_detail;
    }

    @Override
    public void initData() {
        loadLiveDetail(false);
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        context = this;
        Intent intent = getIntent();
        if (intent != null) {
            // getLongExtra returns 0 when the extra is absent, so liveUuid is non-null whenever an
            // intent exists; with no intent it stays null.
            liveUuid = intent.getLongExtra(KEY_LIVE_UUID, 0);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.title_bar_center_easy_course_sign_up_detail);
        return true;
    }


    private void onSignUpClick(View view) {
        // Only bindEntryButton attaches this handler, and it runs after bindLiveInfo has set
        // liveId, so the id sent comes from the latest detail.
        requestSignUp(liveId);
    }

    private void onJumpClick(View view) {
        BxsScheme.bxsSchemeJump(context, btnJumpUrl);
    }

    private void onBackClick(View view) {
        finish();
    }
    
    /**
     * All response fields are read up front, and liveId and btnJumpUrl are stored before any view
     * changes, so the click handlers always see values from this response.
     */
    private void bindLiveInfo(BXEClassLive eClassLive) {
        String title = eClassLive.getTitle();
        String coverImg = eClassLive.getCoverImg();
        Integer liveStatus = eClassLive.getLiveStatus();
        String startTime = eClassLive.getStartTime();
        Integer startThresholdNum = eClassLive.getStartThresholdNum();
        boolean canceled = eClassLive.getCanceled();
        String liveCancelReason = eClassLive.getLiveCancelReason();
        boolean signUp = eClassLive.getSignUp();
        Integer signUpNum = eClassLive.getSignUpNum();
        btnJumpUrl = eClassLive.getBtnJumpUrl();
        liveId = eClassLive.getId();
        BXMeetingTrainingTeacherDetail teacherDetail = eClassLive.getTeacherDetail();
        String liveIntroduction = eClassLive.getLiveIntroduction();

        // An empty or null introduction shows the empty layout and hides the text; otherwise the
        // reverse. The "" fallback keeps null away from Html.fromHtml, which renders the markup.
        llIntroduceEmptyLayout.setVisibility(TextUtils.isEmpty(liveIntroduction) ? View.VISIBLE : View.GONE);
        tvLiveIntroduce.setVisibility(TextUtils.isEmpty(liveIntroduction) ? View.GONE : View.VISIBLE);
        tvLiveIntroduce.setText(Html.fromHtml(TextUtils.isEmpty(liveIntroduction) ? "" : liveIntroduction));

        bindTeacher(teacherDetail);
        
        tvCourseTitle.setText(title);
        WYImageLoader.getInstance().display(
                context, 
                coverImg, 
                imvCourseIcon, 
                WYImageOptions.OPTION_BRAND_BXS, 
                new RoundedCornersTransformation(DensityUtils.dp2px(context, 6), 0));
        // The live tag shows only while the status equals PhaseCodes.LIVING; calling equals on the
        // constant copes with a null status.
        tvLiveTag.setVisibility(PhaseCodes.LIVING.equals(liveStatus) ? View.VISIBLE : View.GONE);
        tvCourseStartTime.setText(startTime);
        // A null threshold is shown as 0, so the people-number string never receives null.
        tvStartCoursePeopleNum.setText(String.format(Locale.getDefault(), 
                getString(R.string.easy_course_live_open_people_number), 
                startThresholdNum == null ? 0 : startThresholdNum));
        

        // Canceled shows the cancel reason. Signed up and living shows the sign-up count and hides
        // the threshold. Signed up and finished shows the finished text. Any other signed-up
        // state, and every state without sign-up, shows the count beside the threshold. The bottom
        // container is hidden only when canceled, or when signed up and finished.
        if (!canceled) {
            if (signUp) {
                if (PhaseCodes.LIVING.equals(liveStatus)) {// 直播中
                    // 直播间状态
                    tvStartCoursePeopleNum.setVisibility(View.GONE);
                    tvJoinStatus.setVisibility(View.VISIBLE);
                    tvJoinStatus.setText(String.format(Locale.getDefault(), getString(R.string.easy_course_live_sign_up_people), signUpNum == null ? 0 : signUpNum));
                    // 底部按钮
                    llBottomButtonContainer.setVisibility(View.VISIBLE);
                } else if (PhaseCodes.FINISHED.equals(liveStatus)){// 结束
                    // 直播间状态
                    tvJoinStatus.setVisibility(View.VISIBLE);
                    tvStartCoursePeopleNum.setVisibility(View.GONE);
                    tvJoinStatus.setText(R.string.easy_course_live_finished);
                    tvJoinStatus.setTextColor(getResources().getColor(R.color.bxs_color_accent_dark));
                    // 底部按钮
                    llBottomButtonContainer.setVisibility(View.GONE);
                } else {// 未开播
                    // 直播间状态
                    tvJoinStatus.setVisibility(View.VISIBLE);
                    tvStartCoursePeopleNum.setVisibility(View.VISIBLE);
                    tvJoinStatus.setText(String.format(Locale.getDefault(), getString(R.string.easy_course_live_sign_up_people), signUpNum == null ? 0 : signUpNum));
                    tvJoinStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
                    // 底部按钮
                    llBottomButtonContainer.setVisibility(View.VISIBLE);
                }
            } else {
                // 未报名
                // 直播间状态
                llBottomButtonContainer.setVisibility(View.VISIBLE);
                tvJoinStatus.setVisibility(View.VISIBLE);
                tvStartCoursePeopleNum.setVisibility(View.VISIBLE);
                tvJoinStatus.setText(String.format(Locale.getDefault(), getString(R.string.easy_course_live_sign_up_people), signUpNum == null ? 0 : signUpNum));
                tvJoinStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            }
        } else {
            // 取消
            // 直播间状态
            tvStartCoursePeopleNum.setVisibility(View.VISIBLE);
            tvJoinStatus.setVisibility(View.VISIBLE);
            tvJoinStatus.setText(liveCancelReason);
            tvJoinStatus.setTextColor(getResources().getColor(R.color.bxs_color_accent_dark));
            // 底部按钮
            llBottomButtonContainer.setVisibility(View.GONE);
        }
        // Runs last, so the button uses the same status, sign-up and canceled values that chose
        // the layout above.
        bindEntryButton(liveStatus, signUp, canceled);
    }

    private void bindTeacher(BXMeetingTrainingTeacherDetail teacher) {
        // A null teacher hides the whole card; otherwise the card shows the name, the introduction
        // and a circular avatar, and a tap opens the teacher page by user id.
        if (teacher != null) {
            String name = teacher.getName();
            String headUrl = teacher.getLogoImg();
            String introduction = teacher.getIntroduction();

            tvTeacherName.setText(name);
            tvTeacherDescription.setText(introduction);
            WYImageLoader.getInstance().display(context, headUrl, imvHeadIcon, WYImageOptions.OPTION_HEAD_CIRCLE);

            clTeacher.setOnClickListener(v -> openTeacherDetail(teacher, v));
            clTeacher.setVisibility(View.VISIBLE);
        } else {
            clTeacher.setVisibility(View.GONE);
        }
    }

    private void openTeacherDetail(BXMeetingTrainingTeacherDetail teacher, View v) {
        startActivity(RecommendTeacherDetailActivity.intent(context, teacher.getUserId()));
    }

    private void bindEntryButton(Integer liveStatus, boolean signUp, boolean canceled) {
        // The cast relies on the button's background being a ButtonBackground; setBgData and
        // setStrokeData then restyle that same drawable in place.
        ButtonBackground buttonBackground = (ButtonBackground) btnLiveEntryStatus.getBackground();

        // Canceled hides the button whatever the status. Signed up and living gets the primary
        // style and opens btnJumpUrl. Signed up before the start gets the ghost style and no click
        // listener. Not signed up gets the primary style and calls onSignUpClick. The finished
        // branch leaves the button as it was, and bindLiveInfo hides the bottom container in that
        // case.
        if (canceled) {
            btnLiveEntryStatus.setVisibility(View.GONE);
        } else {
            btnLiveEntryStatus.setVisibility(View.VISIBLE);
            if (signUp) {
                if (PhaseCodes.LIVING.equals(liveStatus)) {// 直播中
                    // 底部按钮样式
                    buttonBackground.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_primary_selector));
                    btnLiveEntryStatus.setTextColor(getResources().getColor(R.color.bxs_color_white));
                    btnLiveEntryStatus.setText(getResources().getString(R.string.easy_course_live_watch));
                    btnLiveEntryStatus.setOnClickListener(this::onJumpClick);
                } else if (PhaseCodes.FINISHED.equals(liveStatus)) {// 结束
                } else {// 未开播
                    // 底部按钮样式
                    buttonBackground.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_ghost_primary_selector));
                    buttonBackground.setStrokeData(SizeUtils.dp2px(0.5f), getResources().getColorStateList(R.color.bxs_color_primary));
                    btnLiveEntryStatus.setTextColor(getResources().getColor(R.color.bxs_color_primary));
                    btnLiveEntryStatus.setText(getResources().getString(R.string.easy_course_live_already_sign_up));
                    // Clearing matters because the same button may still carry onSignUpClick from
                    // an earlier bind, such as the first load before sign-up.
                    btnLiveEntryStatus.setOnClickListener(null);
                }
            } else {// 未报名
                // 底部按钮样式
                buttonBackground.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_primary_selector));
                btnLiveEntryStatus.setTextColor(getResources().getColor(R.color.bxs_color_white));
                btnLiveEntryStatus.setText(getResources().getString(R.string.easy_course_live_detail_sign_up));
                btnLiveEntryStatus.setOnClickListener(this::onSignUpClick);
            }
        }
    }

    private void loadLiveDetail(boolean isRefresh) {
        // isRefresh is false on the first load and on retries, and true after a sign-up. Only the
        // false path shows the loading state and, on failure, the error view with a retry, so a
        // failed refresh leaves the current content on screen.
        if (!isRefresh) {
            setLoading(null);
        }

        manageRpcCall(new ExcellentCourseApi2().getEClassDetail(liveUuid), new ErrorHandlingSubscriber<BXEClassLive>() {
            @Override
            public void onSucceed(BXEClassLive eClassLive) {
                // The views are bound before setLoadDataSucceed(null) is called.
                bindLiveInfo(eClassLive);
                setLoadDataSucceed(null);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (!isRefresh) {
                    setLoadDataError(null, this::retryLoadApi);
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (!isRefresh) {
                    setLoadDataError(null, this::retryLoadHttp);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (!isRefresh) {
                    setLoadDataError(null, this::retryLoadVerify);
                }
            }

            // The three retry handlers behave alike: each starts a fresh non-refresh load, loading
            // state included.
            private void retryLoadApi(View view) {
                loadLiveDetail(false);
            }

            private void retryLoadHttp(View view) {
                loadLiveDetail(false);
            }

            private void retryLoadVerify(View view) {
                loadLiveDetail(false);
            }

        });
    }

    /**
     * Sends the session id, not the uuid; the Integer result is not read, and only success is
     * handled here, while failures go to ErrorHandlingSubscriber's own handling.
     */
    public void requestSignUp(Long id) {
        manageRpcCall(new ExcellentCourseApi2().signUpEClassLive(id), new ErrorHandlingSubscriber<Integer>() {
            @Override
            public void onSucceed(Integer object) {
                // 报名成功
                loadLiveDetail(true);
                BxsToastUtils.showShortToast(R.string.easy_course_sign_up_success);
            }
        });
    }

}

/*
 * Shows one live-class card. onAttachData casts the item to EasyCourseModel, and bindModel reads
 * its live class, caches the two jump URLs and the live id, and sets the cover, title, start time,
 * live tag and status texts. bindModel then calls updateEntryButton, which picks the button's
 * look, label and click handler from the cancelled, signed-up and live-status flags. The click
 * handlers read the cached fields, so they act on the most recently bound class. Quick sign-up is
 * posted as event 1009 with the live id through obtainEvent.
 */
package com.sollevia.course.easycourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.constant.PhaseCodes;
import com.sollevia.bxs.model.excellentCourse.BXEClassLive;
import com.sollevia.course.easycourse.model.EasyCourseModel;
import com.sollevia.course.R2;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;

import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.course.R;

/**
 * 易学首页直播课
 */

public class EasyCourseLiveCourseItem extends ListItem {

    @BindView(R2.id.imv_course_icon)
    ImageView imvCourseIcon;
    @BindView(R2.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R2.id.tv_live_tag)
    TextView tvLiveTag;
    @BindView(R2.id.tv_course_start_time)
    TextView tvCourseStartTime;
    @BindView(R2.id.tv_start_course_people_num)
    TextView tvStartCoursePeopleNum;
    @BindView(R2.id.btn_live_status)
    BxsCommonButton btnLiveEntryStatus;
    @BindView(R2.id.tv_join_status)
    TextView tvJoinStatus;
    /**
     * Row-tap destination; the button also uses it once the user is signed up for a class that is
     * not live.
     */
    private String itemJumpUrl;

    /**
     * Destination of the watch button shown while the class is live.
     */
    private String btnJumpUrl;
    /**
     * Payload of the quick sign-up event.
     */
    private Long liveId;

    private Context context;

    public EasyCourseLiveCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Cancelled hides the button. Signed up and live gives a filled watch button that follows
     * btnJumpUrl. Signed up but not live gives a ghost button with a half-dp gray stroke and the
     * already-entry label, which follows itemJumpUrl. Not signed up gives a filled quick sign-up
     * button. The button background must be a ButtonBackground, or the cast throws.
     */
    private void updateEntryButton(Integer liveStatus, boolean isSignUp, boolean isCancel) {
        ButtonBackground drawableBg = (ButtonBackground) btnLiveEntryStatus.getBackground();
        if (isCancel) {
            btnLiveEntryStatus.setVisibility(View.GONE);
        } else {
            btnLiveEntryStatus.setVisibility(View.VISIBLE);
            if (isSignUp) {
                // Calling equals on the constant keeps a null liveStatus on the non-live branch
                // instead of throwing.
                if (PhaseCodes.LIVING.equals(liveStatus)) {
                    drawableBg.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_primary_selector));
                    // Zero width with a transparent color clears any stroke that an earlier bind
                    // set on this reused background.
                    drawableBg.setStrokeData(0, getResources().getColorStateList(android.R.color.transparent));
                    btnLiveEntryStatus.setTextColor(getResources().getColor(R.color.bxs_color_white));
                    btnLiveEntryStatus.setText(getResources().getString(R.string.easy_course_live_watch));
                    btnLiveEntryStatus.setOnClickListener(this::onEntryClick);
                } else {
                    drawableBg.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_ghost_primary_selector));
                    drawableBg.setStrokeData(SizeUtils.dp2px(0.5f), getResources().getColorStateList(R.color.text_cccccc));
                    btnLiveEntryStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                    btnLiveEntryStatus.setText(getResources().getString(R.string.easy_course_live_already_entry));
                    btnLiveEntryStatus.setOnClickListener(this::onItemClick);
                }
            } else {
                drawableBg.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_primary_selector));
                drawableBg.setStrokeData(0, getResources().getColorStateList(android.R.color.transparent));
                btnLiveEntryStatus.setTextColor(getResources().getColor(R.color.bxs_color_white));
                btnLiveEntryStatus.setText(getResources().getString(R.string.easy_course_live_quick_sign_up));
                btnLiveEntryStatus.setOnClickListener(this::onQuickSignUpClick);
            }
        }
    }

    private void onItemClick(View view) {
        BxsScheme.bxsSchemeJump(context, itemJumpUrl);
    }

    private void onEntryClick(View view) {
        BxsScheme.bxsSchemeJump(context, btnJumpUrl);
    }

    private void onQuickSignUpClick(View view) {
        // Sign-up is not done here: code 1009 and liveId go to whichever handler the list
        // framework routes item events to.
        obtainEvent(1009, liveId).sendToTarget();
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast is unchecked: data must be an EasyCourseModel.
        EasyCourseModel model = (EasyCourseModel) data;
        bindModel(model);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_easy_course_live_course;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding after inflation gives updateEntryButton and bindModel non-null views.
        ButterKnife.bind(this);
    }

    protected void bindModel(EasyCourseModel model) {
        BXEClassLive bxeClassLive = model.getBxeClassLive();
        String title = bxeClassLive.getTitle();
        String coverImg = bxeClassLive.getCoverImg();
        String startTime = bxeClassLive.getStartTime();
        Integer startThresholdNum = bxeClassLive.getStartThresholdNum();
        Integer signUpNum = bxeClassLive.getSignUpNum();
        boolean isSignUp = bxeClassLive.getSignUp();
        Integer liveStatus = bxeClassLive.getLiveStatus();
        boolean isCancel = bxeClassLive.getCanceled();
        String liveCancelReason = bxeClassLive.getLiveCancelReason();
        // Stored in fields because the click handlers run later, after bindModel has returned.
        itemJumpUrl = bxeClassLive.getItemJumpUrl();
        btnJumpUrl = bxeClassLive.getBtnJumpUrl();
        liveId = bxeClassLive.getId();

        // The live tag shows only when the status equals LIVING; any other value, null included,
        // hides it.
        tvLiveTag.setVisibility(PhaseCodes.LIVING.equals(liveStatus) ? View.VISIBLE : View.GONE);
        tvCourseTitle.setText(title);
        WYImageLoader.getInstance().display(context, coverImg, imvCourseIcon, WYImageOptions.OPTION_BRAND_BXS,
                new RoundedCornersTransformation(DensityUtils.dp2px(getContext(), 6), 0));
        tvCourseStartTime.setText(startTime);
        // A null threshold is shown as 0. For example, a threshold of 20 fills the open-people
        // pattern with 20.
        tvStartCoursePeopleNum.setText(String.format(Locale.getDefault(), getContext().getString(R.string.easy_course_live_open_people_number), startThresholdNum != null ? startThresholdNum : 0));
        // Cancelled shows the cancel reason in the accent color, with the threshold visible.
        // Signed up and live hides both texts. Signed up and finished shows the finished text in
        // the accent color and hides the threshold. Every other case shows the sign-up count (null
        // counts as 0) in the secondary color, plus the threshold. Each branch sets both
        // visibilities, so a reused card keeps no earlier state.
        if (!isCancel) {
            if (isSignUp) {
                if (PhaseCodes.LIVING.equals(liveStatus)) {
                    tvStartCoursePeopleNum.setVisibility(View.GONE);
                    tvJoinStatus.setVisibility(View.GONE);
                } else if (PhaseCodes.FINISHED.equals(liveStatus)) {
                    tvJoinStatus.setVisibility(View.VISIBLE);
                    tvStartCoursePeopleNum.setVisibility(View.GONE);
                    tvJoinStatus.setText(R.string.easy_course_live_finished);
                    tvJoinStatus.setTextColor(getResources().getColor(R.color.bxs_color_accent_dark));
                } else {
                    tvJoinStatus.setVisibility(View.VISIBLE);
                    tvStartCoursePeopleNum.setVisibility(View.VISIBLE);
                    tvJoinStatus.setText(String.format(Locale.getDefault(), getContext().getString(R.string.easy_course_live_sign_up_people), signUpNum != null ? signUpNum : 0));
                    tvJoinStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
                }
            } else {
                tvJoinStatus.setVisibility(View.VISIBLE);
                tvStartCoursePeopleNum.setVisibility(View.VISIBLE);
                tvJoinStatus.setText(String.format(Locale.getDefault(), getContext().getString(R.string.easy_course_live_sign_up_people), signUpNum != null ? signUpNum : 0));
                tvJoinStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            }
        } else {
            tvStartCoursePeopleNum.setVisibility(View.VISIBLE);
            tvJoinStatus.setVisibility(View.VISIBLE);
            tvJoinStatus.setText(liveCancelReason);
            tvJoinStatus.setTextColor(getResources().getColor(R.color.bxs_color_accent_dark));
        }
        // Runs last with the same three flags, so the button and the status texts describe one
        // state.
        updateEntryButton(liveStatus, isSignUp, isCancel);
    }
}

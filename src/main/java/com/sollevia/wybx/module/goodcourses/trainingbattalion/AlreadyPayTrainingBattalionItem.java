/*
 * Renders one purchased training-camp course in a recycler list. After inflation it binds its
 * child views once, and on each data attach it copies the cover's image, title, introduction,
 * buyer count, class number and learn info into them. The learn status picks the colours of the
 * status text and the cashback label. Whether the course has already been commented picks the
 * evaluate button's look and which event that button sends. Top padding depends on whether this is
 * the first item.
 */
package com.sollevia.wybx.module.goodcourses.trainingbattalion;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCourseCover;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.ued.button.ButtonBackground;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 已购买tc的item
 */
public class AlreadyPayTrainingBattalionItem extends RvListItem {

    /**
     * View fields are filled by ButterKnife.bind in onFinishInflate, so they are still null during
     * the constructor and must not be touched there.
     */
    @BindView(R.id.imv_tb_icon)
    ImageView imvTbIcon;
    @BindView(R.id.tv_class_number)
    TextView tvClassNumber;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_sign_up_number)
    TextView tvSignUpNumber;
    @BindView(R.id.tv_study_status)
    TextView tvStudyStatus;
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R.id.tv_cash_back_already_pay)
    TextView tvCashbackAlreadyPay;
    @BindView(R.id.btn_evaluate)
    BxsCommonButton btnEvaluate;

    /**
     * Kept from the constructor and used for image loading and dp conversion; it is the same
     * context that getContext() returns for this view.
     */
    private Context context;

    public AlreadyPayTrainingBattalionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        // Layout resource id handed to the RvListItem base; its ids must match every @BindView
        // field above, because each required lookup throws when a view is missing.
        return R.layout.item_training_battalion_already_pay;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the children exist, makes the view fields usable by bindCourseCover;
        // binding earlier would find no child views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // The list passes untyped data, and anything other than a BXTrainingCampCourseCover throws
        // ClassCastException at this cast.
        bindCourseCover((BXTrainingCampCourseCover) data);
    }

    /**
     * Every text is overwritten on each call so a reused item never shows the previous course;
     * null strings from the cover reach setText directly, and only the class number has a
     * fallback.
     */
    protected void bindCourseCover(final BXTrainingCampCourseCover tc) {
        super.onAttachData(tc);
        String listPic = tc.getListPic();
        String buyerNum = tc.getBuyerNum();
        String cashbackInfo = tc.getCashbackInfo();
        Integer classNumber = tc.getClassNumber();
        Long courseId = tc.getCourseId();
        String courseName = tc.getCourseName();
        String courseIntroduction = tc.getCourseIntroduction();
        Integer learnStatus = tc.getLearnStatus();
        String learnInfo = tc.getLearnInfo();
        // The image is cropped to rounded corners whose radius is the space_2 dimension converted
        // to pixels, with zero margin.
        WYImageLoader.getInstance().display(context, listPic, imvTbIcon, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.space_2),0));
        tvTitle.setText(courseName);
        tvDescription.setText(courseIntroduction);
        tvSignUpNumber.setText(buyerNum);
        // A null class number prints as 0, so null gives "0期" and 12 gives "12期".
        tvClassNumber.setText(String.format(Locale.getDefault(), "%d期", classNumber == null?0:classNumber));
        tvStudyStatus.setText(learnInfo);
        // When learnStatus is null, neither the status text colour nor the cashback label style is
        // set here, so they keep whatever an earlier bind left.
        if (learnStatus != null) {
            // Only the finished status gives the study text color_ff9900 and the cashback label a
            // filled color_ff9900 background with white text. In-progress and not-started show
            // color_ff9900 text on white. Overtime and unknown values use the dark primary text
            // colour for both.
            if (BXTrainingCampCourseCover.LEARN_STATUS_FINISH_LEARN.equals(learnStatus)) {
                tvStudyStatus.setTextColor(getResources().getColor(R.color.color_ff9900));
                tvCashbackAlreadyPay.setTextColor(getResources().getColor(R.color.bxs_color_white));
                tvCashbackAlreadyPay.setBackgroundResource(R.drawable.bg_ff9900_corner_2);
            } else if (BXTrainingCampCourseCover.LEARN_STATUS_IS_LEARN.equals(learnStatus)) {
                tvStudyStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                tvCashbackAlreadyPay.setTextColor(getResources().getColor(R.color.color_ff9900));
                tvCashbackAlreadyPay.setBackgroundResource(R.color.bxs_color_white);
            } else if (BXTrainingCampCourseCover.LEARN_STATUS_NOT_LEARN.equals(learnStatus)){
                tvStudyStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                tvCashbackAlreadyPay.setTextColor(getResources().getColor(R.color.color_ff9900));
                tvCashbackAlreadyPay.setBackgroundResource(R.color.bxs_color_white);
            } else if (BXTrainingCampCourseCover.LEARN_STATUS_OVER_TIME_LEARN.equals(learnStatus)) {
                tvStudyStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                tvCashbackAlreadyPay.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                tvCashbackAlreadyPay.setBackgroundResource(R.color.bxs_color_white);
            } else {
                tvStudyStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                tvCashbackAlreadyPay.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                tvCashbackAlreadyPay.setBackgroundResource(R.color.bxs_color_white);
            }
        }
        // The cashback label is hidden when the info is null or empty and shown with that text
        // otherwise.
        tvCashbackAlreadyPay.setVisibility(TextUtils.isEmpty(cashbackInfo) ? View.GONE : View.VISIBLE);
        tvCashbackAlreadyPay.setText(cashbackInfo);
        // Made visible on every bind so a reused item always shows the button.
        btnEvaluate.setVisibility(View.VISIBLE);
        // The background is cast to ButtonBackground so it can be restyled. Already-commented
        // items get the ghost style with a 0.5dp stroke and send event 1005 with only the course
        // id. The others get the filled style and send event 1006 with the whole cover.
        if (tc.getIsComment()) {
            ButtonBackground bxsButtonBackground = (ButtonBackground) btnEvaluate.getBackground();
            bxsButtonBackground.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_ghost_primary_selector));
            bxsButtonBackground.setStrokeData(SizeUtils.dp2px(0.5f), getResources().getColorStateList(R.color.bxs_btn_bg_primary_selector));
            btnEvaluate.setTextColor(getResources().getColor(R.color.primary));
            btnEvaluate.setText(R.string.course_detail_see_evaluate);
            btnEvaluate.setOnClickListener(v -> obtainEvent(1005, courseId).sendToTarget());
        } else {
            ButtonBackground bxsButtonBackground = (ButtonBackground) btnEvaluate.getBackground();
            bxsButtonBackground.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_primary_selector));
            btnEvaluate.setTextColor(getResources().getColor(R.color.bxs_color_white));
            btnEvaluate.setText(R.string.course_detail_goto_evaluate);
            btnEvaluate.setOnClickListener(v -> obtainEvent(1006, tc).sendToTarget());
        }
        // Left padding is always 15dp, and only items that are not first get 15dp of top padding.
        // Both branches set the padding so a recycled item does not keep the other case's value.
        if (getIsFirst()) {
            setPadding(DensityUtils.dp2px(context, 15), 0, 0, 0);
        } else {
            setPadding(DensityUtils.dp2px(context, 15), DensityUtils.dp2px(context, 15), 0, 0);
        }
    }
}

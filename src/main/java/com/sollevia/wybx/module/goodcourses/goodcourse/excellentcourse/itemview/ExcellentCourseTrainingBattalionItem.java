/*
 * Shows one training camp course in the list. bindCourseData reads the BXTrainingCampCourseCover
 * from the attached ExcellentCourseData and fills the rounded cover image, title, description,
 * buyer count, price, cashback text, lesson count and study status text. refreshLearnStatus then
 * picks text colors and the cashback background from the learn status. ButterKnife binds the
 * fields in onFinishInflate. The already-paid cashback label and the evaluate button are hidden on
 * every bind.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCourseCover;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.ExcellentCourseData;

import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ExcellentCourseTrainingBattalionItem extends EcListItem {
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
    @BindView(R.id.tv_cash_back)
    TextView tvCashBack;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R.id.tv_cash_back_already_pay)
    TextView tvCashbackAlreadyPay;
    @BindView(R.id.btn_evaluate)
    BxsCommonButton btnEvaluate;

    /**
     * Context from the constructor, passed to the image loader.
     */
    private Context context;

    public ExcellentCourseTrainingBattalionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_training_battalion;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The fields are null until this bind runs, so data must not be attached before inflation
        // finishes.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object o) {
        // The cast assumes an ExcellentCourseData; any other type throws ClassCastException.
        bindCourseData((ExcellentCourseData) o);
    }

    protected void bindCourseData(ExcellentCourseData courseData){
        // There is no null check on the cover object, so a missing one fails at the first getter.
        BXTrainingCampCourseCover bxCourse = courseData.getBxTrainingCampCourseCover();

        String listPic = bxCourse.getListPic();
        String buyerNum = bxCourse.getBuyerNum();
        String cashbackInfo = bxCourse.getCashbackInfo();
        Integer classNumber = bxCourse.getClassNumber();
        bxCourse.getCourseId();
        String courseName = bxCourse.getCourseName();
        String courseIntroduction = bxCourse.getCourseIntroduction();
        String rmbPriceShow = bxCourse.getRmbPriceShow();
        Integer learnStatus = bxCourse.getLearnStatus();
        String learnInfo = bxCourse.getLearnInfo();


        // The corner radius comes from the space_2 dimension and is truncated from float to int.
        // The second argument, 0, is the margin given to RoundedCornersTransformation.
        WYImageLoader.getInstance().display(context, listPic, imvTbIcon,
                WYImageOptions.OPTION_SKU,
                new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.space_2), 0));

        tvTitle.setText(courseName);
        tvDescription.setText(courseIntroduction);
        tvSignUpNumber.setText(buyerNum);
        tvPrice.setText(rmbPriceShow);

        tvCashBack.setText(cashbackInfo);
        // A null or empty cashback text hides the label; for example, "" gives GONE.
        tvCashBack.setVisibility(TextUtils.isEmpty(cashbackInfo) ? GONE : VISIBLE);

        // A null class number shows as 0. For example, 12 gives "12课", with digits formatted for
        // the default locale.
        tvClassNumber.setText(String.format(Locale.getDefault(), "%d课", classNumber == null ? 0 : classNumber));

        tvStudyStatus.setText(learnInfo);
        // Runs after the status text is set, because refreshLearnStatus changes only colors and
        // the cashback background.
        refreshLearnStatus(learnStatus);

        // These two views are hidden on every bind, whatever the course data holds.
        tvCashbackAlreadyPay.setVisibility(GONE);
        btnEvaluate.setVisibility(GONE);
    }

    private void refreshLearnStatus(Integer status){

        // A null status returns early and leaves the colors and background from any earlier bind
        // in place.
        if (status == null){
            return;
        }

        // The constants must be objects for equals to compile, so matching compares values rather
        // than the identity of the boxed Integer.
        if (BXTrainingCampCourseCover.LEARN_STATUS_FINISH_LEARN.equals(status)) {
            // Only the finished state gives the cashback label white text on a filled orange
            // background. Every other state uses a white background.
            tvStudyStatus.setTextColor(getResources().getColor(R.color.color_ff9900));
            tvCashBack.setTextColor(getResources().getColor(R.color.bxs_color_white));
            tvCashBack.setBackgroundResource(R.drawable.bg_ff9900_corner_2);
        } else if (BXTrainingCampCourseCover.LEARN_STATUS_IS_LEARN.equals(status)) {
            tvStudyStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            tvCashBack.setTextColor(getResources().getColor(R.color.color_ff9900));
            tvCashBack.setBackgroundResource(R.color.bxs_color_white);
        } else if (BXTrainingCampCourseCover.LEARN_STATUS_NOT_LEARN.equals(status)) {
            tvStudyStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            tvCashBack.setTextColor(getResources().getColor(R.color.color_ff9900));
            tvCashBack.setBackgroundResource(R.color.bxs_color_white);
        } else if (BXTrainingCampCourseCover.LEARN_STATUS_OVER_TIME_LEARN.equals(status)) {
            tvStudyStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            tvCashBack.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            tvCashBack.setBackgroundResource(R.color.bxs_color_white);
        } else {
            tvStudyStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            tvCashBack.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            tvCashBack.setBackgroundResource(R.color.bxs_color_white);
        }
    }
}

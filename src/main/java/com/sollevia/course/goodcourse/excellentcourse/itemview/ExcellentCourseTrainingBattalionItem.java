/*
 * Fills a training-camp course card from the cover object held by an ExcellentCourseModel. The
 * layout comes from onAttachView, ButterKnife.bind fills the fields after inflation, and
 * onAttachData casts the data and hands it to bindData. bindData writes the image, texts, price
 * and cashback, then lets applyLearnStatusStyle recolor the status and cashback views. The
 * cashback-paid label and the evaluate button are always hidden by this item.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCourseCover;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.course.R;

/**
 * 优秀教程单项view
 */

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
     * Kept from the constructor and passed to the image loader in bindData.
     */
    private Context context;

    public ExcellentCourseTrainingBattalionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Sets text and background colors only; a null status returns at once, leaving the colors from
     * the previous bind in place.
     */
    private void applyLearnStatusStyle(Integer learnStatus) {
        if (learnStatus == null) return;

        // Not learned: secondary status text, orange cashback text on white.
        if (BXTrainingCampCourseCover.LEARN_STATUS_NOT_LEARN
                .equals(learnStatus)) {
            tvStudyStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            tvCashBack.setTextColor(getResources().getColor(R.color.color_ff9900));
            tvCashBack.setBackgroundResource(R.color.bxs_color_white);
        } else if (BXTrainingCampCourseCover.LEARN_STATUS_IS_LEARN
                .equals(learnStatus)) {
            tvStudyStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            tvCashBack.setTextColor(getResources().getColor(R.color.color_ff9900));
            tvCashBack.setBackgroundResource(R.color.bxs_color_white);
        } else if (BXTrainingCampCourseCover.LEARN_STATUS_FINISH_LEARN
                .equals(learnStatus)) {
            // Finished: orange status text, and the cashback becomes white text on an orange
            // rounded background.
            tvStudyStatus.setTextColor(getResources().getColor(R.color.color_ff9900));
            tvCashBack.setTextColor(getResources().getColor(R.color.bxs_color_white));
            tvCashBack.setBackgroundResource(R.drawable.bg_ff9900_corner_2);
        } else {
            // overtime and any other status
            BXTrainingCampCourseCover.LEARN_STATUS_OVER_TIME_LEARN.equals(learnStatus);
            // Reached for any status that none of the three checks match, including the over-time
            // one; both texts turn dark on white.
            tvStudyStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            tvCashBack.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            tvCashBack.setBackgroundResource(R.color.bxs_color_white);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // Throws ClassCastException if the data is not an ExcellentCourseModel.
        bindData((ExcellentCourseModel) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_training_battalion;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must follow super.onFinishInflate so the views exist; without it every @BindView field
        // stays null and bindData would throw.
        ButterKnife.bind(this);
    }


    protected void bindData(ExcellentCourseModel model) {
        // The cover must not be null, since every following line reads from it.
        BXTrainingCampCourseCover cover = model.getBxTrainingCampCourseCover();
        boolean payByPoint = cover.getPayByPoint();
        String buyerNumWithUnit = cover.getBuyerNumWithUnit();
        String listPic = cover.getListPic();
        String cashbackInfo = cover.getCashbackInfo();
        Integer classNumber = cover.getClassNumber();
        cover.getCourseId();
        String courseName = cover.getCourseName();
        String courseIntroduction = cover.getCourseIntroduction();
        // Shows the point price when the course is paid by points, otherwise the RMB price string.
        String price = payByPoint ? cover.getPointPriceShow() : cover.getRmbPriceShow();
        Integer learnStatus = cover.getLearnStatus();
        String learnInfo = cover.getLearnInfo();

        // Rounds the image corners by the space_6 dimension converted to pixels, with zero margin.
        WYImageLoader.getInstance().display(context, listPic, imvTbIcon, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(
                (int) getContext().getResources().getDimension(R.dimen.space_6), 0));
        tvTitle.setText(courseName);
        tvDescription.setText(courseIntroduction);
        // A null class number prints as 0; with buyer text "300人" and 12 classes the label reads
        // "300人  12期", two spaces apart.
        tvSignUpNumber.setText(String.format(Locale.getDefault(), "%s  %d期", buyerNumWithUnit, classNumber == null ? 0 : classNumber));
        tvPrice.setText(price);
        tvCashBack.setText(cashbackInfo);
        // Hides the cashback label when the info is null or empty, so no blank tag is shown.
        tvCashBack.setVisibility(TextUtils.isEmpty(cashbackInfo) ? View.GONE : View.VISIBLE);
        tvClassNumber.setText(String.format(Locale.getDefault(), "%d课", classNumber == null ? 0 : classNumber));
        tvStudyStatus.setText(learnInfo);

        applyLearnStatusStyle(learnStatus);

        tvCashbackAlreadyPay.setVisibility(View.GONE);
        btnEvaluate.setVisibility(View.GONE);
    }
}

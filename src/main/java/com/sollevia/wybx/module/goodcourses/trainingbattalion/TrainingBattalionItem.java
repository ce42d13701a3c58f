/*
 * Shows one training camp course as a reusable list row. The row shows a rounded cover image, the
 * title, the introduction, the buyer count, the price, a cashback label, the issue number and a
 * learning-status line whose colors depend on the status code. The parent class inflates the
 * layout returned by onAttachView, and onFinishInflate then binds the fields. Each onAttachData
 * call casts the data to a course cover and fills every view through bindCourseCover. Because a
 * row can be bound many times, each bind rewrites the text and visibility of every view it uses.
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

import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCourseCover;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TrainingBattalionItem extends RvListItem {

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
     * Kept from the constructor and passed as the loading context to the image loader in
     * bindCourseCover.
     */
    private Context context;


    public TrainingBattalionItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    /**
     * Picks the status and cashback colors from the status code. Finished gives orange status text
     * and white cashback text on an orange rounded background. Learning and not learning give dark
     * status text and orange cashback text on white. Overtime and any other code give dark text
     * for both on white. A null code changes nothing, so the colors from the row's previous bind
     * stay.
     */
    private void updateStudyStatusStyle(Integer learnStatus) {
        if (learnStatus != null) {
            // Calling equals on the constant compares by value, so a boxed Integer read from the
            // model matches even when it is a different object.
            if (BXTrainingCampCourseCover.LEARN_STATUS_FINISH_LEARN.equals(learnStatus)) {
                tvStudyStatus.setTextColor(getResources().getColor(R.color.color_ff9900));
                tvCashBack.setTextColor(getResources().getColor(R.color.bxs_color_white));
                // Only the finished state uses a drawable background; the other branches pass a
                // color resource, which setBackgroundResource also accepts.
                tvCashBack.setBackgroundResource(R.drawable.bg_ff9900_corner_2);
            } else if (BXTrainingCampCourseCover.LEARN_STATUS_IS_LEARN.equals(learnStatus)) {
                tvStudyStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                tvCashBack.setTextColor(getResources().getColor(R.color.color_ff9900));
                tvCashBack.setBackgroundResource(R.color.bxs_color_white);
            } else if (BXTrainingCampCourseCover.LEARN_STATUS_NOT_LEARN.equals(learnStatus)) {
                tvStudyStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                tvCashBack.setTextColor(getResources().getColor(R.color.color_ff9900));
                tvCashBack.setBackgroundResource(R.color.bxs_color_white);
            } else if (BXTrainingCampCourseCover.LEARN_STATUS_OVER_TIME_LEARN.equals(learnStatus)) {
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

    /**
     * Reads every display field from the cover and writes it into the bound views. All views must
     * already be bound.
     */
    protected void bindCourseCover(BXTrainingCampCourseCover modue) {
        // Calls the parent's onAttachData directly, because this class's own override would call
        // bindCourseCover again and recurse.
        super.onAttachData(modue);

        String listPic = modue.getListPic();
        String buyerNum = modue.getBuyerNum();
        String cashbackInfo = modue.getCashbackInfo();
        Integer classNumber = modue.getClassNumber();
        Long courseId = modue.getCourseId();
        String courseName = modue.getCourseName();
        String courseIntroduction = modue.getCourseIntroduction();
        String rmbPriceShow = modue.getRmbPriceShow();
        Integer learnStatus = modue.getLearnStatus();
        String learnInfo = modue.getLearnInfo();
        // The corner radius is the space_2 dimension in pixels, truncated to an int. The second
        // argument of 0 is the transformation's margin.
        WYImageLoader.getInstance().display(context,listPic,imvTbIcon, WYImageOptions.OPTION_SKU,new RoundedCornersTransformation((int)getContext().getResources().getDimension(R.dimen.space_2), 0));
        tvTitle.setText(courseName);
        tvDescription.setText(courseIntroduction);
        tvSignUpNumber.setText(buyerNum);
        tvPrice.setText(rmbPriceShow);
        tvCashBack.setText(cashbackInfo);
        // TextUtils.isEmpty treats null and "" alike, so the cashback label is removed from the
        // layout in both cases and shown otherwise.
        tvCashBack.setVisibility(TextUtils.isEmpty(cashbackInfo) ? View.GONE : View.VISIBLE);
        // A null issue number is shown as 0. For example, 12 becomes "12期" and null becomes "0期".
        tvClassNumber.setText(String.format(Locale.getDefault(), "%d期", classNumber == null ? 0 : classNumber));
        tvStudyStatus.setText(learnInfo);
        // Runs after the status text is set, so only the colors depend on the code, not the text.
        updateStudyStatusStyle(learnStatus);
        // This row never uses these two views from its layout, so every bind hides them again.
        tvCashbackAlreadyPay.setVisibility(View.GONE);
        btnEvaluate.setVisibility(View.GONE);
    }

    /**
     * Any data that is not a BXTrainingCampCourseCover throws ClassCastException here.
     */
    @Override
    protected void onAttachData(Object data) {
        bindCourseCover((BXTrainingCampCourseCover) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_training_battalion;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after inflation so the layout's child ids exist. The item serves both as the target
        // and as the view tree searched.
        ButterKnife.bind(TrainingBattalionItem.this);
    }

}

/*
 * Shows one purchased training-camp course as a list row. onAttachData casts the data to a course
 * cover, and bindCover writes the image, title, introduction, class number, enrollment text,
 * learning status and cashback text. updateLearnStatusColors recolors the status and cashback
 * labels according to the learn status. The evaluate button switches between a ghost style for
 * viewing an evaluation and a filled style for writing one, depending on whether the course has
 * been commented. Button clicks send event 1005 with the course id or event 1006 with the whole
 * cover.
 */
package com.sollevia.course.trainingbattalion;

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
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;

import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.course.R;

public class AlreadyPayTrainingBattalionItem extends ListItem {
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
     * Context from the constructor, used as the image loader's context.
     */
    private Context context;

    public AlreadyPayTrainingBattalionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_training_battalion_already_pay;
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a BXTrainingCampCourseCover, or the cast throws.
        bindCover((BXTrainingCampCourseCover) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindCover(final BXTrainingCampCourseCover cover) {
        String listPic = cover.getListPic();
        String buyerNum = cover.getBuyerNum();
        String cashbackInfo = cover.getCashbackInfo();
        Integer classNumber = cover.getClassNumber();
        Long courseId = cover.getCourseId();
        String courseName = cover.getCourseName();
        String courseIntroduction = cover.getCourseIntroduction();
        Integer learnStatus = cover.getLearnStatus();
        String learnStatusText = cover.getLearnInfo();

        // The corner radius is the space_6 dimension truncated to whole pixels; 0 is passed as the
        // second argument to the transformation.
        WYImageLoader.getInstance().display(context, listPic, imvTbIcon, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.space_6), 0));
        tvTitle.setText(courseName);
        tvDescription.setText(courseIntroduction);
        // A null class number is shown as 0. For example, buyerNum "120" and class 3 give "120
        // 3期", with two spaces between the parts.
        tvSignUpNumber.setText(String.format(Locale.getDefault(), "%s  %d期", buyerNum, classNumber == null ? 0 : classNumber));
        tvClassNumber.setText(String.format(Locale.getDefault(), "%d期", classNumber == null ? 0 : classNumber));
        tvStudyStatus.setText(learnStatusText);

        // 根据不同的学习status 改变状态的颜色
        updateLearnStatusColors(learnStatus);

        // A null or empty cashbackInfo hides the label; any other value shows it.
        tvCashbackAlreadyPay.setVisibility(TextUtils.isEmpty(cashbackInfo) ? View.GONE : View.VISIBLE);
        tvCashbackAlreadyPay.setText(cashbackInfo);

        // The button is made visible on every bind, whichever branch follows.
        btnEvaluate.setVisibility(VISIBLE);
        // A commented course gets a ghost background with a 0.5dp primary stroke and opens the
        // evaluation using the course id. Otherwise the button gets a filled primary background
        // and sends the whole cover.
        if (cover.getIsComment()) {
            ButtonBackground buttonBackground = (ButtonBackground) btnEvaluate.getBackground();
            buttonBackground.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_ghost_primary_selector));
            buttonBackground.setStrokeData(SizeUtils.dp2px(0.5f), getResources().getColorStateList(R.color.bxs_btn_bg_primary_selector));
            btnEvaluate.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            btnEvaluate.setText(R.string.course_detail_see_evaluate);
            btnEvaluate.setOnClickListener(view -> onCourseClick(courseId, view));
        } else {
            ButtonBackground buttonBackground = (ButtonBackground) btnEvaluate.getBackground();
            buttonBackground.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_primary_selector));
            btnEvaluate.setTextColor(getResources().getColor(R.color.bxs_color_white));
            btnEvaluate.setText(R.string.course_detail_goto_evaluate);
            btnEvaluate.setOnClickListener(view -> onEvaluateClick(cover, view));
        }

        // Only the last row gets 15dp of bottom padding. Every row gets 15dp on the left and top
        // and 0 on the right.
        if (getIsLast()) {
            setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15));
        } else {
            setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(15), 0, 0);
        }
    }


    /**
     * A null status returns early and leaves both labels with whatever colors they already had.
     */
    private void updateLearnStatusColors(Integer learnStatus) {
        if (learnStatus == null) return;

        // equals on the boxed Integer compares by value. A finished course gets orange status text
        // and white text on an orange cashback badge.
        if (BXTrainingCampCourseCover.LEARN_STATUS_FINISH_LEARN.equals(learnStatus)) {
            tvStudyStatus.setTextColor(getResources().getColor(R.color.color_ff9900));
            tvCashbackAlreadyPay.setTextColor(getResources().getColor(R.color.bxs_color_white));
            tvCashbackAlreadyPay.setBackgroundResource(R.drawable.bg_ff9900_corner_2);
        } else if (BXTrainingCampCourseCover.LEARN_STATUS_IS_LEARN.equals(learnStatus)) {
            tvStudyStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            tvCashbackAlreadyPay.setTextColor(getResources().getColor(R.color.color_ff9900));
            tvCashbackAlreadyPay.setBackgroundResource(R.color.bxs_color_white);
        } else if (BXTrainingCampCourseCover.LEARN_STATUS_NOT_LEARN.equals(learnStatus)) {
            tvStudyStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            tvCashbackAlreadyPay.setTextColor(getResources().getColor(R.color.color_ff9900));
            tvCashbackAlreadyPay.setBackgroundResource(R.color.bxs_color_white);
        } else {
            BXTrainingCampCourseCover.LEARN_STATUS_OVER_TIME_LEARN.equals(learnStatus);
            // Any other status, including values not listed above, gets dark text on white for
            // both labels.
            tvStudyStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            tvCashbackAlreadyPay.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            tvCashbackAlreadyPay.setBackgroundResource(R.color.bxs_color_white);
        }
    }


    /**
     * Sends event 1005 carrying only the course id.
     */
    private void onCourseClick(Long courseId, View view) {
        obtainEvent(1005, courseId).sendToTarget();
    }

    /**
     * Sends event 1006 carrying the whole cover.
     */
    private void onEvaluateClick(BXTrainingCampCourseCover cover, View view) {
        obtainEvent(1006, cover).sendToTarget();
    }
}

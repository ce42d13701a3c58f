/*
 * A list row that shows one training camp course cover. Its views are bound in onFinishInflate.
 * onAttachData casts the row data to BXTrainingCampCourseCover and passes it to bindCourseCover,
 * which sets the cover image, texts and visibilities. bindCourseCover then calls
 * updateStudyStatusStyle, which colors the status and cashback labels from the learn status.
 */
package com.sollevia.course.trainingbattalion;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCourseCover;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 训练营课程的列表item
 */
public class TrainingBattalionItem extends ListItem {
    @BindView(R2.id.imv_tb_icon) ImageView imvTbIcon;
    @BindView(R2.id.tv_class_number) TextView tvClassNumber;
    @BindView(R2.id.tv_title) TextView tvTitle;
    @BindView(R2.id.tv_description) TextView tvDescription;
    @BindView(R2.id.tv_sign_up_number) TextView tvSignUpNumber;
    @BindView(R2.id.tv_study_status) TextView tvStudyStatus;
    @BindView(R2.id.tv_cash_back) TextView tvCashBack;
    @BindView(R2.id.tv_price) TextView tvPrice;
    @BindView(R2.id.ll_content_container) LinearLayout llContentContainer;
    @BindView(R2.id.tv_cash_back_already_pay) TextView tvCashbackAlreadyPay;
    @BindView(R2.id.btn_evaluate) BxsCommonButton btnEvaluate;
    /**
     * Kept from the constructor and passed to the image loader as the context for loading the
     * cover.
     */
    private Context context;

    public TrainingBattalionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_training_battalion;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields. bindCourseCover relies on them, so this has to happen before
        // any data is bound.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data of any other type fails this cast with a ClassCastException.
        bindCourseCover((BXTrainingCampCourseCover) data);
    }

    /**
     * 填充内容
     * @param trainingCampCourseCover 课程信息
     */
    protected void bindCourseCover(BXTrainingCampCourseCover trainingCampCourseCover) {
        String cashBackString;
        String rmbPriceShow;
        Integer classNumber;
        String description;
        Integer learnStatus;
        String learnInfo;
        String signUpNumberDes;

        String tbIconUrl = trainingCampCourseCover.getListPic();
        signUpNumberDes = trainingCampCourseCover.getBuyerNum();
        cashBackString = trainingCampCourseCover.getCashbackInfo();
        classNumber = trainingCampCourseCover.getClassNumber();
        trainingCampCourseCover.getCourseId();
        String title = trainingCampCourseCover.getCourseName();
        description = trainingCampCourseCover.getCourseIntroduction();
        rmbPriceShow = trainingCampCourseCover.getRmbPriceShow();
        learnStatus = trainingCampCourseCover.getLearnStatus();
        learnInfo = trainingCampCourseCover.getLearnInfo();
        //加载封面图
        WYImageLoader.getInstance().display(context, tbIconUrl, imvTbIcon, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.space_6), 0));

        //常规属性赋值
        tvTitle.setText(title);
        tvDescription.setText(description);
        // The ternary turns a null class number into 0 before formatting. For example, buyer text
        // "X" with classNumber 3 gives "X  3期", with two spaces.
        tvSignUpNumber.setText(String.format(Locale.getDefault(), "%s  %d期", signUpNumberDes, classNumber == null ? 0 : classNumber));
        tvPrice.setText(rmbPriceShow);
        tvCashBack.setText(cashBackString);
        // The cashback tag is hidden when its text is null or empty, and shown again otherwise, so
        // a reused row never keeps the previous row's visibility.
        tvCashBack.setVisibility(TextUtils.isEmpty(cashBackString) ? GONE : VISIBLE);
        tvClassNumber.setText(String.format(Locale.getDefault(), "%d期", classNumber == null ? 0 : classNumber));

        //学习状态逻辑
        tvStudyStatus.setText(learnInfo);
        // Sets only colors and backgrounds; the status text itself was set on the line above.
        updateStudyStatusStyle(learnStatus);

        //已返现隐藏逻辑
        tvCashbackAlreadyPay.setVisibility(GONE);
        btnEvaluate.setVisibility(GONE);
    }

    /**
     * 更新学习状态board风格
     * @param learnStatus 学习状态
     */
    private void updateStudyStatusStyle(Integer learnStatus) {
        // Calling equals on the constant lets a null learnStatus fall through the comparisons
        // without throwing. A finished course gets orange status text and white cashback text on
        // an orange rounded background.
        if (BXTrainingCampCourseCover.LEARN_STATUS_FINISH_LEARN.equals(learnStatus)) {
            tvStudyStatus.setTextColor(getResources().getColor(R.color.color_ff9900));
            tvCashBack.setTextColor(getResources().getColor(R.color.bxs_color_white));
            tvCashBack.setBackgroundResource(R.drawable.bg_ff9900_corner_2);
        } else if (BXTrainingCampCourseCover.LEARN_STATUS_IS_LEARN.equals(learnStatus) || BXTrainingCampCourseCover.LEARN_STATUS_NOT_LEARN.equals(learnStatus)) {
            tvStudyStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            tvCashBack.setTextColor(getResources().getColor(R.color.color_ff9900));
            tvCashBack.setBackgroundResource(R.color.bxs_color_white);
        } else {
            //超时学习及其他状态
            // A null status gets this style too, so a recycled item does not keep the style of
            // the item shown before it.
            tvStudyStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            // In this branch the cashback text is dark rather than orange, so only the finished
            // and in-progress states highlight the cashback.
            tvCashBack.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            tvCashBack.setBackgroundResource(R.color.bxs_color_white);
        }
    }
}

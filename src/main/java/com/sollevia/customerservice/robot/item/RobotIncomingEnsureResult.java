/*
 * Shows a client's coverage calculation result in the robot reply list: avatar, nickname, age, a
 * sex icon with matching colors, and four rows of coverage gaps built at bind time. The data
 * object is cast to BXGuaranteeCalc, and the views it fills are injected by ButterKnife after
 * inflation. The detail button and the card both send the same event with the detail URL. The
 * recommend button sends a separate event with no payload.
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.IntelligentAssistant.BXGuaranteeCalc;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

/**
 * 功能说明：Robot传入-回复-保额计算结果
 */
public class RobotIncomingEnsureResult extends ListItem {
    /**
     * Sex codes are compared with the model's Integer sex through equals, so a null sex matches
     * neither.
     */
    private static final Integer SEX_MALE = 1;
    private static final Integer SEX_FEMALE = 2;

    @BindView(R2.id.iv_robot_ensure_header)
    ImageView ivHeader;
    @BindView(R2.id.tv_robot_ensure_name)
    TextView tvName;
    @BindView(R2.id.iv_robot_ensure_sex)
    ImageView ivSex;
    @BindView(R2.id.tv_robot_ensure_age)
    TextView tvAge;
    @BindView(R2.id.btn_robot_ensure_detail)
    Button btnDetail;
    @BindView(R2.id.btn_robot_ensure_recommend)
    Button btnRecommend;
    @BindView(R2.id.ll_robot_ensure_detail)
    LinearLayout llDetail;

    public RobotIncomingEnsureResult(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any other data type throws ClassCastException here.
        bindData((BXGuaranteeCalc) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_recycle_item_robot_ensure_result;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This must run after super.onFinishInflate so the child views exist when bindData uses
        // them.
        ButterKnife.bind(this);
    }

    protected void bindData(final BXGuaranteeCalc model) {

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) getLayoutParams();
        // Margins are applied before the null check, so even a null model gets the 54 dp
        // first-item or 9 dp usual left margin.
        params.setMargins(getIsFirst() ? SizeUtils.dp2px(54) : SizeUtils.dp2px(9), 0, SizeUtils.dp2px(9), 0);
        if (model == null) {
            return;
        }

        WYImageLoader.getInstance().display(getContext(), model.getClientLogo(), ivHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
        tvName.setText(model.getClientNickName());
        // A null age shows empty text; otherwise the unit is appended, so 30 becomes "30岁".
        tvAge.setText(model.getAge() == null ? "" : (model.getAge() + "岁"));
        fillDetailLayout(llDetail, model);
        // Female sets the female icon with pink text and backgrounds, and male sets the blue set.
        // Any other value leaves the icon and colors from whatever was bound before.
        if (SEX_FEMALE.equals(model.getSex())) {
            ivSex.setImageResource(R.mipmap.robot_icon_female);
            tvAge.setTextColor(getContext().getResources().getColor(R.color.color_FF82EA));
            tvAge.setBackgroundResource(R.drawable.cs_robot_bg_ensure_pink);
            ivSex.setBackgroundResource(R.drawable.cs_robot_bg_ensure_pink);
        } else if (SEX_MALE.equals(model.getSex())) {
            ivSex.setImageResource(R.mipmap.robot_icon_male);
            tvAge.setBackgroundResource(R.drawable.cs_robot_bg_ensure_blue);
            tvAge.setTextColor(getContext().getResources().getColor(R.color.color_60A4FF));
            ivSex.setBackgroundResource(R.drawable.cs_robot_bg_ensure_blue);

        }

        btnDetail.setOnClickListener(view -> onDetailClick(model, view));
        // The recommend button does not use the model.
        btnRecommend.setOnClickListener(this::onRecommendClick);
        setOnClickListener(view -> onItemClick(model, view));
    }

    private void onRecommendClick(View view) {
        // Event 4 carries no payload, unlike the detail and item events.
        obtainEvent(4).sendToTarget();

    }

    private void fillDetailLayout(LinearLayout llDetail, BXGuaranteeCalc robotEnSureResult) {
        if (llDetail == null) {
            return;
        }
        // Clearing first keeps rebinding from piling up rows, so each call leaves exactly four.
        llDetail.removeAllViews();
        llDetail.setVisibility(View.VISIBLE);
        // Rows come in a fixed order: accident, major disease, life, then annuity gap, each paired
        // with its label string.
        for (int i = 0; i < 4; i++) {
            // The row is inflated against llDetail without attaching, so it gets LinearLayout
            // params and is added exactly once by addView below.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.cs_recycle_item_robot_ensure_sub_view, this.llDetail, false);
            TextView tReceive = (TextView) inflate.findViewById(R.id.tv_robot_ensure_num);
            TextView tClassify = (TextView) inflate.findViewById(R.id.tv_robot_ensure_classify);
            if (i == 0) {
                // An empty or null gap shows "- -" instead of an amount.
                tReceive.setText(TextUtils.isEmpty(robotEnSureResult.getAccidentAmountGap()) ? "- -" : robotEnSureResult.getAccidentAmountGap());
                tClassify.setText(getContext().getString(R.string.cs_robot_item_ensure_result_yw));
            } else if (i == 1) {
                tReceive.setText(TextUtils.isEmpty(robotEnSureResult.getMajorDiseaseAmountGap()) ? "- -" : robotEnSureResult.getMajorDiseaseAmountGap());
                tClassify.setText(getContext().getString(R.string.cs_robot_item_ensure_result_zj));
            } else if (i == 2) {
                tReceive.setText(TextUtils.isEmpty(robotEnSureResult.getLifeAmountGap()) ? "- -" : robotEnSureResult.getLifeAmountGap());
                tClassify.setText(getContext().getString(R.string.cs_robot_item_ensure_result_rs));
            } else if (i == 3) {
                tReceive.setText(TextUtils.isEmpty(robotEnSureResult.getAnnuitiesAmountGap()) ? "- -" : robotEnSureResult.getAnnuitiesAmountGap());
                tClassify.setText(getContext().getString(R.string.cs_robot_item_ensure_result_yl));
            }
            llDetail.addView(inflate);
        }

    }

    private void onItemClick(BXGuaranteeCalc model, View view) {
        obtainEvent(3, model.getDetailUrl()).sendToTarget();
    }

    private void onDetailClick(BXGuaranteeCalc model, View view) {
        // This uses the same event code and URL as onItemClick.
        obtainEvent(3, model.getDetailUrl()).sendToTarget();

    }
}

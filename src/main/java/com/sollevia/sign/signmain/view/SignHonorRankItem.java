/*
 * Shows one row of the honor ranking: avatar, name, a medal image or the rank number, an info
 * line, a sign time and, for the current user, the number of signed days. bindRank picks between
 * two arrangements of the same views, one for the current user and one for everyone else. Each
 * arrangement sets its own visibilities and the background, so a recycled row does not keep the
 * look of a previous user.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.sign.BXSignRankInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.Date;

/**
 * 签到主模块 荣誉榜排名列表
 */

public class SignHonorRankItem extends ListItem<BXSignRankInfo> {
    @BindView(R2.id.iv_sign_honor_item_rank)
    ImageView ivRank;
    @BindView(R2.id.tv_sign_honor_item_rank_num)
    TextView tvRankNum;
    @BindView(R2.id.iv_sign_honor_item_rank_head)
    ImageView ivHead;
    @BindView(R2.id.tv_sign_honor_item_rank_name)
    TextView tvName;
    @BindView(R2.id.tv_sign_honor_item_rank_info)
    TextView tvInfo;
    @BindView(R2.id.tv_sign_honor_item_rank_time)
    TextView tvTime;
    @BindView(R2.id.tv_sign_honor_item_rank_days)
    TextView tvDays;

    public SignHonorRankItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(BXSignRankInfo bxSignRankInfo) {
        bindRank(bxSignRankInfo);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindRank(BXSignRankInfo bxSignRankInfo) {
        if (bxSignRankInfo != null){
            WYImageLoader.getInstance().display(getContext(), bxSignRankInfo.getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
            tvName.setText(bxSignRankInfo.getUserName());
            // A non-empty medal image replaces the rank number; otherwise the number is shown as
            // text. Both visibilities are set in each branch.
            String rank = bxSignRankInfo.getMedalImg();
            if (StringUtils.isEmpty(rank)){
                ivRank.setVisibility(GONE);
                tvRankNum.setVisibility(VISIBLE);
                tvRankNum.setText(String.valueOf(bxSignRankInfo.getSignRank()));
            } else {
                ivRank.setVisibility(VISIBLE);
                tvRankNum.setVisibility(GONE);
                WYImageLoader.getInstance().display(getContext(), rank, ivRank, WYImageOptions.NONE);
            }
            if (bxSignRankInfo.getIsCurrentUser()){
                tvInfo.setVisibility(VISIBLE);
                String company = bxSignRankInfo.getCompanyName();
                // For the current user, a null company shows the user's rank through a format
                // string, an empty company hides the info line, and any other company is shown as
                // it is.
                if (company == null){
                    tvInfo.setText(String.format(getContext().getString(R.string.sign_honor_item_mine_rank_num), bxSignRankInfo.getSignRank()));
                } else {
                    tvInfo.setVisibility("".equals(company)? GONE : VISIBLE);
                    tvInfo.setText(bxSignRankInfo.getCompanyName());
                }
                tvDays.setVisibility(VISIBLE);
                tvDays.setText(String.format(getContext().getString(R.string.sign_honor_item_mine_rank_day), bxSignRankInfo.getSignDays()));
                // The sign time is read as epoch milliseconds and shown as hours, minutes, seconds
                // and milliseconds; with no time the field is cleared.
                tvTime.setText(bxSignRankInfo.getSignTime() != null ? TimeUtils.date2String(new Date(bxSignRankInfo.getSignTime()), "HH:mm:ss.SSS") : "");
                setBackgroundColor(getContext().getResources().getColor(R.color.color_F8F8F8));//当前用户背景色
            } else {
                setBackgroundColor(getContext().getResources().getColor(R.color.bxs_color_white));
                String company = bxSignRankInfo.getCompanyName();
                // For other users the info line shows the company, or is hidden when it is null or
                // empty.
                if (StringUtils.isEmpty(company)){
                    tvInfo.setVisibility(GONE);
                } else {
                    tvInfo.setVisibility(VISIBLE);
                    tvInfo.setText(company);
                }
                // Other users show their sign time when there is one; otherwise the time view
                // shows the formatted signed-days text with part of it colored.
                if (bxSignRankInfo.getSignTime() != null){
                    tvTime.setText(TimeUtils.date2String(new Date(bxSignRankInfo.getSignTime()), "HH:mm:ss.SSS"));
                } else {
                    String format = String.format(getContext().getString(R.string.sign_honor_item_other_rank_day), bxSignRankInfo.getSignDays());
                    SpannableStringBuilder spannable = new SpannableStringBuilder(format);
                    // The color covers index 4 up to, but not including, the last character: for a
                    // 10-character result, characters 4 to 8. The formatted text needs at least
                    // five characters for this range to be valid.
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ff9900")), 4, String.valueOf(format).length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvTime.setText(spannable);
                }
                // The separate days view is shown only for the current user.
                tvDays.setVisibility(GONE);
            }
        }
    }
}

/*
 * Fills one row of a sign-in ranking list from a BXSignRankInfo: avatar, name, rank shown as a
 * medal image or a number, an info line and a time line. The current user's row gets a shaded
 * background and shows either their rank text or their company, and either sign days or a piece
 * count. Other rows get a white background and show the sign time or, when it is missing, a day or
 * piece count. Rows are reused, so each branch sets the visibility of every view it toggles, and
 * no row keeps another row's state.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.Date;

public class SignMainRankItem extends ListItem {

    @BindView(R.id.iv_sign_main_item_rank) ImageView ivRank;
    @BindView(R.id.tv_sign_main_item_rank_num) TextView tvRankNum;
    @BindView(R.id.iv_sign_main_item_rank_head) ImageView ivHead;
    @BindView(R.id.tv_sign_main_item_rank_name) TextView tvName;
    @BindView(R.id.tv_sign_main_item_rank_info) TextView tvInfo;
    @BindView(R.id.tv_sign_main_item_rank_time) TextView tvTime;
    @BindView(R.id.tv_sign_main_item_rank_days) TextView tvDays;

    public SignMainRankItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any other data type fails this cast; a null reaches bindRank and the row keeps whatever
        // the previous data showed.
        BXSignRankInfo rankInfo = (BXSignRankInfo) data;
        bindRank(rankInfo);
    }

    protected void bindRank(BXSignRankInfo signRankInfo) {
        if (signRankInfo != null) {
            WYImageLoader.getInstance().display(getContext(), signRankInfo.getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
            tvName.setText(signRankInfo.getUserName());
            String medalImg = signRankInfo.getMedalImg();
            // A non-empty medal image URL wins: the numeric rank is hidden and the medal image is
            // shown in its place; otherwise the number from getSignRank is shown.
            if (StringUtils.isEmpty(medalImg)) {
                ivRank.setVisibility(GONE);
                tvRankNum.setVisibility(VISIBLE);
                tvRankNum.setText(String.valueOf(signRankInfo.getSignRank()));
            } else {
                ivRank.setVisibility(VISIBLE);
                tvRankNum.setVisibility(GONE);
                WYImageLoader.getInstance().display(getContext(), medalImg, ivRank, WYImageOptions.NONE);
            }
            // Only the current user's row takes this branch, and it ends by setting the shaded
            // background.
            if (signRankInfo.getIsCurrentUser()) {
                tvInfo.setVisibility(VISIBLE);
                String companyName = signRankInfo.getCompanyName();
                // Here null and empty are kept apart: null shows the user's rank text, an empty
                // string hides the line, and any other value shows the company name. The
                // other-user branch treats null and empty alike.
                if (companyName == null) {
                    tvInfo.setText(String.format(getContext().getString(R.string.sign_main_item_mine_rank_num), signRankInfo.getSignRank()));
                    tvInfo.setTextColor(Color.parseColor("#ff5000"));
                } else {
                    tvInfo.setVisibility("".equals(companyName) ? GONE : VISIBLE);
                    tvInfo.setText(signRankInfo.getCompanyName());
                    tvInfo.setTextColor(Color.parseColor("#999999"));
                }
                // With no piece count, the days line is shown and the time line shows the sign
                // time, or empty text when there is none.
                if(signRankInfo.getPuzzlePieceNum() == null) {
                    tvDays.setVisibility(VISIBLE);
                    tvDays.setText(String.format(getContext().getString(R.string.sign_honor_item_mine_rank_day), signRankInfo.getSignDays()));
                    // getSignTime is read as milliseconds since the epoch and formatted in the
                    // device's time zone down to milliseconds, e.g. "08:30:05.123".
                    tvTime.setText(signRankInfo.getSignTime() == null ? "" : TimeUtils.date2String(new Date(signRankInfo.getSignTime()), "HH:mm:ss.SSS"));
                } else {
                    tvDays.setVisibility(GONE);
                    // The piece count replaces the days line, which is hidden, and is written into
                    // the time line with part of it coloured.
                    String string = String.format(getContext().getString(R.string.sign_main_item_piece), signRankInfo.getPuzzlePieceNum());
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(string);
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ff5000"));
                    // Colours from index 4 up to, but not including, the last character. The
                    // formatted text must be at least 5 characters long or setSpan throws. With
                    // 10 characters, indexes 4 to 8 are coloured.
                    spannableString.setSpan(redSpan, 4, String.valueOf(string).length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvTime.setText(spannableString);
                }
                setBackgroundColor(getContext().getResources().getColor(R.color.color_F8F8F8));
            } else {
                setBackgroundColor(getContext().getResources().getColor(R.color.bxs_color_white));
                String companyName = signRankInfo.getCompanyName();
                // StringUtils.isEmpty hides the info line for a null and for an empty company name
                // alike.
                if (StringUtils.isEmpty(companyName)) {
                    tvInfo.setVisibility(GONE);
                } else {
                    tvInfo.setVisibility(VISIBLE);
                    tvInfo.setText(companyName);
                    tvInfo.setTextColor(Color.parseColor("#999999"));
                }
                // When a sign time exists it is shown in the same format as for the current user;
                // the day or piece count is used only when it is missing.
                if (signRankInfo.getSignTime() != null) {
                    tvTime.setText(TimeUtils.date2String(new Date(signRankInfo.getSignTime()), "HH:mm:ss.SSS"));
                } else {
                    // A day count or piece count is built here and coloured over the same span
                    // range as in the current-user branch, so this text also needs at least 5
                    // characters.
                    String string ;
                    if(signRankInfo.getPuzzlePieceNum() == null) {
                      string = String.format(getContext().getString(R.string.sign_main_item_other_rank_day), signRankInfo.getSignDays());
                    } else {
                      string = String.format(getContext().getString(R.string.sign_main_item_piece),
                          signRankInfo.getPuzzlePieceNum());
                    }
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(string);
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ff5000"));
                    spannableString.setSpan(redSpan, 4, String.valueOf(string).length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvTime.setText(spannableString);
                }
                // The days line is always hidden for other users, since any day count goes into
                // the time line.
                tvDays.setVisibility(GONE);
            }
        }
    }

}

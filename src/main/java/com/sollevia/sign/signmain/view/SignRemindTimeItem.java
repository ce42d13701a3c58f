/*
 * Renders one day cell of a horizontal sign-in calendar list. ButterKnife binds the child views
 * once inflation finishes, and each bound BXPointsCalendar then restyles the cell. Today's cell
 * always uses the highlight background. Other days show their date and are greyed or half-faded
 * depending on status. A day with a medal shows a medal icon that opens a medal page; a day
 * without one shows its "+points" value. Because cells are reused, every bind resets the click
 * listener and visibilities before applying the new day's state.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sign.BXPointsCalendar;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.model.BusinessCardInfo;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.sollevia.module.arouter.WybxRouter;

public class SignRemindTimeItem extends ListItem {
    @BindView(R2.id.rl_node)
    RelativeLayout rlNode;
    @BindView(R2.id.ic_today_medal)
    IconFont icTodayMedal;
    @BindView(R2.id.ic_today_choose)
    IconFont icTodayChoose;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.tv_time)
    TextView tvTime;

    public SignRemindTimeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The @BindView fields are null until this runs, so binding must happen after the XML
        // children exist.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast assumes the list supplies BXPointsCalendar objects; a null item is tolerated by
        // bindCalendar.
        BXPointsCalendar calendar = (BXPointsCalendar) data;
        bindCalendar(calendar);
    }

    protected void bindCalendar(BXPointsCalendar calendar) {
        if (calendar == null) {
            return;
        }
        // The cell may be a reused one, so any medal listener from a previous day is cleared.
        // Without this, a day without a medal would open the old day's medal.
        rlNode.setOnClickListener(null);
        // Assumes the cell lives in a RecyclerView. Changing margins in place gives every cell but
        // the first a 12dp left gap.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) this.getLayoutParams();
        if (getIsFirst()) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(SizeUtils.dp2px(12), 0, 0, 0);
        }
        if (calendar.getIsToday()) {
            tvNum.setVisibility(GONE);
            icTodayChoose.setVisibility(VISIBLE);
            tvTime.setVisibility(GONE);
            rlNode.setAlpha(1f);
            rlNode.setBackgroundResource(R.drawable.sign_shape_remind_time_bg);
            if (calendar.getBxUserHonorMedal() == null) {
                //当天未获得勋章
                icTodayMedal.setVisibility(GONE);
                tvNum.setVisibility(VISIBLE);
                // The points text is "+" then the number. For example, 5 gives "+5": index 0 is
                // drawn at 13dp and indices 1 to 2 at 17dp, so the sign is smaller than the
                // digits.
                String number = "+" + calendar.getPointsNum();
                SpannableString spannableString = new SpannableString(number);
                spannableString.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(17, true), 1, number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvNum.setText(spannableString);
                tvNum.setTextColor(Color.WHITE);
            } else {
                //当天已获得勋章
                icTodayMedal.setVisibility(VISIBLE);
                icTodayMedal.setTextColor(Color.WHITE);
                tvNum.setVisibility(GONE);

                //点击进入勋章详情
                rlNode.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        // The listener reads the medal from the captured calendar when tapped, not
                        // at bind time.
                        navigateToMedal(calendar.getBxUserHonorMedal());
                    }
                });
            }

        } else {
            //日期
            icTodayMedal.setVisibility(GONE);
            icTodayChoose.setVisibility(GONE);
            tvTime.setVisibility(VISIBLE);

            // Non-today cells show the date and restore the visibility that the today branch may
            // have hidden in a reused cell.
            tvTime.setText(calendar.getDate());
            if (calendar.getBxUserHonorMedal() == null) {
                //当天未获得勋章
                tvNum.setVisibility(VISIBLE);
                String number = "+" + calendar.getPointsNum();
                SpannableString spannableString = new SpannableString(number);
                spannableString.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(17, true), 1, number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvNum.setText(spannableString);

            } else {
                //当天已获得勋章
                tvNum.setVisibility(GONE);
                icTodayMedal.setVisibility(VISIBLE);
                icTodayMedal.setTextColor(Color.parseColor("#999999"));

                //点击进入勋章详情
                rlNode.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        navigateToMedal(calendar.getBxUserHonorMedal());
                    }
                });

            }
            // Status 1 gets the highlight background at half alpha with white text. Every other
            // status gets a grey background at full alpha with secondary-colour text. The colours
            // are reset on each bind, so the view never keeps them from an earlier day.
            if (calendar.getStatus() != 1) {
                rlNode.setAlpha(1f);
                rlNode.setBackgroundResource(R.drawable.sign_shape_remind_time_bg_grey);
                tvNum.setTextColor(getContext().getResources().getColor(R.color.bxs_color_text_secondary));
                tvTime.setTextColor(getContext().getResources().getColor(R.color.bxs_color_text_secondary));
            } else {
                rlNode.setAlpha(0.5f);
                rlNode.setBackgroundResource(R.drawable.sign_shape_remind_time_bg);

                tvNum.setTextColor(getContext().getResources().getColor(R.color.bxs_color_white));
                tvTime.setTextColor(getContext().getResources().getColor(R.color.bxs_color_white));
            }

        }

    }

    /**
     * Gained medals open the medal list route with mode 0 and a one-element JSON list. Unearned
     * ones open the detail route with mode 2 and a JSON card of style 2 holding just that medal. A
     * click event is logged after navigation starts.
     */
    private void navigateToMedal(BXHonorMedalInfo bxHonorMedalInfo) {
        Postcard medalPostcard = null;
        if (bxHonorMedalInfo.getHasGain()) {
            List<BXHonorMedalInfo> bxUserHonorMedals = new ArrayList<>();
            bxUserHonorMedals.add(bxHonorMedalInfo);
            medalPostcard = WybxRouter.Medal.postcard(0, JSON.toJSONString(bxUserHonorMedals));
        } else {
            BusinessCardInfo card = new BusinessCardInfo();
            card.setMedalList(Collections.singletonList(bxHonorMedalInfo));
            card.setStyle(2);
            medalPostcard = WybxRouter.MedalDetail.postcard(2, JSON.toJSONString(card));
        }
        medalPostcard.navigation(getContext());
        BxsStatsUtils.recordClickEvent("SignMainFragment", "tbdj");
    }
}

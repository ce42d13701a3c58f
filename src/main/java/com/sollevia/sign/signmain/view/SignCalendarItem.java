/*
 * Renders one day of the sign-in calendar as a list item: its date, a node background highlighted
 * or grey by status, and the piece count as a plus sign followed by the number. ButterKnife fills
 * the view fields after inflation, and onAttachData passes each day to bindCalendar.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignCalendar;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;

public class SignCalendarItem extends ListItem<BXPublicWelfareSignCalendar> {

    @BindView(R2.id.tv_sign_calendar_num)
    TextView tvNum;
    @BindView(R2.id.rl_sign_calendar_node)
    RelativeLayout rlNode;
    @BindView(R2.id.tv_sign_calendar_time)
    TextView tvTime;

    public SignCalendarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(BXPublicWelfareSignCalendar data) {
        bindCalendar(data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the annotated fields once the layout's children exist; bindCalendar depends on
        // them.
        ButterKnife.bind(this);
    }

    protected void bindCalendar(BXPublicWelfareSignCalendar bxPublicWelfareSignCalendar) {
        if (bxPublicWelfareSignCalendar != null) {
            // The cast requires the item to be a direct child of a RecyclerView; the first item
            // gets no left gap and every later item a 9dp gap.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) getLayoutParams();
            if (getIsFirst()) {
                params.setMargins(0, 0, 0, 0);
            } else {
                params.setMargins(SizeUtils.dp2px(9), 0, 0, 0);
            }
            tvTime.setText(bxPublicWelfareSignCalendar.getDateStr());
            // Only status 1 is highlighted, every other status is shown grey
            if (bxPublicWelfareSignCalendar.getStatus() != 1) {
                rlNode.setBackgroundResource(R.drawable.sign_shape_calendar_time_bg_grey);
                tvNum.setTextColor(getContext().getResources().getColor(R.color.bxs_color_text_secondary));
            } else {
                rlNode.setBackgroundResource(R.mipmap.sign_calendar_select_bg);
                tvNum.setTextColor(getContext().getResources().getColor(R.color.color_ff9900));
            }
            // For 5 pieces the text is "+5": the plus sign at index 0 is sized 13dp and the digits
            // from index 1 to the end 17dp; the true flag makes the sizes density-independent.
            String notice = "+" + bxPublicWelfareSignCalendar.getPiecesNum();
            SpannableString spannableString = new SpannableString(notice);
            spannableString.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(17, true), 1, notice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNum.setText(spannableString);
        }
    }
}

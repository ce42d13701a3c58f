/*
 * Shows one income or course record in a list row: a tag, title, amount, HTML-formatted status,
 * date and time, plus one gray line per non-empty entry of its detail list. ButterKnife binds the
 * child views in onFinishInflate, which also saves the inflated margins of the title row, date and
 * amount. Each later bindCourse call rebuilds the detail lines and resets those three margins by
 * detail count: tighter fixed values for zero, one or two lines, and the saved originals for three
 * or more. Because the same row can be bound many times, every branch sets all three margins
 * rather than only changing some.
 */
package com.sollevia.wybx.module.income.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.bxs.model.sales.BXUserAccountCourse;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.util.List;

public class IncomeListItem extends ListItem {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_income_state)
    TextView tvIncomeState;
    @BindView(R.id.ll_container)
    LinearLayout llContentContainer;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    /**
     * Left, top, right and bottom margins from the inflated layout, captured once and reused by
     * restoreMargins for rows with three or more detail lines.
     */
    private int[] titleMargins;
    private int[] dateMargins;
    private int[] moneyMargins;

    public IncomeListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        BXUserAccountCourse bxUserAccountCourse = (BXUserAccountCourse) data;
        bindCourse(bxUserAccountCourse);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_income_list;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Captured right after binding and before any bindCourse call changes the params, so these
        // hold the layout's own values.
        titleMargins = marginsOf(llTitle);
        dateMargins = marginsOf(tvDate);
        moneyMargins = marginsOf(tvMoney);
    }

    private static int[] marginsOf(View view) {
        // Cast assumes the view sits directly in a RelativeLayout; any other parent type throws
        // ClassCastException.
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) view.getLayoutParams();
        return new int[]{p.leftMargin, p.topMargin, p.rightMargin, p.bottomMargin};
    }

    private static void restoreMargins(View view, int[] m) {
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) view.getLayoutParams();
        p.setMargins(m[0], m[1], m[2], m[3]);
    }

    protected void bindCourse(BXUserAccountCourse course) {
        String tit = course.getTitle();
        String type = course.getTypeName();
        String typeColor = course.getTypeColor();
        String status = course.getStatusDesc();
        List<String> msgDetail = course.getMsgDetail();
        String money = course.getAmountStr();
        String date = course.getDateStr();
        String time = course.getMinStr();
        // The result is discarded, so the URL plays no part in what the row shows.
        course.getUrl();


        StudyNewsUtils.addNewsTag(getContext(), tvTag, type, typeColor);
        // A null title shows as empty text; otherwise a trailing space is appended.
        tvTitle.setText(tit == null ? "" : tit + " ");
        tvMoney.setText(money == null ? "" : money);
        // Status is parsed as HTML, so markup in it is rendered rather than shown as text; null
        // becomes an empty string.
        tvIncomeState.setText(Html.fromHtml(status == null ? "" : status));
        tvDate.setText(date == null ? "" : date);
        tvTime.setText(time == null ? "" : time);
        // Clears detail lines left from an earlier bind before new ones are added.
        llContentContainer.removeAllViews();
        // Margins are set in each branch because layout params carry over between binds. Three or
        // more lines restore the margins from the inflated layout.
        if (msgDetail != null && msgDetail.size() > 0) {
            // Branches count every detail entry, including empty ones the loop later skips.
            // Example: ["A", ""] picks the two-line margins but adds only one TextView.
            if (msgDetail.size() == 1) {
                RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) llTitle.getLayoutParams();
                titleParams.setMargins(SizeUtils.dp2px(25), 0, 0, 0);
                RelativeLayout.LayoutParams dateParams = (RelativeLayout.LayoutParams) tvDate.getLayoutParams();
                dateParams.setMargins(0, 0, 0, 0);
                RelativeLayout.LayoutParams moneyParams = (RelativeLayout.LayoutParams) tvMoney.getLayoutParams();
                moneyParams.setMargins(0, 0, 0, 0);
            } else if (msgDetail.size() == 2) {
                RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) llTitle.getLayoutParams();
                titleParams.setMargins(SizeUtils.dp2px(25), 0, 0, 0);
                RelativeLayout.LayoutParams dateParams = (RelativeLayout.LayoutParams) tvDate.getLayoutParams();
                dateParams.setMargins(0, SizeUtils.dp2px(13), 0, 0);
                RelativeLayout.LayoutParams moneyParams = (RelativeLayout.LayoutParams) tvMoney.getLayoutParams();
                moneyParams.setMargins(0, SizeUtils.dp2px(13), 0, 0);
            } else {
                restoreMargins(llTitle, titleMargins);
                restoreMargins(tvDate, dateMargins);
                restoreMargins(tvMoney, moneyMargins);
            }
            for (int i = 0; i < msgDetail.size(); i++) {
                String orderId = msgDetail.get(i);
                if (!StringUtils.isEmpty(orderId)) {
                    // Each detail line is a single-line gray TextView cut with an ellipsis at the
                    // end and set 6dp below the one before it.
                    TextView tvAddtionContainer = new TextView(getContext());
                    tvAddtionContainer.setMaxLines(1);
                    tvAddtionContainer.setEllipsize(TextUtils.TruncateAt.END);
                    tvAddtionContainer.setTextColor(getResources().getColor(R.color.text_gray));
                    // setTextSize(float) takes scaled pixels, so this is 13sp.
                    tvAddtionContainer.setTextSize(13);
                    tvAddtionContainer.setText(String.format("%s ", orderId));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, SizeUtils.dp2px(6), 0, 0);
                    tvAddtionContainer.setLayoutParams(layoutParams);
                    llContentContainer.addView(tvAddtionContainer);
                }
            }
        } else {
            // With no details, the title row gets a 12dp top margin and the date and amount lose
            // theirs.
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) llTitle.getLayoutParams();
            titleParams.setMargins(SizeUtils.dp2px(25), SizeUtils.dp2px(12), 0, 0);
            RelativeLayout.LayoutParams dateParams = (RelativeLayout.LayoutParams) tvDate.getLayoutParams();
            dateParams.setMargins(0, 0, 0, 0);
            RelativeLayout.LayoutParams moneyParams = (RelativeLayout.LayoutParams) tvMoney.getLayoutParams();
            moneyParams.setMargins(0, 0, 0, 0);
        }
    }
}

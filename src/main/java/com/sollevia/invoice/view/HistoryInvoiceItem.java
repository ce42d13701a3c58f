/*
 * Shows one order as a list row: time, colored status, company logo, a highlighted title, any
 * number of extra text lines and an amount. The list item framework inflates the layout named by
 * onAttachView, onFinishInflate binds the views, and each attached data object is cast to an order
 * and passed to bindOrder, which subclasses extend. A search word set beforehand is highlighted in
 * the title and the extra lines.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.invoice.R;

public class HistoryInvoiceItem extends ListItem {

    @BindView(R.id.line_divider)
    protected View divider;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_pay_status)
    protected TextView tvPayStatus;

    @BindView(R.id.cb_select)
    CheckBox checkBox;

    @BindView(R.id.imv_company_logo)
    ImageView imvCompanyLogo;

    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;

    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;

    @BindView(R.id.tv_total_promotion_money)
    protected TextView tvTotalPromotionMoney;

    private String searchWord;
    private Context context;

    public HistoryInvoiceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Rebuilds the extra lines from scratch on each bind, since the row may be reused for another
     * order, and skips empty entries. Each line is one line of gray 13 sp text, cut off with an
     * ellipsis at the end.
     */
    private void fillSecondLines(LinearLayout llContentContainer, List<String> secondLines) {
        llContentContainer.removeAllViews();
        if (secondLines == null || secondLines.isEmpty()) {
            return;
        }
        for (int i = 0; i < secondLines.size(); i++) {
            String secondLine = secondLines.get(i);
            if (StringUtils.isEmpty(secondLine)) {
                continue;
            }
            TextView tvContent = new TextView(context);
            tvContent.setMaxLines(1);
            tvContent.setEllipsize(TextUtils.TruncateAt.END);
            tvContent.setTextColor(getResources().getColor(R.color.text_gray));
            tvContent.setTextSize(13);
            tvContent.setText(ViewUtils.convertHighLightSpanned(secondLine, searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The gap is decided by list index, not by the lines shown: with ["a", "b", ""] the
            // line for "b" still gets a bottom margin.
            if (i < secondLines.size() - 1) {
                lp.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.invoice_secline_space));
            }
            tvContent.setLayoutParams(lp);
            llContentContainer.addView(tvContent);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast fails for data that is not an order; null passes and bindOrder handles it.
        bindOrder((BXInsurePolicyOrder) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_person_invoice;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The bound views exist only after this runs; subclasses use their fields only after
        // calling this method.
        ButterKnife.bind(this);
    }

    /**
     * Takes effect on the next bind and does not refresh text already shown.
     */
    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    protected void bindOrder(BXInsurePolicyOrder order) {
        // Set before the null check, so a row with no order still gets the right divider.
        divider.setVisibility(getIsFirst() ? GONE : VISIBLE);
        if (order == null) {
            return;
        }
        String time = order.getTime();
        String status = order.getStatus();
        String statusColor = order.getStatusColor();
        String pic = order.getPic();
        String firstLine = order.getFirstLine();
        List<String> secondLine = order.getSecondLine();
        String amount = order.getAmount();

        tvTime.setText(StringUtils.isEmpty(time) ? "" : time);
        tvPayStatus.setText(StringUtils.isEmpty(status) ? "" : status);

        if (StringUtils.isEmpty(statusColor)) {
            tvPayStatus.setTextColor(getResources().getColor(R.color.gray_33));
        } else {
            // Color.parseColor throws IllegalArgumentException for an unknown color string; the
            // text then keeps its current color.
            try {
                tvPayStatus.setTextColor(Color.parseColor(statusColor));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        WYImageLoader.getInstance().display(context, pic, imvCompanyLogo, WYImageOptions.OPTION_SKU);
        tvProductTitle.setText(ViewUtils.convertHighLightSpanned(firstLine, searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
        fillSecondLines(llContentContainer, secondLine);
        tvTotalPromotionMoney.setText(StringUtils.isEmpty(amount) ? "" : amount);
    }
}

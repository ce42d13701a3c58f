/*
 * Base row for order lists: it inflates item_person_invoice, binds its views through ButterKnife
 * after inflation, and fills them from a BXInsurePolicyOrder. onAttachData casts the list object
 * and calls bindOrder. Subclasses override bindOrder and call super first, so every row type
 * shares the time, status, logo, title, detail-line and amount rendering. When a search word is
 * set, it is highlighted in the title and in each detail line. The detail lines are rebuilt as
 * fresh TextViews on every bind.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import androidx.core.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.ViewUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.wybx.R;

import java.util.List;

public class HistoryInvoiceItem extends RvListItem {

    @BindView(R.id.cb_select)
    CheckBox checkBox;
    @BindView(R.id.line_divider)
    View divider;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.imv_company_logo)
    ImageView imvCompanyLogo;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;
    /**
     * Term highlighted in the title and detail lines. It is read only inside bindOrder, so it must
     * be set before the row is bound.
     */
    private String searchWord;
    @BindView(R.id.tv_total_promotion_money)
    TextView tvTotalPromotionMoney;
    /**
     * Kept for building detail TextViews and for the image loader.
     */
    private Context context;

    public HistoryInvoiceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_person_invoice;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here, after the layout's children exist. Subclasses call super first, so
        // these fields are ready before they use them.
        ButterKnife.bind(this);
    }

    private void fillSecondLine(LinearLayout linearLayout, List<String> lines) {

        // Cleared first because rows are recycled; without this, lines from a previous order would
        // remain below the new ones.
        linearLayout.removeAllViews();
        if (lines != null && !lines.isEmpty()) {

            for (int i = 0; i < lines.size(); i++) {


                String text = lines.get(i);
                // A blank entry produces no view.
                if (!StringUtils.isEmpty(text)) {

                    TextView tvSecondLine = new TextView(context);
                    tvSecondLine.setMaxLines(1);
                    tvSecondLine.setEllipsize(TextUtils.TruncateAt.END);
                    tvSecondLine.setTextColor(this.getResources().getColor(R.color.text_gray));
                    // 13 is in scaled pixels, the default unit of setTextSize(float).
                    tvSecondLine.setTextSize(13);
                    Resources resource = getResources();
                    int color = ResourcesCompat.getColor(resource, R.color.bxs_color_primary, null);
                    tvSecondLine.setText(ViewUtils.convertHighLightSpanned(text, searchWord, color));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    // Every line except the last gets spacing below it; for three lines, the first
                    // two get a bottom margin and the third gets none.
                    if (i < lines.size() - 1) {
                        layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.order_secline_space));
                    }

                    tvSecondLine.setLayoutParams(layoutParams);
                    linearLayout.addView(tvSecondLine);
                }
            }
        }
    }

    protected void bindOrder(BXInsurePolicyOrder data) {

        // This calls the list item's own onAttachData, not this class's override, which would call
        // bindOrder again and recurse.
        super.onAttachData(data);
        // The first row hides its divider; every later row shows it.
        divider.setVisibility(getIsFirst() ? GONE : VISIBLE);
        // A null order leaves the content views as they were; only the divider is updated.
        if (data != null) {
            String time = data.getTime();
            String status = data.getStatus();
            String statusColor = data.getStatusColor();
            String pic = data.getPic();
            String firstLine = data.getFirstLine();
            List<String> lines = data.getSecondLine();
            String amount = data.getAmount();
            // Empty values become an empty string, so the previous order's text is replaced rather
            // than kept.
            tvTime.setText(StringUtils.isEmpty(time) ? "" : time);
            tvPayStatus.setText(StringUtils.isEmpty(status) ? "" : status);
            // With no status colour the text falls back to gray_33. An unparsable value such as
            // "red1" makes Color.parseColor throw; that exception is caught, and the text keeps
            // whatever colour it had before.
            if (StringUtils.isEmpty(statusColor)) {
                tvPayStatus.setTextColor(getResources().getColor(R.color.gray_33));
            } else {
                try {
                    tvPayStatus.setTextColor(Color.parseColor(statusColor));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            WYImageLoader.getInstance().display(context, pic, imvCompanyLogo, WYImageOptions.OPTION_SKU);
            Resources resource = getResources();
            int color = ResourcesCompat.getColor(resource, R.color.bxs_color_primary, null);
            // The title is highlighted with the primary colour wherever searchWord occurs.
            tvProductTitle.setText(ViewUtils.convertHighLightSpanned(firstLine, searchWord, color));
            fillSecondLine(llContentContainer, lines);
            tvTotalPromotionMoney.setText(StringUtils.isEmpty(amount) ? "" : amount);

        }
    }

    @Override
    protected void onAttachData(Object data) {

        BXInsurePolicyOrder rvObject = (BXInsurePolicyOrder) data;
        bindOrder(rvObject);
    }

    /**
     * Takes effect at the next bind; rows already on screen keep their current highlighting.
     */
    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

}

/*
 * Renders one gift-insurance policy row. onAttachData casts its data to BXInsurePolicy and passes
 * it to bindPolicy, which fills the views: date, status text and color, validity badge, logo,
 * highlighted title, secondary lines, last line and money fields. searchWord and showPrivacy come
 * from the SearchPrivacyItem setters but are only read inside bindPolicy, so they must be set
 * before the data is bound to affect the row. View fields are looked up in onFinishInflate, and
 * fillContentLines rebuilds the secondary-line TextViews on every bind. The mall button opens the
 * personal insurance mall and records a click event.
 */
package com.sollevia.order.giftinsurance;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.module.arouter.TradeRoutes;
import com.sollevia.module.search.SearchHighlightUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R;
import com.sollevia.order.R2;
import com.sollevia.order.personalinsurance.item.SearchPrivacyItem;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.Date;
import java.util.List;

public class GiftInsuranceOrderItem extends ListItem implements SearchPrivacyItem {
    /**
     * Constructor context, used to create line TextViews, load the logo and navigate to the mall.
     */
    private Context context;

    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R2.id.imv_order_status)
    ImageView imvOrderStatus;
    @BindView(R2.id.imv_company_logo)
    ImageView imvCompanyLogo;
    @BindView(R2.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R2.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R2.id.tv_pay_time_out)
    TextView tvPayTimeOut;
    @BindView(R2.id.tv_promotion_money)
    TextView tvPromotionMoney;
    @BindView(R2.id.tv_total_promotion_money)
    TextView tvTotalPromotionMoney;
    @BindView(R2.id.btn_turn_personal_mall)
    Button btnTurnPersonalMall;

    /**
     * When non-empty, occurrences of this word are highlighted in the title and in secondary
     * lines; read only at bind time.
     */
    private String searchWord;
    /**
     * Decides whether tvPromotionMoney is visible; the text is set either way.
     */
    private boolean showPrivacy;

    public GiftInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Takes a View so it matches View.OnClickListener and can be passed as a method reference in
     * bindPolicy; the view itself is ignored.
     */
    private void goToMall(View view) {
        TradeRoutes.PersonalInsuranceMallRoutes.postcard().navigation(context);
        BxsStatsUtils.recordClickEvent("InsuranceOrderRecordFragment", "cz_zx", "bztj");
    }

    /**
     * Builds one single-line, ellipsized, gray 13sp TextView for each non-empty entry. The
     * container is cleared first, so a null or empty list leaves it empty.
     */
    private void fillContentLines(LinearLayout llContentContainer, List<String> contentLines) {
        if (llContentContainer == null) return;
        // Clearing first matters because the same item can be bound again with another policy;
        // without it, old lines would pile up under the new ones.
        llContentContainer.removeAllViews();
        if (contentLines != null && contentLines.size() > 0) {
            for (int i = 0; i < contentLines.size(); i++) {
                String line = contentLines.get(i);
                // An empty entry produces no view at all, so the container can hold fewer children
                // than the list has entries.
                if (StringUtils.isEmpty(line)) continue;
                TextView tvContentLine = new TextView(context);
                tvContentLine.setMaxLines(1);
                tvContentLine.setEllipsize(TextUtils.TruncateAt.END);
                tvContentLine.setTextColor(getResources().getColor(R.color.text_gray));
                tvContentLine.setTextSize(13);
                CharSequence text = line;
                // Highlighting applies only when the line contains searchWord as an exact,
                // case-sensitive substring.
                if (!StringUtils.isEmpty(searchWord) && line.contains(searchWord)) {
                    text = SearchHighlightUtils.getSearchStr(context, line, searchWord);
                }
                tvContentLine.setText(text);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The margin depends on the list index: with three lines, indices 0 and 1 get the
                // order_sec_line_space bottom margin and index 2 gets none.
                if (i < contentLines.size() - 1) {
                    layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.order_sec_line_space));
                }
                tvContentLine.setLayoutParams(layoutParams);
                llContentContainer.addView(tvContentLine);
            }
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // Any data that is not a BXInsurePolicy fails here with a ClassCastException.
        bindPolicy((BXInsurePolicy) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.order_item_gift_insurance_order;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the annotated fields once the layout is inflated, so they are non-null before
        // bindPolicy uses them.
        ButterKnife.bind(this);
    }

    @Override
    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    @Override
    public void setShowPrivacy(boolean show) {
        this.showPrivacy = show;
    }

    protected void bindPolicy(BXInsurePolicy item) {
        Integer insuranceStatusCode = item.getStatusCode();
        String insuranceStatus = item.getPolicyStatus();
        String productLogo = item.getProductLogo();
        String firstLine = item.getFirstLine();
        List<String> secLines = item.getSecLineList();
        String lastLine = item.getLastLine();
        String pushMoney = item.getPushMoney14();
        String policyBaoF = item.getPolicyBaoF();

        // The timestamp goes to new Date as milliseconds since the epoch and is shown as a date
        // only; a null value shows an empty string instead.
        tvTime.setText(item.getCreateDatetime() == null ? "" : TimeUtils.date2String(new Date(item.getCreateDatetime()), "yyyy-MM-dd"));

        // The null check comes first because comparing the Integer with == 55 unboxes it and would
        // throw on null. Codes 55 and 300 get the red color; every other code, and null, gets
        // black.
        if (insuranceStatusCode != null && (insuranceStatusCode == 55 || insuranceStatusCode == 300)) {
            tvPayStatus.setTextColor(getResources().getColor(R.color.order_red_status_push_money));
        } else {
            tvPayStatus.setTextColor(getResources().getColor(R.color.text_black));
        }

        tvPayStatus.setText(StringUtils.isEmpty(insuranceStatus) ? "" : insuranceStatus);

        // The badge appears only for code 200, and getIsValid picks which of the two images it
        // shows.
        if (insuranceStatusCode != null && insuranceStatusCode == 200) {
            imvOrderStatus.setVisibility(View.VISIBLE);
            if (!item.getIsValid()) {
                imvOrderStatus.setImageResource(R.drawable.order_insurance_invalidate);
            } else {
                imvOrderStatus.setImageResource(R.drawable.order_insurance_validate);
            }
        } else {
            // Hiding the badge on every other code keeps a rebound row from showing a badge left
            // over from an earlier policy.
            imvOrderStatus.setVisibility(GONE);
        }

        WYImageLoader.getInstance().display(context, productLogo, imvCompanyLogo, WYImageOptions.OPTION_SKU);
        // Highlights searchWord in the title using the primary color.
        tvProductTitle.setText(ViewUtils.convertHighLightSpanned(firstLine, searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
        fillContentLines(llContentContainer, secLines);
        // The last line is visible only when it has text, so an empty value leaves no blank gap.
        if (!StringUtils.isEmpty(lastLine)) {
            tvPayTimeOut.setText(lastLine);
            tvPayTimeOut.setVisibility(VISIBLE);
        } else {
            tvPayTimeOut.setVisibility(GONE);
        }

        tvPromotionMoney.setText(StringUtils.isEmpty(pushMoney) ? "" : pushMoney);
        tvPromotionMoney.setVisibility(showPrivacy ? VISIBLE : GONE);
        tvTotalPromotionMoney.setText(StringUtils.isEmpty(policyBaoF) ? "" : policyBaoF);
        btnTurnPersonalMall.setVisibility(VISIBLE);

        // The listener is set again on every bind; each call replaces the previous one.
        btnTurnPersonalMall.setOnClickListener(this::goToMall);
    }

}

/*
 * Two-tab header row that switches between the underwriting rule tab (index 0) and the related
 * product tab (index 1). The bound item supplies an UnderwritingTabModel whose chosen index drives
 * updateTabViews, which enlarges and colours the selected tab and shows its indicator. Tab taps do
 * not change the selection themselves; they send events 1 and 2 through obtainEvent. switchTo
 * changes the selection by writing the new index into the model with setChoseIndex and restyling
 * the tabs.
 */
package com.sollevia.customerservice.underwriting.item;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.underwriting.model.UnderwritingResultItem;
import com.sollevia.customerservice.underwriting.model.UnderwritingTabModel;
import com.sollevia.view.listitem.ListItem;

public class UnderwritingRuleSwitchItem extends ListItem {
    @BindView(R2.id.tv_underwriting_rule) TextView tvUnderwritingRule;
    @BindView(R2.id.iv_rule_indicator) ImageView ivRuleIndicator;
    @BindView(R2.id.tv_underwriting_product) TextView tvUnderwritingProduct;
    @BindView(R2.id.iv_product_indicator) ImageView ivProductIndicator;
    @BindView(R2.id.view_divider) View viewDivider;

    /**
     * Null until the first bind, and null again if the item has no tab model; updateTabViews and
     * switchTo do nothing while it is null.
     */
    private UnderwritingTabModel tabModel;

    public UnderwritingRuleSwitchItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_underwriting_rule_switch;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindTabModelData((UnderwritingResultItem) data);
    }

    protected void bindTabModelData(UnderwritingResultItem tabModelData) {
        this.tabModel = tabModelData.getTabModel();
        updateTabViews();
        // The listeners are set on every bind, each time replacing the ones set before.
        tvUnderwritingRule.setOnClickListener(this::onRuleClick);
        tvUnderwritingProduct.setOnClickListener(this::onProductClick);
    }

    public void switchTo(int index) {
        if (tabModel == null) return;
        // Passing the current index does nothing; any other index is stored in the model and the
        // tabs are restyled.
        if (tabModel.getChoseIndex() != index) {
            tabModel.setChoseIndex(index);
            updateTabViews();
        }
    }

    public void showDivider() {
        // No code in this class hides the divider again, so once shown it stays visible across
        // rebinds.
        viewDivider.setVisibility(VISIBLE);
    }

    /**
     * Builds the product tab label as the title string followed by a count string, capping counts
     * above 999 as "999+" (1200 gives "999+", 42 gives "42"). When selected, the title is size 21
     * and the count size 15, both in the primary colour; when unselected, the title is size 17 in
     * the dark text colour and the count size 15 in the secondary colour.
     */
    private Spanned buildTabTitle(int productCount, boolean selected) {
        SpanUtils builder;
        if (selected) {
            builder = new SpanUtils().append(getResources().getString(R.string.cs_underwriting_relate_product_title))
                    .setFontSize(21, true)
                    .setForegroundColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null))
                    .append(getResources().getString(R.string.cs_underwriting_relate_product_count, productCount > 999 ? "999+" : String.valueOf(productCount)))
                    .setFontSize(15, true)
                    .setForegroundColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
        } else {
            builder = new SpanUtils().append(getResources().getString(R.string.cs_underwriting_relate_product_title))
                    .setFontSize(17, true)
                    .setForegroundColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null))
                    .append(getResources().getString(R.string.cs_underwriting_relate_product_count, productCount > 999 ? "999+" : String.valueOf(productCount)))
                    .setFontSize(15, true)
                    .setForegroundColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null));
        }

        return builder.create();
    }

    private void updateTabViews() {
        if (tabModel == null) return;
        // Index 0 styles the rule tab as selected (21dp, primary colour, indicator shown) and
        // draws the product tab unselected. Any index other than 0 or 1 leaves all views as they
        // were.
        if (tabModel.getChoseIndex() == 0) {
            tvUnderwritingRule.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
            tvUnderwritingRule.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
            ivRuleIndicator.setVisibility(VISIBLE);

            // The product label is rebuilt from the conditional insurance count on every update,
            // so a changed count shows after the next switch or bind.
            tvUnderwritingProduct.setText(buildTabTitle(tabModel.getConditionalInsuranceCount(), false));
            ivProductIndicator.setVisibility(GONE);
        } else if (tabModel.getChoseIndex() == 1) {
            // Index 1 reverses the styling: the rule tab drops to 17dp in the dark text colour
            // with its indicator hidden.
            tvUnderwritingRule.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
            tvUnderwritingRule.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            ivRuleIndicator.setVisibility(GONE);

            tvUnderwritingProduct.setText(buildTabTitle(tabModel.getConditionalInsuranceCount(), true));
            ivProductIndicator.setVisibility(VISIBLE);
        }
    }

    private void onRuleClick(View ruleView) {
        // Tapping the rule tab sends event code 1 and leaves the selection unchanged.
        obtainEvent(1)
                .sendToTarget();
    }

    private void onProductClick(View productView) {
        // Tapping the product tab sends event code 2.
        obtainEvent(2)
                .sendToTarget();
    }
}

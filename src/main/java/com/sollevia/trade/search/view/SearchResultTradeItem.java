/*
 * Wraps an InsuranceListItem for a trade search result and can show an HTML tip above the first
 * result. Callers set the tip and the push-money flag beforehand; bindProduct reads them when a
 * BXInsureProduct is attached and passes the product on to the inner item.
 */
package com.sollevia.trade.search.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.trade.main.view.InsuranceListItem;
import com.sollevia.view.listitem.ListItem;

public class SearchResultTradeItem extends ListItem{
    @BindView(R2.id.trade_item_insurance)InsuranceListItem insuranceListItem;
    @BindView(R2.id.tv_tip) TextView tvTip;

    private String tip;
    /**
     * Defaults to true and is forwarded to the inner item on every bind.
     */
    private boolean showPushMoney = true;

    public SearchResultTradeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindProduct((BXInsureProduct) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.trade_search_item_insurance;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setShowPushMoney(boolean showPushMoney) {
        this.showPushMoney = showPushMoney;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    protected void bindProduct(BXInsureProduct product) {
        if (product == null) {
            return;
        }

        // The tip is hidden first so that a reused item which is no longer first does not keep a
        // previous tip.
        tvTip.setVisibility(GONE);
        if (getIsFirst()) {
            // A null or empty tip renders as empty text and stays hidden.
            tvTip.setText(Html.fromHtml(TextUtils.isEmpty(tip) ? "" : tip));
            tvTip.setVisibility(TextUtils.isEmpty(tip) ? GONE : VISIBLE);
        }

        // The flag is set before attachData so the inner item already has it when it binds the
        // product.
        insuranceListItem.setShowPushMoney(showPushMoney);
        insuranceListItem.attachData(product);
    }
}

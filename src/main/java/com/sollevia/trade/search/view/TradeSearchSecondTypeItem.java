/*
 * Displays one subclassification as a text label, highlights it when its name matches the
 * section's selected subclassification, and reports clicks as event 2.
 */
package com.sollevia.trade.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.view.listitem.ListItem;

public class TradeSearchSecondTypeItem extends ListItem {
    @BindView(R2.id.tv_type)
    TextView tvType;

    private BXInsureProductSubClassification selectedClassification;

    public TradeSearchSecondTypeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_trade_search_first;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindClassification((BXInsureProductSubClassification) data);
    }

    /**
     * Sends event 2, which SectionHandler treats as a second-level click.
     */
    private void onItemClick(View view) {
        // 2: second-level tab clicked
        obtainEvent(2).sendToTarget();
    }

    /**
     * Set by the section's adapter just before each bind.
     */
    public void setSelectedSecondTab(BXInsureProductSubClassification selectedTab) {
        this.selectedClassification = selectedTab;
    }

    protected void bindClassification(BXInsureProductSubClassification classification) {
        // A null model leaves the previous text, highlight and listener in place.
        if (classification == null) {
            return;
        }
        tvType.setText(classification.getSubClassificationName());
        // Matching is by subclassification name; a null selection or a null selected name means no
        // highlight. For example, with Accident selected, the Accident label is highlighted.
        tvType.setSelected(selectedClassification != null && selectedClassification.getSubClassificationName() != null && selectedClassification.getSubClassificationName().equals(classification.getSubClassificationName()));
        tvType.setOnClickListener(this::onItemClick);
    }
}

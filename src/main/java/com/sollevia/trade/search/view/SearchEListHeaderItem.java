/*
 * Shows a list section header: the bound data is cast to a String and displayed, or the header is
 * hidden when it is null. Views are bound after inflation from the layout returned by
 * onAttachView.
 */
package com.sollevia.trade.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.view.listitem.ListItem;

public class SearchEListHeaderItem extends ListItem{
    @BindView(R2.id.top_space) View topSpace;
    @BindView(R2.id.tv_header_company) TextView tvHeaderCompany;

    public SearchEListHeaderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        setHeaderText((String)data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_search_list_header;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void setHeaderText(String headerText) {
        // A null header hides both the text and the spacer, which collapses the row.
        if (headerText == null) {
            tvHeaderCompany.setVisibility(GONE);
            topSpace.setVisibility(GONE);
        } else {
            tvHeaderCompany.setVisibility(VISIBLE);
            tvHeaderCompany.setText(headerText);
            // The spacer only separates headers after the first one, per getIsFirst, so the first
            // header has no gap above it.
            topSpace.setVisibility(!getIsFirst() ? VISIBLE : GONE);
        }
    }
}

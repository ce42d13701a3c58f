/*
 * List row for one search-history string. After inflation ButterKnife binds the views.
 * onAttachData casts the data to String and fills the row. The section title shows only on the
 * first row, and the content and delete views send their clicks to this row.
 */
package com.sollevia.module.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.module.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.module.R;

/**
 * A search item
 */
public class SearchItem extends ListItem implements View.OnClickListener {

    @BindView(R2.id.tv_history_title)
    TextView tvHistoryTitle;

    @BindView(R2.id.tv_history_content)
    TextView tvHistoryContent;

    @BindView(R2.id.fl_delete_history)
    FrameLayout flDeleteHistory;

    public SearchItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any non-String data makes this cast throw ClassCastException.
        String searchHistory = (String) data;
        bindData(searchHistory);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_search_history;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindData(String history) {
        // Only the first row shows the title, so the list gets a single header.
        tvHistoryTitle.setVisibility(getIsFirst() ? View.VISIBLE : View.GONE);

        // A null history leaves the content text and listeners as they were.
        if (history != null) {
            // Trims leading and trailing whitespace for display; the stored string is not changed.
            tvHistoryContent.setText(history.trim());
            tvHistoryContent.setOnClickListener(this);
            flDeleteHistory.setOnClickListener(this);
        }
    }
}

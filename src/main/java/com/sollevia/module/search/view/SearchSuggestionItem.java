/*
 * A list row that shows one suggestion string. When it contains the current keywords, the matching
 * part is highlighted through SearchHighlightUtils. setKeywords must be called before the data is
 * attached for the highlight to apply.
 */
package com.sollevia.module.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.module.R;
import com.sollevia.module.search.SearchHighlightUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

public class SearchSuggestionItem extends ListItem {
    @BindView(R.id.tv_suggestion_content)
    TextView tvSuggestionContent;

    /**
     * Null or empty keywords turn the highlight off.
     */
    private String keywords;

    public SearchSuggestionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_search_suggestion;
    }

    @Override
    protected void onAttachData(Object o) {
        // The data must be a String, or the cast throws.
        showSuggestion((String) o);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    protected void showSuggestion(String content) {
        if (!ObjectUtils.isEmpty(content)) {
            CharSequence realContent = content;
            // The match uses case-sensitive contains. For example, "car plan" with keyword "car"
            // is highlighted, while "Car plan" is shown as plain text.
            if (!StringUtils.isEmpty(keywords) && content.contains(keywords)) {
                realContent = SearchHighlightUtils.getSearchStr(getContext(), content, keywords);
            }
            tvSuggestionContent.setText(realContent);
        } else {
            // Empty or null content clears any text shown from earlier data.
            tvSuggestionContent.setText("");
        }
    }
}

/*
 * List adapter for question search results that passes the current keyword to each
 * AskSuggestionItem row before the base binding runs.
 */
package com.sollevia.bigcontent.qa.search2;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bigcontent.qa.view.AskSuggestionItem;
import com.sollevia.bxs.model.ask.BXAskSearchResult;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.listitem.ListItem;

public class SearchResultAdapter extends ProviderListAdapter {
    private String keyword;

    public SearchResultAdapter(Context context, Handler baseHandler, int layoutResId) {
        super(context, baseHandler, layoutResId);
    }

    @Override
    protected void bindDataToView(ListItem view, Object data) {
        // Every data item is cast to BXAskSearchResult, so an item of any other type throws
        // ClassCastException here.
        bindSearchResult(view, (BXAskSearchResult) data);
    }

    public void setKeyWord(String keyword) {
        this.keyword = keyword;
    }

    protected void bindSearchResult(ListItem<BXAskSearchResult> view, BXAskSearchResult data) {
        // Rows of other types skip the keyword and get only the base binding.
        if (view instanceof AskSuggestionItem) {
            ((AskSuggestionItem) view).setKeywords(keyword);
        }
        super.bindDataToView(view, data);
    }
}

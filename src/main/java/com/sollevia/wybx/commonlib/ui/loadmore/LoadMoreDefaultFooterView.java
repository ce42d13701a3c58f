/*
 * A footer that shows load-more state as a single line of text. All three constructors lead to one
 * that inflates the footer layout into this view and caches its text view. The load-more container
 * calls the LoadMoreUIHandler methods to switch the text and the visibility. A finished load hides
 * the footer unless there is nothing more to load.
 */
package com.sollevia.wybx.commonlib.ui.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.wybx.commonlib.R;

public class LoadMoreDefaultFooterView extends RelativeLayout implements LoadMoreUIHandler {
    private TextView textView;

    public LoadMoreDefaultFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreDefaultFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreDefaultFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // Inflates with this as the parent, so the layout's views become children of this footer.
        LayoutInflater.from(getContext()).inflate(R.layout.cube_views_load_more_default_footer, this);
        textView = (TextView) findViewById(R.id.cube_views_load_more_default_footer_text_view);
    }

    @Override
    public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
        // The empty flag is ignored, and only hasMore decides. When more data remains, the footer
        // becomes INVISIBLE, so it still takes up its space.
        if (!hasMore) {
            setVisibility(View.VISIBLE);
            textView.setText(R.string.cube_views_load_more_loaded_no_more);
        }else {
            setVisibility(View.INVISIBLE);
            textView.setText("");
        }
    }

    @Override
    public void onLoading(LoadMoreContainer container, int page) {
        this.setVisibility(View.VISIBLE);
        // Page 1 shows the no-load-more text and page 2 shows nothing. Page 3 and above, and also
        // 0 or negative values, show the loading text.
        if(page == 1) {
            textView.setText(R.string.cube_views_no_load_more);
        }else if(page == 2){
            textView.setText("");
        } else {
            textView.setText(R.string.cube_views_load_more_loading);
        }
    }

    @Override
    public void onWaitToLoadMore(LoadMoreContainer container) {
        this.setVisibility(View.VISIBLE);
        textView.setText(R.string.cube_views_load_more_click_to_load_more);
    }

    @Override
    public void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage) {
        // Only the text changes here, so the footer keeps the visibility left by the previous
        // callback.
        textView.setText(R.string.cube_views_load_more_error);
    }

    @Override
    public void setFooterVisibility(int visibility) {
        this.setVisibility(visibility);
    }
}

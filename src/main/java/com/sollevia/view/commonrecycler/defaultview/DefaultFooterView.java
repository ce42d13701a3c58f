/*
 * Default load-more footer that shows one line of text for each state: tap to load, loading,
 * error, or no more. Each callback sets the text and makes the footer visible, except onLoadFinish
 * without the no-more hint, which hides the footer.
 */
package com.sollevia.view.commonrecycler.defaultview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.sollevia.view.R;

/**
 * 默认的加载更多底部视图：按状态显示文字
 */
public class DefaultFooterView extends LoadingMoreFooterBase {

    private TextView loadMoreText;

    public DefaultFooterView(Context context) {
        this(context, null);
    }

    public DefaultFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.commonrecycler_load_more_default, this);
        // The inflated layout has to contain tv_load_more_default; the view is looked up once and
        // reused by every state callback.
        loadMoreText = (TextView) findViewById(R.id.tv_load_more_default);
    }

    @Override
    public void onWaitToLoadMore() {
        setVisibility(VISIBLE);
        loadMoreText.setText(R.string.loadmore_click_to_load_more);
    }

    @Override
    public void onLoadFinish(boolean isIntroduceToShowNoMoreText) {
        // Without the hint the footer takes no space at all, as GONE removes it from layout.
        if (isIntroduceToShowNoMoreText) {
            setVisibility(VISIBLE);
            loadMoreText.setText(R.string.loadmore_loaded_no_more);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onLoadLoading() {
        setVisibility(VISIBLE);
        loadMoreText.setText(R.string.loadmore_loading);
    }

    @Override
    public void onLoadError() {
        setVisibility(VISIBLE);
        loadMoreText.setText(R.string.loadmore_error);
    }
}

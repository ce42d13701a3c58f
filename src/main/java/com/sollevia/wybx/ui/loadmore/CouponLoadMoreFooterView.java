/*
 * Footer view for a load-more list that inflates a layout with one text view, then sets that text
 * and its own visibility as the container reports load states through the LoadMoreUIHandler
 * callbacks. Each callback replaces the text outright, so the latest call decides what is shown.
 */
package com.sollevia.wybx.ui.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.wybx.R;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreUIHandler;

public class CouponLoadMoreFooterView extends RelativeLayout implements LoadMoreUIHandler {
    /**
     * Set once in setupViews from the inflated layout; every callback relies on it being non-null.
     */
    private TextView mTextView;

    public CouponLoadMoreFooterView(Context context) {
        this(context,null);
    }

    public CouponLoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponLoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation runs in the constructor so that mTextView exists before any callback arrives.
        setupViews();
    }

    private void setupViews(){
        // Attaches the inflated layout as children of this RelativeLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.coupon_loadmore_footer_view,this);
        mTextView = (TextView) findViewById(R.id.load_more_text);
    }

    @Override
    public void setFooterVisibility(int visibility) {
    }

    @Override
    public void onLoading(LoadMoreContainer container, int status) {
        setVisibility(VISIBLE);

        // Status 1 shows the loading tips, 2 empties the text, and any other value falls back to
        // the load-more tips.
        if (status == 1) {
            mTextView.setText(R.string.loading_tips);
        } else if (status == 2) {
            mTextView.setText("");
        } else {
            mTextView.setText(R.string.load_more_tips);
        }
    }

    @Override
    public void onLoadFinish(LoadMoreContainer container,boolean hasMore, boolean noMoreData) {
        // When noMoreData is true, the footer is hidden with INVISIBLE and keeps its layout space;
        // otherwise hasMore picks between the finish tips and the literal no-more message.
        if (!noMoreData) {
            setVisibility(VISIBLE);

            if (hasMore) {
                mTextView.setText(R.string.loading_finish_tips);
            } else {
                mTextView.setText("没有更多赠险券");
            }
        } else {
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onWaitToLoadMore(LoadMoreContainer container) {
        setVisibility(VISIBLE);
        mTextView.setText(R.string.ptr_release_to_load_more);
    }

    @Override
    public void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage) {
        // Only the text changes here; visibility stays as the previous callback left it.
        mTextView.setText(R.string.loading_failed_tips);
    }

    @Override
    public void setLoadFinishTextContent(LoadMoreContainer container, boolean isFirstPage, boolean isEmpty, String content, OnClickListener loadMoreListener) {
    }

    @Override
    public void onNoMore(LoadMoreContainer container) {
        setVisibility(VISIBLE);
        // Same literal as the no-more branch of onLoadFinish.
        mTextView.setText("没有更多赠险券");
    }
}

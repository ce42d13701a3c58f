/*
 * Footer for a list that loads more items: it inflates a layout holding one TextView, then shows
 * itself with the same load-more text whatever state the base class reports, whether waiting,
 * loading, finished or failed. The footer therefore looks the same in every state; onLoadFinish
 * does not change it by its boolean.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.sollevia.sign.R;
import com.sollevia.view.commonrecycler.defaultview.LoadingMoreFooterBase;

public class SignLoadMoreFooterView extends LoadingMoreFooterBase {
    private Context hostContext;
    private TextView loadMoreText;

    public SignLoadMoreFooterView(Context context) {
        this(context, null);
    }

    public SignLoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignLoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.hostContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout's views to the footer itself, so
        // findViewById on the next line can reach the text view; initView runs from the
        // three-argument constructor, which the other two constructors chain into.
        LayoutInflater.from(getContext()).inflate(R.layout.commonrecycler_load_more_default, this);
        loadMoreText = (TextView) findViewById(R.id.tv_load_more_default);
    }

    @Override
    public void onWaitToLoadMore() {
        // Each callback sets visibility as well as text, so the footer reappears even if the base
        // class or a caller hid it earlier.
        setVisibility(VISIBLE);
        loadMoreText.setText(R.string.sign_main_load_more);
    }

    @Override
    public void onLoadFinish(boolean isIntroduceToShowNoMoreText) {
        loadMoreText.setText(R.string.sign_main_load_more);
        setVisibility(VISIBLE);
    }

    @Override
    public void onLoadLoading() {
        setVisibility(VISIBLE);
        loadMoreText.setText(R.string.sign_main_load_more);
    }

    @Override
    public void onLoadError() {
        setVisibility(VISIBLE);
        loadMoreText.setText(R.string.sign_main_load_more);
    }
}

/*
 * Footer for a load-more list that inflates one text view and shows the states reported through
 * LoadMoreUIHandler. Most callbacks make the footer visible and change only the text. The finish
 * callbacks hide the whole footer with INVISIBLE, keeping its space, when the result is empty.
 */
package com.sollevia.view.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.view.R;

/**
 * Default implementation of a load more footer view, shown in bottom of listview when the LoadMoreContainer
 * in loading mode. This implementation will shown the three state : loading state, complete state,error state,
 * for more detail look {@link LoadMoreUIHandler}.
 */
public class LoadMoreDefaultFooterView extends RelativeLayout implements LoadMoreUIHandler{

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
        // Inflating with this as root attaches the layout's children here, so the text view can be
        // found right after.
        LayoutInflater.from(getContext()).inflate(R.layout.loadmore_layout_default_footer, this);
        textView = (TextView) findViewById(R.id.loadmore_default_footer_text_view);
    }

    @Override
    public void setFooterVisibility(int visibility) {
        // Changes only the text view, not this container, so the setVisibility calls in the other
        // callbacks still decide whether the footer area shows.
        this.textView.setVisibility(visibility);
    }

    @Override
    public void setLoadFinishTextContent(LoadMoreContainer container, boolean isFirstPage, boolean isEmpty, String content, OnClickListener loadMoreListener) {
        // A non-empty result shows the caller's text and makes it clickable with loadMoreListener;
        // an empty one hides the footer and blanks the text but keeps any listener set before.
        if(!isEmpty){
            this.setVisibility(VISIBLE);
            textView.setText(content);
            textView.setOnClickListener(loadMoreListener);
        }else{
            this.setVisibility(View.INVISIBLE);
            textView.setText("");
        }
    }
    @Override
    public void onWaitToLoadMore(LoadMoreContainer container) {
        setVisibility(View.VISIBLE);
        textView.setText(R.string.loadmore_click_to_load_more);
    }

    @Override
    public void onLoading(LoadMoreContainer container,int state) {
        setVisibility(View.VISIBLE);
        // 1 shows loadmore_no_load_more, 2 clears the text, 3 shows
        // message_selected_already_finish_activity, and any other value, e.g. 0, shows
        // loadmore_loading.
        if(state == 1){
            textView.setText(R.string.loadmore_no_load_more);
        }else if(state == 2){
            textView.setText("");
        }else if(state == 3){
            textView.setText(R.string.message_selected_already_finish_activity);
        }else{
            textView.setText(R.string.loadmore_loading);
        }
    }
    @Override
    public void onLoadFinish(LoadMoreContainer container, boolean isFirstPage, boolean isEmpty) {
        if(!isEmpty){
            this.setVisibility(VISIBLE);
            textView.setText(R.string.loadmore_loaded_no_more);
        }else{
            this.setVisibility(View.INVISIBLE);
            textView.setText("");
        }
    }
    @Override
    public void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage) {
        // Leaves visibility and click listener as they were, so the error text is seen only if the
        // footer is already visible.
        textView.setText(R.string.loadmore_error);
    }

    @Override
    public void onNoMore(LoadMoreContainer container) {
        setVisibility(View.VISIBLE);
        textView.setText(R.string.loadmore_loaded_no_more);
    }
}

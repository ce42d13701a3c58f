/*
 * EmptyLayout variant with one extra state that shows a caller-supplied image and styled text
 * whose links respond to taps; every other state is handed to the parent. setNoDataRes must be
 * called first, since the fields otherwise stay 0 and null.
 */
package com.sollevia.wybx.ui.empty;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

public class CommentEmptyLayout extends EmptyLayout {

    /**
     * Set to 100 so it stays clear of the parent's states 0 to 3.
     */
    public static final int NODATA_SHOW_COMMENT = 100;

    public CommentEmptyLayout(Context context) {
        super(context);
    }

    public CommentEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int noDataImageResId;
    private SpannableString emptyShowSpannable;

    /**
     * @param errorType <p>{@link #NODATA_SHOW_COMMENT} or one of the {@link EmptyLayout} states</p>
     */
    @Override
    @SuppressWarnings("SetTextI18n")
    public void setErrorType(int errorType) {
        setVisibility(View.VISIBLE);
        if (errorType == NODATA_SHOW_COMMENT) {
            // Recorded as NODATA, so getErrorState cannot tell this state from the plain empty
            // state.
            mErrorState = NODATA;
            ivLoadingImage.setVisibility(View.GONE);
            llLoadedLayout.setVisibility(View.VISIBLE);
            ivLoadedImage.setImageResource(noDataImageResId);
            tvLoadedText.setText(emptyShowSpannable);
            // LinkMovementMethod lets clickable spans in the text receive taps.
            tvLoadedText.setMovementMethod(LinkMovementMethod.getInstance());
            btnRefresh.setVisibility(View.GONE);
            clickEnable = true;
            btnAction.setVisibility(GONE);
        } else {
            super.setErrorType(errorType);
        }
    }

    public void setNoDataRes(SpannableString emptyShowSpannable, int noDataImageResId) {
        this.emptyShowSpannable = emptyShowSpannable;
        this.noDataImageResId = noDataImageResId;
    }

}

/*
 * A GridView that measures its height against an almost unbounded AT_MOST limit. It therefore
 * reports the full height of all its rows instead of a height capped by its parent.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class LiveSetPriceGridView extends GridView {
    public LiveSetPriceGridView(Context context) {
        super(context);
    }

    public LiveSetPriceGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveSetPriceGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // let the grid take the full height of all its items
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}

/*
 * A FrameLayout holding a single GridView that fills it, centred and with a transparent selector
 * so touched cells show no highlight; callers fill the grid through getEmoticonsGridView and set
 * its column count with setNumColumns.
 */
package com.sollevia.customerservice.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.GridView;

/**
 * 表情面板的一页：一个表情网格
 */
public class EmotionPageView extends FrameLayout {
    private GridView emoticonsGridView;

    public EmotionPageView(Context context) {
        super(context);
        emoticonsGridView = new GridView(context);
        emoticonsGridView.setGravity(Gravity.CENTER);
        emoticonsGridView.setSelector(android.R.color.transparent);
        addView(emoticonsGridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GridView getEmoticonsGridView() {
        return emoticonsGridView;
    }

    public void setNumColumns(int numColumns) {
        emoticonsGridView.setNumColumns(numColumns);
    }
}

/*
 * A BaseListPop spanning the full width with wrapped height, the bottom pop layouts and a
 * transparent background.
 */
package com.sollevia.wybx.ui.listpopwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.sollevia.wybx.R;

import java.util.List;

/**
 * 直播底部Pop
 */
public class LiveBottomListPop<T> extends BaseListPop<T> {
    public LiveBottomListPop(Context context, List<T> data, AdapterView.OnItemClickListener itemOnClickListener) {
        super(context, data, itemOnClickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_bottom_pop;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_common_bottom_pop;
    }

    @Override
    public void setPopParams() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside touchable lets a tap outside the window dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

}

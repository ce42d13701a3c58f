/*
 * A concrete list popup that uses the common bottom layouts. It spans the full width, and its
 * height fits its rows.
 */
package com.sollevia.live.common.view.listpopwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.sollevia.live.R;

import java.util.List;

public class BottomListPopWindow<T> extends BaseListPopWindow<T> {

    public BottomListPopWindow(Context context, List<T> data, AdapterView.OnItemClickListener itemClickListener) {
        super(context, data, itemClickListener);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_common_bottom_pop;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_bottom_pop;
    }

    @Override
    public void setPopParams() {
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so a touch outside the window dismisses it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // ColorDrawable colour 0 has zero alpha, so the window background is fully transparent.
        this.setBackgroundDrawable(new ColorDrawable(0x0000));
    }
}

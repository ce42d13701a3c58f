/*
 * Full-screen popup that lists string choices in a three-column grid backed by a single-choice
 * adapter. The constructor builds the popup once. notifyList fills the adapter and
 * setOnItemClickListener wires item clicks, and both return this so they can be chained before
 * show. show sizes the wrapper view to 70% of the space below the anchor and places the popup
 * there. A touch that reaches the popup's root view dismisses it.
 */
package com.sollevia.customerservice.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;
import com.sollevia.view.commonrecycler.adapter.SingleChoiceRvAdapter;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;

import java.util.List;
import com.sollevia.customerservice.R;

public class InvoiceTypePopup {
    private Activity activity;
    private PopupWindow popupWindow;
    private SingleChoiceRvAdapter<String> adapter;

    public InvoiceTypePopup(Activity activity) {
        this.activity = activity;
        initPopup();
    }

    private void initPopup() {
        // Inflated without a parent because the PopupWindow hosts the view. The window's own
        // MATCH_PARENT size is what fills the screen.
        final View popupView = LayoutInflater.from(activity).inflate(R.layout.cs_popup_invoice_type, null);
        final RecycleViewInterceptHorizontal horizontalLayout = popupView.findViewById(R.id.recyclerview);
        horizontalLayout.setLayoutManager(new GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false));

        adapter = new SingleChoiceRvAdapter<String>(activity, R.layout.cs_recycle_item_invoice_type, null) {

            @Override
            public void addAllAndNotifyChanged(List<? extends String> datas, boolean isNotifyItemChanged) {
                super.addAllAndNotifyChanged(datas, isNotifyItemChanged);
                if (datas != null && !datas.isEmpty()) {

                }
            }

            @Override
            public void setSelect(int position, boolean notify) {
                super.setSelect(position, notify);
            }
        };


        horizontalLayout.setAdapter(adapter);

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable and outside-touchable lets the back key and touches outside the window
        // close the popup. The background drawable fills the full-screen window behind the
        // content.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));

        // Touches that child views do not consume fall through to this root listener. It dismisses
        // the popup and returns true to consume the event.
        popupView.setOnTouchListener((view, motionEvent) -> onOutsideTouch(view, motionEvent));
    }

    private boolean onOutsideTouch(View view, MotionEvent motionEvent) {
        popupWindow.dismiss();
        return true;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public InvoiceTypePopup notifyList(List<String> list) {
        adapter.addAllAndNotifyChanged(list, true);
        return this;
    }

    public InvoiceTypePopup setOnItemClickListener(BasicRvAdapter.ItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
        return this;
    }

    public InvoiceTypePopup show(View anchorView, int xoff, int yoff) {
        int screenHeight = ScreenUtils.getScreenHeight();
        View popupRootView = popupWindow.getContentView();

        // The layout must contain a view with id wrapper. Its height is recomputed and overwritten
        // on every show, so a later show below a different anchor resizes the list.
        View wrapper = popupRootView.findViewById(R.id.wrapper);
        ViewGroup.LayoutParams wrapperLayoutParams = wrapper.getLayoutParams();

        // From API 24 on, the popup is placed by window coordinates. y is the anchor's bottom plus
        // yoff. For example, with the anchor top at 200, height 100 and yoff 0, y is 300, and on a
        // 2000px screen the wrapper height is (2000 - 300) * 0.7 = 1190.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);

            // 计算出最大高度 + 适配
            int y = location[1] + anchorView.getHeight() + yoff;
            int maxPopupHeight = (int) ((screenHeight - y) * 0.7f);
            wrapperLayoutParams.height = maxPopupHeight;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                // From API 25, the window height is also capped at the space below y, so the
                // full-screen window starts at y without extending past the screen bottom.
                popupWindow.setHeight(screenHeight - y);
            }

            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, y);
        } else {
            Rect rect = new Rect();
            anchorView.getGlobalVisibleRect(rect);
            int maxPopupHeight = (int) ((screenHeight - rect.bottom) * 0.7f);
            wrapperLayoutParams.height = maxPopupHeight;

            popupWindow.showAsDropDown(anchorView, xoff, yoff);
        }
        return this;
    }
}

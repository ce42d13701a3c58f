/*
 * Shows a choice grid as an overlay added directly into the activity's content view instead of a
 * separate window. The constructor inflates the overlay and builds a three-column single-choice
 * adapter that keeps each bean's selected flag in step with the selected position. Callers supply
 * data through notifyList and setOnItemClickListener, both chainable, and then call show. show
 * places the list below an anchor view and installs touch and key listeners. A touch on the
 * overlay or a key event calls dismiss, which detaches the overlay and clears the key listener.
 */
package com.sollevia.bigcontent.study.views;

import android.app.Activity;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sollevia.bigcontent.study.model.QaChoiceTypeBean;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;
import com.sollevia.view.commonrecycler.adapter.SingleChoiceRvAdapter;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;

import java.util.List;
import com.sollevia.bigcontent.R;

/**
 *
 * 名称：QaChoiceTypePopup
 */

public class QaChoiceTypePopup {

    private Activity activity;
    private View popupView;

    private SingleChoiceRvAdapter<QaChoiceTypeBean> adapter;

    public QaChoiceTypePopup(Activity activity) {
        this.activity = activity;
        setupPopup();
    }

    private void setupPopup() {
        // Inflated against the decor view for its layout params but not attached; show adds it to
        // the content view.
        popupView = LayoutInflater.from(activity).inflate(R.layout.popup_qa_choice_type,
                (ViewGroup) activity.getWindow().getDecorView(), false);

        final RecycleViewInterceptHorizontal recyclerView = popupView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3, LinearLayoutManager.VERTICAL, false));

        adapter = new SingleChoiceRvAdapter<QaChoiceTypeBean>(activity, R.layout.item_qa_choice_type, null) {
            @Override
            public void addAllAndNotifyChanged(@Nullable List<? extends QaChoiceTypeBean> itemList, boolean force) {
                super.addAllAndNotifyChanged(itemList, force);

                //确保有一个被选中
                if(itemList != null && !itemList.isEmpty()) {
                    for (int i = 0; i < itemList.size(); i++) {
                        QaChoiceTypeBean bean = itemList.get(i);
                        if(bean.selected) {
                            selectedPosition = i;
                            break;
                        }
                    }

                    if(itemList.size() <= selectedPosition) {
                        selectedPosition = 0;
                    }

                    QaChoiceTypeBean selectBean = itemList.get(selectedPosition);
                    selectBean.selected = true;
                }
            }

            @Override
            public void setSelect(int position, boolean select) {
                super.setSelect(position, select);
                getAllList().get(position).selected = select;
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Any key event reaching the content view closes the overlay and is consumed.
     */
    private boolean onKeyDismiss(View v, int keyCode, KeyEvent event) {
        dismiss();
        return true;
    }

    /**
     * Compares raw screen coordinates with the view's on-screen rectangle; points on the edges
     * count as inside.
     */
    private boolean isTouchInside(View dialog, MotionEvent event) {
        int[] location = new int[2];
        dialog.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        if (event.getRawX() < x || event.getRawX() > (x + dialog.getWidth())
                || event.getRawY() < y || event.getRawY() > (y + dialog.getHeight())) {
            return false;
        }
        return true;
    }

    /**
     * Handles touches on the overlay that no child consumed. On ACTION_DOWN below the list's
     * bottom edge (topMargin + height) it dismisses and consumes the touch. Elsewhere it also
     * dismisses, but consumes the touch only when it lies on the anchor view. Other actions return
     * false.
     */
    private boolean onTouchOutside(View dialog, View v, MotionEvent event) {
        v.performClick();
        final int touchPointY = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) popupView.findViewById(R.id.recyclerview).getLayoutParams();
            if (layoutParams.topMargin + layoutParams.height < touchPointY) {
                dismiss();
                return true;
            }
            boolean isInside = isTouchInside(dialog, event);
            dismiss();
            return isInside;
        }
        return false;
    }

    /**
     * Calling it while the overlay is detached only clears the key listener.
     */
    public void dismiss() {
        activity.findViewById(android.R.id.content).setOnKeyListener(null);
        if (popupView.getParent() != null) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(popupView);
        }
    }

    public QaChoiceTypePopup notifyList(List<QaChoiceTypeBean> list) {
        adapter.addAllAndNotifyChanged(list, true);
        return this;
    }

    public QaChoiceTypePopup setOnItemClickListener(BasicRvAdapter.ItemClickListener itemClickListener) {
        adapter.setOnItemClickListener(itemClickListener);
        return this;
    }

    public QaChoiceTypePopup show(final View boundView, int xOffset, int yOffset) {
        // Already attached: the overlay is not added a second time and the existing listeners stay
        // in place.
        if (popupView.getParent() != null) {
            return this;
        }

        popupView.setOnTouchListener((v, event1) -> onTouchOutside(boundView, v, event1));

        activity.findViewById(android.R.id.content).setOnKeyListener((v, keyCode, event) -> onKeyDismiss(v, keyCode, event));

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        // The overlay fills the content view, so touches anywhere outside the list reach
        // onTouchOutside.
        contentView.addView(popupView, layoutParams);

        final Rect r = new Rect();
        View parent = boundView.getRootView();
        parent.getWindowVisibleDisplayFrame(r);

        // The recycler view's params are changed in place after addView; the layout pass that
        // addView schedules applies them.
        ViewGroup.MarginLayoutParams recyclerLayoutParams = (ViewGroup.MarginLayoutParams) popupView
                .findViewById(R.id.recyclerview).getLayoutParams();
        Rect anchorRect = new Rect();
        boundView.getGlobalVisibleRect(anchorRect);
        // The list starts just under the anchor and takes 70% of the space below it. Example:
        // frame bottom 1800 and anchor bottom 400 give (1800 - 400) * 0.7 = 980.
        recyclerLayoutParams.topMargin = anchorRect.bottom + yOffset;
        recyclerLayoutParams.height = (int) ((r.bottom - anchorRect.bottom) * 0.7f);

        popupView.setVisibility(View.VISIBLE);
        return this;
    }
}

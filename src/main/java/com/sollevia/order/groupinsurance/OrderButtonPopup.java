/*
 * Shows a caller-supplied set of button views inside a wrap-content popup. Once the base
 * constructor has produced popupView from onCreatePopupView, the container is looked up.
 * addOrderButtonList then replaces the container's children and pre-measures the popup from how
 * many buttons there are. The top and bottom placement callbacks swap the container's background
 * for the side the popup is placed on.
 */
package com.sollevia.order.groupinsurance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.view.popup.BasePopup;

import java.util.List;
import com.sollevia.order.R;

/**
 * @描述: 订单按钮气泡弹窗
 */
public class OrderButtonPopup extends BasePopup {
    /**
     * Stays null when popupView was null at construction; every method that touches it checks for
     * null first.
     */
    private LinearLayoutCompat popupContainer;

    public OrderButtonPopup(Context context) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Turns on automatic placement; the onLocateTop and onLocateBottom overrides below are
        // where each placement's background is applied.
        setAutoLocatePopup(true);
        bindPopupContainer();
    }

    private void bindPopupContainer() {
        if (popupView == null) {
            return;
        }
        popupContainer = popupView.findViewById(R.id.popup_container);
    }

    /**
     * A null or empty list returns early and keeps the current children and size. Otherwise
     * removeAllViews makes each call replace the buttons rather than append to them. Example with
     * 3 views: width is 76dp, height is 3 × 26dp + 6dp = 84dp (both converted to px), and the
     * popup is shifted 13dp to the left before pre-measuring.
     */
    public void addOrderButtonList(List<View> views) {
        if (popupContainer == null) {
            return;
        }
        if (views == null || views.isEmpty()) {
            return;
        }
        int innerSize = views.size();
        popupContainer.removeAllViews();
        for (View innerView : views) {
            popupContainer.addView(innerView);
        }
        int width = SizeUtils.dp2px(76);
        int height = SizeUtils.dp2px(26) * innerSize + SizeUtils.dp2px(6);
        setOffsetX(-SizeUtils.dp2px(13));
        preMeasurePopupView(width, height);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    public LinearLayoutCompat getPopupContainer() {
        return popupContainer;
    }

    @Override
    public View initAnimationView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.order_popup_order_button, null);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultAnimation();
    }

    @Override
    protected void onLocateTop(View mAnimaView) {
        if (popupContainer == null) {
            return;
        }
        popupContainer.setBackgroundResource(R.drawable.order_bg_order_btn_popup_top);
    }

    @Override
    protected void onLocateBottom(View mAnimaView) {
        if (popupContainer == null) {
            return;
        }
        popupContainer.setBackgroundResource(R.drawable.order_bg_order_btn_popup_bottom);
    }
}

/*
 * A bottom input bar with a product icon, a coupon icon and an input text view, inflated from a
 * layout into this RelativeLayout. Each click is forwarded to a listener set through its own
 * setter and is ignored while that listener is null. Callers show or hide each part with the show
 * methods. The canShow checks report whether both this bar and the matching icon are visible, so a
 * bubble is only offered for a visible icon.
 */
package com.sollevia.shopping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.live.R;

public class LiveShoppingInputView extends RelativeLayout {
    private IconFont productIcon;
    private IconFont couponIcon;
    private TextView inputView;

    private OnInputClickListener inputClickListener;
    private OnProductClickListener productClickListener;
    private OnCouponClickListener couponClickListener;

    public LiveShoppingInputView(Context context) {
        this(context, null);
    }

    public LiveShoppingInputView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor, which does the inflation.
        this(context, attrs, -1);
    }

    public LiveShoppingInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's children to this view, so the ids
        // below are found among them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_shopping_live_input, this);

        productIcon = (IconFont) view.findViewById(R.id.ic_shopping_live_input_product);
        couponIcon = (IconFont) view.findViewById(R.id.ic_shopping_live_input_coupon);
        inputView = (TextView) view.findViewById(R.id.tv_shopping_live_input);

        setListeners();
    }

    private void setListeners() {
        // The listener fields are read when a click happens, not when the handler is set, so the
        // setters below work whenever they are called.
        productIcon.setOnClickListener(v -> {
            if (productClickListener != null) {
                productClickListener.onProductClick();
            }
        });

        couponIcon.setOnClickListener(v -> {
            if (couponClickListener != null) {
                couponClickListener.onCouponClick();
            }
        });

        inputView.setOnClickListener(v -> {
            if (inputClickListener != null) {
                inputClickListener.onInputClick();
            }
        });
    }

    public void setOnProductClickListener(OnProductClickListener listener) {
        this.productClickListener = listener;
    }

    public void setOnCouponClickListener(OnCouponClickListener listener) {
        this.couponClickListener = listener;
    }

    public void setOnInputClickListener(OnInputClickListener listener) {
        this.inputClickListener = listener;
    }

    public boolean canShowGoodsBubbleView() {
        // Checks only this view's own visibility flag and the icon's, not whether any ancestor is
        // hidden.
        return getVisibility() == VISIBLE && productIcon.getVisibility() == VISIBLE;
    }

    public boolean canShowCouponBubbleView() {
        return getVisibility() == VISIBLE && couponIcon.getVisibility() == VISIBLE;
    }

    public void showGoodsView(boolean show) {
        productIcon.setVisibility(show ? VISIBLE : GONE);
    }

    public void showCouponView(boolean show) {
        couponIcon.setVisibility(show ? VISIBLE : GONE);
    }

    public void showInputView(boolean show) {
        inputView.setVisibility(show ? VISIBLE : GONE);
    }

    public interface OnProductClickListener {
        void onProductClick();
    }

    public interface OnCouponClickListener {
        void onCouponClick();
    }

    public interface OnInputClickListener {
        void onInputClick();
    }
}

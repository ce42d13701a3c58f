/*
 * Bar of three tappable controls inflated into this RelativeLayout: a product icon, a coupon icon
 * and a text entry area. Each control's click goes to a private handler that forwards it to an
 * optional listener set through the matching setter, and with no listener set the click is
 * dropped. The show methods switch each control between VISIBLE and GONE. The canShow checks
 * combine this view's visibility with an icon's, so a bubble anchored on an icon is allowed only
 * while both are VISIBLE.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.live.R;
import com.sollevia.view.widgets.IconFont;

public class LiveShoppingInputView extends RelativeLayout{
    private IconFont productIcon;
    private IconFont couponIcon;
    private TextView inputView;

    private ProductClickListener productClickListener;
    private CouponClickListener couponClickListener;
    private InputClickListener inputClickListener;

    public LiveShoppingInputView(Context context) {
        this(context, null);
    }

    public LiveShoppingInputView(Context context, AttributeSet attrs){
        this(context , attrs , -1);
    }

    public LiveShoppingInputView(Context context, AttributeSet attrs, int defStyleRes){
        super(context , attrs , defStyleRes);
        // Both shorter constructors chain down to this one, so initView runs once per instance and
        // the three child fields are set before any other method can be called.
        initView();
    }

    private void initView(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this as root attaches the layout's children directly to this view, and
        // the returned view is this layout itself, so the lookups below search the new children.
        View view = inflater.inflate(R.layout.view_shopping_live_input , this);

        productIcon = view.findViewById(R.id.ic_shopping_live_input_product);
        couponIcon = view.findViewById(R.id.ic_shopping_live_input_coupon);
        inputView = view.findViewById(R.id.tv_shopping_live_input);

        productIcon.setOnClickListener(this::handleProductClick);
        couponIcon.setOnClickListener(this::handleCouponClick);
        inputView.setOnClickListener(this::handleInputClick);
    }

    private void handleProductClick(View view) {
        if (productClickListener != null) {
            productClickListener.onProductClick();
        }
    }

    private void handleCouponClick(View view) {
        if (couponClickListener != null) {
            couponClickListener.onCouponClick();
        }
    }

    private void handleInputClick(View view) {
        if (inputClickListener != null) {
            inputClickListener.onInputClick();
        }
    }

    public void showGoodsView(boolean isShow){
        productIcon.setVisibility(isShow ? VISIBLE : GONE) ;
    }

    public void showCouponView(boolean isShow){
        couponIcon.setVisibility(isShow ? VISIBLE : GONE) ;
    }

    public void showInputView(boolean isShow){
        inputView.setVisibility(isShow ? VISIBLE : GONE) ;
    }

    public boolean canShowGoodsBubbleView(){
        // Only this view's own visibility and the icon's are checked, not any parent's, and
        // INVISIBLE counts as hidden just like GONE.
        return getVisibility() == VISIBLE && productIcon.getVisibility() == VISIBLE ;
    }

    public boolean canShowCouponBubbleView(){
        return getVisibility() == VISIBLE && couponIcon.getVisibility() == VISIBLE ;
    }

    public void setOnInputClickListener(InputClickListener inputClickListener) {
        this.inputClickListener = inputClickListener;
    }

    public void setOnCouponClickListener(CouponClickListener couponClickListener) {
        this.couponClickListener = couponClickListener;
    }

    public void setOnProductClickListener(ProductClickListener productClickListener) {
        this.productClickListener = productClickListener;
    }

    public interface ProductClickListener{
        void onProductClick();
    }

    public interface CouponClickListener{
        void onCouponClick();
    }

    public interface InputClickListener{
        void onInputClick();
    }

}

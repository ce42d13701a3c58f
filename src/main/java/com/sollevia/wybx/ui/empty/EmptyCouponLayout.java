/*
 * A white placeholder view that stands in for coupon content. It shows a loading animation, a
 * network-error message with a refresh button, a no-data message or a separate no-coupon panel,
 * and it can also hide itself. setErrorType switches between these states by toggling children
 * inflated from view_empty_coupon and layout_empty_nocoupon, and records the choice in
 * mErrorState. isLoadError, isLoading and getErrorState read that field back, and the overridden
 * setVisibility(GONE) also writes it. Clicks on the refresh button reach the listener from either
 * setter only while clickEnable is true.
 */
package com.sollevia.wybx.ui.empty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;

public class EmptyCouponLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Starts at 0, which matches no state constant until setErrorType or a hide sets it.
     */
    private int mErrorState;
    public ImageView img;
    private TextView tvErrTitle;
    private TextView tvErrContent;
    private Button btnClick2Refresh;

    private final Context context;
    private ImageView loading;
    private RelativeLayout normalErr;
    private RelativeLayout mLayout;
    /**
     * Shared by setOnLayoutClickListener and setOnButtonClickListener, so the last of the two
     * calls wins.
     */
    OnClickListener listener;
    boolean clickEnable = true;
    /**
     * Looked up by the same id as mLayout, so both fields refer to the same container, the one
     * that holds the no-coupon panel.
     */
    private ViewGroup subParent;
    private View noCoupon;
    private String strNoDataContent = "";

    public final static int HIDE_LAYOUT = 4;
    public final static int NETWORK_ERROR = 1;// 网络错误
    public final static int NETWORK_LOADING = 2;// 加载中
    public final static int NODATA = 3;// 没有数据
    public final static int NODATA_ENABLE_CLICK = 5;
    
    public static final int NO_LOGIN= 6;
    public static final int NO_COUPON = 7;


    public EmptyCouponLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public EmptyCouponLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }


    private void init() {
        View view = View.inflate(context, R.layout.view_empty_coupon, null);
        img = (ImageView) view.findViewById(R.id.iv_err_photo);
        loading = (ImageView) view.findViewById(R.id.loading);
        tvErrTitle = (TextView) view.findViewById(R.id.tv_err_title);
        tvErrContent = (TextView) view.findViewById(R.id.tv_err_content);
        btnClick2Refresh = (Button) view.findViewById(R.id.btn_click_to_refresh);
        mLayout = (RelativeLayout) view.findViewById(R.id.rl_empty);
        normalErr = (RelativeLayout) view.findViewById(R.id.rl_normalerr);
        setBackgroundColor(Color.WHITE);
        UIUtils.startViewAnimation(loading);
        btnClick2Refresh.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicks are dropped while loading, because the NETWORK_LOADING state sets
                // clickEnable to false, and also when no listener is set.
                if (clickEnable && listener != null)
                    listener.onClick(v);
            }
        });
        addView(view);
        changeErrorLayoutBgMode(context);
        subParent = (ViewGroup) view.findViewById(R.id.rl_empty);
        noCoupon = View.inflate(context, R.layout.layout_empty_nocoupon, null);
        initNoCouponView(noCoupon);
        // The no-coupon panel sits inside the empty-state container, starts hidden and is shown
        // only by NO_COUPON.
        subParent.addView(noCoupon);
        noCoupon.setVisibility(GONE);
        normalErr.setVisibility(VISIBLE);
    }

    private void initNoCouponView(View noCoupon) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onSkinChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Calls setVisibility(VISIBLE) first, which leaves mErrorState as it was; each case then sets
     * its own state. NO_COUPON swaps panels but leaves mErrorState and clickEnable unchanged.
     * NO_LOGIN and other unknown values only make the layout visible.
     */
    public void setErrorType(int i) {
        setVisibility(View.VISIBLE);
        switch (i) {
            case NETWORK_ERROR:
                noCoupon.setVisibility(GONE);
                normalErr.setVisibility(VISIBLE);
                mErrorState = NETWORK_ERROR;
                // With a connection the failure is shown as a load error with no detail text;
                // without one, the network-error title and its detail line are shown.
                if (TDevice.hasInternet()) {
                    tvErrTitle.setText(R.string.error_view_load_error_click_to_refresh);
                    tvErrContent.setVisibility(View.GONE);
                } else {
                    tvErrTitle.setText(R.string.error_view_network_error_click_to_refresh);
                    tvErrContent.setVisibility(View.VISIBLE);
                    tvErrContent.setText(R.string.error_view_network_error_click_to_refresh_content);
                }
                tvErrTitle.setVisibility(VISIBLE);
                img.setVisibility(VISIBLE);
                loading.setVisibility(GONE);
                btnClick2Refresh.setVisibility(VISIBLE);
                clickEnable = true;
                break;
            case NETWORK_LOADING:
                noCoupon.setVisibility(GONE);
                normalErr.setVisibility(VISIBLE);
                mErrorState = NETWORK_LOADING;
                loading.setVisibility(VISIBLE);
                img.setVisibility(GONE);
                // The loading text is set even though the title is hidden in this state, so it is
                // the text that remains if the title is later shown.
                tvErrTitle.setText(R.string.error_view_loading);
                tvErrContent.setVisibility(View.GONE);
                tvErrTitle.setVisibility(GONE);
                btnClick2Refresh.setVisibility(GONE);
                clickEnable = false;
                break;
            case NODATA:
                noCoupon.setVisibility(GONE);
                normalErr.setVisibility(VISIBLE);
                mErrorState = NODATA;
                img.setBackgroundResource(R.drawable.icon_none);
                img.setVisibility(VISIBLE);
                loading.setVisibility(GONE);
                tvErrTitle.setText(R.string.error_view_no_data);
                tvErrTitle.setVisibility(VISIBLE);
                tvErrContent.setVisibility(View.GONE);
                btnClick2Refresh.setVisibility(GONE);
                clickEnable = true;
                break;
            case HIDE_LAYOUT:
                noCoupon.setVisibility(GONE);
                normalErr.setVisibility(VISIBLE);
                // Routed through the overridden setVisibility, which records HIDE_LAYOUT as the
                // state.
                setVisibility(View.GONE);
                break;
            case NODATA_ENABLE_CLICK:
                noCoupon.setVisibility(GONE);
                normalErr.setVisibility(VISIBLE);
                // Records NODATA, so getErrorState cannot tell this case from NODATA; the two
                // branches set up the views in the same way.
                mErrorState = NODATA;
                img.setBackgroundResource(R.drawable.icon_none);
                img.setVisibility(VISIBLE);
                loading.setVisibility(GONE);
                tvErrTitle.setText(R.string.error_view_no_data);
                tvErrTitle.setVisibility(VISIBLE);
                tvErrContent.setVisibility(View.GONE);
                btnClick2Refresh.setVisibility(GONE);
                clickEnable = true;
                break;
            case NO_COUPON:
                noCoupon.setVisibility(VISIBLE);
                normalErr.setVisibility(GONE);
                break;

            default:
                break;
        }
    }

    public void setNoDataContent(String noDataContent) {
        this.strNoDataContent = noDataContent;

    }

    /**
     * An empty string falls back to the default no-data text. strNoDataContent must not be null,
     * because calling equals on null throws NullPointerException.
     */
    public void setTvNoDataContent() {
        if (!strNoDataContent.equals("")) {
            tvErrTitle.setText(strNoDataContent);
        } else {
            tvErrTitle.setText(R.string.error_view_no_data);
        }
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public boolean isLoadError() {
        return mErrorState == NETWORK_ERROR;
    }

    public boolean isLoading() {
        return mErrorState == NETWORK_LOADING;
    }

    /**
     * Sets the image source, separate from the background that NODATA sets; any exception thrown
     * here is swallowed.
     */
    public void setErrorImag(int imag) {
        try {
            img.setImageResource(imag);
        } catch (Exception e) {
        }

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 启动动画
     */
    public void startViewAnimation(View view) {
        // The view's background must be an AnimationDrawable, otherwise the cast throws. Posting
        // defers start() to the view's message queue instead of starting the animation during this
        // call.
        AnimationDrawable anim = (AnimationDrawable) view.getBackground();
        view.post(new Starter(anim));
    }

    /**
     * A static nested class, so the posted task holds only the drawable and no reference to a
     * layout.
     */
    static class Starter implements Runnable {
        AnimationDrawable anim;

        public Starter(AnimationDrawable anim) {
            this.anim = anim;
        }

        @Override
        public void run() {
            anim.start();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Any hide, whether direct or through setErrorType or dismiss, records HIDE_LAYOUT, so
        // isLoading and isLoadError report false afterwards.
        if (View.GONE == visibility)
            mErrorState = HIDE_LAYOUT;
        super.setVisibility(visibility);
    }

    public int getErrorState() {
        return mErrorState;
    }

    public void dismiss() {
        mErrorState = HIDE_LAYOUT;
        setVisibility(View.GONE);
    }

    public void setOnButtonClickListener(OnClickListener listener) {

        this.listener = listener;

    }

    public void setDayNight(boolean isDay) {
    }

    public void onSkinChanged() {
    }
    public void changeErrorLayoutBgMode(Context c){}

    /**
     * Overwrites the title text only; a later setErrorType call replaces it in the states that set
     * text.
     */
    public void setErrorMessage(String string) {
        tvErrTitle.setText(string);
    }
}

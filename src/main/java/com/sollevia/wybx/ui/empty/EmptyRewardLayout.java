/*
 * A white full-size status panel for the reward screen. It switches one inflated wrapper layout
 * between loading, network-error and empty-data views through setErrorType, and records the shown
 * state in mErrorState for getErrorState, isLoading and isLoadError. Clicks from the refresh
 * button, and from the whole layout once setOnLayoutClickListener is used, go to one stored
 * listener. They are passed on only while clickEnable is true. Hiding the view by any route sets
 * the state to HIDE_LAYOUT.
 */
package com.sollevia.wybx.ui.empty;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;

public class EmptyRewardLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Codes taken by setErrorType. Unlike NODATA, NODATA_ENABLE_CLICK is stored as its own value,
     * 5.
     */
    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;
    public static final int NODATA_ENABLE_CLICK = 5;

    public ImageView img;
    private ImageView loading;
    private TextView tvErrTitle;
    private TextView tvErrContent;
    private Button btnClick2Refresh;
    /**
     * Starts at 0, which matches no code, so isLoading and isLoadError return false before the
     * first setErrorType.
     */
    private int mErrorState;

    /**
     * False only in the loading state. This blocks both refresh-button taps and layout taps.
     */
    boolean clickEnable = true;


    /**
     * Shared by both listener setters, so the later call replaces the earlier listener.
     */
    View.OnClickListener listener;

    public EmptyRewardLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public EmptyRewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private final Context context;

    private void init() {
        // Inflated without a parent and then added as this layout's only child.
        View view = View.inflate(context, R.layout.wrapper_networkerror_layout, null);
        img = (ImageView) view.findViewById(R.id.iv_nodata);
        loading = (ImageView) view.findViewById(R.id.iv_loading_img_bg);
        tvErrTitle = (TextView) view.findViewById(R.id.tv_error_content);
        tvErrContent = (TextView) view.findViewById(R.id.tv_no_wifi_tip);
        btnClick2Refresh = (Button) view.findViewById(R.id.btn_clickrefresh);
        setBackgroundColor(Color.WHITE);
        // Run once at construction, not each time the loading state is entered.
        UIUtils.startViewAnimation(loading);
        // A tap reaches the listener only if clickEnable is true and a listener is set; otherwise
        // only VdsAgent sees it.
        btnClick2Refresh.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (clickEnable) {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }

            }
        });
        addView(view);
    }

    /**
     * The setVisibility override would also set HIDE_LAYOUT, so the state ends up the same either
     * way.
     */
    public void dismiss() {
        mErrorState = HIDE_LAYOUT;
        setVisibility(View.GONE);
    }

    public int getErrorState() {
        return mErrorState;
    }

    public boolean isLoadError() {
        return mErrorState == NETWORK_ERROR;
    }

    public boolean isLoading() {
        return mErrorState == NETWORK_LOADING;
    }

    /**
     * Runs for taps on the layout body once setOnLayoutClickListener has registered this class. It
     * passes the layout itself, not the button, as the View.
     */
    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (clickEnable) {
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }

    /**
     * The next setErrorType for NETWORK_ERROR or NODATA replaces this text.
     */
    public void setErrorMessage(String text) {
        tvErrTitle.setText(text);
    }

    public void setErrorType(int errorType) {
        // Made visible first. An unknown code, such as 6, just shows the earlier contents and
        // keeps the earlier state.
        setVisibility(View.VISIBLE);
        switch (errorType) {
            case NETWORK_LOADING:
                mErrorState = NETWORK_LOADING;
                loading.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
                tvErrTitle.setText(R.string.tv_loading_tip);
                tvErrContent.setVisibility(View.GONE);
                tvErrTitle.setVisibility(View.GONE);
                btnClick2Refresh.setVisibility(View.GONE);
                clickEnable = false;
                break;

            case NETWORK_ERROR:
                mErrorState = NETWORK_ERROR;
                // With a connection, only the title shows. Without one, the extra tv_err_content
                // line appears too.
                if (TDevice.hasInternet()) {
                    tvErrTitle.setText(R.string.tv_error_tip);
                    tvErrContent.setVisibility(View.GONE);
                } else {
                    tvErrTitle.setText(R.string.tv_no_wifi);
                    tvErrContent.setVisibility(View.VISIBLE);
                    tvErrContent.setText(R.string.tv_err_content);
                }
                tvErrTitle.setVisibility(View.VISIBLE);
                img.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                btnClick2Refresh.setVisibility(View.VISIBLE);
                clickEnable = true;
                break;

            case NODATA:
                mErrorState = NODATA;
                img.setBackgroundResource(R.drawable.box_icon_blue);
                img.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                tvErrTitle.setText(R.string.tv_empty_tip);
                tvErrTitle.setVisibility(View.VISIBLE);
                tvErrContent.setVisibility(View.GONE);
                btnClick2Refresh.setVisibility(View.GONE);
                clickEnable = true;
                break;
            case NODATA_ENABLE_CLICK:
                // The views match NODATA and clicks stay enabled, but getErrorState returns 5
                // here.
                mErrorState = NODATA_ENABLE_CLICK;
                img.setBackgroundResource(R.drawable.box_icon_blue);
                img.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                tvErrTitle.setText(R.string.tv_empty_tip);
                tvErrTitle.setVisibility(View.VISIBLE);
                tvErrContent.setVisibility(View.GONE);
                btnClick2Refresh.setVisibility(View.GONE);
                clickEnable = true;
                break;
            case HIDE_LAYOUT:
                // Reverses the VISIBLE set above; the override records HIDE_LAYOUT.
                setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * If this is empty, setTvNoDataContent uses the default tv_empty_tip string.
     */
    private String strNoDataContent = "";

    public void setNoDataContent(String strNoDataContent) {
        this.strNoDataContent = strNoDataContent;
    }

    public void setOnButtonClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        this.listener = listener;
        // Registers this class so taps anywhere on the panel go through onClick and its
        // clickEnable check.
        setOnClickListener(this);
    }

    /**
     * 显示空数据提示内容 默认
     */
    public void setTvNoDataContent() {
        // Only useful after setErrorType(NODATA), which resets the title. An empty string falls
        // back to the default.
        if (!strNoDataContent.equals("")) {
            tvErrTitle.setText(strNoDataContent);
        } else {
            tvErrTitle.setText(R.string.tv_empty_tip);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Any hide, whether from dismiss, the HIDE_LAYOUT case or an outside call, records
        // HIDE_LAYOUT.
        if (visibility == View.GONE) {
            mErrorState = HIDE_LAYOUT;
        }
        super.setVisibility(visibility);
    }
}

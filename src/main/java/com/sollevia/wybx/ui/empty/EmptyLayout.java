/*
 * Placeholder view that switches among a loading animation, an empty message with an optional
 * action button, and an error message with an optional refresh button. init inflates
 * view_error_layout into itself, binds the child views and installs default texts and images in an
 * EmptyModel; setErrorType then toggles child visibility and records the shown state in the public
 * mErrorState. Resource and listener setters only store values, so they appear at the next
 * setErrorType call. Any hide, including dismiss and the HIDE_LAYOUT state, records HIDE_LAYOUT
 * through the setVisibility override.
 */
package com.sollevia.wybx.ui.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.ViewUtils;
import com.sollevia.wybx.R;

public class EmptyLayout extends LinearLayout implements View.OnClickListener {
    public static final int NETWORK_ERROR = 0;                  //数据加载失败
    public static final int NETWORK_LOADING = 1;                //数据加载中
    public static final int NODATA = 2;                         //无数据
    public static final int HIDE_LAYOUT = 3;                    //隐藏布局

    @BindView(R.id.iv_loading_image) ImageView ivLoadingImage;
    @BindView(R.id.iv_loaded_image) ImageView ivLoadedImage;
    @BindView(R.id.tv_loaded_text) TextView tvLoadedText;
    @BindView(R.id.btn_refresh) TextView btnRefresh;
    @BindView(R.id.btn_action) TextView btnAction;
    @BindView(R.id.ll_loaded_layout) protected LinearLayout llLoadedLayout;
    private final Context context;
    /**
     * Protected so CommentEmptyLayout can set it; false only while loading, when the refresh
     * button ignores taps.
     */
    protected boolean clickEnable = true;
    /**
     * Shared by setOnButtonClickListener and setOnLayoutClickListener, so whichever runs last
     * wins; only the refresh button invokes it.
     */
    private OnClickListener listener;
    /**
     * Read in the NODATA state to show the action button and in setMarginTop to restyle the
     * message.
     */
    private OnClickListener onActionClickListenr;
    private EmptyModel emptyModel;
    /**
     * Public and starting at 0, which equals NETWORK_ERROR, until setErrorType or a hide sets it.
     */
    public int mErrorState;//当前布局显示状态

    public EmptyLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating into this view before binding is required; the bindings look the ids up among
        // these children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_error_layout, this);
        ButterKnife.bind(this);
        setBackgroundColor(0xffffffff);
        ViewUtils.startViewAnimation(ivLoadingImage);
        setOnClickListener(this);
        // Taps pass through only while clickEnable is true and a listener is set, so taps during
        // loading are dropped.
        btnRefresh.setOnClickListener(new OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (clickEnable && listener != null) {
                    listener.onClick(view);
                }
            }
        });

        useDefaultEmptyModel();
    }

    private void useDefaultEmptyModel() {
        emptyModel = new EmptyModel(R.string.empty_view_no_data_common,
                R.mipmap.icon_empty_view_no_data_common, R.string.empty_view_no_network_common,
                R.mipmap.icon_empty_view_no_network_common, R.string.empty_view_load_error_common,
                R.mipmap.icon_empty_view_load_error_common);
    }

    public void dismiss() {
        mErrorState = HIDE_LAYOUT;
        setVisibility(View.GONE);
    }

    public int getErrorState() {
        return mErrorState;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Taps on the layout itself are only reported to VdsAgent and do nothing else.
        VdsAgent.onClick(this, v);
    }

    public void setBg(int resId) {
        setBackgroundResource(resId);
    }

    /**
     * @param errorType <p>{@link #NETWORK_ERROR}, {@link #NETWORK_LOADING}, {@link #NODATA} or {@link #HIDE_LAYOUT}</p>
     */
    @SuppressWarnings("SetTextI18n")
    public void setErrorType(int errorType) {
        if (emptyModel != null) {
            // Shown first so every branch starts visible; HIDE_LAYOUT hides it again, and a value
            // outside 0 to 3 leaves it visible with the state unchanged.
            setVisibility(View.VISIBLE);
            switch (errorType) {
                case HIDE_LAYOUT:
                    setVisibility(View.GONE);
                    break;
                case NETWORK_LOADING:
                    mErrorState = NETWORK_LOADING;
                    ivLoadingImage.setVisibility(View.VISIBLE);
                    llLoadedLayout.setVisibility(View.GONE);
                    clickEnable = false;
                    btnAction.setVisibility(GONE);
                    break;
                case NODATA:// 无数据
                    mErrorState = NODATA;
                    ivLoadingImage.setVisibility(View.GONE);
                    llLoadedLayout.setVisibility(View.VISIBLE);
                    ivLoadedImage.setImageResource(emptyModel.getNoDataImageResId());
                    tvLoadedText.setText(emptyModel.getNoDataTextResId());
                    btnRefresh.setVisibility(View.GONE);
                    clickEnable = true;
                    // The action button shows only when setOnActionClickListener stored a non-null
                    // listener before this call.
                    if (onActionClickListenr != null) {
                        btnAction.setVisibility(VISIBLE);
                        btnAction.setOnClickListener(onActionClickListenr);
                    } else {
                        btnAction.setVisibility(GONE);
                    }
                    break;
                case NETWORK_ERROR:
                    mErrorState = NETWORK_ERROR;
                    ivLoadingImage.setVisibility(View.GONE);
                    llLoadedLayout.setVisibility(View.VISIBLE);
                    // Picks the load-error pair while connected and the no-network pair otherwise.
                    if (NetworkUtils.isConnected()) {
                        ivLoadedImage.setImageResource(emptyModel.getErrorDataImageResId());
                        tvLoadedText.setText(emptyModel.getErrorDataTextResId());
                    } else {
                        ivLoadedImage.setImageResource(emptyModel.getNoNetworkImageResId());
                        tvLoadedText.setText(emptyModel.getNoNetworkTextResId());
                    }
                    // Refresh appears only when a listener is set, so a caller must register one
                    // before this call to offer a retry.
                    btnRefresh.setVisibility(listener == null ? View.GONE : View.VISIBLE);
                    clickEnable = true;
                    btnAction.setVisibility(GONE);
                    break;
            }
        }
    }

    public void setLoadErrorResIds(int errorText, int errorImg) {
        if (emptyModel != null) {
            emptyModel.setErrorDataTextResId(errorText);
            emptyModel.setErrorDataImageResId(errorImg);
        }
    }

    /**
     * Replaces llLoadedLayout's params, dropping any margins or rules from the XML; since they are
     * RelativeLayout params, that view's parent must be a RelativeLayout.
     */
    public void setMarginTop(int marginTop) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, marginTop, 0, 0);
        llLoadedLayout.setLayoutParams(layoutParams);

        // Applied only if the action listener was set before this call; then the message text
        // loses its XML margins and is centered horizontally.
        if (onActionClickListenr != null) {
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams1.setMargins(0, 0, 0, 0);
            tvLoadedText.setLayoutParams(layoutParams1);
            tvLoadedText.setGravity(Gravity.CENTER_HORIZONTAL);
        }

    }

    public void setNoDataResIds(int noDataText, int noDataImg) {
        if (emptyModel != null) {
            emptyModel.setNoDataTextResId(noDataText);
            emptyModel.setNoDataImageResId(noDataImg);
        }
    }

    public void setNoNetworkResIds(int noNetworkText, int noNetworkImg) {
        if (emptyModel != null) {
            emptyModel.setNoNetworkTextResId(noNetworkText);
            emptyModel.setNoNetworkImageResId(noNetworkImg);
        }
    }

    /**
     * The text changes now, but the button's visibility and listener apply only at the next NODATA
     * state.
     */
    public void setOnActionClickListener(String actionText, OnClickListener onActionClickListenr) {
        btnAction.setText(actionText);
        this.onActionClickListenr = onActionClickListenr;
    }

    public void setOnButtonClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == View.GONE) {
            mErrorState = HIDE_LAYOUT;
        }
        super.setVisibility(visibility);
    }
}

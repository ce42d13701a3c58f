/*
 * A placeholder view that switches among a loading image, a no-data message, a load-error or
 * no-network message, and hidden. It is driven by the integer passed to setErrorType (0 error, 1
 * loading, 2 no data, 3 hidden). Construction inflates the layout chosen by getLayoutId into this
 * view, binds the views with Butter Knife and installs default texts and images held in an
 * EmptyResources. The refresh and action buttons are only shown if their listener was set before
 * the setErrorType call that shows the state.
 */
package com.sollevia.module.ui.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.sollevia.module.R;
import com.sollevia.module.R2;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.ued.button.BxsCommonButton;

public class EmptyLayout extends LinearLayout {
    @BindView(R2.id.iv_loading_image)
    ImageView ivLoadingImage;
    @BindView(R2.id.rl_loaded_layout)
    RelativeLayout rlLoadedLayout;
    @BindView(R2.id.iv_loaded_image)
    ImageView ivLoadedImage;
    @BindView(R2.id.tv_loaded_text)
    TextView tvLoadedText;
    @BindView(R2.id.btn_refresh)
    BxsCommonButton btnRefresh;
    @BindView(R2.id.btn_action)
    BxsCommonButton btnAction;
    /**
     * Current state code. It is written by setErrorType and forced to 3 by setVisibility(GONE).
     */
    public int errorType;//错误类型
    /**
     * Set by enableNestedScroll; once true, setErrorType also toggles scrollContainer.
     */
    private boolean nestedScrollEnabled = false;

    /**
     * Created lazily by wrapContentInNestedScroll and null until then.
     */
    private ViewGroup scrollContainer;
    private OnClickListener refreshListener;
    private OnClickListener actionListener;
    private EmptyResources resources;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout as a child of this view. getLayoutId is
        // called from the constructor, so an override must not depend on its own class's fields.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
        // Binding must come before any use of the annotated view fields in the lines below.
        ButterKnife.bind(this);
        ViewUtils.startViewAnimation(ivLoadingImage);

        setBackgroundColor(getResources().getColor(R.color.bxs_color_white));
        // The button always calls onRefreshClick, which reads the listener field at click time, so
        // the listener can be replaced later without re-registering.
        btnRefresh.setOnClickListener(this::onRefreshClick);

        // setErrorType returns early while resources is null, so this must run before any state
        // change.
        initResources();

        if (nestedScrollEnabled) {
            wrapContentInNestedScroll();
        }

        setOnClickListener(v -> {
           /*Empty click for stop onClick work*/
        });
    }

    private void initResources() {
        EmptyResources resources = new EmptyResources(
                R.string.empty_view_no_data_common,
                R.drawable.icon_empty_view_no_data_common,
                R.string.empty_view_no_network_common,
                R.drawable.icon_empty_view_no_network_common,
                R.string.empty_view_load_error_common,
                R.drawable.icon_empty_view_load_error_common
        );
        this.resources = resources;
    }

    private void onRefreshClick(View view) {
        if (this.refreshListener != null) {
            this.refreshListener.onClick(view);
        }
    }

    /**
     * Moves the first child, the inflated layout root, into a new full-size NestedScrollView that
     * takes its place. The null check makes repeated calls do nothing.
     */
    private void wrapContentInNestedScroll() {
        if (scrollContainer == null) {
            scrollContainer = new NestedScrollView(getContext());
            View child = getChildAt(0);
            removeView(child);
            addView(scrollContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            scrollContainer.addView(child, layoutParams);
        }
    }

    /**
     * 动态移除当前布局
     */
    public void dismiss() {
        // Same as setErrorType(3), which hides this view.
        setErrorType(3);
    }

    /**
     * Enable scroll for empty, with full weight to content
     */
    public void enableNestedScroll() {
        // The flag is set before wrapping, so scrollContainer exists whenever the flag is true,
        // and later setErrorType calls can rely on it.
        nestedScrollEnabled = true;
        wrapContentInNestedScroll();
    }

    /**
     * Subclasses return another layout, which must contain the same six bound view ids.
     */
    protected int getLayoutId() {
        return R.layout.view_error_layout;
    }

    /**
     * 设置type
     *
     * @param errorType 类型
     */
    public void setErrorType(int errorType) {
        // Without resources nothing changes, not even errorType.
        if (resources == null) return;
        this.errorType = errorType;
        switch (errorType) {
            case 2: // no data
                ivLoadingImage.setVisibility(View.GONE);
                rlLoadedLayout.setVisibility(View.VISIBLE);
                ivLoadedImage.setImageResource(resources.getNoDataImageResId());
                tvLoadedText.setText(resources.getNoDataTextResId());
                // The no-data state never shows the refresh button. The action button appears only
                // if setOnActionClickListener stored a listener.
                btnRefresh.setVisibility(GONE);
                if (this.actionListener != null) {
                    btnAction.setVisibility(VISIBLE);
                    btnAction.setOnClickListener(actionListener);
                } else {
                    btnAction.setVisibility(GONE);
                }
                break;

            case 1: // loading
                ivLoadingImage.setVisibility(View.VISIBLE);
                rlLoadedLayout.setVisibility(View.GONE);
                btnAction.setVisibility(GONE);
                break;

            case 0: // load error
                ivLoadingImage.setVisibility(View.GONE);
                rlLoadedLayout.setVisibility(View.VISIBLE);

                // Connectivity is checked at call time. For example, when offline the no-network
                // image and text and the refresh label are used; when online the error pair and
                // the reload label are used.
                if (NetworkUtils.isConnected()) {
                    ivLoadedImage.setImageResource(resources.getErrorDataImageResId());
                    tvLoadedText.setText(resources.getErrorDataTextResId());
                    btnRefresh.setText(R.string.empty_view_reload_btn);
                } else {
                    ivLoadedImage.setImageResource(resources.getNoNetworkImageResId());
                    tvLoadedText.setText(resources.getNoNetworkTextResId());
                    btnRefresh.setText(R.string.empty_view_refresh_btn);
                }
                // A null refresh listener hides the button, so there is nothing to tap that would
                // do nothing.
                btnRefresh.setVisibility(this.refreshListener != null ? VISIBLE : GONE);
                btnAction.setVisibility(GONE);
                break;

            case 3: // dismiss
                setVisibility(GONE);
                break;

            // An unknown code changes no child views, but it is still stored in errorType and
            // makes the layout visible through the line below.
            default:
                break;
        }
        // Every code except 3 makes the layout visible. Code 3 goes through the overridden
        // setVisibility.
        setVisibility(errorType == 3 ? GONE : VISIBLE);
        if (this.nestedScrollEnabled) {
            scrollContainer.setVisibility(errorType == 3 ? GONE : VISIBLE);
        }
    }

    public void setLoadedTextCenter() {
        if (tvLoadedText != null) {
            tvLoadedText.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Replaces only the no-data pair. It takes effect at the next setErrorType(2).
     */
    public void setNoDataResIds(@StringRes int resId, @DrawableRes int imageResId) {
        if (resources != null) {
            resources.setNoDataTextResId(resId);
            resources.setNoDataImageResId(imageResId);
        }
    }

    public void setOnActionClickListener(@StringRes int actionTextId, OnClickListener actionListener) {
        // A text id of 0 or less ignores the call completely, so the listener is not stored
        // either.
        if (actionTextId > 0) {
            btnAction.setText(actionTextId);
            this.actionListener = actionListener;
        }
    }

    /**
     * Read on each refresh click, and at the next setErrorType(0) to decide whether the button
     * shows.
     */
    public void setOnRefreshListener(OnClickListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void setVisibility(int visibility) {
        // Hiding from outside also marks the state as 3. VISIBLE and INVISIBLE leave errorType as
        // it was.
        if (visibility == GONE) {
            errorType = 3;
        }
        super.setVisibility(visibility);
    }

}

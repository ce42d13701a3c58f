/*
 * Base for fragments whose title bar belongs to the hosting activity. The non-overridable
 * onCreateView creates the bar and content views through abstract factories, hands the bar to a
 * TitleBarController host, and puts the content into a frame container next to a placeholder view.
 * The title bar mode sets the placeholder height: zero, so content runs under a floating bar, or
 * bar height plus status-bar height, so content clears it. Each host call is skipped when the
 * activity does not implement TitleBarController.
 */
package com.sollevia.module.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.sollevia.module.callback.TitleBarController;
import com.sollevia.module.utils.StatusBarHelper;
import com.sollevia.module.R;

public abstract class BaseMainFragment extends BaseFragment {

    private View contentView;
    private View titleBarView;
    private FrameLayout fragmentContainer;
    private View placeholderView;

    /**
     * @return 标题栏模式
     *          1 悬浮显示
     *          2 占位显示
     */
    protected abstract int getTitleBarMode();

    /**
     * 初始化后将标题栏视图设置到宿主
     */
    private void setupTitleBarLayout(View titleBarView, View contentView, int titleBarMode) {
        if (checkIsImplTitleBarInterf()) {
            ((TitleBarController) getActivity()).setSupportTitleBar(titleBarView);
        }
        if (fragmentContainer != null && contentView != null) {
            if (placeholderView != null) {
                // Mode 1 lets the bar float over content, so the placeholder takes no space. In
                // mode 2, a bar measuring 144 px with a 72 px status bar gives a 216 px
                // placeholder. Any other mode, or mode 2 without a bar, leaves the height the
                // layout defines.
                if (titleBarMode == 1) {
                    placeholderView.getLayoutParams().height = 0;
                } else if(titleBarMode == 2){
                    if (titleBarView != null) {
                        placeholderView.getLayoutParams().height = measureViewHeight(titleBarView) + StatusBarHelper.getStatusBarHeight(getActivity());
                    }
                }
            }
            // Content is added only when both container and content exist; a null contentView
            // leaves the container empty.
            fragmentContainer.addView(contentView);
        }
    }

    /**
     * measure(0, 0) passes an UNSPECIFIED spec of size 0 on both axes, so the view reports the
     * height it wants without a parent constraining it; a null view counts as 0.
     */
    private int measureViewHeight(View rootView) {
        if (rootView != null) {
            rootView.measure(0 ,0);
            return rootView.getMeasuredHeight();
        }
        return 0;
    }

    /**
     * Guards every host call in this class; false while detached, since getActivity() is then
     * null.
     */
    public boolean checkIsImplTitleBarInterf(){
        return getActivity() != null && getActivity() instanceof TitleBarController;
    }

    /*
     *创建标题栏视图，不进行布局
     */
    protected abstract View createTitleBarView(LayoutInflater inflater);

    /**
     * 创建碎片内容视图，不进行初始化
     */
    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    /**
     * 初始化碎片内容
     */
    protected abstract void initFragmentContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment's onCreateView still runs for its side effects (initializeVariable,
        // createPageDelegate and any standard layout it builds), but the view it returns is
        // discarded in favour of base_main_fragment_container.
        super.onCreateView(inflater,container,savedInstanceState);
        View rootView = inflater.inflate(R.layout.base_main_fragment_container, null);
        fragmentContainer = (FrameLayout) rootView.findViewById(R.id.fl_fragment_container);
        placeholderView = rootView.findViewById(R.id.view_placeholder);

        // The host's bar shadow is turned off before the new bar is handed over.
        setBarShadow(false);
        titleBarView = createTitleBarView(inflater);
        contentView = createContentView(inflater, fragmentContainer);

        // Layout happens before initFragmentContent, so content initialisation finds contentView
        // already inside the container.
        setupTitleBarLayout(titleBarView, contentView, getTitleBarMode());
        initFragmentContent(inflater, fragmentContainer, savedInstanceState);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The host resets its bar when this view goes away, so the next fragment does not inherit
        // this bar; a bar the next fragment has already put in its place stays.
        if (checkIsImplTitleBarInterf() && (titleBarView == null || titleBarView.getParent() != null)) {
            ((TitleBarController) getActivity()).resetTitleBar();
        }
    }

    /**
     * These host wrappers for background, shadow, animation, alpha and status-bar text do nothing
     * when the activity does not implement TitleBarController.
     */
    protected void setBarBackground2(int id) {
        if (checkIsImplTitleBarInterf()) {
            ((TitleBarController) getActivity()).setBarBackground(id);
        }
    }

    public void setBarShadow(boolean showShadow) {
        if (checkIsImplTitleBarInterf()) {
            ((TitleBarController) getActivity()).setBarShadow(showShadow);
        }
    }

    protected void animateTitleBar(boolean appear) {
        if (checkIsImplTitleBarInterf()) {
            ((TitleBarController) getActivity()).titleBarAnim(appear);
        }
    }

    protected void setBarBackgroundAlpha2(int alpha) {
        if (checkIsImplTitleBarInterf()) {
            ((TitleBarController) getActivity()).setBarBackgroundAlpha(alpha);
        }
    }

    protected void setDarkStatusBarText2(boolean darkText) {
        if (checkIsImplTitleBarInterf()) {
            ((TitleBarController) getActivity()).setDarkStatusBarText(darkText);
        }
    }

    /**
     * Repeats the bar hand-over and placeholder layout with the views created in onCreateView; it
     * does nothing unless both exist.
     */
    public void setupTitleBar() {
        if (titleBarView != null && contentView != null) {
            // Clearing first keeps contentView from being added while it still has a parent,
            // which would throw IllegalStateException.
            if (fragmentContainer != null && fragmentContainer.getChildCount() > 0) {
                fragmentContainer.removeAllViews();
            }
            setBarShadow(false);
            setupTitleBarLayout(titleBarView, contentView, getTitleBarMode());
        }
    }

    /**
     * Measured bar height plus status bar height; with no bar it is just the status bar height.
     */
    protected int getTitleBarHeight() {
        int height = 0;
        if (titleBarView != null) {
            height = measureViewHeight(titleBarView);
        }
        return height + StatusBarHelper.getStatusBarHeight(getActivity());
    }

    /**
     * Builds a new bar and gives it to the host but does not re-measure the placeholder, so in
     * mode 2 the placeholder keeps the previous bar's height.
     */
    protected void refreshTitleBar() {
        if (checkIsImplTitleBarInterf()) {
            titleBarView = createTitleBarView(LayoutInflater.from(attachedContext));
            ((TitleBarController) getActivity()).setSupportTitleBar(titleBarView);
        }
    }
}

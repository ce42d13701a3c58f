/*
 * Base for main pages that inflates a fixed container with a placeholder view above
 * fl_fragment_container, asks subclasses for a title bar view and a content view, and sizes the
 * placeholder by page type. onCreateView is final and runs in a set order: BaseFragment's
 * onCreateView, createTitleBar, createContent, attachContent, then fillContent. When the host
 * activity implements ITitleBar, the title bar view and the styling helpers are forwarded to it;
 * otherwise the helpers do nothing. When the view is destroyed, the host's title bar is reset.
 */
package com.sollevia.wybx.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sollevia.wybx.R;
import com.sollevia.wybx.interf.ITitleBar;
import com.sollevia.module.utils.StatusBarHelper;

/**
 * Main-page base whose title bar may live in the host activity (ITitleBar) while content goes
 * into fl_fragment_container below a placeholder view.
 */
public abstract class BaseMainFragment extends BaseFragment {

	private FrameLayout fragmentContainer;
	private View placeholderView;

	/**
	 * Example for pageType 2: a title view measuring 48 px with a 24 px status bar gives a 72 px
	 * placeholder. pageType 1 collapses it to 0, and any other value or a null title keeps the
	 * layout's height. The title goes to the host before the null check, so it is set even when no
	 * content is added.
	 */
	private void attachContent(View titleContent, View customContent, int pageType) {
		if (isTitleBarHost()) {
			((ITitleBar) getActivity()).setSupportTitleBar(titleContent);
		}
		if (fragmentContainer == null || customContent == null) {
			return;
		}
        // 1：不留占位；2：占位高度为标题栏加状态栏高度
        if(placeholderView!=null){
            if (pageType == 1) {
                placeholderView.getLayoutParams().height=0;
            } else if(pageType == 2){
                if(titleContent!=null){
                    placeholderView.getLayoutParams().height = measureHeight(titleContent)+StatusBarHelper.getStatusBarHeight(getActivity());
                }
            }
        }
		fragmentContainer.addView(customContent);
	}

    private int measureHeight(View titleContent) {
        int titleBarHeight=0;
        if (titleContent != null) {
            // Both measure specs are 0, which is UNSPECIFIED mode, so the view reports its natural
            // height without parent limits.
            titleContent.measure(0,0);
            titleBarHeight = titleContent.getMeasuredHeight();
        }
        return titleBarHeight;
    }

    protected abstract View createTitleBar(LayoutInflater inflater);

	/**
	 * The returned view is added to the container by attachContent, so it must not already have a
	 * parent, because addView throws in that case.
	 */
	protected abstract View createContent(LayoutInflater inflater, ViewGroup container);

	private boolean isTitleBarHost() {
		return getActivity() != null && getActivity() instanceof ITitleBar;
	}

	protected void setBarBackground2(int color) {
		if (isTitleBarHost()) {
			((ITitleBar) getActivity()).setBarBackground(color);
		}
	}

	protected abstract void fillContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	protected void setBarShadow2(boolean show) {
		if (isTitleBarHost()) {
			((ITitleBar) getActivity()).setBarShadow(show);
		}
	}

	protected void setBarBackgroundAlpha2(int alpha) {
		if (isTitleBarHost()) {
			((ITitleBar) getActivity()).setBarBackgroundAlpha(alpha);
		}
	}

    protected void setTitleBarAnim(boolean showAnim){
        if(isTitleBarHost()){
            ((ITitleBar)getActivity()).titleBarAnim(showAnim);
        }
    }

    protected void setDarkStatusBarText2(boolean darkText) {
        if (isTitleBarHost()) {
            ((ITitleBar) getActivity()).setDarkStatusBarText(darkText);
        }
    }

    /**
     * 1：不留占位；2：占位高度为标题栏加状态栏高度
     */
    protected abstract int getPageType();

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Called for prepareView and the base bookkeeping; the view it returns is not used.
		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(R.layout.base_main_fragment_container, null);
		fragmentContainer = (FrameLayout) view.findViewById(R.id.fl_fragment_container);
		placeholderView = view.findViewById(R.id.view_placeholder);

        // Turns the host's shadow off before the title bar is built and handed over.
        setBarShadow2(false);

		View titleContent = createTitleBar(inflater);
		View customContent = createContent(inflater, fragmentContainer);
		attachContent(titleContent, customContent,getPageType());
		// fillContent runs last, after the content view is already in fl_fragment_container.
		fillContent(inflater, fragmentContainer, savedInstanceState);

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Asks the host activity to reset its title bar after this page's view is gone.
		if (isTitleBarHost()) {
			((ITitleBar) getActivity()).resetTitleBar();
		}
	}
}

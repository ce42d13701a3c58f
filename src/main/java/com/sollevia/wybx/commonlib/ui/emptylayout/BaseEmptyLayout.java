/*
 * Provides an abstract full-size overlay that stacks up to four state views (loading, error,
 * empty, not-logged-in) inside one inner RelativeLayout, and starts hidden. Both constructors run
 * initLayouts, which calls setConfiguration and then the four abstract getters, so subclasses
 * build their views from inside the super constructor. Subclasses switch states in setErrorType
 * and record the result in layoutState. dismiss resets that value to 0, and isLoading and
 * isLoadError read it back.
 */
package com.sollevia.wybx.commonlib.ui.emptylayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class BaseEmptyLayout extends RelativeLayout implements View.OnClickListener {

    protected final Context context;
    protected final LayoutInflater inflater;

    /**
     * The single full-size child of this view; every non-null state view is added here rather than
     * to this layout directly.
     */
    protected RelativeLayout contentLayout;

    protected View loadingLayout;
    protected View errorLayout;
    protected View emptyLayout;
    protected View noLoginLayout;

    /**
     * Holds 0 after dismiss; isLoadError treats 1 and isLoading treats 2 as their states, and
     * other values are set by subclasses.
     */
    protected int layoutState;

    protected boolean showingEmpty = false;

    public BaseEmptyLayout(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initLayouts();
    }

    public BaseEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initLayouts();
    }

    /**
     * Runs during the super constructor, before subclass field initializers, so a subclass field
     * given an initializer would overwrite whatever the getters stored in it.
     */
    private void initLayouts()
    {
        contentLayout = new RelativeLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(params);

        this.removeAllViews();
        this.addView(contentLayout);
        setConfiguration();

        loadingLayout = getLoadingLayout();
        errorLayout = getErrorLayout();
        emptyLayout = getEmptyLayout();
        noLoginLayout = getNoLoginLayout();

        // At least one getter must return a view, otherwise construction fails with this
        // exception.
        if (loadingLayout == null && errorLayout == null && emptyLayout == null && noLoginLayout == null) {
            throw new IllegalStateException("all layouts are null! ensure that at least one of them is not null");
        }

        // Views are added in this order, so in the RelativeLayout a later view draws above an
        // earlier one.
        contentLayout.removeAllViews();
        if (loadingLayout != null) contentLayout.addView(loadingLayout);
        if (errorLayout != null) contentLayout.addView(errorLayout);
        if (emptyLayout != null) contentLayout.addView(emptyLayout);
        if (noLoginLayout != null) contentLayout.addView(noLoginLayout);

        // Registering itself as click listener makes the overlay clickable, so while shown it
        // takes taps instead of the views beneath it; GONE keeps it hidden until a state is shown.
        this.setOnClickListener(this);
        this.setVisibility(View.GONE);
    }

    public abstract void setConfiguration();

    public abstract View getLoadingLayout();

    public abstract View getErrorLayout();

    public abstract View getEmptyLayout();

    public abstract View getNoLoginLayout();

    /**
     *  需要注明的是,如果切换布局不同也需要在实现里面配置
     * @param errorType
     */
    public abstract void setErrorType(int errorType);

    /**
     * 可能用到的时候需要覆写
     */
    public void setDayNight(boolean isDayNight)
    {

    }

    public void dismiss()
    {
        // Uses the same value as the subclass default branch, so afterwards isLoading and
        // isLoadError both return false.
        layoutState = 0;
        setVisibility(View.GONE);
    }

    public int getLayoutState()
    {
        return layoutState;
    }

    public boolean isLoading()
    {
        return layoutState == 2 ? true : false;
    }

    public boolean isLoadError()
    {
        return layoutState == 1 ? true : false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}

/*
 * Supplies one inflated view holding a loading image, an error image, two texts and a refresh
 * button, and reuses it for every state by toggling those children, so the error, empty and
 * no-login getters return null. setErrorType makes the overlay visible and then picks a state by
 * code: 2 loading, 1 network error, 3 no data, and 4 no data with refresh. Code 5 and any other
 * code hide it again. The loading AnimationDrawable is started after inflation and restarted
 * whenever the window regains focus.
 */
package com.sollevia.wybx.commonlib.ui.emptylayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.commonlib.R;

public class SimpleEmptyLayout extends BaseEmptyLayout {
    /**
     * These fields have no initializers, so the values assigned from getLoadingLayout during the
     * super constructor are kept.
     */
    private AnimationDrawable loadingAnimation;

    private ImageView loadingImage;
    private ImageView errorImage;
    private TextView errorBriefText;
    private TextView errorDetailText;
    private Button refreshButton;

    private OnClickListener refreshClickListener;

    public SimpleEmptyLayout(Context context) {
        super(context);
    }

    public SimpleEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setConfiguration() {
        setBackgroundColor(Color.parseColor("#e5e5e5"));
    }

    @Override
    public View getLoadingLayout() {
        // contentLayout is passed only for layout params and the view is not attached here; the
        // base class adds the returned view.
        View view = inflater.inflate(R.layout.el_default_layout, contentLayout, false);

        loadingImage = (ImageView)view.findViewById(R.id.iv_loading);
        errorImage = (ImageView)view.findViewById(R.id.iv_error);
        errorBriefText = (TextView)view.findViewById(R.id.tv_error_brief);
        errorDetailText = (TextView)view.findViewById(R.id.tv_error_detail);
        refreshButton = (Button)view.findViewById(R.id.btn_click_to_refresh);

        // The iv_loading background in the layout must be an AnimationDrawable, otherwise this
        // cast throws.
        loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
        // Starting is deferred through post instead of happening during construction; the null
        // check guards a missing background.
        loadingImage.post(new Runnable() {
            @Override
            public void run() {
                if (null != loadingAnimation) {
                    loadingAnimation.start();
                }
            }
        });

        return view;
    }

    @Override
    public View getErrorLayout() {
        return null;
    }

    @Override
    public View getEmptyLayout() {
        return null;
    }

    @Override
    public View getNoLoginLayout() {
        return null;
    }

    @Override
    public void setErrorType(int errorType) {
        // Shown first so each visible case starts from a shown overlay; the hiding cases then undo
        // it.
        setVisibility(View.VISIBLE);
        switch(errorType)
        {
            // Hidden like the default branch, but layoutState stays 5, so getLayoutState can tell
            // it apart from 0.
            case 5:
                layoutState = 5;
                setVisibility(View.GONE);
                showingEmpty = false;
                break;
            // Loading reuses errorBriefText as the caption under the loading image.
            case 2:
                layoutState = 2;
                errorImage.setVisibility(View.GONE);
                loadingImage.setVisibility(View.VISIBLE);
                errorBriefText.setVisibility(View.VISIBLE);
                errorBriefText.setText(getResources().getString(R.string.empty_layout_loading));
                errorDetailText.setVisibility(View.GONE);
                refreshButton.setVisibility(View.GONE);
                showingEmpty = false;
                break;
            case 1:
                layoutState = 1;
                errorImage.setVisibility(View.VISIBLE);
                errorImage.setImageResource(R.mipmap.el_default_error_pic);
                loadingImage.setVisibility(View.GONE);
                errorBriefText.setVisibility(View.VISIBLE);
                errorBriefText.setText(getResources().getString(R.string.empty_layout_bad_network));
                errorDetailText.setVisibility(View.VISIBLE);
                errorDetailText.setText(getResources().getString(R.string.empty_layout_check_and_retry));
                // The button appears only if a refresh listener was set; otherwise its listener is
                // cleared too, so the hidden button keeps no earlier handler.
                if (null != refreshClickListener) {
                    refreshButton.setVisibility(View.VISIBLE);
                    refreshButton.setOnClickListener(refreshClickListener);
                } else {
                    refreshButton.setVisibility(View.GONE);
                    refreshButton.setOnClickListener(null);
                }
                showingEmpty = false;
                break;
            case 3:
                layoutState = 3;
                errorImage.setVisibility(View.VISIBLE);
                errorImage.setImageResource(R.mipmap.el_default_empty_pic);
                loadingImage.setVisibility(View.GONE);
                errorBriefText.setVisibility(View.VISIBLE);
                errorBriefText.setText(getResources().getString(R.string.empty_layout_no_data));
                errorDetailText.setVisibility(View.GONE);
                refreshButton.setVisibility(View.GONE);
                showingEmpty = false;
                break;
            // Looks the same as 3 but adds the optional refresh button, and it is the only case
            // that sets showingEmpty to true.
            case 4:
                layoutState = 4;
                errorImage.setVisibility(View.VISIBLE);
                errorImage.setImageResource(R.mipmap.el_default_empty_pic);
                loadingImage.setVisibility(View.GONE);
                errorBriefText.setVisibility(View.VISIBLE);
                errorBriefText.setText(getResources().getString(R.string.empty_layout_no_data));
                errorDetailText.setVisibility(View.GONE);
                if (null != refreshClickListener) {
                    refreshButton.setVisibility(View.VISIBLE);
                    refreshButton.setOnClickListener(refreshClickListener);
                } else {
                    refreshButton.setVisibility(View.GONE);
                    refreshButton.setOnClickListener(null);
                }
                showingEmpty = true;
                break;
            // Any unknown code, 0 included, behaves like dismiss.
            default:
                layoutState = 0;
                setVisibility(View.GONE);
                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (!showingEmpty) {
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Restarts the loading animation each time the window gains focus, provided a background
        // animation was found at inflation.
        if (hasWindowFocus && null != loadingAnimation) {
            loadingAnimation.start();
        }
    }

    /**
     * A null argument is ignored, so once a listener is set it cannot be cleared through this
     * method.
     */
    public void setRefreshClickListener(OnClickListener refreshClickListener) {
        if (null != refreshClickListener) {
            this.refreshClickListener = refreshClickListener;
        }
    }
}

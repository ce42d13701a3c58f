/*
 * A tip bar configured by chained builder calls. Title and action button are only stored and take
 * effect in show(), while icon and background are applied at once. The bar starts hidden, and
 * show() makes it visible only when the title is non-empty. A tap anywhere on the bar is passed to
 * every registered extra listener, while the close icon alone hides the bar. showBottomTips opens
 * a separate bottom sheet listing detailed tips.
 */
package com.sollevia.view.tipsview;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollevia.view.R;
import com.sollevia.view.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 小保姆提示条组件
 *
 */
public class WYTipsView extends FrameLayout {

    private ConstraintLayout container;
    private ImageView iconView;
    private TextView titleView;
    private ImageView actionView;

    private String title;
    private List<OnClickListener> extraClickListeners;
    /**
     * Drawable for the action icon chosen by actionBtn; 0 means no icon, and show() hides the
     * action view in that case.
     */
    private @DrawableRes
    int actionResId = 0;

    public WYTipsView(@NonNull Context context) {
        this(context, null);
    }

    public WYTipsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WYTipsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.wytipsview_layout, this);
        container = findViewById(R.id.cl_tip_view);
        iconView = findViewById(R.id.iv_tip_icon);
        titleView = findViewById(R.id.tv_tip);
        actionView = findViewById(R.id.iv_tip_action);
        setVisibility(GONE);
    }

    private void dispatchClick(View v) {
        // Taps do nothing until a listener has been added; null entries in the list are skipped.
        if (extraClickListeners == null || extraClickListeners.size() == 0) {
            return;
        }
        for (OnClickListener listener : extraClickListeners) {
            if (listener != null) listener.onClick(v);
        }
    }

    private void onCloseClick(View v) {
        setVisibility(GONE);
    }

    /**
     * 301: close button, 302: right arrow, 303: no button; other values are ignored.
     */
    public WYTipsView actionBtn(int type) {
        int resId = 0;
        if (type == 301) {
            resId = R.drawable.wytips_close;
        } else if (type == 302) {
            resId = R.drawable.wytips_right_arrow;
        } else if (type == 303) {
            resId = 0;
        } else {
            // Unknown codes return without touching actionResId, so an earlier choice stays in
            // effect; 303 clears it to 0.
            return this;
        }
        actionResId = resId;
        return this;
    }

    public WYTipsView addExtraClickAction(OnClickListener listener) {
        if (extraClickListeners == null) extraClickListeners = new ArrayList<>();
        extraClickListeners.add(listener);
        return this;
    }

    public WYTipsView background(@ColorInt int backgroundColor) {
        container.setBackgroundColor(backgroundColor);
        return this;
    }

    public WYTipsView icon(Bitmap bitmap) {
        if (bitmap != null) iconView.setImageBitmap(bitmap);
        return this;
    }

    public void show() {
        titleView.setLineSpacing(DensityUtils.dp2px(getContext(), 3.0f), 1.0f);
        actionView.setVisibility(actionResId == 0 ? GONE : VISIBLE);
        actionView.setImageResource(actionResId);
        // Only the close drawable gets a click handler, which hides the bar; the other icons are
        // made non-clickable.
        if (actionResId == R.drawable.wytips_close) {
            actionView.setClickable(true);
            actionView.setOnClickListener(this::onCloseClick);
        } else {
            actionView.setClickable(false);
        }
        titleView.setText(title);
        // Calling show() again replaces the bar's listener rather than stacking it, because a View
        // holds a single OnClickListener.
        this.setOnClickListener(this::dispatchClick);

        if (TextUtils.isEmpty(title)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    public void showBottomTips(String title, List<TipsItem> items) {
        // A new dialog is built on every call, and it uses only the given arguments, not the bar's
        // own title or state.
        WYTipsBottomSheet wyTipsBottomSheet = new WYTipsBottomSheet(getContext(), title, items);
        wyTipsBottomSheet.show();
    }

    public WYTipsView tipTitle(String title) {
        this.title = title;
        return this;
    }

}

/*
 * A dismissible tip banner. The constructors inflate the layout and start it hidden, and callers
 * set the title and extra click actions through the chaining methods. show() then wires the
 * listeners and makes the view visible only when the title is non-empty. The close icon hides the
 * banner and notifies the close listener.
 */
package com.sollevia.live.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.live.R;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.List;

public class LiveTipView extends RelativeLayout {

    private IconFont closeIcon;
    private TextView tipText;

    /**
     * Created on the first add. Duplicates are kept, and on a click each non-null entry runs in
     * the order it was added.
     */
    private List<OnClickListener> extraClickListeners;
    private OnTipCloseListener closeListener;

    private String title;

    public LiveTipView(Context context) {
        this(context, null);
    }

    public LiveTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.live_tip_view, this);
        tipText = findViewById(R.id.tv_tip);
        closeIcon = findViewById(R.id.ic_tip_close);
        // Stays hidden until show() decides whether there is text to display.
        setVisibility(GONE);
    }

    private void notifyExtraClickListeners(View view) {
        // Nothing is registered yet, so there is nothing to notify.
        if (extraClickListeners == null || extraClickListeners.size() == 0) {
            return;
        }
        for (OnClickListener clickListener : extraClickListeners) {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        }
    }

    @SuppressWarnings("all")
    private void onCloseClick(View view) {
        setVisibility(GONE);
        if (closeListener != null) {
            closeListener.onTipsClosed();
        }
    }

    public LiveTipView addExtraClickAction(OnClickListener listener) {
        if (extraClickListeners == null) {
            extraClickListeners = new ArrayList<>();
        }
        extraClickListeners.add(listener);
        return this;
    }

    public void setOnCloseClickListener(OnTipCloseListener listener) {
        this.closeListener = listener;
    }

    public void show() {
        // Adds 3dp of extra space between lines and keeps the line-height multiplier at 1.
        tipText.setLineSpacing(DensityUtils.dp2px(getContext(), 3), 1);
        closeIcon.setOnClickListener(this::onCloseClick);
        tipText.setText(title);
        // A tap on the banner body runs every extra action registered so far.
        setOnClickListener(this::notifyExtraClickListeners);
        // A null or empty title keeps the banner hidden; for example, tipTitle(null).show() leaves
        // it GONE.
        setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    /**
     * The new title only appears on the next show() call.
     */
    public LiveTipView tipTitle(String title) {
        this.title = title;
        return this;
    }

    public interface OnTipCloseListener {
        void onTipsClosed();
    }
}

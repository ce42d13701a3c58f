/*
 * A follow button built as a LinearLayout: it inflates its own layout, reads bg_type once to pick
 * a colour scheme, and then switches between an add icon with "follow" text and "followed" text on
 * a different background. Every constructor goes through initView. initView draws the starting
 * state through setWatched. setWatched stores the flag, makes the view visible again and calls
 * updateState. updateState uses getBackgroundRes to choose the container drawable.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.live.R;

/**
 * Props:
 * bg_type 1-文字白色 2-文字 button_normal 色
 */

public class WatchView extends LinearLayout {
    private TextView watchedText;
    private IconFont addIcon;
    private LinearLayout container;
    /**
     * Read once at construction. 1 and 2 select a colour scheme; any other value keeps the
     * layout's own colours and background.
     */
    private int bgType;
    /**
     * Starts false, so a new view always first shows the unfollowed state.
     */
    private boolean watched;

    public WatchView(Context context) {
        super(context);
        initView(null);
    }

    public WatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public WatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.live_focus, this);
        container = root.findViewById(R.id.ll_container);

        addIcon = container.findViewById(R.id.if_add);
        watchedText = container.findViewById(R.id.tv_is_watched);
        // The single-argument constructor passes null attrs here, so bg_type falls back to its
        // default of 1 unless the theme supplies it.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.WatchView);
        bgType = ta.getInteger(R.styleable.WatchView_bg_type, 1);

        if (bgType == 1) {
            addIcon.setTextColor(getResources().getColor(R.color.white));
            watchedText.setTextColor(getResources().getColor(R.color.white));
        } else if (bgType == 2) {
            addIcon.setTextColor(getResources().getColor(R.color.button_normal));
            watchedText.setTextColor(getResources().getColor(R.color.button_normal));
        }
        ta.recycle();
        if (addIcon == null || watchedText == null) {
            throw new NullPointerException("view cannot be null");
        }
        // Draws the initial state from the field's default of false.
        setWatched(watched);
    }

    private void updateState(boolean watched) {
        if (watched) {
            this.addIcon.setVisibility(GONE);
            this.watchedText.setText(R.string.live_status_followed);
            if (bgType == 1) {
                this.watchedText.setTextColor(getResources().getColor(R.color.live_main_list_status_followed));
            } else if (bgType == 2) {
                this.watchedText.setTextColor(getResources().getColor(R.color.live_main_list_status_followed2));
            }
            // -1 is the sentinel for a bgType other than 1 or 2. In that case the container keeps
            // whatever background it already has.
            if (getBackgroundRes(true) != -1) {
                container.setBackgroundResource(getBackgroundRes(true));
            }
        } else {
            this.addIcon.setVisibility(VISIBLE);
            this.watchedText.setText(R.string.live_status_follow);
            if (bgType == 1) {
                this.watchedText.setTextColor(getResources().getColor(R.color.live_main_list_status_follow));
            } else if (bgType == 2) {
                this.watchedText.setTextColor(getResources().getColor(R.color.live_main_list_status_follow2));
            }
            if (getBackgroundRes(false) != -1) {
                container.setBackgroundResource(getBackgroundRes(false));
            }
        }
    }

    /**
     * true selects the followed drawable and false the unfollowed one. For example, bgType 2 with
     * true gives the 1px stroke background, and bgType 1 with false gives the solid blue clickable
     * one.
     */
    private int getBackgroundRes(boolean focused) {
        if (bgType == 2) {
            return focused ? R.drawable.bg_stroke_1px_fcfcfc_corner2 : R.drawable.bg_click_btn_solid_white_corner2;
        }
        if (bgType == 1) {
            return focused ? R.drawable.bg_solid_e5e5e5_corner2 : R.drawable.bg_click_btn_solid_blue_corner2;
        }
        return -1;
    }

    public boolean hasWatched() {
        return watched;
    }

    public void setWatched(boolean watched) {
        this.watched = watched;
        // Any visibility a caller set earlier is undone on every state change.
        setVisibility(VISIBLE);
        updateState(watched);
    }


}

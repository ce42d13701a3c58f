package com.sollevia.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.live.LiveResources;
import com.sollevia.view.widgets.IconFont;

/**
 * Props:
 * bg_type 1-文字白色 2-文字 button_normal 色
 */

public class WatchView extends LinearLayout {
    private TextView watchedText;
    private IconFont addIcon;
    private LinearLayout container;
    /**
     * 1 gives white text and 2 gives button_normal text. Any other value sets no colours and
     * leaves the container background unchanged.
     */
    private int bgType;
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
        // Inflating with this as parent attaches the layout, so root is this view itself.
        View root = LayoutInflater.from(getContext()).inflate(LiveResources.Layout.live_focus, this);
        container = root.findViewById(LiveResources.Id.ll_container);

        addIcon = container.findViewById(LiveResources.Id.if_add);
        watchedText = container.findViewById(LiveResources.Id.tv_is_watched);
        // With the null attrs from the one-argument constructor every lookup falls back to its
        // default, so bgType becomes 1.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, LiveResources.Styleable.WatchView);
        bgType = ta.getInteger(LiveResources.Styleable.WatchView_bg_type, 1);

        if (bgType == 1) {
            addIcon.setTextColor(getResources().getColor(LiveResources.Color.white));
            watchedText.setTextColor(getResources().getColor(LiveResources.Color.white));
        } else if (bgType == 2) {
            addIcon.setTextColor(getResources().getColor(LiveResources.Color.button_normal));
            watchedText.setTextColor(getResources().getColor(LiveResources.Color.button_normal));
        }
        ta.recycle();
        if (addIcon == null || watchedText == null) {
            throw new NullPointerException("view cannot be null");
        }
        // watched is still false at this point, so every new view starts in the unfollowed state.
        setWatched(watched);
    }

    /**
     * The text colour set here overrides the one chosen in initView for the same bgType.
     */
    private void updateState(boolean watched) {
        if (watched) {
            this.addIcon.setVisibility(GONE);
            this.watchedText.setText(LiveResources.string.live_status_followed);
            if (bgType == 1) {
                this.watchedText.setTextColor(getResources().getColor(LiveResources.Color.live_main_list_status_followed));
            } else if (bgType == 2) {
                this.watchedText.setTextColor(getResources().getColor(LiveResources.Color.live_main_list_status_followed2));
            }
            if (getBackgroundRes(true) != -1) {
                container.setBackgroundResource(getBackgroundRes(true));
            }
        } else {
            this.addIcon.setVisibility(VISIBLE);
            this.watchedText.setText(LiveResources.string.live_status_follow);
            if (bgType == 1) {
                this.watchedText.setTextColor(getResources().getColor(LiveResources.Color.live_main_list_status_follow));
            } else if (bgType == 2) {
                this.watchedText.setTextColor(getResources().getColor(LiveResources.Color.live_main_list_status_follow2));
            }
            if (getBackgroundRes(false) != -1) {
                container.setBackgroundResource(getBackgroundRes(false));
            }
        }
    }

    /**
     * Returns -1 for any bgType other than 1 or 2, and callers then keep the current container
     * background.
     */
    private int getBackgroundRes(boolean focused) {
        if (bgType == 2) {
            return focused ? LiveResources.Drawable.bg_stroke_1px_fcfcfc_corner2 : LiveResources.Drawable.bg_click_btn_solid_white_corner2;
        }
        if (bgType == 1) {
            return focused ? LiveResources.Drawable.bg_solid_e5e5e5_corner2 : LiveResources.Drawable.bg_click_btn_solid_blue_corner2;
        }
        return -1;
    }

    public boolean hasWatched() {
        return watched;
    }

    /**
     * This also forces the view visible, so hiding it must come after any call here.
     */
    public void setWatched(boolean watched) {
        this.watched = watched;
        setVisibility(VISIBLE);
        updateState(watched);
    }


}

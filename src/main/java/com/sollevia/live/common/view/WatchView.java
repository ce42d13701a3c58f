/*
 * Follow button that shows either an add icon with a "follow" label or only a "followed" label.
 * Its colours and background come from a bg_type attribute read once at construction. setWatched
 * is the single entry point: it stores the flag, makes the view visible and calls updateState.
 * updateState sets the label, the icon's visibility and, for bgType 1 or 2, the text colour and
 * the container background from getBackgroundRes. For any other bgType, only the text and the
 * icon's visibility change.
 */
package com.sollevia.live.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.live.R;
import com.sollevia.view.widgets.IconFont;

public class WatchView extends LinearLayout {

    private LinearLayout container;
    //关注
    private IconFont addIcon;
    //已关注
    private TextView watchedText;
    //是否关注
    private boolean watched;
    //背景类型
    private int bgType;

    public WatchView(Context context) {
        super(context);
        init(null);
    }

    public WatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public WatchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.live_focus, this);
        container = view.findViewById(R.id.ll_container);
        addIcon = container.findViewById(R.id.if_add);
        watchedText = container.findViewById(R.id.tv_is_watched);

        // With null attrs from the one-argument constructor the attribute is absent, so bgType
        // falls back to 1.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.WatchView);
        bgType = ta.getInteger(R.styleable.WatchView_bg_type,1);//默认为使用bgType_1背景

        if(bgType == 1){
            addIcon.setTextColor(getResources().getColor(R.color.white));
            watchedText.setTextColor(getResources().getColor(R.color.white));
        }else if(bgType == 2){
            addIcon.setTextColor(getResources().getColor(R.color.button_normal));
            watchedText.setTextColor(getResources().getColor(R.color.button_normal));
        }

        ta.recycle();

        if (addIcon == null || watchedText == null) {
            throw new NullPointerException("view cannot be null");
        }

        // watched is still false here, so the view starts in the follow state.
        setWatched(watched);
    }

    private void updateState(boolean watched) {
        if (watched) {
            addIcon.setVisibility(GONE);
            watchedText.setText(R.string.live_status_followed);
            if(bgType == 1){
                watchedText.setTextColor(getResources().getColor(R.color.live_main_list_status_followed));
            }else if(bgType == 2){
                watchedText.setTextColor(getResources().getColor(R.color.live_main_list_status_followed2));
            }
            // -1 marks a bgType other than 1 or 2; returning keeps the container's existing
            // background.
            if(getBackgroundRes(true) == -1){
                return;
            }
            container.setBackgroundResource(getBackgroundRes(true));
        } else {
            addIcon.setVisibility(VISIBLE);
            watchedText.setText(R.string.live_status_follow);
            if(bgType == 1){
                watchedText.setTextColor(getResources().getColor(R.color.live_main_list_status_follow));
            }else if(bgType == 2){
                watchedText.setTextColor(getResources().getColor(R.color.live_main_list_status_follow2));
            }
            if(getBackgroundRes(false)  == -1){
                return;
            }
            container.setBackgroundResource(getBackgroundRes(false));
        }
    }

    /**
     * bgType 2 maps to the stroke or white drawables and bgType 1 to the grey or blue ones; any
     * other value gives -1.
     */
    private int getBackgroundRes(boolean watched){
        if(bgType == 2){
            if(watched){
                return R.drawable.bg_stroke_1px_fcfcfc_corner2;
            }else{
                return R.drawable.bg_click_btn_solid_white_corner2;
            }
        }else if(bgType == 1){
            if(watched){
                return R.drawable.bg_solid_e5e5e5_corner2;
            }else{
                return R.drawable.bg_click_btn_solid_blue_corner2;
            }
        }else{
            return -1;
        }
    }


    public boolean hasWatched() {
        return watched;
    }

    /**
     * Also makes the whole view visible, even if a caller had hidden it.
     */
    public void setWatched(boolean watched) {
        this.watched = watched;
        setVisibility(VISIBLE);
        updateState(watched);
    }
}
